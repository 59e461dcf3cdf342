/*
 * Wraps an inflated entry-pass dialog layout whose root is a CardView and exposes its close image
 * and QR code image as typed fields. Both inflate overloads build the view tree from
 * custom_dialog_nukkad_entry_pass and pass it to bind, which looks up the two images by id and
 * either returns a binding or throws. Callers then hand getRoot to the dialog as its content.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class CustomDialogNukkadEntryPassBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imvDialogNukkadPassClose;

  @NonNull
  public final ImageView imvDialogNukkadPassQrcode;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private CustomDialogNukkadEntryPassBinding(@NonNull CardView rootView,
      @NonNull ImageView imvDialogNukkadPassClose, @NonNull ImageView imvDialogNukkadPassQrcode) {
    this.rootView = rootView;
    this.imvDialogNukkadPassClose = imvDialogNukkadPassClose;
    this.imvDialogNukkadPassQrcode = imvDialogNukkadPassQrcode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogNukkadEntryPassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from its XML until something adds it, so
    // the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogNukkadEntryPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only supplies layout parameters, and attaching
    // is done below so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.custom_dialog_nukkad_entry_pass, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogNukkadEntryPassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.imv_Dialog_Nukkad_Pass_Close;
      ImageView imvDialogNukkadPassClose = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogNukkadPassClose == null) {
        break missingId;
      }

      id = R.id.imv_Dialog_Nukkad_Pass_Qrcode;
      ImageView imvDialogNukkadPassQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogNukkadPassQrcode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type fails here with a
      // ClassCastException.
      return new CustomDialogNukkadEntryPassBinding((CardView) rootView, imvDialogNukkadPassClose,
          imvDialogNukkadPassQrcode);
    }
    // Reached only after a break; if the close image is absent, id still holds
    // imv_Dialog_Nukkad_Pass_Close, so the message ends in id/imv_Dialog_Nukkad_Pass_Close and the
    // QR lookup is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
