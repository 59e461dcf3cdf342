/*
 * Binds the rejected-status dialog, a RelativeLayout root with a logout button and a message text
 * view, to typed fields. Both inflate overloads inflate custom_dialog_rejected and pass the root
 * to bind, which finds the button then the text and throws naming the first id missing.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class CustomDialogRejectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBannerLogout;

  @NonNull
  public final TextView tvDialogRejected;

  /**
   * Private; only bind creates instances, after both views are found.
   */
  private CustomDialogRejectedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBannerLogout, @NonNull TextView tvDialogRejected) {
    this.rootView = rootView;
    this.btnBannerLogout = btnBannerLogout;
    this.tvDialogRejected = tvDialogRejected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is this layout; a parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.custom_dialog_rejected, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogRejectedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_Banner_Logout;
      // The button id is btn_Banner_Logout, so the layout must use exactly that id or bind fails
      // at this first lookup.
      Button btnBannerLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnBannerLogout == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Rejected;
      TextView tvDialogRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRejected == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new CustomDialogRejectedBinding((RelativeLayout) rootView, btnBannerLogout,
          tvDialogRejected);
    }
    // id holds the failing lookup, e.g. tv_Dialog_Rejected when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
