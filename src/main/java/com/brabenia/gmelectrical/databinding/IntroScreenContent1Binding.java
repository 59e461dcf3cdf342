/*
 * Wraps the first intro screen page, a LinearLayout root with one ImageView. The inflate methods
 * build R.layout.intro_screen_content1 and pass its root to bind. bind resolves the image by id
 * and either returns the binding or throws with the missing id's name.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class IntroScreenContent1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIntroScreenOne;

  /**
   * Takes an image that bind has already resolved; it performs no check itself.
   */
  private IntroScreenContent1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIntroScreenOne) {
    this.rootView = rootView;
    this.imgIntroScreenOne = imgIntroScreenOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroScreenContent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroScreenContent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the page itself rather than parent.
    View root = inflater.inflate(R.layout.intro_screen_content1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroScreenContent1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // id is declared outside the block so it still names the failed lookup after the break.
    missingId: {
      id = R.id.img_Intro_Screen_One;
      ImageView imgIntroScreenOne = ViewBindings.findChildViewById(rootView, id);
      if (imgIntroScreenOne == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new IntroScreenContent1Binding((LinearLayout) rootView, imgIntroScreenOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
