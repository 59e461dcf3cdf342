/*
 * Binds the content_home layout, whose root is a FrameLayout, to a single field. It makes no child
 * lookups: bind checks for null and casts the root, and the one exposed field, flHomeScreen, is
 * that same root object. The inflate overloads build the tree and delegate to bind as usual.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brabenia.gmelectrical.R;

public final class ContentHomeBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind assigns it from the cast root rather than from a child
     * lookup.
     */
    @NonNull
    public final FrameLayout flHomeScreen;

    @NonNull
    private final FrameLayout rootView;

    private ContentHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flHomeScreen) {
        this.rootView = rootView;
        this.flHomeScreen = flHomeScreen;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentHomeBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so this check is what turns a null
        // root into a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FrameLayout; there is nothing else to
        // check, so no missing-id path exists here.
        FrameLayout flHomeScreen = (FrameLayout) rootView;

        return new ContentHomeBinding((FrameLayout) rootView, flHomeScreen);
    }
}
