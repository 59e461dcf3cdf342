/*
 * Wraps the two views of the custom_dialog_counterboy_inactive layout, a button and a text view,
 * whose root is a CardView. The inflate overloads inflate and optionally attach the layout, then
 * hand it to bind, which returns the binding only when both ids are found and throws otherwise.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class CustomDialogCounterboyInactiveBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot returns it without a cast; bind casts the root to this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCbInactiveLogout;

  @NonNull
  public final TextView tvCbInactiveText;

  private CustomDialogCounterboyInactiveBinding(@NonNull CardView rootView,
      @NonNull Button btnCbInactiveLogout, @NonNull TextView tvCbInactiveText) {
    this.rootView = rootView;
    this.btnCbInactiveLogout = btnCbInactiveLogout;
    this.tvCbInactiveText = tvCbInactiveText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogCounterboyInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogCounterboyInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind gets the layout's root; the parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.custom_dialog_counterboy_inactive, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogCounterboyInactiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_Cb_Inactive_Logout;
      Button btnCbInactiveLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnCbInactiveLogout == null) {
        break missingId;
      }

      // Checked only after the button is found; if this one is missing, id ends as
      // R.id.tv_Cb_Inactive_text and the message names it.
      id = R.id.tv_Cb_Inactive_text;
      TextView tvCbInactiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvCbInactiveText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a CardView.
      return new CustomDialogCounterboyInactiveBinding((CardView) rootView, btnCbInactiveLogout,
          tvCbInactiveText);
    }
    // The id left by the break is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
