/*
 * Binds the home screen. inflate builds the activity_home layout, and bind finds the drawer, a
 * frame container and a navigation view by ID beneath a LinearLayout root. All three must be
 * present; the lookups run in that order, and the first missing view stops binding with a
 * NullPointerException naming its ID.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.brabenia.gmelectrical.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The drawer is a descendant of the root, not the root itself, since findChildViewById never
   * matches the view it searches from.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flNavigation;

  @NonNull
  public final NavigationView navView;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flNavigation, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flNavigation = flNavigation;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout parameters during inflation. addView attaches the view
   * afterwards, so a null parent with attachToParent true throws.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.flNavigation;
      FrameLayout flNavigation = ViewBindings.findChildViewById(rootView, id);
      if (flNavigation == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // Reached only if no break ran; the root is cast to LinearLayout here, so a root of another
      // type throws a ClassCastException.
      return new ActivityHomeBinding((LinearLayout) rootView, drawerLayout, flNavigation, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
