/*
 * Inflates or wraps the social-links layout and returns typed references to four RelativeLayout
 * rows under a LinearLayout root. Both inflate overloads build the tree and call bind. bind looks
 * up the rows in a fixed order and throws at the first missing one, so any holder it builds has
 * all four rows non-null. The holder only exposes the rows and attaches no listeners or content to
 * them.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivitySocialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a RelativeLayout container rather than a specific widget, like the other three row
     * fields.
     */
    @NonNull
    public final RelativeLayout rlSocialFacebook;

    @NonNull
    public final RelativeLayout rlSocialInstagram;

    @NonNull
    public final RelativeLayout rlSocialTwitter;

    @NonNull
    public final RelativeLayout rlSocialYoutube;

    /**
     * The constructor is private, so holders come only from bind after all four lookups succeed.
     */
    private ActivitySocialBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlSocialFacebook,
            @NonNull RelativeLayout rlSocialInstagram, @NonNull RelativeLayout rlSocialTwitter,
            @NonNull RelativeLayout rlSocialYoutube) {
        this.rootView = rootView;
        this.rlSocialFacebook = rlSocialFacebook;
        this.rlSocialInstagram = rlSocialInstagram;
        this.rlSocialTwitter = rlSocialTwitter;
        this.rlSocialYoutube = rlSocialYoutube;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySocialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned View as this layout's root rather than the parent.
        View root = inflater.inflate(R.layout.activity_social, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySocialBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // The rows are checked in constructor order, and id is set before each lookup; if only
            // the third and fourth rows were missing, the message would name rl_Social_Twitter.
            id = R.id.rl_Social_Facebook;
            RelativeLayout rlSocialFacebook = ViewBindings.findChildViewById(rootView, id);
            if (rlSocialFacebook == null) {
                break missingId;
            }

            id = R.id.rl_Social_Instagram;
            RelativeLayout rlSocialInstagram = ViewBindings.findChildViewById(rootView, id);
            if (rlSocialInstagram == null) {
                break missingId;
            }

            id = R.id.rl_Social_Twitter;
            RelativeLayout rlSocialTwitter = ViewBindings.findChildViewById(rootView, id);
            if (rlSocialTwitter == null) {
                break missingId;
            }

            id = R.id.rl_Social_Youtube;
            RelativeLayout rlSocialYoutube = ViewBindings.findChildViewById(rootView, id);
            if (rlSocialYoutube == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the top view is not a LinearLayout.
            return new ActivitySocialBinding((LinearLayout) rootView, rlSocialFacebook, rlSocialInstagram,
                    rlSocialTwitter, rlSocialYoutube);
        }
        // The failing id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
