/*
 * Wraps the custom_layout_alertdialog layout so its one required TextView can be reached through a
 * typed field. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * the text view and stores it with the root in an immutable holder. A tree without that view fails
 * in bind with a NullPointerException that names the missing id.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class CustomLayoutAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomAlertdialogMessage;

  private CustomLayoutAlertdialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCustomAlertdialogMessage) {
    this.rootView = rootView;
    this.tvCustomAlertdialogMessage = tvCustomAlertdialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false, so a given parent supplies only layout
    // parameters and the attach happens on the next line. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_layout_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutAlertdialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tv_customAlertdialog_Message;
      TextView tvCustomAlertdialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomAlertdialogMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CustomLayoutAlertdialogBinding((LinearLayout) rootView, tvCustomAlertdialogMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
