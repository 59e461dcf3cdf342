/*
 * Wraps one row of the dealer_coupon_list_row layout: a CardView root holding two Buttons and four
 * TextViews, each exposed as a final field. inflate builds the row, optionally adds it to a
 * parent, and hands the root to bind. bind resolves all six views by id and returns a binding only
 * when every one is present. Once built, a binding keeps references to exactly the views of the
 * row it was bound to.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class DealerCouponListRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDealerCouponListRowHistory;

  @NonNull
  public final Button btnDealerCouponListRowTransfer;

  @NonNull
  public final TextView tvDealerCouponListRowCouponPoints;

  @NonNull
  public final TextView tvDealerCouponListRowCouponQty;

  @NonNull
  public final TextView tvDealerCouponListRowDivision;

  @NonNull
  public final TextView tvDealerCouponListRowRemaining;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private DealerCouponListRowBinding(@NonNull CardView rootView,
      @NonNull Button btnDealerCouponListRowHistory, @NonNull Button btnDealerCouponListRowTransfer,
      @NonNull TextView tvDealerCouponListRowCouponPoints,
      @NonNull TextView tvDealerCouponListRowCouponQty,
      @NonNull TextView tvDealerCouponListRowDivision,
      @NonNull TextView tvDealerCouponListRowRemaining) {
    this.rootView = rootView;
    this.btnDealerCouponListRowHistory = btnDealerCouponListRowHistory;
    this.btnDealerCouponListRowTransfer = btnDealerCouponListRowTransfer;
    this.tvDealerCouponListRowCouponPoints = tvDealerCouponListRowCouponPoints;
    this.tvDealerCouponListRowCouponQty = tvDealerCouponListRowCouponQty;
    this.tvDealerCouponListRowDivision = tvDealerCouponListRowDivision;
    this.tvDealerCouponListRowRemaining = tvDealerCouponListRowRemaining;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerCouponListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerCouponListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root the parent's layout
    // parameters without adding it. attachToParent then decides whether addView is called, so it
    // must be false when parent is null.
    View root = inflater.inflate(R.layout.dealer_coupon_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerCouponListRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in order: History, Transfer, Coupon_Points, Coupon_Qty, Division, Remaining. The
    // first miss ends the block with id still set to that view. For example, if
    // tv_Dealer_Coupon_List_Row_Coupon_Points is missing, the two button lookups have succeeded,
    // the last three are skipped, and the exception names Coupon_Points. Only the first absent
    // view is reported even when several are missing.
    missingId: {
      id = R.id.btn_Dealer_Coupon_List_Row_History;
      Button btnDealerCouponListRowHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnDealerCouponListRowHistory == null) {
        break missingId;
      }

      id = R.id.btn_Dealer_Coupon_List_Row_Transfer;
      Button btnDealerCouponListRowTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnDealerCouponListRowTransfer == null) {
        break missingId;
      }

      id = R.id.tv_Dealer_Coupon_List_Row_Coupon_Points;
      TextView tvDealerCouponListRowCouponPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerCouponListRowCouponPoints == null) {
        break missingId;
      }

      id = R.id.tv_Dealer_Coupon_List_Row_Coupon_Qty;
      TextView tvDealerCouponListRowCouponQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerCouponListRowCouponQty == null) {
        break missingId;
      }

      id = R.id.tv_Dealer_Coupon_List_Row_Division;
      TextView tvDealerCouponListRowDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerCouponListRowDivision == null) {
        break missingId;
      }

      id = R.id.tv_Dealer_Coupon_List_Row_Remaining;
      TextView tvDealerCouponListRowRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerCouponListRowRemaining == null) {
        break missingId;
      }

      // The cast requires the row's root to be a CardView; any other root type throws
      // ClassCastException.
      return new DealerCouponListRowBinding((CardView) rootView, btnDealerCouponListRowHistory,
          btnDealerCouponListRowTransfer, tvDealerCouponListRowCouponPoints,
          tvDealerCouponListRowCouponQty, tvDealerCouponListRowDivision,
          tvDealerCouponListRowRemaining);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the exception
    // message shows which view was missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
