/*
 * Binds the hand-delivery OTP dialog layout, rooted at a RelativeLayout, to seven typed fields.
 * These are done and verify buttons, an OtpView from the com.mukesh library, two LinearLayouts and
 * two TextViews. Both inflate overloads inflate the layout and hand its root to bind. bind
 * resolves the children in a fixed order and returns a binding only when all seven exist,
 * otherwise throwing with the name of the first missing id.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;
import com.mukesh.OtpView;

public final class CustomDialogHandDeliveryOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDialogHandDeliveryDone;

  @NonNull
  public final Button btnDialogHandDeliveryVerify;

  /**
   * Typed as OtpView, so bind's generic lookup is cast to that class on assignment; a plain
   * EditText under this id would throw ClassCastException instead of breaking out.
   */
  @NonNull
  public final OtpView etDialogHandDeliveryOtp;

  /**
   * This layout and llDialogHandDeliverySuccess are bound together, so both must be present in the
   * layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout llDialogHandDeliveryOtp;

  @NonNull
  public final LinearLayout llDialogHandDeliverySuccess;

  @NonNull
  public final TextView tvDialogHandDeliveryResend;

  @NonNull
  public final TextView tvDialogHandDeliverySuccess;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private CustomDialogHandDeliveryOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDialogHandDeliveryDone, @NonNull Button btnDialogHandDeliveryVerify,
      @NonNull OtpView etDialogHandDeliveryOtp, @NonNull LinearLayout llDialogHandDeliveryOtp,
      @NonNull LinearLayout llDialogHandDeliverySuccess,
      @NonNull TextView tvDialogHandDeliveryResend,
      @NonNull TextView tvDialogHandDeliverySuccess) {
    this.rootView = rootView;
    this.btnDialogHandDeliveryDone = btnDialogHandDeliveryDone;
    this.btnDialogHandDeliveryVerify = btnDialogHandDeliveryVerify;
    this.etDialogHandDeliveryOtp = etDialogHandDeliveryOtp;
    this.llDialogHandDeliveryOtp = llDialogHandDeliveryOtp;
    this.llDialogHandDeliverySuccess = llDialogHandDeliverySuccess;
    this.tvDialogHandDeliveryResend = tvDialogHandDeliveryResend;
    this.tvDialogHandDeliverySuccess = tvDialogHandDeliverySuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogHandDeliveryOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogHandDeliveryOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the RelativeLayout root itself, which bind
    // then casts; attachment, if asked for, is done just below.
    View root = inflater.inflate(R.layout.custom_dialog_hand_delivery_otp, parent, false);
    // parent must be non-null when attachToParent is true, since it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogHandDeliveryOtpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks run buttons first, then the OTP input, the two layouts and the two text views; e.g.
    // if both the OtpView and the resend text are absent, the OtpView id is reported.
    missingId: {
      id = R.id.btn_Dialog_Hand_Delivery_Done;
      Button btnDialogHandDeliveryDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogHandDeliveryDone == null) {
        break missingId;
      }

      id = R.id.btn_Dialog_Hand_Delivery_Verify;
      Button btnDialogHandDeliveryVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogHandDeliveryVerify == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Hand_Delivery_Otp;
      OtpView etDialogHandDeliveryOtp = ViewBindings.findChildViewById(rootView, id);
      if (etDialogHandDeliveryOtp == null) {
        break missingId;
      }

      id = R.id.ll_Dialog_Hand_Delivery_Otp;
      LinearLayout llDialogHandDeliveryOtp = ViewBindings.findChildViewById(rootView, id);
      if (llDialogHandDeliveryOtp == null) {
        break missingId;
      }

      id = R.id.ll_Dialog_Hand_Delivery_Success;
      LinearLayout llDialogHandDeliverySuccess = ViewBindings.findChildViewById(rootView, id);
      if (llDialogHandDeliverySuccess == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Hand_Delivery_Resend;
      TextView tvDialogHandDeliveryResend = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHandDeliveryResend == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Hand_Delivery_Success;
      TextView tvDialogHandDeliverySuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHandDeliverySuccess == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast fails if the root is not a
      // RelativeLayout.
      return new CustomDialogHandDeliveryOtpBinding((RelativeLayout) rootView,
          btnDialogHandDeliveryDone, btnDialogHandDeliveryVerify, etDialogHandDeliveryOtp,
          llDialogHandDeliveryOtp, llDialogHandDeliverySuccess, tvDialogHandDeliveryResend,
          tvDialogHandDeliverySuccess);
    }
    // Resolves the numeric id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
