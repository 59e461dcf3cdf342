/*
 * Binds wallet_history_row_old, which exposes no child views: the holder carries only its
 * LinearLayout root, and callers reach any children through getRoot.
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

public final class WalletHistoryRowOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WalletHistoryRowOldBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletHistoryRowOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletHistoryRowOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the LinearLayout root comes back. It is added to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_history_row_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletHistoryRowOldBinding bind(@NonNull View rootView) {
    // With no child lookups, bind fails in only two ways: this explicit null test, whose message
    // is just "rootView", and the LinearLayout cast below, which throws ClassCastException for any
    // other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WalletHistoryRowOldBinding((LinearLayout) rootView);
  }
}
