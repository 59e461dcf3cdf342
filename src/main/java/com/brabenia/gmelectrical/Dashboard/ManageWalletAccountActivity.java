/*
 * Shows the user's payout accounts in a list and lets them add one, remove one or mark one as
 * default, each through a server call. onCreate wires the header and the add button, then asks for
 * the list. Every request goes through VConnectivity with a string tag, and volleyResponse
 * branches on that tag when the JSON reply comes back. A successful remove or set-default shows
 * the server's message and, once the user taps the dialog, fetches the list again. The activity
 * then builds a new adapter from that list instead of editing the old one. The adapter calls back
 * into this activity through AddDeleteAccount.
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
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterManagePayoutAccount;
import com.brabenia.gmelectrical.Dashboard.Model.ViewPayoutAccountData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManageWalletAccountActivity extends AppCompatActivity implements VolleyResponse {
    private RecyclerView rv_Manage_Payout_Account_List;
    private Button btn_Manage_Payout_Account_Add_Account;
    /**
     * Endpoint paths handed to VConnectivity; each one is paired with its own reply tag in the api
     * methods below.
     */
    private String urlGetAccountList = "cashback/v1.0/payout/getalluseraccountlist";
    private String urlRemoveAccount = "cashback/v1.0/payout/removeuseraccount";
    private String urlSetDefault = "cashback/v1.0/payout/markaccountasdefault";
    private AdapterManagePayoutAccount adapterManagePayoutAccount;
    /**
     * Replaced by a new list on every list reply, never appended to.
     */
    private ArrayList<ViewPayoutAccountData> arrList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_wallet_account);
        TextView tv_Header_Title = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Back = findViewById(R.id.rl_Header_Back);
        tv_Header_Title.setText("Manage Account");
        rl_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rv_Manage_Payout_Account_List = findViewById(R.id.rv_Manage_Payout_Account_List);
        btn_Manage_Payout_Account_Add_Account = findViewById(R.id.btn_Manage_Payout_Account_Add_Account);

        btn_Manage_Payout_Account_Add_Account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turned off while the dialog is open so a second tap cannot stack another
                // add-account dialog; the dismiss listener turns it back on.
                btn_Manage_Payout_Account_Add_Account.setClickable(false);
                DialogWalletPayoutAddAcount dialogWalletPayoutAddAcount = new DialogWalletPayoutAddAcount(ManageWalletAccountActivity.this);
                dialogWalletPayoutAddAcount.show();

                dialogWalletPayoutAddAcount.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        btn_Manage_Payout_Account_Add_Account.setClickable(true);
                        // Refetch only when the dialog reports that an account was added; a
                        // cancelled dialog leaves the list as it is.
                        if (dialogWalletPayoutAddAcount.isAccountAdded()) {
                            apiGetAccountlist();
                        }
                    }
                });
            }
        });

        // First load; the list view stays empty until the GetAccountlist reply arrives.
        apiGetAccountlist();
    }

    /**
     * Builds the identity fields that all three requests share (user id, device id, category,
     * mobile number and a fixed OrganizationId of 1) and posts them with the tag GetAccountlist.
     */
    public void apiGetAccountlist() {

        JSONObject jObj = new JSONObject();
        try {
            jObj.put("UserId", Utility.getInstance().getSlNo(this));
            jObj.put("deviceid", Utility.getInstance().getDeviceId(this));
            jObj.put("UserCategory", Utility.getInstance().getUsercat(this));
            jObj.put("MobileNo",Utility.getInstance().getMobileNo(this));
            jObj.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetAccountList, "GetAccountlist", jObj, this);
    }

    /**
     * Same body as apiGetAccountlist plus UserAccountID, the id the adapter passes through
     * AddDeleteAccount.removeAccount; the reply comes back tagged remove account.
     */
    public void apiRemoveAccount(String accountId) {

        JSONObject jObj = new JSONObject();
        try {
            jObj.put("UserAccountID", accountId);
            jObj.put("UserId", Utility.getInstance().getSlNo(this));
            jObj.put("deviceid", Utility.getInstance().getDeviceId(this));
            jObj.put("UserCategory", Utility.getInstance().getUsercat(this));
            jObj.put("MobileNo",Utility.getInstance().getMobileNo(this));
            jObj.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlRemoveAccount, "remove account", jObj, this);
    }

    /**
     * Same body as apiRemoveAccount but sent to the set-default endpoint; the reply comes back
     * tagged default account.
     */
    public void apiSetDefaultAccount(String accountId) {

        JSONObject jObj = new JSONObject();
        try {
            jObj.put("UserAccountID", accountId);
            jObj.put("UserId", Utility.getInstance().getSlNo(this));
            jObj.put("deviceid", Utility.getInstance().getDeviceId(this));
            jObj.put("UserCategory", Utility.getInstance().getUsercat(this));
            jObj.put("MobileNo",Utility.getInstance().getMobileNo(this));
            jObj.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlSetDefault, "default account", jObj, this);
    }

    @Override
    public void volleyResponse(JSONObject response, String tag) {
        if (tag.equalsIgnoreCase("remove account")) {
            int statusCode = response.optInt("StatusCode");
            if (statusCode == 200) {
                JSONArray jsonArray = response.optJSONArray("Data");
                // Only the StatusMessage of the first Data entry is shown.
                JSONObject opResult = jsonArray.optJSONObject(0);
                String msg = opResult.optString("StatusMessage");
                // The list is fetched again only after the user acknowledges the dialog, so the
                // removed account stays on screen until then.
                Utility.getInstance().ShowAlertDialogWithClick(this, msg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        apiGetAccountlist();
                    }
                });
            } else {
                JSONArray jsonArray = new JSONArray();
                // An error shows the message but fetches nothing, so the list on screen is left
                // unchanged.
                jsonArray = response.optJSONArray("Errors");
                JSONObject opResult = jsonArray.optJSONObject(0);
                String msg = opResult.optString("ErrorMsg");
                Utility.getInstance().ShowAlertDialog(this, msg);
            }
        } else if (tag.equalsIgnoreCase("default account")) {
            int statusCode = response.optInt("StatusCode");
            if (statusCode == 200) {
                JSONArray jsonArray = response.optJSONArray("Data");
                JSONObject opResult = jsonArray.optJSONObject(0);
                String msg = opResult.optString("StatusMessage");
                // The existing rows are not updated locally, so the default marker only moves once
                // this refetch rebuilds the list.
                Utility.getInstance().ShowAlertDialogWithClick(this, msg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        apiGetAccountlist();
                    }
                });
            } else {
                JSONArray jsonArray = new JSONArray();
                jsonArray = response.optJSONArray("Errors");
                JSONObject opResult = jsonArray.optJSONObject(0);
                String msg = opResult.optString("ErrorMsg");
                Utility.getInstance().ShowAlertDialog(this, msg);
            }
        } else if (tag.equalsIgnoreCase("GetAccountlist")) {
            int statusCode = response.optInt("StatusCode");
            if (statusCode == 200) {
                // A new list each time, so a refetch after remove or set-default replaces every
                // old row.
                arrList = new ArrayList<>();
                JSONArray data = response.optJSONArray("Data");
                // Each Data entry is copied field by field; optString gives an empty string for a
                // missing key, so a partial entry still becomes a row.
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonData = data.optJSONObject(i);
                    ViewPayoutAccountData viewPayoutAccountData = new ViewPayoutAccountData();
                    viewPayoutAccountData.setUserAccountID(jsonData.optString("UserAccountID"));
                    viewPayoutAccountData.setPayoutType(jsonData.optString("PayoutType"));
                    viewPayoutAccountData.setUserAccountMobileNo(jsonData.optString("UserAccountMobileNo"));
                    viewPayoutAccountData.setUPIAddress(jsonData.optString("UPIAddress"));
                    viewPayoutAccountData.setBankAccountNo(jsonData.optString("BankAccountNo"));
                    viewPayoutAccountData.setBankName(jsonData.optString("BankName"));
                    viewPayoutAccountData.setIsVerified(jsonData.optString("IsVerified"));
                    viewPayoutAccountData.setIsDefault(jsonData.optString("IsDefault"));
                    viewPayoutAccountData.setCreatedt(jsonData.optString("Createdt"));
                    viewPayoutAccountData.setRemark(jsonData.optString("Remark"));
                    viewPayoutAccountData.setPayoutTypeID(jsonData.optString("PayoutTypeID"));
                    viewPayoutAccountData.setAccountTypeID(jsonData.optString("AccountTypeID"));
                    viewPayoutAccountData.setAccountType(jsonData.optString("AccountType"));
                    viewPayoutAccountData.setAccountPayoutType(jsonData.optString("AccountPayoutType"));

                    arrList.add(viewPayoutAccountData);
                }
                // Adapter actions call straight into the api methods, whose replies come back here
                // and trigger another fetch.
                AddDeleteAccount addDeleteAccount = new AddDeleteAccount() {
                    @Override
                    public void removeAccount(String accountId) {
                        apiRemoveAccount(accountId);
                    }

                    @Override
                    public void setDefaultAccount(String accountId) {
                        apiSetDefaultAccount(accountId);
                    }
                };
                adapterManagePayoutAccount = new AdapterManagePayoutAccount(this, arrList, addDeleteAccount);
                rv_Manage_Payout_Account_List.setAdapter(adapterManagePayoutAccount);
            } else {
                // On failure an empty adapter with no callback is attached, so accounts from an
                // earlier load are cleared before the error dialog shows.
                arrList = new ArrayList<>();
                adapterManagePayoutAccount = new AdapterManagePayoutAccount(this, arrList, null);
                rv_Manage_Payout_Account_List.setAdapter(adapterManagePayoutAccount);
                JSONArray jsonArray = new JSONArray();
                jsonArray = response.optJSONArray("Errors");
                JSONObject opResult = jsonArray.optJSONObject(0);
                String msg = opResult.optString("ErrorMsg");
                Utility.getInstance().ShowAlertDialog(this, msg);
            }
        }

    }

    /**
     * Transport errors are ignored here: no dialog and no retry.
     */
    @Override
    public void errorResponse(String tag, String errorMsg) {

    }

    /**
     * Callback the adapter uses to ask this activity to remove an account or make it the default,
     * identified by an account id string.
     */
    public interface AddDeleteAccount {
        void removeAccount(String accountId);

        void setDefaultAccount(String accountId);
    }
}
