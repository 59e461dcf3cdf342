/*
 * Verifies a one-time password for the mobile number and user category passed in by the login
 * screen, and lets the user request a resend or go back. onCreate reads the intent extras and
 * picks a header for the category. onClick sends either the verify or the resend request through
 * VConnectivity, and each reply comes back to volleyResponse under the callback name given with
 * its request. A successful verification saves the returned account data to shared preferences and
 * then sends an accessToken request; only that reply moves the user to the next screen. The resend
 * counter and the profile status are kept in fields between these calls.
 */
package com.brabenia.gmelectrical.Login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.HomeActivity;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;
import com.mukesh.OtpView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OtpVerification extends AppCompatActivity implements View.OnClickListener, VolleyResponse {

    Button btn_otp_proceed, btn_otp_back;
    /**
     * Relative paths handed to VConnectivity with each request.
     */
    private String urlVerifyOtp = "dhanbarse/v1.0/account/otp/verify";
    private String urlGetOtp = "dhanbarse/v1.0/account/otp/send";
    private Bundle bundle;
    /**
     * MobileNo is what the resend request sends, while OtpMobNo is shown on screen and sent with
     * verification; the two come from separate intent extras.
     */
    private String OtpMobNo, MobileNo = "";
    /**
     * Sent as ReSend with each resend request; it starts at 2 in onCreate and rises by one after
     * each resend the server accepts.
     */
    private int resend;
    private int appVersion;
    private String UserCat;
    private TextView tv_Otp_User_Header, tv_Resend_Otp, tv_Otp_Mobile_No;
    private ImageView imv_Otp_User_Header;
    private OtpView otpView_OTP;
    /**
     * Built by apiVerifyOtp and kept in a field because the same object is sent again with the
     * accessToken request after a successful verification.
     */
    JSONObject objParameter;
    private boolean isMasterUser = false;
    /**
     * Set from the verification reply only in the non-master branch, and read when the accessToken
     * reply chooses between the home and profile screens; on the master path it stays 0.
     */
    private int profileStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);

        btn_otp_proceed = findViewById(R.id.btn_otp_proceed);
        btn_otp_back = findViewById(R.id.btn_otp_back);
        tv_Otp_User_Header = findViewById(R.id.tv_Otp_User_Header);
        tv_Resend_Otp = findViewById(R.id.tv_otp_Resend_Otp);
        tv_Otp_Mobile_No = findViewById(R.id.tv_Otp_Mobile_No);
        imv_Otp_User_Header = findViewById(R.id.imv_Otp_User_Header);
        otpView_OTP = findViewById(R.id.otpView_OTP);
        btn_otp_proceed.setOnClickListener(this);
        btn_otp_back.setOnClickListener(this);
        tv_Resend_Otp.setOnClickListener(this);
        resend = 2;

        // Everything below runs inside one try block. If the activity starts without extras,
        // UserCat stays null and the first comparison throws; the empty catch swallows it, and the
        // layout's own header text and image remain.
        try {
            appVersion = Utility.getInstance().getOldVersionCode(this);
            bundle = getIntent().getExtras();
            if (bundle != null) {
                MobileNo = bundle.getString("MobileNumber", "");
                OtpMobNo = bundle.getString("OtpMobNo", "");
                UserCat = bundle.getString("UserCat", "");
                isMasterUser = bundle.getBoolean("isMasterUser", false);
            }
            tv_Otp_Mobile_No.setText(OtpMobNo);
            // Category codes 1, 8, 9, 10 and 11 each get their own icon and greeting; any other
            // value leaves the header unchanged.
            if (UserCat.equalsIgnoreCase("1"))
            {
                imv_Otp_User_Header.setImageDrawable(getResources().getDrawable(R.drawable.icon_dealer));
                tv_Otp_User_Header.setText("Daring Dealer");
            }
            else if (UserCat.equalsIgnoreCase("8"))
            {
                imv_Otp_User_Header.setImageDrawable(getResources().getDrawable(R.drawable.icon_retailer));
                tv_Otp_User_Header.setText("Respected Retailer");
            }
            else if (UserCat.equalsIgnoreCase("9"))
            {
                imv_Otp_User_Header.setImageDrawable(getResources().getDrawable(R.drawable.icon_counter_boy));
                tv_Otp_User_Header.setText("Classic Counter Boy");
            }
            else if (UserCat.equalsIgnoreCase("10"))
            {
                imv_Otp_User_Header.setImageDrawable(getResources().getDrawable(R.drawable.icon_sales_executive));
                tv_Otp_User_Header.setText("Respected Sales Executive");
            }
            else if (UserCat.equalsIgnoreCase("11"))
            {
                imv_Otp_User_Header.setImageDrawable(getResources().getDrawable(R.drawable.icon_electrician));
                tv_Otp_User_Header.setText("Proud Electrician");
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onClick(View view) {
        if (view == btn_otp_proceed)
        {
            // Fewer than four characters blocks the request with a toast; longer input is sent as
            // typed and is checked by the server.
            if (otpView_OTP.getText().toString().length() < 4) {
                Toast.makeText(this, "Please enter valid OTP", Toast.LENGTH_LONG).show();
            }
            else
            {
                apiVerifyOtp();
            }
        }
        else if (view == tv_Resend_Otp)
        {
            apiGetOtp();
        }
        else if (view == btn_otp_back)
        {
            // Passes UserCat back to LoginActivity with the intent and closes this screen.
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("UserCat",UserCat);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity as usual. The LoginActivity intent is still
        // started afterwards, so back also lands on the login screen with the same UserCat.
        super.onBackPressed();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("UserCat",UserCat);
        startActivity(intent);
        finish();
    }

    public void apiVerifyOtp() {
        objParameter = new JSONObject();
        try {
            appVersion = Utility.getInstance().getOldVersionCode(this);
            // The entered OTP is sent along with device details, the current location and the
            // notification token read from Utility. A put failure is only logged, and the request
            // still goes out with whatever fields were added.
            objParameter.put("Otp", otpView_OTP.getText().toString());
            objParameter.put("MasterUser", isMasterUser);
            objParameter.put("Deviceid", Utility.getInstance().getDeviceId(this));
            objParameter.put("DeviceType", "Android");
            objParameter.put("AppVersion", "2.3.35");
            objParameter.put("OSVersion", Build.VERSION.RELEASE + "");
            objParameter.put("Lat", Utility.getInstance().getCurLat());
            objParameter.put("Long", Utility.getInstance().getCurLong());
            objParameter.put("Location", Utility.getInstance().getCurAddress());
            objParameter.put("NotificationId", Utility.getInstance().getNotificationToken());
            objParameter.put("AppType", "1");
            objParameter.put("ModalType", Build.BRAND + " " + Build.MODEL);
            objParameter.put("UserCat", UserCat);
            // Verification sends OtpMobNo, not MobileNo, as the mobile number.
            objParameter.put("MobileNo", OtpMobNo);
            objParameter.put("OrganizationId", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The reply arrives in volleyResponse under the name VerifyOtp.
        VConnectivity.getInstance().postVolleyDataJsonObjectWithoutHeader(OtpVerification.this, urlVerifyOtp, "VerifyOtp", objParameter, this);
    }

    private void apiGetOtp() {
        JSONObject objParameter = new JSONObject();
        try {
            // The resend request uses MobileNo and the current resend count; its reply comes back
            // as getOtp.
            objParameter.put("MobileNo", MobileNo);
            objParameter.put("deviceid", Utility.getInstance().getDeviceId(this));
            objParameter.put("UserCat", UserCat);
            objParameter.put("OrganizationId", "1");
            objParameter.put("ReSend", resend);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObjectWithoutHeader(this, urlGetOtp, "getOtp", objParameter, this);
    }

    @Override
    public void volleyResponse(JSONObject data, String callBackName) {
        Log.d("", "volleyResponse: " + callBackName);
        if (callBackName.equalsIgnoreCase("VerifyOtp")) {
            JSONArray arrData;
            // optString turns a numeric StatusCode into text, so both 200 and "200" pass this
            // check.
            if (data.optString("StatusCode").equalsIgnoreCase("200")) {
                arrData = data.optJSONArray("Data");
                try {
                    // Only the first entry of Data is read. A missing Data array or entry throws,
                    // the exception is caught below, and the user stays on this screen.
                    JSONObject obj = arrData.optJSONObject(0);

                    // Master users store only the returned credentials, and their profile status
                    // is fixed at 3 rather than taken from the reply.
                    if (obj.optBoolean("MasterUser"))
                    {
                        SharedPreferences.Editor mTokenPreferenceEditor = getSharedPreferences("TokenData", MODE_PRIVATE).edit();
                        mTokenPreferenceEditor.putString("username", obj.optString("Username"));
                        mTokenPreferenceEditor.putString("password", obj.optString("Password"));
                        Utility.getInstance().setProfileStatus(this, 3);
                        // commit writes synchronously, so the values are stored before the token
                        // request below goes out.
                        mTokenPreferenceEditor.commit();

                        // The accessToken branch reads this flag to choose MasterUserHomeActivity.
                        Utility.getInstance().setIsMasterUser(this, obj.optBoolean("MasterUser"));
                        // Both branches end by sending the accessToken request with the
                        // verification parameters; its reply, not this one, triggers navigation.
                        VConnectivity.getInstance().postVolleyDataStringObject(OtpVerification.this, "", "accessToken", objParameter, this, 401);
                    }
                    else
                    {
                        SharedPreferences.Editor mTokenPreferenceEditor = getSharedPreferences("TokenData", MODE_PRIVATE).edit();
                        SharedPreferences.Editor mLoginPreferenceEditor = getSharedPreferences("LoginData", MODE_PRIVATE).edit();
                        mTokenPreferenceEditor.putString("username", obj.optString("Username"));
                        mTokenPreferenceEditor.putString("password", obj.optString("Password"));
                        mLoginPreferenceEditor.putString("userid", obj.optString("USERID"));
                        mLoginPreferenceEditor.putString("slno", obj.optString("SlNo"));
                        // CinNo is filled from SlNo, the same value as slno, while CIN gets its
                        // own field.
                        mLoginPreferenceEditor.putString("CinNo", obj.optString("SlNo"));
                        mLoginPreferenceEditor.putInt("usercat", obj.optInt("Usercat"));
                        mLoginPreferenceEditor.putBoolean("IsMasterUser", obj.optBoolean("MasterUser"));
                        mLoginPreferenceEditor.putBoolean("ISAssistant", obj.optBoolean("ISAssistant"));
                        mLoginPreferenceEditor.putString("CIN", obj.optString("CIN"));
                        mTokenPreferenceEditor.commit();
                        mLoginPreferenceEditor.commit();
                        // Kept in the field as well as in Utility because the accessToken branch
                        // reads the field.
                        profileStatus = obj.optInt("ProfileStatus");
                        Utility.getInstance().setProfileStatus(this, profileStatus);

                        Log.d("TAG", "usercat: "+Utility.getInstance().getUsercat(this) + "\n" + obj.optInt("Usercat"));
                        VConnectivity.getInstance().postVolleyDataStringObject(OtpVerification.this, "", "accessToken", objParameter, this, 401);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // On failure the ErrorMsg of the first Errors entry is shown; the new JSONArray is
                // replaced at once by the reply's array.
                JSONArray arrError = new JSONArray();
                arrError = data.optJSONArray("Errors");
                JSONObject objError = arrError.optJSONObject(0);
                Toast.makeText(this, objError.optString("ErrorMsg"), Toast.LENGTH_LONG).show();
            }
        }
        else if (callBackName.equalsIgnoreCase("accessToken")) {
            Log.d(" ", " volleyResponse : accessToken received");
            Intent intent;
            // Master users go straight to their home screen whatever the profile status.
            if (Utility.getInstance().getIsMasterUser(this)) {
                intent = new Intent(OtpVerification.this, MasterUserHomeActivity.class);
                startActivity(intent);
                finish();
            } else {
                // Categories 1 and 10 always open HomeActivity. Other categories go home only with
                // profile status 3 and otherwise go to LoginProfileActivity with the status passed
                // along; for example, category 11 with status 1 opens the profile screen.
                if (!UserCat.equalsIgnoreCase("1") && !UserCat.equalsIgnoreCase("10")) {
                    if (profileStatus == 3)
                        intent = new Intent(OtpVerification.this, HomeActivity.class);
                    else {
                        intent = new Intent(OtpVerification.this, LoginProfileActivity.class);
                        intent.putExtra("profileStatus", profileStatus);
                    }
                } else {
                    intent = new Intent(OtpVerification.this, HomeActivity.class);
                }
                startActivity(intent);
                finish();
            }
        } else if (callBackName.equalsIgnoreCase("getOtp")) {
            if (data.optString("StatusCode").equalsIgnoreCase("200")) {
                // A successful resend clears the typed OTP and increments the counter, so the next
                // resend sends 3, then 4, and so on.
                otpView_OTP.setText("");
                resend = resend + 1;
                Toast.makeText(OtpVerification.this, "OTP Sent Successfully", Toast.LENGTH_LONG).show();
            } else {
                JSONArray arrError = new JSONArray();
                arrError = data.optJSONArray("Errors");
                JSONObject objError = arrError.optJSONObject(0);
                Toast.makeText(OtpVerification.this, objError.optString("ErrorMsg"), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Network errors get no handling here: no toast is shown and the screen stays as it was.
     */
    @Override
    public void errorResponse(String str, String volleyError) {

    }
}
