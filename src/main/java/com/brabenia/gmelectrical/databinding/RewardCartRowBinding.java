/*
 * Binds the reward_cart_row layout, a LinearLayout root with eight children found by id: two
 * ImageViews, a LinearLayout, a RelativeLayout and four TextViews. Instances exist only after bind
 * has found all eight. The inflate overloads first produce the view tree and then call bind, so
 * the same checks apply whichever entry point is used.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * A view binding class for the layout file reward_cart_row.xml
 * which exposes the views inside via public variables
 */
@SuppressWarnings("ALL")
public final class RewardCartRowBinding implements ViewBinding {
    /**
     * The root has no public field of its own here; it is reached only through getRoot, while the
     * eight public fields cover its descendants.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Public final fields give direct access without getters; each is non-null once the
     * constructor has run, because bind rejects any null lookup.
     */
    @NonNull
    public final ImageView imvCartDeleteItem;

    @NonNull
    public final ImageView imvCartPic;

    @NonNull
    public final LinearLayout llCartItemQuantity;

    @NonNull
    public final RelativeLayout rlCartImageContainer;

    @NonNull
    public final TextView tvCartItemQuantity;

    @NonNull
    public final TextView tvCartPoints;

    @NonNull
    public final TextView tvCartProductName;

    @NonNull
    public final TextView tvCartTotalPoints;

    private RewardCartRowBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imvCartDeleteItem, @NonNull ImageView imvCartPic,
            @NonNull LinearLayout llCartItemQuantity, @NonNull RelativeLayout rlCartImageContainer,
            @NonNull TextView tvCartItemQuantity, @NonNull TextView tvCartPoints,
            @NonNull TextView tvCartProductName, @NonNull TextView tvCartTotalPoints) {
        this.rootView = rootView;
        this.imvCartDeleteItem = imvCartDeleteItem;
        this.imvCartPic = imvCartPic;
        this.llCartItemQuantity = llCartItemQuantity;
        this.rlCartImageContainer = rlCartImageContainer;
        this.tvCartItemQuantity = tvCartItemQuantity;
        this.tvCartPoints = tvCartPoints;
        this.tvCartProductName = tvCartProductName;
        this.tvCartTotalPoints = tvCartTotalPoints;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardCartRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardCartRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attachToRoot false gives the row layout params from
        // that parent while still returning the row's own root for bind.
        View root = inflater.inflate(R.layout.reward_cart_row, parent, false);
        if (attachToParent) {
            // addView is called on parent, so attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardCartRowBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first failure. For example, if both
        // imv_Cart_Pic and tv_Cart_Total_Points are absent, the error names imv_Cart_Pic, because
        // the break happens at the second lookup and the later ones never run.
        missingId: {
            id = R.id.imv_Cart_Delete_Item;
            ImageView imvCartDeleteItem = ViewBindings.findChildViewById(rootView, id);
            if (imvCartDeleteItem == null) {
                break missingId;
            }

            id = R.id.imv_Cart_Pic;
            ImageView imvCartPic = ViewBindings.findChildViewById(rootView, id);
            if (imvCartPic == null) {
                break missingId;
            }

            id = R.id.ll_Cart_Item_Quantity;
            LinearLayout llCartItemQuantity = ViewBindings.findChildViewById(rootView, id);
            if (llCartItemQuantity == null) {
                break missingId;
            }

            id = R.id.rl_Cart_Image_Container;
            RelativeLayout rlCartImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlCartImageContainer == null) {
                break missingId;
            }

            id = R.id.tv_Cart_Item_Quantity;
            TextView tvCartItemQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvCartItemQuantity == null) {
                break missingId;
            }

            id = R.id.tv_Cart_Points;
            TextView tvCartPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvCartPoints == null) {
                break missingId;
            }

            id = R.id.tv_Cart_Product_Name;
            TextView tvCartProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvCartProductName == null) {
                break missingId;
            }

            id = R.id.tv_Cart_Total_Points;
            TextView tvCartTotalPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvCartTotalPoints == null) {
                break missingId;
            }

            // Casting to LinearLayout matches the root type declared for getRoot; passing bind a
            // view of another type fails here even when all eight children were found.
            return new RewardCartRowBinding((LinearLayout) rootView, imvCartDeleteItem, imvCartPic,
                    llCartItemQuantity, rlCartImageContainer, tvCartItemQuantity, tvCartPoints,
                    tvCartProductName, tvCartTotalPoints);
        }
        // The id left from the failed lookup is resolved to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
