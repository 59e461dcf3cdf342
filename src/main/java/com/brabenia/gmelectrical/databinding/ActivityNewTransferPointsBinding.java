/*
 * Holds typed references to the views the transfer-points screen needs, so callers read fields
 * instead of calling findViewById again. Both inflate overloads turn the
 * activity_new_transfer_points layout into a View and pass it to bind. bind looks up 23 child
 * views one after another, and only when all are found does it build the object through the
 * private constructor. Each field is final and set once, so a binding stays tied to the one tree
 * it was built from. A missing id stops bind with a NullPointerException that names that id, so no
 * instance ever holds a null view.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.brabenia.gmelectrical.R;

public final class ActivityNewTransferPointsBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is typed as RelativeLayout because bind casts its argument to
   * that class, and getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConvertToGSD;

  @NonNull
  public final Button btnDrpToCn;

  @NonNull
  public final Button btnTransferGDP;

  @NonNull
  public final EditText edittextMobileNumber;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etBillNo;

  @NonNull
  public final TextInputEditText etPointsConvertion;

  @NonNull
  public final ImageView imageSearchIcon;

  @NonNull
  public final LinearLayout llGsdTransferUI;

  @NonNull
  public final LinearLayout llPointsTransferGSDConvert;

  @NonNull
  public final LinearLayout llPointsTransferGSDTransfer;

  @NonNull
  public final LinearLayout llTransferConvertHeader;

  @NonNull
  public final RadioButton radioDrp;

  @NonNull
  public final RadioButton radioGdp;

  @NonNull
  public final RadioButton radioGrp;

  @NonNull
  public final RadioGroup radiogroupPointsTransferConvert;

  @NonNull
  public final TabLayout tabLayoutGSDTransferConvert;

  @NonNull
  public final TextView tvAvailablePoints;

  @NonNull
  public final TextView tvConvertText;

  @NonNull
  public final TextView tvRetailerName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTransferGSDPoints;

  @NonNull
  public final TextView tvTransferGSDRecent;

  /**
   * Private, so instances come only from bind. It stores views that bind has already checked for
   * null and does no lookups of its own.
   */
  private ActivityNewTransferPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConvertToGSD, @NonNull Button btnDrpToCn, @NonNull Button btnTransferGDP,
      @NonNull EditText edittextMobileNumber, @NonNull TextInputEditText etAmount,
      @NonNull TextInputEditText etBillNo, @NonNull TextInputEditText etPointsConvertion,
      @NonNull ImageView imageSearchIcon, @NonNull LinearLayout llGsdTransferUI,
      @NonNull LinearLayout llPointsTransferGSDConvert,
      @NonNull LinearLayout llPointsTransferGSDTransfer,
      @NonNull LinearLayout llTransferConvertHeader, @NonNull RadioButton radioDrp,
      @NonNull RadioButton radioGdp, @NonNull RadioButton radioGrp,
      @NonNull RadioGroup radiogroupPointsTransferConvert,
      @NonNull TabLayout tabLayoutGSDTransferConvert, @NonNull TextView tvAvailablePoints,
      @NonNull TextView tvConvertText, @NonNull TextView tvRetailerName,
      @NonNull TextView tvShopName, @NonNull TextView tvTransferGSDPoints,
      @NonNull TextView tvTransferGSDRecent) {
    this.rootView = rootView;
    this.btnConvertToGSD = btnConvertToGSD;
    this.btnDrpToCn = btnDrpToCn;
    this.btnTransferGDP = btnTransferGDP;
    this.edittextMobileNumber = edittextMobileNumber;
    this.etAmount = etAmount;
    this.etBillNo = etBillNo;
    this.etPointsConvertion = etPointsConvertion;
    this.imageSearchIcon = imageSearchIcon;
    this.llGsdTransferUI = llGsdTransferUI;
    this.llPointsTransferGSDConvert = llPointsTransferGSDConvert;
    this.llPointsTransferGSDTransfer = llPointsTransferGSDTransfer;
    this.llTransferConvertHeader = llTransferConvertHeader;
    this.radioDrp = radioDrp;
    this.radioGdp = radioGdp;
    this.radioGrp = radioGrp;
    this.radiogroupPointsTransferConvert = radiogroupPointsTransferConvert;
    this.tabLayoutGSDTransferConvert = tabLayoutGSDTransferConvert;
    this.tvAvailablePoints = tvAvailablePoints;
    this.tvConvertText = tvConvertText;
    this.tvRetailerName = tvRetailerName;
    this.tvShopName = tvShopName;
    this.tvTransferGSDPoints = tvTransferGSDPoints;
    this.tvTransferGSDRecent = tvTransferGSDRecent;
  }

  /**
   * Returns the same object that was passed to bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to resolve the root's layout parameters
   * against, and the returned tree is not attached to anything.
   */
  @NonNull
  public static ActivityNewTransferPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView throws
   * NullPointerException. When it is false, parent is used only to build the root's layout
   * parameters.
   */
  @NonNull
  public static ActivityNewTransferPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_transfer_points, parent, false);
    // Attaching here rather than through inflate(..., parent, true) keeps root as the layout's own
    // top view. The three-argument inflate with true returns the parent instead, which bind could
    // not cast to RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same root either way; the only difference is whether addView has already
    // placed it under parent.
    return bind(root);
  }

  /**
   * Checks views strictly in the order listed and stops at the first one not found under rootView.
   * Later ids are never looked up, so one call reports at most one missing view.
   */
  @NonNull
  public static ActivityNewTransferPointsBinding bind(@NonNull View rootView) {
    // id holds the view currently being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block is left either by the return at its end, when all 23 lookups succeed, or
    // by a break that jumps to the error report below with id still set to the lookup that failed.
    missingId: {
      id = R.id.btn_Convert_To_GSD;
      // findChildViewById is generic, so assigning its result to Button inserts a cast. A view
      // that has this id but a different class throws ClassCastException here instead of being
      // reported as missing.
      Button btnConvertToGSD = ViewBindings.findChildViewById(rootView, id);
      if (btnConvertToGSD == null) {
        break missingId;
      }

      id = R.id.btn_Drp_To_Cn;
      Button btnDrpToCn = ViewBindings.findChildViewById(rootView, id);
      if (btnDrpToCn == null) {
        break missingId;
      }

      // Example: if both earlier buttons exist but btn_Transfer_GDP does not, id is set here, the
      // null check breaks, and the message names btn_Transfer_GDP, even if views further down are
      // also absent.
      id = R.id.btn_Transfer_GDP;
      Button btnTransferGDP = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferGDP == null) {
        break missingId;
      }

      id = R.id.edittext_mobile_number;
      EditText edittextMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edittextMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_amount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_bill_no;
      TextInputEditText etBillNo = ViewBindings.findChildViewById(rootView, id);
      if (etBillNo == null) {
        break missingId;
      }

      id = R.id.et_Points_Convertion;
      TextInputEditText etPointsConvertion = ViewBindings.findChildViewById(rootView, id);
      if (etPointsConvertion == null) {
        break missingId;
      }

      id = R.id.image_search_icon;
      ImageView imageSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_Gsd_Transfer_UI;
      LinearLayout llGsdTransferUI = ViewBindings.findChildViewById(rootView, id);
      if (llGsdTransferUI == null) {
        break missingId;
      }

      id = R.id.ll_Points_Transfer_GSD_Convert;
      LinearLayout llPointsTransferGSDConvert = ViewBindings.findChildViewById(rootView, id);
      if (llPointsTransferGSDConvert == null) {
        break missingId;
      }

      id = R.id.ll_Points_Transfer_GSD_Transfer;
      LinearLayout llPointsTransferGSDTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llPointsTransferGSDTransfer == null) {
        break missingId;
      }

      id = R.id.ll_Transfer_Convert_Header;
      LinearLayout llTransferConvertHeader = ViewBindings.findChildViewById(rootView, id);
      if (llTransferConvertHeader == null) {
        break missingId;
      }

      id = R.id.radio_drp;
      RadioButton radioDrp = ViewBindings.findChildViewById(rootView, id);
      if (radioDrp == null) {
        break missingId;
      }

      id = R.id.radio_gdp;
      RadioButton radioGdp = ViewBindings.findChildViewById(rootView, id);
      if (radioGdp == null) {
        break missingId;
      }

      id = R.id.radio_grp;
      RadioButton radioGrp = ViewBindings.findChildViewById(rootView, id);
      if (radioGrp == null) {
        break missingId;
      }

      id = R.id.radiogroup_Points_Transfer_Convert;
      RadioGroup radiogroupPointsTransferConvert = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupPointsTransferConvert == null) {
        break missingId;
      }

      id = R.id.tabLayout_GSD_Transfer_Convert;
      TabLayout tabLayoutGSDTransferConvert = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutGSDTransferConvert == null) {
        break missingId;
      }

      id = R.id.tv_available_points;
      TextView tvAvailablePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePoints == null) {
        break missingId;
      }

      id = R.id.tv_Convert_Text;
      TextView tvConvertText = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertText == null) {
        break missingId;
      }

      id = R.id.tv_retailer_name;
      TextView tvRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_transfer_GSD_Points;
      TextView tvTransferGSDPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferGSDPoints == null) {
        break missingId;
      }

      id = R.id.tv_Transfer_GSD_Recent;
      TextView tvTransferGSDRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferGSDRecent == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout. If any other View type is
      // passed in and happens to contain all these ids, the cast fails with ClassCastException
      // here, after every lookup has passed.
      return new ActivityNewTransferPointsBinding((RelativeLayout) rootView, btnConvertToGSD,
          btnDrpToCn, btnTransferGDP, edittextMobileNumber, etAmount, etBillNo, etPointsConvertion,
          imageSearchIcon, llGsdTransferUI, llPointsTransferGSDConvert, llPointsTransferGSDTransfer,
          llTransferConvertHeader, radioDrp, radioGdp, radioGrp, radiogroupPointsTransferConvert,
          tabLayoutGSDTransferConvert, tvAvailablePoints, tvConvertText, tvRetailerName,
          tvShopName, tvTransferGSDPoints, tvTransferGSDRecent);
    }
    // getResourceName gives the full "package:type/entry" form. For a failed etAmount lookup that
    // is "com.brabenia.gmelectrical:id/et_amount", so the message names the layout id rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind has no path that returns null, so a caller that wants to tolerate a missing view must
    // catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
