/*
 * Holds the four views of the custom_dialog_change_quantity layout, an edit text and three text
 * views, under a LinearLayout root. The inflate overloads inflate the layout, optionally attach it
 * to a parent, and pass the root to bind. bind looks up the four ids in order, and returns a
 * holder with all of them set or throws for the first one absent.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class CustomDialogChangeQuantityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPopupQty;

  @NonNull
  public final TextView tvItemNameValue;

  @NonNull
  public final TextView tvQuantityCancel;

  @NonNull
  public final TextView tvQuantityChange;

  private CustomDialogChangeQuantityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPopupQty, @NonNull TextView tvItemNameValue,
      @NonNull TextView tvQuantityCancel, @NonNull TextView tvQuantityChange) {
    this.rootView = rootView;
    this.etPopupQty = etPopupQty;
    this.tvItemNameValue = tvItemNameValue;
    this.tvQuantityCancel = tvQuantityCancel;
    this.tvQuantityChange = tvQuantityChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogChangeQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogChangeQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, when given, only shapes the root's
    // layout params, and attaching is handled separately below.
    View root = inflater.inflate(R.layout.custom_dialog_change_quantity, parent, false);
    // parent must be non-null here, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogChangeQuantityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so breaking out leaves the id of the missing view for the error
    // path.
    missingId: {
      id = R.id.etPopupQty;
      EditText etPopupQty = ViewBindings.findChildViewById(rootView, id);
      if (etPopupQty == null) {
        break missingId;
      }

      id = R.id.tvItemNameValue;
      TextView tvItemNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNameValue == null) {
        break missingId;
      }

      id = R.id.tvQuantityCancel;
      TextView tvQuantityCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityCancel == null) {
        break missingId;
      }

      // Example: with the first three views present and this one absent, the block exits with id
      // equal to R.id.tvQuantityChange and no binding is created.
      id = R.id.tvQuantityChange;
      TextView tvQuantityChange = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityChange == null) {
        break missingId;
      }

      // Every field is non-null at this point; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new CustomDialogChangeQuantityBinding((LinearLayout) rootView, etPopupQty,
          tvItemNameValue, tvQuantityCancel, tvQuantityChange);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
