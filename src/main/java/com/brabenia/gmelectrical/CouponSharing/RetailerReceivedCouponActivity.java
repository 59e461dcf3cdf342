/*
 * Shows the coupons the signed-in retailer has received, loaded from the server and filterable
 * with a search box. onCreate sets up the header, the back button and the search watcher, then
 * sends the request. The reply arrives in volleyResponse, which parses it into arrList and
 * installs a new AdapterReceivedCoupon. arrList is the state shared by both paths: searching
 * builds a separate filtered list and swaps adapters without touching arrList, so clearing the
 * search brings back every record. Until the reply arrives, arrList is null and a non-empty search
 * does nothing.
 */
package com.brabenia.gmelectrical.CouponSharing;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.CouponSharing.Adapter.AdapterReceivedCoupon;
import com.brabenia.gmelectrical.CouponSharing.Data.TransferHistoryData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RetailerReceivedCouponActivity extends AppCompatActivity implements VolleyResponse {

    RecyclerView rv_Retailer_Received_Coupon_List;
    AdapterReceivedCoupon adapterReceivedCoupon;
    private EditText et_Retailer_Received_Coupon_Search;
    private ArrayList<TransferHistoryData> arrList;
    /**
     * Endpoint path handed to VConnectivity, which sends the request. The reply is matched by the
     * flag "getRetailerCouponList", not by this path.
     */
    private String urlGetRetailerCouponHistory = "pointscoupon/v1.0/get-retailer-points-coupon-list";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_received_coupon);

        TextView tv_Header       = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Back   = findViewById(R.id.rl_Header_Back);

        tv_Header.setText("Retailer Coupon Screen");
        rl_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        rv_Retailer_Received_Coupon_List = findViewById(R.id.rv_Retailer_Received_Coupon_List);


       et_Retailer_Received_Coupon_Search= findViewById(R.id.et_Retailer_Received_Coupon_Search);

       et_Retailer_Received_Coupon_Search.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }

           @Override
           public void afterTextChanged(Editable s) {
               // Matching ignores case because both the query and each field are lowercased: "ab"
               // matches a dealer name "ABC Traders".
               String filterString = s.toString().toLowerCase();

               // The emptiness test uses the raw text, so a query made only of spaces is still
               // applied as a filter.
               if (!s.toString().isEmpty()) {


                   if(arrList!=null && !arrList.isEmpty()) {

                       ArrayList<TransferHistoryData> fltrArrList = new ArrayList<>();

                       for(int i=0;i<arrList.size();i++){

                           TransferHistoryData obj = arrList.get(i);


                           // A record is kept when any one of dealer name, division, date or
                           // quantity contains the query. Address, mobile number and coupon value
                           // are not searched.
                           if (obj.getDealerName().toLowerCase().contains(filterString) ||
                                   obj.getDivisionName().toLowerCase().contains(filterString) ||
                                   obj.getTransactionDate().toLowerCase().contains(filterString) ||
                                   obj.getCouponQuantity().toLowerCase().contains(filterString)) {
                               fltrArrList.add(obj);
                           }
                       }


                       // A new adapter is created on every text change rather than updating the
                       // current one. The filtered list is a fresh list, so arrList keeps every
                       // record.
                       AdapterReceivedCoupon adapterReceivedCoupon = new AdapterReceivedCoupon(RetailerReceivedCouponActivity.this, fltrArrList);
                       rv_Retailer_Received_Coupon_List.setAdapter(adapterReceivedCoupon);
                   }
               } else {
                   // Empty text restores the full arrList, which filtering never modifies.
                   AdapterReceivedCoupon adapterReceivedCoupon = new AdapterReceivedCoupon(RetailerReceivedCouponActivity.this, arrList);
                   rv_Retailer_Received_Coupon_List.setAdapter(adapterReceivedCoupon);
               }
           }
       });
       apiGetRetailerReceivedHistory();
    }


    /**
     * Builds the request body from the user and device values that Utility returns for this
     * screen, with OrganizationId fixed at 1, and posts it. A successful reply comes back through
     * volleyResponse under the flag "getRetailerCouponList".
     */
    public void apiGetRetailerReceivedHistory(){
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("UserId",Utility.getInstance().getSlNo(this));
            parameter.put("deviceid",Utility.getInstance().getDeviceId(this));
            parameter.put("UserCategory",Utility.getInstance().getUsercat(this));
            parameter.put("MobileNo",Utility.getInstance().getMobileNo(this));
            parameter.put("OrganizationId",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(this,urlGetRetailerCouponHistory,"getRetailerCouponList",parameter,this);
    }


    @Override
    public void volleyResponse(JSONObject json, String flag) {

        try{

            // The flag links this reply to the request from apiGetRetailerReceivedHistory, and
            // replies with any other flag are ignored.
            if (flag.equalsIgnoreCase("getRetailerCouponList")){

                // The list is reset first, so a non-200 reply ends with an empty list instead of
                // the data from an earlier load.
                arrList = new ArrayList<>();
                if (json.optInt("StatusCode") == 200) {


                    try {
                        Gson gson = new Gson();
                        TypeToken<List<TransferHistoryData>> token = new TypeToken<List<TransferHistoryData>>() {};
                        // Gson maps each element of the Data array onto TransferHistoryData. If
                        // that throws, the catch below rebuilds the list by hand.
                        arrList = gson.fromJson(String.valueOf(json.optJSONArray("Data")), token.getType());
                    }catch (Exception e){
                        // The fallback reads each key with optString, which returns an empty
                        // string for a missing key, so each rebuilt record has non-null text
                        // fields for the filter and the adapter.
                        arrList = new ArrayList<>();
                        for (int i = 0; i < json.optJSONArray("Data").length(); i++) {
                            JSONObject obj = json.optJSONArray("Data").optJSONObject(i);
                            TransferHistoryData data = new TransferHistoryData();
                            data.setTransactionNo(obj.optString("TransactionNo"));
                            data.setDealerID(obj.optString("DealerID"));
                            data.setDealerName(obj.optString("DealerName"));
                            data.setMobileNo(obj.optString("MobileNo"));
                            data.setAddress(obj.optString("Address"));
                            data.setStateName(obj.optString("StateName"));
                            data.setDistrictName(obj.optString("DistrictName"));
                            data.setDivisionID(obj.optString("DivisionID"));
                            data.setDivisionName(obj.optString("DivisionName"));
                            data.setCouponQuantity(obj.optString("CouponQuantity"));
                            data.setTransactionDate(obj.optString("TransactionDate"));
                            data.setCouponValue(obj.optString("CouponValue"));
                            arrList.add(data);
                        }

                    }

                }
                else{
                    // On a non-200 status, only the first entry's ErrorMsg is shown, and only if
                    // Errors holds at least one object. The list stays empty either way.
                    JSONArray jsonArray = new JSONArray();
                    jsonArray = json.optJSONArray("Errors");
                    if (jsonArray != null && jsonArray.optJSONObject(0) != null) {
                        Utility.getInstance().ShowAlertDialog(this,jsonArray.optJSONObject(0).optString("ErrorMsg"));
                    }
                }

                // The adapter is set on both the success path and the error path, so the screen
                // shows the outcome of this reply, even when that outcome is an empty list.
                adapterReceivedCoupon= new AdapterReceivedCoupon(RetailerReceivedCouponActivity.this,arrList);
                rv_Retailer_Received_Coupon_List.setAdapter(adapterReceivedCoupon);
            }
        }
        catch (Exception e){
            // Any exception while handling the reply ends with an empty list on screen instead of
            // letting the exception leave this callback.
            e.printStackTrace();
            arrList = new ArrayList<>();
            adapterReceivedCoupon= new AdapterReceivedCoupon(RetailerReceivedCouponActivity.this,arrList);
            rv_Retailer_Received_Coupon_List.setAdapter(adapterReceivedCoupon);
        }
    }

    @Override
    public void errorResponse(String error, String flag) {

    }
}
