/*
 * Binds the five views of the custom_dialog_drp_to_cn layout under a LinearLayout root: a Material
 * button, a Material text input layout, a Material edit text and two plain text views. The inflate
 * overloads inflate the layout, optionally attach it, and call bind, which can also take a view
 * inflated elsewhere. bind looks up the ids in a fixed order and returns a binding only when all
 * five are present; the first one missing ends the lookups and is named in the thrown exception.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brabenia.gmelectrical.R;

public final class CustomDialogDrpToCnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as MaterialButton, so the layout's view with this id must be that type or a subclass
   * for the assignment in bind to hold.
   */
  @NonNull
  public final MaterialButton btnDrpToCnTransfer;

  @NonNull
  public final TextInputEditText etDrpToCnPoints;

  /**
   * Held in its own field, so the layout must give it an id of its own; without one bind throws
   * even when the edit text is present.
   */
  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final TextView tvDrpToCnAmount;

  @NonNull
  public final TextView tvDrpToCnDrpPoints;

  private CustomDialogDrpToCnBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDrpToCnTransfer, @NonNull TextInputEditText etDrpToCnPoints,
      @NonNull TextInputLayout outlinedTextField, @NonNull TextView tvDrpToCnAmount,
      @NonNull TextView tvDrpToCnDrpPoints) {
    this.rootView = rootView;
    this.btnDrpToCnTransfer = btnDrpToCnTransfer;
    this.etDrpToCnPoints = etDrpToCnPoints;
    this.outlinedTextField = outlinedTextField;
    this.tvDrpToCnAmount = tvDrpToCnAmount;
    this.tvDrpToCnDrpPoints = tvDrpToCnDrpPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogDrpToCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogDrpToCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done in the next step so
    // bind always gets the inflated root.
    View root = inflater.inflate(R.layout.custom_dialog_drp_to_cn, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogDrpToCnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so when a lookup returns null the break leaves the id of
    // that view for the error path.
    missingId: {
      id = R.id.btn_Drp_To_Cn_Transfer;
      MaterialButton btnDrpToCnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnDrpToCnTransfer == null) {
        break missingId;
      }

      id = R.id.et_Drp_To_Cn_Points;
      TextInputEditText etDrpToCnPoints = ViewBindings.findChildViewById(rootView, id);
      if (etDrpToCnPoints == null) {
        break missingId;
      }

      // Looked up after the button and the edit text; if those two are found and this one is not,
      // id ends as R.id.outlinedTextField and the two text views are never checked.
      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField == null) {
        break missingId;
      }

      id = R.id.tv_Drp_To_Cn_Amount;
      TextView tvDrpToCnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDrpToCnAmount == null) {
        break missingId;
      }

      id = R.id.tv_Drp_To_Cn_Drp_Points;
      TextView tvDrpToCnDrpPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvDrpToCnDrpPoints == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new CustomDialogDrpToCnBinding((LinearLayout) rootView, btnDrpToCnTransfer,
          etDrpToCnPoints, outlinedTextField, tvDrpToCnAmount, tvDrpToCnDrpPoints);
    }
    // Resolves the id left by the break to its full resource name, so the message names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
