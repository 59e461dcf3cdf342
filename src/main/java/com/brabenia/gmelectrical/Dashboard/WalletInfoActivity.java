/*
 * Shows the wallet transactions of the user whose identity Utility holds, as a list. onCreate
 * binds the views and the back tile, then calls apiWalletInfo. apiWalletInfo posts the user's
 * identity fields to the wallet-list endpoint under the tag "getWalletInfo". volleyResponse
 * handles that tag. On status 200 it turns each element of the Data array into a WalletInfoData
 * and gives the full list to a new AdapterWalletInfo. On any other status it shows the first error
 * message in an alert.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterWalletInfo;
import com.brabenia.gmelectrical.Dashboard.Model.WalletInfoData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletInfoActivity extends AppCompatActivity implements VolleyResponse {
    /**
     * Relative endpoint path for the wallet list, passed to VConnectivity together with the
     * request tag.
     */
    private String urlWalletDetails = "cashback/v1.0/wallet/get-list/profileid";
    private RecyclerView rv_Wallet_Info;
    /**
     * Replaced by a new list on each successful reply, so a later reply replaces the rows rather
     * than adding to them.
     */
    private ArrayList<WalletInfoData> arrWalletInfoList;
    private AdapterWalletInfo adapterWalletInfo;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_wallet_info);
        
        // The list has no adapter until a successful reply arrives, so it stays empty while the
        // request is pending.
        rv_Wallet_Info = findViewById(R.id.rv_Wallet_Info);

        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);

        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fetch runs in onCreate, so every creation of the activity, including a recreation by
        // the system, requests the list again.
        apiWalletInfo();
    }
    private void apiWalletInfo() {
        JSONObject json = new JSONObject();
        try {
            // Each identity value is read through Utility for this context. If a put throws, the
            // catch only logs it, and the partly filled object is still sent below.
            json.put("UserId",Utility.getInstance().getSlNo(this));
            json.put("deviceid",Utility.getInstance().getDeviceId(this));
            json.put("UserCategory",Utility.getInstance().getUsercat(this));
            json.put("MobileNo",Utility.getInstance().getMobileNo(this));
            json.put("OrganizationId",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The tag "getWalletInfo" is what volleyResponse compares against to recognise this reply.
        // The activity serves as both the context and the listener.
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlWalletDetails, "getWalletInfo", json, this);
    }
    @Override
    public void volleyResponse(JSONObject response, String sTag) {
        if (sTag.equalsIgnoreCase("getWalletInfo")) {
            // optInt gives 0 when StatusCode is missing or not numeric, so such a reply takes the
            // error branch.
            if (response.optInt("StatusCode") == 200) {
                arrWalletInfoList = new ArrayList<>();
                // An empty Data array produces an empty list and an empty adapter. optString gives
                // "" for an absent key, so a missing field is stored as an empty string instead of
                // failing.
                for (int i = 0; i < response.optJSONArray("Data").length(); i++) {
                    JSONObject oData = response.optJSONArray("Data").optJSONObject(i);
                    WalletInfoData walletInfoData = new WalletInfoData();
                    walletInfoData.setWalletTransId(oData.optString("WalletTransId"));
                    walletInfoData.setProfileId(oData.optString("ProfileId"));
                    walletInfoData.setOrderId(oData.optString("OrderId"));
                    walletInfoData.setCashBackType(oData.optString("CashBackType"));
                    walletInfoData.setAmount(oData.optString("Amount"));
                    walletInfoData.setTransactionDate(oData.optString("TransactionDate"));
                    walletInfoData.setRemarks(oData.optString("Remarks"));
                    walletInfoData.setPayoutWallet(oData.optString("PayoutWallet"));
                    walletInfoData.setPayoutTransactionId(oData.optString("PayoutTransactionId"));
                    walletInfoData.setPayoutDate(oData.optString("PayoutDate"));
                    walletInfoData.setPayoutAmount(oData.optString("PayoutAmount"));
                    walletInfoData.setPayoutStatus(oData.optString("PayoutStatus"));
                    walletInfoData.setPayoutMetaData(oData.optString("PayoutMetaData"));
                    arrWalletInfoList.add(walletInfoData);
                }
                // A new adapter is built for each reply and replaces any earlier one on the
                // RecyclerView.
                adapterWalletInfo = new AdapterWalletInfo(this,arrWalletInfoList);
                rv_Wallet_Info.setAdapter(adapterWalletInfo);
            } else {
                JSONArray oStatus = new JSONArray();
                oStatus = response.optJSONArray("Errors");
                // Only the ErrorMsg of the first element in Errors is shown to the user.
                Utility.getInstance().ShowAlertDialog(WalletInfoActivity.this, oStatus.optJSONObject(0).optString("ErrorMsg"));
            }
        }
    }
    @Override
    public void errorResponse(String sTag, String sMessage) {
    }
}
