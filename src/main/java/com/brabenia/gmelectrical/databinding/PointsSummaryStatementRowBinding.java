/*
 * Gives typed access to the nine child views of the points_summary_statement_row layout, whose
 * root is a CardView. Both inflate overloads expand the layout and pass the root to bind. bind
 * looks each child up by id in a set order and calls the private constructor only when all nine
 * are present. A missing child ends bind with a NullPointerException that carries the resource
 * name of the first id not found, so callers get either a full binding or none.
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

public final class PointsSummaryStatementRowBinding implements ViewBinding {
    /**
     * The CardView at the top of the layout; getRoot returns it so a caller can add it to a
     * container.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imvSummaryStatementRowPhoto;

    @NonNull
    public final LinearLayout llSummaryStatementRowContainer;

    @NonNull
    public final TextView tvSummaryStatementRowFirm;

    @NonNull
    public final TextView tvSummaryStatementRowMobile;

    @NonNull
    public final TextView tvSummaryStatementRowName;

    @NonNull
    public final TextView tvSummaryStatementRowPointsBalance;

    @NonNull
    public final TextView tvSummaryStatementRowPointsEarned;

    @NonNull
    public final TextView tvSummaryStatementRowPointsEarnedHeader;

    @NonNull
    public final TextView tvSummaryStatementRowPointsRevoked;

    /**
     * Reached only from bind after all nine lookups succeed, so none of the public view fields is
     * ever null.
     */
    private PointsSummaryStatementRowBinding(@NonNull CardView rootView,
            @NonNull ImageView imvSummaryStatementRowPhoto,
            @NonNull LinearLayout llSummaryStatementRowContainer,
            @NonNull TextView tvSummaryStatementRowFirm,
            @NonNull TextView tvSummaryStatementRowMobile,
            @NonNull TextView tvSummaryStatementRowName,
            @NonNull TextView tvSummaryStatementRowPointsBalance,
            @NonNull TextView tvSummaryStatementRowPointsEarned,
            @NonNull TextView tvSummaryStatementRowPointsEarnedHeader,
            @NonNull TextView tvSummaryStatementRowPointsRevoked) {
        this.rootView = rootView;
        this.imvSummaryStatementRowPhoto = imvSummaryStatementRowPhoto;
        this.llSummaryStatementRowContainer = llSummaryStatementRowContainer;
        this.tvSummaryStatementRowFirm = tvSummaryStatementRowFirm;
        this.tvSummaryStatementRowMobile = tvSummaryStatementRowMobile;
        this.tvSummaryStatementRowName = tvSummaryStatementRowName;
        this.tvSummaryStatementRowPointsBalance = tvSummaryStatementRowPointsBalance;
        this.tvSummaryStatementRowPointsEarned = tvSummaryStatementRowPointsEarned;
        this.tvSummaryStatementRowPointsEarnedHeader = tvSummaryStatementRowPointsEarnedHeader;
        this.tvSummaryStatementRowPointsRevoked = tvSummaryStatementRowPointsRevoked;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attach; the returned root is detached and has no
     * parent-derived layout params.
     */
    @NonNull
    public static PointsSummaryStatementRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PointsSummaryStatementRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only as a source for layout params; attachToRoot is
        // false, so the manual addView below decides whether the view is attached.
        View root = inflater.inflate(R.layout.points_summary_statement_row, parent, false);
        // A true flag with a null parent fails at addView with a NullPointerException before bind
        // is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view already inflated from this layout, as long as its root is a CardView and all
     * nine ids are found under it.
     */
    @NonNull
    public static PointsSummaryStatementRowBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below, reporting its id.
        int id;
        // Each step stores its id before the lookup, so when a step breaks out, the id left behind
        // is the one that failed. With the photo and firm views both missing, only the photo id is
        // reported, because it comes first.
        missingId: {
            id = R.id.imv_Summary_Statement_Row_Photo;
            ImageView imvSummaryStatementRowPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imvSummaryStatementRowPhoto == null) {
                break missingId;
            }

            id = R.id.ll_Summary_Statement_Row_Container;
            LinearLayout llSummaryStatementRowContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSummaryStatementRowContainer == null) {
                break missingId;
            }

            id = R.id.tv_Summary_Statement_Row_Firm;
            TextView tvSummaryStatementRowFirm = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryStatementRowFirm == null) {
                break missingId;
            }

            id = R.id.tv_Summary_Statement_Row_Mobile;
            TextView tvSummaryStatementRowMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryStatementRowMobile == null) {
                break missingId;
            }

            id = R.id.tv_Summary_Statement_Row_Name;
            TextView tvSummaryStatementRowName = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryStatementRowName == null) {
                break missingId;
            }

            id = R.id.tv_Summary_Statement_Row_Points_Balance;
            TextView tvSummaryStatementRowPointsBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryStatementRowPointsBalance == null) {
                break missingId;
            }

            id = R.id.tv_Summary_Statement_Row_Points_Earned;
            TextView tvSummaryStatementRowPointsEarned = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryStatementRowPointsEarned == null) {
                break missingId;
            }

            // The header has an id of its own, separate from the points earned view checked just
            // above, and both must be present for bind to succeed.
            id = R.id.tv_Summary_Statement_Row_Points_Earned_Header;
            TextView tvSummaryStatementRowPointsEarnedHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryStatementRowPointsEarnedHeader == null) {
                break missingId;
            }

            id = R.id.tv_Summary_Statement_Row_Points_Revoked;
            TextView tvSummaryStatementRowPointsRevoked = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryStatementRowPointsRevoked == null) {
                break missingId;
            }

            // The cast holds only when the root is a CardView; any other root type passes the
            // lookups and then throws a ClassCastException here.
            return new PointsSummaryStatementRowBinding((CardView) rootView,
                    imvSummaryStatementRowPhoto, llSummaryStatementRowContainer,
                    tvSummaryStatementRowFirm, tvSummaryStatementRowMobile,
                    tvSummaryStatementRowName, tvSummaryStatementRowPointsBalance,
                    tvSummaryStatementRowPointsEarned, tvSummaryStatementRowPointsEarnedHeader,
                    tvSummaryStatementRowPointsRevoked);
        }
        // getResourceName yields the full package:type/entry name of the failed id, so the message
        // matches the id text in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so a caller that wants to recover
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
