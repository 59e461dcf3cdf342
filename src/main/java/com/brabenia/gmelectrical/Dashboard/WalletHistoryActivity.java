/*
 * Shows the user's cashback wallet history for a chosen date range, paged by index and count, and
 * lets the user request a statement or start a verification call. Picking a from date or a to date
 * sets index to 0 and calls apiGetWalletHistory. In volleyResponse, a history reply with index 0
 * starts a new list and a new adapter; otherwise rows are added to the existing list and the
 * current adapter is notified. isLoading is set before each request and cleared when a history
 * reply or any error reply arrives. calFromDate and calToDate bound each other's date pickers.
 * onClick routes clicks by comparing the clicked view with the stored view references.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterWalletHistory;
import com.brabenia.gmelectrical.Dashboard.Model.WalletHistoryData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletHistoryActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener {

    RecyclerView rv_Wallet_History_List;
    AdapterWalletHistory adapterWalletHistory;
    /**
     * Rows build up here across pages. The list is replaced only when a history reply arrives
     * while index is 0.
     */
    private ArrayList<WalletHistoryData> arrList;

    CardView cardView_Request_Wallet_Statement;
    RelativeLayout rl_FromDate,rl_ToDate;
    TextView tv_FromDate,tv_ToDate,tv_Paytm_Status,tv_Paytm_Status_Desc,tv_Payout_Amount,tv_Pending_Amount;

    String urlWalletHistory="cashback/v2.0/wallet/get-wallet-history/profileid";
    Button btn_Wallet_History_Verify;
    private String urlVerifyUser="cashback/v1.0/wallet/paytm/account-verification/profileid";


    /**
     * Both start at the current time and hold the last picked dates. The from picker's maximum and
     * the to picker's minimum are read from them.
     */
    Calendar calFromDate = Calendar.getInstance();
    Calendar calToDate = Calendar.getInstance();

    LinearLayoutManager linearLayoutManager;

    /**
     * This paging window is sent with each history request. Picking either date resets index to 0,
     * and count stays 10 in this class.
     */
    int index=0,count=10;
    /**
     * Set from the reply's ismore flag, and false when that flag is absent.
     */
    Boolean isMore=false;
    /**
     * True while a request is outstanding. It is cleared by history replies and by errorResponse.
     */
    boolean isLoading = false;

    //DatePicker Variables;
    private int mYear,mMonth,mDay;
    /**
     * These hold dates as month/day/year strings for the request. They stay null until the
     * matching date is picked.
     */
    private String strFromDate,strTodate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_history);
    }

    public void apiGetWalletHistory() {
        String url = this.urlWalletHistory;
        String tag_string_req = "getWalletHistory";
        JSONObject jsonObjGetHistory = new JSONObject();
        try {

            jsonObjGetHistory.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObjGetHistory.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObjGetHistory.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObjGetHistory.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObjGetHistory.put("OrganizationId", 1);

            // With org.json, putting a null value removes the key, so an unpicked date is left out
            // of the request.
            jsonObjGetHistory.put("FromDate", strFromDate);
            jsonObjGetHistory.put("ToDate", strTodate);
            jsonObjGetHistory.put("index", index);
            jsonObjGetHistory.put("count", count);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This is set just before sending, so it covers the whole time the request is in flight.
        isLoading=true;
        VConnectivity.getInstance().postVolleyDataJsonObject(this, url, tag_string_req, jsonObjGetHistory, this);
    }

    public void apiVerifyUser() {
        String url = urlVerifyUser;
        String tag_string_req = "verifyUser";
        JSONObject jsonObjVerifyUser = new JSONObject();
        try {

            // ProfileId uses the same getSlNo value that the other requests send as UserId.
            jsonObjVerifyUser.put("ProfileId", Utility.getInstance().getSlNo(this));
            jsonObjVerifyUser.put("AuthCode","YOUR_AUTH_CODE");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        isLoading=true;
        VConnectivity.getInstance().postVolleyDataJsonObject(this, url, tag_string_req, jsonObjVerifyUser, this);
    }


    @Override
    public void volleyResponse(JSONObject jsonArray, String requestType) {

        if(requestType.equalsIgnoreCase("verifyUser")){

            int Status_code = jsonArray.optInt("StatusCode");
            if (Status_code == 200) {

                // On success the message to show is in the first element of the Data array.
                JSONObject des=jsonArray.optJSONArray("Data").optJSONObject(0);

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The alert cannot be cancelled by tapping outside it. Its Ok button only closes
                // it.
                builder.setMessage(des.optString("StatusMessage"))
                        .setCancelable(false)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, final int id) {

                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            } else {
                JSONArray errors = new JSONArray();
                errors = jsonArray.optJSONArray("Errors");
                Utility.getInstance().ShowAlertDialog(this,errors.optJSONObject(0).optString("ErrorMsg"));
            }
        }
        else if(requestType.equalsIgnoreCase("getWalletHistory")){

            // The list is reset before the status code is checked, so even a failed first page
            // leaves an empty list for the new adapter.
            if (index == 0) {

                arrList = new ArrayList<>();

            }

            int Status_code = jsonArray.optInt("StatusCode");
            if (Status_code == 200) {

                // History rows are nested in Data[0].WalletCashBack rather than sitting in Data
                // itself, and ismore and the status fields also come from Data[0].
                JSONObject  details = jsonArray.optJSONArray("Data").optJSONObject(0);
                JSONArray details1 = new JSONArray();
                details1 = details.optJSONArray("WalletCashBack");

                isMore=details.optBoolean("ismore",false);

                for (int i = 0; i < details1.length(); i++) {
                    JSONObject list = details1.optJSONObject(i);

                    WalletHistoryData walletHistoryData=new WalletHistoryData();
                    walletHistoryData.setWalletTransId(list.optString("WalletTransId"));
                    walletHistoryData.setProfileId(list.optString("ProfileId"));
                    walletHistoryData.setMembershipID(list.optString("MembershipID"));
                    walletHistoryData.setTransactionType(list.optString("TransactionType"));
                    walletHistoryData.setCashbackTypeId(list.optString("CashbackTypeId"));
                    walletHistoryData.setAmount(list.optString("Amount"));
                    walletHistoryData.setCreditRemark(list.optString("CreditRemark"));
                    walletHistoryData.setDebitRemark(list.optString("DebitRemark"));
                    walletHistoryData.setCoupenCode(list.optString("CoupenCode"));
                    // This field is read as a boolean, which defaults to false when the key is
                    // missing.
                    walletHistoryData.setIsCashbackstatus(list.optBoolean("Iscashbackstatus"));
                    walletHistoryData.setOrderId(list.optString("OrderId"));
                    walletHistoryData.setWalletSysTransactionId(list.optString("walletSysTransactionId"));
                    walletHistoryData.setUsedDate(list.optString("UsedDate"));
                    // The server key CashbackDate feeds setCashBackDate.
                    walletHistoryData.setCashBackDate(list.optString("CashbackDate"));
                    walletHistoryData.setOGCouponValue(list.optString("OGCouponValue"));

                    arrList.add(walletHistoryData);

                }

                // The text is left blank when the reply has no LastPayoutStatus.
                tv_Paytm_Status_Desc.setText(details.optString("LastPayoutStatus",""));
                // The verify button is shown only when the approval status is "approved", ignoring
                // case, and the reply does not mark the account as verified. A missing
                // IsPaytmVerified counts as not verified.
                if(Utility.getInstance().getApprovalStatus().equalsIgnoreCase("approved") && !details.optBoolean("IsPaytmVerified",false)){

                    btn_Wallet_History_Verify.setVisibility(View.VISIBLE);
                }
            }
            else {
                JSONArray errors = new JSONArray();
                errors = jsonArray.optJSONArray("Errors");
                Utility.getInstance().ShowAlertDialog(this,errors.optJSONObject(0).optString("ErrorMsg"));
            }

            // A later page notifies the existing adapter. With index 0, a new adapter is created
            // and bound to the list that was just rebuilt.
            if (index > 0) {
                adapterWalletHistory.notifyDataSetChanged();
                adapterWalletHistory.notifyItemRangeInserted(index, count + index);
            } else {

                adapterWalletHistory = new AdapterWalletHistory(this, arrList);
                rv_Wallet_History_List.setAdapter(adapterWalletHistory);

            }
            // This is cleared after both the success and error paths of a history reply.
            isLoading=false;

        }

    }

    @Override
    public void errorResponse(String errormessage, String requestType) {
        // Clearing the flag here lets a new request go ahead after a failure.
        isLoading=false;
    }

    @Override
    public void onClick(View view) {
        if (view == cardView_Request_Wallet_Statement) {



            final DialogRequestPointsStatement dialogRequestPointsStatement=new DialogRequestPointsStatement(this,"CASHBACK");
            // The card stops taking clicks while the statement dialog is open, and its dismiss
            // listener turns clicking back on.
            cardView_Request_Wallet_Statement.setClickable(false);
            dialogRequestPointsStatement.show();

            dialogRequestPointsStatement.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    cardView_Request_Wallet_Statement.setClickable(true);

                }
            });
        }
        else if (view == rl_FromDate)
        {
            // The picker first opens on today, then updateDate below moves it to the stored from
            // date.
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog=new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            // The label uses day/month/year, while the request string uses
                            // month/day/year. For example, with day 5 and monthOfYear 2, the label
                            // reads "5/3/…" and strFromDate becomes "3/5/…".
                            tv_FromDate.setText(dayOfMonth + "/"
                                    + (monthOfYear + 1) + "/" + year);
                            calFromDate.set(year,monthOfYear,dayOfMonth);
                            strFromDate=( monthOfYear + 1) + "/"+ (dayOfMonth) + "/"+year;
                            // Setting index to 0 makes the reply start a new list and adapter
                            // instead of adding to the old rows.
                            index=0;
                            apiGetWalletHistory();

                        }
                    }, mYear, mMonth, mDay);

            // The from date cannot go past the current to date, which is now until the user picks
            // one.
            datePickerDialog.getDatePicker().setMaxDate(calToDate.getTimeInMillis());
            datePickerDialog.getDatePicker().updateDate(calFromDate.get(Calendar.YEAR),calFromDate.get(Calendar.MONTH),calFromDate.get(Calendar.DATE));
            datePickerDialog.show();
        } else if (view == rl_ToDate) {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog=new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            tv_ToDate.setText(dayOfMonth + "/"
                                    + (monthOfYear + 1) + "/" + year);
                            calToDate.set(year,monthOfYear,dayOfMonth);
                            strTodate=( monthOfYear + 1) + "/"+ (dayOfMonth) + "/"+year;
                            index=0;
                            apiGetWalletHistory();

                        }
                    }, mYear, mMonth, mDay);
            // The to date must lie between the chosen from date and the present moment.
            datePickerDialog.getDatePicker().setMinDate(calFromDate.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.getDatePicker().updateDate(calToDate.get(Calendar.YEAR),calToDate.get(Calendar.MONTH),calToDate.get(Calendar.DATE));
            datePickerDialog.show();
        }
        else if (view == btn_Wallet_History_Verify) {

            apiVerifyUser();

        }
    }
}
