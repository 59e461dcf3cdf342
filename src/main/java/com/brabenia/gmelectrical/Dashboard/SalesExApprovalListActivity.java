/*
 * Shows a paged list of user profiles for approval, fetched from the server ten rows at a time and
 * filtered by category, approval status, a type spinner, a date range and search text. Each filter
 * change sets index back to 0 and calls apiGetApprovalList, which posts every current filter in
 * one body. volleyResponse then either rebuilds the list and adapter for a first page or appends
 * rows for later pages. Scrolling to the last row while isMore is set and no request is pending
 * asks for the next page, and errorResponse rolls that offset back on failure. Rows report taps
 * through interfaceSalesApprovalCallback, which opens details, feedback, the dialer or a reopen
 * confirmation whose success reloads the first page.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterSalesExApprovalList;
import com.brabenia.gmelectrical.Dashboard.Model.ApprovalListData;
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

/**
 * Acts as its own network listener for the reopen call, its own listener for the type spinner and
 * its own click listener for the two date rows.
 */
public class SalesExApprovalListActivity extends AppCompatActivity implements VolleyResponse, AdapterView.OnItemSelectedListener, View.OnClickListener {


    private RecyclerView rv_SalesEx_Approval_List;
    private AdapterSalesExApprovalList adapterSalesExApprovalList;
    private SearchView searview_SalesEx_Approve;

    private AutoCompleteTextView categoryAutoCompleteTextView;
    private TextInputLayout categoryTextInputLayout;
    private Spinner spinner_Type;

    private ArrayAdapter<String> adapterSortBy;

    /**
     * Rows currently shown. It is replaced by a new list only when a first page (index 0) arrives,
     * and a new adapter is built on it at that point, so the adapter and this field share one list
     * while later pages are appended.
     */
    private ArrayList<ApprovalListData> arrApprovalList;

    /**
     * Endpoint paths handed to VConnectivity together with a tag (GetApprovalList or reopen) that
     * volleyResponse switches on.
     */
    private String urlGetApprovalList = "dhanbarse/v1.0/executive/userlistforapprovaldistrictwise";
    private String urlReopen = "dhanbarse/v1.0/executive/approval/reopen";

    private LinearLayoutManager linearLayoutManager;
    private Bundle bundle;
    /**
     * Read from the launching intent: when calledFrom is id, apiInput names a category; otherwise
     * apiInput is sent as the approval status and shown as the header.
     */
    private String calledFrom = "";
    private String apiInput = "";
    /**
     * Category id sent as RetOrCBCategoryId; 0 is what the All choice in the dropdown sends, and
     * 8, 9 and 11 are set for retailer, counter boy and electrician.
     */
    private String strCatId = "0";
    /**
     * Stays Pending for the id entry point; the other entry point overwrites it with apiInput.
     */
    private String strStatus = "Pending";
    private String strDistId = "";


    RelativeLayout rl_From_Date,rl_To_Date;
    TextView tv_From_Date,tv_To_Date;

    /**
     * Dates go to the server as year/month/day with a 1-based, unpadded month, for example
     * 2019/1/1, while the text views show day/month/year.
     */
    String strToDate = "";
    String strFromDate = "";
    /**
     * Kept in step with the date strings and used as the pickers' limits: the from picker cannot
     * pass calToDate and the to picker cannot go before calFromDate.
     */
    Calendar calFromDate = Calendar.getInstance(), calToDate = Calendar.getInstance();

    private String strType = "0";
    /**
     * index is the row offset of the page being asked for and count the page size, so the second
     * page asks for 10 rows starting at index 10.
     */
    private int index = 0, count = 10;
    private final LatestReply latestReply = new LatestReply();
    /**
     * Copy of the server's ismore flag from the last list reply; the scroll listener loads another
     * page only while it is true.
     */
    private Boolean isMore = false;
    /**
     * Set while a list request is pending so repeated scroll events at the same bottom position do
     * not send a second request for the next page.
     */
    private boolean isLoading = false;
    /**
     * Type codes looked up by spinner position, so position 1 (Profile Completed And Scan) sends
     * 1; the label list built in onCreate must keep the same order.
     */
    String[] arrType = {"0","1","2"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_ex_approval_list);

        rv_SalesEx_Approval_List = findViewById(R.id.rv_SalesEx_Approval_List);
        searview_SalesEx_Approve = findViewById(R.id.searview_SalesEx_Approve);

