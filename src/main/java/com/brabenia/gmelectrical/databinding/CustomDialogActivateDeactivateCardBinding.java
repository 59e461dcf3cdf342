/*
 * Collects the views of the custom_dialog_activate_deactivate_card layout, a RelativeLayout root
 * with two buttons, a remark field and two texts, into one object. The inflate overloads inflate
 * the layout and delegate to bind. bind looks up each child by id in a fixed order and builds the
 * binding through the private constructor. The final fields are assigned once, and a missing child
 * stops bind with an exception naming its id.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.R;

public final class CustomDialogActivateDeactivateCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnDialogActivateDeactivateCardCancel;

  @NonNull
  public final MaterialButton btnDialogActivateDeactivateCardSubmit;

  @NonNull
  public final EditText etDialogActivateDeactivateCardRemark;

  @NonNull
  public final TextView tvDialogActivateDeactivateCardCount;

  @NonNull
  public final TextView tvDialogActivateDeactivateCardHeader;

  private CustomDialogActivateDeactivateCardBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnDialogActivateDeactivateCardCancel,
      @NonNull MaterialButton btnDialogActivateDeactivateCardSubmit,
      @NonNull EditText etDialogActivateDeactivateCardRemark,
      @NonNull TextView tvDialogActivateDeactivateCardCount,
      @NonNull TextView tvDialogActivateDeactivateCardHeader) {
    this.rootView = rootView;
    this.btnDialogActivateDeactivateCardCancel = btnDialogActivateDeactivateCardCancel;
    this.btnDialogActivateDeactivateCardSubmit = btnDialogActivateDeactivateCardSubmit;
    this.etDialogActivateDeactivateCardRemark = etDialogActivateDeactivateCardRemark;
    this.tvDialogActivateDeactivateCardCount = tvDialogActivateDeactivateCardCount;
    this.tvDialogActivateDeactivateCardHeader = tvDialogActivateDeactivateCardHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogActivateDeactivateCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller places the returned root, for example as a
    // dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogActivateDeactivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned view is the layout root; attaching, if asked,
    // happens on the next line.
    View root = inflater.inflate(R.layout.custom_dialog_activate_deactivate_card, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogActivateDeactivateCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A null from any lookup jumps out here, skipping the constructor call.
    missingId: {
      id = R.id.btn_Dialog_Activate_Deactivate_Card_Cancel;
      // The lookup result is cast to MaterialButton, so a plain view under this id fails with
      // ClassCastException, not the missing-view message.
      MaterialButton btnDialogActivateDeactivateCardCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogActivateDeactivateCardCancel == null) {
        break missingId;
      }

      id = R.id.btn_Dialog_Activate_Deactivate_Card_Submit;
      MaterialButton btnDialogActivateDeactivateCardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogActivateDeactivateCardSubmit == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Activate_Deactivate_Card_Remark;
      EditText etDialogActivateDeactivateCardRemark = ViewBindings.findChildViewById(rootView, id);
      if (etDialogActivateDeactivateCardRemark == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Activate_Deactivate_Card_Count;
      TextView tvDialogActivateDeactivateCardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogActivateDeactivateCardCount == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Activate_Deactivate_Card_Header;
      TextView tvDialogActivateDeactivateCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogActivateDeactivateCardHeader == null) {
        break missingId;
      }

      // Only reached after all five children were found.
      return new CustomDialogActivateDeactivateCardBinding((RelativeLayout) rootView,
          btnDialogActivateDeactivateCardCancel, btnDialogActivateDeactivateCardSubmit,
          etDialogActivateDeactivateCardRemark, tvDialogActivateDeactivateCardCount,
          tvDialogActivateDeactivateCardHeader);
    }
    // id holds the first id that failed. If only the remark field were missing, the message names
    // its et_Dialog_Activate_Deactivate_Card_Remark entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
