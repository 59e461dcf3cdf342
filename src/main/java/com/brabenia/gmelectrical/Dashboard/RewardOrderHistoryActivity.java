/*
 * Shows the signed-in user's reward orders as a paged list, filtered by a date range, a status
 * chosen in a spinner and a search text. A spinner selection, a query edit, a date pick or
 * onResume sets index to 0 and calls apiGetOrderHistory, which posts all the current filters.
 * volleyResponse then rebuilds the list. Scrolling to the last row advances index by count and
 * appends the next page. The fields index, isMore and isLoading are shared by the scroll listener,
 * the request and the reply handlers, and together they decide whether another page is fetched.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterOrderList;
import com.brabenia.gmelectrical.Dashboard.Model.RewardHistoryData;
import com.brabenia.gmelectrical.Network.LatestReply;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardOrderHistoryActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener, AdapterView.OnItemSelectedListener {

    RelativeLayout rl_From_Date, rl_To_Date;
    TextView tv_From_Date, tv_To_Date;
    /**
     * Starting values for the date dialogs; each click overwrites them with today's date before
     * the dialog is built.
     */
    private int mYear, mMonth, mDay;
    private String urlGetOrderHistory = "dhanbarse/v1.0/mall/getorderlist";
    private RecyclerView rv_Reward_Order_History;
    private ArrayList<RewardHistoryData> arrOrderList;
    private SearchView searchView_Order;
    private AdapterOrderList adapterOrderList;
    LinearLayoutManager linearLayoutManager;
    /**
     * Dates sent to the server as year/month/day, with the month already shifted up from
     * Calendar's zero-based value; kept in step with calFromDate and calToDate.
     */
    String strToDate = "", strFromDate = "";
    Calendar calFromDate = Calendar.getInstance(), calToDate = Calendar.getInstance();
    private Spinner spinner_SortBy;
    /**
     * Sent as FilterbyStatus; it is the label of the spinner entry itself and starts as "All".
     */
    private String strStatus = "All";
    /**
     * Orders gathered across pages; the adapter built for a first page holds this same array, so
     * later pages appended to it appear after a notify.
     */
    private JSONArray arrList;
    /**
     * index is the offset of the requested page and count is its size, so pages start at offsets
     * 0, 10, 20 and so on.
     */
    int index = 0;
    int count = 10;
    /**
     * isMore comes from the server's ismore flag and isLoading marks a request in flight; the
     * scroll listener loads a page only when isMore is true and isLoading is false.
     */
    Boolean isMore = false;
    boolean isLoading = false;
    private final LatestReply latestReply = new LatestReply();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_order_history);
        TextView tv_Header = (TextView) findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Back = (RelativeLayout) findViewById(R.id.rl_Header_Back);
        tv_Header.setText("Reward History");
        rl_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        spinner_SortBy = (Spinner) findViewById(R.id.spinner_Reward_History_SortBy);
        // Each selection resets paging and reloads, using the chosen label as the status filter.
        spinner_SortBy.setOnItemSelectedListener(this);
        List<String> listStatus = new ArrayList<String>();
        listStatus.add("All");
        listStatus.add("Placed");
        listStatus.add("Approved");
        listStatus.add("DisApproved");
        listStatus.add("Shipped");
        listStatus.add("OutForDelivery");
        listStatus.add("Cancelled");
        listStatus.add("Delivered");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listStatus);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_SortBy.setAdapter(dataAdapter);
        tv_From_Date = (TextView) findViewById(R.id.tv_Order_History_FromDate);
        tv_To_Date = (TextView) findViewById(R.id.tv_Order_History_ToDate);
        rl_From_Date = (RelativeLayout) findViewById(R.id.rl_Order_History_FromDate);
        rl_To_Date = (RelativeLayout) findViewById(R.id.rl_Order_History_ToDate);
        rv_Reward_Order_History = (RecyclerView) findViewById(R.id.rv_Reward_Order_History);
        rl_To_Date.setOnClickListener(this);
        rl_From_Date.setOnClickListener(this);
        calToDate = Calendar.getInstance();
        calFromDate = Calendar.getInstance();
        // The default range runs from six months before today up to today.
        calFromDate.add(Calendar.MONTH, -6);
        // The server gets year/month/day while the labels show day/month/year; Calendar months
        // start at 0, so 1 is added, e.g. MONTH 2 becomes "3".
        strFromDate = calFromDate.get(Calendar.YEAR) + "/" + (calFromDate.get(Calendar.MONTH) + 1) + "/" + calFromDate.get(Calendar.DAY_OF_MONTH);
        strToDate = calToDate.get(Calendar.YEAR) + "/" + (calToDate.get(Calendar.MONTH) + 1) + "/" + calToDate.get(Calendar.DAY_OF_MONTH);
        tv_From_Date.setText(calFromDate.get(Calendar.DAY_OF_MONTH) + "/" + (calFromDate.get(Calendar.MONTH) + 1) + "/" + calFromDate.get(Calendar.YEAR));
        tv_To_Date.setText(calToDate.get(Calendar.DAY_OF_MONTH) + "/" + (calToDate.get(Calendar.MONTH) + 1) + "/" + calToDate.get(Calendar.YEAR));
        searchView_Order = (SearchView) findViewById(R.id.searchview_Order_History);
        Utility.getInstance().setSearchviewTextSize(searchView_Order, 14);

        searchView_Order.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Any change to the query, including clearing it, restarts from the first page
                // with the new Search value.
                index = 0;
                apiGetOrderHistory();
                return false;
            }
        });

        isLoading = false;
        linearLayoutManager = new LinearLayoutManager(this);
        rv_Reward_Order_History.setLayoutManager(linearLayoutManager);
        rv_Reward_Order_History.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isLoading && isMore) {
                    // True when the last adapter row is visible, e.g. 10 items with last visible
                    // position 9; the next offset, 10, is then requested.
                    if (linearLayoutManager.getItemCount() == linearLayoutManager.findLastVisibleItemPosition() + 1) {
                        index = index + count;
                        // Set before the call so that later scroll events cannot start a second
                        // request before the reply or error clears it.
                        isLoading = true;
                        apiGetOrderHistory();
                    }

                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        index = 0;
        apiGetOrderHistory();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        strStatus = parent.getItemAtPosition(position).toString();
        index = 0;
        apiGetOrderHistory();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Reads the stored user identity and the current filter and paging fields, so callers must set
     * index and the filters before calling.
     */
    private void apiGetOrderHistory() {
        JSONObject postParam = new JSONObject();
        try {
            postParam.put("UserId", Utility.getInstance().getSlNo(this));
            postParam.put("deviceid", Utility.getInstance().getDeviceId(this));
            postParam.put("UserCategory", Utility.getInstance().getUsercat(this));
            postParam.put("MobileNo", Utility.getInstance().getMobileNo(this));
            postParam.put("OrganizationId", 1);
            postParam.put("Index", index);
            postParam.put("Count", count);
            postParam.put("FromDate", strFromDate);
            postParam.put("ToDate", strToDate);
            postParam.put("Search", searchView_Order.getQuery().toString());
            postParam.put("FilterbyStatus", strStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Set for every request, filter reloads included, so the scroll listener stays idle until
        // a reply or error arrives.
        isLoading = true;
        // Only the newest request's reply is handled, so a late page cannot land in a new search.
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetOrderHistory, "getOrderHistory", postParam, latestReply.next(this));

    }

    @Override
    public void volleyResponse(JSONObject response, String tagName) {
        if (tagName.equalsIgnoreCase("getOrderHistory")) {
            // A reply for offset 0 starts a fresh list and drops the earlier pages.
            if (index == 0) {
                arrOrderList = new ArrayList<>();
                arrList = new JSONArray();
            }
            if (response.optInt("StatusCode") == 200) {
                try {
                    JSONArray arrData = response.optJSONArray("Data");
                    // The orders and the ismore flag sit in the first element of Data.
                    JSONObject jsonObject = arrData.getJSONObject(0);
                    JSONArray arrOrders = jsonObject.optJSONArray("OrderList");
                    // A missing ismore counts as no further pages, which stops scroll paging.
                    isMore = jsonObject.optBoolean("ismore", false);
                    Log.d("TAG", "volleyResponse: " + isMore);
                    for (int i = 0; i < arrOrders.length(); i++) {
                        arrList.put(arrOrders.optJSONObject(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                JSONArray array = response.optJSONArray("Errors");
                String strError = array.optJSONObject(0).optString("ErrorMsg");
                Toast.makeText(this, strError, Toast.LENGTH_LONG).show();
                // On a failed first page the list is left empty, because the step below binds an
                // adapter over the freshly emptied arrList.
                if (index == 0) {
                    adapterOrderList = new AdapterOrderList(this, new JSONArray());
                    rv_Reward_Order_History.setAdapter(adapterOrderList);
                }
            }
            // Later pages were appended to the array the current adapter already holds, so
            // notifying is enough; a first page gets a new adapter over arrList.
            if (index > 0) {
                adapterOrderList.notifyDataSetChanged();
                adapterOrderList.notifyItemRangeInserted(index, index + count);
            } else {
                adapterOrderList = new AdapterOrderList(this, arrList);
                rv_Reward_Order_History.setAdapter(adapterOrderList);
            }
            isLoading = false;

        }
    }

    @Override
    public void errorResponse(String tagName, String errorResponse) {
        // On a network error the offset steps back one page, e.g. from 20 to 10, so the next
        // scroll to the end asks for the failed page again.
        isLoading = false;
        if (index > 0) {
            index = index - count;
        }
    }

    @Override
    public void onClick(View v) {
        // Both dialogs open on the range's current end; picking a date stores it in display and
        // server format and reloads from the first page.
        if (v == rl_From_Date) {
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

                            tv_From_Date.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                            calFromDate.set(year, monthOfYear, dayOfMonth);
                            strFromDate = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
                            index = 0;
                            apiGetOrderHistory();
                        }
                    }, mYear, mMonth, mDay);

            try {
                // The from-date cannot pass the current to-date; updateDate moves the picker from
                // today to the stored from-date.
                datePickerDialog.getDatePicker().setMaxDate(calToDate.getTimeInMillis());
                datePickerDialog.getDatePicker().updateDate(calFromDate.get(Calendar.YEAR), calFromDate.get(Calendar.MONTH), calFromDate.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            } catch (Exception ignored) {
            }
        } else if (v == rl_To_Date) {
            try {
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
                                strToDate = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
                                index = 0;
                                apiGetOrderHistory();
                            }
                        }, mYear, mMonth, mDay);
                // The to-date must lie between the from-date and now.
                datePickerDialog.getDatePicker().setMinDate(calFromDate.getTimeInMillis());
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.getDatePicker().updateDate(calToDate.get(Calendar.YEAR), calToDate.get(Calendar.MONTH), calToDate.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            } catch (Exception ignored) {
            }
        }
    }
}