        categoryAutoCompleteTextView = findViewById(R.id.categoryAutoCompleteTextView);
        categoryTextInputLayout = findViewById(R.id.categoryTextInputLayout);

        tv_From_Date = findViewById(R.id.tv_SalesEx_Approval_FromDate);
        tv_To_Date = findViewById(R.id.tv_SalesEx_Approval_ToDate);

        rl_From_Date = findViewById(R.id.rl_SalesEx_Approval_FromDate);
        rl_To_Date = findViewById(R.id.rl_SalesEx_Approval_ToDate);

        rl_To_Date.setOnClickListener(this);
        rl_From_Date.setOnClickListener(this);

        // Extras are optional; without them the screen keeps category 0, status Pending and an
        // empty calledFrom.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            calledFrom = bundle.getString("calledFrom");
            apiInput =  bundle.getString("apiInput");
            strDistId = bundle.getString("distid");

            // The id entry fixes the category from apiInput and keeps the status at Pending; an
            // unrecognised apiInput leaves the category at 0. Any other entry uses apiInput as the
            // status and keeps category 0.
            if(calledFrom.equalsIgnoreCase("id")) {
                if(apiInput.equalsIgnoreCase("retailer")) {
                    strCatId = "8";
                } else if(apiInput.equalsIgnoreCase("counterboy")) {
                    strCatId = "9";
                } else if(apiInput.equalsIgnoreCase("electrician")) {
                    strCatId = "11";
                }
            } else {
                strStatus =  apiInput;
            }
        }

        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        // The id entry shows a fixed title; a status entry shows the status name it was opened
        // with.
        tv_Common_Header_Black.setText(calledFrom.equalsIgnoreCase("id")?"Approve":apiInput);
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        searview_SalesEx_Approve.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Only queries longer than four characters start a new first-page search;
                // apiGetApprovalList reads the query text from the view itself.
                if (query.length() > 4) {
                    index = 0;
                    apiGetApprovalList();
                }

                return false;
            }
        });


        calToDate = Calendar.getInstance();
        calFromDate = Calendar.getInstance();

        // Calendar months are 0-based, so the default range starts on 1 January 2019 and runs to
        // today.
        calFromDate.set(2019,0,1);

        strFromDate = calFromDate.get(Calendar.YEAR) + "/" + (calFromDate.get(Calendar.MONTH) + 1) + "/" + calFromDate.get(Calendar.DAY_OF_MONTH) ;
        strToDate = calToDate.get(Calendar.YEAR) + "/" + (calToDate.get(Calendar.MONTH) + 1) + "/" + calToDate.get(Calendar.DAY_OF_MONTH) ;

        tv_From_Date.setText(calFromDate.get(Calendar.DAY_OF_MONTH) + "/" + (calFromDate.get(Calendar.MONTH) + 1) + "/" + calFromDate.get(Calendar.YEAR));
        tv_To_Date.setText(calToDate.get(Calendar.DAY_OF_MONTH) + "/" + (calToDate.get(Calendar.MONTH) + 1) + "/" + calToDate.get(Calendar.YEAR));




        spinner_Type = findViewById(R.id.spinner_SalesEx_Approval_Type);
        // onCreate sends no list request itself; the first load comes from onItemSelected, which
        // Android calls for the spinner's initial selection.
        spinner_Type.setOnItemSelectedListener( this);


        // This local list hides the arrType field inside onCreate; its labels must line up with
        // the codes in that field, since onItemSelected uses the same position to pick the code.
        List<String> arrType = new ArrayList<String>();
        arrType.add("All");
        arrType.add("Profile Completed And Scan");
        arrType.add("Profile Completed");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arrType);

        
        
        // Drop down layout style - list view with radio button
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner_Type.setAdapter(adapter);

        // The category dropdown appears only for the status entry point, because the id entry
        // already fixed the category from apiInput.
        if(calledFrom.equalsIgnoreCase("status")) {
            categoryTextInputLayout.setVisibility(View.VISIBLE);
        } else {
            categoryTextInputLayout.setVisibility(View.GONE);
        }

        List<String> arrState = new ArrayList<String>();
        arrState.add("All");
        arrState.add("Retailer");
        arrState.add("Counter Boy");
        arrState.add("Electrician");

        ArrayAdapter<String> statesAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, arrState);
        categoryAutoCompleteTextView.setAdapter(statesAdapter);
        // Passing false sets the initial text without filtering the dropdown, so all four choices
        // stay listed.
        categoryAutoCompleteTextView.setText("All",false);
        categoryAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen name's index in arrState (the list may be filtered by typing) maps to
                // the same ids used for the "id" entry point.
                switch (arrState.indexOf(statesAdapter.getItem(position))){
                    case 0:
                        strCatId = "0";
                        break;
                    case 1:
                        strCatId = "8";
                        break;
                    case 2:
                        strCatId = "9";
                        break;
                    case 3:
                        strCatId = "11";
                        break;
                }
                // A new category restarts paging from the first page.
                index = 0;
                apiGetApprovalList();
            }
        });

        arrApprovalList = new ArrayList<ApprovalListData>();
        isLoading = false;

        linearLayoutManager = new LinearLayoutManager(this);
        rv_SalesEx_Approval_List.setLayoutManager(linearLayoutManager);
        rv_SalesEx_Approval_List.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(!isLoading && isMore) {
                    // The last row is visible when its position plus one equals the item count;
                    // for example, with 10 rows loaded and position 9 visible, index moves from 0
                    // to 10 and the next page is requested.
                    if (linearLayoutManager.getItemCount() == linearLayoutManager.findLastVisibleItemPosition() + 1) {
                        //bottom of list!
                        isLoading = true;
                        index = index + count;
                        apiGetApprovalList();
                    }
                }
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Also runs for the initial selection, which gives the first load with type 0 (All).
        strType=arrType[position];
        index = 0;
        apiGetApprovalList();

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Posts every current filter in one body, so callers only update the fields they change and
     * set index to 0 when a fresh list is wanted.
     */
    public void apiGetApprovalList() {

        JSONObject object = new JSONObject();
        try {
            object.put("RetOrCBCategoryId", strCatId);
            object.put("ApprovalStatus", strStatus);
            object.put("Index", index);
            object.put("Count", count);
            object.put("DistrictId", strDistId);
            // Reads the live search text, so any reload, even one started by a date or category
            // change, keeps the current search.
            object.put("SearchString", searview_SalesEx_Approve.getQuery().toString());
            object.put("FromDate", strFromDate);
            object.put("ToDate", strToDate);
            object.put("Type", strType);
            object.put("UserId", Utility.getInstance().getSlNo(this));
            object.put("DeviceId", Utility.getInstance().getDeviceId(this));
            object.put("UserCategory", Utility.getInstance().getUsercat(this));
            object.put("MobileNo", Utility.getInstance().getMobileNo(this));
            object.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Marked before posting so the scroll listener cannot queue another page until
        // volleyResponse or errorResponse clears it.
        isLoading=true;
        Log.e("TAG", "onScrolled: "+index);
        // Only the newest request's reply is handled, so a late page cannot land in a new search.
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetApprovalList, "GetApprovalList", object, latestReply.next(this));
    }

    /**
     * Asks the server to reopen one profile. It passes this activity directly as the listener
     * instead of going through latestReply, and the reply arrives with the reopen tag.
     */
    public void apiReopenUser(String strProfId) {
        JSONObject object = new JSONObject();
        try {
            object.put("ApprovalUserProfileid", strProfId);
            object.put("UserId", Utility.getInstance().getSlNo(this));
            object.put("DeviceId", Utility.getInstance().getDeviceId(this));
            object.put("UserCategory", Utility.getInstance().getUsercat(this));
            object.put("MobileNo", Utility.getInstance().getMobileNo(this));
            object.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlReopen, "reopen", object, this);
    }

    @Override
    public void volleyResponse(JSONObject jsonObject, String strMsgFrm) {

        // On success the server's message is shown and the list is reloaded from the first page a
        // second later; on failure the first entry of Errors is shown and the list is left as it
        // is.
        if(strMsgFrm.equalsIgnoreCase("reopen")) {
            if (jsonObject.optInt("StatusCode") == 200) {
                JSONArray jsonArrErrors = new JSONArray();
                jsonArrErrors = jsonObject.optJSONArray("Data");

                Toast.makeText(this, jsonArrErrors.optJSONObject(0).optString("StatusMessage"), Toast.LENGTH_LONG).show();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        index =0;
                        apiGetApprovalList();
                    }
                }, 1000);
            } else {
                JSONArray jsonArrErrors = new JSONArray();
                jsonArrErrors = jsonObject.optJSONArray("Errors");

                Toast.makeText(this, jsonArrErrors.optJSONObject(0).optString("ErrorMsg"), Toast.LENGTH_LONG).show();
            }

        } else if(strMsgFrm.equalsIgnoreCase("GetApprovalList")) {

            // A first page starts a fresh list; prevSize records how many rows existed before
            // appending so the adapter can be told which range is new.
            if (index == 0)
                arrApprovalList = new ArrayList<ApprovalListData>();
            int prevSize = arrApprovalList.size();

            if (jsonObject.optInt("StatusCode") == 200) {

                try {
                    JSONArray arrData = new JSONArray();

                    // Rows sit under Data[0].UserListForApprovalDistrictwise; any exception while
                    // reading is caught, so rows added before the failure stay in the list.
                    arrData = jsonObject.optJSONArray("Data").optJSONObject(0).optJSONArray("UserListForApprovalDistrictwise");
                    // A missing ismore flag reads as false, which stops further paging.
                    isMore = jsonObject.optJSONArray("Data").optJSONObject(0).optBoolean("ismore", false);

                    for (int i = 0; i < arrData.length(); i++) {

                        JSONObject jObj = arrData.optJSONObject(i);

                        ApprovalListData data = new ApprovalListData();
                        data.setProfileId(jObj.optString("ProfileId"));
                        data.setCategory(jObj.optString("Category"));
                        data.setFirmName(jObj.optString("FirmName"));
                        data.setName(jObj.optString("Name"));
                        data.setApprovalStatus(jObj.optString("ApprovalStatus"));
                        data.setMobile(jObj.optString("Mobile"));
                        data.setEmail(jObj.optString("Email"));
                        data.setBranchApproval(jObj.optString("BranchApproval"));
                        data.setOwnerCategory(jObj.optString("OwnerCategory"));
                        data.setOwnerFirmName(jObj.optString("OwnerFirmName"));
                        data.setOwnerName(jObj.optString("OwnerName"));
                        data.setOwnerMobile(jObj.optString("OwnerMobile"));
                        data.setPanCard(jObj.optString("PanCard"));
                        data.setCreatedDate(jObj.optString("CreatedDate"));
                        data.setAddressLine1(jObj.optString("AddressLine1"));
                        data.setAddressLine2(jObj.optString("AddressLine2"));
                        data.setCity(jObj.optString("City"));
                        data.setDistrict(jObj.optString("District"));
                        data.setState(jObj.optString("State"));
                        data.setPin(jObj.optString("Pin"));
                        data.setRemark(jObj.optString("Remark"));
                        data.setScanAvailable(jObj.optBoolean("IsScanAvailable"));
                        data.setScanAmount(jObj.optString("ScanAmount"));
                        data.setOwnerApprovalStatus(jObj.optBoolean("OwnerApprovalStatus"));
                        data.setShowReopen(jObj.optBoolean("ShowReopen"));

                        arrApprovalList.add(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                JSONArray jsonArrErrors = new JSONArray();
                jsonArrErrors = jsonObject.optJSONArray("Errors");

                Toast.makeText(this, jsonArrErrors.optJSONObject(0).optString("ErrorMsg"), Toast.LENGTH_LONG).show();
            }

            // Built on each list reply, but it reads arrApprovalList and the intent fields only
            // when a row is tapped, so a position always refers to the list as it is at that
            // moment.
            interfaceSalesApprovalCallback callback = new interfaceSalesApprovalCallback() {
                @Override
                public void openUserDetailsActivity(int pos) {
                    // The details screen gets isPending true for the id entry point and for a
                    // status entry opened as Pending, and false for any other status.
                    Boolean isPending = true;
                    if (calledFrom.equalsIgnoreCase("status") && apiInput.equalsIgnoreCase("Pending")) {
                        isPending = true;
                    } else if (calledFrom.equalsIgnoreCase("id")) {
                        isPending = true;
                    } else {
                        isPending = false;
                    }

                    ApprovalListData data = arrApprovalList.get(pos);
                    // Only Counter boy rows take their owner's approval flag; every other category
                    // passes true.
                    Boolean isOwnerApproved = true;
                    if (data.getCategory().equalsIgnoreCase("Counter boy")) {
                        isOwnerApproved = data.getOwnerApprovalStatus();
                    }

                    Intent intentUserDet = new Intent(SalesExApprovalListActivity.this, SalesExUserDetailsActivity.class);
                    intentUserDet.putExtra("userid", data.getProfileId());
                    intentUserDet.putExtra("isPending", isPending);
                    intentUserDet.putExtra("isOwnerApproved", isOwnerApproved);
                    // Starts the screen as a new task, matching the application context the
                    // adapter is built with.
                    intentUserDet.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentUserDet);

                }

                @Override
                public void openFeedbackActivity(int pos) {
                    ApprovalListData data = arrApprovalList.get(pos);

                    Intent intentFeedback = new Intent(SalesExApprovalListActivity.this, SalesExFeedbackActivity.class);
                    intentFeedback.putExtra("userid", data.getProfileId());
                    intentFeedback.putExtra("usernm", data.getName());
                    intentFeedback.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentFeedback);
                }

                @Override
                public void callNumber(String MobNum) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + MobNum));
                    startActivity(intent);
                }

                @Override
                public void ReOpenUser(String strProfileId) {

                    // The reopen request is sent only after the user confirms with Yes; Cancel
                    // just closes the dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(SalesExApprovalListActivity.this);
                    builder.setMessage("Do you want to Reopen this user?");
                    builder.setCancelable(false);
                    builder.setPositiveButton(
                            "Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    apiReopenUser(strProfileId);
                                }
                            });
                    builder.setNegativeButton(
                            "Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert11 = builder.create();
                    alert11.show();
                }
            };

            // Later pages reuse the existing adapter, which shares arrApprovalList, and report the
            // rows from prevSize on; for example, 10 old rows plus 10 new ones gives an insert of
            // 10 items at position 10. A first page builds a new adapter on the new list with the
            // new callback.
            if (index > 0) {
                adapterSalesExApprovalList.notifyDataSetChanged();
                adapterSalesExApprovalList.notifyItemRangeInserted(prevSize, arrApprovalList.size() - prevSize);

            } else {
                adapterSalesExApprovalList = new AdapterSalesExApprovalList(getApplicationContext(), arrApprovalList, calledFrom, apiInput, callback);
                rv_SalesEx_Approval_List.setAdapter(adapterSalesExApprovalList);
            }
            // Cleared for both a successful reply and an error status, so scrolling can request
            // pages again.
            isLoading=false;


        }

    }

    @Override
    public void errorResponse(String errMsg, String strMsgFrom) {
        // Undoes the offset the scroll listener added, for example 20 back to 10, so the next
        // scroll asks again for the page that failed; a failed first page keeps index at 0.
        if ("GetApprovalList".equalsIgnoreCase(strMsgFrom) && index > 0) {
            index = index - count;
        }
        isLoading=false;
    }

    @Override
    public void onClick(View v) {
        if (v == rl_From_Date) {

            // Today's date only sets the picker's first values; updateDate below moves it to the
            // current from date.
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
                            calFromDate.set(year,monthOfYear , dayOfMonth);

                            strFromDate = year+"/"+(monthOfYear+1)+"/"+dayOfMonth;

                            index = 0;
                            apiGetApprovalList();
                        }
                    }, mYear, mMonth, mDay);

            // The from date cannot be later than the chosen to date.
            datePickerDialog.getDatePicker().setMaxDate(calToDate.getTimeInMillis());
            datePickerDialog.getDatePicker().updateDate(calFromDate.get(Calendar.YEAR),calFromDate.get(Calendar.MONTH),calFromDate.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        } else if (v == rl_To_Date) {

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
                            calToDate.set(year,monthOfYear , dayOfMonth);

                            strToDate = year+"/"+(monthOfYear+1)+"/"+dayOfMonth;
                            index = 0;
                            apiGetApprovalList();
                        }
                    }, mYear, mMonth, mDay);

            // The to date must lie between the chosen from date and today.
            datePickerDialog.getDatePicker().setMinDate(calFromDate.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.getDatePicker().updateDate(calToDate.get(Calendar.YEAR),calToDate.get(Calendar.MONTH),calToDate.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        }

    }

    /**
     * Hold today's date only long enough to build the date pickers; the chosen dates live in the
     * calendars and date strings.
     */
    private int mDay;
    private int mMonth;
    private int mYear;

    /**
     * Implemented in volleyResponse and passed to AdapterSalesExApprovalList; the positions it
     * receives index arrApprovalList.
     */
    public  interface interfaceSalesApprovalCallback {
        void openUserDetailsActivity(int pos);

        void openFeedbackActivity(int pos);

        void callNumber(String MobNum);

        void ReOpenUser(String strProfId);
    }
}
