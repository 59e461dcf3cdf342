/*
 * Wraps the dialog_add_reissue_cards layout so callers reach its 24 child views through typed
 * final fields instead of repeated id lookups: one submit button, three checkboxes, fourteen text
 * input fields, two card views, two inner linear layouts and two text views. Either inflate
 * overload builds the view tree and hands its root to bind. bind resolves every id under that root
 * in a fixed order and passes all the views to the private constructor. A binding therefore exists
 * only when every listed view was found, and the first absent id ends binding with an exception
 * that names it.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.brabenia.gmelectrical.R;

/**
 * The class holds no logic beyond lookups; every public field is final and non-null once
 * constructed, so callers can use any view without null checks.
 */
public final class DialogAddReissueCardsBinding implements ViewBinding {
  /**
   * The layout's outermost LinearLayout, kept private and exposed only through getRoot; bind casts
   * the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The button is only looked up here; any click handling has to be attached by the caller.
   */
  @NonNull
  public final Button btnDialogAddReissueCardSubmit;

  /**
   * Both CardView fields are bound by their own ids and are independent of the two LinearLayout
   * fields with similar names further down.
   */
  @NonNull
  public final CardView cardviewDialogAddReissueCardAddressDetails;

  @NonNull
  public final CardView cardviewDialogAddReissueCardCardDetails;

  /**
   * The Consent, PEP and Terms checkboxes are found independently, so nothing here ties their
   * checked states together; callers must read each one.
   */
  @NonNull
  public final CheckBox checkBoxDialogAddReissueCardConsent;

  @NonNull
  public final CheckBox checkBoxDialogAddReissueCardPEP;

  @NonNull
  public final CheckBox checkBoxDialogAddReissueCardTerms;

  /**
   * The fourteen TextInputEditText fields below are declared in alphabetical order of their field
   * names, which is also the order bind checks them in, so a missing one reports its own id.
   */
  @NonNull
  public final TextInputEditText etDialogAddReissueCardAddressOne;

  @NonNull
  public final TextInputEditText etDialogAddReissueCardAddressTwo;

  @NonNull
  public final TextInputEditText etDialogAddReissueCardCity;

  @NonNull
  public final TextInputEditText etDialogAddReissueCardContactName;

  @NonNull
  public final TextInputEditText etDialogAddReissueCardContactNumber;

  @NonNull
  public final TextInputEditText etDialogAddReissueCardDistrict;

  @NonNull
  public final TextInputEditText etDialogAddReissueCardEmail;

  @NonNull
  public final TextInputEditText etDialogAddReissueCardFirstName;

  @NonNull
  public final TextInputEditText etDialogAddReissueCardLastName;

  @NonNull
  public final TextInputEditText etDialogAddReissueCardLocality;

  @NonNull
  public final TextInputEditText etDialogAddReissueCardMobileNumber;

  @NonNull
  public final TextInputEditText etDialogAddReissueCardPanNo;

  @NonNull
  public final TextInputEditText etDialogAddReissueCardPincode;

  @NonNull
  public final TextInputEditText etDialogAddReissueCardState;

  /**
   * These two LinearLayouts are children looked up by id, separate from the private root
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout llDialogAddReissueCardAddressDetails;

  @NonNull
  public final LinearLayout llDialogAddReissueCardCardDetails;

  /**
   * The two TextViews are bound independently of the Consent and Terms checkboxes they share names
   * with.
   */
  @NonNull
  public final TextView tvDialogAddReissueCardConsent;

  @NonNull
  public final TextView tvDialogAddReissueCardTerms;

