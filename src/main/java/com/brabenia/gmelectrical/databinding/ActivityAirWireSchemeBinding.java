/*
 * Binds a layout with a LinearLayout root to typed fields for a TabLayout, a ViewPager and two
 * TextViews, and exposes the root itself again as main. inflate builds the tree and calls bind.
 * bind resolves the children in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. The fields are final and set once in the private constructor, so a binding
 * always refers to the views of one inflated tree.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brabenia.gmelectrical.R;

public final class ActivityAirWireSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root instead of looking up a child, so no
   * id check guards it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TabLayout tabLayoutAirWireShare;

  @NonNull
  public final TextView tvAirwireTourTotalPoints;

  @NonNull
  public final TextView tvAirwireTourTransferredPoints;

  @NonNull
  public final ViewPager viewPagerAirWireCouponShare;

  private ActivityAirWireSchemeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TabLayout tabLayoutAirWireShare, @NonNull TextView tvAirwireTourTotalPoints,
      @NonNull TextView tvAirwireTourTransferredPoints,
      @NonNull ViewPager viewPagerAirWireCouponShare) {
    this.rootView = rootView;
    this.main = main;
    this.tabLayoutAirWireShare = tabLayoutAirWireShare;
    this.tvAirwireTourTotalPoints = tvAirwireTourTotalPoints;
    this.tvAirwireTourTransferredPoints = tvAirwireTourTransferredPoints;
    this.viewPagerAirWireCouponShare = viewPagerAirWireCouponShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirWireSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirWireSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so parent only supplies layout params. Attachment happens below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_air_wire_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirWireSchemeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break id names the missing view. If both
    // tabLayout and viewPager are absent, only the tabLayout id is reported because it is checked
    // first.
    missingId: {
      // This throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tabLayout_AirWire_Share;
      TabLayout tabLayoutAirWireShare = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutAirWireShare == null) {
        break missingId;
      }

      id = R.id.tv_Airwire_Tour_Total_Points;
      TextView tvAirwireTourTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAirwireTourTotalPoints == null) {
        break missingId;
      }

      id = R.id.tv_Airwire_Tour_Transferred_Points;
      TextView tvAirwireTourTransferredPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAirwireTourTransferredPoints == null) {
        break missingId;
      }

      id = R.id.viewPager_AirWire_Coupon_Share;
      ViewPager viewPagerAirWireCouponShare = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAirWireCouponShare == null) {
        break missingId;
      }

      return new ActivityAirWireSchemeBinding((LinearLayout) rootView, main,
          tabLayoutAirWireShare, tvAirwireTourTotalPoints, tvAirwireTourTransferredPoints,
          viewPagerAirWireCouponShare);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
