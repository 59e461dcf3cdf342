/*
 * Shows a dialog for moving the wallet balance to a verified payout account and for previewing the
 * TDS that will be deducted. onCreate shows the passed account and the wallet total, then requests
 * the verified account list. The reply for the preselected account sets the minimum amount and the
 * TDS figures, and it prefills the amount when the wallet covers that minimum. The text watcher
 * reads those TDS fields on every edit. The Transfer button validates the input and posts it, and
 * volleyResponse tells the two replies apart by their request tag.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.VerifiedAccountData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both listener interfaces so that it can pass itself to VConnectivity and to each
 * clickable view.
 */
public class DialogTransferAmount extends Dialog implements VolleyResponse, View.OnClickListener {

    // Layout
    private EditText et_Transfer_Amount;
    private TextView tv_Selected_Account,tv_Wallet_Amount, tv_Minimum_Amount, tv_TDS_Amount;
    private RelativeLayout rl_Dialog_Payout_Transfer_Account;
    private Button btn_Dialog_Payout_Transfer;
    private ImageView imv_Dialog_Payout_Transfer_Close;

    // API Variable
    private String urlGetVerifiedAccountList = "cashback/v1.0/payout/getverifieduseraccountdetaillist";
    private String urlTransfer = "payu/v1.0/payout/manual-transfer-amount";

    // Extra Variable
    private Context mContext;
    /**
     * Stays -1 until the account list reply arrives, so before then any non-negative amount passes
     * the minimum check (0 < -1 is false).
     */
    private int minimumAmount=-1;
    ArrayList<String> arrAccounts = new ArrayList<>();
    /**
     * These two lists and arrList are filled in the same loop, so index i in each refers to the
     * same account.
     */
    private ArrayList<String> arrVerifiedAccount, arrVerifiedAccountId;
    /**
     * Starts as the constructor's account and changes when an account is picked; an empty value
     * blocks the transfer.
     */
    private String strAccountId = "";
    /**
     * Only when this is true does the next account list reply open the account picker; the reply
     * resets it.
     */
    private boolean isViewClicked = false;
    /**
     * Null until the list reply finds the current account, so the watcher's TDS math throws before
     * then and its catch skips the update.
     */
    private Double tdsPayout,tdsLimit,tdsPercent;
    private final String userAccountID;
    private final String accountDetails;
    /**
     * Generated once per onCreate, so repeated Transfer taps in one showing send the same
     * RequestAppGuid.
     */
    String strGUID = "";
    private ArrayList<VerifiedAccountData> arrList;

    /**
     * details is shown as the account label until the list reply swaps in the server's
     * AccountName.
     */
    public DialogTransferAmount(Context context,String userAccountID,String details) {
        super(context);
        mContext = context;
        this.userAccountID = userAccountID;
        this.accountDetails = details;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_payout_transfer_amount);
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int width = RelativeLayout.LayoutParams.MATCH_PARENT;
        int height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        // Full width and content height; the window is centered vertically.
        getWindow().setLayout(width, height);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setTitle("");
        et_Transfer_Amount = findViewById(R.id.et_Dialog_Payout_Transfer_Amount);
        rl_Dialog_Payout_Transfer_Account = findViewById(R.id.rl_Dialog_Payout_Transfer_Account);
        tv_Selected_Account = findViewById(R.id.tv_Dialog_Payout_Transfer_Selected_Account);
        tv_Wallet_Amount = findViewById(R.id.tv_Wallet_History_Wallet_Amount);
        tv_Minimum_Amount = findViewById(R.id.tv_Dialog_Payout_Minimum_Amount);
        tv_TDS_Amount = findViewById(R.id.tv_Dialog_Payout_TDS_Amount);
        btn_Dialog_Payout_Transfer = findViewById(R.id.btn_Dialog_Payout_Transfer);
        imv_Dialog_Payout_Transfer_Close = findViewById(R.id.imv_Dialog_Payout_Transfer_Close);

        arrAccounts = new ArrayList<>();
        arrVerifiedAccount = new ArrayList<>();
        arrVerifiedAccountId = new ArrayList<>();
        rl_Dialog_Payout_Transfer_Account.setOnClickListener(this);
        btn_Dialog_Payout_Transfer.setOnClickListener(this);
        imv_Dialog_Payout_Transfer_Close.setOnClickListener(this);

        isViewClicked = false;

        strGUID = UUID.randomUUID().toString();
        tv_Selected_Account.setText(accountDetails);
        strAccountId =  userAccountID;

        // The wallet total is formatted as rupees here but read as a plain number string later,
        // for the prefill and the minimum check.
        tv_Wallet_Amount.setText(Utility.getInstance().rupeeFormat(String.valueOf(Utility.getInstance().getTotalWalletAmount())));

