/*
 * Holds the three views of the custom_dialog_banner layout, a button and two image views, under a
 * RelativeLayout root. Either inflate overload ends in bind, which returns the holder only when
 * all three ids are found and otherwise throws naming the first one missing.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class CustomDialogBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBannerShow;

  @NonNull
  public final ImageView imgBannerBackground;

  @NonNull
  public final ImageView imgBannerClose;

  private CustomDialogBannerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBannerShow,
      @NonNull ImageView imgBannerBackground, @NonNull ImageView imgBannerClose) {
    this.rootView = rootView;
    this.btnBannerShow = btnBannerShow;
    this.imgBannerBackground = imgBannerBackground;
    this.imgBannerClose = imgBannerClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root; a non-null
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.custom_dialog_banner, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the three lookups, so a break leaves it pointing at the view
    // that was not found.
    missingId: {
      id = R.id.btn_Banner_Show;
      Button btnBannerShow = ViewBindings.findChildViewById(rootView, id);
      if (btnBannerShow == null) {
        break missingId;
      }

      id = R.id.imgBannerBackground;
      ImageView imgBannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerBackground == null) {
        break missingId;
      }

      id = R.id.imgBannerClose;
      ImageView imgBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerClose == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new CustomDialogBannerBinding((RelativeLayout) rootView, btnBannerShow,
          imgBannerBackground, imgBannerClose);
    }
    // Only the first missing id in lookup order reaches the message; later views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
