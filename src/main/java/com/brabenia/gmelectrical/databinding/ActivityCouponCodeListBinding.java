/*
 * Binds the activity_coupon_code_list layout, a LinearLayout root with one required RecyclerView.
 * Either inflate overload creates the tree and passes it to bind, which looks up the list by ID
 * and returns an instance, or throws if the list is missing.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityCouponCodeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRewardStoreCouponList;

  private ActivityCouponCodeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRewardStoreCouponList) {
    this.rootView = rootView;
    this.rvRewardStoreCouponList = rvRewardStoreCouponList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached, with no layout parameters
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coupon_code_list, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponCodeListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.rv_Reward_Store_Coupon_List;
      RecyclerView rvRewardStoreCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardStoreCouponList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityCouponCodeListBinding((LinearLayout) rootView, rvRewardStoreCouponList);
    }
    // Converts the numeric ID to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
