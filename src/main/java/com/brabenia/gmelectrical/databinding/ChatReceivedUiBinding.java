/*
 * Binds the chat_received_ui layout, a RelativeLayout holding one image and one text view, to
 * final fields. The inflate overloads build the tree and pass it to bind. bind looks up both
 * children by id and throws with the resource name of the first one that is absent.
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

public final class ChatReceivedUiBinding implements ViewBinding {
    @NonNull
    public final ImageView imvChatReceivedUi;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvChatReceivedUi;

    /**
     * Private so instances come only from bind, after both lookups have returned non-null views.
     */
    private ChatReceivedUiBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imvChatReceivedUi, @NonNull TextView tvChatReceivedUi) {
        this.rootView = rootView;
        this.imvChatReceivedUi = imvChatReceivedUi;
        this.tvChatReceivedUi = tvChatReceivedUi;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatReceivedUiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the inflated root has no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatReceivedUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives layout params from the parent while the
        // addView below decides attachment, so root stays the layout's own root.
        View root = inflater.inflate(R.layout.chat_received_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatReceivedUiBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        // The image is checked first, so if both views were missing the error would name
        // imv_chat_received_ui.
        missingId: {
            id = R.id.imv_chat_received_ui;
            ImageView imvChatReceivedUi = ViewBindings.findChildViewById(rootView, id);
            if (imvChatReceivedUi == null) {
                break missingId;
            }

            id = R.id.tv_chat_received_ui;
            TextView tvChatReceivedUi = ViewBindings.findChildViewById(rootView, id);
            if (tvChatReceivedUi == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ChatReceivedUiBinding((RelativeLayout) rootView, imvChatReceivedUi,
                    tvChatReceivedUi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
