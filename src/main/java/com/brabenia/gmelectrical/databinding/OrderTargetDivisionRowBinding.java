/*
 * Binds the order_target_division_row layout: a LinearLayout root, also exposed as
 * llOrderTargetLumpsum, plus two TextViews found by ID. inflate builds the view tree and hands it
 * to bind, which either returns a binding with every field set or throws naming the missing ID.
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

public final class OrderTargetDivisionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, not a child; bind assigns it from the cast root instead
   * of looking it up.
   */
  @NonNull
  public final LinearLayout llOrderTargetLumpsum;

  @NonNull
  public final TextView tvOrderDivisionRowAmount;

  @NonNull
  public final TextView tvOrderDivisionRowDivNm;

  /**
   * Private; only bind creates instances, after both TextViews have been found.
   */
  private OrderTargetDivisionRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderTargetLumpsum, @NonNull TextView tvOrderDivisionRowAmount,
      @NonNull TextView tvOrderDivisionRowDivNm) {
    this.rootView = rootView;
    this.llOrderTargetLumpsum = llOrderTargetLumpsum;
    this.tvOrderDivisionRowAmount = tvOrderDivisionRowAmount;
    this.tvOrderDivisionRowDivNm = tvOrderDivisionRowDivNm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTargetDivisionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTargetDivisionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does that when asked, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.order_target_division_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTargetDivisionRowBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and falls through to the exception, with id set to the lookup
    // that failed.
    missingId: {
      // There is no ID lookup for the root, so id is still unassigned here. It is read only after
      // a break, and each break follows an assignment.
      LinearLayout llOrderTargetLumpsum = (LinearLayout) rootView;

      id = R.id.tv_Order_Division_Row_Amount;
      TextView tvOrderDivisionRowAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDivisionRowAmount == null) {
        break missingId;
      }

      id = R.id.tv_Order_Division_Row_DivNm;
      TextView tvOrderDivisionRowDivNm = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDivisionRowDivNm == null) {
        break missingId;
      }

      return new OrderTargetDivisionRowBinding((LinearLayout) rootView, llOrderTargetLumpsum,
          tvOrderDivisionRowAmount, tvOrderDivisionRowDivNm);
    }
    // Reports the first of the two TextViews that was not found; for example,
    // tv_Order_Division_Row_Amount is named when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
