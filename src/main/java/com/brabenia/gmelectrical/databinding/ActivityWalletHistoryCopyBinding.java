/*
 * Wraps the activity_wallet_history_copy layout, rooted in a RelativeLayout, and holds typed
 * references to twenty-three required descendant views. It covers every view the plain wallet
 * history binding needs, under the same id names, and adds nine LinearLayouts, a TabLayout and two
 * more text views. Both inflate overloads end in bind, which looks the views up one by one in a
 * fixed order and constructs the object only when all of them are present. The first missing id
 * aborts bind with a NullPointerException naming that resource.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.brabenia.gmelectrical.R;

public final class ActivityWalletHistoryCopyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it was given, so the layout root must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWalletHistoryVerify;

  @NonNull
  public final CardView cardViewRequestWalletStatement;

  /**
   * This field and the eight LinearLayout fields after it are bound as plain layouts; the binding
   * only holds the references and attaches no listeners or state to them.
   */
  @NonNull
  public final LinearLayout llWalletHistoryMenuAddAccount;

  @NonNull
  public final LinearLayout llWalletHistoryMenuContainer;

  @NonNull
  public final LinearLayout llWalletHistoryMenuManageAccount;

  @NonNull
  public final LinearLayout llWalletHistoryMenuScheduleAmount;

  @NonNull
  public final LinearLayout llWalletHistoryMenuTransactionHistory;

  @NonNull
  public final LinearLayout llWalletHistoryMenuTransactionTickets;

  @NonNull
  public final LinearLayout llWalletHistoryMenuTransferAmount;

  @NonNull
  public final LinearLayout llWalletHistoryRequestStatement;

  @NonNull
  public final LinearLayout llWalletHistoryTDSStatement;

  @NonNull
  public final RelativeLayout rlWalletHistoryFromDate;

  @NonNull
  public final RelativeLayout rlWalletHistoryToDate;

  @NonNull
  public final RecyclerView rvWalletHistoryList;

  /**
   * TabLayout comes from the Material Components library, so binding this layout needs that
   * dependency on the classpath.
   */
  @NonNull
  public final TabLayout tabLayoutWalletHistoryList;

  @NonNull
  public final TextView tvTutorial;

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

  @NonNull
  public final TextView tvWalletHistoryWalletAmount;

  /**
   * The parameter order must match the argument order in bind. Nine LinearLayout and eight
   * TextView parameters share types, so swapping two of them still compiles but wires fields to
   * the wrong views.
   */
  private ActivityWalletHistoryCopyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWalletHistoryVerify, @NonNull CardView cardViewRequestWalletStatement,
      @NonNull LinearLayout llWalletHistoryMenuAddAccount,
      @NonNull LinearLayout llWalletHistoryMenuContainer,
      @NonNull LinearLayout llWalletHistoryMenuManageAccount,
      @NonNull LinearLayout llWalletHistoryMenuScheduleAmount,
      @NonNull LinearLayout llWalletHistoryMenuTransactionHistory,
      @NonNull LinearLayout llWalletHistoryMenuTransactionTickets,
      @NonNull LinearLayout llWalletHistoryMenuTransferAmount,
      @NonNull LinearLayout llWalletHistoryRequestStatement,
      @NonNull LinearLayout llWalletHistoryTDSStatement,
      @NonNull RelativeLayout rlWalletHistoryFromDate, @NonNull RelativeLayout rlWalletHistoryToDate,
      @NonNull RecyclerView rvWalletHistoryList, @NonNull TabLayout tabLayoutWalletHistoryList,
      @NonNull TextView tvTutorial, @NonNull TextView tvWalletHistoryFromDate,
      @NonNull TextView tvWalletHistoryPayoutAmount, @NonNull TextView tvWalletHistoryPaytmStatus,
      @NonNull TextView tvWalletHistoryPaytmStatusDesc,
      @NonNull TextView tvWalletHistoryPendingAmount, @NonNull TextView tvWalletHistoryToDate,
      @NonNull TextView tvWalletHistoryWalletAmount) {
    this.rootView = rootView;
    this.btnWalletHistoryVerify = btnWalletHistoryVerify;
    this.cardViewRequestWalletStatement = cardViewRequestWalletStatement;
    this.llWalletHistoryMenuAddAccount = llWalletHistoryMenuAddAccount;
    this.llWalletHistoryMenuContainer = llWalletHistoryMenuContainer;
    this.llWalletHistoryMenuManageAccount = llWalletHistoryMenuManageAccount;
    this.llWalletHistoryMenuScheduleAmount = llWalletHistoryMenuScheduleAmount;
    this.llWalletHistoryMenuTransactionHistory = llWalletHistoryMenuTransactionHistory;
    this.llWalletHistoryMenuTransactionTickets = llWalletHistoryMenuTransactionTickets;
    this.llWalletHistoryMenuTransferAmount = llWalletHistoryMenuTransferAmount;
    this.llWalletHistoryRequestStatement = llWalletHistoryRequestStatement;
    this.llWalletHistoryTDSStatement = llWalletHistoryTDSStatement;
    this.rlWalletHistoryFromDate = rlWalletHistoryFromDate;
    this.rlWalletHistoryToDate = rlWalletHistoryToDate;
    this.rvWalletHistoryList = rvWalletHistoryList;
    this.tabLayoutWalletHistoryList = tabLayoutWalletHistoryList;
    this.tvTutorial = tvTutorial;
    this.tvWalletHistoryFromDate = tvWalletHistoryFromDate;
    this.tvWalletHistoryPayoutAmount = tvWalletHistoryPayoutAmount;
    this.tvWalletHistoryPaytmStatus = tvWalletHistoryPaytmStatus;
    this.tvWalletHistoryPaytmStatusDesc = tvWalletHistoryPaytmStatusDesc;
    this.tvWalletHistoryPendingAmount = tvWalletHistoryPendingAmount;
    this.tvWalletHistoryToDate = tvWalletHistoryToDate;
    this.tvWalletHistoryWalletAmount = tvWalletHistoryWalletAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletHistoryCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletHistoryCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always the inflated layout itself. When
    // attachToParent is true it is added to parent below, which then must not be null.
    View root = inflater.inflate(R.layout.activity_wallet_history_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletHistoryCopyBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was
    // missing.
    int id;
    missingId: {
      // Each lookup searches only the descendants of rootView. A null from any of the twenty-three
      // steps skips all the remaining steps and jumps to the exception below.
      id = R.id.btn_Wallet_History_Verify;
      Button btnWalletHistoryVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletHistoryVerify == null) {
        break missingId;
      }

      id = R.id.cardView_Request_Wallet_Statement;
      CardView cardViewRequestWalletStatement = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRequestWalletStatement == null) {
        break missingId;
      }

      // This lookup and the eight after it are LinearLayouts that the plain wallet history binding
      // does not require. A layout lacking any of them fails here even if it would bind there.
      id = R.id.ll_Wallet_History_Menu_Add_Account;
      LinearLayout llWalletHistoryMenuAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (llWalletHistoryMenuAddAccount == null) {
        break missingId;
      }

      id = R.id.ll_Wallet_History_Menu_Container;
      LinearLayout llWalletHistoryMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWalletHistoryMenuContainer == null) {
        break missingId;
      }

      id = R.id.ll_Wallet_History_Menu_Manage_Account;
      LinearLayout llWalletHistoryMenuManageAccount = ViewBindings.findChildViewById(rootView, id);
      if (llWalletHistoryMenuManageAccount == null) {
        break missingId;
      }

      id = R.id.ll_Wallet_History_Menu_Schedule_Amount;
      LinearLayout llWalletHistoryMenuScheduleAmount = ViewBindings.findChildViewById(rootView, id);
      if (llWalletHistoryMenuScheduleAmount == null) {
        break missingId;
      }

      id = R.id.ll_Wallet_History_Menu_Transaction_History;
      LinearLayout llWalletHistoryMenuTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (llWalletHistoryMenuTransactionHistory == null) {
        break missingId;
      }

      id = R.id.ll_Wallet_History_Menu_Transaction_Tickets;
      LinearLayout llWalletHistoryMenuTransactionTickets = ViewBindings.findChildViewById(rootView, id);
      if (llWalletHistoryMenuTransactionTickets == null) {
        break missingId;
      }

      id = R.id.ll_Wallet_History_Menu_Transfer_Amount;
      LinearLayout llWalletHistoryMenuTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (llWalletHistoryMenuTransferAmount == null) {
        break missingId;
      }

      id = R.id.ll_Wallet_History_Request_Statement;
      LinearLayout llWalletHistoryRequestStatement = ViewBindings.findChildViewById(rootView, id);
      if (llWalletHistoryRequestStatement == null) {
        break missingId;
      }

      id = R.id.ll_Wallet_History_TDS_Statement;
      LinearLayout llWalletHistoryTDSStatement = ViewBindings.findChildViewById(rootView, id);
      if (llWalletHistoryTDSStatement == null) {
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

      // The tab layout and the tutorial text view looked up next are also absent from the plain
      // wallet history binding's list.
      id = R.id.tabLayout_Wallet_History_List;
      TabLayout tabLayoutWalletHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutWalletHistoryList == null) {
        break missingId;
      }

      id = R.id.tv_Tutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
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

      // This is the last lookup. If only this view is missing, all twenty-two earlier lookups run
      // and succeed before bind fails on this id.
      id = R.id.tv_Wallet_History_Wallet_Amount;
      TextView tvWalletHistoryWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletHistoryWalletAmount == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast assumes the root of the layout
      // is a RelativeLayout.
      return new ActivityWalletHistoryCopyBinding((RelativeLayout) rootView, btnWalletHistoryVerify,
          cardViewRequestWalletStatement, llWalletHistoryMenuAddAccount,
          llWalletHistoryMenuContainer, llWalletHistoryMenuManageAccount,
          llWalletHistoryMenuScheduleAmount, llWalletHistoryMenuTransactionHistory,
          llWalletHistoryMenuTransactionTickets, llWalletHistoryMenuTransferAmount,
          llWalletHistoryRequestStatement, llWalletHistoryTDSStatement, rlWalletHistoryFromDate,
          rlWalletHistoryToDate, rvWalletHistoryList, tabLayoutWalletHistoryList, tvTutorial,
          tvWalletHistoryFromDate, tvWalletHistoryPayoutAmount, tvWalletHistoryPaytmStatus,
          tvWalletHistoryPaytmStatusDesc, tvWalletHistoryPendingAmount, tvWalletHistoryToDate,
          tvWalletHistoryWalletAmount);
    }
    // Reached only by a break. getResourceName turns the numeric id left in id into its full
    // package:type/entry name; for example, a missing tab layout yields a message ending in
    // id/tabLayout_Wallet_History_List.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
