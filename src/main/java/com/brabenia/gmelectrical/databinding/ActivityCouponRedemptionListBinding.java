/*
 * Binds the activity_coupon_redemption_list layout, a LinearLayout root holding a submit button,
 * two LinearLayout containers, a RecyclerView of coupons and five count labels. Each inflate
 * overload builds the tree and hands it to bind. bind resolves all nine children in a fixed order
 * and builds the instance only after every one is found. The first missing ID ends the lookup and
 * is reported in a NullPointerException, so a partly bound instance cannot be created.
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

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.R;

/**
 * Every public field is final and set once in the constructor; callers read the views directly
 * rather than through getters.
 */
public final class ActivityCouponRedemptionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGoaCouponRedemptionSubmit;

  @NonNull
  public final LinearLayout llGoaCouponRedemptionCouponsTotalUsedContainer;

  @NonNull
  public final LinearLayout llGoaCouponRedemptionCouponsUsedContainer;

  @NonNull
  public final RecyclerView rvGoaCouponRedemptionCoupons;

  @NonNull
  public final TextView tvGoaCouponRedemptionCouponsAvailable;

  @NonNull
  public final TextView tvGoaCouponRedemptionCouponsBalance;

  @NonNull
  public final TextView tvGoaCouponRedemptionCouponsReceived;

  @NonNull
  public final TextView tvGoaCouponRedemptionCouponsRedeemed;

  @NonNull
  public final TextView tvGoaCouponRedemptionCouponsUsed;

  /**
   * The argument order must match the field list; bind passes the nine children in exactly this
   * order after the root.
   */
  private ActivityCouponRedemptionListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGoaCouponRedemptionSubmit,
      @NonNull LinearLayout llGoaCouponRedemptionCouponsTotalUsedContainer,
      @NonNull LinearLayout llGoaCouponRedemptionCouponsUsedContainer,
      @NonNull RecyclerView rvGoaCouponRedemptionCoupons,
      @NonNull TextView tvGoaCouponRedemptionCouponsAvailable,
      @NonNull TextView tvGoaCouponRedemptionCouponsBalance,
      @NonNull TextView tvGoaCouponRedemptionCouponsReceived,
      @NonNull TextView tvGoaCouponRedemptionCouponsRedeemed,
      @NonNull TextView tvGoaCouponRedemptionCouponsUsed) {
    this.rootView = rootView;
    this.btnGoaCouponRedemptionSubmit = btnGoaCouponRedemptionSubmit;
    this.llGoaCouponRedemptionCouponsTotalUsedContainer = llGoaCouponRedemptionCouponsTotalUsedContainer;
    this.llGoaCouponRedemptionCouponsUsedContainer = llGoaCouponRedemptionCouponsUsedContainer;
    this.rvGoaCouponRedemptionCoupons = rvGoaCouponRedemptionCoupons;
    this.tvGoaCouponRedemptionCouponsAvailable = tvGoaCouponRedemptionCouponsAvailable;
    this.tvGoaCouponRedemptionCouponsBalance = tvGoaCouponRedemptionCouponsBalance;
    this.tvGoaCouponRedemptionCouponsReceived = tvGoaCouponRedemptionCouponsReceived;
    this.tvGoaCouponRedemptionCouponsRedeemed = tvGoaCouponRedemptionCouponsRedeemed;
    this.tvGoaCouponRedemptionCouponsUsed = tvGoaCouponRedemptionCouponsUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponRedemptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponRedemptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters to the inflated root, but the inflater does
    // not attach it; attaching is a separate addView call.
    View root = inflater.inflate(R.layout.activity_coupon_redemption_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with attachToParent true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponRedemptionListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Lookups run in the same order as the fields, from the submit button to the used-coupons
    // label. That order decides which missing ID is reported when several are absent.
    missingId: {
      id = R.id.btn_Goa_Coupon_Redemption_Submit;
      MaterialButton btnGoaCouponRedemptionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnGoaCouponRedemptionSubmit == null) {
        break missingId;
      }

      // Each step first stores the ID in id so that, on a break, the error path knows which lookup
      // failed.
      id = R.id.ll_Goa_Coupon_Redemption_Coupons_Total_Used_Container;
      LinearLayout llGoaCouponRedemptionCouponsTotalUsedContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGoaCouponRedemptionCouponsTotalUsedContainer == null) {
        break missingId;
      }

      id = R.id.ll_Goa_Coupon_Redemption_Coupons_Used_Container;
      LinearLayout llGoaCouponRedemptionCouponsUsedContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGoaCouponRedemptionCouponsUsedContainer == null) {
        break missingId;
      }

      id = R.id.rv_Goa_Coupon_Redemption_Coupons;
      RecyclerView rvGoaCouponRedemptionCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvGoaCouponRedemptionCoupons == null) {
        break missingId;
      }

      id = R.id.tv_Goa_Coupon_Redemption_Coupons_Available;
      TextView tvGoaCouponRedemptionCouponsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvGoaCouponRedemptionCouponsAvailable == null) {
        break missingId;
      }

      id = R.id.tv_Goa_Coupon_Redemption_Coupons_Balance;
      TextView tvGoaCouponRedemptionCouponsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGoaCouponRedemptionCouponsBalance == null) {
        break missingId;
      }

      id = R.id.tv_Goa_Coupon_Redemption_Coupons_Received;
      TextView tvGoaCouponRedemptionCouponsReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvGoaCouponRedemptionCouponsReceived == null) {
        break missingId;
      }

      id = R.id.tv_Goa_Coupon_Redemption_Coupons_Redeemed;
      TextView tvGoaCouponRedemptionCouponsRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (tvGoaCouponRedemptionCouponsRedeemed == null) {
        break missingId;
      }

      // Last check: reaching the constructor call below means all nine lookups returned non-null.
      id = R.id.tv_Goa_Coupon_Redemption_Coupons_Used;
      TextView tvGoaCouponRedemptionCouponsUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvGoaCouponRedemptionCouponsUsed == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this cast happens only after
      // all children are found.
      return new ActivityCouponRedemptionListBinding((LinearLayout) rootView,
          btnGoaCouponRedemptionSubmit, llGoaCouponRedemptionCouponsTotalUsedContainer,
          llGoaCouponRedemptionCouponsUsedContainer, rvGoaCouponRedemptionCoupons,
          tvGoaCouponRedemptionCouponsAvailable, tvGoaCouponRedemptionCouponsBalance,
          tvGoaCouponRedemptionCouponsReceived, tvGoaCouponRedemptionCouponsRedeemed,
          tvGoaCouponRedemptionCouponsUsed);
    }
    // For example, if the button and both containers resolve but the RecyclerView does not, id
    // equals R.id.rv_Goa_Coupon_Redemption_Coupons, and its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
