/*
 * Binds the image-zoom dialog layout, rooted at a RelativeLayout, to a close ImageView and a
 * ZoomageView from the zoomage library. Both inflate overloads end in bind, which looks up the two
 * children by id and throws, naming the first one that is missing.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;
import com.brabenia.gmelectrical.R;

public final class CustomDialogImageZoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvZoomInDialogClose;

  @NonNull
  public final ZoomageView myZoomageView;

  /**
   * Private, so the two views always come from bind's checked lookups.
   */
  private CustomDialogImageZoomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvZoomInDialogClose, @NonNull ZoomageView myZoomageView) {
    this.rootView = rootView;
    this.imvZoomInDialogClose = imvZoomInDialogClose;
    this.myZoomageView = myZoomageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container LayoutParams are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned for bind.
    View root = inflater.inflate(R.layout.custom_dialog_image_zoom, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogImageZoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Only two lookups run; if the close image is absent, the zoom view is never searched for and
    // the close image's id is reported.
    missingId: {
      id = R.id.imv_ZoomIn_Dialog_Close;
      ImageView imvZoomInDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imvZoomInDialogClose == null) {
        break missingId;
      }

      id = R.id.myZoomageView;
      ZoomageView myZoomageView = ViewBindings.findChildViewById(rootView, id);
      if (myZoomageView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new CustomDialogImageZoomBinding((RelativeLayout) rootView, imvZoomInDialogClose,
          myZoomageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
