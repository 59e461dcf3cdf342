/*
 * Inflates or wraps the tds_list_row layout and exposes its CardView root and eight TextViews as
 * final fields, so a caller can fill a row without searching the view tree again. Both inflate
 * overloads end in bind, which can also be called on a view inflated elsewhere. bind looks up
 * every child by id and builds the holder through the private constructor. The view references are
 * fixed once bind returns.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class TdsListRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvTDSMerchantId;

  @NonNull
  public final TextView tvTDSPayloadAmount;

  @NonNull
  public final TextView tvTDSStatus;

  @NonNull
  public final TextView tvTDSTDSPercent;

  @NonNull
  public final TextView tvTDSTdsAmount;

  @NonNull
  public final TextView tvTDSTransactionDate;

  @NonNull
  public final TextView tvTDSUtrNo;

  @NonNull
  public final TextView tvTDSWithdrawAmount;

  /**
   * Private, so every instance comes from bind, which passes only views it actually found.
   */
  private TdsListRowBinding(@NonNull CardView rootView, @NonNull TextView tvTDSMerchantId,
      @NonNull TextView tvTDSPayloadAmount, @NonNull TextView tvTDSStatus,
      @NonNull TextView tvTDSTDSPercent, @NonNull TextView tvTDSTdsAmount,
      @NonNull TextView tvTDSTransactionDate, @NonNull TextView tvTDSUtrNo,
      @NonNull TextView tvTDSWithdrawAmount) {
    this.rootView = rootView;
    this.tvTDSMerchantId = tvTDSMerchantId;
    this.tvTDSPayloadAmount = tvTDSPayloadAmount;
    this.tvTDSStatus = tvTDSStatus;
    this.tvTDSTDSPercent = tvTDSTDSPercent;
    this.tvTDSTdsAmount = tvTDSTdsAmount;
    this.tvTDSTransactionDate = tvTDSTransactionDate;
    this.tvTDSUtrNo = tvTDSUtrNo;
    this.tvTDSWithdrawAmount = tvTDSWithdrawAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TdsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TdsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. When a parent is given it still supplies layout params, and attaching is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.tds_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TdsListRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the labelled block so it still holds the last id tried after a break.
    // The lookups run in a fixed order and stop at the first miss. If the first six are found but
    // tv_TDS_Utr_No is not, id keeps that constant and tv_TDS_Withdraw_amount is never searched.
    missingId: {
      id = R.id.tv_TDS_Merchant_Id;
      TextView tvTDSMerchantId = ViewBindings.findChildViewById(rootView, id);
      if (tvTDSMerchantId == null) {
        break missingId;
      }

      id = R.id.tv_TDS_Payload_amount;
      TextView tvTDSPayloadAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTDSPayloadAmount == null) {
        break missingId;
      }

      id = R.id.tv_TDS_Status;
      TextView tvTDSStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTDSStatus == null) {
        break missingId;
      }

      id = R.id.tv_TDS_TDS_Percent;
      TextView tvTDSTDSPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTDSTDSPercent == null) {
        break missingId;
      }

      id = R.id.tv_TDS_Tds_amount;
      TextView tvTDSTdsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTDSTdsAmount == null) {
        break missingId;
      }

      id = R.id.tv_TDS_Transaction_Date;
      TextView tvTDSTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTDSTransactionDate == null) {
        break missingId;
      }

      id = R.id.tv_TDS_Utr_No;
      TextView tvTDSUtrNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTDSUtrNo == null) {
        break missingId;
      }

      id = R.id.tv_TDS_Withdraw_amount;
      TextView tvTDSWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTDSWithdrawAmount == null) {
        break missingId;
      }

      return new TdsListRowBinding((CardView) rootView, tvTDSMerchantId, tvTDSPayloadAmount,
          tvTDSStatus, tvTDSTDSPercent, tvTDSTdsAmount, tvTDSTransactionDate, tvTDSUtrNo,
          tvTDSWithdrawAmount);
    }
    // getResourceName turns the int id back into its package:type/entry name, so in the case above
    // the message ends in id/tv_TDS_Utr_No.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
