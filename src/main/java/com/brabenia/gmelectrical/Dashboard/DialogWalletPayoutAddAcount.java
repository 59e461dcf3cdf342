/*
 * Shows a full-screen dialog for adding a payout account of type wallet, UPI or bank, using a
 * verify, then OTP, then add sequence. onCreate requests the wallet account types and, unless
 * Utility already holds a payout type list, that list too. Picking a type shows the matching input
 * block. Each successful verify stores the verified input and server values in fields. Add Account
 * compares the current input with those stored values before asking for an OTP, and when the OTP
 * dialog closes with isOtpVerified set, the final add request is built from the stored fields.
 * Every server reply arrives in volleyResponse keyed by the tag string each api method passes, so
 * a tag and its branch must match.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.PayoutTypeData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogWalletPayoutAddAcount extends Dialog implements View.OnClickListener, VolleyResponse {

    /**
     * Relative endpoint paths handed to VConnectivity together with a tag; the branch in
     * volleyResponse that handles a reply is chosen by that tag, not by the path.
     */
    private String urlGetPayoutTypeList = "cashback/v1.0/payout/getpayouttypelist";
    private String urlWalletList = "cashback/v1.0/payout/getaccounttypelist";
    private String urlVerifyWalletAccount = "cashback/v1.0/payout/verifypaytmaccount";
    private String urlVerifyUpiAddress = "cashback/v1.0/payout/verifyupiaddress";
    private String urlVerifyBankAccount = "cashback/v1.0/payout/verifybankaccount";
    private String urlAddAccount = "cashback/v1.0/payout/adduserpayoutaccount";
    private String urlCheckIfsc = "cashback/v1.0/payout/getbankdetailsfromifsccode";
    private String urlSendOtp = "cashback/v1.0/payout/sendotp";

    /**
     * Slno of the payout type picked in the type picker, sent as PayoutTypeID by every verify and
     * by the add request.
     */
    private String strPayTypeId = "";
    /**
     * Holds "wallet", "upi" or "bank" after a matching pick. It stays empty until the first pick,
     * so Verify and Add Account match no branch until then. An unmatched pick leaves the previous
     * value in place.
     */
    private String strSelectedType = "";
    /**
     * Set by whichever verify reply succeeded last, whatever its type, and sent as VerificationID
     * in the add request.
     */
    private String strVerificationId = "";
    private String strBeneficiaryName = "";
    /**
     * Defaults to "0"; the wallet picker overwrites it with the chosen wallet's Slno. Picking UPI
     * or bank resets it to "0", but picking wallet again keeps any earlier wallet choice.
     */
    private String accountTypeID = "0";
    /**
     * Payload string from the wallet verify reply, passed back unchanged as
     * WalletVerificationPayload.
     */
    private String strPayload = "";
    /**
     * These snapshots hold input as it stood when its verification succeeded (the IFSC one when
     * the lookup succeeded). Add Account compares the live fields against them, so editing a field
     * after verifying forces a new verify.
     */
    private String strUpiAddress = "";
    private String strWalletNo = "";
    private String strIfscCode = "";
    private String strBankAccountNo = "";
    private String strBankholderName = "";
    /**
     * Becomes true only when the add request returns StatusCode 200; read through isAccountAdded.
     */
    boolean accountAdded;


    LinearLayout ll_Wallet_Container, ll_UPI_Container, ll_Bank_Container, ll_Add_Account_Button_Container;

    RelativeLayout rl_Type, rl_Wallet_Type;

    TextView tv_Account_Type, tv_Verify, tv_Wallet_Type;
    EditText et_UPI_Address, et_Wallet_Mobile_No, et_Bank_Confirm_Account_No, et_Bank_Account_No, et_Bank_Holder_Name, et_Ifsc, et_Bank_Holder_Mobile_No;
    LinearLayout ll_UPI_Account_Name_Container, ll_Ifsc_Details_Container;
    TextView tv_UPI_Account_Name, tv_Ifsc_Bank_Details, tv_Ifsc_Branch_Details;
    Button btn_Check_Ifsc;
    CheckBox checkbox_Default_Address;
    Button btn_Add_Account;
    /**
     * Filled by the GetWalletlist reply; the wallet picker shows its AccountType values and uses
     * the tapped index to read Slno back from it.
     */
    private ArrayList<WalletData> arrWallet;

    /**
     * Backs typeAdapter. A tapped position is also used as an index into Utility's payout type
     * list, so both lists must be filled in the same order.
     */
    ArrayList<String> arrItems = new ArrayList<String>();
    private ArrayAdapter<String> typeAdapter;
    private AlertDialog alertDialogType;


    /**
     * Opens with the FullScreenDialogStyle theme; onCreate below also stretches the window to
     * match parent in both directions.
     */
    public DialogWalletPayoutAddAcount(Context context) {
        super(context, R.style.FullScreenDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_wallet_payout_add_account);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER);

        TextView tv_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Back = findViewById(R.id.rl_Header_Back);

        tv_Header_Black.setText("Add Account");
        rl_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Both list requests go out before the views are looked up. Their reply branches touch
        // only arrWallet, arrItems and typeAdapter, never views.
        apiGetWalletlist();

        // A non-empty cached list in Utility skips the network call and copies the type names
        // straight into arrItems, keeping the cache's order.
        if (Utility.getInstance().getArrPayOutTypeList().size() == 0)
            apiGetPayoutTypelist();
        else {
            for (int i = 0; i < Utility.getInstance().getArrPayOutTypeList().size(); i++) {
                arrItems.add(Utility.getInstance().getArrPayOutTypeList().get(i).getPayoutType());
            }
        }

        arrWallet = new ArrayList<>();
        tv_Verify = findViewById(R.id.tv_Dialog_Wallet_Add_Account_Verify);
        tv_UPI_Account_Name = findViewById(R.id.tv_Dialog_Wallet_Add_Account_UPI_Account_Name);
        tv_Ifsc_Branch_Details = findViewById(R.id.tv_Dialog_Wallet_Add_Account_Ifsc_Branch_Details);
        tv_Ifsc_Bank_Details = findViewById(R.id.tv_Dialog_Wallet_Add_Account_Ifsc_Bank_Details);
        tv_Wallet_Type = findViewById(R.id.tv_Dialog_Wallet_Add_Account_Wallet_Type);
        btn_Add_Account = findViewById(R.id.btn_Dialog_Wallet_Add_Account);

        rl_Type = findViewById(R.id.rl_Dialog_Wallet_Add_Account_Type);
        rl_Wallet_Type = findViewById(R.id.rl_Dialog_Wallet_Add_Account_Wallet_Type);

        ll_Wallet_Container = findViewById(R.id.ll_Dialog_Wallet_Add_Account_Wallet_Container);
        ll_UPI_Container = findViewById(R.id.ll_Dialog_Wallet_Add_Account_UPI_Container);
        ll_Bank_Container = findViewById(R.id.ll_Dialog_Wallet_Add_Account_Bank_Container);
        ll_Add_Account_Button_Container = findViewById(R.id.ll_Dialog_Wallet_Add_Account_Button_Container);


        tv_Account_Type = findViewById(R.id.tv_Dialog_Wallet_Add_Account_Type);

        et_UPI_Address = findViewById(R.id.et_Dialog_Wallet_Add_Account_UPI_Address);
        et_Ifsc = findViewById(R.id.et_Dialog_Wallet_Add_Account_Ifsc);
        et_Bank_Holder_Mobile_No = findViewById(R.id.et_Dialog_Wallet_Add_Account_Bank_Holder_Mobile_No);
        et_Wallet_Mobile_No = findViewById(R.id.et_Dialog_Wallet_Add_Account_Wallet_Mobile_No);
        et_Bank_Holder_Name = findViewById(R.id.et_Dialog_Wallet_Add_Account_Bank_Holder_Name);
        et_Bank_Account_No = findViewById(R.id.et_Dialog_Wallet_Add_Account_Bank_Account_No);
        et_Bank_Confirm_Account_No = findViewById(R.id.et_Dialog_Wallet_Add_Account_Bank_Confirm_Account_No);

        ll_UPI_Account_Name_Container = findViewById(R.id.ll_Dialog_Wallet_Add_Account_UPI_Account_Name_Container);
        ll_Ifsc_Details_Container = findViewById(R.id.ll_Dialog_Wallet_Add_Account_Ifsc_Details_Container);

        btn_Check_Ifsc = findViewById(R.id.btn_Dialog_Wallet_Add_Account_Check_Ifsc);
        checkbox_Default_Address = findViewById(R.id.checkbox_Dialog_Wallet_Default_Address);


        // One shared onClick handles these five views by comparing the clicked view against each
        // field.
        tv_Verify.setOnClickListener(this);
        btn_Add_Account.setOnClickListener(this);
        rl_Type.setOnClickListener(this);
        rl_Wallet_Type.setOnClickListener(this);
        btn_Check_Ifsc.setOnClickListener(this);

        accountAdded = false;



        // The type picker is built once and reused by every rl_Type click. Its adapter wraps
        // arrItems itself, so a later notifyDataSetChanged shows names added after creation.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Type");
        typeAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.select_dialog_item, arrItems);
        builder.setAdapter(typeAdapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {

                // Any pick reveals the Add Account button but disables it; a successful verify
                // reply is the only place in this dialog that enables it again.
                tv_Account_Type.setText(arrItems.get(item));
                ll_Add_Account_Button_Container.setVisibility(View.VISIBLE);
                btn_Add_Account.setEnabled(false);
                strPayTypeId = Utility.getInstance().getArrPayOutTypeList().get(item).getSlno();

                // Types are matched by lowercase substring in wallet, upi, bank order. For
                // example, "Bank Transfer" becomes "bank", and a name containing both "wallet" and
                // "upi" counts as wallet.
                if (Utility.getInstance().getArrPayOutTypeList().get(item).getPayoutType().toLowerCase().contains("wallet")) {
                    strSelectedType = "wallet";
                    ll_Wallet_Container.setVisibility(View.VISIBLE);
                    ll_UPI_Container.setVisibility(View.GONE);
                    ll_Bank_Container.setVisibility(View.GONE);
                } else if (Utility.getInstance().getArrPayOutTypeList().get(item).getPayoutType().toLowerCase().contains("upi")) {
                    strSelectedType = "upi";
                    accountTypeID = "0";
                    ll_UPI_Container.setVisibility(View.VISIBLE);
                    ll_Wallet_Container.setVisibility(View.GONE);
                    ll_Bank_Container.setVisibility(View.GONE);
                } else if (Utility.getInstance().getArrPayOutTypeList().get(item).getPayoutType().toLowerCase().contains("bank")) {
                    strSelectedType = "bank";
                    accountTypeID = "0";
                    ll_Wallet_Container.setVisibility(View.GONE);
                    ll_UPI_Container.setVisibility(View.GONE);
                    ll_Bank_Container.setVisibility(View.VISIBLE);
                } else {
                    ll_Wallet_Container.setVisibility(View.GONE);
                    ll_UPI_Container.setVisibility(View.GONE);
                    ll_Bank_Container.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "Coming Soon", Toast.LENGTH_LONG).show();
                }

            }
        });
        alertDialogType = builder.create();
    }

    /**
     * Called from the success alert's click listener in the Add Account reply branch.
     */
    public void closeWalletDialog() {
        dismiss();
    }

    @Override
    public void onClick(View view) {
        // Verify runs only with a connection and only for the selected type. tv_Verify is made
        // unclickable before each request and made clickable again in the matching reply branch or
        // in errorResponse.
        if (view == tv_Verify) {
            if (Utility.getInstance().CheckConnection(getContext())) {
                if (strSelectedType.equalsIgnoreCase("upi")) {
                    // The only UPI check is that an "@" appears; for example "name@bank" passes
                    // and "namebank" is rejected.
                    if (et_UPI_Address.getText().toString().contains("@")) {
                        tv_Verify.setClickable(false);
                        apiVerifyUPIaddress();
                    } else {
                        Utility.getInstance().ShowAlertDialog(getContext(), "Please enter valid upi address");
                    }
                }
                if (strSelectedType.equalsIgnoreCase("wallet")) {
                    // Requires exactly 10 characters; the characters themselves are not checked.
                    if (et_Wallet_Mobile_No.getText().toString().length() == 10) {
                        tv_Verify.setClickable(false);
                        apiVerifyWalletAccount();
                    } else {
                        Utility.getInstance().ShowAlertDialog(getContext(), "Please enter valid mobile number");
                    }
                }
                if (strSelectedType.equalsIgnoreCase("bank")) {
                    // Bank checks run in order and stop at the first failure. The IFSC lookup must
                    // have filled the bank name, the account number must be non-empty, the
                    // confirmation must equal it after trimming, and the holder name must be
                    // non-empty.
                    if (tv_Ifsc_Bank_Details.getText().toString().isEmpty() ) {
                        Utility.getInstance().ShowAlertDialog(getContext(), "Please enter valid ifsc code");
                    }  else if(et_Bank_Account_No.getText().toString().isEmpty()){
                        Utility.getInstance().ShowAlertDialog(getContext(), "Please enter Account Number");
                    }else if(!et_Bank_Account_No.getText().toString().trim().equals(et_Bank_Confirm_Account_No.getText().toString().trim())){
                        Utility.getInstance().ShowAlertDialog(getContext(), "Please enter Same Account Number");
                    }else if(et_Bank_Holder_Name.getText().toString().isEmpty()){
                        Utility.getInstance().ShowAlertDialog(getContext(), "Please enter Account Holder Name");
                    }else {
                        tv_Verify.setClickable(false);
                        apiVerifyBankAccount();
                    }
                }
            }
        } else if (view == btn_Check_Ifsc) {
            // An empty IFSC field is ignored with no message, and the lookup is sent without the
            // connection check Verify uses.
            if (!et_Ifsc.getText().toString().isEmpty()) {
                apiCheckIfscCode();
            }
        } else if (view == btn_Add_Account) {
            // Each type compares the current input, ignoring case, with the snapshot taken at its
            // last successful verify; only a match requests the OTP.
            if (strSelectedType.equalsIgnoreCase("upi")) {
                if (et_UPI_Address.getText().toString().equalsIgnoreCase(strUpiAddress))
                    apiSendOtp();
                else
                    Utility.getInstance().ShowAlertDialog(getContext(), "Please verify UPI Address");
            }
            if (strSelectedType.equalsIgnoreCase("wallet")) {
                if (et_Wallet_Mobile_No.getText().toString().equalsIgnoreCase(strWalletNo))
                    apiSendOtp();
                else
                    Utility.getInstance().ShowAlertDialog(getContext(), "Please verify Mobile Number");
            }
            if (strSelectedType.equalsIgnoreCase("bank")) {
                // The IFSC is compared with strIfscCode from the lookup reply, not from bank
                // verify. The mobile check needs at least 10 characters, so for example 11
                // characters pass.
                if (!et_Ifsc.getText().toString().equalsIgnoreCase(strIfscCode))
                    Utility.getInstance().ShowAlertDialog(getContext(), "Please verify IFSC Code");
                else if (!et_Bank_Account_No.getText().toString().equalsIgnoreCase(strBankAccountNo))
                    Utility.getInstance().ShowAlertDialog(getContext(), "Please verify Bank Account Number");
                else if (!et_Bank_Holder_Name.getText().toString().equalsIgnoreCase(strBankholderName))
                    Utility.getInstance().ShowAlertDialog(getContext(), "Please verify the account holder name again");
                else if (et_Bank_Holder_Mobile_No.getText().toString().length() < 10)
                    Utility.getInstance().ShowAlertDialog(getContext(), "Please enter valid 10 digit Mobile number");
                else
                    apiSendOtp();
            }

        } else if (view == rl_Type) {
            // The isShowing check stops a second tap from stacking another copy of the same
            // picker.
            if (alertDialogType != null) {
                if (!alertDialogType.isShowing()) {
                    alertDialogType.show();
                }
            }
        } else if (view == rl_Wallet_Type) {
            // The row stays unclickable while its picker is up, so repeated taps cannot open
            // several pickers; the dismiss listener turns it back on.
            rl_Wallet_Type.setClickable(false);
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Wallet Type");
            // This local list shadows the arrItems field and is rebuilt from arrWallet on each
            // open, so it reflects the latest wallet list reply.
            final ArrayList<String> arrItems = new ArrayList<>();
            for (int i = 0; i < arrWallet.size(); i++) {
                arrItems.add(arrWallet.get(i).getAccountType());
            }

            builder.setItems(arrItems.toArray(new String[arrItems.size()]), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    // The chosen wallet's Slno becomes accountTypeID, which wallet verify and the
                    // add request then send.
                    tv_Wallet_Type.setText(arrWallet.get(item).AccountType);
                    accountTypeID = arrWallet.get(item).getSlno();
                }
            });
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    rl_Wallet_Type.setClickable(true);
                }
            });
            builder.show();
        }
    }

    /**
     * Every request body repeats the same user fields taken from Utility plus a fixed
     * OrganizationId of 1. A JSONException from put is only printed, and the request is still sent
     * with whatever was added before it.
     */
    public void apiGetPayoutTypelist() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("UserId", Utility.getInstance().getSlNo(getContext()));
            obj.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            obj.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            obj.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            obj.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlGetPayoutTypeList, "GetPayoutTypeList", obj, this);
    }

    /**
     * PayoutID is fixed to "1" in this request; the reply fills arrWallet.
     */
    public void apiGetWalletlist() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("PayoutID", "1");

            obj.put("UserId", Utility.getInstance().getSlNo(getContext()));
            obj.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            obj.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            obj.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            obj.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlWalletList, "GetWalletlist", obj, this);
    }

    /**
     * Sends the IFSC exactly as typed. A 200 reply fills the bank and branch texts, which bank
     * verify then requires.
     */
    public void apiCheckIfscCode() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("IFSCCode", et_Ifsc.getText().toString());

            obj.put("UserId", Utility.getInstance().getSlNo(getContext()));
            obj.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            obj.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            obj.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            obj.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlCheckIfsc, "Check Ifsc Code", obj, this);
    }

    /**
     * Sends accountTypeID, which is still "0" when no wallet type has been picked.
     */
    public void apiVerifyWalletAccount() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("PayoutTypeID", strPayTypeId);
            obj.put("AccountTypeID", accountTypeID);
            obj.put("UserAccountMobileNo", et_Wallet_Mobile_No.getText().toString());

            obj.put("UserId", Utility.getInstance().getSlNo(getContext()));
            obj.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            obj.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            obj.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            obj.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlVerifyWalletAccount, "verify wallet account", obj, this);

    }


    /**
     * AccountTypeID is sent as the integer 0 here, unlike the string forms in the other requests.
     * BankName is copied from the text the IFSC lookup filled in.
     */
    public void apiVerifyBankAccount() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("PayoutTypeID", strPayTypeId);
            obj.put("AccountTypeID", 0);
            obj.put("BankName", tv_Ifsc_Bank_Details.getText().toString());
            obj.put("AccountHolderName", et_Bank_Holder_Name.getText().toString());
            obj.put("BankAccountNo", et_Bank_Account_No.getText().toString());
            obj.put("IFSCCode", et_Ifsc.getText().toString());

            obj.put("UserId", Utility.getInstance().getSlNo(getContext()));
            obj.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            obj.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            obj.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            obj.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlVerifyBankAccount, "verify bank account", obj, this);

    }


    /**
     * Sends the UPI address as typed; the reply supplies the account name shown under it and a
     * VerificationID.
     */
    public void apiVerifyUPIaddress() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("PayoutTypeID", strPayTypeId);
            obj.put("AccountTypeID", "0");
            obj.put("UPIAddress", et_UPI_Address.getText().toString());

            obj.put("UserId", Utility.getInstance().getSlNo(getContext()));
            obj.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            obj.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            obj.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            obj.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlVerifyUpiAddress, "Verify Upi Address", obj, this);
    }


    /**
     * ContactNo is the logged-in user's stored mobile number, not the number typed into the form,
     * and ReSend is "0". The reply carries the OTP and mobile number handed to the OTP dialog.
     */
    public void apiSendOtp() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("ContactNo", Utility.getInstance().getMobileNo(getContext()));
            obj.put("ReSend", "0");

            obj.put("UserId", Utility.getInstance().getSlNo(getContext()));
            obj.put("Deviceid", Utility.getInstance().getDeviceId(getContext()));
            obj.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            obj.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            obj.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlSendOtp, "sendotp", obj, this);

    }

    /**
     * Sends the fields of all three types whatever was selected. Types not chosen contribute their
     * empty defaults or values left by earlier verifies in this dialog. IsVerified and
     * IsOTPVerified are literal true because this is reached only from the OTP dialog's dismiss
     * listener once isOtpVerified is set.
     */
    public void apiAddAccount() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("VerificationID", strVerificationId);
            obj.put("PayoutTypeID", strPayTypeId);
            obj.put("AccountTypeID", accountTypeID);
            obj.put("UserName", String.valueOf(Utility.getInstance().getUserName()));
            obj.put("UserAccountMobileNo", strWalletNo);
            obj.put("WalletVerificationPayload", strPayload);
            obj.put("UPIAddress", strUpiAddress);
            obj.put("UPIName", tv_UPI_Account_Name.getText().toString());
            obj.put("BankName", tv_Ifsc_Bank_Details.getText());
            obj.put("AccountHolderName", strBankholderName);
            obj.put("BankAccountNo", strBankAccountNo);
            obj.put("IFSCCode", strIfscCode);
            obj.put("BankBeneName", strBeneficiaryName);
            obj.put("IsDefault", checkbox_Default_Address.isChecked());
            obj.put("IsVerified", true);
            obj.put("IsOTPVerified", true);
            obj.put("Remark", "");
            // Location values are read from Utility at send time, not captured when the dialog
            // opened.
            obj.put("Lat", Utility.getInstance().getCurLat());
            obj.put("Lng", Utility.getInstance().getCurLong());
            obj.put("Location", Utility.getInstance().getCurAddress());

            obj.put("UserId", Utility.getInstance().getSlNo(getContext()));
            obj.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            obj.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            obj.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            obj.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlAddAccount, "Add Account", obj, this);
    }

    /**
     * Tags are matched ignoring case. A 200 StatusCode means the first object of Data holds the
     * result; any other code means the first object of Errors holds ErrorMsg, which is shown in an
     * alert.
     */
    @Override
    public void volleyResponse(JSONObject result, String tag) {
        if (tag.equalsIgnoreCase("Verify Upi Address")) {
            // Verify is re-enabled before the status check, so a failed verify can be retried at
            // once.
            tv_Verify.setClickable(true);
            if (result.optInt("StatusCode") == 200) {
                JSONArray jsonArray = result.optJSONArray("Data");
                JSONObject jsonObject = jsonArray.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(getContext(), "UPI Address verified Successfully");
                ll_UPI_Account_Name_Container.setVisibility(View.VISIBLE);
                // The name returned by the server is shown under the address and later sent as
                // UPIName in the add request.
                tv_UPI_Account_Name.setText(jsonObject.optString("Name"));
                strVerificationId = jsonObject.optString("VerificationID");
                // Stores the address as verified; Add Account requires the field to still match
                // it.
                strUpiAddress = et_UPI_Address.getText().toString();
                btn_Add_Account.setEnabled(true);
            } else {
                JSONArray jsonArray = new JSONArray();
                jsonArray = result.optJSONArray("Errors");
                JSONObject jsonObject = jsonArray.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(getContext(), jsonObject.optString("ErrorMsg"));
            }
        } else if (tag.equalsIgnoreCase("verify bank account")) {
            tv_Verify.setClickable(true);
            if (result.optInt("StatusCode") == 200) {
                JSONArray jsonArray = result.optJSONArray("Data");
                JSONObject jsonObject = jsonArray.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(getContext(), "Bank Details verified Successfully");
                // Holder name and account number are stored as verified; the IFSC was stored
                // earlier, when the lookup succeeded.
                strBankholderName= et_Bank_Holder_Name.getText().toString();
                strBankAccountNo= et_Bank_Account_No.getText().toString();
                strBeneficiaryName = jsonObject.optString("BeneficiaryName");
                strVerificationId = jsonObject.optString("VerificationID");
                btn_Add_Account.setEnabled(true);

            } else {
                JSONArray jsonArray = new JSONArray();
                jsonArray = result.optJSONArray("Errors");
                JSONObject jsonObject = jsonArray.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(getContext(), jsonObject.optString("ErrorMsg"));
            }
        } else if (tag.equalsIgnoreCase("verify wallet account")) {
            tv_Verify.setClickable(true);
            if (result.optInt("StatusCode") == 200) {
                JSONArray jsonArray = result.optJSONArray("Data");
                JSONObject jsonObject = jsonArray.optJSONObject(0);
                // The server's VerificationStatus text is shown as the message, not a fixed
                // success string.
                Utility.getInstance().ShowAlertDialog(getContext(), jsonObject.optString("VerificationStatus"));
                strVerificationId = jsonObject.optString("VerificationID");
                strWalletNo = et_Wallet_Mobile_No.getText().toString();
                strPayload = jsonObject.optString("Payload");
                btn_Add_Account.setEnabled(true);
            } else {
                JSONArray jsonArray = new JSONArray();
                jsonArray = result.optJSONArray("Errors");
                JSONObject jsonObject = jsonArray.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(getContext(), jsonObject.optString("ErrorMsg"));
            }
        } else if (tag.equalsIgnoreCase("Check Ifsc Code")) {
            if (result.optInt("StatusCode") == 200) {
                JSONArray jsonArray = result.optJSONArray("Data");
                JSONObject jsonObject = jsonArray.optJSONObject(0);
                // Stores the IFSC field's text at the time the reply arrives. Filling
                // tv_Ifsc_Bank_Details is what lets bank verify get past its first check.
                strIfscCode = et_Ifsc.getText().toString();
                ll_Ifsc_Details_Container.setVisibility(View.VISIBLE);
                tv_Ifsc_Bank_Details.setText(jsonObject.optString("BankName"));
                tv_Ifsc_Branch_Details.setText(jsonObject.optString("BankBranchName"));
            } else {
                JSONArray jsonArray = new JSONArray();
                jsonArray = result.optJSONArray("Errors");
                JSONObject jsonObject = jsonArray.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(getContext(), jsonObject.optString("ErrorMsg"));
            }
        } else if (tag.equalsIgnoreCase("Add Account")) {
            if (result.optInt("StatusCode") == 200) {
                JSONArray jsonArray = result.optJSONArray("Data");
                JSONObject jsonObject = jsonArray.optJSONObject(0);
                // The flag is set before the alert appears; the dialog closes only when the
                // alert's button is clicked.
                accountAdded = true;
                Utility.getInstance().ShowAlertDialogWithClick(getContext(), jsonObject.optString("StatusMessage"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        closeWalletDialog();
                    }
                });
            } else {
                JSONArray jsonArray = new JSONArray();
                jsonArray = result.optJSONArray("Errors");
                JSONObject jsonObject = jsonArray.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(getContext(), jsonObject.optString("ErrorMsg"));
            }
        } else if (tag.equalsIgnoreCase("GetPayoutTypeList")) {
            if (result.optInt("StatusCode") == 200) {
                JSONArray jsonArray = result.optJSONArray("Data");
                // A freshly built list replaces Utility's cache, so later dialogs skip this
                // request. arrItems is cleared and refilled in the same order, keeping picker
                // positions aligned with the cache.
                ArrayList<PayoutTypeData> arrayList = Utility.getInstance().getArrPayOutTypeList();
                arrayList = new ArrayList<PayoutTypeData>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonobj = jsonArray.optJSONObject(i);
                    PayoutTypeData payoutTypeData = new PayoutTypeData();
                    payoutTypeData.setPayoutType(jsonobj.optString("PayoutType"));
                    payoutTypeData.setSlno(jsonobj.optString("Slno"));
                    arrayList.add(payoutTypeData);
                }
                Utility.getInstance().setArrPayOutTypeList(arrayList);
                arrItems.clear();
                for (int i = 0; i < arrayList.size(); i++) {
                    arrItems.add(arrayList.get(i).getPayoutType());
                }
                // This request is sent in onCreate before typeAdapter is created, so the adapter
                // may not exist yet. arrItems is filled either way and the adapter wraps it once
                // built.
                if (typeAdapter != null)
                    typeAdapter.notifyDataSetChanged();
            }
        } else if (tag.equalsIgnoreCase("GetWalletlist")) {
            if (result.optInt("StatusCode") == 200) {
                JSONArray jsonArray = result.optJSONArray("Data");
                // Replaced wholesale on each 200 reply. An open wallet picker keeps its own copy
                // of the names but reads Slno from this list by index.
                arrWallet = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonobj = jsonArray.optJSONObject(i);
                    WalletData data = new WalletData();
                    data.setAccountType(jsonobj.optString("AccountType"));
                    data.setSlno(jsonobj.optString("Slno"));
                    arrWallet.add(data);
                }
            }
        } else if (tag.equalsIgnoreCase("sendotp")) {
            if (result.optInt("StatusCode") == 200) {
                JSONArray jsonArray = result.optJSONArray("Data");
                JSONObject jsonObject = jsonArray.optJSONObject(0);

                // The OTP and mobile number from the reply go to DialogVerifyAddAccountOtp. When
                // it closes, the add request is sent only if its isOtpVerified flag is set;
                // otherwise nothing further happens.
                DialogVerifyAddAccountOtp dialogCounterBoyScanOtp = new DialogVerifyAddAccountOtp(getContext(), jsonObject.optString("OTP"), jsonObject.optString("UserMobileNo"));
                dialogCounterBoyScanOtp.show();
                dialogCounterBoyScanOtp.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if(dialogCounterBoyScanOtp.isOtpVerified)
                            apiAddAccount();

                    }
                });

            } else {
                JSONArray jsonArray = new JSONArray();
                jsonArray = result.optJSONArray("Errors");
                JSONObject jsonObject2 = jsonArray.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(getContext(), jsonObject2.optString("ErrorMsg"));
            }
        }


    }

    /**
     * Only tv_Verify is restored on a failed request. Other tags give no feedback here, and
     * rl_Wallet_Type is left to its own dismiss listener.
     */
    @Override
    public void errorResponse(String tag, String message) {
        tv_Verify.setClickable(true);
    }

    /**
     * Holds one wallet entry from the wallet list reply, with its Slno and AccountType kept as
     * strings. It is an inner class, so each instance is tied to a dialog instance.
     */
    public class WalletData {
        String Slno;
        String AccountType;

        public String getSlno() {
            return Slno;
        }

        public void setSlno(String slno) {
            Slno = slno;
        }

        public String getAccountType() {
            return AccountType;
        }

        public void setAccountType(String accountType) {
            AccountType = accountType;
        }
    }

    /**
     * Reports whether an add request got a 200 reply while this dialog was open, readable after it
     * is dismissed.
     */
    public boolean isAccountAdded() {
        return accountAdded;
    }
}
