/*
 * Holds a typed reference to the single TextView tabText inside the LinearLayout root of the
 * tab_custom layout. Both inflate overloads end in bind, and bind throws a NullPointerException
 * naming R.id.tab_text if that view is absent.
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
 * A view binding class for the tab_custom.xml layout file.
 */
public final class TabCustomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tabText;

    private TabCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView tabText) {
        this.rootView = rootView;
        this.tabText = tabText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching happens manually below so that
        // bind receives the inflated LinearLayout and not the parent, and attachToParent true
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.tab_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabCustomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tab_text;
            TextView tabText = ViewBindings.findChildViewById(rootView, id);
            if (tabText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new TabCustomBinding((LinearLayout) rootView, tabText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
