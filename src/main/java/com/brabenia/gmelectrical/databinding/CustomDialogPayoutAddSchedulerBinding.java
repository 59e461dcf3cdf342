/*
 * Gives typed access to the views of the add-payout-scheduler dialog, a LinearLayout holding an
 * add button, an amount field, a close image, an account row and two text views. The inflate
 * overloads inflate custom_dialog_payout_add_scheduler and pass the root to bind, which finds all
 * six views by id in a fixed order and stops at the first absent one. A successful bind yields a
 * binding whose fields are all non-null and whose getRoot is the LinearLayout to show in the
 * dialog.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class CustomDialogPayoutAddSchedulerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogPayoutSchedulerAdd;

  @NonNull
  public final EditText etDialogPayoutSchedulerAmount;

  @NonNull
  public final ImageView imvDialogPayoutSchedulerClose;

  @NonNull
  public final RelativeLayout rlDialogPayoutSchedulerAccount;

  @NonNull
  public final TextView tvDialogPayoutSchedulerMinimumAmount;

  @NonNull
  public final TextView tvDialogPayoutSchedulerSelectedAccount;

  /**
   * Private; bind is the only caller and supplies only views it has found, so all six fields are
   * non-null for the life of the binding.
   */
  private CustomDialogPayoutAddSchedulerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogPayoutSchedulerAdd, @NonNull EditText etDialogPayoutSchedulerAmount,
      @NonNull ImageView imvDialogPayoutSchedulerClose,
      @NonNull RelativeLayout rlDialogPayoutSchedulerAccount,
      @NonNull TextView tvDialogPayoutSchedulerMinimumAmount,
      @NonNull TextView tvDialogPayoutSchedulerSelectedAccount) {
    this.rootView = rootView;
    this.btnDialogPayoutSchedulerAdd = btnDialogPayoutSchedulerAdd;
    this.etDialogPayoutSchedulerAmount = etDialogPayoutSchedulerAmount;
    this.imvDialogPayoutSchedulerClose = imvDialogPayoutSchedulerClose;
    this.rlDialogPayoutSchedulerAccount = rlDialogPayoutSchedulerAccount;
    this.tvDialogPayoutSchedulerMinimumAmount = tvDialogPayoutSchedulerMinimumAmount;
    this.tvDialogPayoutSchedulerSelectedAccount = tvDialogPayoutSchedulerSelectedAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogPayoutAddSchedulerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached with no parent-derived layout parameters; the caller adds getRoot
    // where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogPayoutAddSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded; the parent, if any, only shapes layout
    // parameters, so the returned view is this layout's root.
    View root = inflater.inflate(R.layout.custom_dialog_payout_add_scheduler, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogPayoutAddSchedulerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that could not be found.
    int id;
    missingId: {
      // Lookups run as button, amount field, close image, account row, minimum-amount text,
      // selected-account text; each success overwrites id, so only the first missing view is
      // reported.
      id = R.id.btn_Dialog_Payout_Scheduler_Add;
      Button btnDialogPayoutSchedulerAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPayoutSchedulerAdd == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Payout_Scheduler_Amount;
      // If the button is found but this field is not, id now holds
      // et_Dialog_Payout_Scheduler_Amount and the remaining four lookups are skipped.
      EditText etDialogPayoutSchedulerAmount = ViewBindings.findChildViewById(rootView, id);
      if (etDialogPayoutSchedulerAmount == null) {
        break missingId;
      }

      id = R.id.imv_Dialog_Payout_Scheduler_Close;
      ImageView imvDialogPayoutSchedulerClose = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogPayoutSchedulerClose == null) {
        break missingId;
      }

      id = R.id.rl_Dialog_Payout_Scheduler_Account;
      // The account row is bound as a RelativeLayout, so a different view type under this id would
      // not match the declared type.
      RelativeLayout rlDialogPayoutSchedulerAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogPayoutSchedulerAccount == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Payout_Scheduler_Minimum_Amount;
      TextView tvDialogPayoutSchedulerMinimumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPayoutSchedulerMinimumAmount == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Payout_Scheduler_Selected_Account;
      TextView tvDialogPayoutSchedulerSelectedAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPayoutSchedulerSelectedAccount == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new CustomDialogPayoutAddSchedulerBinding((LinearLayout) rootView,
          btnDialogPayoutSchedulerAdd, etDialogPayoutSchedulerAmount, imvDialogPayoutSchedulerClose,
          rlDialogPayoutSchedulerAccount, tvDialogPayoutSchedulerMinimumAmount,
          tvDialogPayoutSchedulerSelectedAccount);
    }
    // Runs only after a break, turning the failing id into a resource name such as one ending in
    // id/et_Dialog_Payout_Scheduler_Amount for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
