/*
 * Shows the signed-in user's cashback wallet: the current balance, a date-filtered transaction
 * history in All, Credit and Debit tabs, the last payout status, and a menu that opens
 * payout-related screens and dialogs. History is fetched in pages through VConnectivity, and the
 * results return to volleyResponse, which fills three shared lists and binds the list for the
 * selected tab to the RecyclerView. The fields index, isMore and isLoading are shared by the
 * scroll listener, the fetch method and both response callbacks: a scroll near the end moves index
 * forward by count, and a failed page moves it back. Changing either date, or returning to the
 * screen after another screen sets the wallet-update flag, restarts paging at index 0.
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

/**
 * Acts as its own VolleyResponse, so both network calls report back here and are told apart by
 * their task code strings, and as the single click listener for every tappable view.
 */
public class WalletHistoryActivityCopy extends AppCompatActivity implements VolleyResponse, View.OnClickListener {

    TextView tv_Payout_Amount, tv_Pending_Amount, tv_Paytm_Status, tv_FromDate, tv_ToDate, tv_Paytm_Status_Desc, tv_Wallet_Amount;
    Button btn_Wallet_History_Verify;
    RelativeLayout rl_FromDate, rl_ToDate;
    RecyclerView rv_Wallet_History_List;
    TabLayout tabLayout_Wallet_History_List;
    AdapterWalletHistory adapterWalletHistory;
    LinearLayout ll_Add_Account, ll_Manage_Account, ll_Transfer_Amount, ll_Schedule_Amount, ll_Transaction_History, ll_Transaction_Tickets, ll_Request_Statement, ll_TDS_Statement;
    CardView cardView_Request_Wallet_Statement;

    /**
     * All rows loaded so far for the current date range; arrCreditList and arrDebitList hold the
     * same WalletHistoryData objects filtered by TransactionType, so one row can appear in two
     * lists.
     */
    private ArrayList<WalletHistoryData> arrAllList;
    private ArrayList<WalletHistoryData> arrCreditList;
    private TextView tv_Tutorial;
    private ArrayList<WalletHistoryData> arrDebitList;

    /**
     * calFromDate and calToDate hold the chosen range for the date pickers' limits and
     * preselection, while strFromDate and strTodate hold the text sent to the server.
     */
    Calendar calFromDate = Calendar.getInstance();
    Calendar calToDate = Calendar.getInstance();

    /**
     * Written before each date picker is built and used only as that dialog's starting date, which
     * updateDate then replaces.
     */
    private int mYear, mMonth, mDay;
    String urlWalletHistory = "cashback/v3.0/wallet/get-wallet-history/profileid";
    private String urlVerifyUser = "cashback/v1.0/wallet/paytm/account-verification/profileid";
    private String strFromDate, strTodate;

    /**
     * index is the offset of the next page and count its size, both sent in the request; with
     * count 40, successive pages request offsets 0, 40, 80 and so on.
     */
    int index = 0, count = 40;
    LinearLayoutManager linearLayoutManager;
    /**
     * isMore comes from the server's "ismore" flag on the last page loaded; isLoading is true
     * while a request is pending, so the scroll listener does not start a second page request.
     */
    Boolean isMore = false;
    boolean isLoading = false;

    private String strUrl = "https://files.example/appdata/base/erp/videolink/Payout.mp4";
    private String strDocument = "https://files.example/appdata/base/erp/videolink/Payout.pdf";


