/*
 * Binds the closed-scheme layout, a FrameLayout root with no child views referenced, so the
 * binding only carries that root. Each inflate path ends in bind, which checks the root and casts
 * it.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brabenia.gmelectrical.R;

public final class FragmentClosedSchemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentClosedSchemeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClosedSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true flag needs a non-null parent, because addView is called on it after inflating.
   */
  @NonNull
  public static FragmentClosedSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_closed_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to look up, there is no missing-view path; the explicit null check alone
   * catches a missing root, and the cast requires it to be a FrameLayout.
   */
  @NonNull
  public static FragmentClosedSchemeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentClosedSchemeBinding((FrameLayout) rootView);
  }
}
