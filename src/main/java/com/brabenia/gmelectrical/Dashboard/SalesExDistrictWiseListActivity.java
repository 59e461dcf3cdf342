/*
 * Fetches, for one approval query, a per-district count list from the server and shows it in a
 * RecyclerView. onCreate reads the launch extras and turns them into either a category id or an
 * approval status, then sets the header and calls apiGetDistrictList. That method posts a JSON
 * body through VConnectivity with the tag "getDistrictlist". The reply comes back asynchronously
 * in volleyResponse, which parses the rows and installs a fresh adapter. The adapter also receives
 * calledFrom and apiInput, so each row knows which mode the screen was opened in.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterSalesExDistrictList;
import com.brabenia.gmelectrical.Dashboard.Model.SalesDistrictData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesExDistrictWiseListActivity extends AppCompatActivity implements VolleyResponse {

    private RecyclerView rv_SalesEx_District_List;

    private AdapterSalesExDistrictList adapterSalesExDistrictList;
    private ArrayList<SalesDistrictData> arrDistrictList;

    private Bundle bundle;
    private String calledFrom;
    private String apiInput = "";
    /**
     * Sent as RetOrCBCategoryId; it stays "0" when calledFrom is not "id" or when apiInput matches
     * none of the three names below.
     */
    private String strCatId = "0";
    /**
     * Sent as ApprovalStatus; it stays "Pending" in "id" mode and is replaced by apiInput in every
     * other mode.
     */
    private String strStatus = "Pending";

    private String urlGetDistrictWiseList = "dhanbarse/v1.0/executive/getusercountforapprovaldistrictwise";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_ex_district_wise_list);

        rv_SalesEx_District_List = findViewById(R.id.rv_SalesEx_District_List);

        bundle = getIntent().getExtras();
        if(bundle != null)
        {
            calledFrom = bundle.getString("calledFrom");
            apiInput = bundle.getString("apiInput");

            // There are two modes. In "id" mode the status stays "Pending" and apiInput picks the
            // category, so calledFrom "id" with apiInput "counterboy" sends RetOrCBCategoryId "9"
            // and ApprovalStatus "Pending". In any other mode the category stays "0" and apiInput
            // itself is sent as the status.
            if(calledFrom.equalsIgnoreCase("id"))
            {
                if(apiInput.equalsIgnoreCase("retailer"))
                {
                    strCatId = "8";
                }
                else if(apiInput.equalsIgnoreCase("counterboy"))
                {
                    strCatId = "9";
                }
                else if(apiInput.equalsIgnoreCase("electrician"))
                {
                    strCatId = "11";
                }
            }
            else
                strStatus = apiInput;

        }

        TextView tv_Header = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);

        // The constant is on the left of equalsIgnoreCase, so a null calledFrom (no extras) makes
        // the comparison false and the title falls back to apiInput.
        String headerTitle = "id".equalsIgnoreCase(calledFrom) ? "Approve" : apiInput;
        tv_Header.setText(headerTitle);

        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The request is fired once per onCreate, and the list is filled only when volleyResponse
        // runs later.
        apiGetDistrictList();
    }

    /**
     * Combines the two values derived in onCreate with the session identity read from Utility. The
     * tag "getDistrictlist" must match the check in volleyResponse, or the reply is ignored.
     */
    public void apiGetDistrictList()
    {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("RetOrCBCategoryId",strCatId);
            jsonObject.put("ApprovalStatus",strStatus);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("DeviceId", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId",1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(SalesExDistrictWiseListActivity.this,urlGetDistrictWiseList,"getDistrictlist",jsonObject,SalesExDistrictWiseListActivity.this);

    }

    @Override
    public void volleyResponse(JSONObject jsonObject, String callingFrom)
    {
        // Replies with any other tag are ignored here.
        if (callingFrom.equalsIgnoreCase("getDistrictlist"))
        {
            // A new list is made on every reply, so a repeated request replaces the rows instead
            // of appending to them.
            arrDistrictList = new ArrayList<>();

            int statusCode = jsonObject.optInt("StatusCode");

            // Only StatusCode 200 reads Data. Any other code shows the ErrorMsg of the first entry
            // in Errors, and the list stays empty.
            if(statusCode == 200)
            {
                JSONArray jsonArray = jsonObject.optJSONArray("Data");

                for (int i = 0; i < jsonArray.length() ; i++)
                {
                    JSONObject object = jsonArray.optJSONObject(i);

                    // Each array element becomes one row, and optString yields an empty string for
                    // a key that is absent.
                    SalesDistrictData data = new SalesDistrictData();
                    data.setCount(object.optString("Count"));
                    data.setDistrctnm(object.optString("Distrctnm"));
                    data.setDistrictId(object.optString("DistrictId"));

                    arrDistrictList.add(data);

                }

            }
            else
            {
                JSONArray errArray = new JSONArray();
                errArray = jsonObject.optJSONArray("Errors");
                JSONObject errobject = errArray.optJSONObject(0);
                String Msg = errobject.optString("ErrorMsg");
                Utility.getInstance().ShowAlertDialog(this,Msg);
            }

            // The adapter is rebuilt after both branches, so a non-200 reply replaces any earlier
            // rows with the empty list.
            adapterSalesExDistrictList = new AdapterSalesExDistrictList(SalesExDistrictWiseListActivity.this,arrDistrictList,calledFrom,apiInput);
            rv_SalesEx_District_List.setAdapter(adapterSalesExDistrictList);
        }
    }

    @Override
    public void errorResponse(String callingFrom, String volleyError) {

    }

}
