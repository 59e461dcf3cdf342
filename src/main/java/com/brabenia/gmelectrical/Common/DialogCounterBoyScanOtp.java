/*
 * OTP entry dialog. It compares the typed code with the expected OTP held in strOtp and, on a
 * match, sets isOtpVerified and dismisses itself. Tapping Resend posts a request for the stored
 * number. A 200 reply replaces strOtp with the OTP in the first "Data" entry, so only the latest
 * code is accepted afterwards.
 */
package com.brabenia.gmelectrical.Common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogCounterBoyScanOtp extends Dialog implements VolleyResponse {
  private final Context mContext;
  private String strOtp;
  private String strNumber;

  private EditText et_Verify_Otp;
  private Button btn_Verify_Otp;
  private TextView tv_Verify_Otp_Resend;
  /**
   * Stays null until onCreate sets it to false, and becomes true only on a matching entry just
   * before dismissal.
   */
  public Boolean isOtpVerified;

  private int resendCount;

  private String urlSendOtp = "cashback/v1.0/crm/sendotp";

  public DialogCounterBoyScanOtp(Context context, String strOtp, String strNumber) {
    super(context);
    this.mContext = context;
    this.strOtp = strOtp;

    this.strNumber = strNumber;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setCanceledOnTouchOutside(false);
    setContentView(R.layout.custom_dialog_verify_otp);

    // 85% of the screen width, so a 1080 px wide screen gives 918 px.
    int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.85);

    getWindow().setLayout(width,  WindowManager.LayoutParams.WRAP_CONTENT);
    getWindow().setGravity(Gravity.CENTER);
    getWindow().setTitle("");
    // A colour of 0 is fully transparent, so the layout's own background shows instead of the
    // default dialog frame.
    getWindow().setBackgroundDrawable( new ColorDrawable(0) );

    isOtpVerified = false;

    resendCount = 2;

    et_Verify_Otp = findViewById(R.id.et_Verify_Otp);
    btn_Verify_Otp = findViewById(R.id.btn_Verify_Otp);
    tv_Verify_Otp_Resend = findViewById(R.id.tv_Verify_Otp_Resend);

    btn_Verify_Otp.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Case-insensitive but otherwise exact, with no trimming, so an entry with a stray space
        // does not match.
        if((et_Verify_Otp.getText().toString()).equalsIgnoreCase(strOtp))
        {
          isOtpVerified = true;
          dismiss();
        }
        else {
          // On a mismatch the dialog stays open, so the user can retry.
          Utility.getInstance().ShowAlertDialog(mContext, "Invalid OTP");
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

  public void apiSendOtp() {

    JSONObject jsonObject = new JSONObject();
    try {

      jsonObject.put("ContactNo", strNumber);
      // ReSend is "1" to mark the request as a resend; the fields after it identify the user.
      jsonObject.put("ReSend", "1");


      jsonObject.put("UserId", Utility.getInstance().getSlNo(mContext));
      jsonObject.put("Deviceid", Utility.getInstance().getDeviceId(mContext));
      jsonObject.put("UserCategory", Utility.getInstance().getUsercat(mContext));
      jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(mContext));
      jsonObject.put("OrganizationId", 1);

    } catch (JSONException e) {
      e.printStackTrace();
    }
    VConnectivity.getInstance().postVolleyDataJsonObject(mContext, urlSendOtp, "sendotp", jsonObject, this);


  }

  @Override
  public void volleyResponse(JSONObject json, String tag) {

    if (tag.equalsIgnoreCase("sendotp")) {
      if (json.optInt("StatusCode") == 200) {

        JSONObject otpData = json.optJSONArray("Data").optJSONObject(0);

        Toast.makeText(getContext(), "OTP Sent Successfully", Toast.LENGTH_SHORT).show();
        // Replaces the expected code, so a previously sent OTP no longer verifies.
        strOtp = otpData.optString("OTP");
        resendCount++;

      }
    }
  }

  @Override
  public void errorResponse(String tag, String error) {

  }
}
