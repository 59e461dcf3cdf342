/*
 * Shows the details of one meet, picked by the "meetid" intent extra. onCreate binds the views,
 * wires the three buttons and posts one details request. volleyResponse fills in the name, date
 * and time, venue, sales executive rows and gift rows from the first Data item. It also saves the
 * profile id, unique key, PDF link and location link in fields that only onClick reads. Those
 * fields start as empty strings, so a button tapped before the reply arrives works with empty
 * values.
 */
package com.brabenia.gmelectrical.NukkadMeet;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NukkadMeetDetailsActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener {
    TextView tv_Nukkad_Meet_Details_Meet_Name,tv_Nukkad_Meet_Details_Date_Time,tv_Nukkad_Meet_Details_Venue_Address,tv_Nukkad_Meet_Details_Email_Id,tv_Nukkad_Meet_Details_Address;
    Button btn_Nukkad_Meet_Details_Location, btn_Nukkad_Meet_Details_Entry_Pass,btn_Nukkad_Meet_Details_Download_Pdf;
    CardView cardview_nukkad_meet_details_Gift;
    LinearLayout ll_Nukkad_Meet_Details_SalesEx_Container,ll_Nukkad_Meet_Details_Gift_Container;
    Bundle bundle;
    /**
     * The endpoint is a relative path passed to VConnectivity. strMeetId defaults to "", so the
     * request always carries a MeetID key.
     */
    private String strMeetId="",urlGetNukkadMeetDetails="nukkadmeet/v1.0/get-nukkad-meet-details";
    /**
     * All four are filled from the details reply and read only by onClick.
     */
    private String strUserId="",strUniqueKey="",strPdfFile="",strLocationFile="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nukkad_meet_details);
        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        tv_Common_Header_Black.setText("Meeting Details");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // GettingMeetID
        bundle = getIntent().getExtras();
        // With no extras, or no "meetid" key, strMeetId stays "".
        if(bundle!=null){
            strMeetId=bundle.getString("meetid","");
        }


        tv_Nukkad_Meet_Details_Email_Id=findViewById(R.id.tv_Nukkad_Meet_Details_Email_Id);
        tv_Nukkad_Meet_Details_Address=findViewById(R.id.tv_Nukkad_Meet_Details_Address);
        tv_Nukkad_Meet_Details_Meet_Name=findViewById(R.id.tv_Nukkad_Meet_Details_Meet_Name);
        tv_Nukkad_Meet_Details_Date_Time=findViewById(R.id.tv_Nukkad_Meet_Details_Date_Time);
        tv_Nukkad_Meet_Details_Venue_Address=findViewById(R.id.tv_Nukkad_Meet_Details_Venue_Address);
        btn_Nukkad_Meet_Details_Entry_Pass=findViewById(R.id.btn_Nukkad_Meet_Details_Entry_Pass);
        btn_Nukkad_Meet_Details_Download_Pdf=findViewById(R.id.btn_Nukkad_Meet_Details_Download_Pdf);
        btn_Nukkad_Meet_Details_Location=findViewById(R.id.btn_Nukkad_Meet_Details_Location);
        ll_Nukkad_Meet_Details_SalesEx_Container=findViewById(R.id.ll_Nukkad_Meet_Details_SalesEx_Container);
        ll_Nukkad_Meet_Details_Gift_Container=findViewById(R.id.ll_Nukkad_Meet_Details_Gift_Container);
        cardview_nukkad_meet_details_Gift=findViewById(R.id.cardview_nukkad_meet_details_Gift);


        // The activity handles these three buttons in its own onClick; the header back button has
        // a separate listener that finishes the activity.
        btn_Nukkad_Meet_Details_Entry_Pass.setOnClickListener(this);
        btn_Nukkad_Meet_Details_Download_Pdf.setOnClickListener(this);
        btn_Nukkad_Meet_Details_Location.setOnClickListener(this);

        // CallAPINukkadMeetDetails

        apiNukkadMeetDetails();

    }

    /**
     * Builds the request body from the stored user details, with OrganizationId fixed at 1, and
     * posts it. The reply comes back in volleyResponse under the name "get Nukkad Meet Details",
     * which has to match the string checked there. A JSONException while building is only printed,
     * and the request is still sent with the keys already put.
     */
    public void apiNukkadMeetDetails(){
        JSONObject object=new JSONObject();
        try {
            object.put("MeetID",strMeetId);
            object.put("UserId",Utility.getInstance().getSlNo(this));
            object.put("DeviceId", Utility.getInstance().getDeviceId(this));
            object.put("UserCategory", Utility.getInstance().getUsercat(this));
            object.put("MobileNo", Utility.getInstance().getMobileNo(this));
            object.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(this,urlGetNukkadMeetDetails,"get Nukkad Meet Details",object,this);
    }

    @Override
    public void volleyResponse(JSONObject jsonObject, String requestName) {
        try {
            if (requestName.equalsIgnoreCase("get Nukkad Meet Details")){
                int statusCode=jsonObject.optInt("StatusCode");
                if (statusCode==200){
                    Log.d("TAG", "volleyResponse: "+jsonObject.toString());
                    // Only the first element of Data is used; any later elements are ignored.
                    JSONObject objectNukkadMeetDetails=jsonObject.optJSONArray("Data").optJSONObject(0);
                    tv_Nukkad_Meet_Details_Meet_Name.setText(objectNukkadMeetDetails.optString("MeetName"));
                    // Date and time are joined with two spaces, so "MeetDate" value D and
                    // "MeetTime" value T show as "D  T".
                    tv_Nukkad_Meet_Details_Date_Time.setText(objectNukkadMeetDetails.optString("MeetDate")+"  "+objectNukkadMeetDetails.optString("MeetTime"));
                    tv_Nukkad_Meet_Details_Venue_Address.setText(objectNukkadMeetDetails.optString("MeetAddrees"));
                    strUserId=objectNukkadMeetDetails.optString("ProfileID");
                    strUniqueKey=objectNukkadMeetDetails.optString("UniqueKey");

                    // Storing PDF File Link
                    strPdfFile=objectNukkadMeetDetails.optString("MeetInvitationDocumentFile","");

                    strLocationFile=objectNukkadMeetDetails.optString("MeetLocationURL","");
                    // The branch is empty: when a location link exists, the layout's own
                    // three-button arrangement is left as it is.
                    if (strLocationFile!=null && !strLocationFile.isEmpty()){

                    }else {
                        // No location: hide its button and share the row between the other two
                        btn_Nukkad_Meet_Details_Location.setVisibility(View.GONE);
                        // Zero width with equal weights of 1.5 splits the row's free width evenly
                        // between the two remaining buttons. The pixel margins 16/8 and 8/16 leave
                        // 16 at each outer edge and a 16 gap between the buttons.
                        LinearLayout.LayoutParams downloadParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                        downloadParams.weight=1.5f;
                        downloadParams.setMargins(16,0,8,0);

                        LinearLayout.LayoutParams entryParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                        entryParams.weight=1.5f;
                        entryParams.setMargins(8,0,16,0);

                        // Setting Params to Button
                        btn_Nukkad_Meet_Details_Download_Pdf.setLayoutParams(downloadParams);
                        btn_Nukkad_Meet_Details_Entry_Pass.setLayoutParams(entryParams);


                    }


                    // SalesEx Inflate
                    ll_Nukkad_Meet_Details_SalesEx_Container.removeAllViews();
                    // The SalesExList array is looked up again on every pass, and each element
                    // becomes one row built from "salesexnm" and "ContactNo". If the key is
                    // absent, the length call throws, and the outer catch only logs it, so the
                    // gift section below is never reached.
                    for (int i = 0; i <objectNukkadMeetDetails.optJSONArray("SalesExList").length() ; i++) {

                        NukkadSalesExRow nukkadSalesExRow = new NukkadSalesExRow(this,objectNukkadMeetDetails.optJSONArray("SalesExList").optJSONObject(i).optString("salesexnm"),objectNukkadMeetDetails.optJSONArray("SalesExList").optJSONObject(i).optString("ContactNo"));
                        ll_Nukkad_Meet_Details_SalesEx_Container.addView(nukkadSalesExRow);
                    }

                    // GiftRow
                    JSONArray arrGiftList=objectNukkadMeetDetails.optJSONArray("GiftDetailsList");

                    // The gift card is made visible only when the list has at least one item;
                    // otherwise it keeps the visibility set in the layout. Each item becomes a row
                    // built from "ItemImage" and "itemnm".
                    if (arrGiftList!=null && arrGiftList.length()>0){
                        cardview_nukkad_meet_details_Gift.setVisibility(View.VISIBLE);
                        ll_Nukkad_Meet_Details_Gift_Container.removeAllViews();
                        for (int i = 0; i <arrGiftList.length() ; i++) {
                            NukkadGiftRow nukkadGiftRow = new NukkadGiftRow(this,objectNukkadMeetDetails.optJSONArray("GiftDetailsList").optJSONObject(i).optString("ItemImage"),objectNukkadMeetDetails.optJSONArray("GiftDetailsList").optJSONObject(i).optString("itemnm"));
                            ll_Nukkad_Meet_Details_Gift_Container.addView(nukkadGiftRow);

                        }

                    }

                }else {
                    JSONArray arrErrorMessage=new JSONArray();
                    arrErrorMessage=jsonObject.optJSONArray("Errors");
                    // A first error message containing "not found" (case-sensitive) is not shown;
                    // any other first message is shown as a long toast.
                    if (!arrErrorMessage.optJSONObject(0).optString("ErrorMsg").contains("not found")){
                        Toast.makeText(NukkadMeetDetailsActivity.this, ""+arrErrorMessage.optJSONObject(0).optString("ErrorMsg"), Toast.LENGTH_LONG).show();
                    }
                }

            }

        }catch (Exception e){
            Log.d("TAG", "volleyResponse: " +e.toString());
        }


    }

    @Override
    public void errorResponse(String requestName, String message) {

    }

    @Override
    public void onClick(View view) {
        if (view==btn_Nukkad_Meet_Details_Entry_Pass){
            // The pass encodes the ProfileID and UniqueKey from the last details reply.
            DialogNukkadEntryPass dialogNukkadEntryPass= new DialogNukkadEntryPass(this,strUserId,strUniqueKey);
            dialogNukkadEntryPass.show();
        }else if (view==btn_Nukkad_Meet_Details_Location){
            // The file name is the displayed meet name followed by the current time in
            // milliseconds. For example, "Meet A" and 123456 give "Meet A123456", so repeated
            // downloads get distinct names.
            Utility.getInstance().downloadFile(this,strLocationFile,tv_Nukkad_Meet_Details_Meet_Name.getText().toString()+System.currentTimeMillis());

        }else if(view==btn_Nukkad_Meet_Details_Download_Pdf){
            Utility.getInstance().downloadFile(this,strPdfFile,tv_Nukkad_Meet_Details_Meet_Name.getText().toString()+System.currentTimeMillis());

        }
    }
}
