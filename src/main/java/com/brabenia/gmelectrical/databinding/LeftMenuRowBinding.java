/*
 * Binds left_menu_row, a LinearLayout row with an icon and a label, to typed fields. Either
 * inflate overload creates the row and passes it to bind, which finds the icon and the label by ID
 * and throws, naming the first one missing. The root is exposed twice, through getRoot and through
 * llDashboard, and both are the same LinearLayout object.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class LeftMenuRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvLeftMenu;

  @NonNull
  public final LinearLayout llDashboard;

  @NonNull
  public final TextView tvLeftMenu;

  private LeftMenuRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvLeftMenu,
      @NonNull LinearLayout llDashboard, @NonNull TextView tvLeftMenu) {
    this.rootView = rootView;
    this.imvLeftMenu = imvLeftMenu;
    this.llDashboard = llDashboard;
    this.tvLeftMenu = tvLeftMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftMenuRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attaching happens through addView below
    // when attachToParent is true, which then also requires a non-null parent.
    View root = inflater.inflate(R.layout.left_menu_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftMenuRowBinding bind(@NonNull View rootView) {
    int id;
    // If imv_Left_Menu is missing, control leaves here with id still set to that ID, so the label
    // lookup never runs.
    missingId: {
      id = R.id.imv_Left_Menu;
      ImageView imvLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (imvLeftMenu == null) {
        break missingId;
      }

      // The root layout itself is the dashboard container.
      LinearLayout llDashboard = (LinearLayout) rootView;

      id = R.id.tv_Left_Menu;
      TextView tvLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMenu == null) {
        break missingId;
      }

      // The same cast reference fills both the root and llDashboard. A root that is not a
      // LinearLayout fails with ClassCastException at the earlier cast.
      return new LeftMenuRowBinding((LinearLayout) rootView, imvLeftMenu, llDashboard, tvLeftMenu);
    }
    // Resolves the numeric ID of the failed lookup to its resource name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
