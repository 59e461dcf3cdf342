/*
 * Shows a division's received-coupon history in a list. onCreate wires the header and back button,
 * reads the division id and name from the intent extras, and then sends one POST request. The
 * request is tagged "getReceivedHistory", and volleyResponse acts only on that tag. On status 200
 * it turns the Data array into ReceivedCouponData entries, first through Gson and, if Gson throws,
 * by copying the fields one by one. It then sets a new adapter on the list. Any other status shows
 * the first server error message in a dialog.
 */
package com.brabenia.gmelectrical.CouponSharing;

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
import com.brabenia.gmelectrical.CouponSharing.Adapter.AdapterCouponReceivedHistory;
import com.brabenia.gmelectrical.CouponSharing.Data.ReceivedCouponData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCouponReceivedHistory extends AppCompatActivity implements VolleyResponse {

    RecyclerView rv_Coupon_History_DivisionWise;
    private TextView  tv_Coupon_History_Division_Name;
    ArrayList<ReceivedCouponData> arrayList;
    private AdapterCouponReceivedHistory adapterCouponReceivedHistory;
    private String  strDivisionId;
    private Bundle bundle;

    /**
     * A relative endpoint path. It is passed to VConnectivity together with the tag that
     * volleyResponse checks.
     */
    private String urlGetCouponReceiveHistory = "pointscoupon/v1.0/get-divisionwise-order-history-list";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_received_history);

        TextView title = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rlBack = findViewById(R.id.rl_Header_Back);
        title.setText("Receieved History");
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });

        rv_Coupon_History_DivisionWise = findViewById(R.id.rv_Coupon_History_DivisionWise);
        tv_Coupon_History_Division_Name = findViewById(R.id.tv_Coupon_History_Division_Name);
        // The extras are read before the request is built because the body needs the division id.
        // With no extras, strDivisionId stays null. Android's JSONObject.put then drops the
        // DivisionID key instead of sending it.
        bundle = getIntent().getExtras();
        arrayList = new ArrayList<>();
       if(bundle!=null) {
           // Any failure while reading the extras is swallowed, which leaves the division name
           // header unchanged.
           try {
               strDivisionId = bundle.getString("divId");
               tv_Coupon_History_Division_Name.setText(bundle.getString("divNm"));
           }catch (Exception e){}
       }

       // The request is sent on every onCreate. Recreating the activity, for example on rotation,
       // fetches the list again.
       apiGetReceivedHistory();

    }

    /**
     * Builds the request body from the division id and the user details that Utility provides,
     * then posts it. A JSONException is only logged, and the request is still sent with whatever
     * keys were added before it.
     */
    public void apiGetReceivedHistory(){


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("DivisionID",strDivisionId);
            jsonObject.put("UserId",Utility.getInstance().getSlNo(ActivityCouponReceivedHistory.this));
            jsonObject.put("deviceid",Utility.getInstance().getDeviceId(ActivityCouponReceivedHistory.this));
            jsonObject.put("UserCategory",Utility.getInstance().getUsercat(ActivityCouponReceivedHistory.this));
            jsonObject.put("MobileNo",Utility.getInstance().getMobileNo(ActivityCouponReceivedHistory.this));
            jsonObject.put("OrganizationId",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The tag "getReceivedHistory" must match the equalsIgnoreCase check in volleyResponse. If
        // either spelling changes, the response is ignored.
        VConnectivity.getInstance().postVolleyDataJsonObject(ActivityCouponReceivedHistory.this,urlGetCouponReceiveHistory,"getReceivedHistory",jsonObject,this);

    }

    @Override
    public void volleyResponse(JSONObject volleyResponse, String apiType) {
        try {
            if (apiType.equalsIgnoreCase("getReceivedHistory")) {
                // optInt returns 0 when StatusCode is missing or not a number, so such a response
                // falls into the error branch.
                int iStatusCode = volleyResponse.optInt("StatusCode");
                if (iStatusCode == 200) {
                    arrayList = new ArrayList<>();
                    try {
                        Log.d("TAG", "volleyResponse: 1");
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<ReceivedCouponData>>() {}.getType();
                        // Gson fills each ReceivedCouponData by matching the Data objects' keys to
                        // field names.
                        arrayList = gson.fromJson(String.valueOf(volleyResponse.optJSONArray("Data")), listType);
                        Log.d("TAG", "volleyResponse: 2");
                    } catch (Exception e) {
                        arrayList = new ArrayList<>();
                        Log.d("TAG", "volleyResponse: 3");
                        for (int i = 0; i < volleyResponse.optJSONArray("Data").length(); i++) {
                            JSONObject jsonObj2 = volleyResponse.optJSONArray("Data").optJSONObject(i);
                            ReceivedCouponData redeemtransferhistoryData = new ReceivedCouponData();
                            redeemtransferhistoryData.setTransactionDate(jsonObj2.optString("TransactionDate"));
                            redeemtransferhistoryData.setDivisionID(jsonObj2.optString("DivisionID"));
                            redeemtransferhistoryData.setDivisionName(jsonObj2.optString("DivisionName"));
                            redeemtransferhistoryData.setTransactionRefNumber(jsonObj2.optString("TransactionRefNumber"));
                            redeemtransferhistoryData.setOrderAmount(jsonObj2.optString("OrderAmount"));
                            redeemtransferhistoryData.setCouponQuantity(jsonObj2.optString("CouponQuantity"));
                            arrayList.add(redeemtransferhistoryData);
                        }

                    }
                    Log.d("TAG", "volleyResponse: 4");
                    // A new adapter replaces the old one on each successful response, rather than
                    // the old one being updated.
                    adapterCouponReceivedHistory = new AdapterCouponReceivedHistory(ActivityCouponReceivedHistory.this, arrayList);
                    rv_Coupon_History_DivisionWise.setAdapter(adapterCouponReceivedHistory);
                    Log.d("TAG", "volleyResponse: 5");

                } else {
                    // Shows the ErrorMsg of the first entry in Errors. If Errors is missing or
                    // empty, the resulting exception is caught below and no dialog appears.
                    JSONArray jArrErrors = new JSONArray();
                    jArrErrors = volleyResponse.optJSONArray("Errors");
                    Utility.getInstance().ShowAlertDialog(ActivityCouponReceivedHistory.this, jArrErrors.optJSONObject(0).optString("ErrorMsg"));
                }
            }
        } catch(Exception e){

        }
    }

    /**
     * Network failures are ignored here. No message is shown and the list stays as it was.
     */
    @Override
    public void errorResponse(String apiType, String error) {

    }
}
