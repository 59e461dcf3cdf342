/*
 * Wraps the dialog_pine_perk_consent layout and exposes only its LinearLayout root, because no
 * child views are looked up; inflate builds the tree and bind checks and casts it.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brabenia.gmelectrical.R;

public final class DialogPinePerkConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogPinePerkConsentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at bind time, the only view this binding holds.
    return rootView;
  }

  @NonNull
  public static DialogPinePerkConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPinePerkConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first and added to parent only when attachToParent is true; that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pine_perk_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPinePerkConsentBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root before the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogPinePerkConsentBinding((LinearLayout) rootView);
  }
}
