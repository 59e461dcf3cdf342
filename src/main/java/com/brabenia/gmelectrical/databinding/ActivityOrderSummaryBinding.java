/*
 * Builds the view tree of the activity_order_summary layout, or takes an existing one, and returns
 * one holder with typed references to its LinearLayout root, two RelativeLayouts, a RecyclerView
 * and two TextViews. Both inflate overloads end in bind. bind looks up each required id in a fixed
 * order. It then either calls the private constructor or throws an exception that names the first
 * id it could not find. Callers pass getRoot() as the content view and read the public fields
 * directly, with no further findViewById calls.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityOrderSummaryBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), which returns it typed as LinearLayout instead of
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and never null once built, because the private constructor is
   * called only from bind, after every lookup has returned a view.
   */
  @NonNull
  public final RelativeLayout rlOrderSummaryContent;

  @NonNull
  public final RelativeLayout rlOrderSummaryOverlay;

  @NonNull
  public final RecyclerView rvOrderSummaryList;

  @NonNull
  public final TextView tvOrderFromDateValue;

  @NonNull
  public final TextView tvOrderToDateValue;

  private ActivityOrderSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlOrderSummaryContent, @NonNull RelativeLayout rlOrderSummaryOverlay,
      @NonNull RecyclerView rvOrderSummaryList, @NonNull TextView tvOrderFromDateValue,
      @NonNull TextView tvOrderToDateValue) {
    this.rootView = rootView;
    this.rlOrderSummaryContent = rlOrderSummaryContent;
    this.rlOrderSummaryOverlay = rlOrderSummaryOverlay;
    this.rvOrderSummaryList = rvOrderSummaryList;
    this.tvOrderFromDateValue = tvOrderFromDateValue;
    this.tvOrderToDateValue = tvOrderToDateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout_* attributes are not turned into params until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is always false here and is done by addView below instead.
    View root = inflater.inflate(R.layout.activity_order_summary, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so a caller that passes attachToParent as true
      // must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSummaryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id naming it.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If rlOrderSummaryOverlay and
      // tvOrderToDateValue are both absent, the message names only rlOrderSummaryOverlay, because
      // it is checked second.
      id = R.id.rlOrderSummaryContent;
      RelativeLayout rlOrderSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderSummaryContent == null) {
        break missingId;
      }

      id = R.id.rlOrderSummaryOverlay;
      RelativeLayout rlOrderSummaryOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderSummaryOverlay == null) {
        break missingId;
      }

      id = R.id.rvOrderSummaryList;
      RecyclerView rvOrderSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderSummaryList == null) {
        break missingId;
      }

      id = R.id.tvOrderFromDateValue;
      TextView tvOrderFromDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFromDateValue == null) {
        break missingId;
      }

      id = R.id.tvOrderToDateValue;
      TextView tvOrderToDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderToDateValue == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. Any other root class fails with
      // ClassCastException here, even after all five lookups have succeeded.
      return new ActivityOrderSummaryBinding((LinearLayout) rootView, rlOrderSummaryContent,
          rlOrderSummaryOverlay, rvOrderSummaryList, tvOrderFromDateValue, tvOrderToDateValue);
    }
    // This line is reached only through a break, so id still holds the resource that failed.
    // getResourceName turns it into the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
