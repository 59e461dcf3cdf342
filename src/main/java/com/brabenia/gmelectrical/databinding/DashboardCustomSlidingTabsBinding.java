/*
 * Wraps the dashboard_custom_sliding_tabs layout, whose LinearLayout root must contain one
 * ImageView with id imageView_Sliding_Tabs. Both inflate overloads build the tree and pass its
 * root to bind. bind finds the image view and keeps it with the root in final fields. If the image
 * view is absent, bind throws a NullPointerException naming that id instead of returning a partly
 * filled binding.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class DashboardCustomSlidingTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewSlidingTabs;

  private DashboardCustomSlidingTabsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewSlidingTabs) {
    this.rootView = rootView;
    this.imageViewSlidingTabs = imageViewSlidingTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardCustomSlidingTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardCustomSlidingTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent, when supplied, only shapes the layout parameters.
    // attachToParent then decides separately whether the root is added to that parent.
    View root = inflater.inflate(R.layout.dashboard_custom_sliding_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardCustomSlidingTabsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.imageView_Sliding_Tabs;
      ImageView imageViewSlidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSlidingTabs == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a layout with a different root type throws
      // ClassCastException here.
      return new DashboardCustomSlidingTabsBinding((LinearLayout) rootView, imageViewSlidingTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
