/*
 * Wraps the scheme counterboy list dialog layout and exposes its LinearLayout root, cancel button
 * and recycler view as typed fields. Both inflate overloads end in bind, and callers holding an
 * already inflated view can call bind directly. bind finds each child by id and reaches the
 * private constructor only when every lookup has succeeded, so a built instance never holds a null
 * view.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class CustomDialogSchemeCounterboyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogSchemeCounterBoyListCancel;

  @NonNull
  public final RecyclerView rvDialogSchemeCounterBoyList;

  private CustomDialogSchemeCounterboyListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogSchemeCounterBoyListCancel,
      @NonNull RecyclerView rvDialogSchemeCounterBoyList) {
    this.rootView = rootView;
    this.btnDialogSchemeCounterBoyListCancel = btnDialogSchemeCounterBoyListCancel;
    this.rvDialogSchemeCounterBoyList = rvDialogSchemeCounterBoyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogSchemeCounterboyListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater derive the root's layout params from
   * it without attaching it. Attaching is done afterwards with addView, which throws if
   * attachToParent is true while parent is null.
   */
  @NonNull
  public static CustomDialogSchemeCounterboyListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_scheme_counterboy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogSchemeCounterboyListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found. For example, a missing cancel button skips the list lookup, and the message
    // reports the button's id.
    missingId: {
      id = R.id.btn_Dialog_Scheme_CounterBoy_List_Cancel;
      Button btnDialogSchemeCounterBoyListCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSchemeCounterBoyListCancel == null) {
        break missingId;
      }

      id = R.id.rv_Dialog_Scheme_CounterBoy_List;
      RecyclerView rvDialogSchemeCounterBoyList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogSchemeCounterBoyList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CustomDialogSchemeCounterboyListBinding((LinearLayout) rootView,
          btnDialogSchemeCounterBoyListCancel, rvDialogSchemeCounterBoyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
