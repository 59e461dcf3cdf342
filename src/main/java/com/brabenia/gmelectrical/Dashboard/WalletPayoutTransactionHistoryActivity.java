/*
 * Shows the user's payout transactions as a list that loads in pages of ten and asks the server
 * for one row's newest status on request. apiTransHistory posts the paging offset and size with
 * the user's identity, and volleyResponse parses each page into arrList and arrJsonList, appending
 * them to the adapter on later pages. The scroll listener requests the next page once the last row
 * is visible and the previous page said more exist, with isLoading blocking overlapping requests.
 * A row calls back through interfaceTransactionHistory, selectedIndex records its position, and
 * the refresh response rewrites that row's status. Both requests answer through the same
 * callbacks, told apart only by their type tag strings.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterPayoutHistory;
import com.brabenia.gmelectrical.Dashboard.Model.PayoutTransactionHistoryData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements VolleyResponse so both network requests report back here; the tag passed with each
 * request is what volleyResponse and errorResponse compare against.
 */
public class WalletPayoutTransactionHistoryActivity extends AppCompatActivity implements VolleyResponse,View.OnClickListener {

    private TextView tv_Amount;
    private TextView tv_FromDate;
    private TextView tv_ToDate;
    RecyclerView rv_Wallet_Payout_Transaction_List;
    /**
     * Parallel to arrJsonList: element i here is the model built from element i there, and both
     * are handed to the adapter together.
     */
    private ArrayList<PayoutTransactionHistoryData> arrList;
    JSONArray arrJsonList;
    AdapterPayoutHistory adapterPayoutHistory;
    LinearLayoutManager linearLayoutManager;
    /**
     * Relative endpoint paths handed to VConnectivity, which resolves them.
     */
    private String urlGetTransactionList="cashback/v1.0/payout/getpayouthistorylist";
    private String urlGetRefreshStatus="payu/v1.0/payout/get-latest-payout-status";
    String strToDate="";
    String strFromDate="";
    String strAmount="";
    private int mYear, mMonth, mDay;
    /**
     * MinDate is the from-picker's lower bound, calFromDate the to-picker's lower bound, and
     * calToDate the from-picker's upper bound, so the chosen range cannot be inverted.
     */
    Calendar MinDate=Calendar.getInstance();
    Calendar calFromDate=Calendar.getInstance();
    Calendar calToDate=Calendar.getInstance();
    /**
     * Position of the row whose status refresh is outstanding; -1 means none, and a refresh
     * response is then ignored.
     */
    private int selectedIndex;

    /**
     * index is the offset of the page being requested and count the page size, so the pages are 0,
     * 10, 20 and so on; isMore comes from the last row of the latest page.
     */
    int index=0;
    int count=10;
    Boolean isMore=false;

