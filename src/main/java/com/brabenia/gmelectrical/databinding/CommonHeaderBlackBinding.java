/*
 * Binds the common_header_black layout to fields for a right-side icon, a nested RelativeLayout
 * named rlHeaderBack, a title text view and a right-side text view. The inflate overloads build
 * the tree and delegate to bind. bind resolves the four children in a fixed order and throws with
 * the name of the first missing id. The root RelativeLayout is held privately and returned by
 * getRoot.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class CommonHeaderBlackBinding implements ViewBinding {
    @NonNull
    public final ImageView imvCommonHeaderBlackRightIcon;

    /**
     * A RelativeLayout found by child lookup, so it is a descendant of the root and a different
     * object from rootView.
     */
    @NonNull
    public final RelativeLayout rlHeaderBack;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCommonHeaderBlack;

    @NonNull
    public final TextView tvCommonHeaderBlackRightText;

    /**
     * Private so instances come only from bind, which has checked all four views for null.
     */
    private CommonHeaderBlackBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imvCommonHeaderBlackRightIcon,
            @NonNull RelativeLayout rlHeaderBack, @NonNull TextView tvCommonHeaderBlack,
            @NonNull TextView tvCommonHeaderBlackRightText) {
        this.rootView = rootView;
        this.imvCommonHeaderBlackRightIcon = imvCommonHeaderBlackRightIcon;
        this.rlHeaderBack = rlHeaderBack;
        this.tvCommonHeaderBlack = tvCommonHeaderBlack;
        this.tvCommonHeaderBlackRightText = tvCommonHeaderBlackRightText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonHeaderBlackBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the header gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonHeaderBlackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives layout params from the parent while
        // attachment is left to addView, so root is the header's own root view.
        View root = inflater.inflate(R.layout.common_header_black, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonHeaderBlackBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        // Order is icon, back area, title, right text; if, for example, the title and right text
        // were both absent, id would hold R.id.tv_Common_Header_Black when the error is built.
        missingId: {
            id = R.id.imv_Common_Header_Black_Right_Icon;
            ImageView imvCommonHeaderBlackRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvCommonHeaderBlackRightIcon == null) {
                break missingId;
            }

            id = R.id.rl_Header_Back;
            // findChildViewById searches the root's children, so even if the root carried this id
            // it would not match here; a match must come from below the root.
            RelativeLayout rlHeaderBack = ViewBindings.findChildViewById(rootView, id);
            if (rlHeaderBack == null) {
                break missingId;
            }

            id = R.id.tv_Common_Header_Black;
            TextView tvCommonHeaderBlack = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonHeaderBlack == null) {
                break missingId;
            }

            id = R.id.tv_Common_Header_Black_Right_text;
            TextView tvCommonHeaderBlackRightText = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonHeaderBlackRightText == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new CommonHeaderBlackBinding((RelativeLayout) rootView,
                    imvCommonHeaderBlackRightIcon, rlHeaderBack, tvCommonHeaderBlack,
                    tvCommonHeaderBlackRightText);
        }
        // getResourceName gives the package:type/entry name of whichever id the failed lookup left
        // in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
