/*
 * Binds the activity_change_category layout. inflate builds the tree and passes its root to bind,
 * which resolves five required views by id in order, from the update button to the user header,
 * and throws naming the first one it cannot find. On success it wraps those views, together with
 * the root LinearLayout, in an object whose final public fields callers use directly.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.R;

public final class ActivityChangeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialButton, so a view with this id that is not a MaterialButton fails with
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final MaterialButton btnChangeCatUpdate;

  @NonNull
  public final AppCompatImageView imvChangeCatUserType;

  @NonNull
  public final RelativeLayout rlChangeCategory;

  @NonNull
  public final TextView tvChangeCatCategory;

  @NonNull
  public final TextView tvChangeCatUserHeader;

  /**
   * Called only from bind, after every argument has been found to be non-null.
   */
  private ActivityChangeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnChangeCatUpdate,
      @NonNull AppCompatImageView imvChangeCatUserType,
      @NonNull RelativeLayout rlChangeCategory, @NonNull TextView tvChangeCatCategory,
      @NonNull TextView tvChangeCatUserHeader) {
    this.rootView = rootView;
    this.btnChangeCatUpdate = btnChangeCatUpdate;
    this.imvChangeCatUserType = imvChangeCatUserType;
    this.rlChangeCategory = rlChangeCategory;
    this.tvChangeCatCategory = tvChangeCatCategory;
    this.tvChangeCatUserHeader = tvChangeCatUserHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the root is attached only when attachToParent is
    // true, and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_change_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Lookup order decides which id is reported: if both the button and the header are missing,
    // only btn_Change_Cat_Update appears in the message.
    missingId: {
      id = R.id.btn_Change_Cat_Update;
      MaterialButton btnChangeCatUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCatUpdate == null) {
        break missingId;
      }

      id = R.id.imv_Change_Cat_User_Type;
      AppCompatImageView imvChangeCatUserType = ViewBindings.findChildViewById(rootView, id);
      if (imvChangeCatUserType == null) {
        break missingId;
      }

      id = R.id.rl_Change_Category;
      RelativeLayout rlChangeCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeCategory == null) {
        break missingId;
      }

      id = R.id.tv_Change_Cat_Category;
      TextView tvChangeCatCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCatCategory == null) {
        break missingId;
      }

      id = R.id.tv_Change_Cat_User_Header;
      TextView tvChangeCatUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCatUserHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root class throws
      // ClassCastException here.
      return new ActivityChangeCategoryBinding((LinearLayout) rootView, btnChangeCatUpdate,
          imvChangeCatUserType, rlChangeCategory, tvChangeCatCategory, tvChangeCatUserHeader);
    }
    // For a missing update button the message would end in
    // "com.brabenia.gmelectrical:id/btn_Change_Cat_Update".
    String missingId = rootView.getResources().getResourceName(id);
    // Because the failure is a NullPointerException, code that binds defensively must catch that
    // type to detect a layout that does not match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
