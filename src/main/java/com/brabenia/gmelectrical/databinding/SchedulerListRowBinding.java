/*
 * Binds the scheduler_list_row layout, a CardView root containing a MaterialButton and nine text
 * views, to typed fields. inflate builds the tree and forwards it to bind, and bind can also wrap
 * a tree obtained elsewhere. bind searches for all ten children in a fixed order, button first,
 * and returns a holder only when every one exists; otherwise it throws a NullPointerException
 * naming the first missing id. The holder keeps only these references, so callers set text and
 * click handlers through its public fields.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.R;

/**
 * One instance per bound card. The private constructor leaves bind as the only way to create one.
 */
public final class SchedulerListRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnPayoutSchedulerListRemove;

  @NonNull
  public final TextView tvPayoutSchedulerListAccountDetailHeader;

  @NonNull
  public final TextView tvPayoutSchedulerListAccountType;

  @NonNull
  public final TextView tvPayoutSchedulerListAddedOn;

  @NonNull
  public final TextView tvPayoutSchedulerListAmount;

  /**
   * The Last* views are children distinct from the Amount and Status views, each with its own id,
   * and every one of them must exist for bind to succeed.
   */
  @NonNull
  public final TextView tvPayoutSchedulerListLastAmount;

  @NonNull
  public final TextView tvPayoutSchedulerListLastDate;

  @NonNull
  public final TextView tvPayoutSchedulerListLastStatus;

  @NonNull
  public final TextView tvPayoutSchedulerListStatus;

  @NonNull
  public final TextView tvPayoutSchedulerListTransferTo;

  /**
   * The root and ten child views are passed in the order bind finds them. The constructor does no
   * checks of its own.
   */
  private SchedulerListRowBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnPayoutSchedulerListRemove,
      @NonNull TextView tvPayoutSchedulerListAccountDetailHeader,
      @NonNull TextView tvPayoutSchedulerListAccountType,
      @NonNull TextView tvPayoutSchedulerListAddedOn,
      @NonNull TextView tvPayoutSchedulerListAmount,
      @NonNull TextView tvPayoutSchedulerListLastAmount,
      @NonNull TextView tvPayoutSchedulerListLastDate,
      @NonNull TextView tvPayoutSchedulerListLastStatus,
      @NonNull TextView tvPayoutSchedulerListStatus,
      @NonNull TextView tvPayoutSchedulerListTransferTo) {
    this.rootView = rootView;
    this.btnPayoutSchedulerListRemove = btnPayoutSchedulerListRemove;
    this.tvPayoutSchedulerListAccountDetailHeader = tvPayoutSchedulerListAccountDetailHeader;
    this.tvPayoutSchedulerListAccountType = tvPayoutSchedulerListAccountType;
    this.tvPayoutSchedulerListAddedOn = tvPayoutSchedulerListAddedOn;
    this.tvPayoutSchedulerListAmount = tvPayoutSchedulerListAmount;
    this.tvPayoutSchedulerListLastAmount = tvPayoutSchedulerListLastAmount;
    this.tvPayoutSchedulerListLastDate = tvPayoutSchedulerListLastDate;
    this.tvPayoutSchedulerListLastStatus = tvPayoutSchedulerListLastStatus;
    this.tvPayoutSchedulerListStatus = tvPayoutSchedulerListStatus;
    this.tvPayoutSchedulerListTransferTo = tvPayoutSchedulerListTransferTo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulerListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached card with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulerListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params. Attaching is left to the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.scheduler_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static SchedulerListRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // With ten required views, a layout lacking several reports only the earliest in this order.
    // For example, if both Last_Date and Status are missing, Last_Date is reported, and Status is
    // reported only once Last_Date is restored.
    missingId: {
      id = R.id.btn_Payout_Scheduler_List_Remove;
      // findChildViewById returns the child as the declared type, so a button of another class
      // fails with a ClassCastException, not the missing-view message.
      MaterialButton btnPayoutSchedulerListRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnPayoutSchedulerListRemove == null) {
        break missingId;
      }

      id = R.id.tv_Payout_Scheduler_List_Account_Detail_Header;
      TextView tvPayoutSchedulerListAccountDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutSchedulerListAccountDetailHeader == null) {
        break missingId;
      }

      id = R.id.tv_Payout_Scheduler_List_Account_Type;
      TextView tvPayoutSchedulerListAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutSchedulerListAccountType == null) {
        break missingId;
      }

      id = R.id.tv_Payout_Scheduler_List_Added_On;
      TextView tvPayoutSchedulerListAddedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutSchedulerListAddedOn == null) {
        break missingId;
      }

      id = R.id.tv_Payout_Scheduler_List_Amount;
      TextView tvPayoutSchedulerListAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutSchedulerListAmount == null) {
        break missingId;
      }

      id = R.id.tv_Payout_Scheduler_List_Last_Amount;
      TextView tvPayoutSchedulerListLastAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutSchedulerListLastAmount == null) {
        break missingId;
      }

      id = R.id.tv_Payout_Scheduler_List_Last_Date;
      TextView tvPayoutSchedulerListLastDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutSchedulerListLastDate == null) {
        break missingId;
      }

      id = R.id.tv_Payout_Scheduler_List_Last_Status;
      TextView tvPayoutSchedulerListLastStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutSchedulerListLastStatus == null) {
        break missingId;
      }

      id = R.id.tv_Payout_Scheduler_List_Status;
      TextView tvPayoutSchedulerListStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutSchedulerListStatus == null) {
        break missingId;
      }

      id = R.id.tv_Payout_Scheduler_List_Transfer_to;
      TextView tvPayoutSchedulerListTransferTo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutSchedulerListTransferTo == null) {
        break missingId;
      }

      // The root is cast to CardView, and the ten children found above are handed on in field
      // order.
      return new SchedulerListRowBinding((CardView) rootView, btnPayoutSchedulerListRemove,
          tvPayoutSchedulerListAccountDetailHeader, tvPayoutSchedulerListAccountType,
          tvPayoutSchedulerListAddedOn, tvPayoutSchedulerListAmount,
          tvPayoutSchedulerListLastAmount, tvPayoutSchedulerListLastDate,
          tvPayoutSchedulerListLastStatus, tvPayoutSchedulerListStatus,
          tvPayoutSchedulerListTransferTo);
    }
    // The numeric id is expanded to its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
