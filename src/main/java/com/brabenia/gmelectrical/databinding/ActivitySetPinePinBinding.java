/*
 * Inflates or wraps the layout with one required WebView and returns it, with its LinearLayout
 * root, in an immutable holder. Both inflate overloads pass the new tree to bind. bind throws when
 * the WebView is absent, so a returned holder never has a null WebView.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivitySetPinePinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the reference is stored; this class loads no content and changes no settings on it.
     */
    @NonNull
    public final WebView webviewSetPinePin;

    private ActivitySetPinePinBinding(@NonNull LinearLayout rootView, @NonNull WebView webviewSetPinePin) {
        this.rootView = rootView;
        this.webviewSetPinePin = webviewSetPinePin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetPinePinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetPinePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return this layout's root even when a parent is given.
        View root = inflater.inflate(R.layout.activity_set_pine_pin, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetPinePinBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.webview_Set_Pine_Pin;
            // A view with this id that is not a WebView makes the assignment throw
            // ClassCastException.
            WebView webviewSetPinePin = ViewBindings.findChildViewById(rootView, id);
            if (webviewSetPinePin == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the top view is not a LinearLayout.
            return new ActivitySetPinePinBinding((LinearLayout) rootView, webviewSetPinePin);
        }
        // Only one lookup exists, so a break here always means webview_Set_Pine_Pin was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
