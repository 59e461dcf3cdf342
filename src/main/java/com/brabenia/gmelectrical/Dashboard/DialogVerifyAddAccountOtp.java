/*
 * Checks a one-time code for adding an account by comparing the typed text with the expected code
 * passed to the constructor. A match sets isOtpVerified and dismisses the dialog, and a mismatch
 * shows an "Invalid OTP" alert. Tapping resend posts to the send-otp endpoint, and a successful
 * reply replaces strOtp, so later checks compare against the new code.
 */
package com.brabenia.gmelectrical.Dashboard;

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

public class DialogVerifyAddAccountOtp extends Dialog implements VolleyResponse
{
    private EditText et_Verify_Otp;
    private TextView tv_Verify_Otp_Resend;
    private Button btn_Verify_Otp;
    private Context mContext;
    /**
     * Null until onCreate sets it to false. It becomes true only after a matching entry, just
     * before dismiss.
     */
    public Boolean isOtpVerified;
    private String strOtp, strNumber;
    private String urlSendOtp = "cashback/v1.0/payout/sendotp";

    /**
     * otp is the code the input is compared with, and number is the contact number that a resend
     * targets.
     */
    public DialogVerifyAddAccountOtp(Context context, String otp, String number)
    {
        super(context);
        this.mContext=context;
        strOtp = otp;
        strNumber = number;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // This call must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_verify_otp);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

        isOtpVerified = false;
        et_Verify_Otp = findViewById(R.id.et_Verify_Otp);
        btn_Verify_Otp = findViewById(R.id.btn_Verify_Otp);
        tv_Verify_Otp_Resend = findViewById(R.id.tv_Verify_Otp_Resend);

        btn_Verify_Otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The comparison ignores case but otherwise needs an exact match with no trimming,
                // so "1234 " does not match "1234".
                if(et_Verify_Otp.getText().toString().equalsIgnoreCase(strOtp))
                {
                    isOtpVerified = true;
                    dismiss();
                }
                else
                {
                    Utility.getInstance().ShowAlertDialog(mContext,"Invalid OTP");
                }
            }
        });

        tv_Verify_Otp_Resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apiSendOtp();
            }
        });
    }

    public void apiSendOtp()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("ContactNo", strNumber);
            // ReSend "1" marks the request as a repeat send for the same contact number.
            jsonObject.put("ReSend", "1");

            jsonObject.put("UserId", Utility.getInstance().getSlNo(mContext));
            jsonObject.put("Deviceid", Utility.getInstance().getDeviceId(mContext));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(mContext));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(mContext));
            jsonObject.put("OrganizationId",1);

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(mContext,urlSendOtp,"sendotp",jsonObject,this);
    }

    @Override
    public void volleyResponse(JSONObject response, String TAG)
    {
        if(TAG.equalsIgnoreCase("sendotp"))
        {
            // optInt reads 200 whether the value is a number or the string "200". A missing
            // StatusCode gives 0 and is ignored.
            if(response.optInt("StatusCode")== 200)
            {
                JSONArray data = response.optJSONArray("Data");
                JSONObject json_sendotp = data.optJSONObject(0);

                Toast.makeText(getContext(), "OTP Sent Successfully", Toast.LENGTH_SHORT).show();

                // Replace the expected OTP with the newly sent one
                strOtp = json_sendotp.optString("OTP");
            }
        }
    }

    @Override
    public void errorResponse(String TAG, String message) {

    }

}
