/*
 * Holds typed references to the views of the activity_reward_store_product_details_new layout,
 * whose root is a ScrollView. Callers either use inflate, which builds the view tree and hands its
 * root to bind, or call bind on a tree they already have. bind looks up nine required child ids in
 * a fixed order and builds the object only when every one is found. Otherwise it throws, naming
 * the first id that was missing. The fields are set once in the private constructor and never
 * reassigned, so an instance always reflects the tree it was bound to.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.gmelectrical.R;

/**
 * Instances come only from bind, because the constructor is private. Every public field therefore
 * refers to a view that bind actually found under the root.
 */
public final class ActivityRewardStoreProductDetailsNewBinding implements ViewBinding {
   /**
    * Kept private and exposed through getRoot, which returns it typed as ScrollView rather than as
    * a plain View.
    */
   @NonNull
   private final ScrollView rootView;

   @NonNull
   public final LinearLayout LLRewardStoreItemDescription;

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
   public final TextView tvRewardProductName;

   @NonNull
   public final TextView tvRewardProductTotalPoints;

   @NonNull
   public final ViewPager viewpagerRewardProductImage;

   /**
    * Only stores the references. All null checks happen in bind before this is reached.
    */
   private ActivityRewardStoreProductDetailsNewBinding(@NonNull ScrollView rootView,
       @NonNull LinearLayout LLRewardStoreItemDescription, @NonNull LinearLayout llRewardProductDots,
       @NonNull LinearLayout llRewardStoreItemQuantity, @NonNull RelativeLayout rlRewardAddToCart,
       @NonNull TextView tvItemQuantityValue, @NonNull TextView tvRewardAddToCart,
       @NonNull TextView tvRewardProductName, @NonNull TextView tvRewardProductTotalPoints,
       @NonNull ViewPager viewpagerRewardProductImage) {
     this.rootView = rootView;
     this.LLRewardStoreItemDescription = LLRewardStoreItemDescription;
     this.llRewardProductDots = llRewardProductDots;
     this.llRewardStoreItemQuantity = llRewardStoreItemQuantity;
     this.rlRewardAddToCart = rlRewardAddToCart;
     this.tvItemQuantityValue = tvItemQuantityValue;
     this.tvRewardAddToCart = tvRewardAddToCart;
     this.tvRewardProductName = tvRewardProductName;
     this.tvRewardProductTotalPoints = tvRewardProductTotalPoints;
     this.viewpagerRewardProductImage = viewpagerRewardProductImage;
   }

   @Override
   @NonNull
  public ScrollView getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivityRewardStoreProductDetailsNewBinding inflate(
       @NonNull LayoutInflater inflater) {
     // With a null parent the root gets no layout params from a container and is attached nowhere,
     // so the caller must place getRoot() into a window or container itself.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityRewardStoreProductDetailsNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is still passed so the inflater can build layout params for the root from it.
     // Attachment is always false here and is done by hand below, so that inflate returns the
     // layout's own root and not the parent, and bind receives the right view.
     View root = inflater.inflate(R.layout.activity_reward_store_product_details_new, parent, false);
     // A true attachToParent requires a non-null parent, because addView is called on it directly.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivityRewardStoreProductDetailsNewBinding bind(@NonNull View rootView) {
     // Set before each lookup, so after a break it still holds the id of the view that was not
     // found.
     int id;
     // A lookup that returns null leaves this labeled block early, skipping the constructor and
     // falling through to the throw below.
     missingId: {
       // Lookups run in this order, so if several views are missing only the first is reported.
       // For example, with both the dots layout and the product name text missing, the message
       // names ll_Reward_Product_Dots.
       id = R.id.LL_Reward_Store_Item_Description;
       LinearLayout LLRewardStoreItemDescription = ViewBindings.findChildViewById(rootView, id);
       if (LLRewardStoreItemDescription == null) {
         break missingId;
       }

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

       id = R.id.tv_Reward_Product_Name;
       TextView tvRewardProductName = ViewBindings.findChildViewById(rootView, id);
       if (tvRewardProductName == null) {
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

       // The cast throws ClassCastException if rootView is not a ScrollView. That check is reached
       // only after all nine ids were found.
       return new ActivityRewardStoreProductDetailsNewBinding((ScrollView) rootView,
           LLRewardStoreItemDescription, llRewardProductDots, llRewardStoreItemQuantity,
           rlRewardAddToCart, tvItemQuantityValue, tvRewardAddToCart, tvRewardProductName,
           tvRewardProductTotalPoints, viewpagerRewardProductImage);
     }
     // Reached only through a break, since the block ends in a return. getResourceName turns the
     // numeric id into its readable resource name for the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
