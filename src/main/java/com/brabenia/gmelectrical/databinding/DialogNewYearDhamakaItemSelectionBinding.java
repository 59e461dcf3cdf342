/*
 * Wraps the dialog_new_year_dhamaka_item_selection layout and holds typed references to its nine
 * child views, so callers read them as fields instead of looking up ids. Either inflate overload
 * builds the view tree and hands it to bind. bind resolves each id once and fails fast if any view
 * is absent, and it can also be called directly on a view already inflated from the same layout.
 * Every reference is final and set once in the private constructor, so an instance always carries
 * a complete, non-null set of views tied to one root.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.R;

public final class DialogNewYearDhamakaItemSelectionBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as ConstraintLayout because bind casts the root it is given
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDialogNewYearDhamakaAdd;

  @NonNull
  public final MaterialButton btnDialogNewYearDhamakaSubmit;

  @NonNull
  public final ImageView ivClose;

  /**
   * A list view inside the dialog; this class only looks it up and leaves its adapter and layout
   * manager to the caller.
   */
  @NonNull
  public final RecyclerView rvDialog;

  /**
   * Labels and their ...Value partners are separate TextViews, so a caller updating a quantity
   * writes to the ...Value field and leaves the label alone.
   */
  @NonNull
  public final TextView tvDialogNewYearDhamakaItemAvailableQty;

  @NonNull
  public final TextView tvDialogNewYearDhamakaItemAvailableQtyValue;

  @NonNull
  public final TextView tvDialogNewYearDhamakaItemBalanceQty;

  @NonNull
  public final TextView tvDialogNewYearDhamakaItemBalanceQtyValue;

  @NonNull
  public final TextView tvDialogNewYearDhamakaItemName;

  /**
   * Private so instances come only from bind, which has already found every one of these child
   * views before calling it.
   */
  private DialogNewYearDhamakaItemSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDialogNewYearDhamakaAdd,
      @NonNull MaterialButton btnDialogNewYearDhamakaSubmit, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvDialog, @NonNull TextView tvDialogNewYearDhamakaItemAvailableQty,
      @NonNull TextView tvDialogNewYearDhamakaItemAvailableQtyValue,
      @NonNull TextView tvDialogNewYearDhamakaItemBalanceQty,
      @NonNull TextView tvDialogNewYearDhamakaItemBalanceQtyValue,
      @NonNull TextView tvDialogNewYearDhamakaItemName) {
    this.rootView = rootView;
    this.btnDialogNewYearDhamakaAdd = btnDialogNewYearDhamakaAdd;
    this.btnDialogNewYearDhamakaSubmit = btnDialogNewYearDhamakaSubmit;
    this.ivClose = ivClose;
    this.rvDialog = rvDialog;
    this.tvDialogNewYearDhamakaItemAvailableQty = tvDialogNewYearDhamakaItemAvailableQty;
    this.tvDialogNewYearDhamakaItemAvailableQtyValue = tvDialogNewYearDhamakaItemAvailableQtyValue;
    this.tvDialogNewYearDhamakaItemBalanceQty = tvDialogNewYearDhamakaItemBalanceQty;
    this.tvDialogNewYearDhamakaItemBalanceQtyValue = tvDialogNewYearDhamakaItemBalanceQtyValue;
    this.tvDialogNewYearDhamakaItemName = tvDialogNewYearDhamakaItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; callers pass it to whatever window or dialog
    // displays the layout.
    return rootView;
  }

  @NonNull
  public static DialogNewYearDhamakaItemSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewYearDhamakaItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater build layout params from the
    // parent without attaching; when attaching is wanted it happens as a separate addView.
    View root = inflater.inflate(R.layout.dialog_new_year_dhamaka_item_selection, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewYearDhamakaItemSelectionBinding bind(@NonNull View rootView) {
    // Generated code: a missing view breaks out with its id for the error below.
    int id;
    // Each lookup sets id before searching, so when the labelled block is left early, id still
    // names the view that failed.
    missingId: {
      id = R.id.btn_dialog_new_year_dhamaka_add;
      // findChildViewById searches the whole subtree under rootView, not only its direct children.
      MaterialButton btnDialogNewYearDhamakaAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogNewYearDhamakaAdd == null) {
        break missingId;
      }

      id = R.id.btn_dialog_new_year_dhamaka_submit;
      MaterialButton btnDialogNewYearDhamakaSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogNewYearDhamakaSubmit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_dialog;
      RecyclerView rvDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvDialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog_new_year_dhamaka_item_available_qty;
      TextView tvDialogNewYearDhamakaItemAvailableQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNewYearDhamakaItemAvailableQty == null) {
        break missingId;
      }

      id = R.id.tv_dialog_new_year_dhamaka_item_available_qty_value;
      TextView tvDialogNewYearDhamakaItemAvailableQtyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNewYearDhamakaItemAvailableQtyValue == null) {
        break missingId;
      }

      id = R.id.tv_dialog_new_year_dhamaka_item_balance_qty;
      TextView tvDialogNewYearDhamakaItemBalanceQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNewYearDhamakaItemBalanceQty == null) {
        break missingId;
      }

      id = R.id.tv_dialog_new_year_dhamaka_item_balance_qty_value;
      TextView tvDialogNewYearDhamakaItemBalanceQtyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNewYearDhamakaItemBalanceQtyValue == null) {
        break missingId;
      }

      id = R.id.tv_dialog_new_year_dhamaka_item_name;
      TextView tvDialogNewYearDhamakaItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNewYearDhamakaItemName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a different root type
      // would throw ClassCastException here rather than the missing-view error.
      return new DialogNewYearDhamakaItemSelectionBinding((ConstraintLayout) rootView,
          btnDialogNewYearDhamakaAdd, btnDialogNewYearDhamakaSubmit, ivClose, rvDialog,
          tvDialogNewYearDhamakaItemAvailableQty, tvDialogNewYearDhamakaItemAvailableQtyValue,
          tvDialogNewYearDhamakaItemBalanceQty, tvDialogNewYearDhamakaItemBalanceQtyValue,
          tvDialogNewYearDhamakaItemName);
    }
    // Reached only through a break; getResourceName gives a package:type/entry string, so a
    // missing close icon yields a message ending in ":id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
