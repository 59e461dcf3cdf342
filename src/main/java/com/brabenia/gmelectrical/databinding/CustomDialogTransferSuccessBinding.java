/*
 * Binds the transfer success dialog layout: three buttons and nine text views under a LinearLayout
 * root, plus a summary-layout field that refers to that root. Both inflate overloads delegate to
 * bind. bind resolves each child by id in a fixed order, stops at the first one missing and
 * reports it by resource name, or otherwise hands all views to the private constructor. Because
 * the constructor is reached only after every lookup succeeds, every public field is non-null.
 * llDialogPointsSummaryRootview and getRoot refer to one object, so a change made through either
 * is visible through both.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class CustomDialogTransferSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogTransferClose;

  @NonNull
  public final Button btnDialogTransferShare;

  @NonNull
  public final Button btnDialogTransferTransAnother;

  /**
   * Unlike the other fields, this one is set without an id lookup. It therefore does not depend on
   * the layout containing a child with a matching id, and any padding, visibility or background
   * change applied to it affects the whole dialog.
   */
  @NonNull
  public final LinearLayout llDialogPointsSummaryRootview;

  @NonNull
  public final TextView tvDialogTransferDate;

  @NonNull
  public final TextView tvDialogTransferHeader;

  @NonNull
  public final TextView tvDialogTransferHeaderPoints;

  @NonNull
  public final TextView tvDialogTransferId;

  @NonNull
  public final TextView tvDialogTransferRegNo;

  @NonNull
  public final TextView tvDialogTransferToAccount;

  @NonNull
  public final TextView tvDialogTransferTotalPoints;

  @NonNull
  public final TextView tvDialogTransferTransFrom;

  @NonNull
  public final TextView tvDialogTransferTransTo;

  private CustomDialogTransferSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogTransferClose, @NonNull Button btnDialogTransferShare,
      @NonNull Button btnDialogTransferTransAnother,
      @NonNull LinearLayout llDialogPointsSummaryRootview,
      @NonNull TextView tvDialogTransferDate, @NonNull TextView tvDialogTransferHeader,
      @NonNull TextView tvDialogTransferHeaderPoints, @NonNull TextView tvDialogTransferId,
      @NonNull TextView tvDialogTransferRegNo, @NonNull TextView tvDialogTransferToAccount,
      @NonNull TextView tvDialogTransferTotalPoints, @NonNull TextView tvDialogTransferTransFrom,
      @NonNull TextView tvDialogTransferTransTo) {
    this.rootView = rootView;
    this.btnDialogTransferClose = btnDialogTransferClose;
    this.btnDialogTransferShare = btnDialogTransferShare;
    this.btnDialogTransferTransAnother = btnDialogTransferTransAnother;
    this.llDialogPointsSummaryRootview = llDialogPointsSummaryRootview;
    this.tvDialogTransferDate = tvDialogTransferDate;
    this.tvDialogTransferHeader = tvDialogTransferHeader;
    this.tvDialogTransferHeaderPoints = tvDialogTransferHeaderPoints;
    this.tvDialogTransferId = tvDialogTransferId;
    this.tvDialogTransferRegNo = tvDialogTransferRegNo;
    this.tvDialogTransferToAccount = tvDialogTransferToAccount;
    this.tvDialogTransferTotalPoints = tvDialogTransferTotalPoints;
    this.tvDialogTransferTransFrom = tvDialogTransferTransFrom;
    this.tvDialogTransferTransTo = tvDialogTransferTransTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. addView then attaches the root when
   * asked, which throws if attachToParent is true and parent is null.
   */
  @NonNull
  public static CustomDialogTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_transfer_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogTransferSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id naming the first absent
    // view. For example, if the share button is missing, the close button has already been found,
    // no later view is searched, and the message reports the share button's id.
    missingId: {
      id = R.id.btn_Dialog_Transfer_Close;
      Button btnDialogTransferClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogTransferClose == null) {
        break missingId;
      }

      id = R.id.btn_Dialog_Transfer_Share;
      Button btnDialogTransferShare = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogTransferShare == null) {
        break missingId;
      }

      id = R.id.btn_Dialog_Transfer_Trans_Another;
      Button btnDialogTransferTransAnother = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogTransferTransAnother == null) {
        break missingId;
      }

      // The summary layout is the root view itself
      LinearLayout llDialogPointsSummaryRootview = (LinearLayout) rootView;

      // The summary cast above runs after the three button lookups but before any text view
      // lookup. A root that is not a LinearLayout therefore fails with ClassCastException only
      // once all buttons are found, and before any missing text view can be reported.
      id = R.id.tv_Dialog_Transfer_Date;
      TextView tvDialogTransferDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTransferDate == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Transfer_Header;
      TextView tvDialogTransferHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTransferHeader == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Transfer_Header_Points;
      TextView tvDialogTransferHeaderPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTransferHeaderPoints == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Transfer_Id;
      TextView tvDialogTransferId = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTransferId == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Transfer_RegNo;
      TextView tvDialogTransferRegNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTransferRegNo == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Transfer_To_Account;
      TextView tvDialogTransferToAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTransferToAccount == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Transfer_Total_Points;
      TextView tvDialogTransferTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTransferTotalPoints == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Transfer_TransFrom;
      TextView tvDialogTransferTransFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTransferTransFrom == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Transfer_TransTo;
      TextView tvDialogTransferTransTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTransferTransTo == null) {
        break missingId;
      }

      // The root is cast again here. It is the same instance already held in
      // llDialogPointsSummaryRootview, so the constructor receives it in two parameters.
      return new CustomDialogTransferSuccessBinding((LinearLayout) rootView,
          btnDialogTransferClose, btnDialogTransferShare, btnDialogTransferTransAnother,
          llDialogPointsSummaryRootview, tvDialogTransferDate, tvDialogTransferHeader,
          tvDialogTransferHeaderPoints, tvDialogTransferId, tvDialogTransferRegNo,
          tvDialogTransferToAccount, tvDialogTransferTotalPoints, tvDialogTransferTransFrom,
          tvDialogTransferTransTo);
    }
    // id still holds the last id assigned before the break, which is the missing view's.
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
