/*
 * Turns the activity_otp_verification layout into a holder of typed references to its ScrollView
 * root and seven children: two Buttons, an AppCompatImageView, an OtpView and three TextViews. The
 * two inflate overloads inflate without attaching, optionally add the root to a parent, and then
 * hand it to bind. bind resolves each id in sequence and builds the holder only when every one is
 * present. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;
import com.mukesh.OtpView;

public final class ActivityOtpVerificationBinding implements ViewBinding {
  /**
   * Returned by getRoot() as a ScrollView, so callers can use scroll methods without casting.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * None of these public fields is ever null, because the only constructor call in bind comes
   * after a null check on each lookup.
   */
  @NonNull
  public final Button btnOtpBack;

  @NonNull
  public final Button btnOtpProceed;

  @NonNull
  public final AppCompatImageView imvOtpUserHeader;

  /**
   * The lookup assigns its result to OtpView. If the layout holds a view of another class under
   * otpView_OTP, the assignment fails with ClassCastException before the null check can report it.
   */
  @NonNull
  public final OtpView otpViewOTP;

  @NonNull
  public final TextView tvOtpMobileNo;

  @NonNull
  public final TextView tvOtpResendOtp;

  @NonNull
  public final TextView tvOtpUserHeader;

  private ActivityOtpVerificationBinding(@NonNull ScrollView rootView, @NonNull Button btnOtpBack,
      @NonNull Button btnOtpProceed, @NonNull AppCompatImageView imvOtpUserHeader,
      @NonNull OtpView otpViewOTP, @NonNull TextView tvOtpMobileNo,
      @NonNull TextView tvOtpResendOtp, @NonNull TextView tvOtpUserHeader) {
    this.rootView = rootView;
    this.btnOtpBack = btnOtpBack;
    this.btnOtpProceed = btnOtpProceed;
    this.imvOtpUserHeader = imvOtpUserHeader;
    this.otpViewOTP = otpViewOTP;
    this.tvOtpMobileNo = tvOtpMobileNo;
    this.tvOtpResendOtp = tvOtpResendOtp;
    this.tvOtpUserHeader = tvOtpUserHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form returns a detached root, with no parent used for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Attaching is left to the addView below, so both paths
    // give bind the same freshly inflated root.
    View root = inflater.inflate(R.layout.activity_otp_verification, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails here with
      // NullPointerException, so callers must pair true with a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id naming it.
    int id;
    missingId: {
      // Ids are tried in the listed order, from btn_otp_back through tv_Otp_User_Header. With both
      // btn_otp_proceed and tv_otp_Resend_Otp absent, only btn_otp_proceed, the second check,
      // appears in the message.
      id = R.id.btn_otp_back;
      Button btnOtpBack = ViewBindings.findChildViewById(rootView, id);
      if (btnOtpBack == null) {
        break missingId;
      }

      id = R.id.btn_otp_proceed;
      Button btnOtpProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnOtpProceed == null) {
        break missingId;
      }

      id = R.id.imv_Otp_User_Header;
      AppCompatImageView imvOtpUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (imvOtpUserHeader == null) {
        break missingId;
      }

      id = R.id.otpView_OTP;
      OtpView otpViewOTP = ViewBindings.findChildViewById(rootView, id);
      if (otpViewOTP == null) {
        break missingId;
      }

      id = R.id.tv_Otp_Mobile_No;
      TextView tvOtpMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_otp_Resend_Otp;
      TextView tvOtpResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpResendOtp == null) {
        break missingId;
      }

      id = R.id.tv_Otp_User_Header;
      TextView tvOtpUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpUserHeader == null) {
        break missingId;
      }

      // All seven views were found. The cast assumes the layout root is a ScrollView and throws
      // ClassCastException if it is not.
      return new ActivityOtpVerificationBinding((ScrollView) rootView, btnOtpBack, btnOtpProceed,
          imvOtpUserHeader, otpViewOTP, tvOtpMobileNo, tvOtpResendOtp, tvOtpUserHeader);
    }
    // Only a break reaches this line, so id is the first resource whose lookup came back null. Its
    // full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
