/*
 * Gives typed access to the nineteen child views of the activity_lead_generation layout: six
 * AutoCompleteTextView fields, twelve TextInputEditText inputs and one TextInputLayout. inflate
 * turns the layout into views and hands the root to bind, which finds each child by id in a fixed
 * order and passes them all, with the root, to the private constructor. If any child is absent,
 * bind throws before anything is built, so every field of a returned binding refers to a view in
 * the same tree that getRoot returns.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brabenia.gmelectrical.R;

public final class ActivityLeadGenerationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All fields are final and set once in the constructor, so they point at the same views for the
   * life of the binding. Inflating the layout again needs a new binding.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteAutomationCategory;

  @NonNull
  public final AutoCompleteTextView autoCompleteCategoryItems;

  /**
   * Declared as TextInputEditText and not AutoCompleteTextView like the other autoComplete fields,
   * so it has no setAdapter method to take a suggestion list.
   */
  @NonNull
  public final TextInputEditText autoCompleteLeadGenerationCity;

  @NonNull
  public final AutoCompleteTextView autoCompleteLeadGenerationDistrict;

  @NonNull
  public final AutoCompleteTextView autoCompleteLeadGenerationPurpose;

  @NonNull
  public final AutoCompleteTextView autoCompleteLeadGenerationStates;

  @NonNull
  public final TextInputEditText editTextAddress;

  @NonNull
  public final TextInputEditText etLeadGenerationArchitectCompanyName;

  @NonNull
  public final TextInputEditText etLeadGenerationArchitectName;

  @NonNull
  public final TextInputEditText etLeadGenerationArchitectNumber;

  @NonNull
  public final TextInputEditText etLeadGenerationCustEmail;

  @NonNull
  public final TextInputEditText etLeadGenerationCustName;

  @NonNull
  public final TextInputEditText etLeadGenerationCustNumber;

  @NonNull
  public final TextInputEditText etLeadGenerationPincode;

  @NonNull
  public final TextInputEditText etLeadGenerationPreferredDate;

  @NonNull
  public final TextInputEditText etLeadGenerationPreferredTime;

  @NonNull
  public final TextInputEditText etLeadGenerationRemark;

  /**
   * The only TextInputLayout here. It carries the hint and error text for the field it contains in
   * the layout.
   */
  @NonNull
  public final TextInputLayout filledTextField;

  /**
   * Typed AutoCompleteTextView, so it can take an adapter for a dropdown list in the same way as
   * the autoComplete fields.
   */
  @NonNull
  public final AutoCompleteTextView tvWithSpinnerBranch;

  /**
   * Private, so instances come only from bind. It stores the arguments without checking them and
   * relies on bind having already rejected any null lookup.
   */
  private ActivityLeadGenerationBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteAutomationCategory,
      @NonNull AutoCompleteTextView autoCompleteCategoryItems,
      @NonNull TextInputEditText autoCompleteLeadGenerationCity,
      @NonNull AutoCompleteTextView autoCompleteLeadGenerationDistrict,
      @NonNull AutoCompleteTextView autoCompleteLeadGenerationPurpose,
      @NonNull AutoCompleteTextView autoCompleteLeadGenerationStates,
      @NonNull TextInputEditText editTextAddress,
      @NonNull TextInputEditText etLeadGenerationArchitectCompanyName,
      @NonNull TextInputEditText etLeadGenerationArchitectName,
      @NonNull TextInputEditText etLeadGenerationArchitectNumber,
      @NonNull TextInputEditText etLeadGenerationCustEmail,
      @NonNull TextInputEditText etLeadGenerationCustName,
      @NonNull TextInputEditText etLeadGenerationCustNumber,
      @NonNull TextInputEditText etLeadGenerationPincode,
      @NonNull TextInputEditText etLeadGenerationPreferredDate,
      @NonNull TextInputEditText etLeadGenerationPreferredTime,
      @NonNull TextInputEditText etLeadGenerationRemark,
      @NonNull TextInputLayout filledTextField,
      @NonNull AutoCompleteTextView tvWithSpinnerBranch) {
    this.rootView = rootView;
    this.autoCompleteAutomationCategory = autoCompleteAutomationCategory;
    this.autoCompleteCategoryItems = autoCompleteCategoryItems;
    this.autoCompleteLeadGenerationCity = autoCompleteLeadGenerationCity;
    this.autoCompleteLeadGenerationDistrict = autoCompleteLeadGenerationDistrict;
    this.autoCompleteLeadGenerationPurpose = autoCompleteLeadGenerationPurpose;
    this.autoCompleteLeadGenerationStates = autoCompleteLeadGenerationStates;
    this.editTextAddress = editTextAddress;
    this.etLeadGenerationArchitectCompanyName = etLeadGenerationArchitectCompanyName;
    this.etLeadGenerationArchitectName = etLeadGenerationArchitectName;
    this.etLeadGenerationArchitectNumber = etLeadGenerationArchitectNumber;
    this.etLeadGenerationCustEmail = etLeadGenerationCustEmail;
    this.etLeadGenerationCustName = etLeadGenerationCustName;
    this.etLeadGenerationCustNumber = etLeadGenerationCustNumber;
    this.etLeadGenerationPincode = etLeadGenerationPincode;
    this.etLeadGenerationPreferredDate = etLeadGenerationPreferredDate;
    this.etLeadGenerationPreferredTime = etLeadGenerationPreferredTime;
    this.etLeadGenerationRemark = etLeadGenerationRemark;
    this.filledTextField = filledTextField;
    this.tvWithSpinnerBranch = tvWithSpinnerBranch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeadGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    // For activities. There is no parent, so the root is not attached to anything and the caller
    // passes getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout's root instead of the parent. When a parent is
    // given it only supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_lead_generation, parent, false);
    // attachToParent set to true needs a non-null parent. With a null parent, addView throws a
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadGenerationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById is generic, so the requested type comes from this assignment. If the
      // layout puts a view of an unrelated class at this id, the assignment throws a
      // ClassCastException instead of returning null.
      id = R.id.autoComplete_Automation_Category;
      AutoCompleteTextView autoCompleteAutomationCategory = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteAutomationCategory == null) {
        break missingId;
      }

      id = R.id.autoComplete_Category_Items;
      AutoCompleteTextView autoCompleteCategoryItems = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCategoryItems == null) {
        break missingId;
      }

      id = R.id.autoComplete_Lead_Generation_City;
      // This id is read as a TextInputEditText, so the view at autoComplete_Lead_Generation_City
      // in the layout must be that class or a subclass.
      TextInputEditText autoCompleteLeadGenerationCity = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteLeadGenerationCity == null) {
        break missingId;
      }

      id = R.id.autoComplete_Lead_Generation_District;
      AutoCompleteTextView autoCompleteLeadGenerationDistrict = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteLeadGenerationDistrict == null) {
        break missingId;
      }

      id = R.id.autoComplete_Lead_Generation_Purpose;
      AutoCompleteTextView autoCompleteLeadGenerationPurpose = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteLeadGenerationPurpose == null) {
        break missingId;
      }

      id = R.id.autoComplete_Lead_Generation_States;
      AutoCompleteTextView autoCompleteLeadGenerationStates = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteLeadGenerationStates == null) {
        break missingId;
      }

      id = R.id.edit_text_address;
      TextInputEditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Architect_Company_Name;
      TextInputEditText etLeadGenerationArchitectCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationArchitectCompanyName == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Architect_Name;
      TextInputEditText etLeadGenerationArchitectName = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationArchitectName == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Architect_Number;
      TextInputEditText etLeadGenerationArchitectNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationArchitectNumber == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Cust_Email;
      TextInputEditText etLeadGenerationCustEmail = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationCustEmail == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Cust_Name;
      TextInputEditText etLeadGenerationCustName = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationCustName == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Cust_Number;
      TextInputEditText etLeadGenerationCustNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationCustNumber == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Pincode;
      TextInputEditText etLeadGenerationPincode = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationPincode == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Preferred_Date;
      TextInputEditText etLeadGenerationPreferredDate = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationPreferredDate == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Preferred_Time;
      TextInputEditText etLeadGenerationPreferredTime = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationPreferredTime == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Remark;
      TextInputEditText etLeadGenerationRemark = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationRemark == null) {
        break missingId;
      }

      // Order matters only for the report. If both filledTextField and tv_with_spinner_Branch were
      // absent, the exception would name filledTextField, because the block is left at the first
      // null.
      id = R.id.filledTextField;
      TextInputLayout filledTextField = ViewBindings.findChildViewById(rootView, id);
      if (filledTextField == null) {
        break missingId;
      }

      id = R.id.tv_with_spinner_Branch;
      AutoCompleteTextView tvWithSpinnerBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvWithSpinnerBranch == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The arguments must follow the
      // constructor's parameter order. Most parameters share a type, so swapping two would still
      // compile but would bind the wrong views to the fields.
      return new ActivityLeadGenerationBinding((LinearLayout) rootView,
          autoCompleteAutomationCategory, autoCompleteCategoryItems, autoCompleteLeadGenerationCity,
          autoCompleteLeadGenerationDistrict, autoCompleteLeadGenerationPurpose,
          autoCompleteLeadGenerationStates, editTextAddress, etLeadGenerationArchitectCompanyName,
          etLeadGenerationArchitectName, etLeadGenerationArchitectNumber, etLeadGenerationCustEmail,
          etLeadGenerationCustName, etLeadGenerationCustNumber, etLeadGenerationPincode,
          etLeadGenerationPreferredDate, etLeadGenerationPreferredTime, etLeadGenerationRemark,
          filledTextField, tvWithSpinnerBranch);
    }
    // id still holds the value set just before the failed lookup, for example
    // R.id.et_Lead_Generation_Pincode. getResourceName turns it into a name like
    // package:id/et_Lead_Generation_Pincode.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try block, and a layout that does not
    // match this class fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
