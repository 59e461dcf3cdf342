/*
 * Shows the user's payout accounts in a list fetched from the server and lets the user add or
 * remove accounts. onCreate wires the header back button and the add button, then calls
 * apiGetAccountlist. apiGetAccountlist and apiRemoveAccount both post the user's identity fields
 * through VConnectivity, with this activity as the callback. volleyResponse tells the two replies
 * apart by the tag string each request passed in. A successful removal shows an alert, and tapping
 * it fetches the list again. Each list reply replaces the adapter with a new one built from the
 * parsed rows.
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
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterPayoutAccount;
import com.brabenia.gmelectrical.Dashboard.Model.ViewPayoutAccountData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewPayoutAccountActivity extends AppCompatActivity implements VolleyResponse {

    /**
     * Kept as a field so the dismiss listener can turn clicking back on.
     */
    private Button btn_Add_Account;
    private RecyclerView rv_Payout_Account_List;
    /**
     * Both are replaced on every list reply, whether it succeeds or fails, rather than updated in
     * place.
     */
    private AdapterPayoutAccount adapterPayoutAccount;
    private ArrayList<ViewPayoutAccountData> arrList;
    /**
     * These are relative paths handed to VConnectivity, not full URLs.
     */
    private String urlGetAccountList ="cashback/v1.0/payout/getalluseraccountlist";
    private String urlRemoveAccount ="cashback/v1.0/payout/removeuseraccount";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_payout_account);

        TextView tv_Common_Header= findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        btn_Add_Account= (Button) findViewById(R.id.btn_View_Payout_Account_Add_Account);

        tv_Common_Header.setText("Payout Account");

        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_Add_Account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning off clicks stops a second add dialog from opening while one is showing.
                // onDismiss turns them back on.
                btn_Add_Account.setClickable(false);
                final DialogWalletPayoutAddAcount dialogWalletPayoutAddAcount = new DialogWalletPayoutAddAcount(ViewPayoutAccountActivity.this);
                dialogWalletPayoutAddAcount.show();

                // The listener is attached after show(), which works because dismissal can only
                // happen later, through user action.
                dialogWalletPayoutAddAcount.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        btn_Add_Account.setClickable(true);
                        // The list is fetched again only when the dialog reports that an account
                        // was added, so cancelling costs no network call.
                        if (dialogWalletPayoutAddAcount.isAccountAdded()) {
                            apiGetAccountlist();
                        }
                    }
                });
            }
        });

        rv_Payout_Account_List = (RecyclerView) findViewById(R.id.rv_View_Payout_Account_List);
        // This first fetch runs after the RecyclerView lookup, because the reply handler sets the
        // adapter on that view.
        apiGetAccountlist();
    }

    public void apiGetAccountlist() {
        String url = this.urlGetAccountList;
        // This tag comes back as requestType in volleyResponse and must match the string checked
        // there, ignoring case.
        String tag_string_req = "GetAccountlist";
        JSONObject jsonObjLogin = new JSONObject();
        try {

            jsonObjLogin.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObjLogin.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObjLogin.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObjLogin.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObjLogin.put("OrganizationId", 1);


        } catch (JSONException e) {
            // If a put fails, the trace is printed and the request is still sent with whatever
            // fields were already added.
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, url, tag_string_req, jsonObjLogin, this);

    }

    public void apiRemoveAccount(String UserAccountId) {
        String url = urlRemoveAccount;
        // The tag contains a space, and volleyResponse must compare against exactly this text.
        String tag_string_req = "remove account";
        JSONObject jsonObjLogin = new JSONObject();
        try {

            // The account id goes first, followed by the same identity fields and fixed
            // OrganizationId 1 that the list request sends.
            jsonObjLogin.put("UserAccountID", UserAccountId);
            jsonObjLogin.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObjLogin.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObjLogin.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObjLogin.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObjLogin.put("OrganizationId", 1);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, url, tag_string_req, jsonObjLogin, this);

    }


    @Override
    public void volleyResponse(JSONObject jsonArray, String requestType) {

        if (requestType.equalsIgnoreCase("remove account")) {
            int Status_code = jsonArray.optInt("StatusCode");
            if (Status_code == 200) {
                // On success the message to show sits in the first element of the Data array.
                JSONObject des = jsonArray.optJSONArray("Data").optJSONObject(0);
                Utility.getInstance().ShowAlertDialogWithClick(this, des.optString("StatusMessage"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The list is refreshed only after the user taps the alert, so the removed
                        // row stays visible until then.
                        apiGetAccountlist();
                    }
                });
            } else {
                JSONArray errors = new JSONArray();
                errors = jsonArray.optJSONArray("Errors");
                // Only the first entry of the Errors array is shown.
                Utility.getInstance().ShowAlertDialog(this, errors.optJSONObject(0).optString("ErrorMsg"));
            }
        }
        else if (requestType.equalsIgnoreCase("GetAccountlist")) {
            int Status_code = jsonArray.optInt("StatusCode");

            if (Status_code == 200) {

                // Starting a fresh list on each reply keeps repeated fetches from adding duplicate
                // rows.
                arrList = new ArrayList<>();
                JSONArray  list = jsonArray.optJSONArray("Data");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject details = list.optJSONObject(i);
                    ViewPayoutAccountData viewPayoutAccountData = new ViewPayoutAccountData();
                    // optString returns an empty string for a missing key, so absent fields become
                    // "" rather than null.
                    viewPayoutAccountData.setUserAccountID(details.optString("UserAccountID"));
                    viewPayoutAccountData.setPayoutType(details.optString("PayoutType"));
                    viewPayoutAccountData.setUserAccountMobileNo(details.optString("UserAccountMobileNo"));
                    viewPayoutAccountData.setUPIAddress(details.optString("UPIAddress"));
                    viewPayoutAccountData.setBankAccountNo(details.optString("BankAccountNo"));
                    viewPayoutAccountData.setBankName(details.optString("BankName"));
                    viewPayoutAccountData.setIsVerified(details.optString("IsVerified"));
                    viewPayoutAccountData.setIsDefault(details.optString("IsDefault"));
                    viewPayoutAccountData.setCreatedt(details.optString("Createdt"));
                    viewPayoutAccountData.setRemark(details.optString("Remark"));
                    viewPayoutAccountData.setPayoutTypeID(details.optString("PayoutTypeID"));
                    viewPayoutAccountData.setAccountTypeID(details.optString("AccountTypeID"));
                    viewPayoutAccountData.setAccountType(details.optString("AccountType"));
                    viewPayoutAccountData.setAccountPayoutType(details.optString("AccountPayoutType"));

                    arrList.add(viewPayoutAccountData);
                }
                // A new adapter is bound on each reply instead of notifying the old one.
                adapterPayoutAccount = new AdapterPayoutAccount(this, arrList);
                rv_Payout_Account_List.setAdapter(adapterPayoutAccount);
            } else {
                // On failure the list is cleared to an empty adapter before the error is shown, so
                // rows from an earlier fetch are no longer displayed.
                arrList = new ArrayList<>();
                adapterPayoutAccount = new AdapterPayoutAccount(this, arrList);
                rv_Payout_Account_List.setAdapter(adapterPayoutAccount);

                JSONArray errors = new JSONArray();
                errors = jsonArray.optJSONArray("Errors");
                Utility.getInstance().ShowAlertDialog(this, errors.optJSONObject(0).optString("ErrorMsg"));
            }
        }

    }

    @Override
    public void errorResponse(String errormessage, String requestType) {

    }
}
