/*
 * Wraps one inflated insurance row, whose root is a LinearLayout, and holds typed references to
 * its seventeen child views: an update Button, a PDF ImageView and fifteen TextViews. The inflate
 * methods create the hierarchy from R.layout.insurance_row, and bind turns the root into a binding
 * by resolving each id in a fixed order. If any view is absent, bind stops at the first gap and
 * throws with that view's resource name, so a returned binding has every field set. The fields are
 * public and final: holders may change the views' content or listeners, but never replace the
 * references.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * The private constructor means bind is the single place where an instance is made, and where its
 * views are checked.
 */
public final class InsuranceRowBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Button rather than a plain View, so callers can set text and click listeners without
   * casting.
   */
  @NonNull
  public final Button btnInsuranceRowUpdate;

  @NonNull
  public final ImageView imvInsuranceRowPdf;

  @NonNull
  public final TextView tvInsuranceRowDOB;

  @NonNull
  public final TextView tvInsuranceRowEndDate;

  @NonNull
  public final TextView tvInsuranceRowFamilyIncluded;

  @NonNull
  public final TextView tvInsuranceRowGender;

  @NonNull
  public final TextView tvInsuranceRowInsuranceName;

  @NonNull
  public final TextView tvInsuranceRowMaritialStatus;

  @NonNull
  public final TextView tvInsuranceRowNomineeName;

  @NonNull
  public final TextView tvInsuranceRowNomineeRelationship;

  @NonNull
  public final TextView tvInsuranceRowOptedInsurance;

  @NonNull
  public final TextView tvInsuranceRowPanNo;

  @NonNull
  public final TextView tvInsuranceRowRemark;

  @NonNull
  public final TextView tvInsuranceRowStartDate;

  @NonNull
  public final TextView tvInsuranceRowSumAssured;

  @NonNull
  public final TextView tvInsuranceRowType;

  @NonNull
  public final TextView tvInsuranceRowUserNm;

  /**
   * Assigns the seventeen resolved views as given. It checks nothing itself, so it relies on bind
   * having rejected any null.
   */
  private InsuranceRowBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnInsuranceRowUpdate, @NonNull ImageView imvInsuranceRowPdf,
      @NonNull TextView tvInsuranceRowDOB, @NonNull TextView tvInsuranceRowEndDate,
      @NonNull TextView tvInsuranceRowFamilyIncluded, @NonNull TextView tvInsuranceRowGender,
      @NonNull TextView tvInsuranceRowInsuranceName,
      @NonNull TextView tvInsuranceRowMaritialStatus, @NonNull TextView tvInsuranceRowNomineeName,
      @NonNull TextView tvInsuranceRowNomineeRelationship,
      @NonNull TextView tvInsuranceRowOptedInsurance, @NonNull TextView tvInsuranceRowPanNo,
      @NonNull TextView tvInsuranceRowRemark, @NonNull TextView tvInsuranceRowStartDate,
      @NonNull TextView tvInsuranceRowSumAssured, @NonNull TextView tvInsuranceRowType,
      @NonNull TextView tvInsuranceRowUserNm) {
    this.rootView = rootView;
    this.btnInsuranceRowUpdate = btnInsuranceRowUpdate;
    this.imvInsuranceRowPdf = imvInsuranceRowPdf;
    this.tvInsuranceRowDOB = tvInsuranceRowDOB;
    this.tvInsuranceRowEndDate = tvInsuranceRowEndDate;
    this.tvInsuranceRowFamilyIncluded = tvInsuranceRowFamilyIncluded;
    this.tvInsuranceRowGender = tvInsuranceRowGender;
    this.tvInsuranceRowInsuranceName = tvInsuranceRowInsuranceName;
    this.tvInsuranceRowMaritialStatus = tvInsuranceRowMaritialStatus;
    this.tvInsuranceRowNomineeName = tvInsuranceRowNomineeName;
    this.tvInsuranceRowNomineeRelationship = tvInsuranceRowNomineeRelationship;
    this.tvInsuranceRowOptedInsurance = tvInsuranceRowOptedInsurance;
    this.tvInsuranceRowPanNo = tvInsuranceRowPanNo;
    this.tvInsuranceRowRemark = tvInsuranceRowRemark;
    this.tvInsuranceRowStartDate = tvInsuranceRowStartDate;
    this.tvInsuranceRowSumAssured = tvInsuranceRowSumAssured;
    this.tvInsuranceRowType = tvInsuranceRowType;
    this.tvInsuranceRowUserNm = tvInsuranceRowUserNm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the row is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static InsuranceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true, since addView is called on it. With
   * attachToParent false, parent may be null and is used only for layout params.
   */
  @NonNull
  public static InsuranceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the row itself and not
    // parent. The explicit addView below then does the attaching when requested.
    View root = inflater.inflate(R.layout.insurance_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the row root in both branches, so the lookups run against the row's own
    // hierarchy.
    return bind(root);
  }

  /**
   * Works on any view holding all seventeen ids, not just one from inflate. A root that is not a
   * LinearLayout makes the cast in the return throw ClassCastException.
   */
  @NonNull
  public static InsuranceRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // id is declared before the block so its last value survives a break and can be reported
    // below. Each lookup overwrites it just before searching, so it always names the view that was
    // not found.
    missingId: {
      // The Button and ImageView are checked before the text views. If the update button and the
      // PDF image are both missing, the message names btn_Insurance_Row_Update.
      id = R.id.btn_Insurance_Row_Update;
      Button btnInsuranceRowUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnInsuranceRowUpdate == null) {
        break missingId;
      }

      id = R.id.imv_Insurance_Row_Pdf;
      ImageView imvInsuranceRowPdf = ViewBindings.findChildViewById(rootView, id);
      if (imvInsuranceRowPdf == null) {
        break missingId;
      }

      // The text views are checked in the same order they are passed to the constructor. A layout
      // missing several of them reports only the earliest in this sequence.
      id = R.id.tv_Insurance_Row_DOB;
      TextView tvInsuranceRowDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceRowDOB == null) {
        break missingId;
      }

      id = R.id.tv_Insurance_Row_End_Date;
      TextView tvInsuranceRowEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceRowEndDate == null) {
        break missingId;
      }

      id = R.id.tv_Insurance_Row_Family_Included;
      TextView tvInsuranceRowFamilyIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceRowFamilyIncluded == null) {
        break missingId;
      }

      id = R.id.tv_Insurance_Row_Gender;
      TextView tvInsuranceRowGender = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceRowGender == null) {
        break missingId;
      }

      id = R.id.tv_Insurance_Row_Insurance_Name;
      TextView tvInsuranceRowInsuranceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceRowInsuranceName == null) {
        break missingId;
      }

      id = R.id.tv_Insurance_Row_Maritial_Status;
      TextView tvInsuranceRowMaritialStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceRowMaritialStatus == null) {
        break missingId;
      }

      id = R.id.tv_Insurance_Row_Nominee_Name;
      TextView tvInsuranceRowNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceRowNomineeName == null) {
        break missingId;
      }

      id = R.id.tv_Insurance_Row_Nominee_Relationship;
      TextView tvInsuranceRowNomineeRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceRowNomineeRelationship == null) {
        break missingId;
      }

      id = R.id.tv_Insurance_Row_Opted_Insurance;
      TextView tvInsuranceRowOptedInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceRowOptedInsurance == null) {
        break missingId;
      }

      id = R.id.tv_Insurance_Row_PanNo;
      TextView tvInsuranceRowPanNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceRowPanNo == null) {
        break missingId;
      }

      id = R.id.tv_Insurance_Row_Remark;
      TextView tvInsuranceRowRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceRowRemark == null) {
        break missingId;
      }

      id = R.id.tv_Insurance_Row_Start_Date;
      TextView tvInsuranceRowStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceRowStartDate == null) {
        break missingId;
      }

      id = R.id.tv_Insurance_Row_Sum_Assured;
      TextView tvInsuranceRowSumAssured = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceRowSumAssured == null) {
        break missingId;
      }

      id = R.id.tv_Insurance_Row_Type;
      TextView tvInsuranceRowType = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceRowType == null) {
        break missingId;
      }

      id = R.id.tv_Insurance_Row_UserNm;
      TextView tvInsuranceRowUserNm = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceRowUserNm == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so the constructor gets no null argument.
      return new InsuranceRowBinding((LinearLayout) rootView, btnInsuranceRowUpdate,
          imvInsuranceRowPdf, tvInsuranceRowDOB, tvInsuranceRowEndDate, tvInsuranceRowFamilyIncluded,
          tvInsuranceRowGender, tvInsuranceRowInsuranceName, tvInsuranceRowMaritialStatus,
          tvInsuranceRowNomineeName, tvInsuranceRowNomineeRelationship,
          tvInsuranceRowOptedInsurance, tvInsuranceRowPanNo, tvInsuranceRowRemark,
          tvInsuranceRowStartDate, tvInsuranceRowSumAssured, tvInsuranceRowType,
          tvInsuranceRowUserNm);
    }
    // Resources.getResourceName converts the int id into its full name for the message. It throws
    // NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup always ends in this NullPointerException, so callers never see a partially
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
