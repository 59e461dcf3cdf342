/*
 * Binds the sales_qr_complaint_row layout, a CardView root with an image and four text views, to
 * typed fields. inflate creates the tree and forwards it to bind. bind searches for each child by
 * id and builds the holder if all five exist; otherwise it throws a NullPointerException with the
 * resource name of the first absent view.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * Fields are public and final, so callers read the views directly and none can be swapped after
 * construction.
 */
public final class SalesQrComplaintRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The image and the text view for the QR code are separate children with separate ids, and bind
   * requires both.
   */
  @NonNull
  public final ImageView imvSalesQrcodeComplaintQrcode;

  @NonNull
  public final TextView tvSalesQrcodeComplaintComplaintBy;

  @NonNull
  public final TextView tvSalesQrcodeComplaintItemName;

  @NonNull
  public final TextView tvSalesQrcodeComplaintQrcode;

  @NonNull
  public final TextView tvSalesQrcodeComplaintScannedBy;

  private SalesQrComplaintRowBinding(@NonNull CardView rootView,
      @NonNull ImageView imvSalesQrcodeComplaintQrcode,
      @NonNull TextView tvSalesQrcodeComplaintComplaintBy,
      @NonNull TextView tvSalesQrcodeComplaintItemName,
      @NonNull TextView tvSalesQrcodeComplaintQrcode,
      @NonNull TextView tvSalesQrcodeComplaintScannedBy) {
    this.rootView = rootView;
    this.imvSalesQrcodeComplaintQrcode = imvSalesQrcodeComplaintQrcode;
    this.tvSalesQrcodeComplaintComplaintBy = tvSalesQrcodeComplaintComplaintBy;
    this.tvSalesQrcodeComplaintItemName = tvSalesQrcodeComplaintItemName;
    this.tvSalesQrcodeComplaintQrcode = tvSalesQrcodeComplaintQrcode;
    this.tvSalesQrcodeComplaintScannedBy = tvSalesQrcodeComplaintScannedBy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesQrComplaintRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a card with no parent. The three-argument overload instead lets a parent supply
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesQrComplaintRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself. A true attachToParent triggers an explicit
    // addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sales_qr_complaint_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesQrComplaintRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The five lookups share one failure path. Each sets id first, so a break carries the id of
    // the view just searched.
    missingId: {
      id = R.id.imv_Sales_Qrcode_Complaint_Qrcode;
      ImageView imvSalesQrcodeComplaintQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imvSalesQrcodeComplaintQrcode == null) {
        break missingId;
      }

      id = R.id.tv_Sales_Qrcode_Complaint_ComplaintBy;
      TextView tvSalesQrcodeComplaintComplaintBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesQrcodeComplaintComplaintBy == null) {
        break missingId;
      }

      id = R.id.tv_Sales_Qrcode_Complaint_Item_Name;
      TextView tvSalesQrcodeComplaintItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesQrcodeComplaintItemName == null) {
        break missingId;
      }

      id = R.id.tv_Sales_Qrcode_Complaint_Qrcode;
      TextView tvSalesQrcodeComplaintQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesQrcodeComplaintQrcode == null) {
        break missingId;
      }

      id = R.id.tv_Sales_Qrcode_Complaint_ScannedBy;
      TextView tvSalesQrcodeComplaintScannedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesQrcodeComplaintScannedBy == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout with another root type fails here rather than in
      // the lookups.
      return new SalesQrComplaintRowBinding((CardView) rootView, imvSalesQrcodeComplaintQrcode,
          tvSalesQrcodeComplaintComplaintBy, tvSalesQrcodeComplaintItemName,
          tvSalesQrcodeComplaintQrcode, tvSalesQrcodeComplaintScannedBy);
    }
    // Resolves the int id to its full resource name so the exception text identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
