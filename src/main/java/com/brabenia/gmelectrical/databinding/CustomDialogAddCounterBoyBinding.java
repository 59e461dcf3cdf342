/*
 * Collects the views of the custom_dialog_add_counter_boy layout, whose root is a CardView, into
 * one object. The layout carries two panels, an entry form with name and phone fields and an OTP
 * step with an OtpView, plus buttons and a resend text. inflate inflates the layout and delegates
 * to bind, which resolves all nine children by id in a fixed order before building the binding.
 * The fields are final, so one binding serves one inflated card. An absent child makes bind throw,
 * naming the first id not found.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;
import com.mukesh.OtpView;

public final class CustomDialogAddCounterBoyBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to it, so getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAddCounterBoyBack;

  @NonNull
  public final Button btnAddCounterBoySubmit;

  @NonNull
  public final Button btnAddCounterBoyVerifyOtp;

  @NonNull
  public final EditText etAddCounterBoyName;

  /**
   * Declared as OtpView rather than EditText, so callers get that widget's own API without
   * casting.
   */
  @NonNull
  public final OtpView etAddCounterBoyOtp;

  @NonNull
  public final EditText etAddCounterBoyPhone;

  /**
   * The two panel layouts are exposed whole, so callers can switch between them by changing each
   * container's visibility.
   */
  @NonNull
  public final RelativeLayout rlAddCounterBoy;

  @NonNull
  public final RelativeLayout rlVerifyOtp;

  @NonNull
  public final TextView tvAddCounterBoyResentOtp;

  private CustomDialogAddCounterBoyBinding(@NonNull CardView rootView,
      @NonNull Button btnAddCounterBoyBack, @NonNull Button btnAddCounterBoySubmit,
      @NonNull Button btnAddCounterBoyVerifyOtp, @NonNull EditText etAddCounterBoyName,
      @NonNull OtpView etAddCounterBoyOtp, @NonNull EditText etAddCounterBoyPhone,
      @NonNull RelativeLayout rlAddCounterBoy, @NonNull RelativeLayout rlVerifyOtp,
      @NonNull TextView tvAddCounterBoyResentOtp) {
    this.rootView = rootView;
    this.btnAddCounterBoyBack = btnAddCounterBoyBack;
    this.btnAddCounterBoySubmit = btnAddCounterBoySubmit;
    this.btnAddCounterBoyVerifyOtp = btnAddCounterBoyVerifyOtp;
    this.etAddCounterBoyName = etAddCounterBoyName;
    this.etAddCounterBoyOtp = etAddCounterBoyOtp;
    this.etAddCounterBoyPhone = etAddCounterBoyPhone;
    this.rlAddCounterBoy = rlAddCounterBoy;
    this.rlVerifyOtp = rlVerifyOtp;
    this.tvAddCounterBoyResentOtp = tvAddCounterBoyResentOtp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAddCounterBoyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from the XML until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogAddCounterBoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the CardView root, which bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.custom_dialog_add_counter_boy, parent, false);
    // A null parent with attachToParent true fails at addView, so callers must supply one in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogAddCounterBoyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A missing view breaks out of this block to the exception, with id set to that view's id.
    missingId: {
      id = R.id.btn_Add_CounterBoy_Back;
      Button btnAddCounterBoyBack = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCounterBoyBack == null) {
        break missingId;
      }

      id = R.id.btn_Add_CounterBoy_Submit;
      Button btnAddCounterBoySubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCounterBoySubmit == null) {
        break missingId;
      }

      id = R.id.btn_Add_CounterBoy_Verify_Otp;
      Button btnAddCounterBoyVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCounterBoyVerifyOtp == null) {
        break missingId;
      }

      id = R.id.et_Add_CounterBoy_Name;
      EditText etAddCounterBoyName = ViewBindings.findChildViewById(rootView, id);
      if (etAddCounterBoyName == null) {
        break missingId;
      }

      id = R.id.et_Add_CounterBoy_Otp;
      // The found view is cast to OtpView, so another widget under this id throws
      // ClassCastException instead of the missing-view message.
      OtpView etAddCounterBoyOtp = ViewBindings.findChildViewById(rootView, id);
      if (etAddCounterBoyOtp == null) {
        break missingId;
      }

      id = R.id.et_Add_CounterBoy_Phone;
      EditText etAddCounterBoyPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAddCounterBoyPhone == null) {
        break missingId;
      }

      id = R.id.rl_Add_CounterBoy;
      RelativeLayout rlAddCounterBoy = ViewBindings.findChildViewById(rootView, id);
      if (rlAddCounterBoy == null) {
        break missingId;
      }

      id = R.id.rl_Verify_Otp;
      RelativeLayout rlVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyOtp == null) {
        break missingId;
      }

      id = R.id.tv_Add_CounterBoy_ResentOtp;
      TextView tvAddCounterBoyResentOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCounterBoyResentOtp == null) {
        break missingId;
      }

      // Only reached after all nine lookups returned a view.
      return new CustomDialogAddCounterBoyBinding((CardView) rootView, btnAddCounterBoyBack,
          btnAddCounterBoySubmit, btnAddCounterBoyVerifyOtp, etAddCounterBoyName,
          etAddCounterBoyOtp, etAddCounterBoyPhone, rlAddCounterBoy, rlVerifyOtp,
          tvAddCounterBoyResentOtp);
    }
    // Turns the failing int id into its full package:type/entry name. If rl_Verify_Otp were
    // missing, that name appears in the message after "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
