/*
 * Runs a two-tab screen over a ViewPager. Tapping a tab header moves the pager, and each page
 * change recolors the headers through setTabColor. Three methods build JSON bodies for counterboy
 * endpoints and post them through VConnectivity with a request tag. volleyResponse matches that
 * tag to fill a transfer list, show a transfer result message, or fill the scheme spinner. The
 * header back button closes the screen, and the tutorial link opens a popup with a video and a
 * document.
 */
package com.brabenia.gmelectrical.CounterBoyTransfer;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.gmelectrical.Common.AdapterViewPager;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterCounterBoyTransfer;
import com.brabenia.gmelectrical.Dashboard.Model.TransferCounerBoyData;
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
 * Serves as the click listener for the tab headers and tutorial link, and as the Volley callback
 * for every request it sends, so both onClick and volleyResponse dispatch on which view or tag
 * arrived.
 */
public class CounterBoyTransferActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse {

    ViewPager viewPager;
    private LinearLayout ll_Previous_Tab, ll_Current_Tab, ll_Result_Container;
    private TextView tv_Previous_Tab, tv_Current_Tab, tv_FromDate, tv_ToDate, tv_Tutorial;
    private Spinner spinner_Trans_Type, spinner_Scheme_Type;
    private Calendar calFromDate = Calendar.getInstance(), calToDate = Calendar.getInstance();
    private int mYear, mMonth, mDay;
    private EditText et_Description;
    private ArrayList<TransferCounerBoyData> arrCounterBoyList;
    private RecyclerView rv_CounterBoy_List;
    View view_Current_Tab, view_Previous_Tab;
    private AdapterCounterBoyTransfer adapterCounterBoyTransfer;
    /**
     * Relative endpoint paths for VConnectivity. Each call pairs one with a tag that
     * volleyResponse compares case-insensitively.
     */
    private String urlGetSchemeList = "dhanbarse/v1.0/counterboy/get-counterboy-scheme-type-list";
    private String urlGetTransferList = "dhanbarse/v1.0/counterboy/get-counterboy-amount-transfer-details";
    private String urlTransfer = "dhanbarse/v1.0/counterboy/Counterboy-Cashback-Amount-Transfer";
    /**
     * Both start empty. Whatever they hold when a request is built is sent unchanged as FromDate
     * and ToDate.
     */
    private String strToDate = "", strFromDate = "";
    /**
     * Holds scheme ids at the same index as their names in the scheme spinner, because the
     * getschemelist handler appends to both in one loop.
     */
    private List<String> arrSchemeTypeId;
    private String strTranferType = "", strSchemeId = "";
    private Button btn_Cancel, btn_Submit, btn_Transfer;
    /**
     * These two addresses are passed as they stand to the tutorial popup when tv_Tutorial is
     * tapped.
     */
    private String strUrl = "https://media-store.example/appdata/app/base/erp/videolink/Retailer.mp4";
    private String strDocument = "https://media-store.example/appdata/app/base/erp/videolink/Retailer.pdf";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_counter_boy_transfer);
        viewPager = findViewById(R.id.viewPager_Counter_Transfer);
        view_Current_Tab = findViewById(R.id.view_Counterboy_Transfer_Current_Tab);
        view_Previous_Tab = findViewById(R.id.view_Counterboy_Transfer_Previous_Tab);
        ll_Previous_Tab = findViewById(R.id.ll_Counterboy_Transfer_Previous_Tab);
        ll_Current_Tab = findViewById(R.id.ll_Counterboy_Transfer_Current_Tab);
        tv_Previous_Tab = findViewById(R.id.tv_Counterboy_Transfer_Previous_Tab);
        tv_Current_Tab = findViewById(R.id.tv_Counterboy_Transfer_Current_Tab);
        tv_Tutorial = findViewById(R.id.tv_Tutorial);


        // All three views share this activity's onClick, which tells them apart by reference
        // equality.
        ll_Previous_Tab.setOnClickListener(this);
        ll_Current_Tab.setOnClickListener(this);
        tv_Tutorial.setOnClickListener(this);

        TextView tv_Header = findViewById(R.id.tv_Common_Header_Black);
        final RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        RelativeLayout rl_Header_Name = findViewById(R.id.rl_CounterBoy_Transfer_Header);
        tv_Header.setText("Counterboy Cashback");


        // The back area only finishes the activity and passes no result.
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        // Keeps the header colors in step with swipes as well as with tab taps, because both end
        // in onPageSelected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                setTabColor(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Runs after the listener is registered, so page selections made after the adapter is set
        // reach setTabColor.
        setupViewPager();
    }


    /**
     * Sends only the user identity fields from Utility plus a fixed OrganizationId of 1. If a put
     * throws, the exception is printed and the request still goes out with the fields added before
     * the failure.
     */
    private void apiGetSchemeList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetSchemeList, "getschemelist", jsonObject, this);
    }

    /**
     * Uses the same identity body as the scheme request, plus the current strFromDate and
     * strToDate, tagged "getcounterboyList".
     */
    private void apiGetTransferList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("FromDate", strFromDate);
            jsonObject.put("ToDate", strToDate);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetTransferList, "getcounterboyList", jsonObject, this);
    }


    /**
     * Reads et_Description's text at call time, together with the current transfer type, scheme id
     * and date range.
     */
    private void apiTransferToCounterBoy() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("FromDate", strFromDate);
            jsonObject.put("ToDate", strToDate);
            jsonObject.put("TransferType", strTranferType);
            jsonObject.put("SchemeType", strSchemeId);
            jsonObject.put("TransferDescription", et_Description.getText().toString());
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlTransfer, "transfertocounterboy", jsonObject, this);
    }


    @Override
    public void onClick(View v) {
        // The Previous header maps to page 1 and the Current header to page 0, matching
        // setTabColor, where 0 highlights the Current tab.
        if (v == ll_Previous_Tab)
            viewPager.setCurrentItem(1);
        else if (v == ll_Current_Tab)
            viewPager.setCurrentItem(0);
        else if (v == tv_Tutorial) {
            Utility.getInstance().showTutorialPopup(this, strUrl, strDocument);

        }

    }

    @Override
    public void volleyResponse(JSONObject response, String requestName) {
        Log.d("TAG", "volleyResponse: " + response);

        try {
            // The comparison ignores case, so this branch handles the "getcounterboyList" tag sent
            // by apiGetTransferList.
            if (requestName.equalsIgnoreCase("getcounterboylist")) {
                // A response whose StatusCode is not 200 falls through with no visible change.
                if (response.optInt("StatusCode") == 200) {
                    // A new list is built on each response, so earlier results are replaced, not
                    // appended to.
                    arrCounterBoyList = new ArrayList<>();
                    JSONArray Data = response.optJSONArray("Data");
                    for (int i = 0; i < Data.length(); i++) {
                        JSONObject jsonObject = Data.optJSONObject(i);
                        TransferCounerBoyData counerBoyData = new TransferCounerBoyData();
                        // optString yields an empty string for a missing key, so absent fields
                        // show blank instead of failing.
                        counerBoyData.setVoidAmountCB(jsonObject.optString("VoidAmountCB"));
                        counerBoyData.setTransferingAmount(jsonObject.optString("TransferingAmount"));
                        counerBoyData.setStatus(jsonObject.optString("Status"));
                        counerBoyData.setCounterboyName(jsonObject.optString("CounterboyName"));
                        arrCounterBoyList.add(counerBoyData);
                    }
                    adapterCounterBoyTransfer = new AdapterCounterBoyTransfer(this, arrCounterBoyList);
                    rv_CounterBoy_List.setAdapter(adapterCounterBoyTransfer);

                    // The result area is revealed only after the adapter is bound with the new
                    // list.
                    ll_Result_Container.setVisibility(View.VISIBLE);
                }

            } else if (requestName.equalsIgnoreCase("transfertocounterboy")) {

                if (response.optInt("StatusCode") == 200) {
                    JSONArray Data = response.optJSONArray("Data");
                    // Only the first Data entry is read, and its StatusMessage becomes the toast
                    // text.
                    JSONObject jsonObject = Data.optJSONObject(0);
                    Toast.makeText(this, jsonObject.optString("StatusMessage"), Toast.LENGTH_SHORT).show();
                    // After a successful transfer the result area is hidden again.
                    ll_Result_Container.setVisibility(View.GONE);
                }
            } else if (requestName.equalsIgnoreCase("getschemelist")) {
                if (response.optInt("StatusCode") == 200) {
                    JSONArray Data = response.optJSONArray("Data");
                    List<String> arrType = new ArrayList<>();
                    for (int i = 0; i < Data.length(); i++) {
                        JSONObject jsonObject = Data.optJSONObject(i);
                        arrType.add(jsonObject.optString("CounterBoySchemeName"));
                        // Appended alongside arrType, so spinner position i maps to
                        // arrSchemeTypeId index i.
                        arrSchemeTypeId.add(jsonObject.optString("SlNo"));
                    }

                    // The spinner shows the scheme names in server order, using the platform's
                    // simple item and dropdown layouts.
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arrType);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner_Scheme_Type.setAdapter(dataAdapter);
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Network errors are ignored, so a failed request leaves the screen as it was.
     */
    @Override
    public void errorResponse(String requestName, String errorResponse) {

    }

    /**
     * Page 0 gives the Current header a red rounded background with white text and greys the
     * Previous header. Any other value gives the reverse.
     */
    public void setTabColor(int i) {
        if (i == 0) {
            tv_Current_Tab.setBackground(getResources().getDrawable(R.drawable.red_border_rounded));
            tv_Previous_Tab.setBackgroundColor(getResources().getColor(R.color.colorGray));
            tv_Current_Tab.setTextColor(getResources().getColor(R.color.colorWhite));
            tv_Previous_Tab.setTextColor(getResources().getColor(R.color.colorBlack));
        } else {
            tv_Current_Tab.setBackgroundColor(getResources().getColor(R.color.colorGray));
            tv_Previous_Tab.setBackground(getResources().getDrawable(R.drawable.red_border_rounded));
            tv_Previous_Tab.setTextColor(getResources().getColor(R.color.colorWhite));
            tv_Current_Tab.setTextColor(getResources().getColor(R.color.colorBlack));
        }
    }

    private void setupViewPager() {
        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager());
        // The fragment is given CalledFrom = "dealer". In CurrentSalesFragment, any value other
        // than "counterboy" selects the general current-sales endpoint.
        CurrentSalesFragment currentSalesFragment=CurrentSalesFragment.newInstance();

        Bundle bundleFromdealer=new Bundle();
        bundleFromdealer.putString("CalledFrom","dealer");
        currentSalesFragment.setArguments(bundleFromdealer);

        // Only the previous-sales page is added to the pager.
        adapter.addFragment(PreviousSalesFragment.newInstance(), "previous");

        // The pager shows the pages added to the adapter, in the order they were added.
        viewPager.setAdapter(adapter);
    }

}
