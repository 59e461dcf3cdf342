/*
 * Binds the dialog_goa_revoke_coupons layout, whose root is a RelativeLayout, exposing a button,
 * two EditText fields and an ImageView as final fields. The inflate overloads inflate the layout
 * and call bind, which looks the four views up in a fixed order: button, quantity field, remark
 * field, then the close image. A binding is built only if all four are found; otherwise bind
 * throws a NullPointerException naming the first missing id.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * The root type here is RelativeLayout, unlike the LinearLayout roots of the other dialog
 * bindings, so getRoot and the cast in bind use that type.
 */
public final class DialogGoaRevokeCouponsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoaRevokeCouponRevoke;

  /**
   * A plain EditText, so any numeric parsing or range check of the quantity is up to the caller.
   */
  @NonNull
  public final EditText etGoaRevokeCouponQty;

  @NonNull
  public final EditText etGoaRevokeCouponRemark;

  @NonNull
  public final ImageView imvGoaRevokeCouponClose;

  private DialogGoaRevokeCouponsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoaRevokeCouponRevoke, @NonNull EditText etGoaRevokeCouponQty,
      @NonNull EditText etGoaRevokeCouponRemark, @NonNull ImageView imvGoaRevokeCouponClose) {
    this.rootView = rootView;
    this.btnGoaRevokeCouponRevoke = btnGoaRevokeCouponRevoke;
    this.etGoaRevokeCouponQty = etGoaRevokeCouponQty;
    this.etGoaRevokeCouponRemark = etGoaRevokeCouponRemark;
    this.imvGoaRevokeCouponClose = imvGoaRevokeCouponClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoaRevokeCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoaRevokeCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the root is attached by hand so it, not the parent,
    // is passed to bind, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_goa_revoke_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoaRevokeCouponsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The button is looked up first, so if the button and the close image were both missing,
      // only btn_Goa_Revoke_Coupon_Revoke would be reported.
      id = R.id.btn_Goa_Revoke_Coupon_Revoke;
      Button btnGoaRevokeCouponRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btnGoaRevokeCouponRevoke == null) {
        break missingId;
      }

      id = R.id.et_Goa_Revoke_Coupon_Qty;
      EditText etGoaRevokeCouponQty = ViewBindings.findChildViewById(rootView, id);
      if (etGoaRevokeCouponQty == null) {
        break missingId;
      }

      id = R.id.et_Goa_Revoke_Coupon_Remark;
      EditText etGoaRevokeCouponRemark = ViewBindings.findChildViewById(rootView, id);
      if (etGoaRevokeCouponRemark == null) {
        break missingId;
      }

      id = R.id.imv_Goa_Revoke_Coupon_Close;
      ImageView imvGoaRevokeCouponClose = ViewBindings.findChildViewById(rootView, id);
      if (imvGoaRevokeCouponClose == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // RelativeLayout.
      return new DialogGoaRevokeCouponsBinding((RelativeLayout) rootView,
          btnGoaRevokeCouponRevoke, etGoaRevokeCouponQty, etGoaRevokeCouponRemark,
          imvGoaRevokeCouponClose);
    }
    // The message carries the full resource name, such as one ending in
    // :id/imv_Goa_Revoke_Coupon_Close, so the missing view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
