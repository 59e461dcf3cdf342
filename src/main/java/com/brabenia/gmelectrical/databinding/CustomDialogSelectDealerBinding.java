/*
 * Binds the select dealer dialog layout to its LinearLayout root and six typed children: a text
 * entry field, a submit button, a close image and three text views. Both inflate overloads
 * delegate to bind, which looks the children up in a fixed order and builds the instance only
 * after every lookup succeeds. The constructor is private and is called only from there, so every
 * public field is non-null once an instance exists. getRoot returns the same view that was passed
 * to bind.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class CustomDialogSelectDealerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view under this id may be any EditText subclass. Members beyond
   * EditText need a cast, and a view that is not an EditText fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final EditText autoCompleteDialogSelectDealer;

  @NonNull
  public final Button btnDialogSelectDealerSubmit;

  @NonNull
  public final ImageView imvDialogSelectDealerClose;

  @NonNull
  public final TextView tvDialogSelectDealerAddress;

  @NonNull
  public final TextView tvDialogSelectDealerEditAddress;

  @NonNull
  public final TextView tvDialogSelectDealerName;

  private CustomDialogSelectDealerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText autoCompleteDialogSelectDealer,
      @NonNull Button btnDialogSelectDealerSubmit, @NonNull ImageView imvDialogSelectDealerClose,
      @NonNull TextView tvDialogSelectDealerAddress,
      @NonNull TextView tvDialogSelectDealerEditAddress,
      @NonNull TextView tvDialogSelectDealerName) {
    this.rootView = rootView;
    this.autoCompleteDialogSelectDealer = autoCompleteDialogSelectDealer;
    this.btnDialogSelectDealerSubmit = btnDialogSelectDealerSubmit;
    this.imvDialogSelectDealerClose = imvDialogSelectDealerClose;
    this.tvDialogSelectDealerAddress = tvDialogSelectDealerAddress;
    this.tvDialogSelectDealerEditAddress = tvDialogSelectDealerEditAddress;
    this.tvDialogSelectDealerName = tvDialogSelectDealerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attach step, the root gets no parent-derived layout params until the
   * caller places it somewhere.
   */
  @NonNull
  public static CustomDialogSelectDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogSelectDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only shapes the root's layout params. Attaching
    // happens separately below, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_select_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogSelectDealerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first null breaks out with id still set to that
    // view's id, so later views are never searched. For example, if the address text is absent,
    // the edit-address and name views are skipped and the message reports the address id.
    missingId: {
      id = R.id.autoComplete_Dialog_Select_Dealer;
      EditText autoCompleteDialogSelectDealer = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteDialogSelectDealer == null) {
        break missingId;
      }

      id = R.id.btn_Dialog_Select_Dealer_Submit;
      Button btnDialogSelectDealerSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSelectDealerSubmit == null) {
        break missingId;
      }

      id = R.id.imv_Dialog_Select_Dealer_Close;
      ImageView imvDialogSelectDealerClose = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogSelectDealerClose == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Select_Dealer_Address;
      TextView tvDialogSelectDealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSelectDealerAddress == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Select_Dealer_Edit_Address;
      TextView tvDialogSelectDealerEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSelectDealerEditAddress == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Select_Dealer_Name;
      TextView tvDialogSelectDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSelectDealerName == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a LinearLayout fails with
      // ClassCastException after all six children are found.
      return new CustomDialogSelectDealerBinding((LinearLayout) rootView,
          autoCompleteDialogSelectDealer, btnDialogSelectDealerSubmit, imvDialogSelectDealerClose,
          tvDialogSelectDealerAddress, tvDialogSelectDealerEditAddress, tvDialogSelectDealerName);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
