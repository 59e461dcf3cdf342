/*
 * Inflates or wraps a layout from which no child views are bound, so the holder carries only its
 * RelativeLayout root. With no ids to check, bind cannot report a missing view and only guards
 * against a null root.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brabenia.gmelectrical.R;

public final class ActivitySelectPassengerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ActivitySelectPassengerBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectPassengerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the layout's own root; the parent only lends layout params.
        View root = inflater.inflate(R.layout.activity_select_passenger, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectPassengerBinding bind(@NonNull View rootView) {
        // Casting null succeeds, so without this check a null root would yield a holder whose
        // getRoot returns null; instead it throws NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the top view is not a RelativeLayout.
        return new ActivitySelectPassengerBinding((RelativeLayout) rootView);
    }
}