    /**
     * Binds all views, shows the stored wallet balance right away, sets the default date range,
     * wires the tab and scroll listeners, and then starts the first page request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_history_copy);

        tv_Payout_Amount = findViewById(R.id.tv_Wallet_History_Payout_Amount);
        tv_Pending_Amount = findViewById(R.id.tv_Wallet_History_Pending_Amount);
        tv_FromDate = findViewById(R.id.tv_Wallet_History_FromDate);
        tv_ToDate = findViewById(R.id.tv_Wallet_History_ToDate);
        tv_Paytm_Status = findViewById(R.id.tv_Wallet_History_Paytm_Status);
        tv_Paytm_Status_Desc = findViewById(R.id.tv_Wallet_History_Paytm_Status_Desc);
        tv_Wallet_Amount = findViewById(R.id.tv_Wallet_History_Wallet_Amount);
        tv_Tutorial = findViewById(R.id.tv_Tutorial);

        btn_Wallet_History_Verify = findViewById(R.id.btn_Wallet_History_Verify);

        rl_FromDate = findViewById(R.id.rl_Wallet_History_FromDate);
        rl_ToDate = findViewById(R.id.rl_Wallet_History_ToDate);
        rv_Wallet_History_List = findViewById(R.id.rv_Wallet_History_List);
        tabLayout_Wallet_History_List = findViewById(R.id.tabLayout_Wallet_History_List);
        cardView_Request_Wallet_Statement = findViewById(R.id.cardView_Request_Wallet_Statement);

        ll_Add_Account = findViewById(R.id.ll_Wallet_History_Menu_Add_Account);
        ll_Manage_Account = findViewById(R.id.ll_Wallet_History_Menu_Manage_Account);
        ll_Transfer_Amount = findViewById(R.id.ll_Wallet_History_Menu_Transfer_Amount);
        ll_Schedule_Amount = findViewById(R.id.ll_Wallet_History_Menu_Schedule_Amount);
        ll_Transaction_History = findViewById(R.id.ll_Wallet_History_Menu_Transaction_History);
        ll_Transaction_Tickets = findViewById(R.id.ll_Wallet_History_Menu_Transaction_Tickets);
        ll_Request_Statement = findViewById(R.id.ll_Wallet_History_Request_Statement);
        ll_TDS_Statement = findViewById(R.id.ll_Wallet_History_TDS_Statement);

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

        TextView tv_Common_Header = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);

        tv_Common_Header.setText("Cashback");

        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_Tutorial.setText(Html.fromHtml("<u>How It's Works</u>"));

        Calendar now = Calendar.getInstance();
        Calendar last_year_calender = Calendar.getInstance();
        // Both the displayed from-date and calFromDate start at the same fixed first day of the
        // year, so the first request and the to-date picker's minimum agree.
        last_year_calender.set(2019, 0, 1);
        calFromDate.set(2019, 0, 1);
        // Calendar.MONTH is zero-based, hence the +1; the request strings are year/month/day while
        // the labels show day/month/year.
        strTodate = now.get(Calendar.YEAR) + "/" + (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.DAY_OF_MONTH);
        strFromDate = last_year_calender.get(Calendar.YEAR) + "/" + (last_year_calender.get(Calendar.MONTH) + 1) + "/" + last_year_calender.get(Calendar.DAY_OF_MONTH);
        tv_ToDate.setText(now.get(Calendar.DAY_OF_MONTH) + "/" + (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.YEAR));
        tv_FromDate.setText(last_year_calender.get(Calendar.DAY_OF_MONTH) + "/" + (last_year_calender.get(Calendar.MONTH) + 1) + "/" + last_year_calender.get(Calendar.YEAR));

        // Shows the last balance kept in Utility until the first response replaces it with the
        // server value.
        tv_Wallet_Amount.setText(Utility.getInstance().rupeeFormat(Utility.getInstance().getTotalWalletAmount()));

        // Switching tabs builds a fresh adapter over the matching list instead of filtering in
        // place, so the tab change keeps the rows already loaded and needs no new request.
        tabLayout_Wallet_History_List.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int selPos = tabLayout_Wallet_History_List.getSelectedTabPosition();
                // Positions 0, 1 and 2 map to all, credit and debit rows; any other position
                // leaves the current adapter in place.
                if (selPos == 0) {
                    adapterWalletHistory = new AdapterWalletHistory(WalletHistoryActivityCopy.this, arrAllList);
                    rv_Wallet_History_List.setAdapter(adapterWalletHistory);

                } else if (selPos == 1) {
                    adapterWalletHistory = new AdapterWalletHistory(WalletHistoryActivityCopy.this, arrCreditList);
                    rv_Wallet_History_List.setAdapter(adapterWalletHistory);

                } else if (selPos == 2) {
                    adapterWalletHistory = new AdapterWalletHistory(WalletHistoryActivityCopy.this, arrDebitList);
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

        // A first request must not be blocked by a stale flag, since the scroll listener checks
        // isLoading before paging.
        isLoading = false;
        linearLayoutManager = new LinearLayoutManager(this);
        rv_Wallet_History_List.setLayoutManager(linearLayoutManager);
        rv_Wallet_History_List.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // load the next page once the last item is visible
                if (!isLoading && isMore) {
                    // True when the last item is on screen: with 40 rows loaded, the last visible
                    // position 39 plus 1 equals the item count of 40, so index moves from 0 to 40
                    // and the next page is requested.
                    if (linearLayoutManager.getItemCount() == linearLayoutManager.findLastVisibleItemPosition() + 1) {

                        index += count;
                        apiGetWalletHistory();
                    }
                }
            }
        });

        apiGetWalletHistory();
    }

    /**
     * The reload happens only when the shared Utility flag is set; clearing the flag first keeps
     * later resumes from fetching again, and index 0 makes the response replace the lists rather
     * than add to them.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (Utility.getInstance().isUpdateWalletScreen()) {

            Utility.getInstance().setUpdateWalletScreen(false);

            index = 0;
            apiGetWalletHistory();
        }
    }

    /**
     * Sends the user identity, the date range and the paging window; the response arrives in
     * volleyResponse under the task code "getWalletHistory".
     */
    public void apiGetWalletHistory() {

        JSONObject params = new JSONObject();
        try {

            params.put("UserId", Utility.getInstance().getSlNo(WalletHistoryActivityCopy.this));
            params.put("deviceid", Utility.getInstance().getDeviceId(WalletHistoryActivityCopy.this));
            params.put("UserCategory", Utility.getInstance().getUsercat(WalletHistoryActivityCopy.this));
            params.put("MobileNo", Utility.getInstance().getMobileNo(WalletHistoryActivityCopy.this));
            params.put("OrganizationId", 1);
            params.put("FromDate", strFromDate);
            params.put("ToDate", strTodate);
            params.put("index", index);
            params.put("count", count);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Set just before the request so the scroll listener cannot start another page until
        // volleyResponse or errorResponse clears it.
        isLoading = true;
        VConnectivity.getInstance().postVolleyDataJsonObject(WalletHistoryActivityCopy.this, urlWalletHistory, "getWalletHistory", params, this);

    }

    /**
     * Sends the profile id for payout account verification; the result comes back in
     * volleyResponse under the task code "verifyUser".
     */
    public void apiVerifyUser() {

        JSONObject params = new JSONObject();
        try {
            params.put("ProfileId", Utility.getInstance().getSlNo(this));
            params.put("AuthCode", "YOUR_AUTH_CODE");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        isLoading = true;
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlVerifyUser, "verifyUser", params, this);
    }

    /**
     * Sends each result to its handler by task code, compared without regard to case; codes other
     * than the two shown are ignored.
     */
    @Override
    public void volleyResponse(JSONObject jsonObject, String taskcode) {

        if (taskcode.equalsIgnoreCase("verifyUser")) {
            isLoading = false;

            // On success the server's StatusMessage from the first Data entry is shown in a dialog
            // that can only be closed with Ok; any other status shows the first entry of Errors.
            if (jsonObject.optInt("StatusCode") == 200) {
                JSONArray arrData = jsonObject.optJSONArray("Data");
                JSONObject object = arrData.optJSONObject(0);


                AlertDialog.Builder adb = new AlertDialog.Builder(this);
                adb.setMessage(object.optString("StatusMessage"));
                adb.setCancelable(false);
                adb.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                adb.create().show();

            } else {
                JSONArray jsonArray = new JSONArray();
                jsonArray = jsonObject.optJSONArray("Errors");
                Utility.getInstance().ShowAlertDialog(this, jsonArray.optJSONObject(0).optString("ErrorMsg"));
            }

        } else if (taskcode.equalsIgnoreCase("getWalletHistory")) {

            // A first page, after a date change or resume, drops all earlier rows; later pages add
            // to the existing lists, so the order of pages matters.
            if (index == 0) {
                arrAllList = new ArrayList<>();
                arrCreditList = new ArrayList<>();
                arrDebitList = new ArrayList<>();
            }

            if (jsonObject.optInt("StatusCode") == 200) {

                JSONArray arrData = jsonObject.optJSONArray("Data");

                JSONObject object = arrData.optJSONObject(0);
                JSONArray jsonArray = new JSONArray();
                jsonArray = object.optJSONArray("WalletCashBack");
                // Controls whether scrolling to the end asks for another page; it is false when
                // the key is missing.
                isMore = object.optBoolean("ismore", false);

                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject item = jsonArray.optJSONObject(i);

                    WalletHistoryData data = new WalletHistoryData();
                    data.setWalletTransId(item.optString("WalletTransId"));
                    data.setProfileId(item.optString("ProfileId"));
                    data.setMembershipID(item.optString("MembershipID"));
                    data.setTransactionType(item.optString("TransactionType"));
                    data.setCashbackTypeId(item.optString("CashbackTypeId"));
                    data.setAmount(item.optString("Amount"));
                    data.setCreditRemark(item.optString("CreditRemark"));
                    data.setDebitRemark(item.optString("DebitRemark"));
                    data.setCoupenCode(item.optString("CoupenCode"));
                    data.setIsCashbackstatus(item.optBoolean("Iscashbackstatus"));
                    data.setOrderId(item.optString("OrderId"));
                    data.setWalletSysTransactionId(item.optString("walletSysTransactionId"));
                    data.setUsedDate(item.optString("UsedDate"));
                    data.setCashBackDate(item.optString("CashbackDate"));
                    data.setOGCouponValue(item.optString("OGCouponValue"));
                    data.setTDSAmount(item.optString("TDSAmount"));

                    arrAllList.add(data);
                    // TransactionType "1" and "2" both go to the credit list and "0" to the debit
                    // list; any other value appears only under All.
                    if (item.optString("TransactionType").equalsIgnoreCase("1")) {
                        arrCreditList.add(data);
                    }
                    if (item.optString("TransactionType").equalsIgnoreCase("2")) {
                        arrCreditList.add(data);
                    }
                    if (item.optString("TransactionType").equalsIgnoreCase("0")) {
                        arrDebitList.add(data);
                    }

                    // Runs once per row, so the balance shown and stored in Utility is the one on
                    // the last row of the page; an empty page leaves the earlier balance.
                    tv_Wallet_Amount.setText(Utility.getInstance().rupeeFormat(item.optString("TotalWalletAmount")));
                    Utility.getInstance().setTotalWalletAmount(item.optString("TotalWalletAmount"));
                }
                tv_Paytm_Status_Desc.setText(object.optString("LastPayoutStatus", ""));

                // The verify button is shown only for an approved user whose account the server
                // marks as not verified; this code shows the button but never hides it again.
                if (Utility.getInstance().getApprovalStatus().equalsIgnoreCase("approved")) {
                    if (!object.optBoolean("IsPaytmVerified", false)) {
                        btn_Wallet_History_Verify.setVisibility(View.VISIBLE);
                    }
                }


            } else {
                // Errors are shown for a failed page, but the code below still binds or refreshes
                // the adapter and clears isLoading, so the list keeps whatever rows are already
                // loaded.
                JSONArray jsonArray = new JSONArray();
                jsonArray = jsonObject.optJSONArray("Errors");
                Utility.getInstance().ShowAlertDialog(this, jsonArray.optJSONObject(0).optString("ErrorMsg"));
            }

            // A later page keeps the existing adapter and only notifies it. A first page builds a
            // new adapter over the selected tab's list.
            if (index > 0) {
                adapterWalletHistory.notifyDataSetChanged();
                adapterWalletHistory.notifyItemRangeInserted(index, index + count);

            } else {

                // Picks the list to match the selected tab, with All as the fallback, so a reload
                // keeps the user's tab.
                int selPos = tabLayout_Wallet_History_List.getSelectedTabPosition();
                adapterWalletHistory = new AdapterWalletHistory(this, selPos == 1 ? arrCreditList : selPos == 2 ? arrDebitList : arrAllList);
                rv_Wallet_History_List.setAdapter(adapterWalletHistory);

            }
            // Cleared only after the adapter is updated, so a scroll event during binding cannot
            // request the next page early.
            isLoading = false;
        }
    }

