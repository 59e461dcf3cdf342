/*
 * Produces a holder of typed references for the activity_pine_wallet_history layout. The holder
 * covers a LinearLayout root, a CardView, two RelativeLayouts, a RecyclerView, a Material
 * TabLayout and three TextViews. The inflate overloads inflate without attaching, optionally add
 * the root to a parent, and then call bind. bind looks up all eight ids in a fixed order. It
 * builds the holder only when all eight are found; otherwise it throws a NullPointerException
 * naming the first absent one. Callers then use getRoot() and the public fields, with no further
 * lookups.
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

public final class ActivityPineWalletHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot() as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null after construction, because bind constructs only once
   * all eight lookups have succeeded.
   */
  @NonNull
  public final CardView cardViewCardListViewHistory;

  /**
   * The from and to dates each have a RelativeLayout container and a TextView, and each of these
   * is a separate required id.
   */
  @NonNull
  public final RelativeLayout rlPineWalletHistoryFromDate;

  @NonNull
  public final RelativeLayout rlPineWalletHistoryToDate;

  @NonNull
  public final RecyclerView rvPineWalletHistoryList;

  /**
   * Typed as the Material components TabLayout. A view of another class under this id fails with
   * ClassCastException at the lookup rather than at the null check.
   */
  @NonNull
  public final TabLayout tabLayoutPineWalletList;

  @NonNull
  public final TextView tvCardListBalance;

  @NonNull
  public final TextView tvPineWalletHistoryFromDate;

  @NonNull
  public final TextView tvPineWalletHistoryToDate;

  private ActivityPineWalletHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewCardListViewHistory,
      @NonNull RelativeLayout rlPineWalletHistoryFromDate,
      @NonNull RelativeLayout rlPineWalletHistoryToDate,
      @NonNull RecyclerView rvPineWalletHistoryList, @NonNull TabLayout tabLayoutPineWalletList,
      @NonNull TextView tvCardListBalance, @NonNull TextView tvPineWalletHistoryFromDate,
      @NonNull TextView tvPineWalletHistoryToDate) {
    this.rootView = rootView;
    this.cardViewCardListViewHistory = cardViewCardListViewHistory;
    this.rlPineWalletHistoryFromDate = rlPineWalletHistoryFromDate;
    this.rlPineWalletHistoryToDate = rlPineWalletHistoryToDate;
    this.rvPineWalletHistoryList = rvPineWalletHistoryList;
    this.tabLayoutPineWalletList = tabLayoutPineWalletList;
    this.tvCardListBalance = tvCardListBalance;
    this.tvPineWalletHistoryFromDate = tvPineWalletHistoryFromDate;
    this.tvPineWalletHistoryToDate = tvPineWalletHistoryToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPineWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPineWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The attach
    // flag sent to the inflater is always false.
    View root = inflater.inflate(R.layout.activity_pine_wallet_history, parent, false);
    if (attachToParent) {
      // parent is dereferenced only when attachToParent is true, so that combination needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPineWalletHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id naming it.
    int id;
    missingId: {
      // The checks run from the CardView through the to-date TextView. If
      // rl_Pine_wallet_History_ToDate and tv_Card_List_Balance are both absent, the message names
      // only rl_Pine_wallet_History_ToDate, checked third.
      id = R.id.cardView_Card_List_View_History;
      CardView cardViewCardListViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCardListViewHistory == null) {
        break missingId;
      }

      id = R.id.rl_Pine_wallet_History_FromDate;
      RelativeLayout rlPineWalletHistoryFromDate = ViewBindings.findChildViewById(rootView, id);
      if (rlPineWalletHistoryFromDate == null) {
        break missingId;
      }

      id = R.id.rl_Pine_wallet_History_ToDate;
      RelativeLayout rlPineWalletHistoryToDate = ViewBindings.findChildViewById(rootView, id);
      if (rlPineWalletHistoryToDate == null) {
        break missingId;
      }

      id = R.id.rv_Pine_wallet_History_List;
      RecyclerView rvPineWalletHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvPineWalletHistoryList == null) {
        break missingId;
      }

      // The result is assigned to TabLayout, so the view under this id must be that class or a
      // subclass of it.
      id = R.id.tabLayout_Pine_wallet_List;
      TabLayout tabLayoutPineWalletList = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPineWalletList == null) {
        break missingId;
      }

      id = R.id.tv_Card_List_Balance;
      TextView tvCardListBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardListBalance == null) {
        break missingId;
      }

      id = R.id.tv_Pine_wallet_History_FromDate;
      TextView tvPineWalletHistoryFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPineWalletHistoryFromDate == null) {
        break missingId;
      }

      id = R.id.tv_Pine_wallet_History_ToDate;
      TextView tvPineWalletHistoryToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPineWalletHistoryToDate == null) {
        break missingId;
      }

      // All eight views are present at this point. The cast then requires the layout's root to be
      // a LinearLayout, or it throws ClassCastException.
      return new ActivityPineWalletHistoryBinding((LinearLayout) rootView,
          cardViewCardListViewHistory, rlPineWalletHistoryFromDate, rlPineWalletHistoryToDate,
          rvPineWalletHistoryList, tabLayoutPineWalletList, tvCardListBalance,
          tvPineWalletHistoryFromDate, tvPineWalletHistoryToDate);
    }
    // Only a break leads here, so id holds the first failed resource. getResourceName expands it
    // to package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
