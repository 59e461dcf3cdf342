/*
 * Binds the reward_store_description_row layout, whose LinearLayout root holds two TextViews, a
 * header and a value. inflate builds the view tree and defers to bind, which resolves both
 * TextViews by id and only then constructs the instance.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * A view binding class for the layout file reward_store_description_row.xml
 * which exposes the views inside via public variables
 */
@SuppressWarnings("ALL")
public final class RewardStoreDescriptionRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDescriptionHeader;

    @NonNull
    public final TextView tvDescriptionValue;

    private RewardStoreDescriptionRowBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDescriptionHeader, @NonNull TextView tvDescriptionValue) {
        this.rootView = rootView;
        this.tvDescriptionHeader = tvDescriptionHeader;
        this.tvDescriptionValue = tvDescriptionValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardStoreDescriptionRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardStoreDescriptionRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the row root that bind expects. attachToParent
        // is then applied through addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.reward_store_description_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardStoreDescriptionRowBinding bind(@NonNull View rootView) {
        int id;
        // Two lookups, header then value; if both are absent, the error names
        // tv_Description_Header, since the block is left at the first failure.
        missingId: {
            id = R.id.tv_Description_Header;
            TextView tvDescriptionHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionHeader == null) {
                break missingId;
            }

            id = R.id.tv_Description_Value;
            TextView tvDescriptionValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionValue == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout, as getRoot declares.
            return new RewardStoreDescriptionRowBinding((LinearLayout) rootView,
                    tvDescriptionHeader, tvDescriptionValue);
        }
        // Reached only through a break, with id holding the absent view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
