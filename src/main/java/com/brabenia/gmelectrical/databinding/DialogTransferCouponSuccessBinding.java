/*
 * Wraps the inflated dialog_transfer_coupon__success layout, rooted at a CardView, in an object
 * holding its Button and message TextView. inflate builds the tree and passes it to bind. bind
 * finds both views by id and either returns the binding or throws a NullPointerException naming
 * the first missing view.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class DialogTransferCouponSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCouponShareSuccess;

  @NonNull
  public final TextView tvCouponShareSuccessMessage;

  private DialogTransferCouponSuccessBinding(@NonNull CardView rootView,
      @NonNull Button btnCouponShareSuccess, @NonNull TextView tvCouponShareSuccessMessage) {
    this.rootView = rootView;
    this.btnCouponShareSuccess = btnCouponShareSuccess;
    this.tvCouponShareSuccessMessage = tvCouponShareSuccessMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferCouponSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferCouponSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the new root is returned; attaching, if asked for, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_transfer_coupon__success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferCouponSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_Coupon_Share_Success;
      // Checked before the TextView, so when both are absent the message names this button's id.
      Button btnCouponShareSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponShareSuccess == null) {
        break missingId;
      }

      id = R.id.tv_Coupon_Share_Success_Message;
      TextView tvCouponShareSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponShareSuccessMessage == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast assumes the layout's root is a CardView
      // and throws ClassCastException otherwise.
      return new DialogTransferCouponSuccessBinding((CardView) rootView, btnCouponShareSuccess,
          tvCouponShareSuccessMessage);
    }
    // id here is whichever lookup broke out of the block; getResourceName turns it into the full
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
