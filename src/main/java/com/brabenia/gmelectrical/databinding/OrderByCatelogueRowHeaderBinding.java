package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * The type Order by catelogue row header binding.
 */
public final class OrderByCatelogueRowHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once construction succeeds, because bind throws rather than build a binding with a
   * missing view.
   */
  @NonNull
  public final TextView tvOrderByCatalogueRowHeader;

  private OrderByCatelogueRowHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderByCatalogueRowHeader) {
    this.rootView = rootView;
    this.tvOrderByCatalogueRowHeader = tvOrderByCatalogueRowHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate order by catelogue row header binding.
   *
   * @param inflater the inflater
   * @return the order by catelogue row header binding
   */
  @NonNull
  public static OrderByCatelogueRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate order by catelogue row header binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the order by catelogue row header binding
   */
  @NonNull
  public static OrderByCatelogueRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the header view itself comes back; passing parent still applies its
    // layout params.
    View root = inflater.inflate(R.layout.order_by_catelogue_row_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind order by catelogue row header binding.
   *
   * @param rootView the root view
   * @return the order by catelogue row header binding
   */
  @NonNull
  public static OrderByCatelogueRowHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.tv_Order_By_Catalogue_Row_Header;
      TextView tvOrderByCatalogueRowHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderByCatalogueRowHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException
      // rather than with the missing-view message.
      return new OrderByCatelogueRowHeaderBinding((LinearLayout) rootView, tvOrderByCatalogueRowHeader);
    }
    // The exception is a NullPointerException whose message carries the resource name of the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
