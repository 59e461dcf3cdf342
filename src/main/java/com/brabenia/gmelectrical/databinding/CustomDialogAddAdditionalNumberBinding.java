/*
 * Collects the seven child views of the custom_dialog_add_additional_number layout, with a
 * RelativeLayout root, into a single object. Work flows from inflate, which inflates the layout,
 * to bind, which finds each child by id and passes the set to the private constructor. The result
 * exposes cancel and save buttons, three text fields, and a clickable date row with its text. Each
 * field is final and non-null once built. A lookup that finds nothing aborts bind with a
 * NullPointerException carrying that id's resource name.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class CustomDialogAddAdditionalNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdditionalNumberCancel;

  @NonNull
  public final Button btnAdditionalNumberSave;

  @NonNull
  public final EditText etAdditionalNumberDesignation;

  @NonNull
  public final EditText etAdditionalNumberMobileNo;

  @NonNull
  public final EditText etAdditionalNumberName;

  /**
   * The date row container is held separately from the TextView below, so callers can reach both
   * the row and its text.
   */
  @NonNull
  public final RelativeLayout rlAdditionalNumberDOB;

  @NonNull
  public final TextView tvAdditionalNumberDOB;

  private CustomDialogAddAdditionalNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAdditionalNumberCancel, @NonNull Button btnAdditionalNumberSave,
      @NonNull EditText etAdditionalNumberDesignation, @NonNull EditText etAdditionalNumberMobileNo,
      @NonNull EditText etAdditionalNumberName, @NonNull RelativeLayout rlAdditionalNumberDOB,
      @NonNull TextView tvAdditionalNumberDOB) {
    this.rootView = rootView;
    this.btnAdditionalNumberCancel = btnAdditionalNumberCancel;
    this.btnAdditionalNumberSave = btnAdditionalNumberSave;
    this.etAdditionalNumberDesignation = etAdditionalNumberDesignation;
    this.etAdditionalNumberMobileNo = etAdditionalNumberMobileNo;
    this.etAdditionalNumberName = etAdditionalNumberName;
    this.rlAdditionalNumberDOB = rlAdditionalNumberDOB;
    this.tvAdditionalNumberDOB = tvAdditionalNumberDOB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAddAdditionalNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogAddAdditionalNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root; parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.custom_dialog_add_additional_number, parent, false);
    // parent is dereferenced here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogAddAdditionalNumberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup exits this block with id naming the view that was not found.
    missingId: {
      id = R.id.btn_Additional_Number_Cancel;
      // The declared type drives the cast of the found view, so an id bound to another widget
      // class throws ClassCastException here.
      Button btnAdditionalNumberCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAdditionalNumberCancel == null) {
        break missingId;
      }

      id = R.id.btn_Additional_Number_Save;
      Button btnAdditionalNumberSave = ViewBindings.findChildViewById(rootView, id);
      if (btnAdditionalNumberSave == null) {
        break missingId;
      }

      id = R.id.et_Additional_Number_Designation;
      EditText etAdditionalNumberDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etAdditionalNumberDesignation == null) {
        break missingId;
      }

      id = R.id.et_Additional_Number_MobileNo;
      EditText etAdditionalNumberMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etAdditionalNumberMobileNo == null) {
        break missingId;
      }

      id = R.id.et_Additional_Number_Name;
      EditText etAdditionalNumberName = ViewBindings.findChildViewById(rootView, id);
      if (etAdditionalNumberName == null) {
        break missingId;
      }

      id = R.id.rl_Additional_Number_DOB;
      RelativeLayout rlAdditionalNumberDOB = ViewBindings.findChildViewById(rootView, id);
      if (rlAdditionalNumberDOB == null) {
        break missingId;
      }

      id = R.id.tv_Additional_Number_DOB;
      TextView tvAdditionalNumberDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalNumberDOB == null) {
        break missingId;
      }

      // All seven lookups succeeded at this point.
      return new CustomDialogAddAdditionalNumberBinding((RelativeLayout) rootView,
          btnAdditionalNumberCancel, btnAdditionalNumberSave, etAdditionalNumberDesignation,
          etAdditionalNumberMobileNo, etAdditionalNumberName, rlAdditionalNumberDOB,
          tvAdditionalNumberDOB);
    }
    // Lookups stop at the first gap: if the name and date text were both missing, the name field
    // is reported, since its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
