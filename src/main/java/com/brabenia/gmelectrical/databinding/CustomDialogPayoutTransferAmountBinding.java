/*
 * Binds the payout-transfer dialog, a LinearLayout root with a transfer button, an amount field, a
 * close image, an account row and four text views, to typed fields. Either inflate overload
 * inflates custom_dialog_payout_transfer_amount and hands the root to bind. bind resolves the
 * eight views by id in a fixed order, and stops at the first one it cannot find, throwing with
 * that id's resource name. A binding therefore exists only when every view is present, and getRoot
 * gives the dialog its content view.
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

public final class CustomDialogPayoutTransferAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogPayoutTransfer;

  @NonNull
  public final EditText etDialogPayoutTransferAmount;

  @NonNull
  public final ImageView imvDialogPayoutTransferClose;

  @NonNull
  public final RelativeLayout rlDialogPayoutTransferAccount;

  @NonNull
  public final TextView tvDialogPayoutMinimumAmount;

  @NonNull
  public final TextView tvDialogPayoutTDSAmount;

  @NonNull
  public final TextView tvDialogPayoutTransferSelectedAccount;

  @NonNull
  public final TextView tvWalletHistoryWalletAmount;

  /**
   * Private, so instances arise only in bind after all eight lookups have returned non-null views.
   */
  private CustomDialogPayoutTransferAmountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogPayoutTransfer, @NonNull EditText etDialogPayoutTransferAmount,
      @NonNull ImageView imvDialogPayoutTransferClose,
      @NonNull RelativeLayout rlDialogPayoutTransferAccount,
      @NonNull TextView tvDialogPayoutMinimumAmount, @NonNull TextView tvDialogPayoutTDSAmount,
      @NonNull TextView tvDialogPayoutTransferSelectedAccount,
      @NonNull TextView tvWalletHistoryWalletAmount) {
    this.rootView = rootView;
    this.btnDialogPayoutTransfer = btnDialogPayoutTransfer;
    this.etDialogPayoutTransferAmount = etDialogPayoutTransferAmount;
    this.imvDialogPayoutTransferClose = imvDialogPayoutTransferClose;
    this.rlDialogPayoutTransferAccount = rlDialogPayoutTransferAccount;
    this.tvDialogPayoutMinimumAmount = tvDialogPayoutMinimumAmount;
    this.tvDialogPayoutTDSAmount = tvDialogPayoutTDSAmount;
    this.tvDialogPayoutTransferSelectedAccount = tvDialogPayoutTransferSelectedAccount;
    this.tvWalletHistoryWalletAmount = tvWalletHistoryWalletAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogPayoutTransferAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no XML layout parameters and stays detached until the
    // caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogPayoutTransferAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the method returns this layout's root even when a parent is
    // supplied for its layout parameters.
    View root = inflater.inflate(R.layout.custom_dialog_payout_transfer_amount, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogPayoutTransferAmountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that could not be found.
    int id;
    missingId: {
      // Order of lookups: button, amount field, close image, account row, minimum amount, TDS
      // amount, selected account, wallet amount; the first miss ends the search.
      id = R.id.btn_Dialog_Payout_Transfer;
      Button btnDialogPayoutTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPayoutTransfer == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Payout_Transfer_Amount;
      EditText etDialogPayoutTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (etDialogPayoutTransferAmount == null) {
        break missingId;
      }

      id = R.id.imv_Dialog_Payout_Transfer_Close;
      ImageView imvDialogPayoutTransferClose = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogPayoutTransferClose == null) {
        break missingId;
      }

      id = R.id.rl_Dialog_Payout_Transfer_Account;
      RelativeLayout rlDialogPayoutTransferAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogPayoutTransferAccount == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Payout_Minimum_Amount;
      // With the first four views present and this one missing, id equals
      // tv_Dialog_Payout_Minimum_Amount and the last three lookups never run.
      TextView tvDialogPayoutMinimumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPayoutMinimumAmount == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Payout_TDS_Amount;
      TextView tvDialogPayoutTDSAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPayoutTDSAmount == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Payout_Transfer_Selected_Account;
      TextView tvDialogPayoutTransferSelectedAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPayoutTransferSelectedAccount == null) {
        break missingId;
      }

      id = R.id.tv_Wallet_History_Wallet_Amount;
      // The wallet amount text uses a tv_Wallet_History id, so any layout this binding reads must
      // still carry that id under that name.
      TextView tvWalletHistoryWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletHistoryWalletAmount == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException at this cast.
      return new CustomDialogPayoutTransferAmountBinding((LinearLayout) rootView,
          btnDialogPayoutTransfer, etDialogPayoutTransferAmount, imvDialogPayoutTransferClose,
          rlDialogPayoutTransferAccount, tvDialogPayoutMinimumAmount, tvDialogPayoutTDSAmount,
          tvDialogPayoutTransferSelectedAccount, tvWalletHistoryWalletAmount);
    }
    // Only reached via a break; id holds the failing lookup's id, which becomes a
    // package:type/entry name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
