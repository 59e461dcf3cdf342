/*
 * Wraps the reward order history screen's layout: inflate builds the view tree from
 * R.layout.activity_reward_order_history and hands its root to bind, which looks up seven child
 * views by id and stores them in public final fields. Callers go through inflate, or call bind
 * directly on an already inflated root. getRoot then returns the LinearLayout root, for example to
 * pass to setContentView. If any required view is absent, bind throws NullPointerException naming
 * the missing id instead of returning a partly filled binding.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityRewardOrderHistoryBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as LinearLayout because bind casts the root it
   * is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlOrderHistoryFromDate;

  @NonNull
  public final RelativeLayout rlOrderHistoryToDate;

  /**
   * Each public field points into the same inflated tree, so it is valid only as long as that tree
   * is in use.
   */
  @NonNull
  public final RecyclerView rvRewardOrderHistory;

  @NonNull
  public final SearchView searchviewOrderHistory;

  @NonNull
  public final Spinner spinnerRewardHistorySortBy;

  @NonNull
  public final TextView tvOrderHistoryFromDate;

  @NonNull
  public final TextView tvOrderHistoryToDate;

  /**
   * Private, so instances come only from bind, after every argument has been checked as non-null.
   */
  private ActivityRewardOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlOrderHistoryFromDate,
      @NonNull RelativeLayout rlOrderHistoryToDate, @NonNull RecyclerView rvRewardOrderHistory,
      @NonNull SearchView searchviewOrderHistory, @NonNull Spinner spinnerRewardHistorySortBy,
      @NonNull TextView tvOrderHistoryFromDate, @NonNull TextView tvOrderHistoryToDate) {
    this.rootView = rootView;
    this.rlOrderHistoryFromDate = rlOrderHistoryFromDate;
    this.rlOrderHistoryToDate = rlOrderHistoryToDate;
    this.rvRewardOrderHistory = rvRewardOrderHistory;
    this.searchviewOrderHistory = searchviewOrderHistory;
    this.spinnerRewardHistorySortBy = spinnerRewardHistorySortBy;
    this.tvOrderHistoryFromDate = tvOrderHistoryFromDate;
    this.tvOrderHistoryToDate = tvOrderHistoryToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container,
    // which suits a whole-screen layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so root is the layout's own root view
    // and not the parent. A non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_reward_order_history, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardOrderHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // No binding is built unless all seven lookups succeed. When several views are missing, only
    // the first in this order is reported.
    missingId: {
      id = R.id.rl_Order_History_FromDate;
      RelativeLayout rlOrderHistoryFromDate = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderHistoryFromDate == null) {
        break missingId;
      }

      id = R.id.rl_Order_History_ToDate;
      RelativeLayout rlOrderHistoryToDate = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderHistoryToDate == null) {
        break missingId;
      }

      id = R.id.rv_Reward_Order_History;
      RecyclerView rvRewardOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardOrderHistory == null) {
        break missingId;
      }

      id = R.id.searchview_Order_History;
      SearchView searchviewOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchviewOrderHistory == null) {
        break missingId;
      }

      id = R.id.spinner_Reward_History_SortBy;
      Spinner spinnerRewardHistorySortBy = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRewardHistorySortBy == null) {
        break missingId;
      }

      id = R.id.tv_Order_History_FromDate;
      TextView tvOrderHistoryFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryFromDate == null) {
        break missingId;
      }

      id = R.id.tv_Order_History_ToDate;
      TextView tvOrderHistoryToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryToDate == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example when bind is
      // handed the root of a different layout.
      return new ActivityRewardOrderHistoryBinding((LinearLayout) rootView, rlOrderHistoryFromDate,
          rlOrderHistoryToDate, rvRewardOrderHistory, searchviewOrderHistory,
          spinnerRewardHistorySortBy, tvOrderHistoryFromDate, tvOrderHistoryToDate);
    }
    // getResourceName returns the full name. A missing date label, for instance, produces "Missing
    // required view with ID: com.brabenia.gmelectrical:id/tv_Order_History_ToDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
