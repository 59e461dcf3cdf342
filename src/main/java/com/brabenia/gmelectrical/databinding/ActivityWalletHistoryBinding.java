/*
 * Wraps one inflated wallet history layout whose root is a RelativeLayout. It holds typed
 * references to eleven of its descendant views: a button, a card, two relative layouts, a recycler
 * and six text views. Both inflate overloads end in bind, which looks each view up by id in a
 * fixed order and builds the object only when every lookup succeeds, so no public field is null
 * once an instance exists. A missing view stops the lookups at the first gap and surfaces as a
 * NullPointerException naming that id's resource.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityWalletHistoryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout; bind casts the view it
   * receives to this type, so a layout with a different root class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWalletHistoryVerify;

  @NonNull
  public final CardView cardViewRequestWalletStatement;

  @NonNull
  public final RelativeLayout rlWalletHistoryFromDate;

  @NonNull
  public final RelativeLayout rlWalletHistoryToDate;

  @NonNull
  public final RecyclerView rvWalletHistoryList;

  @NonNull
  public final TextView tvWalletHistoryFromDate;

  @NonNull
  public final TextView tvWalletHistoryPayoutAmount;

  @NonNull
  public final TextView tvWalletHistoryPaytmStatus;

  @NonNull
  public final TextView tvWalletHistoryPaytmStatusDesc;

  @NonNull
  public final TextView tvWalletHistoryPendingAmount;

  @NonNull
  public final TextView tvWalletHistoryToDate;

  /**
   * Called only from bind, and only after every lookup has returned non-null, so the constructor
   * just stores references and checks nothing itself.
   */
  private ActivityWalletHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWalletHistoryVerify, @NonNull CardView cardViewRequestWalletStatement,
      @NonNull RelativeLayout rlWalletHistoryFromDate, @NonNull RelativeLayout rlWalletHistoryToDate,
      @NonNull RecyclerView rvWalletHistoryList, @NonNull TextView tvWalletHistoryFromDate,
      @NonNull TextView tvWalletHistoryPayoutAmount, @NonNull TextView tvWalletHistoryPaytmStatus,
      @NonNull TextView tvWalletHistoryPaytmStatusDesc,
      @NonNull TextView tvWalletHistoryPendingAmount, @NonNull TextView tvWalletHistoryToDate) {
    this.rootView = rootView;
    this.btnWalletHistoryVerify = btnWalletHistoryVerify;
    this.cardViewRequestWalletStatement = cardViewRequestWalletStatement;
    this.rlWalletHistoryFromDate = rlWalletHistoryFromDate;
    this.rlWalletHistoryToDate = rlWalletHistoryToDate;
    this.rvWalletHistoryList = rvWalletHistoryList;
    this.tvWalletHistoryFromDate = tvWalletHistoryFromDate;
    this.tvWalletHistoryPayoutAmount = tvWalletHistoryPayoutAmount;
    this.tvWalletHistoryPaytmStatus = tvWalletHistoryPaytmStatus;
    this.tvWalletHistoryPaytmStatusDesc = tvWalletHistoryPaytmStatusDesc;
    this.tvWalletHistoryPendingAmount = tvWalletHistoryPendingAmount;
    this.tvWalletHistoryToDate = tvWalletHistoryToDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created with no parent to resolve its layout
    // parameters against and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent only
    // supplies layout parameters here, and attaching is done below so that root stays the inflated
    // layout rather than the parent the inflater would return.
    View root = inflater.inflate(R.layout.activity_wallet_history, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletHistoryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed.
    int id;
    missingId: {
      id = R.id.btn_Wallet_History_Verify;
      // findChildViewById searches the descendants of rootView, not rootView itself; the lookups
      // run in this order, and the first null ends the block, so later views are never searched.
      Button btnWalletHistoryVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletHistoryVerify == null) {
        break missingId;
      }

      id = R.id.cardView_Request_Wallet_Statement;
      CardView cardViewRequestWalletStatement = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRequestWalletStatement == null) {
        break missingId;
      }

      id = R.id.rl_Wallet_History_FromDate;
      RelativeLayout rlWalletHistoryFromDate = ViewBindings.findChildViewById(rootView, id);
      if (rlWalletHistoryFromDate == null) {
        break missingId;
      }

      id = R.id.rl_Wallet_History_ToDate;
      RelativeLayout rlWalletHistoryToDate = ViewBindings.findChildViewById(rootView, id);
      if (rlWalletHistoryToDate == null) {
        break missingId;
      }

      id = R.id.rv_Wallet_History_List;
      RecyclerView rvWalletHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletHistoryList == null) {
        break missingId;
      }

      id = R.id.tv_Wallet_History_FromDate;
      TextView tvWalletHistoryFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletHistoryFromDate == null) {
        break missingId;
      }

      id = R.id.tv_Wallet_History_Payout_Amount;
      TextView tvWalletHistoryPayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletHistoryPayoutAmount == null) {
        break missingId;
      }

      id = R.id.tv_Wallet_History_Paytm_Status;
      TextView tvWalletHistoryPaytmStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletHistoryPaytmStatus == null) {
        break missingId;
      }

      id = R.id.tv_Wallet_History_Paytm_Status_Desc;
      TextView tvWalletHistoryPaytmStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletHistoryPaytmStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_Wallet_History_Pending_Amount;
      TextView tvWalletHistoryPendingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletHistoryPendingAmount == null) {
        break missingId;
      }

      id = R.id.tv_Wallet_History_ToDate;
      TextView tvWalletHistoryToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletHistoryToDate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their views.
      return new ActivityWalletHistoryBinding((RelativeLayout) rootView, btnWalletHistoryVerify,
          cardViewRequestWalletStatement, rlWalletHistoryFromDate, rlWalletHistoryToDate,
          rvWalletHistoryList, tvWalletHistoryFromDate, tvWalletHistoryPayoutAmount,
          tvWalletHistoryPaytmStatus, tvWalletHistoryPaytmStatusDesc, tvWalletHistoryPendingAmount,
          tvWalletHistoryToDate);
    }
    // Reachable only through a break. For example, if rv_Wallet_History_List is absent, the first
    // four lookups succeed and id is left at R.id.rv_Wallet_History_List. The message then ends
    // with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
