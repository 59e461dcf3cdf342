/*
 * Holds typed references to the views of the slabwise_partial_row layout: a CardView root, three
 * gift slots that each have an ImageView, a LinearLayout and a TextView, and four more TextViews.
 * Callers get an instance from either inflate overload, both of which pass the inflated view to
 * bind, or by calling bind directly on a view they already have. bind finds all thirteen children
 * by id and passes them to the private constructor. If any one is absent it throws a
 * NullPointerException carrying that view's resource name, so a partly built binding is never
 * returned.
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
 * A view binding class for the slabwise_partial_row.xml layout file.
 */
public final class SlabwisePartialRowBinding implements ViewBinding {
    /**
     * bind casts the root view to CardView, so this layout's top-level element has to be a
     * CardView or binding fails with a ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imvSlabwisePartialGiftOne;

    @NonNull
    public final ImageView imvSlabwisePartialGiftThree;

    @NonNull
    public final ImageView imvSlabwisePartialGiftTwo;

    @NonNull
    public final LinearLayout llSlabwisePartialGiftOne;

    @NonNull
    public final LinearLayout llSlabwisePartialGiftThree;

    @NonNull
    public final LinearLayout llSlabwisePartialGiftTwo;

    @NonNull
    public final TextView tvSlabwisePartialClaimVoucher;

    @NonNull
    public final TextView tvSlabwisePartialDescription;

    @NonNull
    public final TextView tvSlabwisePartialGiftOne;

    @NonNull
    public final TextView tvSlabwisePartialGiftThree;

    @NonNull
    public final TextView tvSlabwisePartialGiftTwo;

    @NonNull
    public final TextView tvSlabwisePartialSchemeName;

    @NonNull
    public final TextView tvSlabwisePartialTargetAchieved;

    /**
     * Only bind calls this, after confirming that none of the thirteen views is null. The
     * parameter order must match the argument order in bind, because several parameters share a
     * type, so a swap would still compile.
     */
    private SlabwisePartialRowBinding(@NonNull CardView rootView,
            @NonNull ImageView imvSlabwisePartialGiftOne,
            @NonNull ImageView imvSlabwisePartialGiftThree,
            @NonNull ImageView imvSlabwisePartialGiftTwo,
            @NonNull LinearLayout llSlabwisePartialGiftOne,
            @NonNull LinearLayout llSlabwisePartialGiftThree,
            @NonNull LinearLayout llSlabwisePartialGiftTwo,
            @NonNull TextView tvSlabwisePartialClaimVoucher,
            @NonNull TextView tvSlabwisePartialDescription,
            @NonNull TextView tvSlabwisePartialGiftOne,
            @NonNull TextView tvSlabwisePartialGiftThree,
            @NonNull TextView tvSlabwisePartialGiftTwo,
            @NonNull TextView tvSlabwisePartialSchemeName,
            @NonNull TextView tvSlabwisePartialTargetAchieved) {
        this.rootView = rootView;
        this.imvSlabwisePartialGiftOne = imvSlabwisePartialGiftOne;
        this.imvSlabwisePartialGiftThree = imvSlabwisePartialGiftThree;
        this.imvSlabwisePartialGiftTwo = imvSlabwisePartialGiftTwo;
        this.llSlabwisePartialGiftOne = llSlabwisePartialGiftOne;
        this.llSlabwisePartialGiftThree = llSlabwisePartialGiftThree;
        this.llSlabwisePartialGiftTwo = llSlabwisePartialGiftTwo;
        this.tvSlabwisePartialClaimVoucher = tvSlabwisePartialClaimVoucher;
        this.tvSlabwisePartialDescription = tvSlabwisePartialDescription;
        this.tvSlabwisePartialGiftOne = tvSlabwisePartialGiftOne;
        this.tvSlabwisePartialGiftThree = tvSlabwisePartialGiftThree;
        this.tvSlabwisePartialGiftTwo = tvSlabwisePartialGiftTwo;
        this.tvSlabwisePartialSchemeName = tvSlabwisePartialSchemeName;
        this.tvSlabwisePartialTargetAchieved = tvSlabwisePartialTargetAchieved;
    }

