/*
 * Wraps the fifth intro screen page, a LinearLayout with no child views referenced by id. inflate
 * builds R.layout.intro_screen_content5, and bind null-checks and casts the root.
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

public final class IntroScreenContent5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IntroScreenContent5Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroScreenContent5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroScreenContent5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the page itself and not parent; attaching
    // happens below.
    View root = inflater.inflate(R.layout.intro_screen_content5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroScreenContent5Binding bind(@NonNull View rootView) {
    // Since @NonNull is not enforced at runtime, a null root is turned into this exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new IntroScreenContent5Binding((LinearLayout) rootView);
  }
}
