/*
 * Starts a mobile number change. The user types a new number, the server sends an OTP for it, and
 * DialogVerifyOtp is opened with the new number, the current number and the OTP from the server. A
 * request message kept in Utility marks a change already raised: it is shown when the screen
 * opens, it blocks new requests, and it is read again when the OTP dialog closes. volleyResponse
 * also handles a "changeNumber" result, which stores that message and closes the screen.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangeMobileNoActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener {

    //UI
    private TextView tv_ChangeNo_Current_No;
    private EditText et_ChangeNo_New_No;
    private Button btn_ChangeNo_Update, btn_ChangeNo_Skip;
    private TextView tv_ChangeNo_Text;
    /**
     * Relative endpoint path. Its responses come back under the tag "sendotp".
     */
    private String urlSendOtp = "dhanbarse/v1.0/user/profile/send-otp-to-user";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mobile_no);

        //UI
        tv_ChangeNo_Current_No = findViewById(R.id.tv_ChangeNo_Current_No);
        tv_ChangeNo_Text = findViewById(R.id.tv_ChangeNo_Text);
        et_ChangeNo_New_No = findViewById(R.id.et_ChangeNo_New_No);
        btn_ChangeNo_Update = findViewById(R.id.btn_ChangeNo_Update);
        btn_ChangeNo_Skip = findViewById(R.id.btn_ChangeNo_Skip);

        tv_ChangeNo_Current_No.setText(Utility.getInstance().getMobileNo(this));

        btn_ChangeNo_Update.setOnClickListener(this);
        btn_ChangeNo_Skip.setOnClickListener(this);

        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);

        //Header Text And onclick
        tv_Common_Header_Black.setText("Change Mobile No");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A non-empty stored message means a change request was raised earlier, so it is shown as
        // soon as the screen opens.
        if (!Utility.getInstance().getChangeMobileNoReqMsg().isEmpty()) {
            tv_ChangeNo_Text.setText(Utility.getInstance().getChangeMobileNoReqMsg());
            tv_ChangeNo_Text.setVisibility(View.VISIBLE);
        }

    }

    /**
     * UserMobileNo carries the newly typed number, while MobileNo carries the number already
     * stored for the user. The result is handled in the "sendotp" branch of volleyResponse.
     */
    public void apiSendOtp() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("UserMobileNo", et_ChangeNo_New_No.getText().toString());
            obj.put("UserId", Utility.getInstance().getSlNo(ChangeMobileNoActivity.this));
            obj.put("deviceid", Utility.getInstance().getDeviceId(ChangeMobileNoActivity.this));
            obj.put("UserCategory", Utility.getInstance().getUsercat(ChangeMobileNoActivity.this));
            obj.put("MobileNo", Utility.getInstance().getMobileNo(ChangeMobileNoActivity.this));
            obj.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(ChangeMobileNoActivity.this, urlSendOtp,
                "sendotp", obj, this);
    }

    @Override
    public void volleyResponse(JSONObject response, String caseOf) {
        Log.d("TAG", "volleyResponse: " + caseOf);
        // On success this builds a message such as "Request Raised On <Timestamp> For Change
        // Mobile Number To 9876543210" and stores it in Utility, so later visits show it and block
        // a second request. It then alerts and closes the screen. On failure it alerts with the
        // first Errors entry's ErrorMsg.
        if (caseOf.equalsIgnoreCase("changeNumber")) {
            if (response.optInt("StatusCode") == 200) {
                String msg = "Request Raised On " + response.optString("Timestamp") + " For Change Mobile Number " +
                        "To " + et_ChangeNo_New_No.getText().toString();
                Utility.getInstance().setChangeMobileNoReqMsg(msg);
                tv_ChangeNo_Text.setText(msg);
                tv_ChangeNo_Text.setVisibility(View.VISIBLE);
                Utility.getInstance().ShowAlertDialog(ChangeMobileNoActivity.this,
                        "Your request for change number is sent");
                finish();
            } else {
                JSONArray arr = new JSONArray();
                arr = response.optJSONArray("Errors");
                JSONObject obj = arr.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(ChangeMobileNoActivity.this,
                        obj.optString("ErrorMsg"));
            }
        }
        if (caseOf.equalsIgnoreCase("sendotp")) {
            if (response.optInt("StatusCode") == 200) {
                // The OTP is read from the first Data element and handed to the dialog along with
                // both numbers.
                JSONObject obj = response.optJSONArray("Data").optJSONObject(0);

                DialogVerifyOtp cdd = new DialogVerifyOtp(this, et_ChangeNo_New_No.getText().toString(),
                        tv_ChangeNo_Current_No.getText().toString(), obj.optString("OTP"));
                cdd.show();
                // When the dialog closes, the label reloads the message from Utility, so any
                // request message stored during verification appears without reopening the screen.
                cdd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        tv_ChangeNo_Text.setText(Utility.getInstance().getChangeMobileNoReqMsg());
                        tv_ChangeNo_Text.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                JSONArray arr = new JSONArray();
                arr = response.optJSONArray("Errors");
                JSONObject obj = arr.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(ChangeMobileNoActivity.this,
                        obj.optString("ErrorMsg"));
            }
        }
    }

    /**
     * On transport errors nothing is shown.
     */
    @Override
    public void errorResponse(String caseof, String error) {

    }

    @Override
    public void onClick(View view) {
        if (view == btn_ChangeNo_Skip) {
            finish();
        } else if (view == btn_ChangeNo_Update) {
            // During an assistant login the Update button does nothing.
            if (Utility.getInstance().iSAssistantLogin(ChangeMobileNoActivity.this) == false) {
                // Only the trimmed length is checked, so anything of 10 or more characters passes;
                // 9 characters is rejected with an alert.
                if (et_ChangeNo_New_No.getText().toString().trim().length() < 10) {
                    Utility.getInstance().ShowAlertDialog(ChangeMobileNoActivity.this,
                            "Please Enter Valid 10 digit number");
                    return;
                }
                // Only one pending change request is allowed: a stored request message stops a new
                // OTP from being sent.
                if (!Utility.getInstance().getChangeMobileNoReqMsg().isEmpty()) {
                    Utility.getInstance().ShowAlertDialog(ChangeMobileNoActivity.this,
                            "Change request is already raised");
                    return;
                }
                apiSendOtp();
            }
        }
    }
}
