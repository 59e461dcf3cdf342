/*
 * Builds one row per accepted label from the scanList extra, and sends the QrCodeList extra to the
 * server for the customer typed in. A Submit press first checks for a name and a 10-character
 * mobile. It then goes either straight to apiRegisterScans(false) or to apiSendOtp. volleyResponse
 * tells the replies apart by the tag each request was sent with. An OTP reply opens the dialog,
 * and only its dismissal with isOtpVerified set calls apiRegisterScans(true). A successful
 * registration closes the screen once its message is acknowledged.
 */
package com.brabenia.gmelectrical.Common;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the labels accepted by CounterboyScanActivity and registers them to a customer. When the
 * last accepted scan asked for it (IsShowOTPButton), the customer's mobile is confirmed first with
 * an OTP in DialogCounterBoyScanOtp.
 */
public class CounterBoyScanDetailsActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener {

    /**
     * Both requests start with the same five fields from putCommonData. The tags "sendotp" and
     * "registerScans" passed with them are what volleyResponse matches, ignoring case.
     */
    private final String urlSendOtp = "cashback/v1.0/crm/sendotp";
    private final String urlRegisterScans = "cashback/v1.0/crm/scan/register";

    private LinearLayout ll_CounterBoy_Scan_Details_Container;
    private EditText et_CounterBoy_Scan_Details_Cust_Name, et_CounterBoy_Scan_Details_Cust_Mobile;
    private Button btn_CounterBoy_Scan_Details_Submit;

