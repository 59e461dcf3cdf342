/*
 * Gives typed access to the activity_points_conversion layout through one holder. The holder
 * covers a ScrollView root, a Button, an EditText and four TextViews. Both inflate overloads
 * inflate the tree detached, attach it to a parent only when told to, and hand it to bind. bind
 * resolves the six required ids one after another. It constructs the holder only when every view
 * exists, and otherwise throws a NullPointerException naming the first absent id.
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

public final class ActivityPointsConversionBinding implements ViewBinding {
  /**
   * Private, and handed out by getRoot() as a ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and non-null, because the private constructor is called only from
   * bind after all six lookups succeed.
   */
  @NonNull
  public final Button btnPointsConversionTransfer;

  /**
   * Declared as EditText, so the view under et_Points_Conversion_Points must be an EditText or a
   * subclass. Any other class fails with ClassCastException at the lookup.
   */
  @NonNull
  public final EditText etPointsConversionPoints;

  @NonNull
  public final TextView tvPointsConversionRetailerFirmName;

  @NonNull
  public final TextView tvPointsConversionRetailerName;

  @NonNull
  public final TextView tvPointsConversionRetailerRegNo;

  @NonNull
  public final TextView tvPointsConversionTotalPoints;

  private ActivityPointsConversionBinding(@NonNull ScrollView rootView,
      @NonNull Button btnPointsConversionTransfer, @NonNull EditText etPointsConversionPoints,
      @NonNull TextView tvPointsConversionRetailerFirmName,
      @NonNull TextView tvPointsConversionRetailerName,
      @NonNull TextView tvPointsConversionRetailerRegNo,
      @NonNull TextView tvPointsConversionTotalPoints) {
    this.rootView = rootView;
    this.btnPointsConversionTransfer = btnPointsConversionTransfer;
    this.etPointsConversionPoints = etPointsConversionPoints;
    this.tvPointsConversionRetailerFirmName = tvPointsConversionRetailerFirmName;
    this.tvPointsConversionRetailerName = tvPointsConversionRetailerName;
    this.tvPointsConversionRetailerRegNo = tvPointsConversionRetailerRegNo;
    this.tvPointsConversionTotalPoints = tvPointsConversionTotalPoints;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form uses no parent and does not attach, so the result stands alone until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded. The parent is used only to derive the root's layout
    // params, and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.activity_points_conversion, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent set to true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsConversionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id naming it.
    int id;
    missingId: {
      // Lookups follow this order: the Button, then the EditText, then the four TextViews. With
      // both et_Points_Conversion_Points and tv_Points_Conversion_Total_Points absent, the message
      // names only et_Points_Conversion_Points, checked second.
      id = R.id.btn_Points_Conversion_Transfer;
      Button btnPointsConversionTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnPointsConversionTransfer == null) {
        break missingId;
      }

      id = R.id.et_Points_Conversion_Points;
      EditText etPointsConversionPoints = ViewBindings.findChildViewById(rootView, id);
      if (etPointsConversionPoints == null) {
        break missingId;
      }

      id = R.id.tv_Points_Conversion_Retailer_FirmName;
      TextView tvPointsConversionRetailerFirmName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsConversionRetailerFirmName == null) {
        break missingId;
      }

      id = R.id.tv_Points_Conversion_Retailer_Name;
      TextView tvPointsConversionRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsConversionRetailerName == null) {
        break missingId;
      }

      id = R.id.tv_Points_Conversion_Retailer_Reg_No;
      TextView tvPointsConversionRetailerRegNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsConversionRetailerRegNo == null) {
        break missingId;
      }

      id = R.id.tv_Points_Conversion_Total_Points;
      TextView tvPointsConversionTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsConversionTotalPoints == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires the layout root to be a
      // ScrollView, or it throws ClassCastException.
      return new ActivityPointsConversionBinding((ScrollView) rootView,
          btnPointsConversionTransfer, etPointsConversionPoints, tvPointsConversionRetailerFirmName,
          tvPointsConversionRetailerName, tvPointsConversionRetailerRegNo,
          tvPointsConversionTotalPoints);
    }
    // id still carries the resource from the check that broke out. getResourceName converts it to
    // its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
