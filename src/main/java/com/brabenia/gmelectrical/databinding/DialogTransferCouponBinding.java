/*
 * Wraps the inflated dialog_transfer_coupon layout in an object holding typed references to its
 * ten required views: a Button, an EditText, a TextInputEditText, an ImageView, a TextInputLayout
 * and five TextViews. Either inflate overload inflates the layout and passes it to bind. bind
 * looks the views up in a fixed order and continues only while each one is found. On the first
 * missing view it throws a NullPointerException built from that view's resource name. The private
 * constructor only receives views that were all found, so every public field is non-null for the
 * life of the binding.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brabenia.gmelectrical.R;

public final class DialogTransferCouponBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the incoming view to RelativeLayout, so a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDealerTransferCouponRetailerSubmit;

  /**
   * Typed as EditText, while the retailer number field below is a TextInputEditText; each field's
   * type must match the class of the view in the layout, because bind assigns the lookup result to
   * that type.
   */
  @NonNull
  public final EditText etDealerTransferCouponQty;

  @NonNull
  public final TextInputEditText etDialogTransferCouponRetailerNumber;

  @NonNull
  public final ImageView imvDialogTransferCouponClose;

  /**
   * Looked up by its own id, separately from the TextInputEditText field; neither reference is
   * derived from the other.
   */
  @NonNull
  public final TextInputLayout outlinedTextField1;

  @NonNull
  public final TextView tvDealerTransferCouponDivision;

  @NonNull
  public final TextView tvDealerTransferCouponRetailerAddress;

  @NonNull
  public final TextView tvDealerTransferCouponRetailerMobile;

  @NonNull
  public final TextView tvDealerTransferCouponRetailerName;

  @NonNull
  public final TextView tvDealerTransferCouponTotalQty;

  /**
   * Private: only bind calls it, after every lookup has succeeded.
   */
  private DialogTransferCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDealerTransferCouponRetailerSubmit,
      @NonNull EditText etDealerTransferCouponQty,
      @NonNull TextInputEditText etDialogTransferCouponRetailerNumber,
      @NonNull ImageView imvDialogTransferCouponClose,
      @NonNull TextInputLayout outlinedTextField1,
      @NonNull TextView tvDealerTransferCouponDivision,
      @NonNull TextView tvDealerTransferCouponRetailerAddress,
      @NonNull TextView tvDealerTransferCouponRetailerMobile,
      @NonNull TextView tvDealerTransferCouponRetailerName,
      @NonNull TextView tvDealerTransferCouponTotalQty) {
    this.rootView = rootView;
    this.btnDealerTransferCouponRetailerSubmit = btnDealerTransferCouponRetailerSubmit;
    this.etDealerTransferCouponQty = etDealerTransferCouponQty;
    this.etDialogTransferCouponRetailerNumber = etDialogTransferCouponRetailerNumber;
    this.imvDialogTransferCouponClose = imvDialogTransferCouponClose;
    this.outlinedTextField1 = outlinedTextField1;
    this.tvDealerTransferCouponDivision = tvDealerTransferCouponDivision;
    this.tvDealerTransferCouponRetailerAddress = tvDealerTransferCouponRetailerAddress;
    this.tvDealerTransferCouponRetailerMobile = tvDealerTransferCouponRetailerMobile;
    this.tvDealerTransferCouponRetailerName = tvDealerTransferCouponRetailerName;
    this.tvDealerTransferCouponTotalQty = tvDealerTransferCouponTotalQty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no container layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so inflate returns the new root rather than the parent; when
    // attachToParent is true the root is added by hand below, and the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_transfer_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws while the root already sits in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogTransferCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id first so that a break leaves it naming the view that failed.
      id = R.id.btn_Dealer_Transfer_Coupon_Retailer_Submit;
      Button btnDealerTransferCouponRetailerSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDealerTransferCouponRetailerSubmit == null) {
        break missingId;
      }

      id = R.id.et_Dealer_Transfer_Coupon_Qty;
      EditText etDealerTransferCouponQty = ViewBindings.findChildViewById(rootView, id);
      if (etDealerTransferCouponQty == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Transfer_Coupon_Retailer_Number;
      // The lookup is generic and casts on assignment; if this id holds a plain EditText rather
      // than a TextInputEditText, ClassCastException is thrown here, not the NullPointerException
      // below.
      TextInputEditText etDialogTransferCouponRetailerNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDialogTransferCouponRetailerNumber == null) {
        break missingId;
      }

      id = R.id.imv_Dialog_Transfer_Coupon_Close;
      ImageView imvDialogTransferCouponClose = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogTransferCouponClose == null) {
        break missingId;
      }

      id = R.id.outlinedTextField1;
      TextInputLayout outlinedTextField1 = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField1 == null) {
        break missingId;
      }

      id = R.id.tv_Dealer_Transfer_Coupon_Division;
      TextView tvDealerTransferCouponDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerTransferCouponDivision == null) {
        break missingId;
      }

      id = R.id.tv_Dealer_Transfer_Coupon_Retailer_Address;
      TextView tvDealerTransferCouponRetailerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerTransferCouponRetailerAddress == null) {
        break missingId;
      }

      id = R.id.tv_Dealer_Transfer_Coupon_Retailer_Mobile;
      TextView tvDealerTransferCouponRetailerMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerTransferCouponRetailerMobile == null) {
        break missingId;
      }

      id = R.id.tv_Dealer_Transfer_Coupon_Retailer_Name;
      TextView tvDealerTransferCouponRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerTransferCouponRetailerName == null) {
        break missingId;
      }

      id = R.id.tv_Dealer_Transfer_Coupon_Total_Qty;
      TextView tvDealerTransferCouponTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerTransferCouponTotalQty == null) {
        break missingId;
      }

      return new DialogTransferCouponBinding((RelativeLayout) rootView,
          btnDealerTransferCouponRetailerSubmit, etDealerTransferCouponQty,
          etDialogTransferCouponRetailerNumber, imvDialogTransferCouponClose, outlinedTextField1,
          tvDealerTransferCouponDivision, tvDealerTransferCouponRetailerAddress,
          tvDealerTransferCouponRetailerMobile, tvDealerTransferCouponRetailerName,
          tvDealerTransferCouponTotalQty);
    }
    // Reached only through a break. Example: if every view except
    // tv_Dealer_Transfer_Coupon_Total_Qty is found, the last check breaks and the message ends
    // with that id's full resource name. An earlier miss stops the search sooner, so exactly one
    // id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
