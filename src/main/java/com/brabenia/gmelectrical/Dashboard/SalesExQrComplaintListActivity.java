/*
 * Fetches the QR-code complaint list for the signed-in user and shows it in a RecyclerView under a
 * fixed "QR Complaint List" header. onCreate calls apiGetComplaintList, which posts only session
 * identity fields with the tag "get Complaint List". volleyResponse checks that tag, and on a 200
 * reply Gson maps the Data array straight into SalesQrComplaintData objects. A new adapter is then
 * installed; any other status code shows the server's first error message instead.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterQrCodeComplaintList;
import com.brabenia.gmelectrical.Dashboard.Model.SalesQrComplaintData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesExQrComplaintListActivity extends AppCompatActivity implements VolleyResponse {
    RecyclerView rv_SalesEx_Complaint_List;
    AdapterQrCodeComplaintList adapterQrCodeComplaintList;
    /**
     * Assigned only when Gson parses a non-empty Data array. Otherwise it keeps its earlier value,
     * which is null before any non-empty result.
     */
    ArrayList<SalesQrComplaintData> arrComplaintList;

    private String urlGetComplaintList = "dhanbarse/v1.0/executive/get-cashback-qrcode-complaints-details";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_ex_qr_complaint_list);

        TextView tv_Header = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);

        String headerTitle = "QR Complaint List";
        tv_Header.setText(headerTitle);

        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rv_SalesEx_Complaint_List = findViewById(R.id.rv_SalesEx_Complaint_List);
        apiGetComplaintList();
    }

    /**
     * The body holds only the session identity and no filter. The tag, spaces included, must match
     * the check in volleyResponse.
     */
    public void apiGetComplaintList() {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("UserId",Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid",Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory",Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo",Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId",1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(SalesExQrComplaintListActivity.this,urlGetComplaintList,"get Complaint List",jsonObject,SalesExQrComplaintListActivity.this);
    }

    @Override
    public void volleyResponse(JSONObject jsonObject, String calledFrom) {
        if(calledFrom.equalsIgnoreCase("get Complaint List"))
        {
            int statusCode = jsonObject.optInt("StatusCode");

            if(statusCode == 200)
            {
                // Writes the whole response body to the debug log under the tag "TAG".
                Log.d("TAG", "volleyResponse: "+jsonObject.toString());
                JSONArray jsonArray = jsonObject.optJSONArray("Data");

                // Parsing is skipped for a missing or empty array, so the adapter below receives
                // whatever arrComplaintList already held.
                if(jsonArray != null && jsonArray.length() > 0) {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic type
                    // List<SalesQrComplaintData>, which erasure would otherwise drop. Gson then
                    // matches JSON keys to model fields by name and builds an ArrayList for a List
                    // type, which the assignment relies on.
                    java.lang.reflect.Type type = new TypeToken<List<SalesQrComplaintData>>() {
                    }.getType();
                    arrComplaintList = gson.fromJson(String.valueOf(jsonArray), type);
                }

                // The adapter is replaced only on a 200 reply.
                adapterQrCodeComplaintList = new AdapterQrCodeComplaintList(this,arrComplaintList);
                rv_SalesEx_Complaint_List.setAdapter(adapterQrCodeComplaintList);
            }
            else
            {
                JSONArray errArray = new JSONArray();
                errArray = jsonObject.optJSONArray("Errors");
                JSONObject errobject = errArray.optJSONObject(0);
                String Msg = errobject.optString("ErrorMsg");
                Utility.getInstance().ShowAlertDialog(this,Msg);
            }
        }
    }

    @Override
    public void errorResponse(String callingFrom, String volleyError) {

    }
}
