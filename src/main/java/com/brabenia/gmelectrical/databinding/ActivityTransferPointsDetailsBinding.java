/*
 * Binds the transfer-points details layout, a ScrollView root with one button, two EditTexts and
 * five TextViews, to final typed fields. The inflate overloads create the tree and delegate to
 * bind. bind looks up all eight children one after another. Any missing child stops the sequence
 * and ends in a NullPointerException that names it, so a holder exists only when every view was
 * found. Callers that already have the tree can call bind directly and skip inflation.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityTransferPointsDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnTransferPoints;

  @NonNull
  public final EditText etTransferDetailsAmount;

  @NonNull
  public final EditText etTransferDetailsBillNo;

  @NonNull
  public final TextView tvTransferDetailsRetailerFirmName;

  @NonNull
  public final TextView tvTransferDetailsRetailerName;

  @NonNull
  public final TextView tvTransferDetailsRetailerRegNo;

  @NonNull
  public final TextView tvTransferDetailsTotalRRP;

  @NonNull
  public final TextView tvTransferDetailsTransferPoints;

  private ActivityTransferPointsDetailsBinding(@NonNull ScrollView rootView,
      @NonNull Button btnTransferPoints, @NonNull EditText etTransferDetailsAmount,
      @NonNull EditText etTransferDetailsBillNo, @NonNull TextView tvTransferDetailsRetailerFirmName,
      @NonNull TextView tvTransferDetailsRetailerName,
      @NonNull TextView tvTransferDetailsRetailerRegNo,
      @NonNull TextView tvTransferDetailsTotalRRP,
      @NonNull TextView tvTransferDetailsTransferPoints) {
    // Only bind calls this private constructor, and it does so after all eight lookups succeed, so
    // none of the assigned fields can be null.
    this.rootView = rootView;
    this.btnTransferPoints = btnTransferPoints;
    this.etTransferDetailsAmount = etTransferDetailsAmount;
    this.etTransferDetailsBillNo = etTransferDetailsBillNo;
    this.tvTransferDetailsRetailerFirmName = tvTransferDetailsRetailerFirmName;
    this.tvTransferDetailsRetailerName = tvTransferDetailsRetailerName;
    this.tvTransferDetailsRetailerRegNo = tvTransferDetailsRetailerRegNo;
    this.tvTransferDetailsTotalRRP = tvTransferDetailsTotalRRP;
    this.tvTransferDetailsTransferPoints = tvTransferDetailsTransferPoints;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false takes layout parameters from a non-null parent without
    // attaching it; the attach below is done only on request and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_transfer_points_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferPointsDetailsBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // The lookups run in field order, and the first miss breaks out with id set. For example, if
    // both EditTexts are missing, the button passes, et_Transfer_Details_Amount fails first and is
    // the ID named in the error; the bill-number field and all five TextViews are not looked up.
    missingId: {
      id = R.id.btn_Transfer_Points;
      Button btnTransferPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferPoints == null) {
        break missingId;
      }

      id = R.id.et_Transfer_Details_Amount;
      EditText etTransferDetailsAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTransferDetailsAmount == null) {
        break missingId;
      }

      id = R.id.et_Transfer_Details_BillNo;
      EditText etTransferDetailsBillNo = ViewBindings.findChildViewById(rootView, id);
      if (etTransferDetailsBillNo == null) {
        break missingId;
      }

      id = R.id.tv_Transfer_Details_Retailer_FirmName;
      TextView tvTransferDetailsRetailerFirmName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDetailsRetailerFirmName == null) {
        break missingId;
      }

      id = R.id.tv_Transfer_Details_Retailer_Name;
      TextView tvTransferDetailsRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDetailsRetailerName == null) {
        break missingId;
      }

      id = R.id.tv_Transfer_Details_Retailer_Reg_No;
      TextView tvTransferDetailsRetailerRegNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDetailsRetailerRegNo == null) {
        break missingId;
      }

      id = R.id.tv_Transfer_Details_Total_RRP;
      TextView tvTransferDetailsTotalRRP = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDetailsTotalRRP == null) {
        break missingId;
      }

      id = R.id.tv_Transfer_Details_Transfer_Points;
      TextView tvTransferDetailsTransferPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDetailsTransferPoints == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so this layout must have a ScrollView at its top or a
      // ClassCastException is thrown here.
      return new ActivityTransferPointsDetailsBinding((ScrollView) rootView, btnTransferPoints,
          etTransferDetailsAmount, etTransferDetailsBillNo, tvTransferDetailsRetailerFirmName,
          tvTransferDetailsRetailerName, tvTransferDetailsRetailerRegNo, tvTransferDetailsTotalRRP,
          tvTransferDetailsTransferPoints);
    }
    // This runs only after a break out of the labeled block, when id holds the ID of the first
    // child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
