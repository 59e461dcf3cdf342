/*
 * Binds the counterboy transfer dialog layout: two Material buttons, a description text field and
 * a recycler view under a LinearLayout root. An instance comes either from the inflate overloads,
 * which finish in bind, or from calling bind on an existing view. bind checks the four children in
 * a fixed order. It either returns an instance with every field set or throws a
 * NullPointerException naming the first missing id.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.R;

public final class CustomDialogTransferToCounterboyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialButton, so the view under this id must be a MaterialButton or a subclass. A
   * plain Button there fails in bind with ClassCastException rather than with the missing-id
   * error.
   */
  @NonNull
  public final MaterialButton btnDialogTransferToCounterboyCancel;

  @NonNull
  public final MaterialButton btnDialogTransferToCounterboyTransfer;

  @NonNull
  public final EditText etDialogTransferToCounterboyDescription;

  @NonNull
  public final RecyclerView rvDialogTransferToCounterboyList;

  private CustomDialogTransferToCounterboyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDialogTransferToCounterboyCancel,
      @NonNull MaterialButton btnDialogTransferToCounterboyTransfer,
      @NonNull EditText etDialogTransferToCounterboyDescription,
      @NonNull RecyclerView rvDialogTransferToCounterboyList) {
    this.rootView = rootView;
    this.btnDialogTransferToCounterboyCancel = btnDialogTransferToCounterboyCancel;
    this.btnDialogTransferToCounterboyTransfer = btnDialogTransferToCounterboyTransfer;
    this.etDialogTransferToCounterboyDescription = etDialogTransferToCounterboyDescription;
    this.rvDialogTransferToCounterboyList = rvDialogTransferToCounterboyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root is returned detached and without parent-derived
   * layout params.
   */
  @NonNull
  public static CustomDialogTransferToCounterboyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly. The
   * inflater itself never attaches the root, since false is always passed to it.
   */
  @NonNull
  public static CustomDialogTransferToCounterboyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_transfer_to_counterboy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogTransferToCounterboyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id keeps that view's id. If the description field is
    // missing, both buttons have already been found, the list is never searched, and the message
    // gives the description id.
    missingId: {
      id = R.id.btn_Dialog_Transfer_To_Counterboy_Cancel;
      MaterialButton btnDialogTransferToCounterboyCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogTransferToCounterboyCancel == null) {
        break missingId;
      }

      id = R.id.btn_Dialog_Transfer_To_Counterboy_Transfer;
      MaterialButton btnDialogTransferToCounterboyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogTransferToCounterboyTransfer == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Transfer_To_Counterboy_Description;
      EditText etDialogTransferToCounterboyDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDialogTransferToCounterboyDescription == null) {
        break missingId;
      }

      id = R.id.rv_Dialog_Transfer_To_Counterboy_List;
      RecyclerView rvDialogTransferToCounterboyList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogTransferToCounterboyList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. This happens only
      // after all four children were found.
      return new CustomDialogTransferToCounterboyBinding((LinearLayout) rootView,
          btnDialogTransferToCounterboyCancel, btnDialogTransferToCounterboyTransfer,
          etDialogTransferToCounterboyDescription, rvDialogTransferToCounterboyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
