/*
 * Binds the activity_manage_wallet_account layout, a RelativeLayout root holding a MaterialButton
 * and a RecyclerView. inflate creates the views, and bind finds both children by id before the
 * private constructor stores them. If one is missing, bind stops with a NullPointerException
 * naming its id.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.R;

public final class ActivityManageWalletAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Final and set once, so after the layout is inflated again a new binding is needed to reach the
   * new button.
   */
  @NonNull
  public final MaterialButton btnManagePayoutAccountAddAccount;

  /**
   * This class sets no adapter or layout manager on the list. That is left to the code that holds
   * the binding.
   */
  @NonNull
  public final RecyclerView rvManagePayoutAccountList;

  private ActivityManageWalletAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnManagePayoutAccountAddAccount,
      @NonNull RecyclerView rvManagePayoutAccountList) {
    this.rootView = rootView;
    this.btnManagePayoutAccountAddAccount = btnManagePayoutAccountAddAccount;
    this.rvManagePayoutAccountList = rvManagePayoutAccountList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageWalletAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageWalletAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflated RelativeLayout comes back instead of the parent, and that
    // view is what bind casts.
    View root = inflater.inflate(R.layout.activity_manage_wallet_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageWalletAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_Manage_Payout_Account_Add_Account;
      MaterialButton btnManagePayoutAccountAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnManagePayoutAccountAddAccount == null) {
        break missingId;
      }

      id = R.id.rv_Manage_Payout_Account_List;
      RecyclerView rvManagePayoutAccountList = ViewBindings.findChildViewById(rootView, id);
      if (rvManagePayoutAccountList == null) {
        break missingId;
      }

      return new ActivityManageWalletAccountBinding((RelativeLayout) rootView,
          btnManagePayoutAccountAddAccount, rvManagePayoutAccountList);
    }
    // For example, if rv_Manage_Payout_Account_List is absent, id still holds it and the message
    // ends with package:id/rv_Manage_Payout_Account_List.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