  /**
   * Private so that instances come only from bind, which has already ensured every argument was
   * found; the constructor stores references and performs no checks of its own.
   */
  private DialogAddReissueCardsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogAddReissueCardSubmit,
      @NonNull CardView cardviewDialogAddReissueCardAddressDetails,
      @NonNull CardView cardviewDialogAddReissueCardCardDetails,
      @NonNull CheckBox checkBoxDialogAddReissueCardConsent,
      @NonNull CheckBox checkBoxDialogAddReissueCardPEP,
      @NonNull CheckBox checkBoxDialogAddReissueCardTerms,
      @NonNull TextInputEditText etDialogAddReissueCardAddressOne,
      @NonNull TextInputEditText etDialogAddReissueCardAddressTwo,
      @NonNull TextInputEditText etDialogAddReissueCardCity,
      @NonNull TextInputEditText etDialogAddReissueCardContactName,
      @NonNull TextInputEditText etDialogAddReissueCardContactNumber,
      @NonNull TextInputEditText etDialogAddReissueCardDistrict,
      @NonNull TextInputEditText etDialogAddReissueCardEmail,
      @NonNull TextInputEditText etDialogAddReissueCardFirstName,
      @NonNull TextInputEditText etDialogAddReissueCardLastName,
      @NonNull TextInputEditText etDialogAddReissueCardLocality,
      @NonNull TextInputEditText etDialogAddReissueCardMobileNumber,
      @NonNull TextInputEditText etDialogAddReissueCardPanNo,
      @NonNull TextInputEditText etDialogAddReissueCardPincode,
      @NonNull TextInputEditText etDialogAddReissueCardState,
      @NonNull LinearLayout llDialogAddReissueCardAddressDetails,
      @NonNull LinearLayout llDialogAddReissueCardCardDetails,
      @NonNull TextView tvDialogAddReissueCardConsent, @NonNull TextView tvDialogAddReissueCardTerms) {
    this.rootView = rootView;
    this.btnDialogAddReissueCardSubmit = btnDialogAddReissueCardSubmit;
    this.cardviewDialogAddReissueCardAddressDetails = cardviewDialogAddReissueCardAddressDetails;
    this.cardviewDialogAddReissueCardCardDetails = cardviewDialogAddReissueCardCardDetails;
    this.checkBoxDialogAddReissueCardConsent = checkBoxDialogAddReissueCardConsent;
    this.checkBoxDialogAddReissueCardPEP = checkBoxDialogAddReissueCardPEP;
    this.checkBoxDialogAddReissueCardTerms = checkBoxDialogAddReissueCardTerms;
    this.etDialogAddReissueCardAddressOne = etDialogAddReissueCardAddressOne;
    this.etDialogAddReissueCardAddressTwo = etDialogAddReissueCardAddressTwo;
    this.etDialogAddReissueCardCity = etDialogAddReissueCardCity;
    this.etDialogAddReissueCardContactName = etDialogAddReissueCardContactName;
    this.etDialogAddReissueCardContactNumber = etDialogAddReissueCardContactNumber;
    this.etDialogAddReissueCardDistrict = etDialogAddReissueCardDistrict;
    this.etDialogAddReissueCardEmail = etDialogAddReissueCardEmail;
    this.etDialogAddReissueCardFirstName = etDialogAddReissueCardFirstName;
    this.etDialogAddReissueCardLastName = etDialogAddReissueCardLastName;
    this.etDialogAddReissueCardLocality = etDialogAddReissueCardLocality;
    this.etDialogAddReissueCardMobileNumber = etDialogAddReissueCardMobileNumber;
    this.etDialogAddReissueCardPanNo = etDialogAddReissueCardPanNo;
    this.etDialogAddReissueCardPincode = etDialogAddReissueCardPincode;
    this.etDialogAddReissueCardState = etDialogAddReissueCardState;
    this.llDialogAddReissueCardAddressDetails = llDialogAddReissueCardAddressDetails;
    this.llDialogAddReissueCardCardDetails = llDialogAddReissueCardCardDetails;
    this.tvDialogAddReissueCardConsent = tvDialogAddReissueCardConsent;
    this.tvDialogAddReissueCardTerms = tvDialogAddReissueCardTerms;
  }

  /**
   * Returns the root typed as LinearLayout rather than View, so callers can use LinearLayout
   * methods on it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are not applied, and the
   * caller must place the returned root itself, for example as dialog content.
   */
  @NonNull
  public static DialogAddReissueCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddReissueCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params for
    // the root, and the root is then added by hand so the root view, not the parent, is what gets
    // bound; passing attachToParent true with a null parent makes the addView call throw.
    View root = inflater.inflate(R.layout.dialog_add_reissue_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a LinearLayout, whether it came from inflate
   * or from code that inflated the layout itself; ViewBindings.findChildViewById searches only the
   * root's descendants, not the root.
   */
  @NonNull
  public static DialogAddReissueCardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any failed lookup jumps past the return to the error path with id still holding the failing
    // resource id; reaching the return means all 24 views were found.
    missingId: {
      // Lookup order decides which id is reported: if both the submit button and the state field
      // were absent, only the submit button's id appears in the error, since it is checked first.
      id = R.id.btn_Dialog_Add_Reissue_Card_Submit;
      Button btnDialogAddReissueCardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAddReissueCardSubmit == null) {
        break missingId;
      }

      id = R.id.cardview_Dialog_Add_Reissue_Card_Address_Details;
      CardView cardviewDialogAddReissueCardAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardviewDialogAddReissueCardAddressDetails == null) {
        break missingId;
      }

      id = R.id.cardview_Dialog_Add_Reissue_Card_Card_Details;
      CardView cardviewDialogAddReissueCardCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardviewDialogAddReissueCardCardDetails == null) {
        break missingId;
      }

      id = R.id.checkBox_Dialog_Add_Reissue_Card_Consent;
      CheckBox checkBoxDialogAddReissueCardConsent = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDialogAddReissueCardConsent == null) {
        break missingId;
      }

      id = R.id.checkBox_Dialog_Add_Reissue_Card_PEP;
      CheckBox checkBoxDialogAddReissueCardPEP = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDialogAddReissueCardPEP == null) {
        break missingId;
      }

      id = R.id.checkBox_Dialog_Add_Reissue_Card_Terms;
      CheckBox checkBoxDialogAddReissueCardTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDialogAddReissueCardTerms == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Add_Reissue_Card_Address_One;
      TextInputEditText etDialogAddReissueCardAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (etDialogAddReissueCardAddressOne == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Add_Reissue_Card_Address_Two;
      TextInputEditText etDialogAddReissueCardAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (etDialogAddReissueCardAddressTwo == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Add_Reissue_Card_City;
      TextInputEditText etDialogAddReissueCardCity = ViewBindings.findChildViewById(rootView, id);
      if (etDialogAddReissueCardCity == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Add_Reissue_Card_Contact_Name;
      TextInputEditText etDialogAddReissueCardContactName = ViewBindings.findChildViewById(rootView, id);
      if (etDialogAddReissueCardContactName == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Add_Reissue_Card_Contact_Number;
      TextInputEditText etDialogAddReissueCardContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDialogAddReissueCardContactNumber == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Add_Reissue_Card_District;
      TextInputEditText etDialogAddReissueCardDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDialogAddReissueCardDistrict == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Add_Reissue_Card_Email;
      TextInputEditText etDialogAddReissueCardEmail = ViewBindings.findChildViewById(rootView, id);
      if (etDialogAddReissueCardEmail == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Add_Reissue_Card_First_Name;
      TextInputEditText etDialogAddReissueCardFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etDialogAddReissueCardFirstName == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Add_Reissue_Card_Last_Name;
      TextInputEditText etDialogAddReissueCardLastName = ViewBindings.findChildViewById(rootView, id);
      if (etDialogAddReissueCardLastName == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Add_Reissue_Card_Locality;
      TextInputEditText etDialogAddReissueCardLocality = ViewBindings.findChildViewById(rootView, id);
      if (etDialogAddReissueCardLocality == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Add_Reissue_Card_Mobile_number;
      TextInputEditText etDialogAddReissueCardMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDialogAddReissueCardMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Add_Reissue_Card_Pan_No;
      TextInputEditText etDialogAddReissueCardPanNo = ViewBindings.findChildViewById(rootView, id);
      if (etDialogAddReissueCardPanNo == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Add_Reissue_Card_Pincode;
      TextInputEditText etDialogAddReissueCardPincode = ViewBindings.findChildViewById(rootView, id);
      if (etDialogAddReissueCardPincode == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Add_Reissue_Card_State;
      TextInputEditText etDialogAddReissueCardState = ViewBindings.findChildViewById(rootView, id);
      if (etDialogAddReissueCardState == null) {
        break missingId;
      }

      id = R.id.ll_Dialog_Add_Reissue_Card_Address_Details;
      LinearLayout llDialogAddReissueCardAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDialogAddReissueCardAddressDetails == null) {
        break missingId;
      }

      id = R.id.ll_Dialog_Add_Reissue_Card_Card_Details;
      LinearLayout llDialogAddReissueCardCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDialogAddReissueCardCardDetails == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Add_Reissue_Card_Consent;
      TextView tvDialogAddReissueCardConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAddReissueCardConsent == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Add_Reissue_Card_Terms;
      TextView tvDialogAddReissueCardTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAddReissueCardTerms == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout; any other root type throws
      // ClassCastException here, and only after every lookup has succeeded.
      return new DialogAddReissueCardsBinding((LinearLayout) rootView,
          btnDialogAddReissueCardSubmit, cardviewDialogAddReissueCardAddressDetails,
          cardviewDialogAddReissueCardCardDetails, checkBoxDialogAddReissueCardConsent,
          checkBoxDialogAddReissueCardPEP, checkBoxDialogAddReissueCardTerms,
          etDialogAddReissueCardAddressOne, etDialogAddReissueCardAddressTwo,
          etDialogAddReissueCardCity, etDialogAddReissueCardContactName,
          etDialogAddReissueCardContactNumber, etDialogAddReissueCardDistrict,
          etDialogAddReissueCardEmail, etDialogAddReissueCardFirstName,
          etDialogAddReissueCardLastName, etDialogAddReissueCardLocality,
          etDialogAddReissueCardMobileNumber, etDialogAddReissueCardPanNo,
          etDialogAddReissueCardPincode, etDialogAddReissueCardState,
          llDialogAddReissueCardAddressDetails, llDialogAddReissueCardCardDetails,
          tvDialogAddReissueCardConsent, tvDialogAddReissueCardTerms);
    }
    // getResourceName turns the int id into its full package:type/name form, so an absent city
    // field is reported as something ending in :id/et_Dialog_Add_Reissue_Card_City, pointing at
    // the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a broken layout fails at inflate or bind time
    // instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
