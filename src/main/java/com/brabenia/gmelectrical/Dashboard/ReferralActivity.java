/*
 * Shows the user's referral code and lets the user share it through a chooser or copy it to the
 * clipboard. Both actions use the same message built from the code plus a store link, and both do
 * nothing while the code is empty. onCreate posts one request for the first ten referred users
 * with status TOTAL. volleyResponse turns the ReferredUsersList of that reply into ReferralData
 * rows shown by AdapterReferralDetailsList. The View All button opens ReferralDetailsActivity,
 * which pages through the full list by status.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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

public class ReferralActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse {

    private TextView tv_Referral_RefCode;
    private ImageView imv_Referral_CopyCode;
    private RelativeLayout rl_Referral_Share;
    Button btn_Referral_ViewAll;
    RecyclerView rv_Referral_Details_List;

    /**
     * ReferralDetailsActivity uses the same endpoint with its own paging and status.
     */
    private String urlReferralList="qrcode/v1.0/Qrscan/referredUserslist";
    /**
     * A new list is built for each successful reply, so rows never accumulate across replies.
     */
    private ArrayList<ReferralData> arrReferralList;
    AdapterReferralDetailsList adapterReferralDetailsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);


        TextView tv_Header=findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Back=findViewById(R.id.rl_Header_Back);


        tv_Header.setText("Referral");

        rl_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        rv_Referral_Details_List=findViewById(R.id.rv_Referral_List);
        btn_Referral_ViewAll=findViewById(R.id.btn_Referral_ViewAll);
        tv_Referral_RefCode=findViewById(R.id.tv_Referral_RefCode);
        imv_Referral_CopyCode=findViewById(R.id.imv_Referral_CopyCode);
        rl_Referral_Share=findViewById(R.id.rl_Referral_Share);


        // The code is read from the Utility singleton here, and again on every share or copy tap.
        tv_Referral_RefCode.setText(Utility.getInstance().getReferralCode());

        btn_Referral_ViewAll.setOnClickListener(this);
        imv_Referral_CopyCode.setOnClickListener(this);
        rl_Referral_Share.setOnClickListener(this);

        // The list request is sent once per creation, and the reply arrives later through
        // volleyResponse.
        apiReferralList();

    }

    /**
     * Asks for a single page: Index 0 with Count 10 returns at most the first ten referred users,
     * and Status TOTAL uses the same value as the Total tab of the details screen.
     */
    public void apiReferralList() {

        JSONObject json=new JSONObject();
        try {
            json.put("UserId", Utility.getInstance().getSlNo(ReferralActivity.this));
            json.put("deviceid", Utility.getInstance().getDeviceId(ReferralActivity.this));
            json.put("UserCategory", Utility.getInstance().getUsercat(ReferralActivity.this));
            json.put("MobileNo", Utility.getInstance().getMobileNo(ReferralActivity.this));
            json.put("OrganizationId", 1);
            json.put("Index", 0);
            json.put("Count", 10);
            json.put("Status", "TOTAL");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(ReferralActivity.this, urlReferralList, "getReferralList", json, this);
    }


    @Override
    public void onClick(View view) {

        if (view == rl_Referral_Share){

            // An empty code skips sharing entirely, so no chooser appears.
            String refCode=Utility.getInstance().getReferralCode();

            if (!refCode.isEmpty()){

                // ACTION_SEND with text/plain offers every app that accepts shared text, and
                // createChooser with a null title asks the user to pick one each time.
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);

                i.putExtra(Intent.EXTRA_TEXT, "Download Sample Rewards app. Your Referral Code is: " +refCode +"\n"
                        +" https://rewards.example/appstore");
                i.setType("text/plain");
                startActivity(Intent.createChooser(i, null));
            }

        }else if (view==imv_Referral_CopyCode){

            String refCode=Utility.getInstance().getReferralCode();

            // Copying follows the same empty-code rule as sharing.
            if (!refCode.isEmpty()){

                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip carries the full share message under the label RefCode, not just the
                // code, and an alert confirms the copy.
                ClipData clip = ClipData.newPlainText("RefCode", "Download Sample Rewards app. Your Referral Code is: " +refCode +"\n"
                        +" https://rewards.example/appstore");
                clipboard.setPrimaryClip(clip);

                Utility.getInstance().ShowAlertDialog(ReferralActivity.this, "Referral Code Copied");

            }

        }else if (view==btn_Referral_ViewAll){

            // The details screen sends its own requests and does not reuse the list loaded here.
            startActivity(new Intent(ReferralActivity.this, ReferralDetailsActivity.class));

        }

    }

    @Override
    public void volleyResponse(JSONObject response, String requestType) {
        // Any exception raised while reading the reply is caught and printed, so the list shown
        // earlier stays as it was.
        try{
            if(requestType.equalsIgnoreCase("getReferralList")){

                if (response.optInt("StatusCode")== 200){

                    JSONArray data = response.optJSONArray("Data");

                    // The users sit under ReferredUsersList inside the first element of Data.
                    JSONArray referred_userslist=data.optJSONObject(0).optJSONArray("ReferredUsersList");

                    arrReferralList=new ArrayList<>();

                    // Each element becomes one ReferralData. Missing keys read as an empty string
                    // through optString or 0 through optInt, so a row is still added.
                    for(int i=0;i<referred_userslist.length();i++){

                        ReferralData referralData=new ReferralData();

                        JSONObject object= referred_userslist.optJSONObject(i);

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

                    // Each reply builds a new adapter on the application context and replaces
                    // whatever adapter the list held before.
                    adapterReferralDetailsList=new AdapterReferralDetailsList(getApplicationContext(), arrReferralList);

                    rv_Referral_Details_List.setAdapter(adapterReferralDetailsList);

                }else {

                    JSONArray responseStr = new JSONArray();

                    responseStr = response.optJSONArray("Errors");
                    // A status other than 200 shows the ErrorMsg of the first entry in Errors.
                    Utility.getInstance().ShowAlertDialog(ReferralActivity.this, responseStr.optJSONObject(0).optString("ErrorMsg"));

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void errorResponse(String requestType, String error) {

    }
}
