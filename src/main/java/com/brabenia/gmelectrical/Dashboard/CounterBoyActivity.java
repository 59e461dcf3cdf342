/*
 * Lists counter boys fetched from the server and lets the user add, delete, approve and activate
 * or deactivate them. Each api method posts the stored user fields to its own path under its own
 * tag, and volleyResponse branches on that tag. A list reply rebuilds arrCounterBoyList and a new
 * AdapterCounterBoyList, passing it a CounterBoy callback that routes row actions back to the api
 * methods. Delete and approve replies re-fetch the list straight away, while the active/inactive
 * reply waits for the alert to be clicked. The add dialog is built once, and its dismiss listener
 * re-fetches the list after one second when its refreshList flag is set.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterCounterBoyList;
import com.brabenia.gmelectrical.Dashboard.Model.CounterBoyData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CounterBoyActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse {

    RecyclerView rv_CounterBoy_List;
    Button btn_CounterBoy_Add;
    /**
     * A single instance is reused for every add, so its refreshList flag keeps its value between
     * shows and is read on each dismiss.
     */
    private DialogAddCounterBoy dialogAddCounterBoy;
    AdapterCounterBoyList adapterCounterBoyList;
    /**
     * Each of the four paths is sent with its own tag: "getCountBoyList", "delCountBoy", "Approve"
     * and "Inactive". volleyResponse matches on those tags, not on the paths.
     */
    private String urlGetCounterBoy = "dhanbarse/v1.0/counterboy/get";
    private String urlDeleteCounterBoy = "dhanbarse/v1.0/counterboy/delete";
    private String urlApproveCounterBoy = "dhanbarse/v1.0/counterboy/ownerapproval";
    private String urlInactiveCounterBoy = "dhanbarse/v1.0/counterboy/active-inactive-counter-boy";

    /**
     * Replaced by a new list on every list reply, so each new adapter gets the fresh instance.
     */
    private ArrayList<CounterBoyData> arrCounterBoyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counter_boy);

        TextView tvHeader_Title = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rlHeader_Back = findViewById(R.id.rl_Header_Back);


        tvHeader_Title.setText("Counter Boy");

        rlHeader_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rv_CounterBoy_List = findViewById(R.id.rv_CounterBoy_List);
        btn_CounterBoy_Add = findViewById(R.id.btn_CounterBoy_Add);

        btn_CounterBoy_Add.setOnClickListener(this);

        dialogAddCounterBoy = new DialogAddCounterBoy(CounterBoyActivity.this);

        dialogAddCounterBoy.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The handler is created on the main thread, so the delayed re-fetch also runs
                // there, 1000 ms after the dismiss.
                if (dialogAddCounterBoy.refreshList) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            apiGetCounterBoy();
                        }
                    }, 1000);
                }
                // Runs on every dismiss, whether or not a refresh was scheduled, before the dialog
                // can be shown again.
                dialogAddCounterBoy.showView("counterboy");
            }
        });

        // Starts empty before the first request so the field is never null while the reply is
        // pending.
        arrCounterBoyList = new ArrayList<>();
        apiGetCounterBoy();
    }

    @Override
    public void onClick(View view) {
        if (view == btn_CounterBoy_Add) {
            dialogAddCounterBoy.show();
        }
    }

    public void apiGetCounterBoy() {

        JSONObject postobj = new JSONObject();
        try {

            postobj.put("UserId", Utility.getInstance().getSlNo(CounterBoyActivity.this));
            postobj.put("deviceid", Utility.getInstance().getDeviceId(CounterBoyActivity.this));
            postobj.put("UserCategory", Utility.getInstance().getUsercat(CounterBoyActivity.this));
            postobj.put("MobileNo", Utility.getInstance().getMobileNo(CounterBoyActivity.this));
            postobj.put("OrganizationId", 1);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(CounterBoyActivity.this, urlGetCounterBoy, "getCountBoyList", postobj, this);


    }

    /**
     * The delete and approve bodies name the target "CounterboySlNo", while the active/inactive
     * body uses "CounterBoyID". Each key belongs to its own endpoint.
     */
    public void apiDeleteCounterBoy(int counterBoyId) {

        JSONObject postobj = new JSONObject();
        try {

            postobj.put("UserId", Utility.getInstance().getSlNo(CounterBoyActivity.this));
            postobj.put("CounterboySlNo", counterBoyId);
            postobj.put("deviceid", Utility.getInstance().getDeviceId(CounterBoyActivity.this));
            postobj.put("UserCategory", Utility.getInstance().getUsercat(CounterBoyActivity.this));
            postobj.put("MobileNo", Utility.getInstance().getMobileNo(CounterBoyActivity.this));
            postobj.put("OrganizationId", 1);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(CounterBoyActivity.this, urlDeleteCounterBoy, "delCountBoy", postobj, this);


    }

    public void apiApproveCounterBoy(int counterBoyId) {

        JSONObject postobj = new JSONObject();
        try {

            postobj.put("UserId", Utility.getInstance().getSlNo(CounterBoyActivity.this));
            postobj.put("CounterboySlNo", counterBoyId);
            postobj.put("deviceid", Utility.getInstance().getDeviceId(CounterBoyActivity.this));
            postobj.put("UserCategory", Utility.getInstance().getUsercat(CounterBoyActivity.this));
            postobj.put("MobileNo", Utility.getInstance().getMobileNo(CounterBoyActivity.this));
            postobj.put("OrganizationId", 1);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(CounterBoyActivity.this, urlApproveCounterBoy, "Approve", postobj, this);


    }

    public void apiActiveInactiveCounterBoy(int counterBoyId, boolean isActive) {

        JSONObject postobj = new JSONObject();
        try {

            postobj.put("UserId", Utility.getInstance().getSlNo(CounterBoyActivity.this));
            postobj.put("CounterBoyID", counterBoyId);
            // IsActive carries the state the row asked for, not the current state.
            postobj.put("IsActive", isActive);
            postobj.put("deviceid", Utility.getInstance().getDeviceId(CounterBoyActivity.this));
            postobj.put("UserCategory", Utility.getInstance().getUsercat(CounterBoyActivity.this));
            postobj.put("MobileNo", Utility.getInstance().getMobileNo(CounterBoyActivity.this));
            postobj.put("OrganizationId", 1);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(CounterBoyActivity.this, urlInactiveCounterBoy, "Inactive", postobj, this);


    }

    @Override
    public void volleyResponse(JSONObject response, String tagName) {
        Log.d("", "volleyResponse: " + response);
        if (tagName.equalsIgnoreCase("getCountBoyList")) {

            // The list is replaced before the status is checked, and the adapter is rebuilt after
            // the if/else either way. On an error reply, the list therefore shows empty behind the
            // alert.
            arrCounterBoyList = new ArrayList<>();

            if (response.optInt("StatusCode") == 200) {
                // Each row's fields are read with optString or optBoolean, so a missing key yields
                // an empty string or false.
                for (int count = 0; count < response.optJSONArray("Data").length(); count++) {
                    JSONObject obj = response.optJSONArray("Data").optJSONObject(count);
                    CounterBoyData counterBoyData = new CounterBoyData();
                    counterBoyData.setUserName(obj.optString("UserName"));
                    counterBoyData.setBranchApprovalStatus(obj.optString("BranchApprovalStatus"));
                    counterBoyData.setSalesExeApprovalStatus(obj.optString("SalesExeApprovalStatus"));
                    counterBoyData.setMobileNo(obj.optString("MobileNo"));
                    counterBoyData.setSlNo(obj.optString("SlNo"));
                    counterBoyData.setAddedOn(obj.optString("AddedOn"));
                    counterBoyData.setOwnerApprovalStatus(obj.optBoolean("OwnerApprovalStatus"));
                    counterBoyData.setActive(obj.optBoolean("IsActive"));
                    arrCounterBoyList.add(counterBoyData);
                }
            } else {
                JSONArray errArr = new JSONArray();
                errArr = response.optJSONArray("Errors");
                JSONObject errObj = errArr.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(CounterBoyActivity.this, errObj.optString("ErrorMsg"));
            }
            // A new callback is built on every list reply. Delete and approve pass only counterId
            // to their api methods, and active/inactive passes the id with the requested state.
            CounterBoy counterBoy = new CounterBoy() {

                @Override
                public void deleteCounterboy(int position, int counterId) {

                    // The delete request goes out 1000 ms after the tap; its reply reloads the list.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            apiDeleteCounterBoy(counterId);
                        }
                    }, 1000);

                }

                @Override
                public void approveCounterboy(int position, int counterId) {

                    // Unlike delete, approve is sent at once, with no delay.
                    apiApproveCounterBoy(counterId);

                }

                @Override
                public void activeInactiveCounterBoy(int counterId, boolean isActive) {

                    apiActiveInactiveCounterBoy(counterId, isActive);

                }
            };
            // Setting a new adapter replaces the previous one outright, so rows from the old list
            // are not kept.
            adapterCounterBoyList = new AdapterCounterBoyList(CounterBoyActivity.this, arrCounterBoyList, counterBoy);
            rv_CounterBoy_List.setAdapter(adapterCounterBoyList);

        } else if (tagName.equalsIgnoreCase("delCountBoy")) {

            // On success, the first "Data" entry supplies the StatusMessage shown in the alert.
            if (response.optInt("StatusCode") == 200) {
                JSONArray arr = response.optJSONArray("Data");
                JSONObject obj = arr.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(CounterBoyActivity.this, obj.optString("StatusMessage"));
                // The list is re-fetched so that overlapping deletes cannot remove the wrong row.
                apiGetCounterBoy();
            } else {
                JSONArray errArr = new JSONArray();
                errArr = response.optJSONArray("Errors");
                JSONObject errObj = errArr.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(CounterBoyActivity.this, errObj.optString("ErrorMsg"));
            }

        } else if (tagName.equalsIgnoreCase("Approve")) {

            if (response.optInt("StatusCode") == 200) {
                JSONArray arr = new JSONArray();
                arr = response.optJSONArray("Data");
                JSONObject obj = arr.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(CounterBoyActivity.this, obj.optString("StatusMessage"));
                // The re-fetch starts while the alert is still open, so the list may refresh
                // behind it.
                apiGetCounterBoy();
            } else {
                JSONArray errArr = new JSONArray();
                errArr = response.optJSONArray("Errors");
                JSONObject errObj = errArr.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(CounterBoyActivity.this, errObj.optString("ErrorMsg"));
            }

        } else if (tagName.equalsIgnoreCase("Inactive")) {

            if (response.optInt("StatusCode") == 200) {
                JSONArray arr = new JSONArray();
                arr = response.optJSONArray("Data");
                JSONObject obj = arr.optJSONObject(0);
                // Here the re-fetch is passed as the alert's click handler. It runs only after the
                // user presses the dialog button, not when the reply arrives.
                Utility.getInstance().ShowAlertDialogWithClick(CounterBoyActivity.this, obj.optString("StatusMessage"), (dialog, which) -> {
                    apiGetCounterBoy();
                });
            } else {
                JSONArray errArr = new JSONArray();
                errArr = response.optJSONArray("Errors");
                JSONObject errObj = errArr.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(CounterBoyActivity.this, errObj.optString("ErrorMsg"));
            }

        }
    }

    @Override
    public void errorResponse(String response, String tagName) {
        // Transport errors for any tag are only logged. The list and dialogs stay as they were.
        Log.d("", "errorResponse: " + response);
    }

    /**
     * Implemented inside volleyResponse and handed to AdapterCounterBoyList, which calls these
     * methods for row actions. counterId is the value sent to the server in each request.
     */
    public interface CounterBoy {
        void deleteCounterboy(int position, int counterId);

        void approveCounterboy(int position, int counterId);

        void activeInactiveCounterBoy(int counterId, boolean isActive);

    }
}
