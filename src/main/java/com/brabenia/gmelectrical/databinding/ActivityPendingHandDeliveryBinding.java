/*
 * Wraps the activity_pending_hand_delivery layout in a holder with a LinearLayout root, a
 * RecyclerView and a TextView. Both inflate overloads inflate the tree detached, add it to a
 * parent when asked, and pass it to bind. bind verifies each required id in turn, then builds the
 * holder or throws naming the first id it could not find.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityPendingHandDeliveryBinding implements ViewBinding {
  /**
   * Returned typed as LinearLayout by getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by the private constructor, which bind reaches only after both lookups return views,
   * so these fields are never null.
   */
  @NonNull
  public final RecyclerView rvPendingHandDeliveryOrder;

  @NonNull
  public final TextView tvPendingHandDeliveryOrderCount;

  private ActivityPendingHandDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPendingHandDeliveryOrder,
      @NonNull TextView tvPendingHandDeliveryOrderCount) {
    this.rootView = rootView;
    this.rvPendingHandDeliveryOrder = rvPendingHandDeliveryOrder;
    this.tvPendingHandDeliveryOrderCount = tvPendingHandDeliveryOrderCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingHandDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the result is a standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingHandDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. Attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_pending_hand_delivery, parent, false);
    if (attachToParent) {
      // A caller that passes true must also supply a parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingHandDeliveryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id naming it.
    int id;
    missingId: {
      // The RecyclerView is checked first. If it and the count TextView are both absent, only
      // rv_Pending_Hand_Delivery_Order is reported.
      id = R.id.rv_Pending_Hand_Delivery_Order;
      RecyclerView rvPendingHandDeliveryOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvPendingHandDeliveryOrder == null) {
        break missingId;
      }

      id = R.id.tv_Pending_Hand_Delivery_Order_Count;
      TextView tvPendingHandDeliveryOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingHandDeliveryOrderCount == null) {
        break missingId;
      }

      // Reached only after both views are found. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityPendingHandDeliveryBinding((LinearLayout) rootView,
          rvPendingHandDeliveryOrder, tvPendingHandDeliveryOrderCount);
    }
    // id names the lookup that broke out of the block, and it is resolved to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
