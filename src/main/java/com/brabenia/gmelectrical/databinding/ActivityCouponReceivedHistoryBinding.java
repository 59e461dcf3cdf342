/*
 * Binds the activity_coupon_received_history layout: a LinearLayout root with a RecyclerView and a
 * TextView, both required. Inflating delegates to bind, which resolves the list first and then the
 * label. It returns an instance only when both are found.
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

public final class ActivityCouponReceivedHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCouponHistoryDivisionWise;

  @NonNull
  public final TextView tvCouponHistoryDivisionName;

  /**
   * Private; only bind constructs instances, after both children are checked for null.
   */
  private ActivityCouponReceivedHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCouponHistoryDivisionWise,
      @NonNull TextView tvCouponHistoryDivisionName) {
    this.rootView = rootView;
    this.rvCouponHistoryDivisionWise = rvCouponHistoryDivisionWise;
    this.tvCouponHistoryDivisionName = tvCouponHistoryDivisionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponReceivedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponReceivedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attaching happens separately below, and parent
    // must be non-null for that.
    View root = inflater.inflate(R.layout.activity_coupon_received_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponReceivedHistoryBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.rv_Coupon_History_DivisionWise;
      RecyclerView rvCouponHistoryDivisionWise = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponHistoryDivisionWise == null) {
        break missingId;
      }

      // Checked after the list, so when both views are missing the exception names the
      // RecyclerView's ID, not this one.
      id = R.id.tv_Coupon_History_Division_Name;
      TextView tvCouponHistoryDivisionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponHistoryDivisionName == null) {
        break missingId;
      }

      return new ActivityCouponReceivedHistoryBinding((LinearLayout) rootView,
          rvCouponHistoryDivisionWise, tvCouponHistoryDivisionName);
    }
    // Reached only through a break, with id set to the ID that was not found. getResourceName
    // turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
