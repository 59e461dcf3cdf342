/*
 * Holds typed references to the two views of the questions_row layout, a question TextView and an
 * answer EditText, under a LinearLayout root. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each child by id and only then calls the private constructor, so
 * a constructed instance always has every field set.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * A view binding class for the layout file questions_row.xml
 * which exposes the views inside via public variables
 */
@SuppressWarnings("ALL")
public final class QuestionsRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCustomViewAnswers;

    @NonNull
    public final TextView tvCustomViewQuestion;

    private QuestionsRowBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etCustomViewAnswers, @NonNull TextView tvCustomViewQuestion) {
        this.rootView = rootView;
        this.etCustomViewAnswers = etCustomViewAnswers;
        this.tvCustomViewQuestion = tvCustomViewQuestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionsRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent but does not attach to it, so it can build layout params
        // from the parent and the row's own size attributes apply. Attachment then happens by
        // hand, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.questions_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionsRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_CustomView_Answers;
            EditText etCustomViewAnswers = ViewBindings.findChildViewById(rootView, id);
            if (etCustomViewAnswers == null) {
                break missingId;
            }

            id = R.id.tv_CustomView_Question;
            TextView tvCustomViewQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomViewQuestion == null) {
                break missingId;
            }

            return new QuestionsRowBinding((LinearLayout) rootView, etCustomViewAnswers,
                    tvCustomViewQuestion);
        }
        // Example: if only tv_CustomView_Question is absent, id still holds that resource after
        // the break, so the message ends with its full name in the
        // package:id/tv_CustomView_Question form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
