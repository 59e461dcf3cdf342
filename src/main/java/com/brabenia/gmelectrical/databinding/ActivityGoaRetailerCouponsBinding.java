/*
 * Binds the retailer coupon screen. inflate builds the activity_goa_retailer_coupons layout, and
 * bind fetches its search field, list and three count labels by ID into final fields around the
 * LinearLayout root. Lookups run in field order and stop at the first missing view, throwing a
 * NullPointerException that names its ID, so a returned binding has all five views set.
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

public final class ActivityGoaRetailerCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRetailerGoaCouponSearch;

  @NonNull
  public final RecyclerView rvRetailerGoaCouponList;

  @NonNull
  public final TextView tvRetailerGoaCouponReceivedCoupons;

  @NonNull
  public final TextView tvRetailerGoaCouponRevokedCoupons;

  @NonNull
  public final TextView tvRetailerGoaCouponTotalCoupons;

  /**
   * Private; only bind calls it, and only after every lookup has succeeded.
   */
  private ActivityGoaRetailerCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRetailerGoaCouponSearch,
      @NonNull RecyclerView rvRetailerGoaCouponList,
      @NonNull TextView tvRetailerGoaCouponReceivedCoupons,
      @NonNull TextView tvRetailerGoaCouponRevokedCoupons,
      @NonNull TextView tvRetailerGoaCouponTotalCoupons) {
    this.rootView = rootView;
    this.etRetailerGoaCouponSearch = etRetailerGoaCouponSearch;
    this.rvRetailerGoaCouponList = rvRetailerGoaCouponList;
    this.tvRetailerGoaCouponReceivedCoupons = tvRetailerGoaCouponReceivedCoupons;
    this.tvRetailerGoaCouponRevokedCoupons = tvRetailerGoaCouponRevokedCoupons;
    this.tvRetailerGoaCouponTotalCoupons = tvRetailerGoaCouponTotalCoupons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoaRetailerCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the root's layout parameters match it, while the false flag below
   * keeps the returned view as the layout root. attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static ActivityGoaRetailerCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goa_retailer_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView and never matches rootView itself, so every ID must belong to one of
   * its descendants.
   */
  @NonNull
  public static ActivityGoaRetailerCouponsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: if the search field and list are found but the received-coupons label is not, the
    // break leaves id as R.id.tv_Retailer_Goa_Coupon_Received_Coupons, and the remaining two
    // lookups never run.
    missingId: {
      id = R.id.et_Retailer_Goa_Coupon_Search;
      EditText etRetailerGoaCouponSearch = ViewBindings.findChildViewById(rootView, id);
      if (etRetailerGoaCouponSearch == null) {
        break missingId;
      }

      id = R.id.rv_Retailer_Goa_Coupon_List;
      RecyclerView rvRetailerGoaCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rvRetailerGoaCouponList == null) {
        break missingId;
      }

      id = R.id.tv_Retailer_Goa_Coupon_Received_Coupons;
      TextView tvRetailerGoaCouponReceivedCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerGoaCouponReceivedCoupons == null) {
        break missingId;
      }

      id = R.id.tv_Retailer_Goa_Coupon_Revoked_Coupons;
      TextView tvRetailerGoaCouponRevokedCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerGoaCouponRevokedCoupons == null) {
        break missingId;
      }

      id = R.id.tv_Retailer_Goa_Coupon_Total_Coupons;
      TextView tvRetailerGoaCouponTotalCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerGoaCouponTotalCoupons == null) {
        break missingId;
      }

      // Reached only when no break ran. The cast requires the layout root to be a LinearLayout.
      return new ActivityGoaRetailerCouponsBinding((LinearLayout) rootView,
          etRetailerGoaCouponSearch, rvRetailerGoaCouponList,
          tvRetailerGoaCouponReceivedCoupons, tvRetailerGoaCouponRevokedCoupons,
          tvRetailerGoaCouponTotalCoupons);
    }
    // getResourceName turns the numeric ID into its package:id/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
