/*
 * Binds the passenger-reference dialog layout, whose root is a RelativeLayout, to typed fields for
 * its reference image and its close image. Each inflate overload inflates
 * custom_dialog_passenger_reference and delegates to bind, which resolves both images by id and
 * throws if either is absent. The resulting binding's getRoot is the view a caller places in the
 * dialog.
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

import com.brabenia.gmelectrical.R;

public final class CustomDialogPassengerReferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvDialogReference;

  @NonNull
  public final ImageView imvReferenceDialogClose;

  /**
   * Only bind calls this, after confirming both images exist, so the public fields are never null.
   */
  private CustomDialogPassengerReferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvDialogReference, @NonNull ImageView imvReferenceDialogClose) {
    this.rootView = rootView;
    this.imvDialogReference = imvDialogReference;
    this.imvReferenceDialogClose = imvReferenceDialogClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogPassengerReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's XML layout parameters are not resolved, and nothing is
    // attached until the caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogPassengerReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the value returned is the layout's own root and not the parent
    // it may be added to.
    View root = inflater.inflate(R.layout.custom_dialog_passenger_reference, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogPassengerReferenceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.imv_Dialog_Reference;
      // The reference image is checked first, so when both images are missing the exception names
      // imv_Dialog_Reference.
      ImageView imvDialogReference = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogReference == null) {
        break missingId;
      }

      id = R.id.imv_Reference_Dialog_Close;
      ImageView imvReferenceDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imvReferenceDialogClose == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; a layout whose root has another type throws
      // ClassCastException at this cast.
      return new CustomDialogPassengerReferenceBinding((RelativeLayout) rootView,
          imvDialogReference, imvReferenceDialogClose);
    }
    // id holds whichever lookup failed, turned into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
