package com.brabenia.gmelectrical.CounterBoyTransfer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
Module : Counter Boy

Description : Verify OTP Dialog
* */

public class DialogVerifyOTPCounterBoyHead extends Dialog implements VolleyResponse {

    // Dialog Button
    private Button btn_Verify_Otp;

     /*
     * Text View
     */

    TextView tv_Verify_Otp_Header, tv_Verify_Otp_Resend;

     /*
     * Edit Text
     */

    private EditText et_Verify_Otp;

    // Pojo Data
    private String strRowID, strOTP = "";

    //api Response Status
    private boolean apiSuccess;

    // name of head
    private final String strHeadName;

    //String Contain mobile number of Counterboy Head
    private String strHeadMobileNo;

    /*
     * url for getitng otp  api call */

    private String urlSendOtp = "dhanbarse/v1.0/counterboy/send-otp-to-counterboy-head";

    /*
     * url for redeeming amount of counterboy head api call */

    private String urlVerifyOTP = "dhanbarse/v1.0/counterboy/Redeem-counterboy-cashback";

    /*
     * constructor for getting the values from the caller*/

    public DialogVerifyOTPCounterBoyHead(Context context, String rowID,
                                         String HeadName, JSONObject jsonObject) {
        super(context);
        strRowID = rowID;
        strHeadName = HeadName;
        strOTP = jsonObject.optString("OTP");
        strHeadMobileNo = jsonObject.optString("CounterboyHeadMobileNo");
        strHeadMobileNo = jsonObject.optString("CounterboyHeadMobileNo");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_verify_otp);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setTitle("");

        tv_Verify_Otp_Resend = findViewById(R.id.tv_Verify_Otp_Resend);
        tv_Verify_Otp_Header = findViewById(R.id.tv_Verify_Otp_Header);
        et_Verify_Otp = findViewById(R.id.et_Verify_Otp);

        /*
         * Shows to whom the Otp was sent and their number*/

        tv_Verify_Otp_Header.setText("Please enter OTP sent to " + strHeadName + " - " + strHeadMobileNo);
        setApiSuccess(false);

        /*
         * onclick for resend OTP this click starts the api call for sending otp
         * */

        tv_Verify_Otp_Resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apiSendOTP();
            }
        });
        btn_Verify_Otp = findViewById(R.id.btn_Verify_Otp);

        /*
         * onclick for Verify Button*/

        btn_Verify_Otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /*
                 * if the entered otp matches then the amount redeem is done
                 * if the verification fails the error messages is shown by a toast
                 * */
                if (et_Verify_Otp.getText().toString().equalsIgnoreCase(strOTP)) {
                    apiReedemCashback();
                } else {
                    Toast.makeText(getContext(), "Invalid OTP", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /*
    * function is from where api call for amount redeem from counterboy head starts
    *
    * */

    public void apiReedemCashback() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("RowNo", strRowID);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // While the api is called the Button is not clickable
        btn_Verify_Otp.setClickable(false);
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlVerifyOTP, "redeem", jsonObject, this);
    }

    @Override
    public void volleyResponse(JSONObject response, String tag) {
        // set clikable to be true

        btn_Verify_Otp.setClickable(true);

        try {
            if (tag.equalsIgnoreCase("redeem")) {
                if (response.optInt("StatusCode") == 200) {
                    JSONObject jsonObject = response.optJSONArray("Data").optJSONObject(0);
                    Toast.makeText(getContext(), jsonObject.optString("StatusMessage"), Toast.LENGTH_LONG).show();
                    setApiSuccess(true);
                    dismiss();
                } else {
                    setApiSuccess(false);
                    JSONArray array = new JSONArray();
                    array = response.optJSONArray("Errors");
                    Toast.makeText(getContext(), array.optJSONObject(0).optString("ErrorMsg"), Toast.LENGTH_LONG).show();
                }
            } else if (tag.equalsIgnoreCase("sendOTP")) {
                if (response.optInt("StatusCode") == 200) {
                    JSONObject jsonObject = response.optJSONArray("Data").optJSONObject(0);
                    strOTP = jsonObject.optString("OTP");
                    Toast.makeText(getContext(), "Otp Sent Successfully", Toast.LENGTH_LONG).show();
                } else {
                    JSONArray array = new JSONArray();
                    array = response.optJSONArray("Errors");
                    Toast.makeText(getContext(), array.optJSONObject(0).optString("ErrorMsg"), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void errorResponse(String tag, String response) {
        // set clickable to be true
        btn_Verify_Otp.setClickable(true);
    }

    /*
     * returns true if the redeem api call was successful
     * */

    public boolean isApiSuccess() {
        return apiSuccess;
    }

    /*
     * sets whether the redeem api call was successful
     * */

    public void setApiSuccess(boolean apiSuccess) {
        this.apiSuccess = apiSuccess;
    }

    /*
     * Send otp function is called
     * */

    public void apiSendOTP() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CounterBoyHeadMobileNo", strHeadMobileNo);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Calls the api
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlSendOtp, "sendOTP", jsonObject, this);
    }

}
