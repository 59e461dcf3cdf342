/*
 * Binds the counter boy update dialog, whose root is a CardView, to its approve and unapprove
 * buttons. Both inflate overloads delegate to bind. bind looks up both buttons and builds the
 * instance only when both exist; otherwise it throws, naming the missing id.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class CustomDialogUpdateCounterBoyBinding implements ViewBinding {
  /**
   * Unlike the other dialogs here, the root is a CardView, so getRoot returns that type and
   * callers need no cast. bind casts the given view and throws ClassCastException if it is of
   * another type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnUpdateCounterBoyApprove;

  @NonNull
  public final Button btnUpdateCounterBoyUnApprove;

  private CustomDialogUpdateCounterBoyBinding(@NonNull CardView rootView,
      @NonNull Button btnUpdateCounterBoyApprove,
      @NonNull Button btnUpdateCounterBoyUnApprove) {
    this.rootView = rootView;
    this.btnUpdateCounterBoyApprove = btnUpdateCounterBoyApprove;
    this.btnUpdateCounterBoyUnApprove = btnUpdateCounterBoyUnApprove;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogUpdateCounterBoyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogUpdateCounterBoyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only shapes the root's layout params. addView then attaches it
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_update_counter_boy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogUpdateCounterBoyBinding bind(@NonNull View rootView) {
    int id;
    // If the approve button is missing, the unapprove lookup is skipped and the message reports
    // the approve button's id. If only the unapprove button is missing, its id is reported
    // instead.
    missingId: {
      id = R.id.btn_Update_CounterBoy_Approve;
      Button btnUpdateCounterBoyApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCounterBoyApprove == null) {
        break missingId;
      }

      id = R.id.btn_Update_CounterBoy_UnApprove;
      Button btnUpdateCounterBoyUnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCounterBoyUnApprove == null) {
        break missingId;
      }

      return new CustomDialogUpdateCounterBoyBinding((CardView) rootView,
          btnUpdateCounterBoyApprove, btnUpdateCounterBoyUnApprove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