    /**
     * arrScans only fills the rows on screen; the QRCodes sent in apiRegisterScans come from
     * arrQrCodes.
     */
    private JSONArray arrScans;
    private ArrayList<String> arrQrCodes;
    /**
     * Decides both the button label and which request a valid Submit press makes; it is false when
     * the extra is missing.
     */
    private boolean IsShowOTPButton = false;
    /**
     * Kept in a field so the dismiss listener can read isOtpVerified from the dialog it was set
     * on.
     */
    private DialogCounterBoyScanOtp dialogCounterBoyScanOtp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counter_boy_scan_details);
        try {
            TextView tv_Header = findViewById(R.id.tv_Common_Header_Black);
            RelativeLayout rl_onBackClick = findViewById(R.id.rl_Header_Back);
            tv_Header.setText("Scan Details");
            rl_onBackClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            ll_CounterBoy_Scan_Details_Container = findViewById(R.id.ll_CounterBoy_Scan_Details_Container);
            et_CounterBoy_Scan_Details_Cust_Name = findViewById(R.id.et_CounterBoy_Scan_Details_Cust_Name);
            et_CounterBoy_Scan_Details_Cust_Mobile = findViewById(R.id.et_CounterBoy_Scan_Details_Cust_Mobile);
            btn_CounterBoy_Scan_Details_Submit = findViewById(R.id.btn_CounterBoy_Scan_Details_Submit);
            btn_CounterBoy_Scan_Details_Submit.setOnClickListener(this);

            Bundle bundle = getIntent().getExtras();
            // A missing scanList gives "[]", so no rows are drawn. Text that is not a JSON array
            // throws, and the catch at the end skips the rest of this setup.
            arrScans = new JSONArray(bundle.getString("scanList", "[]"));
            arrQrCodes = (ArrayList<String>) bundle.getSerializable("QrCodeList");
            IsShowOTPButton = bundle.getBoolean("IsShowOTPButton", false);

            btn_CounterBoy_Scan_Details_Submit.setText(IsShowOTPButton ? "Send OTP" : "Submit");

            // One row per accepted label, in scan order.
            for (int i = 0; i < arrScans.length(); i++) {
                JSONObject objScan = arrScans.optJSONObject(i);
                // Inflated with the container as parent but not attached, so the row gets the
                // container's layout parameters and is added once, below.
                View row = LayoutInflater.from(this).inflate(R.layout.counter_boy_scan_details_row, ll_CounterBoy_Scan_Details_Container, false);
                ((TextView) row.findViewById(R.id.tv_CounterBoy_Scan_Details_Row_Serial)).setText(objScan.optString("BarcodeSlno"));
                ((TextView) row.findViewById(R.id.tv_CounterBoy_Scan_Details_Row_Item)).setText(objScan.optString("ItemName"));
                ll_CounterBoy_Scan_Details_Container.addView(row);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the submit button registers this listener.
        if (v == btn_CounterBoy_Scan_Details_Submit) {
            if (et_CounterBoy_Scan_Details_Cust_Name.getText().toString().trim().isEmpty()) {
                Utility.getInstance().ShowAlertDialog(this, "Please enter Customer Name");
            } else if (et_CounterBoy_Scan_Details_Cust_Mobile.getText().toString().trim().length() != 10) {
                Utility.getInstance().ShowAlertDialog(this, "Please enter valid Customer Mobile No");
            } else if (IsShowOTPButton) {
                apiSendOtp();
            } else {
                apiRegisterScans(false);
            }
        }
    }

    /**
     * OrganizationId is fixed at 1. UserId is 0 when the stored slno is missing or not a number
     * (see Utility.getSlNo).
     */
    private void putCommonData(JSONObject jsonObject) throws JSONException {
        jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
        jsonObject.put("DeviceId", Utility.getInstance().getDeviceId(this));
        jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
        jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
        jsonObject.put("OrganizationId", 1);
    }

    /**
     * No loader is shown for this request, so nothing covers the screen while it runs, and
     * errorResponse's HideLoader has nothing to close.
     */
    public void apiSendOtp() {
        JSONObject jsonObject = new JSONObject();
        try {
            putCommonData(jsonObject);
            jsonObject.put("ContactNo", et_CounterBoy_Scan_Details_Cust_Mobile.getText().toString().trim());
            jsonObject.put("ReSend", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlSendOtp, "sendotp", jsonObject, this);
    }

    /**
     * isOtpVerified is false from a plain Submit and true only from the OTP dialog's dismissal
     * after a match; it goes to the server as IsOTPVerified.
     */
    public void apiRegisterScans(boolean isOtpVerified) {
        JSONObject jsonObject = new JSONObject();
        try {
            putCommonData(jsonObject);
            jsonObject.put("CustName", et_CounterBoy_Scan_Details_Cust_Name.getText().toString().trim());
            jsonObject.put("ContactNo", et_CounterBoy_Scan_Details_Cust_Mobile.getText().toString().trim());
            jsonObject.put("IsOTPVerified", isOtpVerified);
            jsonObject.put("QRCodes", new JSONArray(arrQrCodes));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loader stays up until volleyResponse or errorResponse hides it.
        Utility.getInstance().ShowLoader(this);
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlRegisterScans, "registerScans", jsonObject, this);
    }

    @Override
    public void volleyResponse(JSONObject result, String tag) {
        try {
            if (tag.equalsIgnoreCase("sendotp")) {
                if (result.optInt("StatusCode") == 200) {
                    // The OTP is taken from the first entry of Data and given to the dialog,
                    // together with the mobile number as trimmed now, to compare with what the
                    // customer types.
                    String strOtp = result.optJSONArray("Data").optJSONObject(0).optString("OTP");
                    dialogCounterBoyScanOtp = new DialogCounterBoyScanOtp(this, strOtp, et_CounterBoy_Scan_Details_Cust_Mobile.getText().toString().trim());
                    // The dialog closes itself once the typed OTP matches; only then are the
                    // labels registered.
                    dialogCounterBoyScanOtp.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // A dismissal without a match registers nothing. The screen stays
                            // open, and Send OTP can be pressed again, which builds a new dialog.
                            if (dialogCounterBoyScanOtp.isOtpVerified) {
                                apiRegisterScans(true);
                            }
                        }
                    });
                    dialogCounterBoyScanOtp.show();
                } else {
                    // The first entry of Errors carries the server's message.
                    Utility.getInstance().ShowAlertDialog(this, result.optJSONArray("Errors").optJSONObject(0).optString("ErrorMsg"));
                }
            } else if (tag.equalsIgnoreCase("registerScans")) {
                // Hidden before the result alert, whatever the status code.
                Utility.getInstance().HideLoader();
                if (result.optInt("StatusCode") == 200) {
                    // ShowAlertDialogWithClick makes the alert non-cancelable, so finish runs only
                    // from its OK button.
                    Utility.getInstance().ShowAlertDialogWithClick(this, result.optJSONArray("Data").optJSONObject(0).optString("StatusMessage"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                } else {
                    Utility.getInstance().ShowAlertDialog(this, result.optJSONArray("Errors").optJSONObject(0).optString("ErrorMsg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(String error, String tag) {
        // No message is shown. The typed name and mobile stay, so Submit can be pressed again.
        Utility.getInstance().HideLoader();
    }
}
