/*
 * Shows the wallet's transaction history together with its current balance. onCreate wires the
 * header and tabs, then sends two independent POST requests. Both answers come back through
 * volleyResponse, told apart by the call name given when each was sent. The history answer is
 * split into all, credit (type "1") and debit lists, and the selected tab picks which list a new
 * adapter shows; the balance answer fills the balance text. The tab listener reads the list fields
 * at selection time, so it uses whatever lists the last response stored.
 */
package com.brabenia.gmelectrical.PineCards;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.PineCards.Adapter.AdapterPineWalletHistory;
import com.brabenia.gmelectrical.PineCards.Model.PineWalletHistoryData;
import com.brabenia.gmelectrical.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PineWalletHistoryActivity extends AppCompatActivity implements VolleyResponse {

    private RecyclerView rv_Pine_wallet_History_List;
    private final String urlPineWalletHistory="familywallet/v1.0/get-family-wallet-transaction-history/profileid";
    private String urlGetCardDetails="familywallet/v1.0/get-card-wallet-status";

    private TabLayout tabLayout_Pine_wallet_List;
    /**
     * Credit and debit lists hold the same entry objects as the full list, just filtered.
     */
    ArrayList<PineWalletHistoryData> arrAllList;
    ArrayList<PineWalletHistoryData> arrCreditList;
    ArrayList<PineWalletHistoryData> arrDebitList;
    private TextView tv_Card_List_Balance;

    AdapterPineWalletHistory adapterPineWalletHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pine_wallet_history);

        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        tv_Common_Header_Black.setText("Wallet History");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rv_Pine_wallet_History_List = findViewById(R.id.rv_Pine_wallet_History_List);
        tv_Card_List_Balance = findViewById(R.id.tv_Card_List_Balance);
        tabLayout_Pine_wallet_List = findViewById(R.id.tabLayout_Pine_wallet_List);

        // Starting with empty lists makes the tab listener's size check skip tab presses made
        // before any history has loaded.
        arrAllList = new ArrayList<>();
        arrCreditList = new ArrayList<>();
        arrDebitList = new ArrayList<>();

        // Both requests go out back to back, and each response is handled on its own branch, so
        // neither depends on the other arriving first.
        apiGetCardTransHistory();
        apiGetCardDetails();

        tabLayout_Pine_wallet_List.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // tab 0: all, tab 1: debits, tab 2: credits
                int pos = tabLayout_Pine_wallet_List.getSelectedTabPosition();
                // With no entries loaded, selecting a tab leaves the RecyclerView as it was.
                if(arrAllList != null && arrAllList.size()>0){
                    if(pos == 0){
                        // A new adapter is built per tab instead of swapping data inside the
                        // current one.
                        adapterPineWalletHistory = new AdapterPineWalletHistory(PineWalletHistoryActivity.this,arrAllList);
                        rv_Pine_wallet_History_List.setAdapter(adapterPineWalletHistory);
                    }else if(pos == 1){
                        adapterPineWalletHistory = new AdapterPineWalletHistory(PineWalletHistoryActivity.this,arrDebitList);
                        rv_Pine_wallet_History_List.setAdapter(adapterPineWalletHistory);
                    }else if(pos == 2){
                        adapterPineWalletHistory = new AdapterPineWalletHistory(PineWalletHistoryActivity.this,arrCreditList);
                        rv_Pine_wallet_History_List.setAdapter(adapterPineWalletHistory);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void apiGetCardDetails(){
        JSONObject jsonObject = new JSONObject();

        try {
            // The request body is built from the session values Utility holds for this user and
            // device.
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            // put only throws for a null key or a non-finite number, which these constant keys and
            // values never hit, so the catch only logs.
            jsonObject.put("OrganizationId", 1);
        }catch (JSONException e) { e.printStackTrace(); }

        // This call name must match the string volleyResponse compares against, or the answer is
        // ignored.
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetCardDetails, "get Card Wallet Details", jsonObject, this);

    }

    /**
     * Requests a single page (index 0, up to 200 entries) from a fixed start date up to today. No
     * later page is ever requested, so entries beyond the first 200 are not shown.
     */
    private void apiGetCardTransHistory() {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("FromDate", "01/01/2022");
            // Locale.US keeps the digits and order month/day/year, the same layout as FromDate.
            jsonObject.put("ToDate",new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date()));
            jsonObject.put("PageIndex",0);
            jsonObject.put("PageCount",200);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
        }catch (JSONException e) { e.printStackTrace(); }

        VConnectivity.getInstance().postVolleyDataJsonObject(this,
                urlPineWalletHistory,
                "get Pine Wallet History",
                jsonObject,
                this);

    }




    @Override
    public void volleyResponse(JSONObject jsonObject, String callName) {
        // Call names are compared case-insensitively against the labels passed when each request
        // was sent.
        if (callName.equalsIgnoreCase("get Pine Wallet History") ) {

            // optInt gives 0 when StatusCode is missing, so such an answer falls into the error
            // branch.
            if (jsonObject.optInt("StatusCode") == 200) {
                JSONArray jsonArray = jsonObject.optJSONArray("Data");
                // The lists are replaced rather than cleared; any adapter already attached keeps
                // the old list, which is why a new adapter is set at the end.
                arrAllList = new ArrayList<>();
                arrCreditList = new ArrayList<>();
                arrDebitList = new ArrayList<>();

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                    PineWalletHistoryData pineWalletHistoryData = new PineWalletHistoryData();

                    pineWalletHistoryData.setMembershipID(jsonObject1.optString("MembershipID"));
                    pineWalletHistoryData.setTransactionOrderID(jsonObject1.optString("TransactionOrderID"));
                    pineWalletHistoryData.setMaskedCardNumber(jsonObject1.optString("MaskedCardNumber"));
                    pineWalletHistoryData.setCardName(jsonObject1.optString("CardName"));
                    pineWalletHistoryData.setCardWalletTransID(jsonObject1.optString("CardWalletTransID"));
                    pineWalletHistoryData.setTransactionType(jsonObject1.optString("TransactionType"));
                    pineWalletHistoryData.setAmount(jsonObject1.optString("Amount"));
                    pineWalletHistoryData.setTransactionDate(jsonObject1.optString("TransactionDate"));
                    pineWalletHistoryData.setTransactionRemark(jsonObject1.optString("TransactionRemark"));
                    pineWalletHistoryData.setTransactionStatus(jsonObject1.optString("TransactionStatus"));
                    pineWalletHistoryData.setCumulativeAmount(jsonObject1.optString("CumulativeAmount"));
                    pineWalletHistoryData.setSuccess(jsonObject1.optBoolean("IsSuccess"));

                    arrAllList.add(pineWalletHistoryData);

                    // Uses the same "1" test as the adapter, so every entry filed as a credit is
                    // also drawn green.
                    if(jsonObject1.optString("TransactionType").equalsIgnoreCase("1")){
                        arrCreditList.add(pineWalletHistoryData);
                    }else {
                        arrDebitList.add(pineWalletHistoryData);
                    }
                }

                // After loading, the list matching the selected tab is shown.
                int pos = tabLayout_Pine_wallet_List.getSelectedTabPosition();
                // Position 1 shows debits and 2 shows credits; 0, or -1 when no tab is selected,
                // falls through to the full list.
                adapterPineWalletHistory = new AdapterPineWalletHistory( this, pos == 1 ? arrDebitList : pos == 2 ? arrCreditList : arrAllList);
                rv_Pine_wallet_History_List.setAdapter(adapterPineWalletHistory);

            } else {
                JSONArray jsonArray = new JSONArray();
                jsonArray = jsonObject.optJSONArray("Errors");
                // Only the first error's message is shown.
                String errorMsg = jsonArray.optJSONObject(0).optString("ErrorMsg");
                Utility.getInstance().ShowAlertDialog(this, errorMsg);
            }


        } else if (callName.equalsIgnoreCase("get Card Wallet Details") ) {

            if (jsonObject.optInt("StatusCode") == 200) {

                JSONArray jsonArray = jsonObject.optJSONArray("Data");
                // optJSONObject returns null for an out-of-range index, so an empty Data array
                // skips the update and the balance text stays unchanged.
                JSONObject jsonObject1 = jsonArray.optJSONObject(0);
                if (jsonObject1 != null) {
                    String Balance = jsonObject1.optString("CardWalletBalance");
                    tv_Card_List_Balance.setText(Utility.getInstance().rupeeFormat(Balance));
                }



            } else {
                JSONArray jsonArray = new JSONArray();
                jsonArray = jsonObject.optJSONArray("Errors");
                String errorMsg = jsonArray.optJSONObject(0).optString("ErrorMsg");
                Utility.getInstance().ShowAlertDialog(this, errorMsg);
            }
        }
    }


    @Override
    public void errorResponse(String error, String callName) {

    }
}
