/*
 * Lists retailer orders for approval within a date range and lets the user approve or reject them.
 * onCreate sets the range from one month ago to today, wires the two date fields and the status
 * spinner, and builds an InterfaceOrderApproval callback that every AdapterOrderApprove receives.
 * It then requests the list. Both requests are posted through VConnectivity with this activity as
 * the VolleyResponse. volleyResponse dispatches on the tag string passed with each request, so the
 * two tags must match those comparisons. A successful list response rebuilds the full list, the
 * status counts and the spinner choices. Spinner selection filters that list locally, and a
 * successful status change reloads the list from the alert's click listener.
 */
package com.brabenia.gmelectrical.Order;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.Order.Adapter.AdapterOrderApprove;
import com.brabenia.gmelectrical.Order.model.OrderSummaryData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderApprovalActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse, AdapterView.OnItemSelectedListener {

    RecyclerView rv_Order_Approval_List;
    TextView tv_From_Date, tv_To_Date, tv_Rejected_Count, tv_Approved_Count, tv_Open_Count;
    AdapterOrderApprove adapterOrderApprove;
    /**
     * Lets a row in the adapter trigger apiApproveRejectOrder through onCreate's implementation
     * without holding the activity type.
     */
    InterfaceOrderApproval interfaceOrderApproval;
    /**
     * Endpoint paths are handed to VConnectivity as they stand for each request.
     */
    private String urlOrderApprovalList = "order/v1.0/get-retailer-order-list-for-approval";
    private String urlApproveRejectOrder = "order/v1.0/approve-or-reject-retailer-order";
    private int mYear, mMonth, mDay;
    /**
     * FromDate and ToDate are the month/day/year text sent to the server, while the TextViews show
     * day/month/year. For example, the 5th of March is sent as "3/5/…" but shown as "5/3/…".
     */
    String ToDate = "",FromDate = "", strText = "";
    /**
     * MinDate is the earliest date the From picker allows; calFromDate and calToDate also bound
     * each other's picker.
     */
    Calendar MinDate,calFromDate,calToDate;
    private Spinner spinnerOrderApprovalStatus;
    /**
     * The full, unfiltered result; spinner filtering reads it, and it stays null until the first
     * list response arrives.
     */
    private ArrayList<OrderSummaryData> orderApprovalList;
    /**
     * "ALL" sits at index 0, followed by each distinct status in first-seen order, so an index
     * here is a spinner position in onItemSelected.
     */
    ArrayList<String> arrOrderStatus;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_approval);

        MinDate = Calendar.getInstance();
        calFromDate = Calendar.getInstance();
        calToDate = Calendar.getInstance();

        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        tv_Common_Header_Black.setText("Order Approval List");

        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rv_Order_Approval_List = findViewById(R.id.rv_Order_Approval_List);
        tv_From_Date = findViewById(R.id.tv_Order_Approval_List_From_Date);
        tv_To_Date = findViewById(R.id.tv_Order_Approval_List_To_Date);
        tv_Rejected_Count = findViewById(R.id.tv_Order_Approval_List_Rejected_Count);
        tv_Approved_Count = findViewById(R.id.tv_Order_Approval_List_Approved_Count);
        tv_Open_Count = findViewById(R.id.tv_Order_Approval_List_Open_Count);

        // Calendar months are zero-based, so the month value 3 means April.
        MinDate.set(2015, 3, 1);

        // The From date starts one month before today; setting the To date below only changes
        // year, month and day, so the time of day stays as getInstance left it.
        calFromDate.add(Calendar.MONTH, -1);

        calToDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

        // The +1 converts Calendar's zero-based month for the text.
        FromDate = (calFromDate.get(Calendar.MONTH) + 1) + "/" + calFromDate.get(Calendar.DAY_OF_MONTH) + "/" + calFromDate.get(Calendar.YEAR);
        ToDate = (calToDate.get(Calendar.MONTH) + 1) + "/" + calToDate.get(Calendar.DAY_OF_MONTH) + "/" + calToDate.get(Calendar.YEAR);
        tv_From_Date.setText(calFromDate.get(Calendar.DAY_OF_MONTH)+"/"+(calFromDate.get(Calendar.MONTH)+1)+"/"+calFromDate.get(Calendar.YEAR));
        tv_To_Date.setText(calToDate.get(Calendar.DAY_OF_MONTH)+"/"+(calToDate.get(Calendar.MONTH)+1)+"/"+calToDate.get(Calendar.YEAR));

        tv_From_Date.setOnClickListener(this);
        tv_To_Date.setOnClickListener(this);

        spinnerOrderApprovalStatus = (Spinner) findViewById(R.id.spinnerOrderApprovalStatus);
        spinnerOrderApprovalStatus.setOnItemSelectedListener(this);

        interfaceOrderApproval = new InterfaceOrderApproval() {
            @Override
            public void updateOrderStatus(String ActionID, String OrderID, String Remark) {
                apiApproveRejectOrder(ActionID,OrderID,Remark);
            }
        };

        apiOrderApprovalList();
    }

    @Override
    public void onClick(View v) {

        // One listener serves both date fields, so the clicked view is compared by identity.
        if(v == tv_From_Date){

            // Get Current Date
            final Calendar c = Calendar.getInstance();
            // Today's date only seeds the dialog; updateDate below moves it to the current From
            // value.
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            tv_From_Date.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                            // Updating calFromDate keeps the To picker's minimum in step, and the
                            // list is requested again right away.
                            calFromDate.set(year, monthOfYear, dayOfMonth);

                            FromDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                            apiOrderApprovalList();

                        }
                    }, mYear, mMonth, mDay);

            // The From date can be no earlier than MinDate and no later than the chosen To date.
            datePickerDialog.getDatePicker().setMinDate(MinDate.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(calToDate.getTimeInMillis());
            datePickerDialog.getDatePicker().updateDate(calFromDate.get(Calendar.YEAR),calFromDate.get(Calendar.MONTH),calFromDate.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();

        } else if (v == tv_To_Date) {

            // Get Current Date
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            tv_To_Date.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                            calToDate.set(year, monthOfYear, dayOfMonth);

                            ToDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
                            apiOrderApprovalList();

                        }
                    }, mYear, mMonth, mDay);

            // The To date ranges from the chosen From date up to now.
            datePickerDialog.getDatePicker().setMinDate(calFromDate.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.getDatePicker().updateDate(calToDate.get(Calendar.YEAR),calToDate.get(Calendar.MONTH),calToDate.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();

        }

    }

    /**
     * Builds the request from the current FromDate and ToDate plus user fields from Utility. If a
     * put throws, the error is only printed and the request still goes out with the fields put so
     * far.
     */
    private void apiOrderApprovalList(){

        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("FromDate", FromDate);
            jsonObject.put("ToDate",ToDate);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlOrderApprovalList,
                "Order Details", jsonObject, this);

    }

    /**
     * ActionID, OrderID and Remark come from the adapter through InterfaceOrderApproval and are
     * sent unchanged.
     */
    private void apiApproveRejectOrder(String ActionID, String OrderID, String Remark){

        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("ActionID", ActionID);
            jsonObject.put("OrderID",OrderID);
            jsonObject.put("Remark", Remark);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlApproveRejectOrder,
                "update order status", jsonObject, this);

    }

    @Override
    public void volleyResponse(JSONObject resp, String Tag) {

        try {

            // The tag is compared ignoring case against the strings given with each request.
            if (Tag.equalsIgnoreCase("Order Details")) {

                // Both lists are replaced before the status check. The error branch therefore
                // shows an empty list and zero counts.
                orderApprovalList = new ArrayList<OrderSummaryData>();
                arrOrderStatus = new ArrayList<String>();

                if (resp.optInt("StatusCode") == 200) {

                    JSONArray jsonArrayData = resp.optJSONArray("Data");

                    // On status 200 with no Data array, the views keep their earlier contents
                    // while the backing lists are already empty.
                    if (jsonArrayData != null) {

                        arrOrderStatus.add("ALL");

                        int intApprovedCount = 0;
                        int intRejectedCount = 0;
                        int intOpenCount = 0;

                        for (int intI = 0; intI < jsonArrayData.length(); intI++) {

                            JSONObject jsonObjectCartItem = jsonArrayData.optJSONObject(intI);

                            OrderSummaryData orderSummaryData = new OrderSummaryData();
                            orderSummaryData.setOrderID(jsonObjectCartItem.optString("OrderID"));
                            orderSummaryData.setOrderNo(jsonObjectCartItem.optString("OrderNo"));
                            orderSummaryData.setRetailerName(jsonObjectCartItem.optString("RetailerName"));
                            orderSummaryData.setMobileNo(jsonObjectCartItem.optString("MobileNo"));
                            orderSummaryData.setTotalAmount(jsonObjectCartItem.optString("TotalAmount"));
                            orderSummaryData.setRetailerAddress(jsonObjectCartItem.optString("RetailerAddress"));
                            orderSummaryData.setOrderItemDetails(jsonObjectCartItem.optString("OrderItemDetails"));
                            orderSummaryData.setOrderStatus(jsonObjectCartItem.optString("OrderStatus"));
                            orderSummaryData.setOrderDate(jsonObjectCartItem.optString("OrderDate"));
                            orderSummaryData.setBranchOrderStatus(jsonObjectCartItem.optString("BranchOrderStatus"));
                            orderSummaryData.setBranchOrderApproveDate(jsonObjectCartItem.optString("BranchOrderApproveDate"));

                            orderApprovalList.add(orderSummaryData);

                            // contains uses exact equality, so "Approved" and "approved" become
                            // separate spinner entries, although the counts below ignore case.
                            if(!arrOrderStatus.contains(jsonObjectCartItem.optString("OrderStatus"))){
                                arrOrderStatus.add(jsonObjectCartItem.optString("OrderStatus"));
                            }

                            // Any other status, including an empty one, counts as open; statuses
                            // Approved, Pending and "" give approved 1, rejected 0 and open 2.
                            if(jsonObjectCartItem.optString("OrderStatus").equalsIgnoreCase("Approved")){
                                intApprovedCount = intApprovedCount + 1;
                            }else if(jsonObjectCartItem.optString("OrderStatus").equalsIgnoreCase("Rejected")){
                                intRejectedCount = intRejectedCount + 1;
                            }else{
                                intOpenCount = intOpenCount + 1;
                            }

                        }

                        tv_Approved_Count.setText(""+intApprovedCount);
                        tv_Rejected_Count.setText(""+intRejectedCount);
                        tv_Open_Count.setText(""+intOpenCount);

                        adapterOrderApprove = new AdapterOrderApprove(this, orderApprovalList,interfaceOrderApproval);
                        rv_Order_Approval_List.setAdapter(adapterOrderApprove);

                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                                android.R.layout.simple_spinner_item, arrOrderStatus);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        spinnerOrderApprovalStatus.setAdapter(adapter);

                    }

                } else {

                    adapterOrderApprove = new AdapterOrderApprove(this, orderApprovalList,interfaceOrderApproval);
                    rv_Order_Approval_List.setAdapter(adapterOrderApprove);

                    tv_Approved_Count.setText("0");
                    tv_Rejected_Count.setText("0");
                    tv_Open_Count.setText("0");

                    JSONArray jsonArrayError = new JSONArray();
                    jsonArrayError = resp.optJSONArray("Errors");
                    // Shows the first error object's ErrorMsg, or the fallback text when Errors is
                    // missing or empty.
                    JSONObject jsonObjectError = jsonArrayError != null && jsonArrayError.optJSONObject(0) != null ? jsonArrayError.optJSONObject(0) : new JSONObject();
                    Utility.getInstance().ShowAlertDialog(this, jsonObjectError.optString("ErrorMsg", "Something went wrong"));

                }
            }else if (Tag.equalsIgnoreCase("update order status")) {
                if (resp.optInt("StatusCode") == 200) {
                    JSONArray jsonArrayData = resp.optJSONArray("Data");
                    // The message comes from the first Data element, with a default when Data is
                    // missing or empty.
                    JSONObject jsonObjectCartItem = jsonArrayData != null && jsonArrayData.optJSONObject(0) != null ? jsonArrayData.optJSONObject(0) : new JSONObject();
                    Utility.getInstance().ShowAlertDialogWithClick(this, jsonObjectCartItem.optString("StatusMessage", "Order status updated"),new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Reloading refreshes the counts, the list and the spinner so they
                            // show the changed status.
                            apiOrderApprovalList();
                        }
                    });
                } else {

                    JSONArray jsonArrayError = new JSONArray();
                    jsonArrayError = resp.optJSONArray("Errors");
                    JSONObject jsonObjectError = jsonArrayError != null && jsonArrayError.optJSONObject(0) != null ? jsonArrayError.optJSONObject(0) : new JSONObject();
                    Utility.getInstance().ShowAlertDialog(this, jsonObjectError.optString("ErrorMsg", "Something went wrong"));

                }
            }

        } catch (Exception e) {
        }

    }

    /**
     * Failures reported here leave the screen unchanged.
     */
    @Override
    public void errorResponse(String error, String Tag) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is "ALL", which restores the full list.
        if(position == 0){
            adapterOrderApprove = new AdapterOrderApprove(this, orderApprovalList,interfaceOrderApproval);
            rv_Order_Approval_List.setAdapter(adapterOrderApprove);
        }else{
            ArrayList<OrderSummaryData> orderApprovalListTemp = new ArrayList<OrderSummaryData>();
            for(int intI = 0; intI<orderApprovalList.size(); intI++) {
                // Statuses are compared ignoring case with the selected label. If nothing matches,
                // an alert is shown and the previously shown list stays in place.
                if(orderApprovalList.get(intI).getOrderStatus().equalsIgnoreCase(arrOrderStatus.get(position))){
                    orderApprovalListTemp.add(orderApprovalList.get(intI));
                }
            }
            if(orderApprovalListTemp.size() > 0){
                adapterOrderApprove = new AdapterOrderApprove(this, orderApprovalListTemp,interfaceOrderApproval);
                rv_Order_Approval_List.setAdapter(adapterOrderApprove);
            }else{
                Utility.getInstance().ShowAlertDialog(this, "No Data Available");
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * The adapter supplies the action id, order id and remark; onCreate's implementation forwards
     * them to apiApproveRejectOrder.
     */
    public interface InterfaceOrderApproval {
        void updateOrderStatus(String ActionID, String OrderID, String Remark);
    }

}
