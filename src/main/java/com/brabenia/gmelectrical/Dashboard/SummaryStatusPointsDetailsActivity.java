/*
 * Shows a points transfer history between a dealer and a retailer, loaded once when the screen
 * opens. The CalledFrom extra picks one of two endpoints: "Dealer" queries dealer-to-retailer
 * transfer details for the RetailerId extra, and "Retailer" queries retailer points details for
 * the DealerId extra. Both replies have the same shape, a Data array whose entries become
 * StatusPointsDetailsData rows. A non-empty result is bound to the RecyclerView through a new
 * adapter, and the list is fetched once without paging.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterSummaryPointsDetails;
import com.brabenia.gmelectrical.Dashboard.Model.StatusPointsDetailsData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SummaryStatusPointsDetailsActivity extends AppCompatActivity implements VolleyResponse {

    private String urlDealerPointsList = "dhanbarse/v1.0/points/getdealertoretailertransferdetails";
    private String urlRetailerPointsList = "dhanbarse/v1.0/points/getretailerpointsdetails";
    /**
     * Filled from intent extras; the empty defaults keep the equalsIgnoreCase checks in onCreate
     * away from null.
     */
    private String RetailerId = "", DealerId = "", CalledFrom = "";
    private Bundle bundle;
    private AdapterSummaryPointsDetails adapterSummaryPointsDetails;
    private ArrayList<StatusPointsDetailsData> arrList;
    private RecyclerView rv_Summary_Points_Details_List;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_status_points_details);
        rv_Summary_Points_Details_List = findViewById(R.id.rv_Summary_Points_Details_List);
        // Null when the intent carries no extras, which the check below guards against.
        bundle = getIntent().getExtras();
        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        tv_Common_Header_Black.setText("Points Details");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Without extras the ids and CalledFrom stay empty.
        if (bundle != null) {
            DealerId = bundle.getString("DealerId", "");
            RetailerId = bundle.getString("RetailerId", "");
            CalledFrom = bundle.getString("CalledFrom", "");
        }
        // Matching ignores case; any other value, including an empty one, sends no request and the
        // list stays empty.
        if (CalledFrom.equalsIgnoreCase("Dealer")) {
            apiDealerPointsList();
        } else if (CalledFrom.equalsIgnoreCase("Retailer")) {
            apiRetailerPointsList();
        }

    }

    /**
     * Posts the common user identifiers plus RetailerProfileid taken from the RetailerId extra;
     * the reply is handled under the tag "getDealerPointsList".
     */
    public void apiDealerPointsList() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("UserId", Utility.getInstance().getSlNo(this));
            obj.put("deviceid", Utility.getInstance().getDeviceId(this));
            obj.put("UserCategory", Utility.getInstance().getUsercat(this));
            obj.put("MobileNo", Utility.getInstance().getMobileNo(this));
            obj.put("OrganizationId", 1);
            obj.put("RetailerProfileid", RetailerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlDealerPointsList, "getDealerPointsList", obj, this);
    }

    /**
     * Same body as the dealer request, but with DealerProfileid from the DealerId extra, another
     * endpoint and the tag "getRetailerPointsList".
     */
    public void apiRetailerPointsList() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("UserId", Utility.getInstance().getSlNo(this));
            obj.put("deviceid", Utility.getInstance().getDeviceId(this));
            obj.put("UserCategory", Utility.getInstance().getUsercat(this));
            obj.put("MobileNo", Utility.getInstance().getMobileNo(this));
            obj.put("OrganizationId", 1);
            obj.put("DealerProfileid", DealerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlRetailerPointsList, "getRetailerPointsList", obj, this);
    }

    @Override
    public void volleyResponse(JSONObject response, String TAG) {
        // The tag tells which request the reply belongs to; each branch builds a fresh list, so a
        // reply replaces earlier rows rather than extending them.
        if (TAG.equalsIgnoreCase("getDealerPointsList")) {
            arrList = new ArrayList<>();
            if (response.optInt("StatusCode") == 200) {
                // Unlike the paged screens, rows sit directly in the Data array, one object per
                // transaction.
                JSONArray jsonArray = response.optJSONArray("Data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    StatusPointsDetailsData spdd = new StatusPointsDetailsData();
                    spdd.setName(jsonObject.optString("Name"));
                    spdd.setMobileNo(jsonObject.optString("MobileNo"));
                    spdd.setShopName(jsonObject.optString("ShopName"));
                    spdd.setDocumentNo(jsonObject.optString("DocumentNo"));
                    spdd.setTransactiondate(jsonObject.optString("Transactiondate"));
                    spdd.setPoints(jsonObject.optString("Points"));
                    spdd.setTransactionType(jsonObject.optString("TransactionType"));
                    arrList.add(spdd);
                }
                // An adapter is bound only when rows arrived; an empty reply or a non-200 status
                // leaves the list as it was and shows no message.
                if (arrList.size() > 0) {
                    adapterSummaryPointsDetails = new AdapterSummaryPointsDetails(this, arrList);
                    rv_Summary_Points_Details_List.setAdapter(adapterSummaryPointsDetails);
                }
            }
        } else if (TAG.equalsIgnoreCase("getRetailerPointsList")) {
            // Maps the same fields in the same way as the dealer branch; only the tag differs.
            arrList = new ArrayList<>();
            if (response.optInt("StatusCode") == 200) {
                JSONArray jsonArray = response.optJSONArray("Data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    StatusPointsDetailsData spdd = new StatusPointsDetailsData();
                    spdd.setName(jsonObject.optString("Name"));
                    spdd.setMobileNo(jsonObject.optString("MobileNo"));
                    spdd.setShopName(jsonObject.optString("ShopName"));
                    spdd.setDocumentNo(jsonObject.optString("DocumentNo"));
                    spdd.setTransactiondate(jsonObject.optString("Transactiondate"));
                    spdd.setPoints(jsonObject.optString("Points"));
                    spdd.setTransactionType(jsonObject.optString("TransactionType"));
                    arrList.add(spdd);
                }
                // As in the dealer branch, an empty or failed reply binds nothing.
                if (arrList.size() > 0) {
                    adapterSummaryPointsDetails = new AdapterSummaryPointsDetails(this, arrList);
                    rv_Summary_Points_Details_List.setAdapter(adapterSummaryPointsDetails);
                }
            }
        }
    }

    @Override
    public void errorResponse(String TAG, String ERROR) {

    }
}
