/*
 * Binds the activity_login layout. inflate builds the views and calls bind, which fetches nine
 * children by id: two buttons, a checkbox, an EditText, an image view and four text views. bind
 * passes them with the LinearLayout root to the private constructor. It throws a
 * NullPointerException naming the first absent id, so callers get either every view or no binding.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginBack;

  @NonNull
  public final Button btnLoginGetOtp;

  /**
   * The view at checkBox_Privacy must be an AppCompatCheckBox or a subclass, or the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkBoxPrivacy;

  /**
   * Typed as the base EditText, so a subclass in the layout, such as a TextInputEditText, still
   * binds.
   */
  @NonNull
  public final EditText etLoginMobileNo;

  @NonNull
  public final AppCompatImageView imvLoginUserType;

  @NonNull
  public final TextView tvLoginInputHeader;

  @NonNull
  public final TextView tvLoginPrivacy;

  @NonNull
  public final TextView tvLoginTerms;

  @NonNull
  public final TextView tvLoginUserType;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoginBack,
      @NonNull Button btnLoginGetOtp, @NonNull AppCompatCheckBox checkBoxPrivacy,
      @NonNull EditText etLoginMobileNo, @NonNull AppCompatImageView imvLoginUserType,
      @NonNull TextView tvLoginInputHeader, @NonNull TextView tvLoginPrivacy,
      @NonNull TextView tvLoginTerms, @NonNull TextView tvLoginUserType) {
    this.rootView = rootView;
    this.btnLoginBack = btnLoginBack;
    this.btnLoginGetOtp = btnLoginGetOtp;
    this.checkBoxPrivacy = checkBoxPrivacy;
    this.etLoginMobileNo = etLoginMobileNo;
    this.imvLoginUserType = imvLoginUserType;
    this.tvLoginInputHeader = tvLoginInputHeader;
    this.tvLoginPrivacy = tvLoginPrivacy;
    this.tvLoginTerms = tvLoginTerms;
    this.tvLoginUserType = tvLoginUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes get no LayoutParams from a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same tree as attaching
    // directly, but keeps root as the inflated view that bind needs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id already names the view that was
      // missing.
      id = R.id.btn_Login_Back;
      Button btnLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginBack == null) {
        break missingId;
      }

      id = R.id.btn_Login_GetOtp;
      Button btnLoginGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginGetOtp == null) {
        break missingId;
      }

      id = R.id.checkBox_Privacy;
      AppCompatCheckBox checkBoxPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPrivacy == null) {
        break missingId;
      }

      id = R.id.et_Login_Mobile_No;
      EditText etLoginMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etLoginMobileNo == null) {
        break missingId;
      }

      id = R.id.imv_Login_User_Type;
      AppCompatImageView imvLoginUserType = ViewBindings.findChildViewById(rootView, id);
      if (imvLoginUserType == null) {
        break missingId;
      }

      id = R.id.tv_Login_Input_Header;
      TextView tvLoginInputHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInputHeader == null) {
        break missingId;
      }

      id = R.id.tv_Login_Privacy;
      TextView tvLoginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_Login_Terms;
      TextView tvLoginTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTerms == null) {
        break missingId;
      }

      id = R.id.tv_Login_User_Type;
      TextView tvLoginUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUserType == null) {
        break missingId;
      }

      // bind accepts any View. A root that is not a LinearLayout throws a ClassCastException only
      // here, after all nine lookups have passed.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLoginBack, btnLoginGetOtp,
          checkBoxPrivacy, etLoginMobileNo, imvLoginUserType, tvLoginInputHeader, tvLoginPrivacy,
          tvLoginTerms, tvLoginUserType);
    }
    // For example, if tv_Login_Terms is absent, the message ends with package:id/tv_Login_Terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
