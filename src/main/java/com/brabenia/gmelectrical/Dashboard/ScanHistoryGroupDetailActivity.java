/*
 * Shows one wallet group's cashback entries for a chosen date range and pages through them as the
 * list scrolls. onCreate reads the group amount from the intent, sets the range to 1 January 2019
 * through today, and makes the first request. apiWalletGroupDetails posts the filters with the
 * current offset, and volleyResponse turns the Data[0].CashBackListFinal entries into
 * WalletInfoData rows. The scroll listener, the request and both callbacks share three fields:
 * index is the offset of the page being fetched, isMore copies the server's ismore flag, and
 * isLoading blocks a second page request while one is in flight. Picking either date resets index
 * to 0 and reloads from the first page.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterScanGrpDetails;
import com.brabenia.gmelectrical.Dashboard.Model.WalletInfoData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScanHistoryGroupDetailActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener {
    private RecyclerView rv_Wallet_Grp_Details;
    private TextView tv_FromDate, tv_ToDate, tv_Amount;
    private AdapterScanGrpDetails adapterScanGrpDetails;
    private ArrayList<WalletInfoData> arrWalletInfoList;
    private Bundle bundle;
    /**
     * Endpoint path handed to VConnectivity, which resolves it; the reply comes back tagged
     * "getWalletGroupsDetails".
     */
    private String urlWalletGroupDetails = "cashback/v2.0/wallet/get-group-amount-list/profileid";
    /**
     * strFromDate and strToDate are the date strings sent in the request, kept apart from the
     * day/month/year text shown in the two TextViews; strAmount is the group amount from the
     * intent, used both for display and as a request filter.
     */
    String strToDate = "",strFromDate="",strAmount="";
    /**
     * Set from today each time a picker opens and used as the dialog's initial date, before
     * updateDate moves it to the stored range.
     */
    private int mYear, mMonth, mDay;
    /**
     * MinDate is the earliest selectable from date; calFromDate and calToDate hold the current
     * range and bound each other's pickers.
     */
    Calendar MinDate = Calendar.getInstance(), calFromDate = Calendar.getInstance(), calToDate = Calendar.getInstance();
    /**
     * index is the offset of the requested page and count the page size; with count 10 the pages
     * start at 0, 10, 20 and so on.
     */
    int index = 0, count = 10;
    /**
     * Copies the server's ismore flag from the last successful page; while it is false, scrolling
     * requests nothing more.
     */
    Boolean isMore = false;
    /**
     * True from the moment a request is posted until volleyResponse or errorResponse runs, so the
     * scroll listener cannot start a second page meanwhile.
     */
    boolean isLoading = false;
    LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_group_detail);
        rv_Wallet_Grp_Details = findViewById(R.id.rv_Wallet_Grp_Details);
        tv_FromDate = findViewById(R.id.tv_Wallet_Grp_Detail_FromDate);
        tv_ToDate = findViewById(R.id.tv_Wallet_Grp_Detail_ToDate);
        tv_Amount = findViewById(R.id.tv_Wallet_Grp_Detail_Amount);
        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        tv_Common_Header_Black.setText("Scan History");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Extras may be absent; then, or if reading them throws, strAmount keeps its empty
        // default.
        try {
            bundle = getIntent().getExtras();
            if (bundle != null) {
                strAmount = bundle.getString("Amount","");
            }
        } catch (Exception e) {
        }
        tv_Amount.setText(Utility.getInstance().rupeeFormat(strAmount));
        // Calendar months are zero-based, so month 0 is January; set changes only the date and
        // keeps the current time of day in each calendar.
        MinDate.set(2019, 0, 1);
        calFromDate.set(2019, 0, 1);
        calToDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // The request string is year/month/day with one added to the zero-based month, giving
        // "2019/1/1" for the default start; the TextViews below show the same date as
        // day/month/year, "1/1/2019".
        strFromDate = calFromDate.get(Calendar.YEAR)+"/" +
                (calFromDate.get(Calendar.MONTH)+1) + "/" +
                calFromDate.get(Calendar.DAY_OF_MONTH);
        strToDate = calToDate.get(Calendar.YEAR) + "/" +
                (calToDate.get(Calendar.MONTH)+1) + "/" +
                calToDate.get(Calendar.DAY_OF_MONTH);
        tv_FromDate.setText(calFromDate.get(Calendar.DAY_OF_MONTH) + "/" +
                (calFromDate.get(Calendar.MONTH)+1) + "/" +
                calFromDate.get(Calendar.YEAR));
        tv_ToDate.setText(calToDate.get(Calendar.DAY_OF_MONTH) + "/" +
                (calToDate.get(Calendar.MONTH)+1) + "/" +
                calToDate.get(Calendar.YEAR));
        tv_FromDate.setOnClickListener(this);
        tv_ToDate.setOnClickListener(this);
        isLoading = false;
        linearLayoutManager = new LinearLayoutManager(this);
        rv_Wallet_Grp_Details.setLayoutManager(linearLayoutManager);
        rv_Wallet_Grp_Details.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isLoading && isMore) {
                    // Fires when the last adapter item is visible: with 10 items loaded,
                    // findLastVisibleItemPosition returns 9 and 9 + 1 equals the item count, so
                    // index moves from 0 to 10 and the next page is requested.
                    if (linearLayoutManager.getItemCount() == linearLayoutManager.findLastVisibleItemPosition() + 1) {
                        index += count;
                        apiWalletGroupDetails();
                    }
                }
            }
        });
        // The first page goes out with index 0, which makes volleyResponse create the list and
        // bind a fresh adapter.
        apiWalletGroupDetails();
    }

    /**
     * Builds the request body from the stored user identifiers, the current date range, amount,
     * offset and page size, then posts it asynchronously; the result arrives in volleyResponse or
     * errorResponse.
     */
    private void apiWalletGroupDetails() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("UserId", Utility.getInstance().getSlNo(this));
            obj.put("deviceid", Utility.getInstance().getDeviceId(this));
            obj.put("UserCategory", Utility.getInstance().getUsercat(this));
            obj.put("MobileNo", Utility.getInstance().getMobileNo(this));
            obj.put("OrganizationId", 1);
            obj.put("ToDate", strToDate);
            obj.put("FromDate", strFromDate);
            obj.put("Amount", strAmount);
            obj.put("Index", index);
            obj.put("Count", count);
            obj.put("SearchString", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Set before posting so that scroll events during the request do not trigger another page.
        isLoading = true;
        VConnectivity.getInstance().postVolleyDataJsonObject(this,  urlWalletGroupDetails, "getWalletGroupsDetails", obj, this);
    }

    @Override
    public void volleyResponse(JSONObject response, String TAG) {
        if (TAG.equalsIgnoreCase("getWalletGroupsDetails")) {
            // A first page, including the one after a date change, starts a new list rather than
            // appending to the previous results.
            if (index == 0) {
                arrWalletInfoList = new ArrayList<>();
            }
            if (response.optInt("StatusCode") == 200) {
                JSONArray jsonArray = null;
                // The payload is the first object in the Data array; it carries both the rows and
                // the ismore flag.
                JSONObject jsonObject = response.optJSONArray("Data").optJSONObject(0);
                jsonArray = jsonObject.optJSONArray("CashBackListFinal");
                isMore = jsonObject.optBoolean("ismore", false);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.optJSONObject(i);
                    WalletInfoData wd = new WalletInfoData();

                    wd.setWalletTransId(obj.optString("WalletTransId"));
                    wd.setProfileId(obj.optString("ProfileId"));
                    wd.setMembershipID(obj.optString("MembershipID"));
                    wd.setOrderId(obj.optString("OrderId"));
                    wd.setCashBackType(obj.optString("CashBackType"));
                    wd.setAmount(obj.optString("Amount"));
                    wd.setOGCouponValue(obj.optString("OGCouponValue"));
                    wd.setTransactionDate(obj.optString("TransactionDate"));
                    wd.setRemarks(obj.optString("Remarks"));
                    wd.setPayoutWallet(obj.optString("PayoutWallet"));
                    wd.setPayoutTransactionId(obj.optString("PayoutTransactionId"));
                    wd.setPayoutDate(obj.optString("PayoutDate"));
                    wd.setPayoutAmount(obj.optString("PayoutAmount"));
                    wd.setPayoutStatus(obj.optString("PayoutStatus"));
                    wd.setPayoutMetaData(obj.optString("PayoutMetaData"));
                    wd.setCashbackDate(obj.optString("CashbackDate"));
                    wd.setIscashbackstatus(obj.optBoolean("Iscashbackstatus"));
                    arrWalletInfoList.add(wd);
                }
            } else {
                // On a non-200 status the first error message is shown as a long toast and no rows
                // are added, so a failing first page ends with an empty list bound below.
                JSONArray jsonArray = new JSONArray();
                jsonArray = response.optJSONArray("Errors");
                Toast.makeText(this, jsonArray.optJSONObject(0).optString("ErrorMsg"), Toast.LENGTH_LONG).show();
            }
            // Later pages reuse the existing adapter over the same list, which already holds the
            // appended rows; a first page binds a new adapter to the new list.
            if (index > 0) {
                adapterScanGrpDetails.notifyDataSetChanged();
                adapterScanGrpDetails.notifyItemRangeInserted(index, index + count);
            } else {
                adapterScanGrpDetails = new AdapterScanGrpDetails(this, arrWalletInfoList);
                rv_Wallet_Grp_Details.setAdapter(adapterScanGrpDetails);
            }
            // Cleared only after the rows reach the adapter, so the scroll listener sees the grown
            // item count before it can request again.
            isLoading = false;
        }
    }

    @Override
    public void errorResponse(String TAG, String ERROR) {
        // Clears the flag and steps back the failed page so that scrolling requests it again.
        isLoading = false;
        if (index > 0) {
            index -= count;
        }
    }

    @Override
    public void onClick(View view) {
        // Both date fields share this handler and are told apart by object identity.
        if (view == tv_FromDate) {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    tv_FromDate.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
                    calFromDate.set(year, month, dayOfMonth);
                    // A picked date is stored for the request as month/day/year, so month index 2
                    // and day 5 give "3/5/" followed by the year, while the field shows "5/3/"
                    // followed by the year.
                    strFromDate = (month+1) + "/" + dayOfMonth + "/" + year;
                    // Resetting the offset makes the reply replace the list instead of appending
                    // to it.
                    index = 0;
                    apiWalletGroupDetails();
                }
            }, mYear, mMonth, mDay);
            // The from date may range from MinDate up to the current to date, so this picker
            // cannot put the start after the end.
            datePickerDialog.getDatePicker().setMinDate(MinDate.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(calToDate.getTimeInMillis());
            // Moves the dialog from today to the stored from date so the user edits the current
            // value.
            datePickerDialog.getDatePicker().updateDate(calFromDate.get(Calendar.YEAR), calFromDate.get(Calendar.MONTH), calFromDate.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        } else if (view == tv_ToDate) {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    tv_ToDate.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
                    calToDate.set(year, month, dayOfMonth);
                    strToDate = (month+1) + "/" + dayOfMonth + "/" + year;
                    index = 0;
                    apiWalletGroupDetails();
                }
            }, mYear, mMonth, mDay);
            // The to date may range from the current from date up to the present moment.
            datePickerDialog.getDatePicker().setMinDate(calFromDate.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            // Moves the dialog from today to the stored to date.
            datePickerDialog.getDatePicker().updateDate(calToDate.get(Calendar.YEAR), calToDate.get(Calendar.MONTH), calToDate.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        }
    }
}
