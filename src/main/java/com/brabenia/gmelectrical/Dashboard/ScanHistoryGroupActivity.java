/*
 * Shows the total wallet amount and a list of price groups, each an amount with a count, fetched
 * from the wallet group endpoint. onCreate fills the header and the amount from values held by
 * Utility, shows a Paytm status notice when the stored status is not "active", then posts the
 * request. volleyResponse turns the PriceGroup array of the first Data entry into PriceGroupData
 * items and sets a new AdapterScanHistory on the list. On a non-200 status it shows the first
 * error message instead.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterScanHistory;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScanHistoryGroupActivity extends AppCompatActivity implements VolleyResponse {
    TextView tv_Wallet_Group_Amount;
    RecyclerView rv_Wallet_Group;
    private ArrayList<PriceGroupData> arrWalletGroupsList;
    AdapterScanHistory adapterScanHistory;
    /**
     * Passed with the "getWalletGroups" request code that volleyResponse matches on.
     */
    private String urlWalletGroup = "cashback/v1.0/wallet/get-group-list/profileid";
    private TextView tv_Paytm_Status, tv_Paytm_Status_Desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_group);
        tv_Wallet_Group_Amount = findViewById(R.id.tv_Wallet_Group_Amount);
        rv_Wallet_Group = findViewById(R.id.rv_Wallet_Group);
        tv_Paytm_Status = findViewById(R.id.tv_Wallet_Group_Paytm_Status);
        tv_Paytm_Status_Desc = findViewById(R.id.tv_Wallet_Group_Paytm_Status_Desc);
        // The amount comes from Utility rather than from this screen's request, so it is shown
        // before the reply arrives.
        tv_Wallet_Group_Amount.setText(Utility.getInstance().rupeeFormat(Utility.getInstance().getTotalWalletAmountIn()));
        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);

        tv_Common_Header_Black.setText("Scan History");

        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The comparison ignores case. For any other status the label shows it upper-cased, for
        // example "inactive" as "INACTIVE", and the description view is shown alongside it.
        if(!Utility.getInstance().getPaytmStatus().equalsIgnoreCase("active")){
            tv_Paytm_Status.setText("Paytm Wallet Status : "+Utility.getInstance().getPaytmStatus().toUpperCase());

            tv_Paytm_Status.setVisibility(View.VISIBLE);
            tv_Paytm_Status_Desc.setVisibility(View.VISIBLE);
        }else{
            tv_Paytm_Status.setVisibility(View.GONE);
            tv_Paytm_Status_Desc.setVisibility(View.GONE);
        }
        apiWalletGroup();

    }

    private void apiWalletGroup() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            // A failed put is only printed; the request is still sent.
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlWalletGroup, "getWalletGroups", jsonObject, this);


    }

    @Override
    public void volleyResponse(JSONObject object, String strRequestCode) {
        if (strRequestCode.equalsIgnoreCase("getWalletGroups")) {
            if (object.optInt("StatusCode") == 200) {
                JSONArray arrData = object.optJSONArray("Data");
                // Each step is null-checked, so a reply without Data, without a first entry or
                // without PriceGroup yields an empty list rather than no adapter.
                JSONObject jsonObject = arrData != null ? arrData.optJSONObject(0) : null;
                JSONArray arrPriceGroup = jsonObject != null ? jsonObject.optJSONArray("PriceGroup") : null;
                // A fresh list and a fresh adapter replace any earlier ones on every successful
                // reply.
                arrWalletGroupsList = new ArrayList<>();
                if (arrPriceGroup != null) {
                    for (int i = 0; i < arrPriceGroup.length(); i++) {
                        JSONObject jsonObject1 = arrPriceGroup.optJSONObject(i);
                        PriceGroupData priceGroupData = new PriceGroupData();
                        // Amount and Count are kept as the strings the server sends, with no
                        // parsing.
                        priceGroupData.setAmount(jsonObject1.optString("Amount"));
                        priceGroupData.setCount(jsonObject1.optString("Count"));
                        arrWalletGroupsList.add(priceGroupData);
                    }
                }
                adapterScanHistory = new AdapterScanHistory(this, arrWalletGroupsList);

                rv_Wallet_Group.setAdapter(adapterScanHistory);
            } else {
                // The first error's ErrorMsg is shown, and the list keeps whatever adapter it
                // already had.
                JSONArray jsonArray = new JSONArray();
                jsonArray = object.optJSONArray("Errors");
                JSONObject jsonObject1 = jsonArray.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(this, jsonObject1.optString("ErrorMsg"));
            }

        }


    }

    @Override
    public void errorResponse(String strErrorRequestCode, String strErrorResponse) {

    }


    /**
     * Non-static inner class holding one price group row as read from the reply.
     */
    public class PriceGroupData {
        String Count, Amount;

        public String getCount() {
            return Count;
        }

        public void setCount(String count) {
            Count = count;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }
    }

}
