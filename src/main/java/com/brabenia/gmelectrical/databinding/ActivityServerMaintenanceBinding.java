/*
 * Inflates or wraps the server-maintenance layout and returns typed references to its ImageView
 * and TextView under a LinearLayout root. Both inflate overloads end in bind. bind looks up each
 * child by id and throws, naming the first missing one, so a returned holder always has both
 * views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityServerMaintenanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgMaintenanace;

    @NonNull
    public final TextView tvMaintenanceText;

    private ActivityServerMaintenanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMaintenanace,
            @NonNull TextView tvMaintenanceText) {
        this.rootView = rootView;
        this.imgMaintenanace = imgMaintenanace;
        this.tvMaintenanceText = tvMaintenanceText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServerMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServerMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned View as the layout's top view rather than the parent.
        View root = inflater.inflate(R.layout.activity_server_maintenance, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServerMaintenanceBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // The image is checked first; if it is absent the text view is never looked up and the
            // message names img_Maintenanace.
            id = R.id.img_Maintenanace;
            ImageView imgMaintenanace = ViewBindings.findChildViewById(rootView, id);
            if (imgMaintenanace == null) {
                break missingId;
            }

            id = R.id.tv_Maintenance_Text;
            // If the view with this id is not a TextView, the assignment throws ClassCastException
            // rather than breaking out.
            TextView tvMaintenanceText = ViewBindings.findChildViewById(rootView, id);
            if (tvMaintenanceText == null) {
                break missingId;
            }

            // The cast requires a LinearLayout top view, or it throws ClassCastException.
            return new ActivityServerMaintenanceBinding((LinearLayout) rootView, imgMaintenanace, tvMaintenanceText);
        }
        // id holds the last id assigned, which is the one whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
