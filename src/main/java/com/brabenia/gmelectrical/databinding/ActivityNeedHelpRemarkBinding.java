/*
 * Inflates or wraps the activity_need_help_remark layout and exposes each of its views as a final
 * public field: a submit button, an editable text field, an image view and seven text views under
 * a RelativeLayout root. Both inflate overloads end in bind, which looks up the ten ids in a fixed
 * order. It constructs the binding only after every lookup has returned a view. When any id is
 * absent, bind throws with that id instead of returning, so a caller never sees a binding with a
 * null field.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.R;

public final class ActivityNeedHelpRemarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnNeedHelpRemarkSubmit;

  @NonNull
  public final EditText etNeedHelpRemarkReview;

  @NonNull
  public final ImageView imvNeedHelpRemarkUpload;

  @NonNull
  public final TextView tvNeedHelpRemarkMembershipId;

  @NonNull
  public final TextView tvNeedHelpRemarkReason;

  @NonNull
  public final TextView tvNeedHelpRemarkTransactionAmount;

  @NonNull
  public final TextView tvNeedHelpRemarkTransactionDate;

  @NonNull
  public final TextView tvNeedHelpRemarkTransactionId;

  @NonNull
  public final TextView tvNeedHelpRemarkTransactionTime;

  /**
   * A separate field from tvNeedHelpRemarkTransactionId, bound to its own id
   * R.id.tv_Need_Help_Remark_Txn_Id. Both views must be present for bind to succeed.
   */
  @NonNull
  public final TextView tvNeedHelpRemarkTxnId;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityNeedHelpRemarkBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnNeedHelpRemarkSubmit, @NonNull EditText etNeedHelpRemarkReview,
      @NonNull ImageView imvNeedHelpRemarkUpload, @NonNull TextView tvNeedHelpRemarkMembershipId,
      @NonNull TextView tvNeedHelpRemarkReason, @NonNull TextView tvNeedHelpRemarkTransactionAmount,
      @NonNull TextView tvNeedHelpRemarkTransactionDate,
      @NonNull TextView tvNeedHelpRemarkTransactionId,
      @NonNull TextView tvNeedHelpRemarkTransactionTime, @NonNull TextView tvNeedHelpRemarkTxnId) {
    this.rootView = rootView;
    this.btnNeedHelpRemarkSubmit = btnNeedHelpRemarkSubmit;
    this.etNeedHelpRemarkReview = etNeedHelpRemarkReview;
    this.imvNeedHelpRemarkUpload = imvNeedHelpRemarkUpload;
    this.tvNeedHelpRemarkMembershipId = tvNeedHelpRemarkMembershipId;
    this.tvNeedHelpRemarkReason = tvNeedHelpRemarkReason;
    this.tvNeedHelpRemarkTransactionAmount = tvNeedHelpRemarkTransactionAmount;
    this.tvNeedHelpRemarkTransactionDate = tvNeedHelpRemarkTransactionDate;
    this.tvNeedHelpRemarkTransactionId = tvNeedHelpRemarkTransactionId;
    this.tvNeedHelpRemarkTransactionTime = tvNeedHelpRemarkTransactionTime;
    this.tvNeedHelpRemarkTxnId = tvNeedHelpRemarkTxnId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeedHelpRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedHelpRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching the view. The addView below then attaches it when requested, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_need_help_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeedHelpRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in sequence, so only the first absent id is reported. With the button, text
    // field and image present but the membership text view absent, the block exits after four
    // lookups with id equal to R.id.tv_Need_Help_Remark_Membership_Id, and the later six ids are
    // never checked.
    missingId: {
      id = R.id.btn_Need_Help_Remark_Submit;
      MaterialButton btnNeedHelpRemarkSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnNeedHelpRemarkSubmit == null) {
        break missingId;
      }

      id = R.id.et_Need_Help_Remark_Review;
      EditText etNeedHelpRemarkReview = ViewBindings.findChildViewById(rootView, id);
      if (etNeedHelpRemarkReview == null) {
        break missingId;
      }

      id = R.id.imv_Need_Help_Remark_Upload;
      ImageView imvNeedHelpRemarkUpload = ViewBindings.findChildViewById(rootView, id);
      if (imvNeedHelpRemarkUpload == null) {
        break missingId;
      }

      id = R.id.tv_Need_Help_Remark_Membership_Id;
      TextView tvNeedHelpRemarkMembershipId = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelpRemarkMembershipId == null) {
        break missingId;
      }

      id = R.id.tv_Need_Help_Remark_Reason;
      TextView tvNeedHelpRemarkReason = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelpRemarkReason == null) {
        break missingId;
      }

      id = R.id.tv_Need_Help_Remark_Transaction_Amount;
      TextView tvNeedHelpRemarkTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelpRemarkTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tv_Need_Help_Remark_Transaction_Date;
      TextView tvNeedHelpRemarkTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelpRemarkTransactionDate == null) {
        break missingId;
      }

      id = R.id.tv_Need_Help_Remark_Transaction_Id;
      TextView tvNeedHelpRemarkTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelpRemarkTransactionId == null) {
        break missingId;
      }

      // This id ends in a lowercase time, unlike the field name, so any change to the layout
      // entry's spelling must be mirrored here.
      id = R.id.tv_Need_Help_Remark_Transaction_time;
      TextView tvNeedHelpRemarkTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelpRemarkTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_Need_Help_Remark_Txn_Id;
      TextView tvNeedHelpRemarkTxnId = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelpRemarkTxnId == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two TextView arguments would
      // still compile but would bind each field to the wrong view.
      return new ActivityNeedHelpRemarkBinding((RelativeLayout) rootView, btnNeedHelpRemarkSubmit,
          etNeedHelpRemarkReview, imvNeedHelpRemarkUpload, tvNeedHelpRemarkMembershipId,
          tvNeedHelpRemarkReason, tvNeedHelpRemarkTransactionAmount, tvNeedHelpRemarkTransactionDate,
          tvNeedHelpRemarkTransactionId, tvNeedHelpRemarkTransactionTime, tvNeedHelpRemarkTxnId);
    }
    // getResourceName yields the package:type/entry form of id, so the message names the layout
    // entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
