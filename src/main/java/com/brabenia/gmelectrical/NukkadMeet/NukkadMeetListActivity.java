/*
 * Lists the user's meet requests and sends a status choice for a meet back to the server. onCreate
 * posts the list request, and volleyResponse tells the two kinds of reply apart by request name. A
 * list reply is turned into NukkadListData objects and handed to a new AdapterNukkadList, together
 * with an InterfaceNukkadMeetList callback. Through that callback the adapter calls
 * apiNukkadMeetListStatusUpdate. A successful status reply shows the server message, and the
 * alert's button fetches the whole list again, so the rows show the new status.
 */
package com.brabenia.gmelectrical.NukkadMeet;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.NukkadMeet.Adapter.AdapterNukkadList;
import com.brabenia.gmelectrical.NukkadMeet.Model.NukkadListData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NukkadMeetListActivity extends AppCompatActivity implements VolleyResponse {
    RecyclerView rv_Nukkad_Meet_List;
    AdapterNukkadList adapterNukkadList;
    /**
     * Relative endpoint paths, each posted through VConnectivity with its own request name.
     */
    private String urlGetNukkadList="nukkadmeet/v1.0/get-nukkad-meet-request-list",urlUpdateMeetStatus="nukkadmeet/v1.0/update-meet-approval-status";
    /**
     * Replaced by a new list on every successful list reply, not appended to.
     */
    private ArrayList<NukkadListData> arrList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nukkad_meet_list);
        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        tv_Common_Header_Black.setText("Nukkad Meet List");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rv_Nukkad_Meet_List=findViewById(R.id.rv_Nukkad_Meet_List);

        // Calling API
        apiNukkadMeetList();


    }



    /**
     * The body identifies the user, with OrganizationId fixed at 1, and the reply returns under
     * "get Nukkad Meet List". It is called from onCreate and again after each acknowledged status
     * update.
     */
    public void apiNukkadMeetList(){
        JSONObject object=new JSONObject();
        try {
            object.put("UserId",Utility.getInstance().getSlNo(this));
            object.put("DeviceId", Utility.getInstance().getDeviceId(this));
            object.put("UserCategory", Utility.getInstance().getUsercat(this));
            object.put("MobileNo", Utility.getInstance().getMobileNo(this));
            object.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        VConnectivity.getInstance().postVolleyDataJsonObject(this,urlGetNukkadList,"get Nukkad Meet List",object,this);

    }
    /**
     * strAcceptStatus is sent unchanged as UserMeetingStatus, and the reply returns under "Nukkad
     * Meet Status Update".
     */
    public void apiNukkadMeetListStatusUpdate(String strMeetId,String strAcceptStatus){
        JSONObject object=new JSONObject();
        try {
            object.put("MeetID",strMeetId);
            object.put("UserMeetingStatus",strAcceptStatus);
            object.put("UserId",Utility.getInstance().getSlNo(this));
            object.put("DeviceId", Utility.getInstance().getDeviceId(this));
            object.put("UserCategory", Utility.getInstance().getUsercat(this));
            object.put("MobileNo", Utility.getInstance().getMobileNo(this));
            object.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        VConnectivity.getInstance().postVolleyDataJsonObject(this,urlUpdateMeetStatus,"Nukkad Meet Status Update",object,this);
    }



    @Override
    public void volleyResponse(JSONObject jsonObject, String requestName) {
        try {
            // Names are compared ignoring case, so they must match the strings given to the post
            // calls apart from case.
            if (requestName.equalsIgnoreCase("Nukkad Meet Status Update")){
                int statusCode=jsonObject.optInt("StatusCode");
                if (statusCode==200){
                    JSONObject objectStatusUpdate=jsonObject.optJSONArray("Data").optJSONObject(0);
                    Toast.makeText(NukkadMeetListActivity.this, objectStatusUpdate.optString("StatusMessage"), Toast.LENGTH_SHORT).show();
                    // The same message appears as a toast and in an alert. The list is fetched
                    // again only from the alert's click callback.
                    Utility.getInstance().ShowAlertDialogWithClick(this, objectStatusUpdate.optString("StatusMessage"), (dialog, which) -> {

                        apiNukkadMeetList();

                    });

                }else {
                    JSONArray arrErrorMessage=new JSONArray();
                    arrErrorMessage=jsonObject.optJSONArray("Errors");


                    // If Errors is missing, this throws NullPointerException, which is caught,
                    // logged and reported with a short message.
                    Toast.makeText(NukkadMeetListActivity.this, ""+arrErrorMessage.optJSONObject(0).optString("ErrorMsg"), Toast.LENGTH_LONG).show();



                }

            }else if(requestName.equalsIgnoreCase("get Nukkad Meet List")){
                int statusCode=jsonObject.optInt("StatusCode");
                if (statusCode==200){
                    Log.d("TAG", "volleyResponse: "+jsonObject.toString());
                    JSONArray arrData=jsonObject.optJSONArray("Data");
                    // Each field is read with optString, so a missing key becomes "". An empty
                    // Data array produces an empty adapter.
                    arrList=new ArrayList<>();
                    for (int i = 0; i <arrData.length() ; i++) {
                        JSONObject objectData=arrData.optJSONObject(i);
                        NukkadListData nukkadListData=new NukkadListData();
                        nukkadListData.setMeetID(objectData.optString("MeetID"));
                        nukkadListData.setMeetName(objectData.optString("MeetName"));
                        nukkadListData.setMeetAddrees(objectData.optString("MeetAddrees"));
                        nukkadListData.setMeetDate(objectData.optString("MeetDate"));
                        nukkadListData.setMeetTime(objectData.optString("MeetTime"));
                        nukkadListData.setAttendess(objectData.optString("Attendess"));
                        nukkadListData.setUserMeetingStatus(objectData.optString("UserMeetingStatus"));
                        nukkadListData.setReferenceNo(objectData.optString("ReferenceNo"));
                        arrList.add(nukkadListData);
                    }


                    // Forwards the meet id and status unchanged to the status-update request.
                    InterfaceNukkadMeetList interfaceNukkadMeetList=new InterfaceNukkadMeetList() {
                        @Override
                        public void apiUpdateMeetStatus(String strMeetId,String strAcceptStatus) {
                            apiNukkadMeetListStatusUpdate(strMeetId,strAcceptStatus);
                        }
                    };

                    // A new adapter is built and set on every list reply, replacing the previous
                    // one.
                    adapterNukkadList=new AdapterNukkadList(this,arrList,interfaceNukkadMeetList);
                    rv_Nukkad_Meet_List.setAdapter(adapterNukkadList);
                }else {
                    JSONArray arrErrorMessage=new JSONArray();
                    arrErrorMessage=jsonObject.optJSONArray("Errors");
                    Toast.makeText(NukkadMeetListActivity.this, ""+arrErrorMessage.optJSONObject(0).optString("ErrorMsg"), Toast.LENGTH_LONG).show();
                }
            }

        }catch (Exception e){
            // Unlike the details screen, a parsing failure here also shows a generic toast besides
            // the log line.
            Log.d("TAG", "volleyResponse: "+e.toString());
            Toast.makeText(NukkadMeetListActivity.this, "Something went wrong, please try again", Toast.LENGTH_LONG).show();
        }


    }

    @Override
    public void errorResponse(String requestName, String message) {

    }

    /**
     * Implemented inline in volleyResponse; its single method carries the meet id and the chosen
     * status to the update request.
     */
    public interface InterfaceNukkadMeetList{
        public void apiUpdateMeetStatus(String strMeetId,String strAcceptStatus);

    }
}
