/*
 * Binds the activity_dealer_coupon_share layout, a LinearLayout root holding a TabLayout and a
 * ViewPager. Inflating delegates to bind, which finds the tabs and then the pager. It returns an
 * instance holding both, or throws naming the first ID that is missing.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brabenia.gmelectrical.R;

public final class ActivityDealerCouponShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutCouponShare;

  @NonNull
  public final ViewPager viewPagerCouponShare;

  /**
   * Only bind calls this, once both children are known to be non-null.
   */
  private ActivityDealerCouponShareBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutCouponShare, @NonNull ViewPager viewPagerCouponShare) {
    this.rootView = rootView;
    this.tabLayoutCouponShare = tabLayoutCouponShare;
    this.viewPagerCouponShare = viewPagerCouponShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerCouponShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and receives no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerCouponShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dealer_coupon_share, parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerCouponShareBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.tabLayout_Coupon_Share;
      TabLayout tabLayoutCouponShare = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCouponShare == null) {
        break missingId;
      }

      // Looked up only after the tabs are found; if both are missing, the error names
      // tabLayout_Coupon_Share.
      id = R.id.viewPager_Coupon_Share;
      ViewPager viewPagerCouponShare = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCouponShare == null) {
        break missingId;
      }

      return new ActivityDealerCouponShareBinding((LinearLayout) rootView, tabLayoutCouponShare,
          viewPagerCouponShare);
    }
    // id holds whichever lookup failed, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
