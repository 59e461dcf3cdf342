/*
 * Looks up a customer by the contact number typed into the search field. Each text change either
 * sends a request, when the field holds exactly 10 characters, or clears the list by installing an
 * adapter over an empty list. The request tag includes the number, and volleyResponse only accepts
 * a reply whose tag matches the field's current text. A reply for a number that is no longer in
 * the field is therefore dropped. A matching reply becomes HandDeliveryData rows in a new adapter.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterHandDelivery;
import com.brabenia.gmelectrical.Dashboard.Model.HandDeliveryData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HandDeliveryActivity extends AppCompatActivity implements VolleyResponse {

    private EditText et_Hand_Delivery_Search;
    private RecyclerView rv_Hand_Delivery;

    private AdapterHandDelivery adapterHandDelivery;
    private ArrayList<HandDeliveryData> arrUserSearchList;

    private String urlGetUserDetail = "dhanbarse/v1.0/mall/searchcustomerdetails";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_delivery);

        TextView tv_Header = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        tv_Header.setText("Hand Delivery");

        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        et_Hand_Delivery_Search = findViewById(R.id.et_Hand_Delivery_Search);
        rv_Hand_Delivery = findViewById(R.id.rv_Hand_Delivery);



        // Only afterTextChanged does anything; it runs after every edit, whether typed or pasted.
        et_Hand_Delivery_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 10 characters triggers a lookup. Typing the tenth digit sends one
                // request, an eleventh character clears the results, and deleting back to ten
                // sends the request again. The keyboard is hidden before the request goes out.
                if(et_Hand_Delivery_Search.getText().toString().length()==10){
                    closeKeyboard();
                    apiGetUserDetails();
                }else{
                    // Every other length, including 0 and 9, replaces the results with an empty
                    // list.
                    arrUserSearchList = new ArrayList<>();
                    adapterHandDelivery = new AdapterHandDelivery(HandDeliveryActivity.this,arrUserSearchList);
                    rv_Hand_Delivery.setAdapter(adapterHandDelivery);
                }
            }
        });
    }

    /**
     * The number is read from the field again when the request is sent, so it matches the text
     * that triggered the call.
     */
    public void apiGetUserDetails(){

        String strContactNo = et_Hand_Delivery_Search.getText().toString();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ContactNo" , strContactNo);
            jsonObject.put("UserId" , Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid" , Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory" , Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo" , Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The tag is "user details " followed by the number, for example "user details
        // 0123456789", which lets volleyResponse match each reply to the field.
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetUserDetail,"user details " + strContactNo,jsonObject,this);
    }

    @Override
    public void volleyResponse(JSONObject result, String apiId) {
        // A reply is used only if the field still holds the number it was sent for. If the user
        // edits the field while a request is in flight, that reply is skipped.
        if (apiId.equalsIgnoreCase("user details " + et_Hand_Delivery_Search.getText().toString()))
        {
            int iResId=result.optInt("StatusCode");
            if(iResId==200)
            {
                // Every Data entry becomes one row, in order, and an empty array gives an empty
                // list.
                JSONArray objArray = result.optJSONArray("Data");
                arrUserSearchList = new ArrayList<>();
                for(int i=0; i< objArray.length();i++) {
                    JSONObject objResp = objArray.optJSONObject(i);
                    HandDeliveryData userSearchData = new HandDeliveryData();
                    userSearchData.setCustomerID(objResp.optString("CustomerID"));
                    userSearchData.setCustomerCategoryID(objResp.optString("CustomerCategoryID"));
                    userSearchData.setCustomerFullName(objResp.optString("CustomerFullName"));
                    userSearchData.setCustomerCategory(objResp.optString("CustomerCategory"));
                    userSearchData.setCustomerShopName(objResp.optString("CustomerShopName"));
                    userSearchData.setCustomerContactNo(objResp.optString("CustomerContactNo"));
                    userSearchData.setCustomerEmailID(objResp.optString("CustomerEmailID"));
                    userSearchData.setCustomerProfileImage(objResp.optString("CustomerProfileImage"));
                    userSearchData.setRemark(objResp.optString("Remark"));

                    arrUserSearchList.add(userSearchData);
                }
                adapterHandDelivery = new AdapterHandDelivery(this,arrUserSearchList);
                rv_Hand_Delivery.setAdapter(adapterHandDelivery);
            }
            else
            {
                // On an error status the first ErrorMsg is shown and the list keeps its previous
                // adapter.
                JSONArray arrError = new JSONArray();
                arrError = result.optJSONArray("Errors");
                String strErrorMsg= arrError.optJSONObject(0).optString("ErrorMsg");

                Utility.getInstance().ShowAlertDialog(this, strErrorMsg);
            }
        }
    }

    /**
     * Network failures are ignored, so nothing changes on screen.
     */
    @Override
    public void errorResponse(String msg, String failre) {

    }

    private void closeKeyboard()
    {
        // this will give us the view
        // which is currently focus
        // in this layout
        View view = getCurrentFocus();

        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null) {

            // now assign the system
            // service to InputMethodManager
            InputMethodManager manager
                    = (InputMethodManager)
                    getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden only on API level 23 (M) or later and only when the manager
            // is available. On older versions the keyboard stays open.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && manager != null) {
                manager
                        .hideSoftInputFromWindow(
                                view.getWindowToken(), 0);
            }
        }
    }
}
