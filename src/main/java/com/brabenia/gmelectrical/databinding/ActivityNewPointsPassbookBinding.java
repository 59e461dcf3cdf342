/*
 * Inflates or wraps the activity_new_points_passbook layout and resolves eleven child views under
 * its LinearLayout root: three cards, a filter image, two linear layouts, a RecyclerView and four
 * text views. Both inflate overloads hand the inflated tree to bind, which looks every id up in a
 * fixed order before calling the private constructor. The public fields are therefore set once and
 * are all non-null. A layout missing any of the eleven ids makes bind throw with that id's
 * resource name instead of returning.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityNewPointsPassbookBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, so getRoot returns the root with that
   * narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewRequestStatementNew;

  @NonNull
  public final CardView cardViewRetailerPointsExpiryNew;

  @NonNull
  public final CardView cardViewSummaryStatementNew;

  @NonNull
  public final ImageView imvNewPointsFilter;

  @NonNull
  public final LinearLayout llExpiryPointsContainer;

  @NonNull
  public final LinearLayout llNewPointsExpiry;

  /**
   * Resolved by id only; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvNewPointTransaction;

  @NonNull
  public final TextView tvNewExpiredPoints;

  @NonNull
  public final TextView tvNewExpiredPointsHeader;

  @NonNull
  public final TextView tvNewPointsHeader;

  @NonNull
  public final TextView tvNewPointsValue;

  private ActivityNewPointsPassbookBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewRequestStatementNew,
      @NonNull CardView cardViewRetailerPointsExpiryNew,
      @NonNull CardView cardViewSummaryStatementNew, @NonNull ImageView imvNewPointsFilter,
      @NonNull LinearLayout llExpiryPointsContainer, @NonNull LinearLayout llNewPointsExpiry,
      @NonNull RecyclerView rvNewPointTransaction, @NonNull TextView tvNewExpiredPoints,
      @NonNull TextView tvNewExpiredPointsHeader, @NonNull TextView tvNewPointsHeader,
      @NonNull TextView tvNewPointsValue) {
    // Each field is assigned once here and, being final, is never reassigned for the life of the
    // binding.
    this.rootView = rootView;
    this.cardViewRequestStatementNew = cardViewRequestStatementNew;
    this.cardViewRetailerPointsExpiryNew = cardViewRetailerPointsExpiryNew;
    this.cardViewSummaryStatementNew = cardViewSummaryStatementNew;
    this.imvNewPointsFilter = imvNewPointsFilter;
    this.llExpiryPointsContainer = llExpiryPointsContainer;
    this.llNewPointsExpiry = llNewPointsExpiry;
    this.rvNewPointTransaction = rvNewPointTransaction;
    this.tvNewExpiredPoints = tvNewExpiredPoints;
    this.tvNewExpiredPointsHeader = tvNewExpiredPointsHeader;
    this.tvNewPointsHeader = tvNewPointsHeader;
    this.tvNewPointsValue = tvNewPointsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPointsPassbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPointsPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_points_passbook, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPointsPassbookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If the three cards resolve but R.id.imv_New_Points_filter does not, the block exits after
    // the fourth lookup with id holding that value. The remaining seven views are never searched.
    missingId: {
      id = R.id.cardView_Request_Statement_New;
      CardView cardViewRequestStatementNew = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRequestStatementNew == null) {
        break missingId;
      }

      id = R.id.cardView_Retailer_Points_Expiry_New;
      CardView cardViewRetailerPointsExpiryNew = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRetailerPointsExpiryNew == null) {
        break missingId;
      }

      id = R.id.cardView_Summary_Statement_New;
      CardView cardViewSummaryStatementNew = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSummaryStatementNew == null) {
        break missingId;
      }

      // The id entry has a lowercase filter, so the layout entry must use exactly that spelling
      // for the lookup to resolve.
      id = R.id.imv_New_Points_filter;
      ImageView imvNewPointsFilter = ViewBindings.findChildViewById(rootView, id);
      if (imvNewPointsFilter == null) {
        break missingId;
      }

      id = R.id.ll_Expiry_Points_Container;
      LinearLayout llExpiryPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llExpiryPointsContainer == null) {
        break missingId;
      }

      id = R.id.ll_New_Points_Expiry;
      LinearLayout llNewPointsExpiry = ViewBindings.findChildViewById(rootView, id);
      if (llNewPointsExpiry == null) {
        break missingId;
      }

      id = R.id.rv_New_Point_Transaction;
      RecyclerView rvNewPointTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rvNewPointTransaction == null) {
        break missingId;
      }

      id = R.id.tv_New_Expired_Points;
      TextView tvNewExpiredPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvNewExpiredPoints == null) {
        break missingId;
      }

      id = R.id.tv_New_Expired_Points_Header;
      TextView tvNewExpiredPointsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNewExpiredPointsHeader == null) {
        break missingId;
      }

      id = R.id.tv_New_Points_Header;
      TextView tvNewPointsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPointsHeader == null) {
        break missingId;
      }

      id = R.id.tv_New_Points_Value;
      TextView tvNewPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPointsValue == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views. The cast assumes the layout root is
      // a LinearLayout and throws ClassCastException otherwise. Arguments must follow the
      // constructor's parameter order.
      return new ActivityNewPointsPassbookBinding((LinearLayout) rootView,
          cardViewRequestStatementNew, cardViewRetailerPointsExpiryNew,
          cardViewSummaryStatementNew, imvNewPointsFilter, llExpiryPointsContainer,
          llNewPointsExpiry, rvNewPointTransaction, tvNewExpiredPoints, tvNewExpiredPointsHeader,
          tvNewPointsHeader, tvNewPointsValue);
    }
    // Converts the integer id left by the failed lookup into its package:type/entry name, so the
    // error message points to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
