/*
 * Wraps the QR code details dialog, a LinearLayout root holding a close image, a RecyclerView list
 * and a code text view, as typed fields. The inflate overloads inflate
 * custom_dialog_qrcode_details and pass the root to bind, which finds the three views in order and
 * throws on the first one missing. bind only looks the list up; no adapter or layout manager is
 * set here, so the caller must configure rvQrcodeDetailList before it shows items.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class CustomDialogQrcodeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvQrcodeDetailClose;

  @NonNull
  public final RecyclerView rvQrcodeDetailList;

  @NonNull
  public final TextView tvQrcodeDetailCode;

  /**
   * Private; every instance comes from bind with three views already checked for null.
   */
  private CustomDialogQrcodeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvQrcodeDetailClose, @NonNull RecyclerView rvQrcodeDetailList,
      @NonNull TextView tvQrcodeDetailCode) {
    this.rootView = rootView;
    this.imvQrcodeDetailClose = imvQrcodeDetailClose;
    this.rvQrcodeDetailList = rvQrcodeDetailList;
    this.tvQrcodeDetailCode = tvQrcodeDetailCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogQrcodeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogQrcodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the return is always this layout's root; attaching
    // happens in the next step when asked.
    View root = inflater.inflate(R.layout.custom_dialog_qrcode_details, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogQrcodeDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.imv_Qrcode_Detail_Close;
      ImageView imvQrcodeDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (imvQrcodeDetailClose == null) {
        break missingId;
      }

      id = R.id.rv_Qrcode_Detail_List;
      // Declared as a RecyclerView, so the view with this id must be one, or the typed assignment
      // does not match.
      RecyclerView rvQrcodeDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvQrcodeDetailList == null) {
        break missingId;
      }

      id = R.id.tv_Qrcode_Detail_Code;
      TextView tvQrcodeDetailCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeDetailCode == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise this cast throws ClassCastException.
      return new CustomDialogQrcodeDetailsBinding((LinearLayout) rootView, imvQrcodeDetailClose,
          rvQrcodeDetailList, tvQrcodeDetailCode);
    }
    // For a layout without the list but with the close image, id holds rv_Qrcode_Detail_List and
    // the message ends with id/rv_Qrcode_Detail_List.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
