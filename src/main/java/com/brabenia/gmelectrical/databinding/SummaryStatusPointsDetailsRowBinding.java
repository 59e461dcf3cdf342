/*
 * Holds typed references to the views of the summary_status_points_details_row layout: a
 * LinearLayout root, one ImageView and six TextViews. Both inflate overloads inflate that layout
 * and pass the result to bind, and bind can also be called on an existing view. bind resolves
 * every child by id in a fixed order and constructs the binding only when all seven are present.
 * Otherwise it throws a NullPointerException naming the first absent id. All fields are final and
 * set once, so a holder can keep one instance per row view.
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
 * A view binding class for the summary_status_points_details_row.xml layout file.
 */
public final class SummaryStatusPointsDetailsRowBinding implements ViewBinding {
    /**
     * The root is a LinearLayout here, not a CardView, and bind casts to that type, so the
     * layout's top-level element has to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imvSummaryStatusPointsDetailsRowWallet;

    @NonNull
    public final TextView tvSummaryStatusPointsDetailsRowDocumentNo;

    @NonNull
    public final TextView tvSummaryStatusPointsDetailsRowMobile;

    @NonNull
    public final TextView tvSummaryStatusPointsDetailsRowName;

    @NonNull
    public final TextView tvSummaryStatusPointsDetailsRowPoints;

    @NonNull
    public final TextView tvSummaryStatusPointsDetailsRowShop;

    @NonNull
    public final TextView tvSummaryStatusPointsDetailsRowTransDate;

    /**
     * Private, so bind is the only way to build an instance, and bind checks every argument for
     * null first.
     */
    private SummaryStatusPointsDetailsRowBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imvSummaryStatusPointsDetailsRowWallet,
            @NonNull TextView tvSummaryStatusPointsDetailsRowDocumentNo,
            @NonNull TextView tvSummaryStatusPointsDetailsRowMobile,
            @NonNull TextView tvSummaryStatusPointsDetailsRowName,
            @NonNull TextView tvSummaryStatusPointsDetailsRowPoints,
            @NonNull TextView tvSummaryStatusPointsDetailsRowShop,
            @NonNull TextView tvSummaryStatusPointsDetailsRowTransDate) {
        this.rootView = rootView;
        this.imvSummaryStatusPointsDetailsRowWallet = imvSummaryStatusPointsDetailsRowWallet;
        this.tvSummaryStatusPointsDetailsRowDocumentNo = tvSummaryStatusPointsDetailsRowDocumentNo;
        this.tvSummaryStatusPointsDetailsRowMobile = tvSummaryStatusPointsDetailsRowMobile;
        this.tvSummaryStatusPointsDetailsRowName = tvSummaryStatusPointsDetailsRowName;
        this.tvSummaryStatusPointsDetailsRowPoints = tvSummaryStatusPointsDetailsRowPoints;
        this.tvSummaryStatusPointsDetailsRowShop = tvSummaryStatusPointsDetailsRowShop;
        this.tvSummaryStatusPointsDetailsRowTransDate = tvSummaryStatusPointsDetailsRowTransDate;
    }

    /**
     * Returns the LinearLayout root with its concrete type, narrowing ViewBinding's View return.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SummaryStatusPointsDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout parameters and is left
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SummaryStatusPointsDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, because attaching inside the inflater would make it return
        // the parent rather than the row. The row is attached by hand only when attachToParent is
        // true, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.summary_status_points_details_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SummaryStatusPointsDetailsRowBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its id before searching, and any null breaks out of this block. The
        // code after it therefore reports the id of the first missing view in the order below.
        missingId: {
            id = R.id.imv_Summary_Status_Points_Details_Row_Wallet;
            ImageView imvSummaryStatusPointsDetailsRowWallet = ViewBindings.findChildViewById(rootView, id);
            if (imvSummaryStatusPointsDetailsRowWallet == null) {
                break missingId;
            }

            // Example: if the wallet image is found but the document number text is not, the break
            // happens here, id holds R.id.tv_Summary_Status_Points_Details_Row_Document_No, and
            // the later lookups never run.
            id = R.id.tv_Summary_Status_Points_Details_Row_Document_No;
            TextView tvSummaryStatusPointsDetailsRowDocumentNo = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryStatusPointsDetailsRowDocumentNo == null) {
                break missingId;
            }

            id = R.id.tv_Summary_Status_Points_Details_Row_Mobile;
            TextView tvSummaryStatusPointsDetailsRowMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryStatusPointsDetailsRowMobile == null) {
                break missingId;
            }

            id = R.id.tv_Summary_Status_Points_Details_Row_Name;
            TextView tvSummaryStatusPointsDetailsRowName = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryStatusPointsDetailsRowName == null) {
                break missingId;
            }

            id = R.id.tv_Summary_Status_Points_Details_Row_Points;
            TextView tvSummaryStatusPointsDetailsRowPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryStatusPointsDetailsRowPoints == null) {
                break missingId;
            }

            id = R.id.tv_Summary_Status_Points_Details_Row_Shop;
            TextView tvSummaryStatusPointsDetailsRowShop = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryStatusPointsDetailsRowShop == null) {
                break missingId;
            }

            id = R.id.tv_Summary_Status_Points_Details_Row_Trans_Date;
            TextView tvSummaryStatusPointsDetailsRowTransDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryStatusPointsDetailsRowTransDate == null) {
                break missingId;
            }

            // Reached only when all seven lookups have found their views.
            return new SummaryStatusPointsDetailsRowBinding((LinearLayout) rootView,
                    imvSummaryStatusPointsDetailsRowWallet, tvSummaryStatusPointsDetailsRowDocumentNo,
                    tvSummaryStatusPointsDetailsRowMobile, tvSummaryStatusPointsDetailsRowName,
                    tvSummaryStatusPointsDetailsRowPoints, tvSummaryStatusPointsDetailsRowShop,
                    tvSummaryStatusPointsDetailsRowTransDate);
        }
        // getResourceName gives a readable name of the form package:id/entry for the id left by
        // the failed lookup, and that name is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
