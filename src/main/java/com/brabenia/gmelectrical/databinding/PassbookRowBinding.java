/*
 * Binds the passbook_row layout, a LinearLayout holding one ImageView and seven TextViews, to
 * typed final fields. inflate creates the view tree, adds it to a parent only when asked, and
 * hands it to bind. bind resolves the eight children by ID in field order and builds the binding
 * only when every one is found; otherwise it throws naming the first ID that was not found. The
 * instance keeps no state beyond these references.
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

public final class PassbookRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvPassbookRowPoint;

  @NonNull
  public final TextView tvPassbookRowDate;

  @NonNull
  public final TextView tvPassbookRowPoints;

  @NonNull
  public final TextView tvPassbookRowTransactionAmount;

  @NonNull
  public final TextView tvPassbookRowTransactionDetails;

  @NonNull
  public final TextView tvPassbookRowTransactionNo;

  @NonNull
  public final TextView tvPassbookRowTransactionOrderNo;

  @NonNull
  public final TextView tvPassbookRowTransactionTime;

  /**
   * Private, so every instance comes from bind with all eight children already resolved and
   * non-null.
   */
  private PassbookRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvPassbookRowPoint, @NonNull TextView tvPassbookRowDate,
      @NonNull TextView tvPassbookRowPoints, @NonNull TextView tvPassbookRowTransactionAmount,
      @NonNull TextView tvPassbookRowTransactionDetails,
      @NonNull TextView tvPassbookRowTransactionNo,
      @NonNull TextView tvPassbookRowTransactionOrderNo,
      @NonNull TextView tvPassbookRowTransactionTime) {
    this.rootView = rootView;
    this.imvPassbookRowPoint = imvPassbookRowPoint;
    this.tvPassbookRowDate = tvPassbookRowDate;
    this.tvPassbookRowPoints = tvPassbookRowPoints;
    this.tvPassbookRowTransactionAmount = tvPassbookRowTransactionAmount;
    this.tvPassbookRowTransactionDetails = tvPassbookRowTransactionDetails;
    this.tvPassbookRowTransactionNo = tvPassbookRowTransactionNo;
    this.tvPassbookRowTransactionOrderNo = tvPassbookRowTransactionOrderNo;
    this.tvPassbookRowTransactionTime = tvPassbookRowTransactionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassbookRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and the caller must place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassbookRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflater never attaches here, so the row is
    // added at most once, by the addView below.
    View root = inflater.inflate(R.layout.passbook_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassbookRowBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it holds the ID whose lookup returned
    // null.
    int id;
    // Any break leaves this block, skips the return, and reaches the exception below; the return
    // runs only if all eight lookups succeed.
    missingId: {
      id = R.id.imv_Passbook_Row_Point;
      // The result takes the variable's type; a view with this ID that is not an ImageView fails
      // with ClassCastException instead of the missing-view error.
      ImageView imvPassbookRowPoint = ViewBindings.findChildViewById(rootView, id);
      if (imvPassbookRowPoint == null) {
        break missingId;
      }

      id = R.id.tv_Passbook_Row_Date;
      TextView tvPassbookRowDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPassbookRowDate == null) {
        break missingId;
      }

      id = R.id.tv_Passbook_Row_Points;
      TextView tvPassbookRowPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPassbookRowPoints == null) {
        break missingId;
      }

      id = R.id.tv_Passbook_Row_Transaction_Amount;
      TextView tvPassbookRowTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPassbookRowTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tv_Passbook_Row_Transaction_Details;
      TextView tvPassbookRowTransactionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPassbookRowTransactionDetails == null) {
        break missingId;
      }

      id = R.id.tv_Passbook_Row_Transaction_No;
      TextView tvPassbookRowTransactionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPassbookRowTransactionNo == null) {
        break missingId;
      }

      id = R.id.tv_Passbook_Row_Transaction_Order_No;
      TextView tvPassbookRowTransactionOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPassbookRowTransactionOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_Passbook_Row_Transaction_Time;
      TextView tvPassbookRowTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPassbookRowTransactionTime == null) {
        break missingId;
      }

      // Every lookup succeeded; only the cast of rootView to LinearLayout can still fail here.
      return new PassbookRowBinding((LinearLayout) rootView, imvPassbookRowPoint,
          tvPassbookRowDate, tvPassbookRowPoints, tvPassbookRowTransactionAmount,
          tvPassbookRowTransactionDetails, tvPassbookRowTransactionNo,
          tvPassbookRowTransactionOrderNo, tvPassbookRowTransactionTime);
    }
    // Resolves the numeric ID to its resource name; for example, a missing tv_Passbook_Row_Points
    // gives a message ending in id/tv_Passbook_Row_Points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
