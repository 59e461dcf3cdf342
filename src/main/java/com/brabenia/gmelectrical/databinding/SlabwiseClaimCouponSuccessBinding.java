/*
 * Connects the slabwise_claim_coupon_success layout, a LinearLayout root holding a MaterialButton,
 * an icon and a message text, to typed fields. Both inflate overloads end in bind. bind looks up
 * the three children in turn and throws as soon as one is absent, so a returned binding has all
 * three fields set.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.R;

public final class SlabwiseClaimCouponSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClaimVoucherSuccessOk;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvClaimVoucherSuccessMessage;

  /**
   * Private, so construction goes through bind, where each child has been checked for null.
   */
  private SlabwiseClaimCouponSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnClaimVoucherSuccessOk, @NonNull ImageView icon,
      @NonNull TextView tvClaimVoucherSuccessMessage) {
    this.rootView = rootView;
    this.btnClaimVoucherSuccessOk = btnClaimVoucherSuccessOk;
    this.icon = icon;
    this.tvClaimVoucherSuccessMessage = tvClaimVoucherSuccessMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlabwiseClaimCouponSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlabwiseClaimCouponSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so that parent serves only for layout parameters. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.slabwise_claim_coupon_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlabwiseClaimCouponSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Lookups run button, icon, message. If the button is found and the icon is not, id equals
    // R.id.icon when the break happens, so the message names the icon's resource.
    missingId: {
      id = R.id.btn_Claim_voucher_Success_Ok;
      MaterialButton btnClaimVoucherSuccessOk = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimVoucherSuccessOk == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_Claim_voucher_Success_Message;
      TextView tvClaimVoucherSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimVoucherSuccessMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all three children
      // were found.
      return new SlabwiseClaimCouponSuccessBinding((LinearLayout) rootView,
          btnClaimVoucherSuccessOk, icon, tvClaimVoucherSuccessMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