    /**
     * Clears isLoading so paging can go on, and for a failed later history page steps index back
     * by one page, e.g. 80 back to 40, so the next scroll to the end asks for the same page again.
     */
    @Override
    public void errorResponse(String statusMsg, String taskcode) {
        isLoading = false;
        if (taskcode.equalsIgnoreCase("getWalletHistory") && index > 0) {
            index -= count;
        }
    }

    @Override
    public void onClick(View view) {

        // Both entry points open the same statement dialog with "CASHBACK"; making both views
        // unclickable until it closes keeps a second tap from opening another copy.
        if (view == ll_Request_Statement || view == cardView_Request_Wallet_Statement) {
            cardView_Request_Wallet_Statement.setClickable(false);
            ll_Request_Statement.setClickable(false);
            DialogRequestPointsStatement dialog = new DialogRequestPointsStatement(this, "CASHBACK");
            dialog.show();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    cardView_Request_Wallet_Statement.setClickable(true);
                    ll_Request_Statement.setClickable(true);
                }
            });
        } else if (view == rl_FromDate) {
            // Get Current Date
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);


            // The picked from-date is stored in calFromDate for the pickers and in strFromDate as
            // month/day/year text, and then history reloads from the first page.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            tv_FromDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                            calFromDate.set(year, monthOfYear, dayOfMonth);

                            strFromDate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;

                            index = 0;

                            apiGetWalletHistory();
                        }
                    }, mYear, mMonth, mDay);
            // The from-date cannot go past the chosen to-date, and updateDate opens the picker on
            // the current from-date instead of today.
            datePickerDialog.getDatePicker().setMaxDate(calToDate.getTimeInMillis());
            datePickerDialog.getDatePicker().updateDate(calFromDate.get(Calendar.YEAR), calFromDate.get(Calendar.MONTH), calFromDate.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();

        } else if (view == rl_ToDate) {
            // Get Current Date
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);

            // Same flow as the from-date picker, but it updates calToDate and strTodate.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            tv_ToDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                            calToDate.set(year, monthOfYear, dayOfMonth);

                            strTodate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;

                            index = 0;

                            apiGetWalletHistory();
                        }
                    }, mYear, mMonth, mDay);

            // The to-date is held between the chosen from-date and now, so the range can never be
            // reversed or set in the future.
            datePickerDialog.getDatePicker().setMinDate(calFromDate.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.getDatePicker().updateDate(calToDate.get(Calendar.YEAR), calToDate.get(Calendar.MONTH), calToDate.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();

        } else if (view == btn_Wallet_History_Verify) {
            // Verification is the only server action from this menu; the other items open dialogs
            // or other screens and fetch nothing here.
            apiVerifyUser();

        } else if (view == ll_Add_Account) {

            // Disabled until the add-account dialog closes so repeated taps cannot stack dialogs.
            ll_Add_Account.setClickable(false);
            DialogWalletPayoutAddAcount dialogWalletPayoutAddAcount = new DialogWalletPayoutAddAcount(this);
            dialogWalletPayoutAddAcount.show();

            dialogWalletPayoutAddAcount.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ll_Add_Account.setClickable(true);
                }
            });

        } else if (view == ll_Transfer_Amount) {

            // The payout, scheduling, history, ticket and TDS items each start their own activity
            // with no extras, so those screens must get what they need some other way.
            Intent intent = new Intent(this, ViewPayoutAccountActivity.class);
            startActivity(intent);

        } else if (view == ll_Manage_Account) {

            Intent intent = new Intent(this, ManageWalletAccountActivity.class);
            startActivity(intent);

        } else if (view == ll_Schedule_Amount) {

            Intent intent = new Intent(this, WalletPayoutSchedulerActivity.class);
            startActivity(intent);

        } else if (view == ll_Transaction_History) {

            Intent intent = new Intent(this, WalletPayoutTransactionHistoryActivity.class);
            startActivity(intent);

        } else if (view == ll_Transaction_Tickets) {

            Intent intent = new Intent(this, PayoutIssueTicketListActivity.class);
            startActivity(intent);

        } else if (view == tv_Tutorial) {

            // Passes the tutorial video link and document link held in the fields to the shared
            // popup.
            Utility.getInstance().showTutorialPopup(this, strUrl, strDocument);

        } else if (view == ll_TDS_Statement) {

            Intent intent = new Intent(this, TdsStatementActivity.class);
            startActivity(intent);

        }
    }
}
