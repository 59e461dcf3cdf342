/*
 * Binds the views of the order_summary_row layout, a LinearLayout holding eleven TextViews, to
 * typed final fields so callers can reach them without doing their own lookups. Both inflate
 * overloads end in bind. bind resolves each required child by ID in a fixed order, then either
 * builds the binding or throws on the first ID it cannot find. A built instance only hands out
 * these references; it keeps no other state and does no later lookups.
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

import com.brabenia.gmelectrical.R;

public final class OrderSummaryRowBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, returned by getRoot. bind casts the given view to
   * LinearLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDivisionHeader;

  @NonNull
  public final TextView tvImvNoHeader;

  @NonNull
  public final TextView tvOrderSummaryBranchOrderStatus;

  @NonNull
  public final TextView tvOrderSummaryImvNo;

  @NonNull
  public final TextView tvOrderSummaryInvAmount;

  @NonNull
  public final TextView tvOrderSummaryInvDate;

  @NonNull
  public final TextView tvOrderSummaryInvTime;

  @NonNull
  public final TextView tvOrderSummaryLogStatus;

  @NonNull
  public final TextView tvOrderSummaryOrderAddress;

  @NonNull
  public final TextView tvOrderSummaryOrderStatus;

  @NonNull
  public final TextView tvOrderSummaryViewOrder;

  /**
   * Private, so instances come only from bind, which passes a view it has already found for every
   * argument.
   */
  private OrderSummaryRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDivisionHeader,
      @NonNull TextView tvImvNoHeader, @NonNull TextView tvOrderSummaryBranchOrderStatus,
      @NonNull TextView tvOrderSummaryImvNo, @NonNull TextView tvOrderSummaryInvAmount,
      @NonNull TextView tvOrderSummaryInvDate, @NonNull TextView tvOrderSummaryInvTime,
      @NonNull TextView tvOrderSummaryLogStatus, @NonNull TextView tvOrderSummaryOrderAddress,
      @NonNull TextView tvOrderSummaryOrderStatus, @NonNull TextView tvOrderSummaryViewOrder) {
    this.rootView = rootView;
    this.tvDivisionHeader = tvDivisionHeader;
    this.tvImvNoHeader = tvImvNoHeader;
    this.tvOrderSummaryBranchOrderStatus = tvOrderSummaryBranchOrderStatus;
    this.tvOrderSummaryImvNo = tvOrderSummaryImvNo;
    this.tvOrderSummaryInvAmount = tvOrderSummaryInvAmount;
    this.tvOrderSummaryInvDate = tvOrderSummaryInvDate;
    this.tvOrderSummaryInvTime = tvOrderSummaryInvTime;
    this.tvOrderSummaryLogStatus = tvOrderSummaryLogStatus;
    this.tvOrderSummaryOrderAddress = tvOrderSummaryOrderAddress;
    this.tvOrderSummaryOrderStatus = tvOrderSummaryOrderStatus;
    this.tvOrderSummaryViewOrder = tvOrderSummaryViewOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The inflater
    // never attaches the view here; the addView below does that, so one path serves both cases.
    View root = inflater.inflate(R.layout.order_summary_row, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryRowBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when a lookup returns null and the block is left, id
    // still holds the ID of the view that was missing.
    int id;
    // Any break jumps past the return to the exception below, so reaching the constructor call
    // means all eleven lookups succeeded.
    missingId: {
      id = R.id.tvDivisionHeader;
      // Lookups run in field order, so if several IDs are absent only the first is reported; for
      // example, tvDivisionHeader is reported before tvImvNoHeader.
      TextView tvDivisionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDivisionHeader == null) {
        break missingId;
      }

      id = R.id.tvImvNoHeader;
      TextView tvImvNoHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvImvNoHeader == null) {
        break missingId;
      }

      id = R.id.tvOrderSummaryBranchOrderStatus;
      TextView tvOrderSummaryBranchOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryBranchOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderSummaryImvNo;
      TextView tvOrderSummaryImvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryImvNo == null) {
        break missingId;
      }

      id = R.id.tvOrderSummaryInvAmount;
      TextView tvOrderSummaryInvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryInvAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderSummaryInvDate;
      TextView tvOrderSummaryInvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryInvDate == null) {
        break missingId;
      }

      id = R.id.tvOrderSummaryInvTime;
      TextView tvOrderSummaryInvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryInvTime == null) {
        break missingId;
      }

      id = R.id.tvOrderSummaryLogStatus;
      TextView tvOrderSummaryLogStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryLogStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderSummaryOrderAddress;
      TextView tvOrderSummaryOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryOrderAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderSummaryOrderStatus;
      TextView tvOrderSummaryOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderSummaryViewOrder;
      TextView tvOrderSummaryViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryViewOrder == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point; the cast of rootView to LinearLayout is
      // the only check left that can fail.
      return new OrderSummaryRowBinding((LinearLayout) rootView, tvDivisionHeader, tvImvNoHeader,
          tvOrderSummaryBranchOrderStatus, tvOrderSummaryImvNo, tvOrderSummaryInvAmount,
          tvOrderSummaryInvDate, tvOrderSummaryInvTime, tvOrderSummaryLogStatus,
          tvOrderSummaryOrderAddress, tvOrderSummaryOrderStatus, tvOrderSummaryViewOrder);
    }
    // getResourceName turns the numeric ID into its resource name for the message; for example, a
    // missing tvOrderSummaryInvTime gives a message ending in id/tvOrderSummaryInvTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
