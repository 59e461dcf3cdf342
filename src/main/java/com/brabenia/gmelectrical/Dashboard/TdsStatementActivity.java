/*
 * Shows a TDS statement list for a chosen financial year. onCreate builds the two selectable years
 * with getFinancialYears, preselects the older one, fills strFromDate and strToDate, and calls
 * apiGetTdsList. Picking a year in the dialog runs setFinancialDates and then apiGetTdsList again.
 * Each request posts the date range plus index and count under the "getTDSHistory" tag.
 * volleyResponse turns the returned Data array into TdsStatementData rows and installs a new
 * adapter. The dates live in fields shared by these methods as MM/dd/yyyy strings.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterTDSStatement;
import com.brabenia.gmelectrical.Dashboard.Model.TdsStatementData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TdsStatementActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse  {
    RecyclerView rv_TDS_Statement_List;

    private ArrayList<TdsStatementData> tdsStatementList;
    /**
     * Relative path handed to VConnectivity together with the request tag that volleyResponse
     * matches on.
     */
    private String urlTdsList = "cashback/v1.0/payout/get-tds-details-list";

    private int mYear, mMonth, mDay;

    AdapterTDSStatement adapterTDSStatement;

    LinearLayoutManager linearLayoutManager;

    /**
     * The MM/dd/yyyy range sent with every request; it must be set before apiGetTdsList runs,
     * which onCreate does ahead of its first call.
     */
    String strToDate="",strFromDate="",strAmount="";

    Calendar MinDate=Calendar.getInstance();
    Calendar calFromDate=Calendar.getInstance();
    Calendar calToDate=Calendar.getInstance();

    /**
     * Paging values sent as Index and Count; index stays 0 in this class, so each request asks for
     * the first 100 rows.
     */
    int index=0;
    int count=100;
    Boolean isMore=false;
    boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tds_statement);
        rv_TDS_Statement_List=(RecyclerView)findViewById(R.id.rv_TDS_Statement_List);
        TextView tv_Common_Header=(TextView)findViewById(R.id.tv_Common_Header_Black);

        RelativeLayout rl_Header_Back=(RelativeLayout)findViewById(R.id.rl_Header_Back);
        tv_Common_Header.setText("TDS Statement");

        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        linearLayoutManager=new LinearLayoutManager(this);
        rv_TDS_Statement_List.setLayoutManager(linearLayoutManager);

        String[] financialYears = getFinancialYears();
        TextView tvFinancialYear = findViewById(R.id.tv_financial_year);

        tvFinancialYear.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Select Year");
            // financialYearIndex changes on every tap, before OK is pressed, so a cancelled choice
            // is still the preselected item the next time the dialog opens.
            builder.setSingleChoiceItems(financialYears, financialYearIndex, (dialog, which) -> financialYearIndex = which);
            builder.setPositiveButton("OK", (dialog, which) -> {
                String selected = financialYears[financialYearIndex];
                setFinancialDates(selected);        // sets strFromDate and strToDate
                tvFinancialYear.setText(selected);
                // Refetches with the new range; the response replaces the whole list rather than
                // adding to it.
                apiGetTdsList();
            });
            builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
            builder.show();
        });
        // Default selection
        strFromDate = "04/01/" + financialYears[financialYears.length - 1].split("-")[0];
        // The end year is the start year plus one, so a default of "2023-24" gives 04/01/2023 to
        // 03/31/2024; the default is the last array entry, the older year, which matches
        // financialYearIndex starting at 1.
        strToDate = "03/31/" + (Integer.parseInt(financialYears[financialYears.length - 1].split("-")[0]) + 1);
        tvFinancialYear.setText(financialYears[financialYears.length - 1]);


        apiGetTdsList();

    }

    private void apiGetTdsList() {

        JSONObject sendLogin = new JSONObject();

        try {

            // The four user fields come from Utility; a JSONException only prints its trace, so
            // the request still goes out with whatever keys were already added.
            sendLogin.put("UserId", Utility.getInstance().getSlNo(this));
            sendLogin.put("deviceid", Utility.getInstance().getDeviceId(this));
            sendLogin.put("UserCategory", Utility.getInstance().getUsercat(this));
            sendLogin.put("MobileNo", Utility.getInstance().getMobileNo(this));
            sendLogin.put("OrganizationId", 1);
            sendLogin.put("FromDate", strFromDate);
            sendLogin.put("ToDate", strToDate);
            sendLogin.put("Index",index);
            sendLogin.put("Count",count);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        isLoading = true;

        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlTdsList,
                "getTDSHistory", sendLogin, this);

    }

    @Override
    public void volleyResponse(JSONObject JSONResponse, String requestType) {
        if (requestType.equalsIgnoreCase("getTDSHistory")) {
            // A new list for each response, so results replace rather than append; on a non-200
            // status it stays empty and the new adapter blanks the list while the error is shown.
            tdsStatementList = new ArrayList<>();

                int StatusCode = JSONResponse.optInt("StatusCode");
                // Only StatusCode 200 counts as success; optInt returns 0 when the key is missing,
                // which falls into the error branch.
                if (StatusCode == 200) {

                    JSONArray dataArray = JSONResponse.optJSONArray("Data");
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject dataObject = dataArray.optJSONObject(i);
                        TdsStatementData tdsStatementData = new TdsStatementData();
                        tdsStatementData.setTDSTransactionID(dataObject.optString("viewHolderTDSList"));
                        tdsStatementData.setWalletTransactionID(dataObject.optString("WalletTransactionID"));
                        tdsStatementData.setWithdrawAmount(dataObject.optString("WithdrawAmount"));
                        tdsStatementData.setWithdrawAmount(dataObject.optString("WithdrawAmount"));
                        tdsStatementData.setTDSPercent(dataObject.optString("TDSPercent"));
                        tdsStatementData.setTDSAmount(dataObject.optString("TDSAmount"));
                        tdsStatementData.setPayloadAmount(dataObject.optString("PayloadAmount"));
                        tdsStatementData.setTDSApplicableAmount(dataObject.optString("TDSApplicableAmount"));
                        tdsStatementData.setMerchantOrderID(dataObject.optString("MerchantOrderID"));
                        tdsStatementData.setTransactionDateTime(dataObject.optString("TransactionDateTime"));
                        tdsStatementData.setUTRNumber(dataObject.optString("UTRNumber"));
                        tdsStatementData.setPaymentStatus(dataObject.optString("PaymentStatus"));
                        tdsStatementData.setSyncDateTime(dataObject.optString("SyncDateTime"));
                        // IsMore and TotalCount are copied onto every row from its own item.
                        tdsStatementData.setMore(dataObject.optBoolean("IsMore"));
                        tdsStatementData.setTotalCount(dataObject.optString("TotalCount"));

                        tdsStatementList.add(tdsStatementData);
                    }

                } else {
                    // Shows the ErrorMsg of the first entry in Errors.
                    JSONArray dataArray = new JSONArray();
                    dataArray = JSONResponse.optJSONArray("Errors");

                    Utility.getInstance().ShowAlertDialog(this, dataArray.optJSONObject(0).optString("ErrorMsg"));

                }


            // A fresh adapter is set on each response instead of notifying the old one.
            adapterTDSStatement = new AdapterTDSStatement(TdsStatementActivity.this, tdsStatementList);
            rv_TDS_Statement_List.setAdapter(adapterTDSStatement);


        }
    }

    @Override
    public void errorResponse(String requestType, String requestMessage) {

    }

    @Override
    public void onClick(View v) {
    }

    // Store selected index
    private int financialYearIndex = 1;

    // Generate the last two completed financial years, newest first, as "2024-25", "2023-24"
    public static String[] getFinancialYears() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);

        // Financial years run April to March; start from the last completed one
        int currentMonth = calendar.get(Calendar.MONTH) + 1; // Calendar.MONTH starts at 0
        // Worked cases: in May 2025 the month is 5, so fyStartYear is 2024 and the result is
        // {"2024-25","2023-24"}; in February 2025 it is 2023, giving {"2023-24","2022-23"}.
        int fyStartYear = (currentMonth >= 4) ? currentYear - 1 : currentYear - 2;

        String[] years = new String[2];
        for (int i = 0; i < 2; i++) {
            int fromYear = fyStartYear - i;
            int toYearShort = (fromYear + 1) % 100; // e.g., 2024 -> 25
            // %02d keeps a leading zero, so 2008 gives "2008-09" rather than "2008-9".
            years[i] = fromYear + "-" + String.format("%02d", toYearShort);
        }

        return years;
    }

    /**
     * Parses a "YYYY-YY" label into an April 1 to March 31 range; "2024-25" gives 04/01/2024 and
     * 03/31/2025. The end year is built by prefixing "20" to the short suffix. Any parse failure
     * is caught and printed, leaving the previous dates in place, so the request that follows
     * reuses the old range.
     */
    private void setFinancialDates(String yearRange) {
        try {
            String[] parts = yearRange.split("-");
            int startYear = Integer.parseInt(parts[0]);
            int endYear = Integer.parseInt("20" + parts[1]); // e.g., 26 -> 2026

            // Locale.US keeps the digits ASCII whatever the device locale, since this text is sent
            // to the server.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

            Calendar start = Calendar.getInstance();
            // Calendar.set changes only year, month and day and keeps the current time of day,
            // which the date-only format drops.
            start.set(startYear, Calendar.APRIL, 1); // April 1
            strFromDate = sdf.format(start.getTime());

            Calendar end = Calendar.getInstance();
            end.set(endYear, Calendar.MARCH, 31); // March 31
            strToDate = sdf.format(end.getTime());

            System.out.println("From Date: " + strFromDate);
            System.out.println("To Date: " + strToDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
