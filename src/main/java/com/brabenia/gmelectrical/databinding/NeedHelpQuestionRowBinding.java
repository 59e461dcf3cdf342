/*
 * Binds need_help_question_row, a RelativeLayout with a MaterialButton and a TextView, to typed
 * fields. inflate creates the row and passes it to bind, which looks up the button first and then
 * the text. It builds the binding only when both are found and otherwise throws, naming the
 * missing ID. The two view fields are final and set once in the private constructor.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.R;

public final class NeedHelpQuestionRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnNeedHelpQuestionRowSubmit;

  @NonNull
  public final TextView tvNeedHelpQuestionRowQuestion;

  private NeedHelpQuestionRowBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnNeedHelpQuestionRowSubmit,
      @NonNull TextView tvNeedHelpQuestionRowQuestion) {
    this.rootView = rootView;
    this.btnNeedHelpQuestionRowSubmit = btnNeedHelpQuestionRowSubmit;
    this.tvNeedHelpQuestionRowQuestion = tvNeedHelpQuestionRowQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedHelpQuestionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedHelpQuestionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; addView below attaches the row when requested, so
    // passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.need_help_question_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedHelpQuestionRowBinding bind(@NonNull View rootView) {
    int id;
    // If the button is missing, control leaves with id holding the button's ID and the question
    // text is never searched.
    missingId: {
      id = R.id.btn_need_Help_Question_Row_submit;
      MaterialButton btnNeedHelpQuestionRowSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnNeedHelpQuestionRowSubmit == null) {
        break missingId;
      }

      id = R.id.tv_need_Help_Question_Row_Question;
      TextView tvNeedHelpQuestionRowQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelpQuestionRowQuestion == null) {
        break missingId;
      }

      // Reached only when both children exist. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new NeedHelpQuestionRowBinding((RelativeLayout) rootView, btnNeedHelpQuestionRowSubmit,
          tvNeedHelpQuestionRowQuestion);
    }
    // Resolves the failing numeric ID to its resource name so the message identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
