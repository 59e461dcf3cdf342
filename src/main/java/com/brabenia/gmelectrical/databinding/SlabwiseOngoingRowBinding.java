/*
 * Holds typed references to the views of the slabwise_ongoing_row layout: a CardView root, one
 * ProgressBar and nine TextViews. Both inflate overloads end in bind, and bind can also be called
 * on a view that is already inflated. bind looks up each required child by id and builds the
 * object only when all of them are found; otherwise it throws, naming the first id it could not
 * find. The fields are final, so an instance keeps pointing at the same views for as long as it
 * lives.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * A view binding class for the slabwise_ongoing_row.xml layout file.
 */
public final class SlabwiseOngoingRowBinding implements ViewBinding {
    /**
     * Typed as CardView so getRoot can return the concrete type. bind casts the passed view to
     * CardView, so a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ProgressBar progressbarSlabwiseOngoing;

    @NonNull
    public final TextView tvSlabwiseOngoingSchemeCompletePercentage;

    @NonNull
    public final TextView tvSlabwiseOngoingSchemeDescription;

    @NonNull
    public final TextView tvSlabwiseOngoingSchemeFromDt;

    @NonNull
    public final TextView tvSlabwiseOngoingSchemeGiftList;

    @NonNull
    public final TextView tvSlabwiseOngoingSchemeMax;

    @NonNull
    public final TextView tvSlabwiseOngoingSchemeMin;

    @NonNull
    public final TextView tvSlabwiseOngoingSchemeName;

    @NonNull
    public final TextView tvSlabwiseOngoingSchemeProductList;

    @NonNull
    public final TextView tvSlabwiseOngoingSchemeTodt;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private SlabwiseOngoingRowBinding(@NonNull CardView rootView,
            @NonNull ProgressBar progressbarSlabwiseOngoing,
            @NonNull TextView tvSlabwiseOngoingSchemeCompletePercentage,
            @NonNull TextView tvSlabwiseOngoingSchemeDescription,
            @NonNull TextView tvSlabwiseOngoingSchemeFromDt,
            @NonNull TextView tvSlabwiseOngoingSchemeGiftList,
            @NonNull TextView tvSlabwiseOngoingSchemeMax,
            @NonNull TextView tvSlabwiseOngoingSchemeMin,
            @NonNull TextView tvSlabwiseOngoingSchemeName,
            @NonNull TextView tvSlabwiseOngoingSchemeProductList,
            @NonNull TextView tvSlabwiseOngoingSchemeTodt) {
        this.rootView = rootView;
        this.progressbarSlabwiseOngoing = progressbarSlabwiseOngoing;
        this.tvSlabwiseOngoingSchemeCompletePercentage = tvSlabwiseOngoingSchemeCompletePercentage;
        this.tvSlabwiseOngoingSchemeDescription = tvSlabwiseOngoingSchemeDescription;
        this.tvSlabwiseOngoingSchemeFromDt = tvSlabwiseOngoingSchemeFromDt;
        this.tvSlabwiseOngoingSchemeGiftList = tvSlabwiseOngoingSchemeGiftList;
        this.tvSlabwiseOngoingSchemeMax = tvSlabwiseOngoingSchemeMax;
        this.tvSlabwiseOngoingSchemeMin = tvSlabwiseOngoingSchemeMin;
        this.tvSlabwiseOngoingSchemeName = tvSlabwiseOngoingSchemeName;
        this.tvSlabwiseOngoingSchemeProductList = tvSlabwiseOngoingSchemeProductList;
        this.tvSlabwiseOngoingSchemeTodt = tvSlabwiseOngoingSchemeTodt;
    }

    /**
     * Narrows ViewBinding's View return type to CardView, so callers can use card methods without
     * a cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SlabwiseOngoingRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have nothing to resolve against, and the
        // row is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlabwiseOngoingRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes become layout parameters of
        // the parent's type. Attaching stays false because, when it attaches, LayoutInflater
        // returns the parent instead of the inflated view, and bind needs the inflated view.
        // Attaching is done by hand below, and it needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.slabwise_ongoing_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlabwiseOngoingRowBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block to the error path, while id still
        // holds the id that was being searched for. Java keeps labels in their own namespace, so
        // the later String of the same name does not clash.
        missingId: {
            // Each id is stored before its lookup so that a break reports exactly that id. The
            // lookups run in this fixed order and stop at the first failure, so when several views
            // are absent only the earliest one is named.
            id = R.id.progressbar_Slabwise_Ongoing;
            ProgressBar progressbarSlabwiseOngoing = ViewBindings.findChildViewById(rootView, id);
            if (progressbarSlabwiseOngoing == null) {
                break missingId;
            }

            id = R.id.tv_Slabwise_Ongoing_Scheme_Complete_Percentage;
            TextView tvSlabwiseOngoingSchemeCompletePercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvSlabwiseOngoingSchemeCompletePercentage == null) {
                break missingId;
            }

            id = R.id.tv_Slabwise_Ongoing_Scheme_Description;
            TextView tvSlabwiseOngoingSchemeDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvSlabwiseOngoingSchemeDescription == null) {
                break missingId;
            }

            id = R.id.tv_Slabwise_Ongoing_Scheme_FromDt;
            TextView tvSlabwiseOngoingSchemeFromDt = ViewBindings.findChildViewById(rootView, id);
            if (tvSlabwiseOngoingSchemeFromDt == null) {
                break missingId;
            }

            id = R.id.tv_Slabwise_Ongoing_Scheme_Gift_List;
            TextView tvSlabwiseOngoingSchemeGiftList = ViewBindings.findChildViewById(rootView, id);
            if (tvSlabwiseOngoingSchemeGiftList == null) {
                break missingId;
            }

            id = R.id.tv_Slabwise_Ongoing_Scheme_Max;
            TextView tvSlabwiseOngoingSchemeMax = ViewBindings.findChildViewById(rootView, id);
            if (tvSlabwiseOngoingSchemeMax == null) {
                break missingId;
            }

            id = R.id.tv_Slabwise_Ongoing_Scheme_Min;
            TextView tvSlabwiseOngoingSchemeMin = ViewBindings.findChildViewById(rootView, id);
            if (tvSlabwiseOngoingSchemeMin == null) {
                break missingId;
            }

            id = R.id.tv_Slabwise_Ongoing_Scheme_Name;
            TextView tvSlabwiseOngoingSchemeName = ViewBindings.findChildViewById(rootView, id);
            if (tvSlabwiseOngoingSchemeName == null) {
                break missingId;
            }

            id = R.id.tv_Slabwise_Ongoing_Scheme_Product_List;
            TextView tvSlabwiseOngoingSchemeProductList = ViewBindings.findChildViewById(rootView, id);
            if (tvSlabwiseOngoingSchemeProductList == null) {
                break missingId;
            }

            id = R.id.tv_Slabwise_Ongoing_Scheme_Todt;
            TextView tvSlabwiseOngoingSchemeTodt = ViewBindings.findChildViewById(rootView, id);
            if (tvSlabwiseOngoingSchemeTodt == null) {
                break missingId;
            }

            return new SlabwiseOngoingRowBinding((CardView) rootView, progressbarSlabwiseOngoing,
                    tvSlabwiseOngoingSchemeCompletePercentage, tvSlabwiseOngoingSchemeDescription,
                    tvSlabwiseOngoingSchemeFromDt, tvSlabwiseOngoingSchemeGiftList,
                    tvSlabwiseOngoingSchemeMax, tvSlabwiseOngoingSchemeMin,
                    tvSlabwiseOngoingSchemeName, tvSlabwiseOngoingSchemeProductList,
                    tvSlabwiseOngoingSchemeTodt);
        }
        // getResourceName turns the numeric id into its readable name. For example, if the
        // progress bar is found but the percentage text is not, id is still
        // R.id.tv_Slabwise_Ongoing_Scheme_Complete_Percentage, and the message ends with a name of
        // the form package:id/tv_Slabwise_Ongoing_Scheme_Complete_Percentage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
