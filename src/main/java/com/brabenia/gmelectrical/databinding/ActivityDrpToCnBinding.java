/*
 * Binds the activity_drp_to_cn layout, a LinearLayout root holding a transfer button, a
 * TextInputLayout, a TextInputEditText for points and two labels. The inflate overloads build the
 * tree and pass it to bind. bind looks up the five children in a fixed order and returns an
 * instance only when all five exist. Otherwise it throws, naming the first missing ID.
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

/**
 * Holds only final references; reading and writing the views' contents is left to the caller.
 */
public final class ActivityDrpToCnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDrpToCnTransfer;

  @NonNull
  public final TextInputEditText etDrpToCnPoints;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final TextView tvDrpToCnAmount;

  @NonNull
  public final TextView tvDrpToCnDrpPoints;

  /**
   * Only bind calls this, after each of the five children has been found.
   */
  private ActivityDrpToCnBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDrpToCnBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrpToCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if given, only contributes layout
    // parameters here.
    View root = inflater.inflate(R.layout.activity_drp_to_cn, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrpToCnBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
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

      // Looked up by its own ID, separately from etDrpToCnPoints; both are required, and this one
      // is checked after it.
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

      // The cast to LinearLayout throws ClassCastException if the root has a different type.
      return new ActivityDrpToCnBinding((LinearLayout) rootView, btnDrpToCnTransfer, etDrpToCnPoints,
          outlinedTextField, tvDrpToCnAmount, tvDrpToCnDrpPoints);
    }
    // id is left at the failing lookup. For example, if the button resolves but
    // et_Drp_To_Cn_Points does not, the message names that ID and the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
