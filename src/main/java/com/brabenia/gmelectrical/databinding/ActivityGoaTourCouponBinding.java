/*
 * Binds the tour coupon screen. inflate builds the activity_goa_tour_coupon layout, and bind
 * collects a button, a TabLayout, two point labels and a ViewPager by ID alongside the
 * LinearLayout root. Each lookup must succeed in turn, and the first missing view ends binding
 * with a NullPointerException naming its ID. The tab layout and pager are only held side by side;
 * this code does not connect them.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brabenia.gmelectrical.R;

public final class ActivityGoaTourCouponBinding implements ViewBinding {
  /**
   * Root returned by getRoot; every other field points into its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoaTourViewDetails;

  @NonNull
  public final TabLayout tabLayoutGoaCouponShare;

  @NonNull
  public final TextView tvGoaTourTotalPoints;

  @NonNull
  public final TextView tvGoaTourTransferredPoints;

  @NonNull
  public final ViewPager viewPagerGoaCouponShare;

  private ActivityGoaTourCouponBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoaTourViewDetails, @NonNull TabLayout tabLayoutGoaCouponShare,
      @NonNull TextView tvGoaTourTotalPoints, @NonNull TextView tvGoaTourTransferredPoints,
      @NonNull ViewPager viewPagerGoaCouponShare) {
    this.rootView = rootView;
    this.btnGoaTourViewDetails = btnGoaTourViewDetails;
    this.tabLayoutGoaCouponShare = tabLayoutGoaCouponShare;
    this.tvGoaTourTotalPoints = tvGoaTourTotalPoints;
    this.tvGoaTourTransferredPoints = tvGoaTourTransferredPoints;
    this.viewPagerGoaCouponShare = viewPagerGoaCouponShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityGoaTourCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoaTourCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. With true, the inflater would
    // return the parent, which is not the view bind expects.
    View root = inflater.inflate(R.layout.activity_goa_tour_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoaTourCouponBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block gives every failed lookup one exit. Leaving it without returning happens
    // only through a break, so the code after it always has the failing id.
    missingId: {
      id = R.id.btn_Goa_Tour_View_Details;
      Button btnGoaTourViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnGoaTourViewDetails == null) {
        break missingId;
      }

      id = R.id.tabLayout_Goa_Coupon_Share;
      TabLayout tabLayoutGoaCouponShare = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutGoaCouponShare == null) {
        break missingId;
      }

      id = R.id.tv_Goa_Tour_Total_Points;
      TextView tvGoaTourTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvGoaTourTotalPoints == null) {
        break missingId;
      }

      id = R.id.tv_Goa_Tour_Transferred_Points;
      TextView tvGoaTourTransferredPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvGoaTourTransferredPoints == null) {
        break missingId;
      }

      id = R.id.viewPager_Goa_Coupon_Share;
      ViewPager viewPagerGoaCouponShare = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGoaCouponShare == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; otherwise a ClassCastException is thrown instead of
      // the missing-view error.
      return new ActivityGoaTourCouponBinding((LinearLayout) rootView, btnGoaTourViewDetails,
          tabLayoutGoaCouponShare, tvGoaTourTotalPoints, tvGoaTourTransferredPoints,
          viewPagerGoaCouponShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
