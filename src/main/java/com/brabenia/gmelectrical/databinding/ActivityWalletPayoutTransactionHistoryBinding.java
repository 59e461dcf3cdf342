/*
 * Gives typed access to the views of the activity_wallet_payout_transaction_history layout: a
 * RecyclerView, two header labels and two date labels under a LinearLayout root. inflate creates
 * the view tree and passes it to bind. bind looks up each id below the root in a fixed order, then
 * either builds the holder or throws, naming the first id it could not find. The fields are final
 * and set once, so the holder reflects the tree as it was when bound.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityWalletPayoutTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWalletPayoutTransactionList;

  @NonNull
  public final TextView tvFromDateHeader;

  @NonNull
  public final TextView tvToDateHeader;

  @NonNull
  public final TextView tvWalletTransactionFromDate;

  @NonNull
  public final TextView tvWalletTransactionToDate;

  /**
   * Private so that instances come only from bind, which has already rejected any null view.
   */
  private ActivityWalletPayoutTransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWalletPayoutTransactionList, @NonNull TextView tvFromDateHeader,
      @NonNull TextView tvToDateHeader, @NonNull TextView tvWalletTransactionFromDate,
      @NonNull TextView tvWalletTransactionToDate) {
    this.rootView = rootView;
    this.rvWalletPayoutTransactionList = rvWalletPayoutTransactionList;
    this.tvFromDateHeader = tvFromDateHeader;
    this.tvToDateHeader = tvToDateHeader;
    this.tvWalletTransactionFromDate = tvWalletTransactionFromDate;
    this.tvWalletTransactionToDate = tvWalletTransactionToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletPayoutTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root receives no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletPayoutTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_payout_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletPayoutTransactionHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides the error: if both the list and tvFromDateHeader are missing, the
      // message names the list's id, since the first failing check leaves the block.
      id = R.id.rv_Wallet_Payout_Transaction_List;
      RecyclerView rvWalletPayoutTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletPayoutTransactionList == null) {
        break missingId;
      }

      id = R.id.tvFromDateHeader;
      TextView tvFromDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateHeader == null) {
        break missingId;
      }

      id = R.id.tvToDateHeader;
      TextView tvToDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateHeader == null) {
        break missingId;
      }

      id = R.id.tv_Wallet_Transaction_FromDate;
      TextView tvWalletTransactionFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTransactionFromDate == null) {
        break missingId;
      }

      id = R.id.tv_Wallet_Transaction_ToDate;
      TextView tvWalletTransactionToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTransactionToDate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ActivityWalletPayoutTransactionHistoryBinding((LinearLayout) rootView,
          rvWalletPayoutTransactionList, tvFromDateHeader, tvToDateHeader,
          tvWalletTransactionFromDate, tvWalletTransactionToDate);
    }
    // Reached only through a break, so id holds the resource that was not found; getResourceName
    // turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
