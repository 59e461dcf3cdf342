/*
 * Shows the notification list fetched from the server. onCreate sets up the header and back
 * button, then apiGetNotificationList posts the user's id, device id, category and mobile number
 * from Utility through VConnectivity, tagged "getNotificationList". The reply arrives in
 * volleyResponse. It turns the Data array into NotificationData records, or shows the first server
 * error, and then attaches a fresh AdapterNotificationList.
 */
package com.brabenia.gmelectrical.Notification;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationListActivity extends AppCompatActivity implements VolleyResponse {

    private RecyclerView rv_Notification_List;
    private AdapterNotificationList adapterNotificationList;
    private ArrayList<NotificationData> arrNotification;
    /**
     * Endpoint path handed to VConnectivity along with the request tag.
     */
    private String urlGetNotificationList = "dhanbarse/v1.0/notification/getnotificationlist";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);


        TextView tvSubHeader = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rlBack = findViewById(R.id.rl_Header_Back);
        tvSubHeader.setText("Notification");
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rv_Notification_List = findViewById(R.id.rv_Notification_List);

        // The request runs each time the activity is created, so a rotation that recreates the
        // activity fetches the list again.
        apiGetNotificationList();
    }

    public void apiGetNotificationList(){
        // If put throws, the keys added so far stay, and the request is still sent with them.
        JSONObject param = new JSONObject();
        try {
            param.put("UserId",Utility.getInstance().getSlNo(NotificationListActivity.this));
            param.put("deviceid",Utility.getInstance().getDeviceId(NotificationListActivity.this));
            param.put("UserCategory",Utility.getInstance().getUsercat(NotificationListActivity.this));
            param.put("MobileNo",Utility.getInstance().getMobileNo(NotificationListActivity.this));
            // OrganizationId is sent as the fixed value 1 on every request.
            param.put("OrganizationId",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(NotificationListActivity.this,urlGetNotificationList,"getNotificationList",param,this);    //calling volley to post data
    }

    @Override
    public void volleyResponse(JSONObject jsonObject, String flag) {
        // Matches the tag passed in apiGetNotificationList. Replies for any other tag are ignored.
        if (flag.equalsIgnoreCase("getNotificationList")){
            // A new list is made for every reply, so a repeated fetch replaces the earlier rows
            // instead of appending to them.
            arrNotification = new ArrayList<>();
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObjectDetails = new JSONObject();
            // optInt gives 0 when StatusCode is missing or not a number, which sends the reply to
            // the error branch.
            int statusCode = jsonObject.optInt("StatusCode");

            if (statusCode == 200){
                jsonArray = jsonObject.optJSONArray("Data");
                // A missing Data field, or one that is not an array, is treated as an empty list.
                if (jsonArray == null) jsonArray = new JSONArray();
                for (int i=0;i<jsonArray.length();i++){
                    jsonObjectDetails = jsonArray.optJSONObject(i);
                    NotificationData notificationData = new NotificationData();
                    // optString and optBoolean give "" and false for absent keys, so a record with
                    // missing fields still shows, with blank text.
                    notificationData.setCreatedt(jsonObjectDetails.optString("createdt"));
                    notificationData.setSlno(jsonObjectDetails.optString("slno"));
                    notificationData.setImageurl(jsonObjectDetails.optString("imageurl"));
                    notificationData.setTitle(jsonObjectDetails.optString("Title"));
                    notificationData.setMessage(jsonObjectDetails.optString("Message"));
                    notificationData.setCreatetime(jsonObjectDetails.optString("createtime"));
                    notificationData.setLogtoserver(jsonObjectDetails.optBoolean("logtoserver"));
                    notificationData.setIsread(jsonObjectDetails.optBoolean("isread"));

                    arrNotification.add(notificationData);
                }
            }else {
                jsonArray = new JSONArray();
                jsonArray = jsonObject.optJSONArray("Errors");
                // Only the first entry of Errors is shown. A missing array or an empty one shows
                // no dialog.
                jsonObjectDetails = jsonArray == null ? null : jsonArray.optJSONObject(0);
                if (jsonObjectDetails != null) {
                    Utility.getInstance().ShowAlertDialog(NotificationListActivity.this, jsonObjectDetails.optString("ErrorMsg"));
                }
            }

            // This runs in both branches. After an error reply the RecyclerView gets an empty
            // list, which clears any rows shown before.
            adapterNotificationList = new AdapterNotificationList(NotificationListActivity.this,arrNotification);
            rv_Notification_List.setAdapter(adapterNotificationList);
        }
    }

    @Override
    public void errorResponse(String errorMsg, String flag) {

    }

}
