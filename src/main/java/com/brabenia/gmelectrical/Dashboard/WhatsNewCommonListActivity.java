/*
 * Shows a list of new-arrival items fetched from the server, with a header back control that
 * closes the screen. onCreate reads the CalledFrom extra to pick one of two request methods. Each
 * method posts the user's parameters through VConnectivity with its own tag, and the reply arrives
 * in volleyResponse because this activity is the VolleyResponse listener. volleyResponse picks its
 * branch by tag, rebuilds arrListData from the first Data object's NewArrivalList, and installs a
 * new adapter over it. A non-200 status shows the first ErrorMsg in a dialog, and the
 * errorResponse callback has an empty body.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterWhatsNewCommon;
import com.brabenia.gmelectrical.Dashboard.Model.WhatsNewData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WhatsNewCommonListActivity extends AppCompatActivity implements VolleyResponse {

    RecyclerView rv_WhatsNew_Common;
    RelativeLayout headerView;
    TextView tv_Header;
    private String strCalledFrom;

    AdapterWhatsNewCommon adapterWhatsNewCommon;
    private Bundle bundle;
    private ArrayList<WhatsNewData> arrListData;


    private String urlGetnewProducts = "dhanbarse/v1.0/marketing/getnewarrival";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_new_common_list);

        rv_WhatsNew_Common = findViewById(R.id.rv_WhatsNew_Common);

        headerView = findViewById(R.id.header_Whatsnew_Common_List);
        tv_Header = headerView.findViewById(R.id.tv_Common_Header_Black);

        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);

        // The title is always "New Arrival", whichever CalledFrom value started the screen.
        tv_Common_Header_Black.setText("New Arrival");

        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        try {
            bundle = getIntent().getExtras();
            if (bundle != null) {
                // A missing key yields "", which matches neither branch below, so no request is
                // sent.
                strCalledFrom = bundle.getString("CalledFrom", "");
            }

            // If there are no extras, strCalledFrom stays null and this call throws
            // NullPointerException. The empty catch swallows it, leaving an empty screen with no
            // request made.
            if (strCalledFrom.equalsIgnoreCase("New_Products")) {
                apiGetNewProducts();
            }
            else if (strCalledFrom.equalsIgnoreCase("Latest_Products")) {
                apiGetLatestProducts();
            }
        } catch (Exception e) {
            ;
        }

    }//--------------------------------------------------Act Open Close ------------------------------------

    //----------------------------------API Section -----------------------------------------

    public void apiGetNewProducts() {

        // The user, device, category and mobile number come from values held by Utility, and
        // OrganizationId is sent as the fixed number 1.
        JSONObject params = new JSONObject();
        try {
            params.put("UserId", Utility.getInstance().getSlNo(this));
            params.put("deviceid", Utility.getInstance().getDeviceId(this));
            params.put("UserCategory", Utility.getInstance().getUsercat(this));
            params.put("MobileNo", Utility.getInstance().getMobileNo(this));
            params.put("OrganizationId", 1);
        } catch (JSONException e) {
            // A JSONException here is only logged, and the request still goes out with whatever
            // keys were already added.
            e.printStackTrace();
        }

        // volleyResponse matches the tag "getNewProducts" to choose its branch, so both strings
        // must stay identical.
        VConnectivity.getInstance().postVolleyDataJsonObject(WhatsNewCommonListActivity.this, urlGetnewProducts, "getNewProducts", params, WhatsNewCommonListActivity.this);
    }


    public void apiGetLatestProducts() {
        JSONObject params = new JSONObject();
        try {
            params.put("UserId", Utility.getInstance().getSlNo(this));
            params.put("deviceid", Utility.getInstance().getDeviceId(this));
            params.put("UserCategory", Utility.getInstance().getUsercat(this));
            params.put("MobileNo", Utility.getInstance().getMobileNo(this));
            params.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The tag "getLatestProducts" routes the reply to the second branch of volleyResponse.
        VConnectivity.getInstance().postVolleyDataJsonObject(WhatsNewCommonListActivity.this, urlGetnewProducts, "getLatestProducts", params, WhatsNewCommonListActivity.this);

    }


    //----------------------------------Response Section -----------------------------------------


    @Override
    public void volleyResponse(JSONObject response, String tag) {

        JSONArray jsResultArr = null;

        if (tag.equalsIgnoreCase("getNewProducts")) {
            // A fresh list is built per reply, so earlier rows are dropped rather than appended
            // to.
            arrListData = new ArrayList<>();
            // A missing StatusCode reads as 0 through optInt and is handled as an error.
            if (response.optInt("StatusCode") == 200) {

                jsResultArr = response.optJSONArray("Data");
                // Reads the NewArrivalList array of the first object in Data; only the first
                // object is read, and a missing list is treated as empty.
                JSONObject jsCustomerObject = jsResultArr != null ? jsResultArr.optJSONObject(0) : null;
                jsResultArr = jsCustomerObject != null ? jsCustomerObject.optJSONArray("NewArrivalList") : null;
                if (jsResultArr == null) jsResultArr = new JSONArray();

                    for (int i = 0; i < jsResultArr.length(); i++) {
                        JSONObject jsData = jsResultArr.optJSONObject(i);

                        WhatsNewData objData = new WhatsNewData();
                        // optString turns absent fields into empty strings.
                        objData.setDetails(jsData.optString("details"));
                        objData.setItem(jsData.optString("Item"));
                        objData.setStartDate(jsData.optString("StartDate"));
                        objData.setEndDate(jsData.optString("EndDate"));
                        objData.setImages(jsData.optString("Images"));

                        arrListData.add(objData);
                    }

            }
            else {
                // Only the first entry of Errors is shown. If Errors is missing or its first entry
                // is not an object, no dialog appears.
                jsResultArr = new JSONArray();
                jsResultArr = response.optJSONArray("Errors");
                JSONObject jsErrorObject = jsResultArr != null ? jsResultArr.optJSONObject(0) : null;
                if (jsErrorObject != null) Utility.getInstance().ShowAlertDialog(this,jsErrorObject.optString("ErrorMsg"));

            }

            // The adapter is replaced even after an error, so the screen then shows an empty list.
            adapterWhatsNewCommon = new AdapterWhatsNewCommon(WhatsNewCommonListActivity.this,arrListData);
            rv_WhatsNew_Common.setAdapter(adapterWhatsNewCommon);


        } else if (tag.equalsIgnoreCase("getLatestProducts")) {

            // Parses the same way as the branch above, reading the same NewArrivalList key.
            arrListData = new ArrayList<>();
            if (response.optInt("StatusCode") == 200) {

                jsResultArr = response.optJSONArray("Data");
                JSONObject jsCustomerObject = jsResultArr != null ? jsResultArr.optJSONObject(0) : null;
                jsResultArr = jsCustomerObject != null ? jsCustomerObject.optJSONArray("NewArrivalList") : null;
                if (jsResultArr == null) jsResultArr = new JSONArray();

                for (int i = 0; i < jsResultArr.length(); i++) {
                    JSONObject jsData = jsResultArr.optJSONObject(i);

                    WhatsNewData objData = new WhatsNewData();
                    objData.setDetails(jsData.optString("details"));
                    objData.setItem(jsData.optString("Item"));
                    objData.setStartDate(jsData.optString("StartDate"));
                    objData.setEndDate(jsData.optString("EndDate"));
                    objData.setImages(jsData.optString("Images"));

                    arrListData.add(objData);
                }

            } else {
                jsResultArr = new JSONArray();
                jsResultArr = response.optJSONArray("Errors");
                JSONObject jsErrorObject = jsResultArr != null ? jsResultArr.optJSONObject(0) : null;
                if (jsErrorObject != null) Utility.getInstance().ShowAlertDialog(this, jsErrorObject.optString("ErrorMsg"));

            }

            adapterWhatsNewCommon = new AdapterWhatsNewCommon(WhatsNewCommonListActivity.this,arrListData);
            rv_WhatsNew_Common.setAdapter(adapterWhatsNewCommon);

        }


    }

    /**
     * With an empty body, a call here leaves the current list in place and shows the user nothing.
     */
    @Override
    public void errorResponse(String tag, String error) {

    }
}
