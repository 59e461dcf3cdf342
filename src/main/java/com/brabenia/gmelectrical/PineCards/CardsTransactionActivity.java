/*
 * Shows one card's transaction history and balance, split into all, debit and credit views. The
 * card id and balance arrive as intent extras; the balance is displayed as given, and the id goes
 * into a single history request posted from onCreate. volleyResponse builds three lists from the
 * reply, and the tab listener swaps a new adapter between them: tab 0 shows all rows, tab 1 debits
 * and tab 2 credits. The tab listener changes nothing until a non-empty reply has filled the
 * lists.
 */
package com.brabenia.gmelectrical.PineCards;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.PineCards.Model.CardTransactionData;
import com.brabenia.gmelectrical.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardsTransactionActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener {

    private Bundle bundle;
    private RelativeLayout rl_FromDate;
    private RelativeLayout rl_ToDate;
    /**
     * Posted under the tag 'get Card Details', which is what volleyResponse matches.
     */
    private final String urlGetCardTransHistory = "familywallet/v1.0/card/get-card-transaction-history";
    private TabLayout tabLayout_Cards_Transaction_List;
    RecyclerView rv_Cards_Transaction_History_List;
    /**
     * Stays empty when the activity starts without extras, and the request then sends an empty
     * CardID.
     */
    private String strCardId = "";
    private String strCardBalance = "";
    private TextView tv_Card_List_Balance;
    AdapterCardsTrasactionHistory adapterCardsTrasactionHistory;
    /**
     * Null until the first successful reply. The tab listener tests this list before swapping
     * adapters.
     */
    ArrayList<CardTransactionData> arrAllList;
    /**
     * Each row goes into arrAllList and into exactly one of the credit and debit lists, so the two
     * together always hold as many rows as arrAllList.
     */
    ArrayList<CardTransactionData> arrCreditList;
    ArrayList<CardTransactionData> arrDebitList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cards_transaction);
        TextView tv_Header = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Back = findViewById(R.id.rl_Header_Back);

        tv_Header.setText("Card Transaction Details");

        rl_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString with a default returns empty strings instead of null for absent keys.
            strCardId = bundle.getString("cardId", "");
            strCardBalance = bundle.getString("cardBalance", "");
        }

        rv_Cards_Transaction_History_List = findViewById(R.id.rv_Cards_Transaction_History_List);
        tabLayout_Cards_Transaction_List = findViewById(R.id.tabLayout_Cards_Transaction_List);
        rl_FromDate = findViewById(R.id.rl_Cards_Transaction_History_FromDate);
        rl_ToDate = findViewById(R.id.rl_Cards_Transaction_History_ToDate);

        tv_Card_List_Balance = findViewById(R.id.tv_Card_List_Balance);

        rl_FromDate.setOnClickListener(this);
        rl_ToDate.setOnClickListener(this);

        // The balance comes from the caller, not from the history reply.
        tv_Card_List_Balance.setText(Utility.getInstance().rupeeFormat(strCardBalance));
        // Applying on selected Listener on tab layout
        tabLayout_Cards_Transaction_List.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //Get the position of selected tab
                int position = tabLayout_Cards_Transaction_List.getSelectedTabPosition();
                // Switching tabs before data arrives, or after a reply with no rows, keeps the
                // current adapter.
                if (arrAllList != null && arrAllList.size() > 0) {
                    if (position == 0) {
                        adapterCardsTrasactionHistory = new AdapterCardsTrasactionHistory(CardsTransactionActivity.this, arrAllList);
                        rv_Cards_Transaction_History_List.setAdapter(adapterCardsTrasactionHistory);
                    } else if (position == 1) {
                        adapterCardsTrasactionHistory = new AdapterCardsTrasactionHistory(CardsTransactionActivity.this, arrDebitList);
                        rv_Cards_Transaction_History_List.setAdapter(adapterCardsTrasactionHistory);
                    } else if (position == 2) {
                        adapterCardsTrasactionHistory = new AdapterCardsTrasactionHistory(CardsTransactionActivity.this, arrCreditList);
                        rv_Cards_Transaction_History_List.setAdapter(adapterCardsTrasactionHistory);
                    }
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        apiGetCardTransHistory();
    } //End Oncreate


    private void apiGetCardTransHistory() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CardID", strCardId);
            // The range runs from a fixed start date up to today, and only the first page of up
            // to 200 rows is requested.
            jsonObject.put("FromDate", "01/01/2022");
            // Locale.US keeps the month/day/year text in ASCII digits whatever the device language
            // is.
            jsonObject.put("ToDate", new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date()));
            jsonObject.put("PageIndex", 0);
            jsonObject.put("PageCount", 200);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetCardTransHistory, "get Card Details", jsonObject, this);
    }

    @Override
    public void volleyResponse(JSONObject jsonObject, String strUrl) {
        Log.d("TAG", "volleyResponse: ");
        // optInt gives 0 for a missing StatusCode, and that falls to the error branch.
        if (strUrl.equalsIgnoreCase("get Card Details")) {
            int statusCode = jsonObject.optInt("StatusCode");
            if (statusCode == 200) {
                JSONArray jArrTransactionList = jsonObject.optJSONArray("Data");

                // The lists are rebuilt on every successful reply, so rows from an earlier reply
                // never mix with new ones.
                arrAllList = new ArrayList<>();
                arrCreditList = new ArrayList<>();
                arrDebitList = new ArrayList<>();

                // A missing Data array runs the loop zero times and leaves all three lists empty;
                // an empty adapter is still set below.
                for (int i = 0; jArrTransactionList != null && i < jArrTransactionList.length(); i++) {
                    JSONObject objData = jArrTransactionList.optJSONObject(i);
                    CardTransactionData cardTransactionData = new CardTransactionData();

                    cardTransactionData.setCardID(objData.optString("CardID"));
                    cardTransactionData.setMaskedCardNumber(objData.optString("MaskedCardNumber"));
                    cardTransactionData.setTransactionDate(objData.optString("TransactionDate"));
                    cardTransactionData.setTransactionAmount(objData.optString("TransactionAmount"));
                    cardTransactionData.setTransactionType(objData.optString("TransactionType"));
                    cardTransactionData.setInvoiceNumber(objData.optString("InvoiceNumber"));
                    cardTransactionData.setMerchantName(objData.optString("MerchantName"));
                    cardTransactionData.setMerchantCity(objData.optString("MerchantCity"));
                    cardTransactionData.setCumulativeAmount(objData.optString("CumulativeAmount"));

                    arrAllList.add(cardTransactionData);

                    // Only a TransactionType equal to 'credit', in any letter case, goes to the
                    // credit list. Every other value counts as debit, including an absent one,
                    // which optString turns into an empty string. For example, 'CREDIT' counts as
                    // credit and 'refund' as debit.
                    if (objData.optString("TransactionType").equalsIgnoreCase("credit")) {
                        arrCreditList.add(cardTransactionData);
                    } else {
                        arrDebitList.add(cardTransactionData);
                    }
                }
                // After loading, the rows for the currently selected tab are shown.
                int position = tabLayout_Cards_Transaction_List.getSelectedTabPosition();
                // getSelectedTabPosition returns -1 when no tab is selected, and that case also
                // falls back to the full list.
                ArrayList<CardTransactionData> arrShown = position == 1 ? arrDebitList : position == 2 ? arrCreditList : arrAllList;
                adapterCardsTrasactionHistory = new AdapterCardsTrasactionHistory(this, arrShown);
                rv_Cards_Transaction_History_List.setAdapter(adapterCardsTrasactionHistory);
            } else {
                JSONArray jArrCard = new JSONArray();
                jArrCard = jsonObject.optJSONArray("Errors");
                // Missing Errors, or a first entry that is not an object, falls back to a fixed
                // message.
                JSONObject objError = jArrCard != null ? jArrCard.optJSONObject(0) : null;
                Utility.getInstance().ShowAlertDialog(this, objError != null ? objError.optString("ErrorMsg") : "Unable to load transactions");
            }
        }
    }

    @Override
    public void errorResponse(String reason, String url) {

    }

    @Override
    public void onClick(View v) {

    }
}
