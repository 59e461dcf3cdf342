/*
 * Shows the user's order list for a chosen date range. onCreate sets a default range from three
 * months back up to today and posts it to the dealer and retailer order list endpoint. Tapping
 * either date field opens a DatePickerDialog whose bounds keep the from date at or before the to
 * date. Each confirmed pick updates the matching Calendar, display text and request string, then
 * reloads the list. Replies come back through volleyResponse, which maps each Data entry to an
 * OrderSummaryData and shows the results through a new AdapterOrderSummary.
 */
package com.brabenia.gmelectrical.Order;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.Order.Adapter.AdapterOrderSummary;
import com.brabenia.gmelectrical.Order.model.OrderSummaryData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderSummaryActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse {
    /**
     * Relative path for VConnectivity; requests go out with the tag "Order Details", and
     * volleyResponse checks for that tag.
     */
    private String urlOrderSummary = "order/v1.0/get-dealer-retailer-order-list";

    TextView tvOrderFromDateValue, tvOrderToDateValue;
    RelativeLayout rlOrderSummaryContent, rlOrderSummaryOverlay;
    RecyclerView rvOrderSummaryList;

    AdapterOrderSummary adapterOrderSummary;

    /**
     * FromDate and ToDate use the request format month/day/year with no zero padding, and are kept
     * in step with calFromDate and calToDate.
     */
    String ToDate = "", FromDate = "", strText = "";
    /**
     * MinDate is the earliest date the from picker allows. calFromDate and calToDate hold the
     * current range, and each one bounds the other's picker.
     */
    Calendar MinDate = Calendar.getInstance();
    Calendar calFromDate = Calendar.getInstance();
    Calendar calToDate = Calendar.getInstance();
    private int mYear, mMonth, mDay;
    String strCIN = "";
    private ArrayList<OrderSummaryData> orderSummaryList;

    public static OrderSummaryActivity newInstance() {
        OrderSummaryActivity fragment = new OrderSummaryActivity();
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_summary);
        tvOrderFromDateValue = findViewById(R.id.tvOrderFromDateValue);
        tvOrderToDateValue = findViewById(R.id.tvOrderToDateValue);
        rlOrderSummaryContent = findViewById(R.id.rlOrderSummaryContent);
        rlOrderSummaryOverlay = findViewById(R.id.rlOrderSummaryOverlay);
        rvOrderSummaryList = findViewById(R.id.rvOrderSummaryList);
        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);

        tv_Common_Header_Black.setText("Order Summary");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderSummaryActivity.this.finish();
            }
        });

        tvOrderFromDateValue.setOnClickListener(this);
        tvOrderToDateValue.setOnClickListener(this);
        MinDate.set(2015, 3, 1);
        // The default range starts three months before now. add rolls the year back when needed,
        // so a month index of 1 becomes index 10 of the previous year.
        calFromDate.add(Calendar.MONTH, -3);
        // Sets the date fields to today's; the time of day stays as it was captured when calToDate
        // was created.
        calToDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DATE));
        // Calendar months are zero-based, which is why every string here adds 1 to MONTH. With
        // MONTH 10 and day 5, FromDate becomes "11/5/<year>" for the server, while the text field
        // shows "5/11/<year>".
        FromDate = (calFromDate.get(Calendar.MONTH) + 1) + "/" + calFromDate.get(Calendar.DAY_OF_MONTH) + "/" + calFromDate.get(Calendar.YEAR);
        ToDate = (calToDate.get(Calendar.MONTH) + 1) + "/" + calToDate.get(Calendar.DAY_OF_MONTH) + "/" + calToDate.get(Calendar.YEAR);
        tvOrderFromDateValue.setText(calFromDate.get(Calendar.DAY_OF_MONTH) + "/" + (calFromDate.get(Calendar.MONTH) + 1) + "/" + calFromDate.get(Calendar.YEAR));
        tvOrderToDateValue.setText(calToDate.get(Calendar.DAY_OF_MONTH) + "/" + (calToDate.get(Calendar.MONTH) + 1) + "/" + calToDate.get(Calendar.YEAR));
        // Loads the default range right away, so the list appears before any date is picked.
        apiOrderSummary();


    }

    /**
     * Repeats the onCreate setup against views found inside the given view. Because
     * calFromDate.add is relative, each call moves the from date back a further three months.
     */
    private void showView(View view) {
        tvOrderFromDateValue = view.findViewById(R.id.tvOrderFromDateValue);
        tvOrderToDateValue = view.findViewById(R.id.tvOrderToDateValue);
        rlOrderSummaryContent = view.findViewById(R.id.rlOrderSummaryContent);
        rlOrderSummaryOverlay = view.findViewById(R.id.rlOrderSummaryOverlay);
        rvOrderSummaryList = view.findViewById(R.id.rvOrderSummaryList);


        tvOrderFromDateValue.setOnClickListener(this);
        tvOrderToDateValue.setOnClickListener(this);
        MinDate.set(2015, 3, 1);
        calFromDate.add(Calendar.MONTH, -3);
        calToDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DATE));
        FromDate = (calFromDate.get(Calendar.MONTH) + 1) + "/" + calFromDate.get(Calendar.DAY_OF_MONTH) + "/" + calFromDate.get(Calendar.YEAR);
        ToDate = (calToDate.get(Calendar.MONTH) + 1) + "/" + calToDate.get(Calendar.DAY_OF_MONTH) + "/" + calToDate.get(Calendar.YEAR);
        tvOrderFromDateValue.setText(calFromDate.get(Calendar.DAY_OF_MONTH) + "/" + (calFromDate.get(Calendar.MONTH) + 1) + "/" + calFromDate.get(Calendar.YEAR));
        tvOrderToDateValue.setText(calToDate.get(Calendar.DAY_OF_MONTH) + "/" + (calToDate.get(Calendar.MONTH) + 1) + "/" + calToDate.get(Calendar.YEAR));
        apiOrderSummary();
    }

    /**
     * Sends the current FromDate and ToDate strings, so callers must update those first; the reply
     * arrives in volleyResponse. A JSONException is only printed, and the request still goes out.
     */
    private void apiOrderSummary() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("FromDate", FromDate);
            jsonObject.put("ToDate", ToDate);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlOrderSummary, "Order Details", jsonObject, this);
    }

    @Override
    public void onClick(View v) {
        // The tapped view is identified by reference, compared against the fields assigned in
        // onCreate.
        if (v == tvOrderFromDateValue) {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            // Launch Date Picker Dialog
            DatePickerDialog dpd = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            tvOrderFromDateValue.setText(dayOfMonth + "/"
                                    + (monthOfYear + 1) + "/" + year);
                            // calFromDate is updated as well, because the to-date picker uses it
                            // as its minimum.
                            calFromDate.set(year, monthOfYear, dayOfMonth);
                            // monthOfYear is zero-based: picking month index 4 and day 9 gives
                            // FromDate "5/9/<year>" and the display "9/5/<year>".
                            FromDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                            apiOrderSummary();
                        }
                    }, mYear, mMonth, mDay);
            // These bounds keep the from date between MinDate and the current to date, so the
            // range cannot invert.
            dpd.getDatePicker().setMinDate(MinDate.getTimeInMillis());
            dpd.getDatePicker().setMaxDate(calToDate.getTimeInMillis());
            // The dialog was created with today's date; this moves it to the stored from date so
            // the picker opens on the current selection.
            dpd.getDatePicker().updateDate(calFromDate.get(Calendar.YEAR), calFromDate.get(Calendar.MONTH), calFromDate.get(Calendar.DAY_OF_MONTH));
            dpd.show();
        } else if (v == tvOrderToDateValue) {
            final Calendar c1 = Calendar.getInstance();
            mYear = c1.get(Calendar.YEAR);
            mMonth = c1.get(Calendar.MONTH);
            mDay = c1.get(Calendar.DAY_OF_MONTH);

            // Launch Date Picker Dialog
            DatePickerDialog dpd = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            tvOrderToDateValue.setText(dayOfMonth + "/"
                                    + (monthOfYear + 1) + "/" + year);
                            // calToDate is updated as well, because it caps the from-date picker
                            // the next time that picker opens.
                            calToDate.set(year, monthOfYear, dayOfMonth);
                            ToDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                            apiOrderSummary();
                        }
                    }, mYear, mMonth, mDay);
            // The to date may run from the current from date up to this moment, so a future date
            // cannot be chosen.
            dpd.getDatePicker().setMinDate(calFromDate.getTimeInMillis());
            dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
            dpd.getDatePicker().updateDate(calToDate.get(Calendar.YEAR), calToDate.get(Calendar.MONTH), calToDate.get(Calendar.DAY_OF_MONTH));
            dpd.show();
        }
    }

    @Override
    public void volleyResponse(JSONObject jsonObject, String message) {
        // Logs the full reply body under the tag "TAG" before any handling.
        Log.d("TAG", "volleyResponse: " + jsonObject.toString());
        try {
            if (message.equalsIgnoreCase("Order Details")) {
                int StatusCode = jsonObject.optInt("StatusCode");
                if (StatusCode == 200) {
                    // Each successful reply starts a fresh list. If the Data array is absent, no
                    // new adapter is set, and the previous results stay on screen.
                    orderSummaryList = new ArrayList<>();
                    JSONArray jsonData = jsonObject.optJSONArray("Data");
                    if (jsonData != null) {
                        for (int i = 0; i < jsonData.length(); i++) {
                            JSONObject jsonObject1 = jsonData.optJSONObject(i);

                            OrderSummaryData orderSummaryData = new OrderSummaryData();
                            // optString gives an empty string for a missing key, so each field set
                            // here holds a string even when the server omits it.
                            orderSummaryData.setOrderID(jsonObject1.optString("OrderID"));
                            orderSummaryData.setOrderNo(jsonObject1.optString("OrderNo"));
                            orderSummaryData.setRetailerName(jsonObject1.optString("RetailerName"));
                            orderSummaryData.setMobileNo(jsonObject1.optString("MobileNo"));
                            orderSummaryData.setTotalAmount(jsonObject1.optString("TotalAmount"));
                            orderSummaryData.setRetailerAddress(jsonObject1.optString("RetailerAddress"));
                            orderSummaryData.setOrderItemDetails(jsonObject1.optString("OrderItemDetails"));
                            orderSummaryData.setOrderStatus(jsonObject1.optString("OrderStatus"));
                            orderSummaryData.setOrderDate(jsonObject1.optString("OrderDate"));
                            orderSummaryData.setBranchOrderStatus(jsonObject1.optString("BranchOrderStatus"));
                            orderSummaryData.setBranchOrderApproveDate(jsonObject1.optString("BranchOrderApproveDate"));

                            orderSummaryList.add(orderSummaryData);
                        }
                        // A new adapter is built for every reply instead of updating the existing
                        // one.
                        adapterOrderSummary = new AdapterOrderSummary(this, orderSummaryList);
                        rvOrderSummaryList.setAdapter(adapterOrderSummary);
                    }
                } else {
                    // For any status other than 200, the ErrorMsg of the first Errors entry is
                    // shown. Exceptions raised while handling the reply are caught below and
                    // dropped.
                    JSONArray errors = new JSONArray();
                    errors = jsonObject.optJSONArray("Errors");
                    Utility.getInstance().ShowAlertDialog(this, errors.optJSONObject(0).optString("ErrorMsg"));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Failure callback from VolleyResponse; its empty body leaves the current list on screen.
     */
    @Override
    public void errorResponse(String message, String reason) {

    }
}
