/*
 * Shows referred users page by page under four status tabs, along with a count for each status.
 * The scroll listener, the tab clicks, apiReferralList and both network callbacks share index,
 * count, isMore, isLoading, reloadPending and strStatus. When the last row becomes visible and the
 * server reported more, the listener advances index by count and asks for the next page. A tab tap
 * sets the status, resets index to 0 and asks again, but that request waits in reloadPending while
 * another reply is pending. A 200 reply fills the counters, starts a new list at index 0 or
 * appends otherwise, and then updates the adapter.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterReferralDetailsList;
import com.brabenia.gmelectrical.Dashboard.Model.ReferralData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReferralDetailsActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse {

    /**
     * These counters are filled from ReferredUsersCountList on each 200 reply, whatever tab is
     * selected.
     */
    private TextView tv_ReferralDetails_Total_Count, tv_ReferralDetails_Reward_Count,
            tv_ReferralDetails_Pending_Count, tv_ReferralDetails_Expired_Count;

    private TextView tv_ReferralDetails_Total_Header, tv_ReferralDetails_Reward_Header,
            tv_ReferralDetails_Pending_Header, tv_ReferralDetails_Expired_Header;

    /**
     * Each tab maps to one status value and one position in changeTabColor: Total 0, Reward 1,
     * Pending 2, Expired 3.
     */
    private LinearLayout ll_ReferralDetails_Total, ll_ReferralDetails_Reward,
            ll_ReferralDetails_Pending, ll_ReferralDetails_Expired;

    private RecyclerView rv_ReferralDetails_List;
    private ArrayList<ReferralData> arrReferralList;
    private AdapterReferralDetailsList adapterReferralDetailsList;

    /**
     * Kept as a field so the scroll listener can compare the item count with the last visible
     * position.
     */
    LinearLayoutManager linearLayoutManager;

    private String urlReferralList = "qrcode/v1.0/Qrscan/referredUserslist";

    /**
     * index is the offset of the page requested last, and count is the page size, so successive
     * pages ask for offsets 0, 10, 20 and so on.
     */
    int index =0, count=10;
    /**
     * Set from the ismore flag of each 200 reply. It defaults to false, so scrolling stops asking
     * for pages when the flag is absent.
     */
    Boolean isMore=false;
    /**
     * Stays true from the moment a request is sent until its reply or failure has been handled.
     */
    boolean isLoading=false;
    /**
     * Records a tab request that was held back because a reply was still pending.
     */
    boolean reloadPending=false;

    /**
     * Sent as the Status filter; each tab click replaces it.
     */
    private String strStatus="TOTAL";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_details);


        TextView tv_Header = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Back = findViewById(R.id.rl_Header_Back);


        tv_Header.setText("Referred by you");

        rl_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        rv_ReferralDetails_List=findViewById(R.id.rv_ReferralDetails_List);
        ll_ReferralDetails_Total = findViewById(R.id.ll_ReferralDetails_Total);
        ll_ReferralDetails_Reward = findViewById(R.id.ll_ReferralDetails_Reward);
        ll_ReferralDetails_Pending = findViewById(R.id.ll_ReferralDetails_Pending);
        ll_ReferralDetails_Expired = findViewById(R.id.ll_ReferralDetails_Expired);
        tv_ReferralDetails_Total_Count = findViewById(R.id.tv_ReferralDetails_Total_Count);
        tv_ReferralDetails_Reward_Count = findViewById(R.id.tv_ReferralDetails_Reward_Count);
        tv_ReferralDetails_Pending_Count = findViewById(R.id.tv_ReferralDetails_Pending_Count);
        tv_ReferralDetails_Expired_Count = findViewById(R.id.tv_ReferralDetails_Expired_Count);

        tv_ReferralDetails_Total_Header = findViewById(R.id.tv_ReferralDetails_Total_Header);
        tv_ReferralDetails_Reward_Header = findViewById(R.id.tv_ReferralDetails_Reward_Header);
        tv_ReferralDetails_Pending_Header = findViewById(R.id.tv_ReferralDetails_Pending_Header);
        tv_ReferralDetails_Expired_Header = findViewById(R.id.tv_ReferralDetails_Expired_Header);

        ll_ReferralDetails_Total.setOnClickListener(this);
        ll_ReferralDetails_Reward.setOnClickListener(this);
        ll_ReferralDetails_Pending.setOnClickListener(this);
        ll_ReferralDetails_Expired.setOnClickListener(this);

        isLoading = false;
        index = 0;

        linearLayoutManager = new LinearLayoutManager(ReferralDetailsActivity.this);
        rv_ReferralDetails_List.setLayoutManager(linearLayoutManager);

        rv_ReferralDetails_List.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Load the next page once the last item is visible
                if (!isLoading) {
                    if (isMore) {
                        // This is true when the last row is on screen. With 10 rows and last
                        // visible position 9, 10 equals 9 + 1, so index moves from 0 to 10 and
                        // page two is requested. isLoading is set first so that further scroll
                        // events do not repeat the request, and because index is now above 0 the
                        // deferral check in apiReferralList lets the call through.
                        if (linearLayoutManager.getItemCount() == linearLayoutManager.findLastVisibleItemPosition() + 1) {

                            index = index + count;
                            isLoading = true;
                            apiReferralList();
                        }
                    }
                }

            }
        });


        // The first load uses the TOTAL status set on the field.
        apiReferralList();

    }

    @Override
    public void onClick(View view) {
        // Every tab resets index to 0, so its reply starts a fresh list instead of appending to
        // the old one.
        if (view == ll_ReferralDetails_Total) {
            strStatus="TOTAL";
            index=0;
            changeTabColor(0);
            apiReferralList();
        } else if (view == ll_ReferralDetails_Reward) {
            strStatus="REWARDED";
            changeTabColor(1);
            index=0;
            apiReferralList();
        } else if (view == ll_ReferralDetails_Pending) {
            strStatus="PENDING";
            changeTabColor(2);
            index=0;
            apiReferralList();
        } else if (view == ll_ReferralDetails_Expired) {
            strStatus="EXPIRED";
            changeTabColor(3);
            index=0;
            apiReferralList();
        }
    }

    public void apiReferralList() {
        // A tab tapped while a reply is still pending is requested once that reply arrives.
        if (isLoading && index == 0) {
            // Whichever callback handles the pending reply sees this flag and sends the request
            // again, using the status and index that are current at that point.
            reloadPending = true;
            return;
        }

        JSONObject json = new JSONObject();
        try {
            json.put("UserId", Utility.getInstance().getSlNo(ReferralDetailsActivity.this));
            json.put("deviceid", Utility.getInstance().getDeviceId(ReferralDetailsActivity.this));
            json.put("UserCategory", Utility.getInstance().getUsercat(ReferralDetailsActivity.this));
            json.put("MobileNo", Utility.getInstance().getMobileNo(ReferralDetailsActivity.this));
            json.put("OrganizationId", 1);
            // Index and Count select the page; Status limits it to the chosen tab.
            json.put("Index", index);
            json.put("Count", count);
            json.put("Status", strStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Set before sending so the scroll listener and later tab taps can see that a request is
        // pending.
        isLoading=true;

        VConnectivity.getInstance().postVolleyDataJsonObject(ReferralDetailsActivity.this, urlReferralList, "getReferralList", json, this);

    }

    /**
     * The parameter shadows the paging field and holds a tab position from 0 to 3. The chosen tab
     * gets white text on the red colour, and every other tab gets black text on white.
     */
    private void changeTabColor(int index) {


        tv_ReferralDetails_Total_Count.setTextColor(index == 0 ? Color.WHITE : Color.BLACK);
        tv_ReferralDetails_Total_Header.setTextColor(index == 0 ? Color.WHITE : Color.BLACK);
        ll_ReferralDetails_Total.setBackgroundColor(index == 0 ? getResources().getColor(R.color.colorRed) : Color.WHITE);


        tv_ReferralDetails_Reward_Count.setTextColor(index == 1 ? Color.WHITE : Color.BLACK);
        tv_ReferralDetails_Reward_Header.setTextColor(index == 1 ? Color.WHITE : Color.BLACK);
        ll_ReferralDetails_Reward.setBackgroundColor(index == 1 ? getResources().getColor(R.color.colorRed) : Color.WHITE);

        tv_ReferralDetails_Pending_Count.setTextColor(index == 2 ? Color.WHITE : Color.BLACK);
        tv_ReferralDetails_Pending_Header.setTextColor(index == 2 ? Color.WHITE : Color.BLACK);
        ll_ReferralDetails_Pending.setBackgroundColor(index == 2 ? getResources().getColor(R.color.colorRed) : Color.WHITE);

        tv_ReferralDetails_Expired_Count.setTextColor(index == 3 ? Color.WHITE : Color.BLACK);
        tv_ReferralDetails_Expired_Header.setTextColor(index == 3 ? Color.WHITE : Color.BLACK);
        ll_ReferralDetails_Expired.setBackgroundColor(index == 3 ? getResources().getColor(R.color.colorRed) : Color.WHITE);


    }

    @Override
    public void volleyResponse(JSONObject response, String requestType) {

        if (requestType.equalsIgnoreCase("getReferralList")) {

            // A reply that arrives after a tab tap belongs to the old request and is dropped.
            // isLoading is cleared first so that the guard in apiReferralList lets the new request
            // through, and that call sets isLoading to true again. The early return skips the
            // adapter update below.
            if (reloadPending) {
                reloadPending = false;
                isLoading = false;
                apiReferralList();
                return;
            }

            // A 204 reply leaves an empty list on screen and shows an alert, and then the shared
            // adapter step at the end of this block still runs.
            if (response.optInt("StatusCode") == 204) {

                arrReferralList = new ArrayList<>();
                adapterReferralDetailsList = new AdapterReferralDetailsList(getApplicationContext(), arrReferralList);
                rv_ReferralDetails_List.setAdapter(adapterReferralDetailsList);

                Utility.getInstance().ShowAlertDialog(ReferralDetailsActivity.this, "No Data Available");

            } else if (response.optInt("StatusCode") == 200) {

                // The first element of Data holds both the page of users and the count summary.
                JSONArray data = response.optJSONArray("Data");
                JSONObject dataObject=data.optJSONObject(0);

                JSONArray referred_userslist = dataObject.optJSONArray("ReferredUsersList");
                JSONArray referred_total_count = dataObject.optJSONArray("ReferredUsersCountList");

                // This flag decides whether the scroll listener may ask for another page.
                isMore=dataObject.optBoolean("ismore", false);

                // The four tab counters come from the first element of the count list.
                JSONObject counts= referred_total_count.optJSONObject(0);

                tv_ReferralDetails_Total_Count.setText(counts.optString("TotalUserCount"));
                tv_ReferralDetails_Reward_Count.setText(counts.optString("RewardedUserCount"));
                tv_ReferralDetails_Expired_Count.setText(counts.optString("ExpiredUserCount"));
                tv_ReferralDetails_Pending_Count.setText(counts.optString("PendingUserCount"));

                // At index 0 (first load or tab change) the rows replace the old list; otherwise
                // they are appended. For example, the reply for index 10 adds rows 10 to 19 after
                // the first ten.
                if (index == 0) {
                    arrReferralList = new ArrayList<>();
                }

                for (int i = 0; i < referred_userslist.length(); i++) {

                    ReferralData referralData = new ReferralData();

                    JSONObject object = referred_userslist.optJSONObject(i);

                    referralData.setName(object.optString("Name"));
                    referralData.setCategorynm(object.optString("categorynm"));
                    referralData.setMobileNo(object.optString("MobileNo"));
                    referralData.setStatus(object.optString("Status"));
                    referralData.setValidityDates(object.optString("ValidityDates"));
                    referralData.setScanAmount(object.optInt("ScanAmount"));
                    referralData.setTargetAmount(object.optInt("TargetAmount"));
                    referralData.setTotalCount(object.optString("TotalCount"));

                    arrReferralList.add(referralData);
                }

            } else {

                JSONArray responseStr = new JSONArray();

                responseStr = response.optJSONArray("Errors");
                Utility.getInstance().ShowAlertDialog(ReferralDetailsActivity.this, responseStr.optJSONObject(0).optString("ErrorMsg"));
            }

            // For a later page the existing adapter is told to redraw. For page 0 a new adapter is
            // built on the current list and attached.
            if (index > 0) {
                adapterReferralDetailsList.notifyDataSetChanged();
                adapterReferralDetailsList.notifyItemRangeInserted(index, index + count);
            } else {
                adapterReferralDetailsList = new AdapterReferralDetailsList(ReferralDetailsActivity.this, arrReferralList);
                rv_ReferralDetails_List.setAdapter(adapterReferralDetailsList);
            }

            // Cleared only after the list and adapter are updated, so the scroll listener cannot
            // start another page while this one is being handled.
            isLoading=false;

        }

    }

    /**
     * A failure also clears isLoading so a later scroll can request again. index is rolled
     * back, so that request retries the same offset.
     */
    @Override
    public void errorResponse(String requestType, String error) {isLoading=false;
        // A held-back tab request is sent now, with index already 0. Otherwise a failed later page
        // is rolled back; for example, a failure at index 20 resets it to 10, so the next scroll
        // to the bottom asks for 20 again.
        if (reloadPending) {
            reloadPending = false;
            apiReferralList();
        } else if (index > 0) {
            index = index - count;
        }
    }
}
