/*
 * Dialog that confirms a hand-delivered mall order with an OTP. The caller passes the customer,
 * the customer's mobile number, the expected OTP, the product name and the order item. Verify
 * checks the typed code against that OTP locally and, if it matches, submits the order with the
 * code to the server. Resend asks the server for a new OTP and replaces the stored one with the
 * value in the reply. A successful submit swaps the OTP panel for a success panel, and Done sets
 * isOTPSuccess and closes the dialog.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogHandDeliveryOTP extends Dialog implements
        VolleyResponse, View.OnClickListener {

    private LinearLayout ll_Dialog_Hand_Delivery_Otp, ll_Dialog_Hand_Delivery_Success;
    private Button btn_Dialog_Hand_Delivery_Verify, btn_Dialog_Hand_Delivery_Done;
    private TextView tv_Dialog_Hand_Delivery_Success, tv_Dialog_Hand_Delivery_Resend;
    private EditText et_Dialog_Hand_Delivery_Otp;

    private String strCustId;
    private String strNumber;
    private String strOtp;
    private String strPronductNm;
    private String strItemId;
    /**
     * Starts at 1 in onCreate and goes up by one after each successful resend; the request itself
     * always sends ReSend as "1".
     */
    private int resendCount;

    /**
     * Public flag the caller can read after the dialog closes; it becomes true only when Done is
     * pressed.
     */
    public Boolean isOTPSuccess;

    private String urlSendOtp = "dhanbarse/v1.0/mall/sendotp";
    private String urlSubmitOrder = "dhanbarse/v1.0/mall/submithanddeliverorder";

    public DialogHandDeliveryOTP(Context context, String strCustId, String strCustmobNo, String strOTP, String strProductNm, String strItemId) {
        super(context);
        this.strCustId = strCustId;
        this.strNumber = strCustmobNo;
        this.strOtp = strOTP;
        this.strPronductNm = strProductNm;
        this.strItemId = strItemId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(2);
        this.requestWindowFeature(1);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.custom_dialog_hand_delivery_otp);
        this.getWindow().setLayout(-1, -2);
        this.getWindow().setGravity(17);
        this.getWindow().setTitle("");

        // Set when the views are created, so isOTPSuccess stays false until Done is pressed.
        resendCount = 1;
        isOTPSuccess = false;

        ll_Dialog_Hand_Delivery_Otp = (LinearLayout) findViewById(R.id.ll_Dialog_Hand_Delivery_Otp);
        ll_Dialog_Hand_Delivery_Success = (LinearLayout) findViewById(R.id.ll_Dialog_Hand_Delivery_Success);

        btn_Dialog_Hand_Delivery_Verify = (Button) findViewById(R.id.btn_Dialog_Hand_Delivery_Verify);
        btn_Dialog_Hand_Delivery_Done = (Button) findViewById(R.id.btn_Dialog_Hand_Delivery_Done);

        tv_Dialog_Hand_Delivery_Success = (TextView) findViewById(R.id.tv_Dialog_Hand_Delivery_Success);
        tv_Dialog_Hand_Delivery_Resend = (TextView) findViewById(R.id.tv_Dialog_Hand_Delivery_Resend);

        et_Dialog_Hand_Delivery_Otp = (EditText) findViewById(R.id.et_Dialog_Hand_Delivery_Otp);

        // The dialog opens on the OTP entry panel, and the success panel stays hidden until the
        // server accepts the order.
        ll_Dialog_Hand_Delivery_Otp.setVisibility(View.VISIBLE);
        ll_Dialog_Hand_Delivery_Success.setVisibility(View.GONE);

        btn_Dialog_Hand_Delivery_Verify.setOnClickListener(this);
        btn_Dialog_Hand_Delivery_Done.setOnClickListener(this);
        tv_Dialog_Hand_Delivery_Resend.setOnClickListener(this);

    }

    /**
     * Requests a fresh OTP for the customer; the reply comes back under the tag "Send Otp".
     */
    private void apiSendOtp() {

        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("CustomerID", strCustId);

            jsonObject.put("ReSend", "1");
            jsonObject.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jsonObject.put("Deviceid", Utility.getInstance().getDeviceId(getContext()));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jsonObject.put("OrganizationId", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlSendOtp, "Send Otp", jsonObject, this);
    }

    /**
     * Sends the order item with the OTP as typed rather than the stored strOtp. The tag "verify
     * Otp" is matched case-insensitively against "Verify Otp" in volleyResponse.
     */
    private void apiSubmitOrder() {

        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("CustomerID", strCustId);
            jsonObject.put("OrderItemID", strItemId);
            jsonObject.put("OTP", et_Dialog_Hand_Delivery_Otp.getText().toString());
            jsonObject.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jsonObject.put("Deviceid", Utility.getInstance().getDeviceId(getContext()));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jsonObject.put("OrganizationId", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlSubmitOrder, "verify Otp", jsonObject, this);
    }


    @Override
    public void volleyResponse(JSONObject response, String strTag) {

        if (strTag.equalsIgnoreCase("Send Otp")) {

            if (response.optInt("StatusCode") == 200) {

                JSONObject dataObject = response.optJSONArray("Data").optJSONObject(0);

                /* update resend count here */
                resendCount += 1;

                /* pick otp from server side response */
                strNumber = dataObject.optString("CustomerMobileNo");
                // The reply replaces both the mobile number and the OTP, so a later Verify
                // compares against the newest code instead of the one passed to the constructor.
                strOtp = dataObject.optString("OTP");

            } else if (response.optInt("StatusCode") == 204) {

                JSONArray jrrErrors = new JSONArray();
                jrrErrors = response.optJSONArray("Errors");
                JSONObject joErrors = jrrErrors.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(getContext(), joErrors.optString("ErrorMsg"));

            } else {

                JSONArray jrrErrors = new JSONArray();
                jrrErrors = response.optJSONArray("Errors");
                JSONObject joErrors = jrrErrors.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(getContext(), joErrors.optString("ErrorMsg"));

            }

        }
        // A separate if rather than else-if; the two tags differ, so at most one branch runs for
        // any reply.
        if (strTag.equalsIgnoreCase("Verify Otp")) {

            // On success, builds the message from the product name (for example "Hand Delivery Of
            // Fan is successful") and switches panels; isOTPSuccess is not set until Done is
            // pressed.
            if (response.optInt("StatusCode") == 200) {

                String strText = "Hand Delivery Of " + strPronductNm + " is successful";
                tv_Dialog_Hand_Delivery_Success.setText(strText);
                ll_Dialog_Hand_Delivery_Otp.setVisibility(View.GONE);
                ll_Dialog_Hand_Delivery_Success.setVisibility(View.VISIBLE);

            } else if (response.optInt("StatusCode") == 204) {

                JSONArray jrrErrors = new JSONArray();
                jrrErrors = response.optJSONArray("Errors");
                JSONObject joErrors = jrrErrors.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(getContext(), joErrors.optString("ErrorMsg"));

            } else {

                JSONArray jrrErrors = new JSONArray();
                jrrErrors = response.optJSONArray("Errors");
                JSONObject joErrors = jrrErrors.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(getContext(), joErrors.optString("ErrorMsg"));

            }

        }
    }

    /**
     * Transport errors are dropped without a message; the user can press Verify or Resend again.
     */
    @Override
    public void errorResponse(String strTag, String errorMessage) {

    }

    /**
     * The clicked view is identified by reference equality against the stored fields.
     */
    @Override
    public void onClick(View v) {
        if (v == btn_Dialog_Hand_Delivery_Done) {

            isOTPSuccess = true;
            dismiss();

        } else if (v == tv_Dialog_Hand_Delivery_Resend) {

            apiSendOtp();

        } else if (v == btn_Dialog_Hand_Delivery_Verify) {

            // Input shorter than four characters is rejected before any comparison; longer input
            // passes this check but must then equal strOtp, ignoring case. For example, "123" gets
            // the 4 digit alert, "1234" with strOtp "1234" submits, and "12345" reports OTP Not
            // Matched.
            if (et_Dialog_Hand_Delivery_Otp.getText().toString().length() < 4) {
                Utility.getInstance().ShowAlertDialog(getContext(), "Please Enter Valid 4 Digit OTP");
            } else {

                if (et_Dialog_Hand_Delivery_Otp.getText().toString().equalsIgnoreCase(strOtp)) {
                    apiSubmitOrder();
                } else {
                    Utility.getInstance().ShowAlertDialog(getContext(), "OTP Not Matched");
                }
            }

        }
    }
}
