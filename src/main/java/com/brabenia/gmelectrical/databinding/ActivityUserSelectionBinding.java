/*
 * Gives typed access to the user-selection layout: a LinearLayout root, an AppCompatSpinner and a
 * TextView. The inflate overloads inflate the layout and pass the result to bind. bind looks up
 * the spinner and then the text view, and builds the holder only if both exist. Otherwise it
 * throws a NullPointerException that names the first ID it could not find. Holder fields are final
 * and non-null once it is built.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityUserSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner spinnerLogin;

  @NonNull
  public final TextView tvUserSelectionCategory;

  private ActivityUserSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner spinnerLogin, @NonNull TextView tvUserSelectionCategory) {
    this.rootView = rootView;
    this.spinnerLogin = spinnerLogin;
    this.tvUserSelectionCategory = tvUserSelectionCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent set the root's layout parameters without attaching it;
    // the explicit addView below attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSelectionBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // A break from this labeled block carries the failing ID to the error code below. If neither
    // view exists, the spinner is checked first, so the message names spinnerLogin and the text
    // view is never looked up.
    missingId: {
      id = R.id.spinnerLogin;
      AppCompatSpinner spinnerLogin = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLogin == null) {
        break missingId;
      }

      id = R.id.tv_User_Selection_Category;
      TextView tvUserSelectionCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSelectionCategory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException instead
      // of the missing-view error.
      return new ActivityUserSelectionBinding((LinearLayout) rootView, spinnerLogin,
          tvUserSelectionCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
