/*
 * Holds typed references to the root RelativeLayout, the add button and the list of the
 * activity_wallet_payout_scheduler layout, so callers need no id lookups. Either inflate overload
 * inflates the layout and hands the view to bind. bind resolves each child by id and builds the
 * holder. bind can also be called alone on a view that was inflated elsewhere.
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

public final class ActivityWalletPayoutSchedulerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnWalletPayoutSchedulerAdd;

  @NonNull
  public final RecyclerView rvWalletPayoutSchedulerList;

  /**
   * Only bind calls this, after checking each reference, so every field is non-null once an
   * instance exists.
   */
  private ActivityWalletPayoutSchedulerBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnWalletPayoutSchedulerAdd,
      @NonNull RecyclerView rvWalletPayoutSchedulerList) {
    this.rootView = rootView;
    this.btnWalletPayoutSchedulerAdd = btnWalletPayoutSchedulerAdd;
    this.rvWalletPayoutSchedulerList = rvWalletPayoutSchedulerList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletPayoutSchedulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletPayoutSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. The view is added below only when attachToParent asks for it, so it is never
    // attached twice.
    View root = inflater.inflate(R.layout.activity_wallet_payout_scheduler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletPayoutSchedulerBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_Wallet_Payout_Scheduler_Add;
      MaterialButton btnWalletPayoutSchedulerAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletPayoutSchedulerAdd == null) {
        break missingId;
      }

      id = R.id.rv_Wallet_Payout_Scheduler_List;
      RecyclerView rvWalletPayoutSchedulerList = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletPayoutSchedulerList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityWalletPayoutSchedulerBinding((RelativeLayout) rootView,
          btnWalletPayoutSchedulerAdd, rvWalletPayoutSchedulerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