        et_Transfer_Amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Anything Double.parseDouble rejects, such as "." while typing, lands in the
                // catch and leaves the TDS line unchanged.
                try {
                    if (!et_Transfer_Amount.getText().toString().isEmpty()) {
                        Double amount = Double.parseDouble(et_Transfer_Amount.getText().toString());
                        // TDS is charged only on the part above the remaining yearly payout limit
                        Double balance = Math.max(0, tdsLimit - tdsPayout);
                        if (amount > balance) {
                            // Example: limit 50000, payout 45000, balance 5000; amount 8000 at 5
                            // percent gives (8000 - 5000) * 5 / 100 = 150.0, and 7850.0 is shown
                            // as received.
                            Double tdsAmount = ((amount - balance) * tdsPercent) / 100;
                            // Rounds to paise: 12.345 * 100 = 1234.5, Math.round gives 1235, and
                            // dividing by 100.0 gives 12.35.
                            tdsAmount = Math.round(tdsAmount * 100) / 100.0;
                            tv_TDS_Amount.setVisibility(View.VISIBLE);
                            tv_TDS_Amount.setText("You will receive amount ₹ " + ((amount - tdsAmount)) + "\n" +
                                    "And amount ₹ " + (tdsAmount) + " will be deducted as TDS.");
                        } else {
                            tv_TDS_Amount.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                }


            }
        });

        arrList = new ArrayList<>();
        apiGetVerifiedAccountList();

    }

    private void dismissDialog() {
        dismiss();
    }

    /**
     * Accepts anything Double.parseDouble accepts, including surrounding whitespace and exponent
     * forms such as "1e3".
     */
    private boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The reply comes back to volleyResponse under the tag "GetVerifiedAccountList";
     * OrganizationId is always sent as 1.
     */
    public void apiGetVerifiedAccountList() {
        JSONObject objBodyParam = new JSONObject();
        try {
            objBodyParam.put("UserId", Utility.getInstance().getSlNo(mContext));
            objBodyParam.put("DeviceId", Utility.getInstance().getDeviceId(mContext));
            objBodyParam.put("UserCategory", Utility.getInstance().getUsercat(mContext));
            objBodyParam.put("MobileNo", Utility.getInstance().getMobileNo(mContext));
            objBodyParam.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(mContext, urlGetVerifiedAccountList, "GetVerifiedAccountList", objBodyParam, this);
    }

    /**
     * Amount is sent as the raw text field, not as the parsed number; the reply arrives tagged
     * "Transfer".
     */
    public void apiTransfer() {
        JSONObject objBodyParam = new JSONObject();
        try {
            objBodyParam.put("UserAccountID", strAccountId);
            objBodyParam.put("Amount", et_Transfer_Amount.getText().toString());
            objBodyParam.put("RequestAppGuid", strGUID);
            objBodyParam.put("Lat", Utility.getInstance().getCurLat());
            objBodyParam.put("Lng", Utility.getInstance().getCurLong());
            objBodyParam.put("Location", Utility.getInstance().getCurAddress());
            objBodyParam.put("UserId", Utility.getInstance().getSlNo(mContext));
            objBodyParam.put("deviceid", Utility.getInstance().getDeviceId(mContext));
            objBodyParam.put("UserCategory", Utility.getInstance().getUsercat(mContext));
            objBodyParam.put("MobileNo", Utility.getInstance().getMobileNo(mContext));
            objBodyParam.put("OrganizationId", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(mContext, urlTransfer, "Transfer", objBodyParam, this);

    }

    @Override
    public void volleyResponse(JSONObject resObj, String requestType) {
        // Any exception while parsing a reply, for example a missing Data or Errors array, is
        // swallowed, and the dialog stays as it is.
        try {
            if (requestType.equalsIgnoreCase("Transfer")) {
                JSONArray array = new JSONArray();
                // On success the first Data entry carries the message. Pressing OK flags the
                // wallet screen for a refresh and closes this dialog.
                if (resObj.optInt("StatusCode") == 200) {
                    JSONObject transferObject = resObj.optJSONArray("Data").optJSONObject(0);
                    Utility.getInstance().ShowAlertDialogWithClick(getContext(), transferObject.optString("StatusMessage"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Utility.getInstance().setUpdateWalletScreen(true);
                            dismissDialog();
                        }
                    });
                } else {
                    array = resObj.optJSONArray("Errors");
                    // Only the first error's ErrorMsg is shown.
                    Utility.getInstance().ShowAlertDialog(getContext(), array.optJSONObject(0).optString("ErrorMsg"));

                }
            } else if (requestType.equalsIgnoreCase("GetVerifiedAccountList")) {
                JSONArray array = new JSONArray();
                if (resObj.optInt("StatusCode") == 200) {
                    array = resObj.optJSONArray("Data");
                    // The lists are rebuilt on every reply, so a second reply replaces the
                    // accounts instead of appending to them.
                    arrVerifiedAccount = new ArrayList<>();
                    arrVerifiedAccountId = new ArrayList<>();
                    arrList = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        VerifiedAccountData model = new VerifiedAccountData();
                        arrVerifiedAccount.add(object.optString("AccountName"));
                        arrVerifiedAccountId.add(object.optString("UserAccountID"));

                        // The match ignores case. If no entry matches, the label, the minimum and
                        // the TDS fields keep their earlier values.
                        if (strAccountId.equalsIgnoreCase(arrVerifiedAccountId.get(i))) {
                            tv_Selected_Account.setText(arrVerifiedAccount.get(i));
                            strAccountId = arrVerifiedAccountId.get(i);
                            tv_Minimum_Amount.setText(object.optString("MinMaxAmount"));
                            // optInt yields 0 when ManualMinAmount is missing or not numeric, and
                            // then any non-negative amount passes the check.
                            minimumAmount = object.optInt("ManualMinAmount");

                            tdsPayout = object.optDouble("TotalFINYearPayout");
                            tdsLimit = object.optDouble("TDSFINYearPayoutLimit");
                            tdsPercent = object.optDouble("TDSPercent");

                            // setText fires the text watcher, and since the TDS fields were set
                            // just above, the TDS line appears at once. Example: wallet 1200 with
                            // minimum 500 prefills "1200".
                            if (Double.parseDouble(Utility.getInstance().getTotalWalletAmount()) >= minimumAmount) {
                                et_Transfer_Amount.setText(String.valueOf(Utility.getInstance().getTotalWalletAmount()));
                            }
                        }
                        // The model keeps every value as a string; the picker turns the TDS values
                        // back into numbers with Double.valueOf.
                        model.setManualMinAmount(object.optString("ManualMinAmount"));
                        model.setAutoMinAmount(object.optString("AutoMinAmount"));
                        model.setUserAccountID(object.optString("UserAccountID"));
                        model.setAccountName(object.optString("AccountName"));
                        model.setMinMaxAmount(object.optString("MinMaxAmount"));
                        model.setTDSMessage(object.optString("TDSMessage"));
                        model.setTDSPercent(object.optString("TDSPercent"));
                        model.setWalletAmount(object.optString("WalletAmount"));
                        model.setTotalFINYearPayout(object.optString("TotalFINYearPayout"));
                        model.setTDSFINYearPayoutLimit(object.optString("TDSFINYearPayoutLimit"));

                        arrList.add(model);

                    }
                    if (isViewClicked) {
                        isViewClicked = false;
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("select Account");
                        // The tapped index picks the same position in the name list, the ID list
                        // and arrList; minimumAmount is left unchanged.
                        builder.setItems(arrVerifiedAccount.toArray(new String[arrVerifiedAccount.size()]), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                tv_Selected_Account.setText(arrVerifiedAccount.get(item));
                                strAccountId = arrVerifiedAccountId.get(item);

                                tdsPayout = Double.valueOf(arrList.get(item).getTotalFINYearPayout());
                                tdsLimit = Double.valueOf(arrList.get(item).getTDSFINYearPayoutLimit());
                                tdsPercent = Double.valueOf(arrList.get(item).getTDSPercent());

                            }
                        });
                        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });
                        AlertDialog alert = builder.show();
                    }

                } else {
                    array = resObj.optJSONArray("Errors");
                    Utility.getInstance().ShowAlertDialog(getContext(), array.optJSONObject(0).optString("ErrorMsg"));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Network failures are ignored, so the dialog simply stays open.
     */
    @Override
    public void errorResponse(String requestType, String errorResponse) {

    }

    @Override
    public void onClick(View view) {
        if (view == imv_Dialog_Payout_Transfer_Close) {
            dismissDialog();
        } else if (view == btn_Dialog_Payout_Transfer) {
            // Checks run in order: empty or non-numeric amount, then below minimum, then no
            // account. Only input that passes all three is sent.
            if (et_Transfer_Amount.getText().toString().isEmpty() || !isNumber(et_Transfer_Amount.getText().toString())) {
                Utility.getInstance().ShowAlertDialog(getContext(), "Please enter Amount");
            } else if (Double.parseDouble(et_Transfer_Amount.getText().toString()) < minimumAmount) {
                Utility.getInstance().ShowAlertDialog(getContext(), "Entered amount should be greater than " + minimumAmount);
            } else if (strAccountId.isEmpty()) {
                Utility.getInstance().ShowAlertDialog(getContext(), "Please Select Acount to Transfer Amount");
            } else {
                apiTransfer();
            }
        }

    }
}
