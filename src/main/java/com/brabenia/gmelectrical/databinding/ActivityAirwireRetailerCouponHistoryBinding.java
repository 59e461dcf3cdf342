/*
 * Gives typed access to a search EditText, a RecyclerView and three TextViews in a layout rooted
 * in a LinearLayout. The static inflate methods create the view tree and pass it to bind. bind
 * looks up each required child below the root and builds the binding only when all five are
 * present. Otherwise it stops at the first missing view and throws a NullPointerException carrying
 * that view's resource name, and getRoot returns the root for the caller to install.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityAirwireRetailerCouponHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRetailerAirwireCouponSearch;

  @NonNull
  public final RecyclerView rvRetailerAirwireCouponList;

  @NonNull
  public final TextView tvRetailerAirwireCouponReceivedCoupons;

  @NonNull
  public final TextView tvRetailerAirwireCouponRevokedCoupons;

  @NonNull
  public final TextView tvRetailerAirwireCouponTotalCoupons;

  private ActivityAirwireRetailerCouponHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRetailerAirwireCouponSearch,
      @NonNull RecyclerView rvRetailerAirwireCouponList,
      @NonNull TextView tvRetailerAirwireCouponReceivedCoupons,
      @NonNull TextView tvRetailerAirwireCouponRevokedCoupons,
      @NonNull TextView tvRetailerAirwireCouponTotalCoupons) {
    this.rootView = rootView;
    this.etRetailerAirwireCouponSearch = etRetailerAirwireCouponSearch;
    this.rvRetailerAirwireCouponList = rvRetailerAirwireCouponList;
    this.tvRetailerAirwireCouponReceivedCoupons = tvRetailerAirwireCouponReceivedCoupons;
    this.tvRetailerAirwireCouponRevokedCoupons = tvRetailerAirwireCouponRevokedCoupons;
    this.tvRetailerAirwireCouponTotalCoupons = tvRetailerAirwireCouponTotalCoupons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirwireRetailerCouponHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is created detached, and layout params are left to
    // whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirwireRetailerCouponHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The explicit addView below attaches only when
    // asked, and it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_airwire_retailer_coupon_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirwireRetailerCouponHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup jumps past the return to the error path below, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.et_Retailer_Airwire_Coupon_Search;
      // findChildViewById searches the views under rootView and returns null when none has the id,
      // which the null checks rely on.
      EditText etRetailerAirwireCouponSearch = ViewBindings.findChildViewById(rootView, id);
      if (etRetailerAirwireCouponSearch == null) {
        break missingId;
      }

      id = R.id.rv_Retailer_Airwire_Coupon_List;
      RecyclerView rvRetailerAirwireCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rvRetailerAirwireCouponList == null) {
        break missingId;
      }

      id = R.id.tv_Retailer_Airwire_Coupon_Received_Coupons;
      TextView tvRetailerAirwireCouponReceivedCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerAirwireCouponReceivedCoupons == null) {
        break missingId;
      }

      id = R.id.tv_Retailer_Airwire_Coupon_Revoked_Coupons;
      TextView tvRetailerAirwireCouponRevokedCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerAirwireCouponRevokedCoupons == null) {
        break missingId;
      }

      id = R.id.tv_Retailer_Airwire_Coupon_Total_Coupons;
      TextView tvRetailerAirwireCouponTotalCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerAirwireCouponTotalCoupons == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityAirwireRetailerCouponHistoryBinding((LinearLayout) rootView,
          etRetailerAirwireCouponSearch, rvRetailerAirwireCouponList,
          tvRetailerAirwireCouponReceivedCoupons, tvRetailerAirwireCouponRevokedCoupons,
          tvRetailerAirwireCouponTotalCoupons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_Retailer_Airwire_Coupon_Revoked_Coupons is absent, the three earlier
    // lookups succeed and the message ends with that id's resource name; the Total TextView is
    // never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
