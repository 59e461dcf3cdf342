/*
 * Binds the retailer_received_coupon_row layout, a CardView root with five TextViews. inflate
 * creates the view tree and delegates to bind, which looks up the five children in turn. If all of
 * them exist, bind builds the instance through the private constructor; any absent child ends in
 * an exception instead of a partly filled binding.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * A view binding class for the layout file retailer_received_coupon_row.xml
 * which exposes the views inside via public variables
 */
@SuppressWarnings("ALL")
public final class RetailerReceivedCouponRowBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed from View to
     * CardView so callers can use card methods without casting.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvRetailerReceivedCouponDealerNm;

    @NonNull
    public final TextView tvRetailerReceivedCouponDivision;

    @NonNull
    public final TextView tvRetailerReceivedCouponQty;

    @NonNull
    public final TextView tvRetailerReceivedCouponTransferDate;

    @NonNull
    public final TextView tvRetailerReceivedCouponTransferPoint;

    private RetailerReceivedCouponRowBinding(@NonNull CardView rootView,
            @NonNull TextView tvRetailerReceivedCouponDealerNm,
            @NonNull TextView tvRetailerReceivedCouponDivision,
            @NonNull TextView tvRetailerReceivedCouponQty,
            @NonNull TextView tvRetailerReceivedCouponTransferDate,
            @NonNull TextView tvRetailerReceivedCouponTransferPoint) {
        this.rootView = rootView;
        this.tvRetailerReceivedCouponDealerNm = tvRetailerReceivedCouponDealerNm;
        this.tvRetailerReceivedCouponDivision = tvRetailerReceivedCouponDivision;
        this.tvRetailerReceivedCouponQty = tvRetailerReceivedCouponQty;
        this.tvRetailerReceivedCouponTransferDate = tvRetailerReceivedCouponTransferDate;
        this.tvRetailerReceivedCouponTransferPoint = tvRetailerReceivedCouponTransferPoint;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RetailerReceivedCouponRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RetailerReceivedCouponRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed regardless of attachToParent, so inflate returns the row root itself
        // rather than the parent; the flag is applied by the addView call below.
        View root = inflater.inflate(R.layout.retailer_received_coupon_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RetailerReceivedCouponRowBinding bind(@NonNull View rootView) {
        int id;
        // Every branch that breaks out has just assigned id, which satisfies Java's
        // definite-assignment rule for id at the throw below.
        missingId: {
            id = R.id.tv_Retailer_Received_coupon_DealerNm;
            TextView tvRetailerReceivedCouponDealerNm = ViewBindings.findChildViewById(rootView, id);
            if (tvRetailerReceivedCouponDealerNm == null) {
                break missingId;
            }

            id = R.id.tv_Retailer_Received_coupon_Division;
            TextView tvRetailerReceivedCouponDivision = ViewBindings.findChildViewById(rootView, id);
            if (tvRetailerReceivedCouponDivision == null) {
                break missingId;
            }

            id = R.id.tv_Retailer_Received_coupon_Qty;
            TextView tvRetailerReceivedCouponQty = ViewBindings.findChildViewById(rootView, id);
            if (tvRetailerReceivedCouponQty == null) {
                break missingId;
            }

            id = R.id.tv_Retailer_Received_coupon_Transfer_Date;
            TextView tvRetailerReceivedCouponTransferDate = ViewBindings.findChildViewById(rootView, id);
            if (tvRetailerReceivedCouponTransferDate == null) {
                break missingId;
            }

            id = R.id.tv_Retailer_Received_coupon_Transfer_Point;
            TextView tvRetailerReceivedCouponTransferPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvRetailerReceivedCouponTransferPoint == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views; the CardView cast fails with
            // ClassCastException if bind was handed a root of another type.
            return new RetailerReceivedCouponRowBinding((CardView) rootView,
                    tvRetailerReceivedCouponDealerNm, tvRetailerReceivedCouponDivision,
                    tvRetailerReceivedCouponQty, tvRetailerReceivedCouponTransferDate,
                    tvRetailerReceivedCouponTransferPoint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException with a message rather than left as
        // a null field, so callers never receive a binding with an absent child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
