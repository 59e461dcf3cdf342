/*
 * Binds the sales_ex_feedback_row layout, a LinearLayout root with six text views, to typed
 * fields. Inflation goes through inflate, which calls bind, or a caller hands bind a tree it
 * already holds. bind searches for the six children in a fixed order and returns a holder only
 * when all of them are present; otherwise it throws, naming the first missing id. The holder
 * stores only view references and carries no state beyond the tree it wraps.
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
 * Each instance wraps one inflated tree, keeping the root plus six text views.
 */
public final class SalesExFeedbackRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSalesExFeedbackRowFeedback;

  @NonNull
  public final TextView tvSalesExFeedbackRowFeedbackBy;

  @NonNull
  public final TextView tvSalesExFeedbackRowFeedbackDate;

  @NonNull
  public final TextView tvSalesExFeedbackRowFollowUpDate;

  @NonNull
  public final TextView tvSalesExFeedbackRowRemark;

  @NonNull
  public final TextView tvSalesExFeedbackRowUserNm;

  /**
   * Arguments arrive in the same order as the lookups in bind. The constructor only stores them
   * and does no checks of its own.
   */
  private SalesExFeedbackRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSalesExFeedbackRowFeedback,
      @NonNull TextView tvSalesExFeedbackRowFeedbackBy,
      @NonNull TextView tvSalesExFeedbackRowFeedbackDate,
      @NonNull TextView tvSalesExFeedbackRowFollowUpDate,
      @NonNull TextView tvSalesExFeedbackRowRemark, @NonNull TextView tvSalesExFeedbackRowUserNm) {
    this.rootView = rootView;
    this.tvSalesExFeedbackRowFeedback = tvSalesExFeedbackRowFeedback;
    this.tvSalesExFeedbackRowFeedbackBy = tvSalesExFeedbackRowFeedbackBy;
    this.tvSalesExFeedbackRowFeedbackDate = tvSalesExFeedbackRowFeedbackDate;
    this.tvSalesExFeedbackRowFollowUpDate = tvSalesExFeedbackRowFollowUpDate;
    this.tvSalesExFeedbackRowRemark = tvSalesExFeedbackRowRemark;
    this.tvSalesExFeedbackRowUserNm = tvSalesExFeedbackRowUserNm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesExFeedbackRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no container, so no layout params
    // come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesExFeedbackRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater never attaches the view itself.
    // Attachment is a separate addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sales_ex_feedback_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesExFeedbackRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The lookup order matters only for the error message. For example, if the remark and
    // user-name views are both absent, the remark id is reported because it is searched first.
    missingId: {
      id = R.id.tv_SalesEx_Feedback_Row_Feedback;
      TextView tvSalesExFeedbackRowFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesExFeedbackRowFeedback == null) {
        break missingId;
      }

      id = R.id.tv_SalesEx_Feedback_Row_Feedback_By;
      TextView tvSalesExFeedbackRowFeedbackBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesExFeedbackRowFeedbackBy == null) {
        break missingId;
      }

      id = R.id.tv_SalesEx_Feedback_Row_Feedback_Date;
      TextView tvSalesExFeedbackRowFeedbackDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesExFeedbackRowFeedbackDate == null) {
        break missingId;
      }

      id = R.id.tv_SalesEx_Feedback_Row_FollowUp_Date;
      TextView tvSalesExFeedbackRowFollowUpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesExFeedbackRowFollowUpDate == null) {
        break missingId;
      }

      id = R.id.tv_SalesEx_Feedback_Row_Remark;
      TextView tvSalesExFeedbackRowRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesExFeedbackRowRemark == null) {
        break missingId;
      }

      id = R.id.tv_SalesEx_Feedback_Row_UserNm;
      TextView tvSalesExFeedbackRowUserNm = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesExFeedbackRowUserNm == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The children found above are passed in
      // unchanged.
      return new SalesExFeedbackRowBinding((LinearLayout) rootView, tvSalesExFeedbackRowFeedback,
          tvSalesExFeedbackRowFeedbackBy, tvSalesExFeedbackRowFeedbackDate,
          tvSalesExFeedbackRowFollowUpDate, tvSalesExFeedbackRowRemark, tvSalesExFeedbackRowUserNm);
    }
    // The id set by the last assignment before the break is the one named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
