/*
 * Binds the reward item details layout, a RelativeLayout root holding an image ViewPager, a dots
 * container, name, points and availability text views, quantity and add-to-cart controls, and an
 * included header. inflate builds the tree and passes its root to bind, which resolves twelve
 * views in a fixed order. Partway through, the header view is wrapped in its own
 * CommonHeaderBlackBinding. Construction either completes with every field set or ends in an
 * exception naming the first missing id.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.gmelectrical.R;

public final class ActivityRewardStoreItemDetailsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout ids as they stand, including the capitalised ones, so renaming
   * an id in the layout changes the field name callers use.
   */
  @NonNull
  public final LinearLayout LLRewardStoreItemDescription;

  /**
   * Holds a nested binding rather than a View. The header's children are reached through it.
   */
  @NonNull
  public final CommonHeaderBlackBinding RewardItemDetailsHeadder;

  @NonNull
  public final LinearLayout llRewardProductDots;

  @NonNull
  public final LinearLayout llRewardStoreItemQuantity;

  @NonNull
  public final RelativeLayout rlRewardAddToCart;

  @NonNull
  public final TextView tvItemQuantityValue;

  @NonNull
  public final TextView tvRewardAddToCart;

  @NonNull
  public final TextView tvRewardProductAvailable;

  @NonNull
  public final TextView tvRewardProductName;

  @NonNull
  public final TextView tvRewardProductPoints;

  @NonNull
  public final TextView tvRewardProductTotalPoints;

  @NonNull
  public final ViewPager viewpagerRewardProductImage;

  private ActivityRewardStoreItemDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LLRewardStoreItemDescription,
      @NonNull CommonHeaderBlackBinding RewardItemDetailsHeadder,
      @NonNull LinearLayout llRewardProductDots, @NonNull LinearLayout llRewardStoreItemQuantity,
      @NonNull RelativeLayout rlRewardAddToCart, @NonNull TextView tvItemQuantityValue,
      @NonNull TextView tvRewardAddToCart, @NonNull TextView tvRewardProductAvailable,
      @NonNull TextView tvRewardProductName, @NonNull TextView tvRewardProductPoints,
      @NonNull TextView tvRewardProductTotalPoints, @NonNull ViewPager viewpagerRewardProductImage) {
    this.rootView = rootView;
    this.LLRewardStoreItemDescription = LLRewardStoreItemDescription;
    this.RewardItemDetailsHeadder = RewardItemDetailsHeadder;
    this.llRewardProductDots = llRewardProductDots;
    this.llRewardStoreItemQuantity = llRewardStoreItemQuantity;
    this.rlRewardAddToCart = rlRewardAddToCart;
    this.tvItemQuantityValue = tvItemQuantityValue;
    this.tvRewardAddToCart = tvRewardAddToCart;
    this.tvRewardProductAvailable = tvRewardProductAvailable;
    this.tvRewardProductName = tvRewardProductName;
    this.tvRewardProductPoints = tvRewardProductPoints;
    this.tvRewardProductTotalPoints = tvRewardProductTotalPoints;
    this.viewpagerRewardProductImage = viewpagerRewardProductImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardStoreItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardStoreItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own RelativeLayout. Attaching, if
    // asked for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_reward_store_item_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardStoreItemDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // All twelve lookups must succeed before the constructor runs. When several views are missing,
    // the earliest in this order is the one reported.
    missingId: {
      id = R.id.LL_Reward_Store_Item_Description;
      LinearLayout LLRewardStoreItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (LLRewardStoreItemDescription == null) {
        break missingId;
      }

      id = R.id.Reward_Item_Details_Headder;
      // Taken as a plain View because it is the root of an included layout bound separately below.
      View RewardItemDetailsHeadder = ViewBindings.findChildViewById(rootView, id);
      if (RewardItemDetailsHeadder == null) {
        break missingId;
      }
      // Bound in the middle of the chain. If a later lookup fails, this header binding is dropped
      // and the method throws anyway. An exception from the header's own bind ends the method at
      // this point.
      CommonHeaderBlackBinding binding_RewardItemDetailsHeadder = CommonHeaderBlackBinding.bind(RewardItemDetailsHeadder);

      id = R.id.ll_Reward_Product_Dots;
      LinearLayout llRewardProductDots = ViewBindings.findChildViewById(rootView, id);
      if (llRewardProductDots == null) {
        break missingId;
      }

      id = R.id.ll_Reward_Store_Item_Quantity;
      LinearLayout llRewardStoreItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llRewardStoreItemQuantity == null) {
        break missingId;
      }

      id = R.id.rl_Reward_Add_To_Cart;
      RelativeLayout rlRewardAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardAddToCart == null) {
        break missingId;
      }

      // The lookup uses this exact id, including the double underscore, while the field drops it.
      // A change to the id in the layout must be matched here.
      id = R.id.tv__Item_Quantity_Value;
      TextView tvItemQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuantityValue == null) {
        break missingId;
      }

      id = R.id.tv_Reward_Add_To_Cart;
      TextView tvRewardAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardAddToCart == null) {
        break missingId;
      }

      id = R.id.tv_Reward_Product_Available;
      TextView tvRewardProductAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardProductAvailable == null) {
        break missingId;
      }

      id = R.id.tv_Reward_Product_Name;
      TextView tvRewardProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardProductName == null) {
        break missingId;
      }

      id = R.id.tv_Reward_Product_Points;
      TextView tvRewardProductPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardProductPoints == null) {
        break missingId;
      }

      id = R.id.tv_Reward_Product_Total_Points;
      TextView tvRewardProductTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardProductTotalPoints == null) {
        break missingId;
      }

      id = R.id.viewpager_Reward_Product_Image;
      ViewPager viewpagerRewardProductImage = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerRewardProductImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityRewardStoreItemDetailsBinding((RelativeLayout) rootView,
          LLRewardStoreItemDescription, binding_RewardItemDetailsHeadder, llRewardProductDots,
          llRewardStoreItemQuantity, rlRewardAddToCart, tvItemQuantityValue, tvRewardAddToCart,
          tvRewardProductAvailable, tvRewardProductName, tvRewardProductPoints,
          tvRewardProductTotalPoints, viewpagerRewardProductImage);
    }
    // For a layout without the ViewPager the message reads "Missing required view with ID:
    // com.brabenia.gmelectrical:id/viewpager_Reward_Product_Image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
