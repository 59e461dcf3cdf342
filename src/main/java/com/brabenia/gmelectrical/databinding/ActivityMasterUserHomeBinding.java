/*
 * Inflates or wraps the activity_master_user_home layout and resolves its five required child
 * views once, holding them as final fields next to the RelativeLayout root. Both inflate overloads
 * end in bind, so every binding goes through the same id checks. bind looks each id up in a fixed
 * order and either builds the binding from all five views or throws naming the first id it could
 * not find, so a partial binding is never returned.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.R;

public final class ActivityMasterUserHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnMasterUserLogin;

  @NonNull
  public final MaterialButton btnMasterUserLogout;

  @NonNull
  public final EditText etMasterUserMobile;

  @NonNull
  public final RelativeLayout rlMasterUserCategory;

  @NonNull
  public final TextView tvMasterUserUserCat;

  private ActivityMasterUserHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnMasterUserLogin, @NonNull MaterialButton btnMasterUserLogout,
      @NonNull EditText etMasterUserMobile, @NonNull RelativeLayout rlMasterUserCategory,
      @NonNull TextView tvMasterUserUserCat) {
    this.rootView = rootView;
    this.btnMasterUserLogin = btnMasterUserLogin;
    this.btnMasterUserLogout = btnMasterUserLogout;
    this.etMasterUserMobile = etMasterUserMobile;
    this.rlMasterUserCategory = rlMasterUserCategory;
    this.tvMasterUserUserCat = tvMasterUserUserCat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching, when asked, is then done by the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_master_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterUserHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported: if the login button is found but the
    // logout button is not, the block exits with id set to R.id.btn_MasterUser_Logout.
    missingId: {
      id = R.id.btn_MasterUser_Login;
      MaterialButton btnMasterUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnMasterUserLogin == null) {
        break missingId;
      }

      id = R.id.btn_MasterUser_Logout;
      MaterialButton btnMasterUserLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnMasterUserLogout == null) {
        break missingId;
      }

      id = R.id.et_MasterUser_Mobile;
      EditText etMasterUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMasterUserMobile == null) {
        break missingId;
      }

      id = R.id.rl_MasterUser_Category;
      RelativeLayout rlMasterUserCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlMasterUserCategory == null) {
        break missingId;
      }

      id = R.id.tv_MasterUser_UserCat;
      TextView tvMasterUserUserCat = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterUserUserCat == null) {
        break missingId;
      }

      // Reached only after all five lookups pass. The cast assumes the layout's root is a
      // RelativeLayout, and any other root type fails here with a ClassCastException.
      return new ActivityMasterUserHomeBinding((RelativeLayout) rootView, btnMasterUserLogin,
          btnMasterUserLogout, etMasterUserMobile, rlMasterUserCategory, tvMasterUserUserCat);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
