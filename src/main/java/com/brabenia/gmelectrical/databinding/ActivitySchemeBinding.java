/*
 * Inflates or wraps the schemes layout, which holds an included header and a RecyclerView, and
 * returns typed references under a LinearLayout root. The header is not stored as a raw View. bind
 * finds it by id and wraps it in its own CommonHeaderBlackBinding, so callers reach the header's
 * children through that nested holder. As with the list, bind throws on the first missing child
 * instead of returning a partial holder.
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

import com.brabenia.gmelectrical.R;

public final class ActivitySchemeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding for the included header, built from the view with id header_Schemes.
     */
    @NonNull
    public final CommonHeaderBlackBinding headerSchemes;

    @NonNull
    public final RecyclerView rvSchemesList;

    private ActivitySchemeBinding(@NonNull LinearLayout rootView, @NonNull CommonHeaderBlackBinding headerSchemes,
            @NonNull RecyclerView rvSchemesList) {
        this.rootView = rootView;
        this.headerSchemes = headerSchemes;
        this.rvSchemesList = rvSchemesList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the layout's own top view; attaching, if asked for, happens on the
        // next lines.
        View root = inflater.inflate(R.layout.activity_scheme, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySchemeBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.header_Schemes;
            // Looked up as a plain View because only its presence is checked here; its children
            // are resolved by the nested bind call below.
            View headerSchemes = ViewBindings.findChildViewById(rootView, id);
            if (headerSchemes == null) {
                break missingId;
            }
            // This runs before the list lookup, so the header is already bound when a missing list
            // then makes the method throw.
            CommonHeaderBlackBinding binding_headerSchemes = CommonHeaderBlackBinding.bind(headerSchemes);

            id = R.id.rv_Schemes_List;
            RecyclerView rvSchemesList = ViewBindings.findChildViewById(rootView, id);
            if (rvSchemesList == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the top view is a LinearLayout.
            return new ActivitySchemeBinding((LinearLayout) rootView, binding_headerSchemes, rvSchemesList);
        }
        // id names whichever of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
