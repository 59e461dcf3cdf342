/*
 * Collects a mobile number, or a CIN number for user category 1, and asks the server to send an
 * OTP. onCreate reads the UserCat extra and sets the header, icon and category label from it.
 * onClick validates the input and the privacy checkbox, confirms the category in a dialog, and
 * calls apiGetOtp only on Yes. The reply returns through volleyResponse under the service code
 * getOtp, which opens OtpVerification on success or shows the server's first error message. The
 * back button, btnBack and the dialog's No button all lead to UserCatSelectionActivity.
 */
package com.brabenia.gmelectrical.Login;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.gmelectrical.Common.TermsAndPrivacyActivity;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse
{
    private Button btnGetOtp, btnBack;
    private ImageView imv_Login_User_Type;
    private EditText et_Login_Mobile_No;
    private TextView tv_Login_User_Type, tv_Login_Input_Header, tv_Login_Privacy, tv_Login_Terms;
    /**
     * UserCat is the category code passed in by the caller and sent to the server. strCategory is
     * the display name set in onCreate and shown in the confirmation dialog; it stays empty for
     * codes other than 1, 8, 9, 10 and 11.
     */
    private String UserCat = "", strCategory = "";
    /**
     * Relative endpoint path handed to VConnectivity when requesting an OTP.
     */
    private String apiGetOtp = "dhanbarse/v1.0/account/otp/send";
    private Bundle bundle;
    private CheckBox checkBox_Privacy;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        try
        {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_login);

            btnGetOtp = (Button) findViewById(R.id.btn_Login_GetOtp);
            btnBack = (Button) findViewById(R.id.btn_Login_Back);
            checkBox_Privacy = (CheckBox) findViewById(R.id.checkBox_Privacy);
            imv_Login_User_Type = (ImageView) findViewById(R.id.imv_Login_User_Type);
            et_Login_Mobile_No = (EditText) findViewById(R.id.et_Login_Mobile_No);
            tv_Login_Input_Header = (TextView) findViewById(R.id.tv_Login_Input_Header);
            tv_Login_User_Type = (TextView) findViewById(R.id.tv_Login_User_Type);
            tv_Login_Privacy = (TextView) findViewById(R.id.tv_Login_Privacy);
            tv_Login_Terms = (TextView) findViewById(R.id.tv_Login_Terms);
            btnGetOtp.setOnClickListener(this);
            btnBack.setOnClickListener(this);
            tv_Login_Privacy.setOnClickListener(this);
            tv_Login_Terms.setOnClickListener(this);

            bundle = getIntent().getExtras();
            // The category code arrives as a string extra; the branches below compare it
            // case-insensitively against 1, 8, 9, 10 and 11.
            UserCat = bundle.getString("UserCat");

            // Only category 1 relabels the input field as a CIN number; the other categories keep
            // the layout's own header and hint.
            if (UserCat.equalsIgnoreCase("1"))
            {
                tv_Login_Input_Header.setText("CIN Number");
                et_Login_Mobile_No.setHint("CIN Number");
                imv_Login_User_Type.setImageDrawable(getResources().getDrawable(R.drawable.icon_dealer));
                tv_Login_User_Type.setText("Daring Dealer");
                strCategory = "Dealer";
            } else if (UserCat.equalsIgnoreCase("8"))
            {
                imv_Login_User_Type.setImageDrawable(getResources().getDrawable(R.drawable.icon_retailer));
                tv_Login_User_Type.setText("Respected Retailer");
                strCategory = "Retailer";
            } else if (UserCat.equalsIgnoreCase("9"))
            {
                imv_Login_User_Type.setImageDrawable(getResources().getDrawable(R.drawable.icon_counter_boy));
                tv_Login_User_Type.setText("Classic Counter Boy");
                strCategory = "Counter Boy";
            } else if (UserCat.equalsIgnoreCase("10"))
            {
                imv_Login_User_Type.setImageDrawable(getResources().getDrawable(R.drawable.icon_sales_executive));
                tv_Login_User_Type.setText("Respected Sales Executive");
                strCategory = "Sales Executive";
            } else if (UserCat.equalsIgnoreCase("11"))
            {
                imv_Login_User_Type.setImageDrawable(getResources().getDrawable(R.drawable.icon_electrician));
                tv_Login_User_Type.setText("Proud Electrician");
                strCategory = "Electrician";
            }
        } catch (Exception ex)
        {
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this activity, and the selection screen is then started
        // explicitly, so the user lands on category selection as a new screen.
        super.onBackPressed();
        Intent intent = new Intent(LoginActivity.this,UserCatSelectionActivity.class);
        startActivity(intent);
    }

    /**
     * Builds the request body from the typed number, the device id from Utility, the category
     * code, and fixed values OrganizationId 1 and ReSend 0, then posts it without headers. A
     * JSONException while building is only printed, so the request is still sent with whatever
     * fields were set.
     */
    @SuppressLint("HardwareIds")
    private void apiGetOtp()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("MobileNo", et_Login_Mobile_No.getText().toString());
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(LoginActivity.this));
            jsonObject.put("UserCat", UserCat);
            jsonObject.put("OrganizationId", "1");
            jsonObject.put("ReSend", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The service code getOtp tags the request so volleyResponse can recognise this reply;
        // this activity is both the caller and the callback.
        VConnectivity.getInstance().postVolleyDataJsonObjectWithoutHeader(LoginActivity.this, apiGetOtp, "getOtp", jsonObject, this);
    }

    @Override
    public void onClick(View v)
    {
        if (v == btnGetOtp)
        {
            // The length rule depends on category: category 1 needs at least 6 characters for a
            // CIN, and every other category needs at least 10 for a mobile number. For example,
            // category 8 with 98765 (5 characters) shows the mobile-number toast.
            if (!UserCat.equalsIgnoreCase("1") && et_Login_Mobile_No.getText().toString().length() < 10) {
                Toast.makeText(LoginActivity.this, "Please enter valid mobile number", Toast.LENGTH_LONG).show();
            }
            else if(UserCat.equalsIgnoreCase("1") && et_Login_Mobile_No.getText().toString().length() < 6)
            {
                Toast.makeText(LoginActivity.this, "Please enter valid CIN number", Toast.LENGTH_LONG).show();
            }
            else if (!checkBox_Privacy.isChecked())
            {
                Toast.makeText(LoginActivity.this, "Please accept Privacy Policy", Toast.LENGTH_LONG).show();
            } else
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Are you sure you want to proceed as "+strCategory+"?");
                // The dialog is not cancelable, so it closes only through Yes, which sends the OTP
                // request, or No, which returns to category selection and closes this screen.
                builder.setCancelable(false);
                builder.setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                apiGetOtp();
                            }
                        });
                builder.setNegativeButton(
                        "No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(LoginActivity.this,UserCatSelectionActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        });
                AlertDialog alert11 = builder.create();
                alert11.show();
            }
        } else if (v == btnBack)
        {
            startActivity(new Intent(LoginActivity.this, UserCatSelectionActivity.class));
            finish();
        } else if (v == tv_Login_Privacy || v == tv_Login_Terms )
        {
            // Both the privacy and the terms links open the same screen with CalledFrom set to
            // privacy.
            Intent intent = new Intent(LoginActivity.this, TermsAndPrivacyActivity.class);
            intent.putExtra("CalledFrom", "privacy");
            startActivity(intent);
        }
    }

    @Override
    public void volleyResponse(JSONObject response, String serviceCode)
    {
        if (serviceCode.equalsIgnoreCase("getOtp"))
        {
            // Success means StatusCode equals the string 200; the first element of the Data array
            // then supplies the Mobile value and the MasterUser flag passed on to verification.
            if (response.optString("StatusCode").equalsIgnoreCase("200"))
            {
                Intent intent = new Intent(LoginActivity.this, OtpVerification.class);
                JSONArray JsonArrMobileNo = response.optJSONArray("Data");
                // The typed value, which is a CIN for category 1, is passed separately from
                // OtpMobNo, the Mobile value returned by the server.
                intent.putExtra("MobileNumber", et_Login_Mobile_No.getText().toString());
                intent.putExtra("OtpMobNo", JsonArrMobileNo.optJSONObject(0).optString("Mobile"));
                intent.putExtra("isMasterUser", JsonArrMobileNo.optJSONObject(0).optBoolean("MasterUser"));
                intent.putExtra("UserCat", UserCat);
                startActivity(intent);
                // finish() removes the login screen, so Back from verification does not reopen it.
                finish();
            } else
            {
                // Any other status shows the ErrorMsg of the first entry in the Errors array as a
                // long toast.
                JSONArray JsonArrErrors = response.optJSONArray("Errors");
                JSONObject JsonObjErrors = JsonArrErrors.optJSONObject(0);
                Toast.makeText(LoginActivity.this, JsonObjErrors.optString("ErrorMsg"), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void errorResponse(String errorBody, String serviceCode) {
        Log.d("", "volleyResponse: "+ errorBody);
    }
}
