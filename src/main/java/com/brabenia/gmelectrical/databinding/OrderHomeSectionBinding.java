package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * The type Order home section binding.
 */
public final class OrderHomeSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSectionHeader;

  /**
   * The RecyclerView is only bound here; its adapter and layout manager are left for the caller to
   * set.
   */
  @NonNull
  public final RecyclerView rvOrderHomeItem;

  @NonNull
  public final TextView tvOrderSectionHeaderValue;

  private OrderHomeSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSectionHeader, @NonNull RecyclerView rvOrderHomeItem,
      @NonNull TextView tvOrderSectionHeaderValue) {
    this.rootView = rootView;
    this.rlSectionHeader = rlSectionHeader;
    this.rvOrderHomeItem = rvOrderHomeItem;
    this.tvOrderSectionHeaderValue = tvOrderSectionHeaderValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate order home section binding.
   *
   * @param inflater the inflater
   * @return the order home section binding
   */
  @NonNull
  public static OrderHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate order home section binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the order home section binding
   */
  @NonNull
  public static OrderHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the section root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.order_home_section, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind order home section binding.
   *
   * @param rootView the root view
   * @return the order home section binding
   */
  @NonNull
  public static OrderHomeSectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      // Views are checked in the order header, list, then header text, and the first one missing
      // ends the search.
      id = R.id.rlSectionHeader;
      RelativeLayout rlSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlSectionHeader == null) {
        break missingId;
      }

      id = R.id.rvOrderHomeItem;
      // The list must be a nested child; findChildViewById does not match the root, so the id
      // cannot sit on the section root.
      RecyclerView rvOrderHomeItem = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderHomeItem == null) {
        break missingId;
      }

      id = R.id.tvOrderSectionHeaderValue;
      TextView tvOrderSectionHeaderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSectionHeaderValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this throws ClassCastException.
      return new OrderHomeSectionBinding((LinearLayout) rootView, rlSectionHeader, rvOrderHomeItem,
          tvOrderSectionHeaderValue);
    }
    // The message carries the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
