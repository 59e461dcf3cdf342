/*
 * Binds the activity_login_profile layout to its LinearLayout root, a TabLayout and a ViewPager.
 * inflate creates the views, and bind finds both children by id, throwing a NullPointerException
 * that names the first one absent.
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

public final class ActivityLoginProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both children are found in the same bind call, so any binding holds a tab layout and a pager
   * from the same view tree, neither of them null.
   */
  @NonNull
  public final TabLayout tabLayoutLoginProfile;

  @NonNull
  public final ViewPager viewPagerLoginProfile;

  private ActivityLoginProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutLoginProfile, @NonNull ViewPager viewPagerLoginProfile) {
    this.rootView = rootView;
    this.tabLayoutLoginProfile = tabLayoutLoginProfile;
    this.viewPagerLoginProfile = viewPagerLoginProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the inflated LinearLayout. A given parent only supplies layout
    // parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_login_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Looked up before the pager, so if both ids are absent the message names
      // tabLayout_Login_profile.
      id = R.id.tabLayout_Login_profile;
      TabLayout tabLayoutLoginProfile = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLoginProfile == null) {
        break missingId;
      }

      id = R.id.viewPager_Login_Profile;
      ViewPager viewPagerLoginProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLoginProfile == null) {
        break missingId;
      }

      return new ActivityLoginProfileBinding((LinearLayout) rootView, tabLayoutLoginProfile,
          viewPagerLoginProfile);
    }
    // The id left from the failed step is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
