/*
 * Inflates or wraps the activity_need_help_question layout, whose root is a LinearLayout, and
 * resolves one RecyclerView and four TextViews by id into final public fields. The two inflate
 * overloads delegate to bind, which performs all lookups before any object is built. Callers
 * therefore either get every field non-null or an exception naming the first id absent from the
 * layout. Nothing is cached between calls, and each inflate or bind yields a fresh binding over
 * the given view tree.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityNeedHelpQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the list view exactly as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvNeedHelpQuestionList;

  @NonNull
  public final TextView tvPayoutNeedHelpQuestionAmount;

  @NonNull
  public final TextView tvPayoutNeedHelpQuestionTransactionDate;

  @NonNull
  public final TextView tvPayoutNeedHelpQuestionTransactionId;

  @NonNull
  public final TextView tvPayoutNeedHelpQuestionTransactionTime;

  private ActivityNeedHelpQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNeedHelpQuestionList,
      @NonNull TextView tvPayoutNeedHelpQuestionAmount,
      @NonNull TextView tvPayoutNeedHelpQuestionTransactionDate,
      @NonNull TextView tvPayoutNeedHelpQuestionTransactionId,
      @NonNull TextView tvPayoutNeedHelpQuestionTransactionTime) {
    this.rootView = rootView;
    this.rvNeedHelpQuestionList = rvNeedHelpQuestionList;
    this.tvPayoutNeedHelpQuestionAmount = tvPayoutNeedHelpQuestionAmount;
    this.tvPayoutNeedHelpQuestionTransactionDate = tvPayoutNeedHelpQuestionTransactionDate;
    this.tvPayoutNeedHelpQuestionTransactionId = tvPayoutNeedHelpQuestionTransactionId;
    this.tvPayoutNeedHelpQuestionTransactionTime = tvPayoutNeedHelpQuestionTransactionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeedHelpQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to derive layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedHelpQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_need_help_question, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeedHelpQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_Need_Help_Question_List;
      // Each lookup searches only under rootView, so a view with one of these ids outside this
      // tree is never picked up.
      RecyclerView rvNeedHelpQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvNeedHelpQuestionList == null) {
        break missingId;
      }

      id = R.id.tv_Payout_Need_Help_Question_Amount;
      TextView tvPayoutNeedHelpQuestionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutNeedHelpQuestionAmount == null) {
        break missingId;
      }

      id = R.id.tv_Payout_Need_Help_Question_Transaction_Date;
      TextView tvPayoutNeedHelpQuestionTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutNeedHelpQuestionTransactionDate == null) {
        break missingId;
      }

      id = R.id.tv_Payout_Need_Help_Question_Transaction_Id;
      TextView tvPayoutNeedHelpQuestionTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutNeedHelpQuestionTransactionId == null) {
        break missingId;
      }

      id = R.id.tv_Payout_Need_Help_Question_Transaction_Time;
      TextView tvPayoutNeedHelpQuestionTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutNeedHelpQuestionTransactionTime == null) {
        break missingId;
      }

      // If the RecyclerView and all four TextViews resolve, the cast to LinearLayout is the last
      // thing that can fail. If the third lookup fails instead, id holds
      // R.id.tv_Payout_Need_Help_Question_Transaction_Date and control resumes after the block.
      return new ActivityNeedHelpQuestionBinding((LinearLayout) rootView, rvNeedHelpQuestionList,
          tvPayoutNeedHelpQuestionAmount, tvPayoutNeedHelpQuestionTransactionDate,
          tvPayoutNeedHelpQuestionTransactionId, tvPayoutNeedHelpQuestionTransactionTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException is the only signal bind gives for an absent view; it is not
    // caught here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
