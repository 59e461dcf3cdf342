/*
 * Lets the user set up an automatic payout by picking one of their verified accounts and entering
 * an amount that must reach that account's automatic minimum. onCreate fetches the account list.
 * volleyResponse fills three index-aligned lists from the reply and preselects the first account,
 * and it opens the picker if the user tapped the account row before data arrived. onClick checks
 * the amount and selected account and sends the add request. On success an alert's click listener
 * sets isSuccess and closes the dialog, so a caller checks isSuccess() after dismissal to learn
 * whether a scheduler was added.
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogAddPayoutScheduler extends Dialog implements VolleyResponse, View.OnClickListener {
    private Context mContext;
    /**
     * Endpoint paths; the matching tags GetVerifiedAccountList and AddScheduler route replies in
     * volleyResponse.
     */
    private String urlGetVerifiedAccountList = "cashback/v1.0/payout/getverifieduseraccountdetaillist";
    private String urlAddScheduler = "cashback/v1.0/payout/addscheduleronuseraccount";

    private Button btn_Scheduler_Add;
    private EditText et_Scheduler_Amount;
    private TextView tv_Minimum_Amount, tv_Selected_Account;
    private RelativeLayout rl_Scheduler_Account;
    private ImageView imv_Close;
    /**
     * Records that the account row was tapped while no list was loaded, so the next successful
     * list reply opens the picker by itself.
     */
    private boolean isViewClicked = false;
    /**
     * Automatic minimum of the selected account; it stays 0 until a list arrives, so before then
     * any amount passes the minimum check.
     */
    private int minimumAmount = 0;
    /**
     * Parallel lists: index i in names, ids and arrList all describe the same account, which the
     * picker relies on to map a tapped row back to an id and a minimum.
     */
    private ArrayList<String> arrVerifiedAccount, arrVerifiedAccountId;
    /**
     * Empty until an account is preselected or picked; Add refuses to send while it is empty.
     */
    private String strAccountId = "";
    private ArrayList<VerifiedAccountData> arrList;

    public DialogAddPayoutScheduler(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // requestWindowFeature must come before setContentView for the title bar to be dropped.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_payout_add_scheduler);

        mContext.getResources().getDisplayMetrics();
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        this.getWindow().setGravity(Gravity.CENTER);
        this.getWindow().setTitle("");

        et_Scheduler_Amount = findViewById(R.id.et_Dialog_Payout_Scheduler_Amount);
        tv_Minimum_Amount = findViewById(R.id.tv_Dialog_Payout_Scheduler_Minimum_Amount);
        tv_Selected_Account = findViewById(R.id.tv_Dialog_Payout_Scheduler_Selected_Account);
        btn_Scheduler_Add = findViewById(R.id.btn_Dialog_Payout_Scheduler_Add);
        rl_Scheduler_Account = findViewById(R.id.rl_Dialog_Payout_Scheduler_Account);
        imv_Close = findViewById(R.id.imv_Dialog_Payout_Scheduler_Close);

        rl_Scheduler_Account.setOnClickListener(this);
        btn_Scheduler_Add.setOnClickListener(this);
        imv_Close.setOnClickListener(this);
        // Reset on each showing, so a success from an earlier showing does not carry over.
        isSuccess = false;


        arrList = new ArrayList<>();
        // Loading starts at once so the first account can be preselected before Add is pressed.
        apiGetVerifiedAccountList();

    }

    public void apiGetVerifiedAccountList() {
        JSONObject jsonReq = new JSONObject();
        try {
            jsonReq.put("UserId", Utility.getInstance().getSlNo(mContext));
            jsonReq.put("deviceid", Utility.getInstance().getDeviceId(mContext));
            jsonReq.put("UserCategory", Utility.getInstance().getUsercat(mContext));
            jsonReq.put("MobileNo", Utility.getInstance().getMobileNo(mContext));
            jsonReq.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(mContext, urlGetVerifiedAccountList, "GetVerifiedAccountList", jsonReq, this);
    }

    public void apiAddScheduler() {
        JSONObject jsonReq = new JSONObject();
        try {
            jsonReq.put("UserAccountID", strAccountId);
            // The amount goes out as the raw typed text, not the parsed number used in validation.
            jsonReq.put("Amount", et_Scheduler_Amount.getText().toString());
            jsonReq.put("UserId", Utility.getInstance().getSlNo(mContext));
            jsonReq.put("deviceid", Utility.getInstance().getDeviceId(mContext));
            jsonReq.put("UserCategory", Utility.getInstance().getUsercat(mContext));
            jsonReq.put("MobileNo", Utility.getInstance().getMobileNo(mContext));
            jsonReq.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(mContext, urlAddScheduler, "AddScheduler", jsonReq, this);
    }

    @Override
    public void volleyResponse(JSONObject jsonObject, String serviceUrl) {
        if (serviceUrl.equalsIgnoreCase("AddScheduler")) {
            if (jsonObject.optInt("StatusCode") == 200) {
                JSONArray jsonArray = jsonObject.optJSONArray("Data");
                JSONObject data = jsonArray.optJSONObject(0);
                // isSuccess is set, and the dialog dismissed, inside the click listener handed to
                // the alert, not at the moment the reply arrives.
                Utility.getInstance().ShowAlertDialogWithClick(getContext(), data.optString("StatusMessage"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        isSuccess = true;
                        dismiss();
                    }
                });
            } else {
                JSONArray jsonErrorList = new JSONArray();
                JSONArray jsonArray = jsonObject.optJSONArray("Errors");
                JSONObject jsonError = jsonArray.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(getContext(), jsonError.optString("ErrorMsg"));
            }
        } else if (serviceUrl.equalsIgnoreCase("GetVerifiedAccountList")) {
            if (jsonObject.optInt("StatusCode") == 200) {
                JSONArray jsonArray = jsonObject.optJSONArray("Data");
                // All three lists are recreated on every successful reply, so a reload replaces
                // the old entries instead of appending to them.
                arrVerifiedAccount = new ArrayList<>();
                arrVerifiedAccountId = new ArrayList<>();
                arrList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject data = jsonArray.optJSONObject(i);
                    VerifiedAccountData verifiedAccountData = new VerifiedAccountData();
                    arrVerifiedAccount.add(data.optString("AccountName"));
                    arrVerifiedAccountId.add(data.optString("UserAccountID"));
                    // The first account is preselected: an entry with AutoMinAmount 500 sets
                    // minimumAmount to 500, with optInt also reading a numeric string. If Data is
                    // empty the loop does nothing and the earlier selection stays.
                    if (i == 0) {
                        tv_Selected_Account.setText(arrVerifiedAccount.get(i));
                        strAccountId = arrVerifiedAccountId.get(i);
                        tv_Minimum_Amount.setText("Min amount " + Utility.getInstance().rupeeFormat(data.optString("AutoMinAmount")));
                        minimumAmount = data.optInt("AutoMinAmount");
                    }
                    verifiedAccountData.setManualMinAmount(data.optString("ManualMinAmount"));
                    verifiedAccountData.setAutoMinAmount(data.optString("AutoMinAmount"));
                    verifiedAccountData.setUserAccountID(data.optString("UserAccountID"));
                    verifiedAccountData.setAccountName(data.optString("AccountName"));
                    verifiedAccountData.setMinMaxAmount(data.optString("MinMaxAmount"));
                    verifiedAccountData.setTDSMessage(data.optString("TDSMessage"));
                    verifiedAccountData.setTDSPercent(data.optString("TDSPercent"));

                    arrList.add(verifiedAccountData);
                }

                // Opens the same picker a row tap would, for the case where the tap came before
                // the list had loaded. Clearing the flag stops later reloads from opening it
                // again.
                if (isViewClicked) {
                    isViewClicked = false;
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
                    builder1.setTitle("select Account");
                    builder1.setItems(arrVerifiedAccount.toArray(new String[arrVerifiedAccount.size()]), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            tv_Selected_Account.setText(arrVerifiedAccount.get(item));
                            strAccountId = arrVerifiedAccountId.get(item);
                            tv_Minimum_Amount.setText("Min amount " + Utility.getInstance().rupeeFormat(arrList.get(item).getAutoMinAmount()));
                            // The tapped index picks the matching id and minimum from the parallel
                            // lists; parseInt reads the AutoMinAmount string stored for that
                            // account.
                            minimumAmount = Integer.parseInt(arrList.get(item).getAutoMinAmount());
                        }
                    });
                    builder1.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });

                    AlertDialog levelDialog1 = builder1.create();
                    levelDialog1.show();
                }
            } else {
                JSONArray jsonErrorList = new JSONArray();
                JSONArray jsonArray = jsonObject.optJSONArray("Errors");
                JSONObject jsonError = jsonArray.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(getContext(), jsonError.optString("ErrorMsg"));
            }
        }
    }

    @Override
    public void errorResponse(String serviceUrl, String message) {

    }

    @Override
    public void onClick(View view) {
        if (view == btn_Scheduler_Add) {
            if (et_Scheduler_Amount.getText().toString().isEmpty()) {
                Utility.getInstance().ShowAlertDialog(mContext, "Please enter Scheduler amount");
            } else if (Integer.parseInt(et_Scheduler_Amount.getText().toString()) < minimumAmount) {
                Utility.getInstance().ShowAlertDialog(mContext, "Amount should be greater than " + minimumAmount);
            } else if (strAccountId.isEmpty()) {
                Utility.getInstance().ShowAlertDialog(mContext, "Please Select Account");
            } else {
                apiAddScheduler();
            }
        } else if (view == imv_Close) {
            dismiss();
        } else if (view == rl_Scheduler_Account) {
            // With accounts loaded the picker opens directly. Otherwise, including when the list
            // is empty, the tap triggers a reload and the picker opens from the reply.
            if (arrVerifiedAccount != null && arrVerifiedAccount.size() > 0) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
                builder1.setTitle("select Account");
                builder1.setItems(arrVerifiedAccount.toArray(new String[arrVerifiedAccount.size()]), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        tv_Selected_Account.setText(arrVerifiedAccount.get(item));
                        strAccountId = arrVerifiedAccountId.get(item);
                        tv_Minimum_Amount.setText("Min amount " + Utility.getInstance().rupeeFormat(arrList.get(item).getAutoMinAmount()));
                        minimumAmount = Integer.parseInt(arrList.get(item).getAutoMinAmount());
                    }
                });
                builder1.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });

                AlertDialog levelDialog1 = builder1.create();
                levelDialog1.show();
            } else {
                isViewClicked = true;
                apiGetVerifiedAccountList();
            }
        }
    }

    /**
     * False from onCreate until the success alert's listener runs.
     */
    boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }
}
