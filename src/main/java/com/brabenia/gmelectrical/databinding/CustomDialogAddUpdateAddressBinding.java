/*
 * Gathers the twelve required child views of the custom_dialog_add_update_address layout, whose
 * root is a ScrollView, into one immutable holder: a save button, a checkbox, six edit texts, two
 * relative layouts and two text views. Both inflate overloads funnel into bind, which can also be
 * called directly on a view inflated elsewhere. bind checks the views one by one in the same order
 * as the fields are declared and either returns a fully populated holder or throws before
 * constructing anything, so a caller never sees a partly filled binding.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class CustomDialogAddUpdateAddressBinding implements ViewBinding {
  /**
   * Stored as ScrollView rather than View so getRoot can return that type without a cast at call
   * sites.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCartSaveAddress;

  @NonNull
  public final CheckBox checkBoxCartDefaultAddress;

  @NonNull
  public final EditText etCartDeliveryAdditionalNo;

  @NonNull
  public final EditText etCartDeliveryAddressOne;

  @NonNull
  public final EditText etCartDeliveryAddressPinCode;

  @NonNull
  public final EditText etCartDeliveryAddressTwo;

  @NonNull
  public final EditText etCartDeliveryCity;

  @NonNull
  public final EditText etCartDeliverySaveAs;

  @NonNull
  public final RelativeLayout rlCartDeliveryDistrict;

  @NonNull
  public final RelativeLayout rlCartDeliveryState;

  @NonNull
  public final TextView tvCartDeliveryDistrict;

  @NonNull
  public final TextView tvCartDeliveryState;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the twelve fields can be
   * null.
   */
  private CustomDialogAddUpdateAddressBinding(@NonNull ScrollView rootView,
      @NonNull Button btnCartSaveAddress, @NonNull CheckBox checkBoxCartDefaultAddress,
      @NonNull EditText etCartDeliveryAdditionalNo, @NonNull EditText etCartDeliveryAddressOne,
      @NonNull EditText etCartDeliveryAddressPinCode, @NonNull EditText etCartDeliveryAddressTwo,
      @NonNull EditText etCartDeliveryCity, @NonNull EditText etCartDeliverySaveAs,
      @NonNull RelativeLayout rlCartDeliveryDistrict, @NonNull RelativeLayout rlCartDeliveryState,
      @NonNull TextView tvCartDeliveryDistrict, @NonNull TextView tvCartDeliveryState) {
    this.rootView = rootView;
    this.btnCartSaveAddress = btnCartSaveAddress;
    this.checkBoxCartDefaultAddress = checkBoxCartDefaultAddress;
    this.etCartDeliveryAdditionalNo = etCartDeliveryAdditionalNo;
    this.etCartDeliveryAddressOne = etCartDeliveryAddressOne;
    this.etCartDeliveryAddressPinCode = etCartDeliveryAddressPinCode;
    this.etCartDeliveryAddressTwo = etCartDeliveryAddressTwo;
    this.etCartDeliveryCity = etCartDeliveryCity;
    this.etCartDeliverySaveAs = etCartDeliverySaveAs;
    this.rlCartDeliveryDistrict = rlCartDeliveryDistrict;
    this.rlCartDeliveryState = rlCartDeliveryState;
    this.tvCartDeliveryDistrict = tvCartDeliveryDistrict;
    this.tvCartDeliveryState = tvCartDeliveryState;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAddUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root then gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogAddUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout params, and
    // attaching happens in the next step so the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.custom_dialog_add_update_address, parent, false);
    // When true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogAddUpdateAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so on a break it names the view that was not found and the
    // error path below can report it.
    missingId: {
      id = R.id.btn_Cart_Save_Address;
      Button btnCartSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnCartSaveAddress == null) {
        break missingId;
      }

      id = R.id.checkBox_Cart_Default_Address;
      CheckBox checkBoxCartDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCartDefaultAddress == null) {
        break missingId;
      }

      id = R.id.et_Cart_Delivery_Additional_No;
      EditText etCartDeliveryAdditionalNo = ViewBindings.findChildViewById(rootView, id);
      if (etCartDeliveryAdditionalNo == null) {
        break missingId;
      }

      id = R.id.et_Cart_Delivery_Address_One;
      EditText etCartDeliveryAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (etCartDeliveryAddressOne == null) {
        break missingId;
      }

      // If this lookup returns null, the block exits with id set to
      // R.id.et_Cart_Delivery_Address_PinCode, and the later lookups for city, save-as, district
      // and state are skipped.
      id = R.id.et_Cart_Delivery_Address_PinCode;
      EditText etCartDeliveryAddressPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etCartDeliveryAddressPinCode == null) {
        break missingId;
      }

      id = R.id.et_Cart_Delivery_Address_Two;
      EditText etCartDeliveryAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (etCartDeliveryAddressTwo == null) {
        break missingId;
      }

      id = R.id.et_Cart_Delivery_City;
      EditText etCartDeliveryCity = ViewBindings.findChildViewById(rootView, id);
      if (etCartDeliveryCity == null) {
        break missingId;
      }

      id = R.id.et_Cart_Delivery_SaveAs;
      EditText etCartDeliverySaveAs = ViewBindings.findChildViewById(rootView, id);
      if (etCartDeliverySaveAs == null) {
        break missingId;
      }

      id = R.id.rl_Cart_Delivery_District;
      RelativeLayout rlCartDeliveryDistrict = ViewBindings.findChildViewById(rootView, id);
      if (rlCartDeliveryDistrict == null) {
        break missingId;
      }

      id = R.id.rl_Cart_Delivery_State;
      RelativeLayout rlCartDeliveryState = ViewBindings.findChildViewById(rootView, id);
      if (rlCartDeliveryState == null) {
        break missingId;
      }

      id = R.id.tv_Cart_Delivery_District;
      TextView tvCartDeliveryDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvCartDeliveryDistrict == null) {
        break missingId;
      }

      id = R.id.tv_Cart_Delivery_State;
      TextView tvCartDeliveryState = ViewBindings.findChildViewById(rootView, id);
      if (tvCartDeliveryState == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast throws ClassCastException if the root
      // handed to bind is not a ScrollView.
      return new CustomDialogAddUpdateAddressBinding((ScrollView) rootView, btnCartSaveAddress,
          checkBoxCartDefaultAddress, etCartDeliveryAdditionalNo, etCartDeliveryAddressOne,
          etCartDeliveryAddressPinCode, etCartDeliveryAddressTwo, etCartDeliveryCity,
          etCartDeliverySaveAs, rlCartDeliveryDistrict, rlCartDeliveryState, tvCartDeliveryDistrict,
          tvCartDeliveryState);
    }
    // getResourceName gives the package-qualified name of the failing id, which is appended to the
    // message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
