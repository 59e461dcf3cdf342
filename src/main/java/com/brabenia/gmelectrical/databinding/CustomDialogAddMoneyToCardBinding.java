/*
 * Collects the views of the custom_dialog_add_money_to_card layout, a RelativeLayout with cancel
 * and submit buttons and one amount field, into a single object. inflate inflates the layout and
 * passes its root to bind. bind finds the three children by id and builds the binding, or throws
 * naming the first id it cannot find.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.R;

public final class CustomDialogAddMoneyToCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnDialogAddMoneyToCardCancel;

  @NonNull
  public final MaterialButton btnDialogAddMoneyToCardSubmit;

  @NonNull
  public final EditText etDialogAddMoneyToCard;

  private CustomDialogAddMoneyToCardBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnDialogAddMoneyToCardCancel,
      @NonNull MaterialButton btnDialogAddMoneyToCardSubmit,
      @NonNull EditText etDialogAddMoneyToCard) {
    this.rootView = rootView;
    this.btnDialogAddMoneyToCardCancel = btnDialogAddMoneyToCardCancel;
    this.btnDialogAddMoneyToCardSubmit = btnDialogAddMoneyToCardSubmit;
    this.etDialogAddMoneyToCard = etDialogAddMoneyToCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAddMoneyToCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogAddMoneyToCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back; parent, when given, only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.custom_dialog_add_money_to_card, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogAddMoneyToCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this block carries the failed id to the exception after it.
    missingId: {
      id = R.id.btn_Dialog_Add_Money_To_Card_Cancel;
      MaterialButton btnDialogAddMoneyToCardCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAddMoneyToCardCancel == null) {
        break missingId;
      }

      id = R.id.btn_Dialog_Add_Money_To_Card_Submit;
      MaterialButton btnDialogAddMoneyToCardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAddMoneyToCardSubmit == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Add_Money_To_Card;
      EditText etDialogAddMoneyToCard = ViewBindings.findChildViewById(rootView, id);
      if (etDialogAddMoneyToCard == null) {
        break missingId;
      }

      // Reached once both buttons and the amount field were found.
      return new CustomDialogAddMoneyToCardBinding((RelativeLayout) rootView,
          btnDialogAddMoneyToCardCancel, btnDialogAddMoneyToCardSubmit, etDialogAddMoneyToCard);
    }
    // If only the amount field is missing, id equals R.id.et_Dialog_Add_Money_To_Card and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
