/*
 * Binds the QR complaint dialog layout, rooted at a LinearLayout, to five typed fields: a send
 * button, a remark EditText, two ImageViews and a QR-code TextView. The inflate overloads inflate
 * the layout and pass its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind fills the fields only when every child id resolves, and otherwise throws a
 * NullPointerException carrying the resource name of the first id that did not resolve.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class CustomDialogFireQrComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogComplaintSend;

  @NonNull
  public final EditText etDialogComplaintRemark;

  @NonNull
  public final ImageView imvDialogComplaintClose;

  @NonNull
  public final ImageView imvDialogComplaintPhoto;

  @NonNull
  public final TextView tvDialogComplaintQrCode;

  /**
   * Private; bind is the only caller, so every field it receives is non-null.
   */
  private CustomDialogFireQrComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogComplaintSend, @NonNull EditText etDialogComplaintRemark,
      @NonNull ImageView imvDialogComplaintClose, @NonNull ImageView imvDialogComplaintPhoto,
      @NonNull TextView tvDialogComplaintQrCode) {
    this.rootView = rootView;
    this.btnDialogComplaintSend = btnDialogComplaintSend;
    this.etDialogComplaintRemark = etDialogComplaintRemark;
    this.imvDialogComplaintClose = imvDialogComplaintClose;
    this.imvDialogComplaintPhoto = imvDialogComplaintPhoto;
    this.tvDialogComplaintQrCode = tvDialogComplaintQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogFireQrComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogFireQrComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, not parent, so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.custom_dialog_fire_qr_complaint, parent, false);
    // parent is dereferenced here, so a null parent with attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogFireQrComplaintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookup order decides which id is reported when several views are missing: with both the
    // photo and QR-code views absent, the photo id is reported because it is checked first.
    missingId: {
      id = R.id.btn_Dialog_Complaint_Send;
      Button btnDialogComplaintSend = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogComplaintSend == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Complaint_Remark;
      EditText etDialogComplaintRemark = ViewBindings.findChildViewById(rootView, id);
      if (etDialogComplaintRemark == null) {
        break missingId;
      }

      id = R.id.imv_Dialog_Complaint_Close;
      ImageView imvDialogComplaintClose = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogComplaintClose == null) {
        break missingId;
      }

      id = R.id.imv_Dialog_Complaint_Photo;
      ImageView imvDialogComplaintPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogComplaintPhoto == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Complaint_QrCode;
      TextView tvDialogComplaintQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogComplaintQrCode == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new CustomDialogFireQrComplaintBinding((LinearLayout) rootView,
          btnDialogComplaintSend, etDialogComplaintRemark, imvDialogComplaintClose,
          imvDialogComplaintPhoto, tvDialogComplaintQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
