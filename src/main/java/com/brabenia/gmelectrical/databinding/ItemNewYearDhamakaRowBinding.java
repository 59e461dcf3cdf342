/*
 * Binds the item_new_year_dhamaka_row layout to typed fields: a MaterialCardView root holding two
 * quantity icons, four text labels and a nested RecyclerView. Both inflate overloads end in bind,
 * and a caller that already has the inflated view can call bind directly. bind resolves all seven
 * children by ID before the private constructor runs, so an instance exists only when every view
 * was found. Otherwise bind throws an exception that names the first absent ID. The fields are
 * final and set once, so one binding object stays tied to one inflated row.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brabenia.gmelectrical.R;

public final class ItemNewYearDhamakaRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivNewYearDhamakaRowQtyAdd;

  @NonNull
  public final ImageView ivNewYearDhamakaRowQtyMinus;

  /**
   * Only the view reference is held; no adapter or layout manager is set here, so callers must
   * attach them before the nested list shows anything.
   */
  @NonNull
  public final RecyclerView rvNewYearDhamakaRowSubItem;

  @NonNull
  public final TextView tvNewYearDhamakaRowPoints;

  @NonNull
  public final TextView tvNewYearDhamakaRowPointsValue;

  @NonNull
  public final TextView tvNewYearDhamakaRowQty;

  @NonNull
  public final TextView tvNewYearDhamakaRowQtyValue;

  private ItemNewYearDhamakaRowBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivNewYearDhamakaRowQtyAdd, @NonNull ImageView ivNewYearDhamakaRowQtyMinus,
      @NonNull RecyclerView rvNewYearDhamakaRowSubItem, @NonNull TextView tvNewYearDhamakaRowPoints,
      @NonNull TextView tvNewYearDhamakaRowPointsValue, @NonNull TextView tvNewYearDhamakaRowQty,
      @NonNull TextView tvNewYearDhamakaRowQtyValue) {
    this.rootView = rootView;
    this.ivNewYearDhamakaRowQtyAdd = ivNewYearDhamakaRowQtyAdd;
    this.ivNewYearDhamakaRowQtyMinus = ivNewYearDhamakaRowQtyMinus;
    this.rvNewYearDhamakaRowSubItem = rvNewYearDhamakaRowSubItem;
    this.tvNewYearDhamakaRowPoints = tvNewYearDhamakaRowPoints;
    this.tvNewYearDhamakaRowPointsValue = tvNewYearDhamakaRowPointsValue;
    this.tvNewYearDhamakaRowQty = tvNewYearDhamakaRowQty;
    this.tvNewYearDhamakaRowQtyValue = tvNewYearDhamakaRowQtyValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewYearDhamakaRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewYearDhamakaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only lets it resolve layout params,
    // and attaching happens separately below through addView, which appends the root as the
    // parent's last child.
    View root = inflater.inflate(R.layout.item_new_year_dhamaka_row, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewYearDhamakaRowBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, when control leaves the labeled block, it still
    // holds the ID of the view that was not found.
    int id;
    // Lookups run in this fixed order and stop at the first null. If only
    // tv_new_year_dhamaka_row_points is absent, the add icon, the minus icon and the RecyclerView
    // resolve, id holds the points ID, and the last three views are never searched.
    missingId: {
      id = R.id.iv_new_year_dhamaka_row_qty_add;
      ImageView ivNewYearDhamakaRowQtyAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivNewYearDhamakaRowQtyAdd == null) {
        break missingId;
      }

      id = R.id.iv_new_year_dhamaka_row_qty_minus;
      ImageView ivNewYearDhamakaRowQtyMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivNewYearDhamakaRowQtyMinus == null) {
        break missingId;
      }

      id = R.id.rv_new_year_dhamaka_row_sub_item;
      RecyclerView rvNewYearDhamakaRowSubItem = ViewBindings.findChildViewById(rootView, id);
      if (rvNewYearDhamakaRowSubItem == null) {
        break missingId;
      }

      id = R.id.tv_new_year_dhamaka_row_points;
      TextView tvNewYearDhamakaRowPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearDhamakaRowPoints == null) {
        break missingId;
      }

      id = R.id.tv_new_year_dhamaka_row_points_value;
      TextView tvNewYearDhamakaRowPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearDhamakaRowPointsValue == null) {
        break missingId;
      }

      id = R.id.tv_new_year_dhamaka_row_qty;
      TextView tvNewYearDhamakaRowQty = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearDhamakaRowQty == null) {
        break missingId;
      }

      id = R.id.tv_new_year_dhamaka_row_qty_value;
      TextView tvNewYearDhamakaRowQtyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearDhamakaRowQtyValue == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // view handed to bind is not a MaterialCardView.
      return new ItemNewYearDhamakaRowBinding((MaterialCardView) rootView, ivNewYearDhamakaRowQtyAdd,
          ivNewYearDhamakaRowQtyMinus, rvNewYearDhamakaRowSubItem, tvNewYearDhamakaRowPoints,
          tvNewYearDhamakaRowPointsValue, tvNewYearDhamakaRowQty, tvNewYearDhamakaRowQtyValue);
    }
    // getResourceName turns the numeric ID left in id into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException, so code catching other exception types
    // will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
