/*
 * Wraps the fourth intro screen page, a LinearLayout with no child views referenced by id. inflate
 * builds R.layout.intro_screen_content4, and bind only null-checks and casts the root.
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

public final class IntroScreenContent4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IntroScreenContent4Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroScreenContent4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroScreenContent4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the page itself; parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.intro_screen_content4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroScreenContent4Binding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so it is rejected here by hand.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout fails this cast with ClassCastException.
    return new IntroScreenContent4Binding((LinearLayout) rootView);
  }
}
