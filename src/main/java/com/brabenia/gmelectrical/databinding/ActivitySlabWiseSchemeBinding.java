/*
 * Inflates or wraps the slab-wise scheme layout and returns typed references to its RecyclerView
 * and its Material TabLayout, under a LinearLayout root. Both inflate overloads build the tree and
 * call bind. bind checks the list, then the tabs, and throws at the first missing one, so a built
 * holder has both views non-null.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.brabenia.gmelectrical.R;

public final class ActivitySlabWiseSchemeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvSlabwiseSchemeList;

    /**
     * This is the Material components TabLayout; this class sets no tabs or listeners on it.
     */
    @NonNull
    public final TabLayout tabLayoutSlabwiseScheme;

    private ActivitySlabWiseSchemeBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvSlabwiseSchemeList, @NonNull TabLayout tabLayoutSlabwiseScheme) {
        this.rootView = rootView;
        this.rvSlabwiseSchemeList = rvSlabwiseSchemeList;
        this.tabLayoutSlabwiseScheme = tabLayoutSlabwiseScheme;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySlabWiseSchemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySlabWiseSchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the layout's own top view; attaching is done separately just
        // below.
        View root = inflater.inflate(R.layout.activity_slab_wise_scheme, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySlabWiseSchemeBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // The list is checked before the tabs, so with both absent the message names
            // rv_Slabwise_Scheme_List.
            id = R.id.rv_Slabwise_Scheme_List;
            RecyclerView rvSlabwiseSchemeList = ViewBindings.findChildViewById(rootView, id);
            if (rvSlabwiseSchemeList == null) {
                break missingId;
            }

            id = R.id.tabLayout_Slabwise_Scheme;
            // If the view with this id is some other widget, the assignment throws
            // ClassCastException rather than breaking out.
            TabLayout tabLayoutSlabwiseScheme = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutSlabwiseScheme == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the top view is a LinearLayout.
            return new ActivitySlabWiseSchemeBinding((LinearLayout) rootView, rvSlabwiseSchemeList,
                    tabLayoutSlabwiseScheme);
        }
        // id names the lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