    /**
     * True while a list page is in flight; the scroll listener checks it so that repeated scroll
     * events do not send the same page twice.
     */
    boolean isLoading=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_payout_transaction_history);
        TextView tv_Header=(TextView) findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Back=(RelativeLayout) findViewById(R.id.rl_Header_Back);
        tv_Header.setText("Transaction History");
        rl_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_FromDate=(TextView)findViewById(R.id.tv_Wallet_Transaction_FromDate);
        tv_ToDate=(TextView)findViewById(R.id.tv_Wallet_Transaction_ToDate);
        rv_Wallet_Payout_Transaction_List=(RecyclerView)findViewById(R.id.rv_Wallet_Payout_Transaction_List);

        selectedIndex=-1;

        MinDate.set(2019,0,1);
        calFromDate.set(2019,0,1);
        // Sets the end of the range to today's year, month and day.
        calToDate.set(Calendar.getInstance().get(Calendar.YEAR),Calendar.getInstance().get(Calendar.MONTH),Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Calendar months start at 0, hence the +1 in both request strings and labels; the labels
        // put the day first.
        strFromDate=calFromDate.get(Calendar.YEAR)+"/"+(calFromDate.get(Calendar.MONTH)+1)+"/"+calFromDate.get(Calendar.DATE);
        strToDate=calToDate.get(Calendar.YEAR)+"/"+(calToDate.get(Calendar.MONTH)+1)+"/"+calToDate.get(Calendar.DATE);
        tv_FromDate.setText(calFromDate.get(Calendar.DAY_OF_MONTH)+"/"+(calFromDate.get(Calendar.MONTH)+1)+"/"+calFromDate.get(Calendar.YEAR));
        tv_ToDate.setText(calToDate.get(Calendar.DAY_OF_MONTH)+"/"+(calToDate.get(Calendar.MONTH)+1)+"/"+calToDate.get(Calendar.YEAR));
        tv_FromDate.setOnClickListener(this);
        tv_ToDate.setOnClickListener(this);

        isLoading=false;
        linearLayoutManager=new LinearLayoutManager(this);
        rv_Wallet_Payout_Transaction_List.setLayoutManager(linearLayoutManager);
        rv_Wallet_Payout_Transaction_List.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the last loaded row becomes visible, e.g. with 10 rows once position
                // 9 shows; nothing loads before the first page arrives or after a page reports no
                // more.
                if(!isLoading && isMore && arrList!=null && arrList.size()>0
                        && linearLayoutManager.findLastVisibleItemPosition()>=arrList.size()-1){
                    // Sets the guard before the request and advances the offset, e.g. 0 to 10, so
                    // the request body asks for the next page.
                    isLoading=true;
                    index+=count;
                    apiTransHistory();
                }
            }
        });

        // First load runs with index 0, which makes volleyResponse create the lists and the
        // adapter.
        apiTransHistory();
    }


    /**
     * A JSONException is only logged, and the request is still sent with the fields put so far.
     */
    private void apiTransHistory(){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("UserId",Utility.getInstance().getSlNo(WalletPayoutTransactionHistoryActivity.this));
            jsonObject.put("deviceid",Utility.getInstance().getDeviceId(WalletPayoutTransactionHistoryActivity.this));
            jsonObject.put("UserCategory",Utility.getInstance().getUsercat(WalletPayoutTransactionHistoryActivity.this));
            jsonObject.put("MobileNo",Utility.getInstance().getMobileNo(WalletPayoutTransactionHistoryActivity.this));
            jsonObject.put("index",index);
            jsonObject.put("count",count);
            jsonObject.put("OrganizationId",1);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The "GetTransactionList" tag must match the checks in errorResponse and volleyResponse
        // or the reply is dropped.
        VConnectivity.getInstance().postVolleyDataJsonObject(WalletPayoutTransactionHistoryActivity.this,urlGetTransactionList,"GetTransactionList",jsonObject,this);
    }

    /**
     * Called from a row through the listener built in volleyResponse, after selectedIndex has been
     * set to that row.
     */
    public void apiRefreshStatus(String payoutTypeId, String accountTypeId, String payloadId,String transactionOrderId){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("PayoutTypeID", payoutTypeId);
            jsonObject.put("AccountTypeID", accountTypeId);
            jsonObject.put("PayloadID", payloadId);
            jsonObject.put("TransactionOrderID", transactionOrderId);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(WalletPayoutTransactionHistoryActivity.this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(WalletPayoutTransactionHistoryActivity.this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(WalletPayoutTransactionHistoryActivity.this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(WalletPayoutTransactionHistoryActivity.this));
            jsonObject.put("OrganizationId",1);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        VConnectivity.getInstance().postVolleyDataJsonObject(WalletPayoutTransactionHistoryActivity.this, urlGetRefreshStatus, "Get Refresh Status", jsonObject, this);
    }

    /**
     * Only list failures are handled: the guard is cleared so scrolling can retry, and the offset
     * moves back one page, e.g. 20 to 10, so the retry asks for the same page; at 0 it stays.
     */
    @Override
    public void errorResponse(String responseValue, String type) {
        if(type.equalsIgnoreCase("GetTransactionList")){
            isLoading=false;
            if(index>0){
                index-=count;
            }
        }
    }

    @Override
    public void volleyResponse(JSONObject volleyResponse, String type) {
        if(type.equalsIgnoreCase("Get Refresh Status")){
            if(volleyResponse.optInt("StatusCode")==200){
              if(selectedIndex>-1){
                  // Takes NewPayoutStatus from the first Data element and redraws only the
                  // selected row.
                  JSONObject payoutStatusObject = volleyResponse.optJSONArray("Data").optJSONObject(0);
                  arrList.get(selectedIndex).setPayoutStatus(payoutStatusObject.optString("NewPayoutStatus"));
                  adapterPayoutHistory.notifyItemChanged(selectedIndex);
              }

            }else{
                // On a non-200 status the first Errors entry's ErrorMsg is shown in a dialog.
                JSONArray jsonArrayError=new JSONArray();
                jsonArrayError=volleyResponse.optJSONArray("Errors");
                Utility.getInstance().ShowAlertDialog(WalletPayoutTransactionHistoryActivity.this,jsonArrayError.optJSONObject(0).optString("ErrorMsg"));
            }
        }else if(type.equalsIgnoreCase("GetTransactionList")){
            if(volleyResponse.optInt("StatusCode")==200){
                // Offset 0 means the first load or a reload after a date change, so the old rows
                // are discarded instead of appended to.
                if(index==0){
                    arrList=new ArrayList<>();
                    arrJsonList=new JSONArray();
                }

                // Cleared before parsing so a page with no rows ends paging.
                isMore=false;
                JSONArray jsonArrayData=new JSONArray();
                jsonArrayData=volleyResponse.optJSONArray("Data");
               for(int i=0;i<jsonArrayData.length();i++){
                   JSONObject jsonObjectData=jsonArrayData.optJSONObject(i);
                   PayoutTransactionHistoryData payoutTransactionHistoryData=
                           new PayoutTransactionHistoryData();
                   payoutTransactionHistoryData.setProfileID(jsonObjectData.optString("ProfileID"));
                   payoutTransactionHistoryData.setUserAccountID(jsonObjectData.optString("UserAccountID"));
                   payoutTransactionHistoryData.setAccountName(jsonObjectData.optString("AccountName"));
                   payoutTransactionHistoryData.setAmount(jsonObjectData.optString("Amount"));
                   payoutTransactionHistoryData.setPayoutTypeID(jsonObjectData.optString("PayoutTypeID"));
                   payoutTransactionHistoryData.setAccountTypeID(jsonObjectData.optString("AccountTypeID"));
                   payoutTransactionHistoryData.setPayoutType(jsonObjectData.optString("PayoutType"));
                   payoutTransactionHistoryData.setPayloadId(jsonObjectData.optString("PayloadId"));
                   payoutTransactionHistoryData.setAccountType(jsonObjectData.optString("AccountType"));
                   payoutTransactionHistoryData.setPayoutStatus(jsonObjectData.optString("PayoutStatus"));
                   payoutTransactionHistoryData.setPayoutStatusMessage(jsonObjectData.optString("PayoutStatusMessage"));
                   payoutTransactionHistoryData.setTransactionDate(jsonObjectData.optString("TransactionDate"));
                   payoutTransactionHistoryData.setTransactionSuccessDate(jsonObjectData.optString("TransactionSuccessDate"));
                   payoutTransactionHistoryData.setTransactionOrderID(jsonObjectData.optString("TransactionOrderID"));
                   payoutTransactionHistoryData.setPaymentReferenceNo(jsonObjectData.optString("PaymentReferenceNo"));
                   payoutTransactionHistoryData.setIsSuccess(jsonObjectData.optBoolean("IsSuccess"));
                   // Overwritten on every item, so after the loop isMore holds the flag of the
                   // page's last row. An empty Data array leaves it false.
                   isMore=jsonObjectData.optBoolean("IsMore",false);

                   arrList.add(payoutTransactionHistoryData);
                   arrJsonList.put(jsonObjectData);



               }


                // The listener stores the row position before sending, which is how the later
                // refresh response finds the row to update.
                interfaceTransactionHistory refreshStatusListener = new interfaceTransactionHistory() {
                    @Override
                    public void refreshStatus(int index,String payoutTypeId, String accountTypeId, String payloadId,String transactionOrderId) {
                        selectedIndex=index;
                        apiRefreshStatus(payoutTypeId,accountTypeId,payloadId,transactionOrderId);
                    }
                };

                // Later pages reuse the adapter, which already holds these same list objects, so a
                // notify is enough; the first page builds and attaches a new adapter.
                if(index>0){
                    adapterPayoutHistory.notifyDataSetChanged();
                    adapterPayoutHistory.notifyItemRangeInserted(index, index + count);
                }else{
                    adapterPayoutHistory=new AdapterPayoutHistory(WalletPayoutTransactionHistoryActivity.this,arrList,arrJsonList,refreshStatusListener);
                    rv_Wallet_Payout_Transaction_List.setAdapter(adapterPayoutHistory);
                }


                // Clears the guard so the next scroll to the bottom can request another page.
                isLoading=false;

            }else{
                JSONArray jsonArrayError=new JSONArray();
                jsonArrayError=volleyResponse.optJSONArray("Errors");
                Utility.getInstance().ShowAlertDialog(WalletPayoutTransactionHistoryActivity.this,jsonArrayError.optJSONObject(0).optString("ErrorMsg"));
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Opens a picker limited to MinDate through calToDate; a pick updates the label and stored
        // date, then reloads from offset 0.
        if(v==tv_FromDate){
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(WalletPayoutTransactionHistoryActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                tv_FromDate.setText(dayOfMonth + "/"
                                        + (monthOfYear + 1) + "/" + year);
                                calFromDate.set(year,monthOfYear,dayOfMonth);
                                strFromDate=(monthOfYear+1)+"/"+dayOfMonth+"/"+year;

                                index=0;
                                apiTransHistory();
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.getDatePicker().setMinDate(MinDate.getTimeInMillis());
                datePickerDialog.getDatePicker().setMaxDate(calToDate.getTimeInMillis());
                // Moves the picker from today, its constructor default, to the current from-date.
                datePickerDialog.getDatePicker().updateDate(calFromDate.get(Calendar.YEAR),calFromDate.get(Calendar.MONTH),calFromDate.get(Calendar.DATE));

                datePickerDialog.show();
        }else if(v==tv_ToDate){
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(WalletPayoutTransactionHistoryActivity.this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            tv_ToDate.setText(dayOfMonth + "/"
                                    + (monthOfYear + 1) + "/" + year);
                            calToDate.set(year,monthOfYear,dayOfMonth);
                            strToDate=(monthOfYear+1)+"/"+dayOfMonth+"/"+year;

                            index=0;
                            apiTransHistory();
                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.getDatePicker().setMinDate(calFromDate.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.getDatePicker().updateDate(calToDate.get(Calendar.YEAR),calToDate.get(Calendar.MONTH),calToDate.get(Calendar.DATE));

            datePickerDialog.show();
        }
    }

    /**
     * Callback a row uses to request a status refresh, passing its own position and the
     * identifiers the refresh request sends.
     */
    public interface interfaceTransactionHistory{
         void refreshStatus(int index,String payoutTypeId, String accountTypeId, String payloadId, String transactionOrderId);
    }
}
