/*
 * Binds the dealer-to-retailer transfer form, whose root is a ScrollView, to typed references for
 * six views: a transfer button, a retailer number input together with its outlined TextInputLayout
 * container, a quantity field, and two labels for the retailer and shop names. Callers either
 * inflate the layout, which always passes the result to bind, or call bind on a view they already
 * have. bind finds every view before constructing the object, so it returns either a complete
 * binding or throws.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brabenia.gmelectrical.R;

public final class FragmentAirwireDealerToRetailerTransferBinding implements ViewBinding {
  /**
   * The ScrollView root, returned by getRoot so a caller can install it as a fragment's content.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAirwireTransferCouponTransfer;

  @NonNull
  public final TextInputEditText etAirwireDealerTransferRetailerNumber;

  @NonNull
  public final EditText etAirwireTransferCouponQty;

  @NonNull
  public final TextInputLayout outlinedTextFieldAirwireTransfer;

  @NonNull
  public final TextView tvAirwireTransferCouponRetailerName;

  @NonNull
  public final TextView tvAirwireTransferCouponShopName;

  /**
   * Only bind calls this, after each view has been found; the fields are final and never
   * reassigned.
   */
  private FragmentAirwireDealerToRetailerTransferBinding(@NonNull ScrollView rootView,
      @NonNull Button btnAirwireTransferCouponTransfer,
      @NonNull TextInputEditText etAirwireDealerTransferRetailerNumber,
      @NonNull EditText etAirwireTransferCouponQty,
      @NonNull TextInputLayout outlinedTextFieldAirwireTransfer,
      @NonNull TextView tvAirwireTransferCouponRetailerName,
      @NonNull TextView tvAirwireTransferCouponShopName) {
    this.rootView = rootView;
    this.btnAirwireTransferCouponTransfer = btnAirwireTransferCouponTransfer;
    this.etAirwireDealerTransferRetailerNumber = etAirwireDealerTransferRetailerNumber;
    this.etAirwireTransferCouponQty = etAirwireTransferCouponQty;
    this.outlinedTextFieldAirwireTransfer = outlinedTextFieldAirwireTransfer;
    this.tvAirwireTransferCouponRetailerName = tvAirwireTransferCouponRetailerName;
    this.tvAirwireTransferCouponShopName = tvAirwireTransferCouponShopName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so any layout_ attributes on the root are not turned into layout parameters.
   */
  @NonNull
  public static FragmentAirwireDealerToRetailerTransferBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent set to false and then calling addView keeps the parent's layout
   * parameters while letting the caller decide on attachment. A true flag with a null parent fails
   * at addView.
   */
  @NonNull
  public static FragmentAirwireDealerToRetailerTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_airwire_dealer_to_retailer_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in the order shown, and any miss jumps past the return to the throw. The
   * retailer number input and its TextInputLayout have separate ids, so each is checked on its
   * own. For example, a layout that has the input but not its layout container passes the first
   * three checks and then stops at the fourth, and the exception names
   * outlinedTextField_Airwire_Transfer.
   */
  @NonNull
  public static FragmentAirwireDealerToRetailerTransferBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_Airwire_Transfer_Coupon_Transfer;
      Button btnAirwireTransferCouponTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnAirwireTransferCouponTransfer == null) {
        break missingId;
      }

      id = R.id.et_Airwire_Dealer_Transfer_Retailer_Number;
      TextInputEditText etAirwireDealerTransferRetailerNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAirwireDealerTransferRetailerNumber == null) {
        break missingId;
      }

      id = R.id.et_Airwire_Transfer_Coupon_Qty;
      EditText etAirwireTransferCouponQty = ViewBindings.findChildViewById(rootView, id);
      if (etAirwireTransferCouponQty == null) {
        break missingId;
      }

      id = R.id.outlinedTextField_Airwire_Transfer;
      TextInputLayout outlinedTextFieldAirwireTransfer = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextFieldAirwireTransfer == null) {
        break missingId;
      }

      id = R.id.tv_Airwire_Transfer_Coupon_Retailer_Name;
      TextView tvAirwireTransferCouponRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (tvAirwireTransferCouponRetailerName == null) {
        break missingId;
      }

      id = R.id.tv_Airwire_Transfer_Coupon_Shop_Name;
      TextView tvAirwireTransferCouponShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvAirwireTransferCouponShopName == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; any other root type causes a
      // ClassCastException here.
      return new FragmentAirwireDealerToRetailerTransferBinding((ScrollView) rootView,
          btnAirwireTransferCouponTransfer, etAirwireDealerTransferRetailerNumber,
          etAirwireTransferCouponQty, outlinedTextFieldAirwireTransfer,
          tvAirwireTransferCouponRetailerName, tvAirwireTransferCouponShopName);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
