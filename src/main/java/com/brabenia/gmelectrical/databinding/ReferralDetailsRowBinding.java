/*
 * Binds the referral_details_row layout, a RelativeLayout root holding an ImageView, a
 * LinearLayout and five TextViews. Callers either inflate the layout through one of the inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which resolves every
 * child before building the instance, so the public fields are final and set once.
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
 * A view binding class for the layout file referral_details_row.xml
 * which exposes the views inside via public variables
 */
@SuppressWarnings("ALL")
public final class ReferralDetailsRowBinding implements ViewBinding {
    /**
     * Returned by getRoot; every public field below refers to a view that bind found beneath this
     * one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgvwReferralRowImage;

    @NonNull
    public final LinearLayout llReferralRowDetails;

    @NonNull
    public final TextView tvReferralRowCategory;

    @NonNull
    public final TextView tvReferralRowDateDetails;

    @NonNull
    public final TextView tvReferralRowMobile;

    @NonNull
    public final TextView tvReferralRowName;

    @NonNull
    public final TextView tvReferralRowScanDetails;

    /**
     * Private so that instances come only from bind, after each argument has been checked for null
     * there.
     */
    private ReferralDetailsRowBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgvwReferralRowImage, @NonNull LinearLayout llReferralRowDetails,
            @NonNull TextView tvReferralRowCategory, @NonNull TextView tvReferralRowDateDetails,
            @NonNull TextView tvReferralRowMobile, @NonNull TextView tvReferralRowName,
            @NonNull TextView tvReferralRowScanDetails) {
        this.rootView = rootView;
        this.imgvwReferralRowImage = imgvwReferralRowImage;
        this.llReferralRowDetails = llReferralRowDetails;
        this.tvReferralRowCategory = tvReferralRowCategory;
        this.tvReferralRowDateDetails = tvReferralRowDateDetails;
        this.tvReferralRowMobile = tvReferralRowMobile;
        this.tvReferralRowName = tvReferralRowName;
        this.tvReferralRowScanDetails = tvReferralRowScanDetails;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params are derived from a container and nothing
        // is attached; the caller must add getRoot() somewhere for the row to appear.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferralDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.referral_details_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferralDetailsRowBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block stands in for a chain of nested ifs: any failed lookup breaks out to
        // the throw after it, and reaching the return means all seven views were found.
        missingId: {
            id = R.id.imgvw_Referral_Row_Image;
            ImageView imgvwReferralRowImage = ViewBindings.findChildViewById(rootView, id);
            if (imgvwReferralRowImage == null) {
                break missingId;
            }

            id = R.id.ll_Referral_Row_Details;
            LinearLayout llReferralRowDetails = ViewBindings.findChildViewById(rootView, id);
            if (llReferralRowDetails == null) {
                break missingId;
            }

            id = R.id.tv_Referral_Row_Category;
            TextView tvReferralRowCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralRowCategory == null) {
                break missingId;
            }

            id = R.id.tv_Referral_Row_Date_Details;
            TextView tvReferralRowDateDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralRowDateDetails == null) {
                break missingId;
            }

            id = R.id.tv_Referral_Row_Mobile;
            TextView tvReferralRowMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralRowMobile == null) {
                break missingId;
            }

            id = R.id.tv_Referral_Row_Name;
            TextView tvReferralRowName = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralRowName == null) {
                break missingId;
            }

            id = R.id.tv_Referral_Row_Scan_Details;
            TextView tvReferralRowScanDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralRowScanDetails == null) {
                break missingId;
            }

            // The cast assumes the row's root is a RelativeLayout; a view of another type passed
            // to bind fails here with ClassCastException even though every child was found.
            return new ReferralDetailsRowBinding((RelativeLayout) rootView, imgvwReferralRowImage,
                    llReferralRowDetails, tvReferralRowCategory, tvReferralRowDateDetails,
                    tvReferralRowMobile, tvReferralRowName, tvReferralRowScanDetails);
        }
        // getResourceName turns the numeric id back into its package:type/entry name so the
        // message names the missing view; only the first absent view in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
