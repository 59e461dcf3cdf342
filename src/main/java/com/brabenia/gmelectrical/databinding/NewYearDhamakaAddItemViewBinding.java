/*
 * Binds new_year_dhamaka_add_item_view, a LinearLayout with a delete ImageView and two Spinners,
 * to typed fields. inflate creates the view and delegates to bind, which finds the delete icon,
 * then the colour spinner, then the quantity spinner. It builds the binding only if all three
 * exist and otherwise throws, naming the first absent ID. Only view references are held; spinner
 * adapters and click handling are left to the caller.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class NewYearDhamakaAddItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogDelete;

  @NonNull
  public final Spinner spinnerDialogColor;

  @NonNull
  public final Spinner spinnerDialogQty;

  private NewYearDhamakaAddItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogDelete, @NonNull Spinner spinnerDialogColor,
      @NonNull Spinner spinnerDialogQty) {
    this.rootView = rootView;
    this.ivDialogDelete = ivDialogDelete;
    this.spinnerDialogColor = spinnerDialogColor;
    this.spinnerDialogQty = spinnerDialogQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewYearDhamakaAddItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewYearDhamakaAddItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater resolve layout params; attaching is done by addView below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_year_dhamaka_add_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewYearDhamakaAddItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If spinner_dialog_color is missing, the delete icon
    // resolves, id holds the colour-spinner ID, and the quantity spinner is not searched.
    missingId: {
      id = R.id.iv_dialog_delete;
      ImageView ivDialogDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogDelete == null) {
        break missingId;
      }

      id = R.id.spinner_dialog_color;
      Spinner spinnerDialogColor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDialogColor == null) {
        break missingId;
      }

      id = R.id.spinner_dialog_qty;
      Spinner spinnerDialogQty = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDialogQty == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new NewYearDhamakaAddItemViewBinding((LinearLayout) rootView, ivDialogDelete,
          spinnerDialogColor, spinnerDialogQty);
    }
    // Converts the numeric ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
