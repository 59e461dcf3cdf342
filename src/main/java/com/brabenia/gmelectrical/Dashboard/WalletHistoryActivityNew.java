/*
 * Shows the user's cashback wallet history and links to the payout screens. onCreate binds the
 * views, sets a default date range from 1 January 2019 to today and requests the first page of
 * history. Replies arrive in volleyResponse, keyed by tag. History rows are split into all, credit
 * and debit lists, and the selected tab chooses which list backs the RecyclerView adapter. Paging
 * runs on index, count, isMore and isLoading: reaching the last visible row advances index by
 * count and fetches again, errorResponse rolls index back, and a date change or the update flag in
 * onResume resets index to 0, which rebuilds the lists.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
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

public class WalletHistoryActivityNew extends AppCompatActivity
        implements VolleyResponse, View.OnClickListener {


    private TextView tv_Tutorial;
    TextView tv_Payout_Amount, tv_Pending_Amount, tv_FromDate, tv_ToDate, tv_Paytm_Status,
            tv_Paytm_Status_Desc, tv_Wallet_Amount;
    Button btn_Wallet_History_Verify;
    RelativeLayout rl_FromDate, rl_ToDate;
    CardView cardView_Request_Wallet_Statement;
    RecyclerView rv_Wallet_History_List;
    TabLayout tabLayout_Wallet_History_List;
    /**
     * Relative endpoint path handed to VConnectivity together with the "getWalletHistory" tag, and
     * volleyResponse uses that tag to route the reply.
     */
    String urlWalletHistory = "cashback/v3.0/wallet/get-wallet-history/profileid";
    private String urlVerifyUser = "cashback/v1.0/wallet/paytm/account-verification/profileid";
    Calendar calFromDate = Calendar.getInstance();
    Calendar calToDate = Calendar.getInstance();
    /**
     * index is the offset of the page being requested and count is the page size. Each
     * scroll-triggered fetch adds count, so requests go out with index 0, 40, 80 and so on.
     */
    int index = 0, count = 40;
    LinearLayout ll_Add_Account, ll_Manage_Account, ll_Transfer_Amount, ll_Schedule_Amount,
            ll_Transaction_History, ll_Transaction_Tickets, ll_Request_Statement, ll_TDS_Statement;


    /**
     * Only used as the picker's starting values, and updateDate then moves the picker to the
     * stored calendar date, so these are overwritten before the dialog shows.
     */
    private int mYear, mMonth, mDay;
    /**
     * Sent as FromDate and ToDate in every history request, so a change to either one only takes
     * effect on the next fetch.
     */
    private String strFromDate, strTodate;

    /**
     * Recreated when a response for index 0 arrives and appended to for later pages. An adapter
     * built on one of them sees appended rows without being replaced.
     */
    private ArrayList<WalletHistoryData> arrAllList, arrCreditList, arrDebitList;

    AdapterWalletHistory adapterWalletHistory;
    LinearLayoutManager linearLayoutManager;
    /**
     * isMore comes from the server's "ismore" flag and allows further pages. isLoading is true
     * while a request is in flight, so scroll events cannot start a second request.
     */
    Boolean isMore = false;
    boolean isLoading = false;

    /**
     * Video and document addresses passed to the tutorial popup when the tutorial link is tapped.
     */
    private String strUrl = "https://media.example/appdata/app/base/erp/videolink/Payout.mp4";
    private String strDocument = "https://media.example/appdata/app/base/erp/videolink/Payout.pdf";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_history_copy);
        tv_Payout_Amount = (TextView) findViewById(R.id.tv_Wallet_History_Payout_Amount);
        tv_Pending_Amount = (TextView) findViewById(R.id.tv_Wallet_History_Pending_Amount);
        tv_FromDate = (TextView) findViewById(R.id.tv_Wallet_History_FromDate);
        tv_ToDate = (TextView) findViewById(R.id.tv_Wallet_History_ToDate);
        tv_Paytm_Status = (TextView) findViewById(R.id.tv_Wallet_History_Paytm_Status);
        tv_Paytm_Status_Desc = (TextView) findViewById(R.id.tv_Wallet_History_Paytm_Status_Desc);
        tv_Wallet_Amount = (TextView) findViewById(R.id.tv_Wallet_History_Wallet_Amount);
        tv_Tutorial = (TextView) findViewById(R.id.tv_Tutorial);
        btn_Wallet_History_Verify = (Button) findViewById(R.id.btn_Wallet_History_Verify);

        rl_FromDate = (RelativeLayout) findViewById(R.id.rl_Wallet_History_FromDate);
        rl_ToDate = (RelativeLayout) findViewById(R.id.rl_Wallet_History_ToDate);
        rv_Wallet_History_List = (RecyclerView) findViewById(R.id.rv_Wallet_History_List);
        tabLayout_Wallet_History_List = (TabLayout) findViewById(R.id.tabLayout_Wallet_History_List);
        cardView_Request_Wallet_Statement
                = (CardView) findViewById(R.id.cardView_Request_Wallet_Statement);
        ll_Add_Account = (LinearLayout) findViewById(R.id.ll_Wallet_History_Menu_Add_Account);
        ll_Manage_Account = (LinearLayout) findViewById(R.id.ll_Wallet_History_Menu_Manage_Account);
        ll_Transfer_Amount = (LinearLayout) findViewById(R.id.ll_Wallet_History_Menu_Transfer_Amount);
        ll_Schedule_Amount = (LinearLayout) findViewById(R.id.ll_Wallet_History_Menu_Schedule_Amount);
        ll_Transaction_History
                = (LinearLayout) findViewById(R.id.ll_Wallet_History_Menu_Transaction_History);
        ll_Transaction_Tickets
                = (LinearLayout) findViewById(R.id.ll_Wallet_History_Menu_Transaction_Tickets);
        ll_Request_Statement = (LinearLayout) findViewById(R.id.ll_Wallet_History_Request_Statement);
        ll_TDS_Statement = (LinearLayout) findViewById(R.id.ll_Wallet_History_TDS_Statement);

        rl_ToDate.setOnClickListener(this);
        rl_FromDate.setOnClickListener(this);
        cardView_Request_Wallet_Statement.setOnClickListener(this);
        btn_Wallet_History_Verify.setOnClickListener(this);
        tv_Tutorial.setOnClickListener(this);
        ll_Add_Account.setOnClickListener(this);
        ll_Manage_Account.setOnClickListener(this);
        ll_Transfer_Amount.setOnClickListener(this);
        ll_Schedule_Amount.setOnClickListener(this);
        ll_Transaction_History.setOnClickListener(this);
        ll_Transaction_Tickets.setOnClickListener(this);
        ll_Request_Statement.setOnClickListener(this);
        ll_TDS_Statement.setOnClickListener(this);


        // The shared header layout gets its title here, and its back area closes this activity.
        TextView tvHeaderBlack = (TextView) findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rlHeaderBack = (RelativeLayout) findViewById(R.id.rl_Header_Back);
        tvHeaderBlack.setText("Cashback");
        rlHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WalletHistoryActivityNew.this.finish();
            }
        });

        String strTut = "<u>How It's Works</u>";
        // Html.fromHtml turns the <u> tag into an underline span so the text reads like a link.
        tv_Tutorial.setText(Html.fromHtml(strTut));

        /* current date and start date */
        final Calendar cal = Calendar.getInstance();
        final Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January. calFromDate is set to the same
        // day so the from-date picker opens there and the to-date picker uses it as its minimum.
        calendar.set(2019, 0, 1);
        calFromDate.set(2019, 0, 1);
        // MONTH is incremented because Calendar counts January as 0, so January is sent as 1. The
        // request strings put the year first, while the labels below show day/month/year.
        strTodate = cal.get(Calendar.YEAR) + "/"
                + (cal.get(Calendar.MONTH) + 1) + "/"
                + cal.get(Calendar.DAY_OF_MONTH);
        strFromDate = calendar.get(Calendar.YEAR) + "/"
                + (calendar.get(Calendar.MONTH) + 1) + "/"
                + calendar.get(Calendar.DAY_OF_MONTH);

        tv_ToDate.setText(cal.get(Calendar.DAY_OF_MONTH) + "/" +
                (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR));

        tv_FromDate.setText(calendar.get(Calendar.DAY_OF_MONTH) + "/"
                + (calendar.get(Calendar.MONTH) + 1)
                + "/" + calendar.get(Calendar.YEAR));

        // Shows the total cached in Utility right away. The first history response then replaces
        // it with the server value.
        tv_Wallet_Amount.setText(Utility.getInstance().rupeeFormat(
                Utility.getInstance().getTotalWalletAmount()));


        tabLayout_Wallet_History_List.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Tab 0 maps to all rows, 1 to credit and 2 to debit. A new adapter wraps the
                // existing list, so switching tabs sends no request.
                int position = tabLayout_Wallet_History_List.getSelectedTabPosition();
                if (position == 0) {
                    adapterWalletHistory = new AdapterWalletHistory(WalletHistoryActivityNew.this, arrAllList);
                    rv_Wallet_History_List.setAdapter(adapterWalletHistory);
                } else if (position == 1) {
                    adapterWalletHistory = new AdapterWalletHistory(WalletHistoryActivityNew.this, arrCreditList);
                    rv_Wallet_History_List.setAdapter(adapterWalletHistory);
                } else if (position == 2) {
                    adapterWalletHistory = new AdapterWalletHistory(WalletHistoryActivityNew.this, arrDebitList);
                    rv_Wallet_History_List.setAdapter(adapterWalletHistory);
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        isLoading = false;
        linearLayoutManager = new LinearLayoutManager(this);
        rv_Wallet_History_List.setLayoutManager(linearLayoutManager);
        rv_Wallet_History_List.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                /* load the next page once the last item is visible */
                if (!isLoading && isMore == true) {
                    // The last item is visible when its position plus one equals the item count:
                    // with 40 rows loaded, that is position 39. index then becomes 40 and the next
                    // page is requested.
                    if (linearLayoutManager.getItemCount() == linearLayoutManager.findLastVisibleItemPosition() + 1) {
                        index = index + count;
                        apiGetWalletHistory();
                    }
                }

            }
        });

        // First fetch with index 0, which makes volleyResponse create fresh lists and install an
        // adapter.
        apiGetWalletHistory();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set elsewhere in the app and is cleared before the fetch so the reload runs
        // once. Resetting index to 0 makes the response rebuild the lists instead of appending.
        if (Utility.getInstance().isUpdateWalletScreen() == true) {
            Utility.getInstance().setUpdateWalletScreen(false);
            index = 0;
            apiGetWalletHistory();
        }
    }

    public void apiGetWalletHistory() {

        // Request body for one page of history. A JSONException from put is only printed, and the
        // request is still sent with whatever fields were added before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", Utility.getInstance().getSlNo(WalletHistoryActivityNew.this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(WalletHistoryActivityNew.this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(WalletHistoryActivityNew.this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(WalletHistoryActivityNew.this));
            jsonObject.put("OrganizationId", 1);
            jsonObject.put("FromDate", strFromDate);
            jsonObject.put("ToDate", strTodate);
            jsonObject.put("index", index);
            jsonObject.put("count", count);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Set before posting, and cleared in volleyResponse or errorResponse, so the scroll
        // listener waits for this page to finish.
        isLoading = true;
        VConnectivity.getInstance().postVolleyDataJsonObject(
                WalletHistoryActivityNew.this,
                urlWalletHistory,
                "getWalletHistory",
                jsonObject,
                WalletHistoryActivityNew.this);

    }

    /**
     * Posts the profile id to the account-verification endpoint under the "verifyUser" tag. The
     * server's message is shown in a dialog by volleyResponse.
     */
    public void apiVerifyUser() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ProfileId",
                    Utility.getInstance().getSlNo(WalletHistoryActivityNew.this));
            jsonObject.put("AuthCode", "YOUR_AUTH_CODE");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sharing isLoading with paging pauses scroll fetches until the verification reply or
        // error arrives.
        isLoading = true;
        VConnectivity.getInstance().postVolleyDataJsonObject(
                WalletHistoryActivityNew.this,
                urlVerifyUser,
                "verifyUser",
                jsonObject,
                WalletHistoryActivityNew.this);

    }


    @Override
    public void volleyResponse(JSONObject jsonObject, String tag) {

        // Tags are compared ignoring case and must match the strings passed to
        // postVolleyDataJsonObject.
        if (tag.equalsIgnoreCase("verifyUser")) {
            isLoading = false;
            // With StatusCode 200 the text comes from the first Data element's StatusMessage.
            // Otherwise the first Errors element's ErrorMsg is shown through Utility.
            if (jsonObject.optInt("StatusCode") == 200) {
                JSONArray array = jsonObject.optJSONArray("Data");
                JSONObject data = array.optJSONObject(0);
                AlertDialog.Builder builder = new AlertDialog.Builder(WalletHistoryActivityNew.this);
                builder.setMessage(data.optString("StatusMessage"));
                builder.setCancelable(false);
                // The empty listener gives the dialog an Ok button that only closes it;
                // setCancelable(false) makes that button the only way out.
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else {
                JSONArray array = new JSONArray();
                array = jsonObject.optJSONArray("Errors");
                JSONObject object = array.optJSONObject(0);

                Utility.getInstance().ShowAlertDialog(WalletHistoryActivityNew.this, object.optString("ErrorMsg"));

            }
        } else if (tag.equalsIgnoreCase("getWalletHistory")) {

            // The lists are reset only for a first page, so an error reply for index 0 still
            // leaves empty lists behind for the adapter set up below.
            if (index == 0) {
                arrAllList = new ArrayList<>();
                arrCreditList = new ArrayList<>();
                arrDebitList = new ArrayList<>();
            }
            if (jsonObject.optInt("StatusCode") == 200) {

                JSONArray array = jsonObject.optJSONArray("Data");
                JSONObject obj = array.optJSONObject(0);
                JSONArray arrWalletCashback = new JSONArray();
                arrWalletCashback = obj.optJSONArray("WalletCashBack");
                // A missing "ismore" counts as false, which stops the scroll listener from
                // requesting more pages.
                isMore = obj.optBoolean("ismore", false);
                // Every entry goes into the all list. TransactionType "1" or "2" also adds it to
                // the credit list and "0" to the debit list, so any other value appears only under
                // the all tab.
                for (int i = 0; i < arrWalletCashback.length(); i++) {
                    JSONObject obj1 = arrWalletCashback.optJSONObject(i);
                    WalletHistoryData data = new WalletHistoryData();
                    data.setWalletTransId(obj1.optString("WalletTransId"));
                    data.setProfileId(obj1.optString("ProfileId"));
                    data.setMembershipID(obj1.optString("MembershipID"));
                    data.setTransactionType(obj1.optString("TransactionType"));
                    data.setCashbackTypeId(obj1.optString("CashbackTypeId"));
                    data.setAmount(obj1.optString("Amount"));
                    data.setCreditRemark(obj1.optString("CreditRemark"));
                    data.setDebitRemark(obj1.optString("DebitRemark"));
                    data.setCoupenCode(obj1.optString("CoupenCode"));
                    data.setIsCashbackstatus(obj1.optBoolean("Iscashbackstatus"));
                    data.setOrderId(obj1.optString("OrderId"));
                    data.setWalletSysTransactionId(obj1.optString("walletSysTransactionId"));
                    data.setUsedDate(obj1.optString("UsedDate"));
                    data.setCashBackDate(obj1.optString("CashbackDate"));

                    data.setOGCouponValue(obj1.optString("OGCouponValue"));
                    data.setTDSAmount(obj1.optString("TDSAmount"));

                    arrAllList.add(data);
                    if (obj1.optString("TransactionType").equalsIgnoreCase("1")) {
                        arrCreditList.add(data);
                    }
                    if (obj1.optString("TransactionType").equalsIgnoreCase("2")) {
                        arrCreditList.add(data);
                    }
                    if (obj1.optString("TransactionType").equalsIgnoreCase("0")) {
                        arrDebitList.add(data);
                    }

                    // Each row carries TotalWalletAmount, so the value from the last row in the
                    // page is what remains on screen and in Utility's cache.
                    tv_Wallet_Amount.setText(Utility.getInstance().rupeeFormat(obj1.optString("TotalWalletAmount")));
                    Utility.getInstance().setTotalWalletAmount(obj1.optString("TotalWalletAmount"));
                }
                // Uses an empty string when LastPayoutStatus is absent, so the description is
                // cleared rather than left with older text.
                tv_Paytm_Status_Desc.setText(obj.optString("LastPayoutStatus",""));

                // The verify button appears only when the stored approval status is "approved" and
                // IsPaytmVerified is false or missing. Nothing here hides it again.
                if (Utility.getInstance().getApprovalStatus().equalsIgnoreCase("approved")) {
                    if (obj.optBoolean("IsPaytmVerified", false) == false) {
                        btn_Wallet_History_Verify.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                JSONArray array = new JSONArray();
                // Failure path: the first Errors entry's ErrorMsg goes to Utility's alert dialog,
                // and the lists keep whatever they already held.
                array = jsonObject.optJSONArray("Errors");
                JSONObject object = array.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(this, object.optString("ErrorMsg"));
            }
            // Later pages are appended to the same list objects the current adapter holds, so only
            // a refresh is needed. A first page installs a new adapter over the selected tab's list.
            if (index > 0) {
                adapterWalletHistory.notifyDataSetChanged();
                adapterWalletHistory.notifyItemRangeInserted(index, index + count);
            } else {
                // The position-to-list mapping matches the tab listener, and any position other
                // than 1 or 2 falls back to the all list.
                int position = tabLayout_Wallet_History_List.getSelectedTabPosition();
                adapterWalletHistory = new AdapterWalletHistory(WalletHistoryActivityNew.this,
                        position == 1 ? arrCreditList : position == 2 ? arrDebitList : arrAllList);
                rv_Wallet_History_List.setAdapter(adapterWalletHistory);
            }
            // Cleared only after the adapter update, so a scroll during parsing cannot start the
            // next page early.
            isLoading = false;
        }
    }

    @Override
    public void errorResponse(String error, String tag) {
        // Undoes the advance made by the scroll listener so the same page is requested again:
        // index 80 goes back to 40, and the next scroll asks for 80 again. A failed first page
        // keeps index at 0.
        if (tag.equalsIgnoreCase("getWalletHistory") && index > 0) {
            index = index - count;
        }
        // Cleared for both tags so paging and verification can run again after a failure.
        isLoading = false;
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the fields bound in onCreate, and each branch
        // handles one tappable view.
        if (view == ll_Request_Statement) {
            // The statement row stays unclickable while the dialog is open and becomes clickable
            // again when the dialog is dismissed.
            ll_Request_Statement.setClickable(false);
            DialogRequestPointsStatement dialogRequestPointsStatement
                    = new DialogRequestPointsStatement(this, "CASHBACK");
            dialogRequestPointsStatement.show();
            dialogRequestPointsStatement.setOnDismissListener(
                    new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            ll_Request_Statement.setClickable(true);
                        }
                    });

        } else if (view == rl_FromDate) {

            // Today's date seeds the dialog, and updateDate below moves it to the currently chosen
            // from-date.
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog
                    = new DatePickerDialog(WalletHistoryActivityNew.this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            tv_FromDate.setText(dayOfMonth + "/"
                                    + (monthOfYear + 1) + "/" + year);

                            // calFromDate is updated so the to-date picker uses it as its minimum.
                            // The request string is built month/day/year, and index 0 makes the
                            // reload replace the lists.
                            calFromDate.set(year, monthOfYear, dayOfMonth);
                            strFromDate = (monthOfYear + 1) + "/"
                                    + dayOfMonth + "/" + year;
                            index = 0;
                            apiGetWalletHistory();
                        }
                    }, mYear, mMonth, mDay);
            // Capping at calToDate keeps the from-date on or before the chosen to-date.
            datePickerDialog.getDatePicker().setMaxDate(calToDate.getTimeInMillis());
            datePickerDialog.getDatePicker().updateDate(calFromDate.get(Calendar.YEAR)
                    , calFromDate.get(Calendar.MONTH)
                    , calFromDate.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();

        } else if (view == rl_ToDate) {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog
                    = new DatePickerDialog(WalletHistoryActivityNew.this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            tv_ToDate.setText(dayOfMonth + "/"
                                    + (monthOfYear + 1) + "/" + year);

                            // calToDate becomes the from-date picker's maximum. The request string
                            // and the reset to index 0 follow the same pattern as the from-date
                            // branch.
                            calToDate.set(year, monthOfYear, dayOfMonth);
                            strTodate = (monthOfYear + 1) + "/"
                                    + dayOfMonth + "/" + year;
                            index = 0;
                            apiGetWalletHistory();
                        }
                    }, mYear, mMonth, mDay);

            // The to-date must fall between the chosen from-date and the current moment.
            datePickerDialog.getDatePicker().setMinDate(calFromDate.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.getDatePicker().updateDate(calToDate.get(Calendar.YEAR)
                    , calToDate.get(Calendar.MONTH)
                    , calToDate.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        } else if (view == btn_Wallet_History_Verify) {
            // Sends the verification request, and the reply is shown in a dialog by
            // volleyResponse.
            apiVerifyUser();
        } else if (view == ll_Add_Account) {
            // Same guard as the statement row: the row is unclickable while the add-account dialog
            // is open and is re-enabled on dismiss.
            ll_Add_Account.setClickable(false);
            DialogWalletPayoutAddAcount dialogWalletPayoutAddAcount = new DialogWalletPayoutAddAcount(WalletHistoryActivityNew.this);
            dialogWalletPayoutAddAcount.show();
            dialogWalletPayoutAddAcount.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    ll_Add_Account.setClickable(true);
                }
            });
        } else if (view == ll_Transfer_Amount) {

            // The menu rows from here down each start a separate activity without passing extras.
            // This activity stays underneath, and onResume reloads only when Utility's update flag
            // is set.
            Intent intent = new Intent(WalletHistoryActivityNew.this, ViewPayoutAccountActivity.class);
            startActivity(intent);

        } else if (view == ll_Manage_Account) {

            Intent intent = new Intent(WalletHistoryActivityNew.this, ManageWalletAccountActivity.class);
            startActivity(intent);

        } else if (view == ll_Schedule_Amount) {

            Intent intent = new Intent(WalletHistoryActivityNew.this, WalletPayoutSchedulerActivity.class);
            startActivity(intent);

        } else if (view == ll_Transaction_History) {
            Intent intent = new Intent(WalletHistoryActivityNew.this, WalletPayoutTransactionHistoryActivity.class);
            startActivity(intent);
        } else if (view == ll_Transaction_Tickets) {
            Intent intent = new Intent(WalletHistoryActivityNew.this, PayoutIssueTicketListActivity.class);
            startActivity(intent);
        } else if (view == tv_Tutorial) {
            // Opens Utility's tutorial popup with the video and document addresses held in strUrl
            // and strDocument.
            Utility.getInstance().showTutorialPopup(WalletHistoryActivityNew.this, strUrl, strDocument);
        } else if (view == ll_TDS_Statement) {
            Intent intent = new Intent(WalletHistoryActivityNew.this, TdsStatementActivity.class);
            startActivity(intent);
        }
    }
}
