/*
 * A dialog that confirms a change of the user's mobile number with an OTP. The constructor stores
 * the new number, the old number, the expected OTP and the context, and onCreate reads that
 * context to size the window. Verify compares the typed code with the held OTP on the device and
 * posts the change request only on a match. Resend asks the server to send a fresh OTP to the new
 * number and replaces the held OTP with the one it returns. Both replies come back through
 * volleyResponse and are routed by request tag.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogVerifyOtp extends Dialog implements VolleyResponse {

    public Boolean apiSuccess;
    private EditText et_Verify_Otp;
    private Button btn_Verify_Otp;
    private TextView tv_Verify_Otp_Resend;
    private Context mContext;
    /**
     * strOTP is what the typed code is checked against: it starts as the constructor's value and
     * is overwritten after each successful resend.
     */
    private String strNewNo, strOldNo, strOTP;
    private String urlChangeNumber = "dhanbarse/v1.0/user/profile/details/changemobileno";
    private String urlSendOtp = "dhanbarse/v1.0/user/profile/send-otp-to-user";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_verify_otp);

        // The dialog takes 85% of the screen width, truncated to an int: on a 1080 px wide screen
        // that is 918 px. mContext must already be set, which the constructor does before the
        // dialog is shown.
        int width = (int)(mContext.getResources().getDisplayMetrics().widthPixels*0.85);

        getWindow().setLayout(width,LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setTitle("");
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Makes margin transparent.

        // apiSuccess is reset to false each time the dialog is created.
        apiSuccess = false;

        et_Verify_Otp = (EditText) findViewById(R.id.et_Verify_Otp);
        btn_Verify_Otp = (Button) findViewById(R.id.btn_Verify_Otp);
        tv_Verify_Otp_Resend = (TextView) findViewById(R.id.tv_Verify_Otp_Resend);

        btn_Verify_Otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The match ignores case. A null held OTP never matches, so the change request is
                // then not sent.
                if (et_Verify_Otp.getText().toString().equalsIgnoreCase(strOTP)) {
                    // The dialog stays open while the request runs and closes only from
                    // volleyResponse on success.
                    apiChangeNumber();
                } else {
                    Utility.getInstance().ShowAlertDialog(mContext, "Invalid OTP");
                }
            }
        });

        tv_Verify_Otp_Resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The resend goes to the new number, not the old one, and its reply replaces
                // strOTP.
                apiSendOtp();
            }
        });
    }

    public DialogVerifyOtp(@NonNull Context context, String newno, String oldno, String otp) {
        super(context);
        mContext = context;
        strNewNo = newno;
        strOldNo = oldno;
        strOTP = otp;
    }

    /**
     * Sends both numbers plus the session identity values read from Utility. A JSONException is
     * only logged, so the request still goes out with whatever fields were already put.
     */
    public void apiChangeNumber() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("OldMobileNo", strOldNo);
            jsonObject.put("NewMobileNo", strNewNo);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(mContext));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(mContext));
            jsonObject.put("UserCategory",Utility.getInstance().getUsercat(mContext));
            jsonObject.put("MobileNo",Utility.getInstance().getMobileNo(mContext));
            jsonObject.put("OrganizationId",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The "changeNumber" tag is how volleyResponse tells this reply apart, so it must match
        // the string checked there, ignoring case.
        VConnectivity.getInstance().postVolleyDataJsonObject(mContext, urlChangeNumber, "changeNumber", jsonObject, this);
    }

    public void apiSendOtp() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserMobileNo", strNewNo);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(mContext));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(mContext));
            jsonObject.put("UserCategory",Utility.getInstance().getUsercat(mContext));
            jsonObject.put("MobileNo",Utility.getInstance().getMobileNo(mContext));
            jsonObject.put("OrganizationId",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(mContext, urlSendOtp, "sendotp", jsonObject, this);
    }

    @Override
    public void volleyResponse(JSONObject vResult, String requestTag) {
        // Two separate tag checks, each handling only its own request's reply.
        if (requestTag.equalsIgnoreCase("changeNumber")) {
            if (vResult.optInt("StatusCode")==200) {
                // The stored message joins the server's Timestamp with the new number, and it is
                // kept through setChangeMobileNoReqMsg.
                String msg = "Request Raised On "+vResult.optString("Timestamp")+" For Change Mobile Number To "+strNewNo;
                Utility.getInstance().setChangeMobileNoReqMsg(msg);
                Utility.getInstance().ShowAlertDialog(mContext, "Your request for change number is sent");
                // On failure the dialog is not dismissed, so the user can try again or resend.
                dismiss();
            } else {
                JSONArray vJsonData = new JSONArray();
                vJsonData = vResult.optJSONArray("Errors");
                // Only the first entry of the Errors array is shown.
                String vMsg = vJsonData.optJSONObject(0).optString("ErrorMsg");
                Utility.getInstance().ShowAlertDialog(mContext, vMsg);
            }
        }
        if (requestTag.equalsIgnoreCase("sendotp")) {
            if (vResult.optInt("StatusCode")==200) {
                JSONArray vJsonData = vResult.optJSONArray("Data");
                // Later Verify clicks are compared against this new code, not the one passed to
                // the constructor.
                strOTP = vJsonData.optJSONObject(0).optString("OTP");
                Utility.getInstance().ShowAlertDialog(mContext, "OTP sent successfully");
            } else {
                JSONArray vJsonData = new JSONArray();
                vJsonData = vResult.optJSONArray("Errors");
                String vMsg = vJsonData.optJSONObject(0).optString("ErrorMsg");
                Utility.getInstance().ShowAlertDialog(mContext, vMsg);
            }
        }
    }

    @Override
    public void errorResponse(String requestTag, String error) {

    }
}
