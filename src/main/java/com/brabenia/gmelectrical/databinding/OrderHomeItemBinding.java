package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * The type Order home item binding.
 */
public final class OrderHomeItemBinding implements ViewBinding {
  /**
   * The root is a CardView, and bind's cast requires the layout root to be that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imvCategory;

  @NonNull
  public final TextView tvOrderItemCategory;

  private OrderHomeItemBinding(@NonNull CardView rootView, @NonNull ImageView imvCategory,
      @NonNull TextView tvOrderItemCategory) {
    this.rootView = rootView;
    this.imvCategory = imvCategory;
    this.tvOrderItemCategory = tvOrderItemCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate order home item binding.
   *
   * @param inflater the inflater
   * @return the order home item binding
   */
  @NonNull
  public static OrderHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate order home item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the order home item binding
   */
  @NonNull
  public static OrderHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card itself for bind; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.order_home_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind order home item binding.
   *
   * @param rootView the root view
   * @return the order home item binding
   */
  @NonNull
  public static OrderHomeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      // The image is checked before the text, so if both are missing only imvCategory is named in
      // the exception.
      id = R.id.imvCategory;
      ImageView imvCategory = ViewBindings.findChildViewById(rootView, id);
      if (imvCategory == null) {
        break missingId;
      }

      id = R.id.tvOrderItemCategory;
      TextView tvOrderItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemCategory == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here.
      return new OrderHomeItemBinding((CardView) rootView, imvCategory, tvOrderItemCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
