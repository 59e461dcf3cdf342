/*
 * Binds the place-order dialog layout, a LinearLayout containing a single order-summary EditText,
 * to a typed field. The inflate overloads inflate custom_dialog_place_order and call bind, which
 * either finds the text field or throws naming its id.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class CustomDialogPlaceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOrderSummary;

  /**
   * Private; only bind constructs it, and only with a non-null text field.
   */
  private CustomDialogPlaceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOrderSummary) {
    this.rootView = rootView;
    this.etOrderSummary = etOrderSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached, and the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_place_order, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogPlaceOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that could not be found.
    int id;
    missingId: {
      // The only lookup, so any failure here always names etOrderSummary.
      id = R.id.etOrderSummary;
      EditText etOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (etOrderSummary == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new CustomDialogPlaceOrderBinding((LinearLayout) rootView, etOrderSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
