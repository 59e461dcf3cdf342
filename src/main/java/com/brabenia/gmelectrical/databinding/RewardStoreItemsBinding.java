/*
 * Binds the reward_store_items layout, a LinearLayout root holding an image and three text views,
 * to typed fields so callers can skip repeated view lookups. Either inflate overload creates the
 * view tree and hands it to bind. bind can also wrap a tree that was inflated elsewhere; it finds
 * each required child by id and builds the holder. Once built, the instance only hands out the
 * same view references and keeps no other state.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * Holds final references to the views of one inflated item. Only bind creates instances, because
 * the constructor is private.
 */
public final class RewardStoreItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvStoreProduct;

  /**
   * This is the same object as the root, not a nested layout, so either reference reaches the
   * whole item.
   */
  @NonNull
  public final LinearLayout llRewardStoreItem;

  @NonNull
  public final TextView tvRewardStoreItemDetails;

  @NonNull
  public final TextView tvRewardStoreItemPoints;

  @NonNull
  public final TextView tvRewardStoreItemShortDesc;

  private RewardStoreItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvStoreProduct, @NonNull LinearLayout llRewardStoreItem,
      @NonNull TextView tvRewardStoreItemDetails, @NonNull TextView tvRewardStoreItemPoints,
      @NonNull TextView tvRewardStoreItemShortDesc) {
    this.rootView = rootView;
    this.imvStoreProduct = imvStoreProduct;
    this.llRewardStoreItem = llRewardStoreItem;
    this.tvRewardStoreItemDetails = tvRewardStoreItemDetails;
    this.tvRewardStoreItemPoints = tvRewardStoreItemPoints;
    this.tvRewardStoreItemShortDesc = tvRewardStoreItemShortDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardStoreItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. Use the
    // three-argument form when the view will sit in a list or another parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardStoreItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while still asking for no attachment, so the inflater can build layout
    // params suited to that parent. Attachment, when requested, is done by hand on the next lines,
    // and it needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.reward_store_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardStoreItemsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and the first missing child is the one reported. For example,
    // if both the details and points text views are absent, the details id is named.
    missingId: {
      id = R.id.imv_Store_Product;
      ImageView imvStoreProduct = ViewBindings.findChildViewById(rootView, id);
      if (imvStoreProduct == null) {
        break missingId;
      }

      // The root is taken as the item layout itself. A root that is not a LinearLayout fails here
      // with a ClassCastException rather than the missing-view error.
      LinearLayout llRewardStoreItem = (LinearLayout) rootView;

      id = R.id.tv_Reward_Store_Item_Details;
      TextView tvRewardStoreItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardStoreItemDetails == null) {
        break missingId;
      }

      id = R.id.tv_Reward_Store_Item_Points;
      TextView tvRewardStoreItemPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardStoreItemPoints == null) {
        break missingId;
      }

      id = R.id.tv_Reward_Store_Item_Short_Desc;
      TextView tvRewardStoreItemShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardStoreItemShortDesc == null) {
        break missingId;
      }

      return new RewardStoreItemsBinding((LinearLayout) rootView, imvStoreProduct,
          llRewardStoreItem, tvRewardStoreItemDetails, tvRewardStoreItemPoints,
          tvRewardStoreItemShortDesc);
    }
    // The numeric id is turned into its full resource name in package:type/entry form, so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
