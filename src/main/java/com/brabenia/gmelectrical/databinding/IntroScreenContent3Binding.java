/*
 * Wraps the third intro screen page, a LinearLayout with no child views referenced by id. The
 * inflate methods build R.layout.intro_screen_content3, and bind just checks and casts the root.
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

public final class IntroScreenContent3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IntroScreenContent3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroScreenContent3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroScreenContent3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the page itself, and attaching is done below when
    // asked.
    View root = inflater.inflate(R.layout.intro_screen_content3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroScreenContent3Binding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this check is what actually rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new IntroScreenContent3Binding((LinearLayout) rootView);
  }
}