    /**
     * Returns the same CardView passed to bind, typed as CardView instead of View.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SlabwisePartialRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller adds the row to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlabwisePartialRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root layout parameters of the parent's
        // type. It also keeps the returned view as the row itself rather than the parent, which is
        // what bind expects. The manual addView below then attaches it when asked, and that
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.slabwise_partial_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlabwisePartialRowBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first and leaves this block at the first null, so the code
        // after the block always sees the id of the view that was not found.
        missingId: {
            id = R.id.imv_Slabwise_Partial_Gift_One;
            ImageView imvSlabwisePartialGiftOne = ViewBindings.findChildViewById(rootView, id);
            if (imvSlabwisePartialGiftOne == null) {
                break missingId;
            }

            // Lookups follow the alphabetical order of the id names, so Three is checked before
            // Two. If both the Three and Two gift images are absent, only Gift_Three is reported.
            id = R.id.imv_Slabwise_Partial_Gift_Three;
            ImageView imvSlabwisePartialGiftThree = ViewBindings.findChildViewById(rootView, id);
            if (imvSlabwisePartialGiftThree == null) {
                break missingId;
            }

            id = R.id.imv_Slabwise_Partial_Gift_Two;
            ImageView imvSlabwisePartialGiftTwo = ViewBindings.findChildViewById(rootView, id);
            if (imvSlabwisePartialGiftTwo == null) {
                break missingId;
            }

            id = R.id.ll_Slabwise_Partial_Gift_One;
            LinearLayout llSlabwisePartialGiftOne = ViewBindings.findChildViewById(rootView, id);
            if (llSlabwisePartialGiftOne == null) {
                break missingId;
            }

            id = R.id.ll_Slabwise_Partial_Gift_Three;
            LinearLayout llSlabwisePartialGiftThree = ViewBindings.findChildViewById(rootView, id);
            if (llSlabwisePartialGiftThree == null) {
                break missingId;
            }

            id = R.id.ll_Slabwise_Partial_Gift_Two;
            LinearLayout llSlabwisePartialGiftTwo = ViewBindings.findChildViewById(rootView, id);
            if (llSlabwisePartialGiftTwo == null) {
                break missingId;
            }

            id = R.id.tv_Slabwise_Partial_Claim_Voucher;
            TextView tvSlabwisePartialClaimVoucher = ViewBindings.findChildViewById(rootView, id);
            if (tvSlabwisePartialClaimVoucher == null) {
                break missingId;
            }

            id = R.id.tv_Slabwise_Partial_Description;
            TextView tvSlabwisePartialDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvSlabwisePartialDescription == null) {
                break missingId;
            }

            id = R.id.tv_Slabwise_Partial_Gift_One;
            TextView tvSlabwisePartialGiftOne = ViewBindings.findChildViewById(rootView, id);
            if (tvSlabwisePartialGiftOne == null) {
                break missingId;
            }

            id = R.id.tv_Slabwise_Partial_Gift_Three;
            TextView tvSlabwisePartialGiftThree = ViewBindings.findChildViewById(rootView, id);
            if (tvSlabwisePartialGiftThree == null) {
                break missingId;
            }

            id = R.id.tv_Slabwise_Partial_Gift_Two;
            TextView tvSlabwisePartialGiftTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvSlabwisePartialGiftTwo == null) {
                break missingId;
            }

            id = R.id.tv_Slabwise_Partial_Scheme_Name;
            TextView tvSlabwisePartialSchemeName = ViewBindings.findChildViewById(rootView, id);
            if (tvSlabwisePartialSchemeName == null) {
                break missingId;
            }

            id = R.id.tv_Slabwise_Partial_Target_Achieved;
            TextView tvSlabwisePartialTargetAchieved = ViewBindings.findChildViewById(rootView, id);
            if (tvSlabwisePartialTargetAchieved == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups have returned views.
            return new SlabwisePartialRowBinding((CardView) rootView, imvSlabwisePartialGiftOne,
                    imvSlabwisePartialGiftThree, imvSlabwisePartialGiftTwo,
                    llSlabwisePartialGiftOne, llSlabwisePartialGiftThree, llSlabwisePartialGiftTwo,
                    tvSlabwisePartialClaimVoucher, tvSlabwisePartialDescription,
                    tvSlabwisePartialGiftOne, tvSlabwisePartialGiftThree, tvSlabwisePartialGiftTwo,
                    tvSlabwisePartialSchemeName, tvSlabwisePartialTargetAchieved);
        }
        // Converts the failing numeric id to its resource name, of the form package:id/entry, so
        // the error names the view instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
