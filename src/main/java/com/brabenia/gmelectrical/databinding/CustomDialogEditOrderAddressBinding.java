/*
 * Binds the edit-order-address dialog layout, whose root is a ScrollView, to typed final fields.
 * Callers either inflate the layout through one of the two inflate overloads, which both end in
 * bind, or pass an already inflated root straight to bind. bind looks up the submit button, seven
 * TextInputEditText inputs, a close ImageView and a details LinearLayout by id. It builds the
 * object only when all ten are found, and otherwise throws. The fields are final, so one binding
 * keeps pointing at the same view tree for its whole life.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.brabenia.gmelectrical.R;

/**
 * Each public field points at one child view found by bind, and rootView is the ScrollView itself,
 * reached through getRoot.
 */
public final class CustomDialogEditOrderAddressBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView, so getRoot hands callers the concrete root type without
   * a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnDialogOrderEditAddressSubmit;

  @NonNull
  public final TextInputEditText etDialogOrderEditAddressCity;

  @NonNull
  public final TextInputEditText etDialogOrderEditAddressDistrict;

  @NonNull
  public final TextInputEditText etDialogOrderEditAddressLocality;

  @NonNull
  public final TextInputEditText etDialogOrderEditAddressOne;

  @NonNull
  public final TextInputEditText etDialogOrderEditAddressPincode;

  @NonNull
  public final TextInputEditText etDialogOrderEditAddressState;

  @NonNull
  public final TextInputEditText etDialogOrderEditAddressTwo;

  @NonNull
  public final ImageView imvDialogSelectDealerClose;

  @NonNull
  public final LinearLayout llDialogOrderEditAddressDetails;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CustomDialogEditOrderAddressBinding(@NonNull ScrollView rootView,
      @NonNull Button btnDialogOrderEditAddressSubmit,
      @NonNull TextInputEditText etDialogOrderEditAddressCity,
      @NonNull TextInputEditText etDialogOrderEditAddressDistrict,
      @NonNull TextInputEditText etDialogOrderEditAddressLocality,
      @NonNull TextInputEditText etDialogOrderEditAddressOne,
      @NonNull TextInputEditText etDialogOrderEditAddressPincode,
      @NonNull TextInputEditText etDialogOrderEditAddressState,
      @NonNull TextInputEditText etDialogOrderEditAddressTwo,
      @NonNull ImageView imvDialogSelectDealerClose,
      @NonNull LinearLayout llDialogOrderEditAddressDetails) {
    this.rootView = rootView;
    this.btnDialogOrderEditAddressSubmit = btnDialogOrderEditAddressSubmit;
    this.etDialogOrderEditAddressCity = etDialogOrderEditAddressCity;
    this.etDialogOrderEditAddressDistrict = etDialogOrderEditAddressDistrict;
    this.etDialogOrderEditAddressLocality = etDialogOrderEditAddressLocality;
    this.etDialogOrderEditAddressOne = etDialogOrderEditAddressOne;
    this.etDialogOrderEditAddressPincode = etDialogOrderEditAddressPincode;
    this.etDialogOrderEditAddressState = etDialogOrderEditAddressState;
    this.etDialogOrderEditAddressTwo = etDialogOrderEditAddressTwo;
    this.imvDialogSelectDealerClose = imvDialogSelectDealerClose;
    this.llDialogOrderEditAddressDetails = llDialogOrderEditAddressDetails;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogEditOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogEditOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated root rather than
    // parent, while a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.custom_dialog_edit_order_address, parent, false);
    // Attaching by hand afterwards keeps bind working on the layout's own root; parent is
    // dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogEditOrderAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before every lookup, so a break carries that lookup's id out of the block. For
    // example, if only the district input is absent, city passes, district fails, and id holds
    // R.id.et_Dialog_Order_Edit_Address_District when the block ends; later views are never
    // searched for.
    missingId: {
      id = R.id.btn_Dialog_Order_Edit_Address_Submit;
      Button btnDialogOrderEditAddressSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOrderEditAddressSubmit == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Order_Edit_Address_City;
      TextInputEditText etDialogOrderEditAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (etDialogOrderEditAddressCity == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Order_Edit_Address_District;
      TextInputEditText etDialogOrderEditAddressDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDialogOrderEditAddressDistrict == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Order_Edit_Address_Locality;
      TextInputEditText etDialogOrderEditAddressLocality = ViewBindings.findChildViewById(rootView, id);
      if (etDialogOrderEditAddressLocality == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Order_Edit_Address_One;
      TextInputEditText etDialogOrderEditAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (etDialogOrderEditAddressOne == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Order_Edit_Address_Pincode;
      TextInputEditText etDialogOrderEditAddressPincode = ViewBindings.findChildViewById(rootView, id);
      if (etDialogOrderEditAddressPincode == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Order_Edit_Address_State;
      TextInputEditText etDialogOrderEditAddressState = ViewBindings.findChildViewById(rootView, id);
      if (etDialogOrderEditAddressState == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Order_Edit_Address_Two;
      TextInputEditText etDialogOrderEditAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (etDialogOrderEditAddressTwo == null) {
        break missingId;
      }

      id = R.id.imv_Dialog_Select_Dealer_Close;
      ImageView imvDialogSelectDealerClose = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogSelectDealerClose == null) {
        break missingId;
      }

      id = R.id.ll_Dialog_Order_Edit_Address_Details;
      LinearLayout llDialogOrderEditAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDialogOrderEditAddressDetails == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root given to bind is not a ScrollView.
      return new CustomDialogEditOrderAddressBinding((ScrollView) rootView,
          btnDialogOrderEditAddressSubmit, etDialogOrderEditAddressCity,
          etDialogOrderEditAddressDistrict, etDialogOrderEditAddressLocality,
          etDialogOrderEditAddressOne, etDialogOrderEditAddressPincode,
          etDialogOrderEditAddressState, etDialogOrderEditAddressTwo, imvDialogSelectDealerClose,
          llDialogOrderEditAddressDetails);
    }
    // Converts the numeric id into its full resource name, so the failure message names the view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
