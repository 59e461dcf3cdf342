/*
 * Binds the reward_order_row layout, a CardView root holding an ImageView, a LinearLayout and five
 * TextViews. Both inflate overloads end in bind, which finds the seven children by id one after
 * another and passes them, with the cast root, to the private constructor. The first child that
 * cannot be found stops the sequence and raises an exception naming its id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * A view binding class for the layout file reward_order_row.xml
 * which exposes the views inside via public variables
 */
@SuppressWarnings("ALL")
public final class RewardOrderRowBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imvRewardOrderRowProduct;

    @NonNull
    public final LinearLayout llRewardOrderRow;

    @NonNull
    public final TextView tvRewardOrderRowOrderDate;

    @NonNull
    public final TextView tvRewardOrderRowOrderNo;

    @NonNull
    public final TextView tvRewardOrderRowProductName;

    @NonNull
    public final TextView tvRewardOrderRowStatus;

    @NonNull
    public final TextView tvRwardOrderRowQty;

    /**
     * Has no null checks of its own; bind is its only caller in the class and checks every view
     * before calling it.
     */
    private RewardOrderRowBinding(@NonNull CardView rootView,
            @NonNull ImageView imvRewardOrderRowProduct, @NonNull LinearLayout llRewardOrderRow,
            @NonNull TextView tvRewardOrderRowOrderDate, @NonNull TextView tvRewardOrderRowOrderNo,
            @NonNull TextView tvRewardOrderRowProductName, @NonNull TextView tvRewardOrderRowStatus,
            @NonNull TextView tvRwardOrderRowQty) {
        this.rootView = rootView;
        this.imvRewardOrderRowProduct = imvRewardOrderRowProduct;
        this.llRewardOrderRow = llRewardOrderRow;
        this.tvRewardOrderRowOrderDate = tvRewardOrderRowOrderDate;
        this.tvRewardOrderRowOrderNo = tvRewardOrderRowOrderNo;
        this.tvRewardOrderRowProductName = tvRewardOrderRowProductName;
        this.tvRewardOrderRowStatus = tvRewardOrderRowStatus;
        this.tvRwardOrderRowQty = tvRwardOrderRowQty;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardOrderRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root gets no layout params from a parent, so
        // the container assigns its default params when the row is added later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardOrderRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached even when attachToParent is true. With attachment, the
        // inflater would return the parent rather than the row, and bind needs the row's root.
        View root = inflater.inflate(R.layout.reward_order_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardOrderRowBinding bind(@NonNull View rootView) {
        int id;
        // id is rewritten before each lookup so that, after a break, it still identifies the view
        // that was not found.
        missingId: {
            id = R.id.imv_Reward_Order_Row_Product;
            ImageView imvRewardOrderRowProduct = ViewBindings.findChildViewById(rootView, id);
            if (imvRewardOrderRowProduct == null) {
                break missingId;
            }

            id = R.id.ll_Reward_Order_Row;
            LinearLayout llRewardOrderRow = ViewBindings.findChildViewById(rootView, id);
            if (llRewardOrderRow == null) {
                break missingId;
            }

            id = R.id.tv_Reward_Order_Row_Order_Date;
            TextView tvRewardOrderRowOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardOrderRowOrderDate == null) {
                break missingId;
            }

            id = R.id.tv_Reward_Order_Row_Order_No;
            TextView tvRewardOrderRowOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardOrderRowOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_Reward_Order_Row_Product_Name;
            TextView tvRewardOrderRowProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardOrderRowProductName == null) {
                break missingId;
            }

            id = R.id.tv_Reward_Order_Row_Status;
            TextView tvRewardOrderRowStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardOrderRowStatus == null) {
                break missingId;
            }

            // Last lookup; getting past it means all seven views exist.
            id = R.id.tv_Rward_Order_Row_Qty;
            TextView tvRwardOrderRowQty = ViewBindings.findChildViewById(rootView, id);
            if (tvRwardOrderRowQty == null) {
                break missingId;
            }

            // rootView is cast to CardView to match getRoot's return type; the cast throws
            // ClassCastException for any other root.
            return new RewardOrderRowBinding((CardView) rootView, imvRewardOrderRowProduct,
                    llRewardOrderRow, tvRewardOrderRowOrderDate, tvRewardOrderRowOrderNo,
                    tvRewardOrderRowProductName, tvRewardOrderRowStatus, tvRwardOrderRowQty);
        }
        // Example: with tv_Reward_Order_Row_Status absent, the break at that lookup leaves id set
        // to it. The exception message is then the fixed prefix followed by that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
