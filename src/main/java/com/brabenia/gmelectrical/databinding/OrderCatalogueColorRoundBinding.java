package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * The type Order catalogue color round binding.
 */
public final class OrderCatalogueColorRoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The card and the RelativeLayout below are both looked up under the root, so each is a
   * descendant and never the root itself.
   */
  @NonNull
  public final CardView cardviewCatalogueProductColorCode;

  @NonNull
  public final RelativeLayout rlCatalogueProductColorCode;

  private OrderCatalogueColorRoundBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardviewCatalogueProductColorCode,
      @NonNull RelativeLayout rlCatalogueProductColorCode) {
    this.rootView = rootView;
    this.cardviewCatalogueProductColorCode = cardviewCatalogueProductColorCode;
    this.rlCatalogueProductColorCode = rlCatalogueProductColorCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate order catalogue color round binding.
   *
   * @param inflater the inflater
   * @return the order catalogue color round binding
   */
  @NonNull
  public static OrderCatalogueColorRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate order catalogue color round binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the order catalogue color round binding
   */
  @NonNull
  public static OrderCatalogueColorRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the round view itself; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.order_catalogue_color_round, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind order catalogue color round binding.
   *
   * @param rootView the root view
   * @return the order catalogue color round binding
   */
  @NonNull
  public static OrderCatalogueColorRoundBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.cardview_Catalogue_Product_Color_Code;
      CardView cardviewCatalogueProductColorCode = ViewBindings.findChildViewById(rootView, id);
      if (cardviewCatalogueProductColorCode == null) {
        break missingId;
      }

      // Even though the root is also a RelativeLayout, this lookup skips the root, so the id must
      // sit on a nested view.
      id = R.id.rl_Catalogue_Product_Color_Code;
      RelativeLayout rlCatalogueProductColorCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCatalogueProductColorCode == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout; any other type fails here with ClassCastException.
      return new OrderCatalogueColorRoundBinding((RelativeLayout) rootView,
          cardviewCatalogueProductColorCode, rlCatalogueProductColorCode);
    }
    // Resolves the failing id to its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
