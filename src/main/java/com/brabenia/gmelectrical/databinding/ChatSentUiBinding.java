/*
 * Binds the chat_sent_ui layout, a RelativeLayout with one image and one text view, to final
 * fields. inflate builds the tree from R.layout.chat_sent_ui and hands it to bind. bind resolves
 * both children by id and throws, naming the missing id, if either lookup returns null.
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

public final class ChatSentUiBinding implements ViewBinding {
    @NonNull
    public final ImageView imvChatSentUi;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvChatSentUi;

    /**
     * Private so every instance is built by bind with both views already found.
     */
    private ChatSentUiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvChatSentUi,
            @NonNull TextView tvChatSentUi) {
        this.rootView = rootView;
        this.imvChatSentUi = imvChatSentUi;
        this.tvChatSentUi = tvChatSentUi;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatSentUiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatSentUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; the addView below attaches it, which keeps
        // root pointing at the layout's root.
        View root = inflater.inflate(R.layout.chat_sent_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatSentUiBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        // Image first, then text: when both are missing, id stops at R.id.imv_chat_sent_ui and the
        // text view is never looked up.
        missingId: {
            id = R.id.imv_chat_sent_ui;
            ImageView imvChatSentUi = ViewBindings.findChildViewById(rootView, id);
            if (imvChatSentUi == null) {
                break missingId;
            }

            id = R.id.tv_chat_sent_ui;
            TextView tvChatSentUi = ViewBindings.findChildViewById(rootView, id);
            if (tvChatSentUi == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ChatSentUiBinding((RelativeLayout) rootView, imvChatSentUi, tvChatSentUi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
