/*
 * Shows the user's additional mobile numbers in a list and lets them add one through a dialog or
 * delete one from a row, with the list itself held on the server. onCreate wires the views and
 * fetches the list, and volleyResponse routes each reply by its request tag: a fetch rebuilds the
 * adapter, and a successful delete triggers a refetch. The add dialog and the row adapter are each
 * given an implementation of the nested callback interface, and both callbacks wait one second
 * through a Handler before sending their request. Every request carries the same user identity
 * fields read from Utility plus an OrganizationId of 1.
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
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterAdditionalNo;
import com.brabenia.gmelectrical.Dashboard.Model.AdditionalData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdditionalMobileNoActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse {

    Button btn_Add;
    RecyclerView rv_AdditionalNo;
    /**
     * Replaced by a new list on every fetch reply, so each reload also builds a new adapter rather
     * than updating the old one.
     */
    private ArrayList<AdditionalData> arrAdditionalNoList;
    /**
     * Relative endpoint paths, each sent with its own request tag so volleyResponse can tell the
     * replies apart.
     */
    private String urlGetAdditionalNo = "dhanbarse/v1.0/user/profile/getadditionalnumberuserslist";
    private String urlDelAdditionalNo = "dhanbarse/v1.0/user/profile/delete-additional-number-userslist";
    AdapterAdditionalNo adapterAdditionalNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_additional_mobile_no);

        TextView tv_Header = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Back = findViewById(R.id.rl_Header_Back);

        tv_Header.setText("Additional Number");
        rl_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_Add = findViewById(R.id.btn_AdditionalNo_Add);
        rv_AdditionalNo = findViewById(R.id.rv_AdditionalNo_List);

        btn_Add.setOnClickListener(this);

        apiGetAdditionalNumber();
    }

    @Override
    public void onClick(View v) {
        if (v == btn_Add) {
            // Kept unclickable until the dialog is dismissed, so repeated taps cannot open several
            // dialogs at once.
            btn_Add.setClickable(false);
            // The add dialog gets an implementation that fills in only RefreshList; deleteAddNo is
            // left empty here.
            interfaceAdditionalNo interfaceAdditionalNo = new interfaceAdditionalNo() {
                @Override
                public void deleteAddNo(int position, int id) {

                }

                @Override
                public void RefreshList() {
                    // Refetches the whole list one second after the dialog reports a change.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            apiGetAdditionalNumber();
                        }
                    }, 1000);
                }
            };
            DialogAdditionalNumber dialogAdditionalNumber = new DialogAdditionalNumber(AdditionalMobileNoActivity.this, interfaceAdditionalNo);
            // Re-enables the button however the dialog closes, whether after saving or after
            // cancelling.
            dialogAdditionalNumber.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    btn_Add.setClickable(true);
                }
            });
            dialogAdditionalNumber.show();
        }
    }

    /**
     * Sends the user's identity fields and fetches the whole list; the reply comes back to
     * volleyResponse under the tag getAdditionalList. If building the JSON throws, the request is
     * still sent with whatever fields were already put.
     */
    public void apiGetAdditionalNumber() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", Utility.getInstance().getSlNo(AdditionalMobileNoActivity.this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(AdditionalMobileNoActivity.this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(AdditionalMobileNoActivity.this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(AdditionalMobileNoActivity.this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(AdditionalMobileNoActivity.this, urlGetAdditionalNo, "getAdditionalList", jsonObject, this);
    }

    /**
     * additionalSlNo is sent to the server as AdditionalUserSlNo. The local list is reloaded only
     * after a 200 reply.
     */
    public void apiDeleteAdditionalNumber(int additionalSlNo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("AdditionalUserSlNo", additionalSlNo);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(AdditionalMobileNoActivity.this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(AdditionalMobileNoActivity.this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(AdditionalMobileNoActivity.this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(AdditionalMobileNoActivity.this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(AdditionalMobileNoActivity.this, urlDelAdditionalNo, "delAdditionalList", jsonObject, this);
    }

    @Override
    public void volleyResponse(JSONObject response, String requestTag) {
        Log.d("TAG", "volleyResponse: ");
        // Tags are compared ignoring case, and any other tag falls through with no action.
        if (requestTag.equalsIgnoreCase("getAdditionalList")) {
            // A fresh list is made even when the status is not 200, so a failed fetch leaves the
            // screen with an empty list plus the error alert.
            arrAdditionalNoList = new ArrayList<>();
            if (response.optInt("StatusCode") == 200) {
                // Each element of Data becomes one AdditionalData, and a missing key yields an
                // empty value rather than an exception.
                for (int i = 0; i < response.optJSONArray("Data").length(); i++) {
                    JSONObject objList = response.optJSONArray("Data").optJSONObject(i);
                    AdditionalData additionalData = new AdditionalData();
                    additionalData.setAddedOn(objList.optString("AddedOn"));
                    additionalData.setPrimaryMobileNo(objList.optString("PrimaryMobileNo"));
                    additionalData.setOwnerName(objList.optString("OwnerName"));
                    additionalData.setSlNo(objList.optString("SlNo"));
                    arrAdditionalNoList.add(additionalData);
                }
            } else {
                JSONArray err = new JSONArray();
                err = response.optJSONArray("Errors");
                // Only the first error's ErrorMsg is shown, even when the server returns several.
                Utility.getInstance().ShowAlertDialog(AdditionalMobileNoActivity.this, err.optJSONObject(0).optString("ErrorMsg"));
            }

            // Passed to the adapter; the id it receives is sent as AdditionalUserSlNo after a
            // one-second delay, and the list then refreshes only through the delete reply.
            interfaceAdditionalNo deleteAdditionalNo = new interfaceAdditionalNo() {
                @Override
                public void deleteAddNo(int position, int id) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            apiDeleteAdditionalNumber(id);
                        }
                    }, 1000);
                }

                @Override
                public void RefreshList() {

                }
            };

            // A new adapter is attached on every fetch, so the RecyclerView always shows exactly
            // the latest server list and no old rows remain.
            adapterAdditionalNo = new AdapterAdditionalNo(AdditionalMobileNoActivity.this, arrAdditionalNoList, deleteAdditionalNo);
            rv_AdditionalNo.setAdapter(adapterAdditionalNo);
        } else if (requestTag.equalsIgnoreCase("delAdditionalList")) {
            if (response.optInt("StatusCode") == 200) {
                // Reloads the list from the server rather than removing by a stored position,
                // which may be stale when several deletes or a refresh overlap.
                apiGetAdditionalNumber();
                JSONObject objList = response.optJSONArray("Data").optJSONObject(0);
                // The confirmation text is StatusMessage from the first Data element, shown while
                // the refetch started just above is still in flight.
                Utility.getInstance().ShowAlertDialog(AdditionalMobileNoActivity.this, objList.optString("StatusMessage"));
            } else {
                JSONArray err = new JSONArray();
                err = response.optJSONArray("Errors");
                Utility.getInstance().ShowAlertDialog(AdditionalMobileNoActivity.this, err.optJSONObject(0).optString("ErrorMsg"));
            }
        }
    }

    @Override
    public void errorResponse(String error, String requestTag) {

    }

    /**
     * Shared callback contract between this screen, its add dialog and its row adapter; each
     * implementation created here fills in only one of the two methods.
     */
    public interface interfaceAdditionalNo {
        void deleteAddNo(int position, int id);

        void RefreshList();
    }
}
