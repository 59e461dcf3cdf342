/*
 * Binds a LinearLayout-rooted layout to final fields for a CardView, two RelativeLayouts, a
 * RecyclerView, a TabLayout and three TextViews. Both inflate overloads end in bind, which
 * searches the inflated tree for each child by id in a fixed sequence and builds the binding only
 * if all eight are present. Lookups are limited to the given root, so ids such as
 * cardView_Card_List_View_History and tv_Card_List_Balance can also exist in other layouts without
 * clashing here. A missing child ends bind with a NullPointerException naming that child's
 * resource id.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityCardsTransactionBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout; each public field is found by id under
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewCardListViewHistory;

  @NonNull
  public final RelativeLayout rlCardsTransactionHistoryFromDate;

  @NonNull
  public final RelativeLayout rlCardsTransactionHistoryToDate;

  @NonNull
  public final RecyclerView rvCardsTransactionHistoryList;

  @NonNull
  public final TabLayout tabLayoutCardsTransactionList;

  @NonNull
  public final TextView tvCardListBalance;

  @NonNull
  public final TextView tvCardsTransactionHistoryFromDate;

  @NonNull
  public final TextView tvCardsTransactionHistoryToDate;

  private ActivityCardsTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewCardListViewHistory,
      @NonNull RelativeLayout rlCardsTransactionHistoryFromDate,
      @NonNull RelativeLayout rlCardsTransactionHistoryToDate,
      @NonNull RecyclerView rvCardsTransactionHistoryList,
      @NonNull TabLayout tabLayoutCardsTransactionList, @NonNull TextView tvCardListBalance,
      @NonNull TextView tvCardsTransactionHistoryFromDate,
      @NonNull TextView tvCardsTransactionHistoryToDate) {
    this.rootView = rootView;
    this.cardViewCardListViewHistory = cardViewCardListViewHistory;
    this.rlCardsTransactionHistoryFromDate = rlCardsTransactionHistoryFromDate;
    this.rlCardsTransactionHistoryToDate = rlCardsTransactionHistoryToDate;
    this.rvCardsTransactionHistoryList = rvCardsTransactionHistoryList;
    this.tabLayoutCardsTransactionList = tabLayoutCardsTransactionList;
    this.tvCardListBalance = tvCardListBalance;
    this.tvCardsTransactionHistoryFromDate = tvCardsTransactionHistoryFromDate;
    this.tvCardsTransactionHistoryToDate = tvCardsTransactionHistoryToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardsTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, which gives a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardsTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching even when a parent is passed. The explicit addView
    // below attaches only on request, and it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_cards_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardsTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Break target: reaching the code after this block means one lookup returned null, and id was
    // set just before that lookup.
    missingId: {
      id = R.id.cardView_Card_List_View_History;
      CardView cardViewCardListViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCardListViewHistory == null) {
        break missingId;
      }

      // The FromDate container and its TextView are bound separately, so both must exist under the
      // root.
      id = R.id.rl_Cards_Transaction_History_FromDate;
      RelativeLayout rlCardsTransactionHistoryFromDate = ViewBindings.findChildViewById(rootView, id);
      if (rlCardsTransactionHistoryFromDate == null) {
        break missingId;
      }

      id = R.id.rl_Cards_Transaction_History_ToDate;
      RelativeLayout rlCardsTransactionHistoryToDate = ViewBindings.findChildViewById(rootView, id);
      if (rlCardsTransactionHistoryToDate == null) {
        break missingId;
      }

      id = R.id.rv_Cards_Transaction_History_List;
      RecyclerView rvCardsTransactionHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardsTransactionHistoryList == null) {
        break missingId;
      }

      id = R.id.tabLayout_Cards_Transaction_List;
      TabLayout tabLayoutCardsTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCardsTransactionList == null) {
        break missingId;
      }

      id = R.id.tv_Card_List_Balance;
      TextView tvCardListBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardListBalance == null) {
        break missingId;
      }

      id = R.id.tv_Cards_Transaction_History_FromDate;
      TextView tvCardsTransactionHistoryFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCardsTransactionHistoryFromDate == null) {
        break missingId;
      }

      id = R.id.tv_Cards_Transaction_History_ToDate;
      TextView tvCardsTransactionHistoryToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCardsTransactionHistoryToDate == null) {
        break missingId;
      }

      // Views are passed in the constructor's parameter order. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityCardsTransactionBinding((LinearLayout) rootView,
          cardViewCardListViewHistory, rlCardsTransactionHistoryFromDate,
          rlCardsTransactionHistoryToDate, rvCardsTransactionHistoryList,
          tabLayoutCardsTransactionList, tvCardListBalance, tvCardsTransactionHistoryFromDate,
          tvCardsTransactionHistoryToDate);
    }
    // For example, if only tv_Cards_Transaction_History_ToDate is missing, the seven earlier
    // lookups succeed, the last one breaks out, and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
