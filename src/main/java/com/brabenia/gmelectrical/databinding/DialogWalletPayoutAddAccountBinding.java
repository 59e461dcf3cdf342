/*
 * Binds the dialog_wallet_payout_add_account layout to typed references for its root LinearLayout
 * and 25 child views: two Buttons, a CheckBox, seven EditTexts, seven LinearLayouts, two
 * RelativeLayouts and six TextViews. Both inflate methods build the view tree from that layout and
 * pass the root to bind. bind looks each child up by ID in field order, then hands them all to the
 * private constructor. A returned binding has every field non-null; otherwise bind throws a
 * NullPointerException naming the first ID that was not found. The binding keeps no state beyond
 * these final references.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * Can only be created through bind, because the constructor is private; each public field then
 * refers to a view inside the tree rooted at getRoot.
 */
public final class DialogWalletPayoutAddAccountBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root view to it; getRoot returns this same reference
   * on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two Button fields, like every public view field below, are assigned once in the
   * constructor and never null on a binding that bind returned.
   */
  @NonNull
  public final Button btnDialogWalletAddAccount;

  @NonNull
  public final Button btnDialogWalletAddAccountCheckIfsc;

  /**
   * The only CheckBox in the binding; it is looked up third, after the two buttons.
   */
  @NonNull
  public final CheckBox checkboxDialogWalletDefaultAddress;

  /**
   * The seven EditText fields share one type, so only their order in bind and in the constructor
   * call keeps each one tied to the right ID.
   */
  @NonNull
  public final EditText etDialogWalletAddAccountBankAccountNo;

  @NonNull
  public final EditText etDialogWalletAddAccountBankConfirmAccountNo;

  @NonNull
  public final EditText etDialogWalletAddAccountBankHolderMobileNo;

  @NonNull
  public final EditText etDialogWalletAddAccountBankHolderName;

  @NonNull
  public final EditText etDialogWalletAddAccountIfsc;

  @NonNull
  public final EditText etDialogWalletAddAccountUPIAddress;

  @NonNull
  public final EditText etDialogWalletAddAccountWalletMobileNo;

  /**
   * The seven LinearLayout fields are bound the same way as the leaf views; bind does not check
   * which views are nested inside which.
   */
  @NonNull
  public final LinearLayout llDialogWalletAddAccountBankContainer;

  @NonNull
  public final LinearLayout llDialogWalletAddAccountButtonContainer;

  @NonNull
  public final LinearLayout llDialogWalletAddAccountIfscDetailsContainer;

  @NonNull
  public final LinearLayout llDialogWalletAddAccountUPIAccountNameContainer;

  @NonNull
  public final LinearLayout llDialogWalletAddAccountUPIContainer;

  @NonNull
  public final LinearLayout llDialogWalletAddAccountWallet;

  @NonNull
  public final LinearLayout llDialogWalletAddAccountWalletContainer;

  /**
   * Both RelativeLayout fields share a type, so swapping their arguments in bind's constructor
   * call would still compile.
   */
  @NonNull
  public final RelativeLayout rlDialogWalletAddAccountType;

  @NonNull
  public final RelativeLayout rlDialogWalletAddAccountWalletType;

  /**
   * The six TextView fields are looked up last in bind, so a missing one is reported only if every
   * earlier lookup succeeded.
   */
  @NonNull
  public final TextView tvDialogWalletAddAccountIfscBankDetails;

  @NonNull
  public final TextView tvDialogWalletAddAccountIfscBranchDetails;

  @NonNull
  public final TextView tvDialogWalletAddAccountType;

  @NonNull
  public final TextView tvDialogWalletAddAccountUPIAccountName;

  @NonNull
  public final TextView tvDialogWalletAddAccountVerify;

  @NonNull
  public final TextView tvDialogWalletAddAccountWalletType;

  /**
   * Takes the root plus 25 views in the same order bind passes them; it stores them without
   * checking them.
   */
  private DialogWalletPayoutAddAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogWalletAddAccount,
      @NonNull Button btnDialogWalletAddAccountCheckIfsc,
      @NonNull CheckBox checkboxDialogWalletDefaultAddress,
      @NonNull EditText etDialogWalletAddAccountBankAccountNo,
      @NonNull EditText etDialogWalletAddAccountBankConfirmAccountNo,
      @NonNull EditText etDialogWalletAddAccountBankHolderMobileNo,
      @NonNull EditText etDialogWalletAddAccountBankHolderName,
      @NonNull EditText etDialogWalletAddAccountIfsc,
      @NonNull EditText etDialogWalletAddAccountUPIAddress,
      @NonNull EditText etDialogWalletAddAccountWalletMobileNo,
      @NonNull LinearLayout llDialogWalletAddAccountBankContainer,
      @NonNull LinearLayout llDialogWalletAddAccountButtonContainer,
      @NonNull LinearLayout llDialogWalletAddAccountIfscDetailsContainer,
      @NonNull LinearLayout llDialogWalletAddAccountUPIAccountNameContainer,
      @NonNull LinearLayout llDialogWalletAddAccountUPIContainer,
      @NonNull LinearLayout llDialogWalletAddAccountWallet,
      @NonNull LinearLayout llDialogWalletAddAccountWalletContainer,
      @NonNull RelativeLayout rlDialogWalletAddAccountType,
      @NonNull RelativeLayout rlDialogWalletAddAccountWalletType,
      @NonNull TextView tvDialogWalletAddAccountIfscBankDetails,
      @NonNull TextView tvDialogWalletAddAccountIfscBranchDetails,
      @NonNull TextView tvDialogWalletAddAccountType,
      @NonNull TextView tvDialogWalletAddAccountUPIAccountName,
      @NonNull TextView tvDialogWalletAddAccountVerify,
      @NonNull TextView tvDialogWalletAddAccountWalletType) {
    this.rootView = rootView;
    this.btnDialogWalletAddAccount = btnDialogWalletAddAccount;
    this.btnDialogWalletAddAccountCheckIfsc = btnDialogWalletAddAccountCheckIfsc;
    this.checkboxDialogWalletDefaultAddress = checkboxDialogWalletDefaultAddress;
    this.etDialogWalletAddAccountBankAccountNo = etDialogWalletAddAccountBankAccountNo;
    this.etDialogWalletAddAccountBankConfirmAccountNo = etDialogWalletAddAccountBankConfirmAccountNo;
    this.etDialogWalletAddAccountBankHolderMobileNo = etDialogWalletAddAccountBankHolderMobileNo;
    this.etDialogWalletAddAccountBankHolderName = etDialogWalletAddAccountBankHolderName;
    this.etDialogWalletAddAccountIfsc = etDialogWalletAddAccountIfsc;
    this.etDialogWalletAddAccountUPIAddress = etDialogWalletAddAccountUPIAddress;
    this.etDialogWalletAddAccountWalletMobileNo = etDialogWalletAddAccountWalletMobileNo;
    this.llDialogWalletAddAccountBankContainer = llDialogWalletAddAccountBankContainer;
    this.llDialogWalletAddAccountButtonContainer = llDialogWalletAddAccountButtonContainer;
    this.llDialogWalletAddAccountIfscDetailsContainer = llDialogWalletAddAccountIfscDetailsContainer;
    this.llDialogWalletAddAccountUPIAccountNameContainer = llDialogWalletAddAccountUPIAccountNameContainer;
    this.llDialogWalletAddAccountUPIContainer = llDialogWalletAddAccountUPIContainer;
    this.llDialogWalletAddAccountWallet = llDialogWalletAddAccountWallet;
    this.llDialogWalletAddAccountWalletContainer = llDialogWalletAddAccountWalletContainer;
    this.rlDialogWalletAddAccountType = rlDialogWalletAddAccountType;
    this.rlDialogWalletAddAccountWalletType = rlDialogWalletAddAccountWalletType;
    this.tvDialogWalletAddAccountIfscBankDetails = tvDialogWalletAddAccountIfscBankDetails;
    this.tvDialogWalletAddAccountIfscBranchDetails = tvDialogWalletAddAccountIfscBranchDetails;
    this.tvDialogWalletAddAccountType = tvDialogWalletAddAccountType;
    this.tvDialogWalletAddAccountUPIAccountName = tvDialogWalletAddAccountUPIAccountName;
    this.tvDialogWalletAddAccountVerify = tvDialogWalletAddAccountVerify;
    this.tvDialogWalletAddAccountWalletType = tvDialogWalletAddAccountWalletType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are ignored and the root is returned detached.
   */
  @NonNull
  public static DialogWalletPayoutAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletPayoutAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that attaching stays under this method's control; parent is
    // passed only so the inflater can build layout params for it.
    View root = inflater.inflate(R.layout.dialog_wallet_payout_add_account, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException, before bind
      // runs.
      parent.addView(root);
    }
    // Any attach has already happened, so if bind throws, the root stays inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogWalletPayoutAddAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    // A break from any lookup skips the return and lands on the exception code after this block,
    // with id still holding the failed lookup's ID.
    missingId: {
      // Lookups run in field order; the first null decides the ID reported, even if later views
      // are missing too.
      id = R.id.btn_Dialog_Wallet_Add_Account;
      Button btnDialogWalletAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogWalletAddAccount == null) {
        break missingId;
      }

      id = R.id.btn_Dialog_Wallet_Add_Account_Check_Ifsc;
      Button btnDialogWalletAddAccountCheckIfsc = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogWalletAddAccountCheckIfsc == null) {
        break missingId;
      }

      // If the two buttons are found but this lookup returns null, id stays at
      // R.id.checkbox_Dialog_Wallet_Default_Address and the two buttons already found are dropped.
      id = R.id.checkbox_Dialog_Wallet_Default_Address;
      CheckBox checkboxDialogWalletDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDialogWalletDefaultAddress == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to EditText on assignment; a view with
      // this ID but another type throws ClassCastException instead of breaking out.
      id = R.id.et_Dialog_Wallet_Add_Account_Bank_Account_No;
      EditText etDialogWalletAddAccountBankAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (etDialogWalletAddAccountBankAccountNo == null) {
        break missingId;
      }

      // The two account-number fields are separate lookups, so each must have its own ID in the
      // layout for both checks to pass.
      id = R.id.et_Dialog_Wallet_Add_Account_Bank_Confirm_Account_No;
      EditText etDialogWalletAddAccountBankConfirmAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (etDialogWalletAddAccountBankConfirmAccountNo == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Wallet_Add_Account_Bank_Holder_Mobile_No;
      EditText etDialogWalletAddAccountBankHolderMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etDialogWalletAddAccountBankHolderMobileNo == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Wallet_Add_Account_Bank_Holder_Name;
      EditText etDialogWalletAddAccountBankHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etDialogWalletAddAccountBankHolderName == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Wallet_Add_Account_Ifsc;
      EditText etDialogWalletAddAccountIfsc = ViewBindings.findChildViewById(rootView, id);
      if (etDialogWalletAddAccountIfsc == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Wallet_Add_Account_UPI_Address;
      EditText etDialogWalletAddAccountUPIAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDialogWalletAddAccountUPIAddress == null) {
        break missingId;
      }

      id = R.id.et_Dialog_Wallet_Add_Account_Wallet_Mobile_No;
      EditText etDialogWalletAddAccountWalletMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etDialogWalletAddAccountWalletMobileNo == null) {
        break missingId;
      }

      // The container lookups follow the same rule as the leaf views: any that are absent stop
      // binding entirely.
      id = R.id.ll_Dialog_Wallet_Add_Account_Bank_Container;
      LinearLayout llDialogWalletAddAccountBankContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDialogWalletAddAccountBankContainer == null) {
        break missingId;
      }

      id = R.id.ll_Dialog_Wallet_Add_Account_Button_Container;
      LinearLayout llDialogWalletAddAccountButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDialogWalletAddAccountButtonContainer == null) {
        break missingId;
      }

      id = R.id.ll_Dialog_Wallet_Add_Account_Ifsc_Details_Container;
      LinearLayout llDialogWalletAddAccountIfscDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDialogWalletAddAccountIfscDetailsContainer == null) {
        break missingId;
      }

      id = R.id.ll_Dialog_Wallet_Add_Account_UPI_Account_Name_Container;
      LinearLayout llDialogWalletAddAccountUPIAccountNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDialogWalletAddAccountUPIAccountNameContainer == null) {
        break missingId;
      }

      id = R.id.ll_Dialog_Wallet_Add_Account_UPI_Container;
      LinearLayout llDialogWalletAddAccountUPIContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDialogWalletAddAccountUPIContainer == null) {
        break missingId;
      }

      id = R.id.ll_Dialog_Wallet_Add_Account_Wallet;
      LinearLayout llDialogWalletAddAccountWallet = ViewBindings.findChildViewById(rootView, id);
      if (llDialogWalletAddAccountWallet == null) {
        break missingId;
      }

      id = R.id.ll_Dialog_Wallet_Add_Account_Wallet_Container;
      LinearLayout llDialogWalletAddAccountWalletContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDialogWalletAddAccountWalletContainer == null) {
        break missingId;
      }

      // Must resolve to a RelativeLayout, or the assignment throws ClassCastException rather than
      // reporting the ID as missing.
      id = R.id.rl_Dialog_Wallet_Add_Account_Type;
      RelativeLayout rlDialogWalletAddAccountType = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogWalletAddAccountType == null) {
        break missingId;
      }

      id = R.id.rl_Dialog_Wallet_Add_Account_Wallet_Type;
      RelativeLayout rlDialogWalletAddAccountWalletType = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogWalletAddAccountWalletType == null) {
        break missingId;
      }

      // From here on, each TextView lookup is reached only after the 19 earlier views were all
      // found.
      id = R.id.tv_Dialog_Wallet_Add_Account_Ifsc_Bank_Details;
      TextView tvDialogWalletAddAccountIfscBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWalletAddAccountIfscBankDetails == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Wallet_Add_Account_Ifsc_Branch_Details;
      TextView tvDialogWalletAddAccountIfscBranchDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWalletAddAccountIfscBranchDetails == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Wallet_Add_Account_Type;
      TextView tvDialogWalletAddAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWalletAddAccountType == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Wallet_Add_Account_UPI_Account_Name;
      TextView tvDialogWalletAddAccountUPIAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWalletAddAccountUPIAccountName == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Wallet_Add_Account_Verify;
      TextView tvDialogWalletAddAccountVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWalletAddAccountVerify == null) {
        break missingId;
      }

      // This is the final lookup; if it succeeds, the return below always runs.
      id = R.id.tv_Dialog_Wallet_Add_Account_Wallet_Type;
      TextView tvDialogWalletAddAccountWalletType = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWalletAddAccountWalletType == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Because many
      // arguments share a type, a misplaced view compiles silently. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogWalletPayoutAddAccountBinding((LinearLayout) rootView,
          btnDialogWalletAddAccount, btnDialogWalletAddAccountCheckIfsc,
          checkboxDialogWalletDefaultAddress, etDialogWalletAddAccountBankAccountNo,
          etDialogWalletAddAccountBankConfirmAccountNo, etDialogWalletAddAccountBankHolderMobileNo,
          etDialogWalletAddAccountBankHolderName, etDialogWalletAddAccountIfsc,
          etDialogWalletAddAccountUPIAddress, etDialogWalletAddAccountWalletMobileNo,
          llDialogWalletAddAccountBankContainer, llDialogWalletAddAccountButtonContainer,
          llDialogWalletAddAccountIfscDetailsContainer,
          llDialogWalletAddAccountUPIAccountNameContainer,
          llDialogWalletAddAccountUPIContainer, llDialogWalletAddAccountWallet,
          llDialogWalletAddAccountWalletContainer, rlDialogWalletAddAccountType,
          rlDialogWalletAddAccountWalletType, tvDialogWalletAddAccountIfscBankDetails,
          tvDialogWalletAddAccountIfscBranchDetails, tvDialogWalletAddAccountType,
          tvDialogWalletAddAccountUPIAccountName, tvDialogWalletAddAccountVerify,
          tvDialogWalletAddAccountWalletType);
    }
    // Converts the ID left by the failed lookup into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
