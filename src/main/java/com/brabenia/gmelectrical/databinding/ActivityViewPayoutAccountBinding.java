/*
 * Inflates activity_view_payout_account and holds its two required views, the add-account
 * MaterialButton and the account RecyclerView, under a RelativeLayout root. inflate builds the
 * tree and hands it to bind, which finds both views before building the binding, so no instance
 * exists with either one missing.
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

public final class ActivityViewPayoutAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnViewPayoutAccountAddAccount;

  @NonNull
  public final RecyclerView rvViewPayoutAccountList;

  private ActivityViewPayoutAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnViewPayoutAccountAddAccount,
      @NonNull RecyclerView rvViewPayoutAccountList) {
    this.rootView = rootView;
    this.btnViewPayoutAccountAddAccount = btnViewPayoutAccountAddAccount;
    this.rvViewPayoutAccountList = rvViewPayoutAccountList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPayoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPayoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to shape the root's LayoutParams. Attaching is done by hand, so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_view_payout_account, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPayoutAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The button is searched first, so if both views are absent the error names
    // btn_View_Payout_Account_Add_Account.
    missingId: {
      id = R.id.btn_View_Payout_Account_Add_Account;
      MaterialButton btnViewPayoutAccountAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPayoutAccountAddAccount == null) {
        break missingId;
      }

      id = R.id.rv_View_Payout_Account_List;
      RecyclerView rvViewPayoutAccountList = ViewBindings.findChildViewById(rootView, id);
      if (rvViewPayoutAccountList == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout passes both lookups but fails here with
      // ClassCastException.
      return new ActivityViewPayoutAccountBinding((RelativeLayout) rootView,
          btnViewPayoutAccountAddAccount, rvViewPayoutAccountList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
