/*
 * Lists the user's payout schedulers and lets the user add or remove one. onCreate sets the
 * header, wires the back tile and the Add button, then calls apiSchedulerlist. Replies reach
 * volleyResponse and are routed by their tag. "GetSchedulerlist" rebuilds the list, shows or hides
 * Add, and installs a new AdapterPayoutScheduler holding a WalletScheduler callback.
 * "RemoveSchedulerlist" shows the server's message and refetches the list when that alert is
 * clicked. Add opens DialogAddPayoutScheduler, and the list is refetched when the dialog closes
 * after reporting success.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterPayoutScheduler;
import com.brabenia.gmelectrical.Dashboard.Model.SchedulerData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletPayoutSchedulerActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener {
    private String urlGetSchedulerList = "cashback/v1.0/payout/getuseraccountschedulerlist";
    /**
     * Rebuilt on every list reply, including the failure branch, so the shown rows always match
     * the latest reply.
     */
    AdapterPayoutScheduler adapterPayoutScheduler;
    RecyclerView rv_Scheduler_List;
    /**
     * Shown only while the fetched list is empty, and blocked from clicks while the add dialog is
     * open.
     */
    Button btn_Wallet_Payout_Scheduler_Add;
    /**
     * Holds the rows of the latest list reply; the adapter built in the same step receives it.
     */
    private ArrayList<SchedulerData> arrList;
    private String urlRemoveScheduler = "cashback/v1.0/payout/removeuseraccountscheduler";

    /**
     * Lets each adapter row ask the activity to delete its scheduler without holding a reference
     * to the activity. The implementation built in volleyResponse forwards the ID to
     * apiRemoveScheduler.
     */
    public interface WalletScheduler {
        void removeScheduler(String userAccountSchedulerId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wallet_payout_scheduler);

        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        tv_Common_Header_Black.setText("Scheduler Amount");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rv_Scheduler_List = findViewById(R.id.rv_Wallet_Payout_Scheduler_List);
        btn_Wallet_Payout_Scheduler_Add = findViewById(R.id.btn_Wallet_Payout_Scheduler_Add);
        // The activity is the click listener, and onClick tells views apart by comparing the view
        // with this field.
        btn_Wallet_Payout_Scheduler_Add.setOnClickListener(this);

        apiSchedulerlist();
    }

    /**
     * Public, and called from three places: at creation, after the removal alert is clicked, and
     * after a successful add dialog. Each call sends the same identity fields under the tag
     * "GetSchedulerlist".
     */
    public void apiSchedulerlist() {
        JSONObject json = new JSONObject();
        try {
            json.put("UserId", Utility.getInstance().getSlNo(this));
            json.put("deviceid", Utility.getInstance().getDeviceId(this));
            json.put("UserCategory", Utility.getInstance().getUsercat(this));
            json.put("MobileNo", Utility.getInstance().getMobileNo(this));
            json.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(WalletPayoutSchedulerActivity.this, urlGetSchedulerList, "GetSchedulerlist", json, WalletPayoutSchedulerActivity.this);
    }


    /**
     * The ID comes from an adapter row through WalletScheduler. The body matches the list request
     * plus UserAccountSchedulerID, and the reply is routed by the tag "RemoveSchedulerlist".
     */
    public void apiRemoveScheduler(String userAccountSchedulerId) {
        JSONObject json = new JSONObject();
        try {
            json.put("UserAccountSchedulerID", userAccountSchedulerId);
            json.put("UserId", Utility.getInstance().getSlNo(this));
            json.put("deviceid", Utility.getInstance().getDeviceId(this));
            json.put("UserCategory", Utility.getInstance().getUsercat(this));
            json.put("MobileNo", Utility.getInstance().getMobileNo(this));
            json.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(WalletPayoutSchedulerActivity.this, urlRemoveScheduler, "RemoveSchedulerlist", json, WalletPayoutSchedulerActivity.this);
    }


    @Override
    public void volleyResponse(JSONObject oResponse, String urlTag) {
        // Tags are compared without regard to case. A reply with any other tag is ignored.
        if (urlTag.equalsIgnoreCase("RemoveSchedulerlist")) {
            if (oResponse.optInt("StatusCode") == 200) {
                // Only the first element of Data is read, and its StatusMessage becomes the alert
                // text.
                JSONObject oData = oResponse.optJSONArray("Data").optJSONObject(0);
                Utility.getInstance().ShowAlertDialogWithClick(WalletPayoutSchedulerActivity.this, oData.optString("StatusMessage"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Refetching after the click lets the removed row disappear. Add is shown
                        // at once, and the refetched list then sets its visibility again from the
                        // row count.
                        apiSchedulerlist();
                        btn_Wallet_Payout_Scheduler_Add.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                JSONArray oStatus = new JSONArray();
                oStatus = oResponse.optJSONArray("Errors");
                Utility.getInstance().ShowAlertDialog(WalletPayoutSchedulerActivity.this, oStatus.optJSONObject(0).optString("ErrorMsg"));
            }
        } else if (urlTag.equalsIgnoreCase("GetSchedulerlist")) {
            if (oResponse.optInt("StatusCode") == 200) {
                // optString stores "" for each absent field, so a sparse row still becomes a
                // SchedulerData.
                arrList = new ArrayList<>();
                JSONArray jArray = oResponse.optJSONArray("Data");
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject oData = jArray.optJSONObject(i);
                    SchedulerData schedulerData = new SchedulerData();
                    schedulerData.setUserAccountID(oData.optString("UserAccountID"));
                    schedulerData.setUserAccountSchedulerID(oData.optString("UserAccountSchedulerID"));
                    schedulerData.setPayoutType(oData.optString("PayoutType"));
                    schedulerData.setUserAccountMobileNo(oData.optString("UserAccountMobileNo"));
                    schedulerData.setUPIAddress(oData.optString("UPIAddress"));
                    schedulerData.setBankAccountNo(oData.optString("BankAccountNo"));
                    schedulerData.setBankName(oData.optString("BankName"));
                    schedulerData.setCreatedt(oData.optString("Createdt"));
                    schedulerData.setSchedulerAmount(oData.optString("SchedulerAmount"));
                    schedulerData.setActiveStatus(oData.optString("ActiveStatus"));
                    schedulerData.setIsVerified(oData.optString("IsVerified"));
                    schedulerData.setIsDefault(oData.optString("IsDefault"));
                    schedulerData.setRemark(oData.optString("Remark"));
                    schedulerData.setPayoutTypeID(oData.optString("PayoutTypeID"));
                    schedulerData.setAccountPayoutType(oData.optString("AccountPayoutType"));
                    schedulerData.setAccountType(oData.optString("AccountType"));
                    schedulerData.setAccountTypeID(oData.optString("AccountTypeID"));
                    schedulerData.setLastSchedulerTransStatus(oData.optString("LastSchedulerTransStatus"));
                     schedulerData.setLastSchedulerTransDate(oData.optString("LastSchedulerTransDate"));
                    schedulerData.setLastAutoDebitAmount(oData.optString("LastAutoDebitAmount"));
                    arrList.add(schedulerData);
                }
                // Add is visible only when no schedulers exist. For example, a reply with one row
                // hides Add, and a reply with zero rows shows it.
                if (arrList.size() > 0) {
                    btn_Wallet_Payout_Scheduler_Add.setVisibility(View.GONE);
                } else {
                    btn_Wallet_Payout_Scheduler_Add.setVisibility(View.VISIBLE);
                }
                // A new callback is built with each adapter. It routes removal requests from the
                // rows back into apiRemoveScheduler on this activity.
                WalletPayoutSchedulerActivity.WalletScheduler wpPayoutScheduler = new WalletPayoutSchedulerActivity.WalletScheduler() {
                    @Override
                    public void removeScheduler(String userAccountSchedulerId) {
                        apiRemoveScheduler(userAccountSchedulerId);
                    }
                };
                adapterPayoutScheduler = new AdapterPayoutScheduler(this, arrList, wpPayoutScheduler);
                rv_Scheduler_List.setAdapter(adapterPayoutScheduler);
            } else {
                // The earlier rows are cleared by installing an empty adapter. The callback is
                // null because an empty list has no rows that could ask for removal. Add
                // visibility is left as it was.
                arrList = new ArrayList<>();
                adapterPayoutScheduler = new AdapterPayoutScheduler(this, arrList,null);
                rv_Scheduler_List.setAdapter(adapterPayoutScheduler);
                JSONArray oStatus = new JSONArray();
                oStatus = oResponse.optJSONArray("Errors");
                // As with removal, only the ErrorMsg of the first element in Errors is shown.
                Utility.getInstance().ShowAlertDialog(WalletPayoutSchedulerActivity.this, oStatus.optJSONObject(0).optString("ErrorMsg"));
            }
        }
    }

    @Override
    public void errorResponse(String urlTag, String sMessage) {
    }

    @Override
    public void onClick(View v) {
        if (v == btn_Wallet_Payout_Scheduler_Add) {
            // Click handling is switched off while the dialog is open, so repeated taps cannot
            // open a second dialog. The dismiss listener switches it back on.
            btn_Wallet_Payout_Scheduler_Add.setClickable(false);
            final DialogAddPayoutScheduler dialogAddPayoutScheduler = new DialogAddPayoutScheduler(this);
            dialogAddPayoutScheduler.show();
            dialogAddPayoutScheduler.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    btn_Wallet_Payout_Scheduler_Add.setClickable(true);
                    // The dialog's isSuccess flag is read once it has closed, and the list is
                    // refetched only when the flag is set. A cancelled dialog leaves the list
                    // unchanged.
                    if (dialogAddPayoutScheduler.isSuccess) {
                        apiSchedulerlist();
                    }
                }
            });
        }
    }
}
