/*
 * Wraps the dashboard_retailer layout, which exposes no child views by id. The binding therefore
 * holds only its LinearLayout root. Both inflate overloads end in bind, which performs no child
 * lookups.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brabenia.gmelectrical.R;

public final class DashboardRetailerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DashboardRetailerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardRetailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_retailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardRetailerBinding bind(@NonNull View rootView) {
    // With nothing to look up, the explicit null check is the only validation bind makes. Without
    // it, casting null would succeed and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new DashboardRetailerBinding((LinearLayout) rootView);
  }
}
