/*
 * Collects a counter boy's name and mobile number and asks the server whether that number already
 * exists. If it exists, an OTP is sent and the counter boy is registered only after the typed code
 * matches the one returned; otherwise registration happens at once. Clicks go through onClick,
 * which starts requests. Every reply comes back through volleyResponse, routed by the service-type
 * tag passed with the request, and that method chains the next call. The entered name and number,
 * the existence flag and the OTP are kept in fields between steps, and after dismissal a caller
 * can read refreshList and getNewCounterBoyData.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.CounterBoyData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;
import com.mukesh.OtpView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogAddCounterBoy extends Dialog implements View.OnClickListener, VolleyResponse {

    Context mContext;
    private Button btnSubmit, btnBack,btnVerify;
    private TextView tv_ResentOtp;
    private EditText etName, etNumber,etReqNo,etOtp;
    private OtpView otpView_OTP;
    private RelativeLayout rl_Add_CounterBoy,rl_Verify_Otp;
    /**
     * Relative endpoint paths handed to VConnectivity; each request also carries a tag that
     * volleyResponse matches to tell the replies apart.
     */
    private String urlAddCounterBoy = "dhanbarse/v1.0/counterboy/add";
    private String urlCheckCounterBoy= "dhanbarse/v1.0/counterboy/check-counterboy-exists";
    private String urlSendOtp = "dhanbarse/v1.0/counterboy/send-otp-to-counterboy";
    /**
     * Both are filled from the send-OTP reply; strOTP is the value the typed code is compared
     * against on Verify.
     */
    private String RequestNo = "";
    private String strOTP = "";
    /**
     * Set to YES or NO by the existence check and sent unchanged to the add endpoint, so the check
     * reply must arrive before apiAddCounterBoy runs.
     */
    private String strIsExists="";
    /**
     * Copies of the inputs taken on Submit; later steps use these because showView clears the text
     * fields.
     */
    private String strUsername = "";
    private String strMobileNumber = "";
    /**
     * Becomes true only after a successful add, and is reset in onCreate so each showing starts
     * false.
     */
    public boolean refreshList = false;



    public DialogAddCounterBoy(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // requestWindowFeature must run before setContentView; an outside tap is also ignored so
        // the flow cannot be closed that way midway.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_add_counter_boy);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setGravity(Gravity.CENTER);

        this.getWindow().setTitle("");

        refreshList = false;


        btnSubmit = (Button) findViewById(R.id.btn_Add_CounterBoy_Submit);
        btnBack = (Button) findViewById(R.id.btn_Add_CounterBoy_Back);
        btnVerify = (Button) findViewById(R.id.btn_Add_CounterBoy_Verify_Otp);
        tv_ResentOtp = (TextView) findViewById(R.id.tv_Add_CounterBoy_ResentOtp);
        etName = (EditText) findViewById(R.id.et_Add_CounterBoy_Name);
        etNumber = (EditText) findViewById(R.id.et_Add_CounterBoy_Phone);
        otpView_OTP =  findViewById(R.id.et_Add_CounterBoy_Otp);

        rl_Verify_Otp = (RelativeLayout) findViewById(R.id.rl_Verify_Otp);
        rl_Add_CounterBoy = (RelativeLayout) findViewById(R.id.rl_Add_CounterBoy);

        btnSubmit.setOnClickListener(this);
        tv_ResentOtp.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnVerify.setOnClickListener(this);

        // Starting on the entry screen also creates an empty newCounterBoyData, so the getter
        // returns an object even if nothing was added.
        showView("counterboy");
    }

    /**
     * Switches between the entry layout and the OTP layout. Both branches clear the name, number
     * and OTP fields, so any value needed later must already be copied to fields. Only the entry
     * branch replaces newCounterBoyData.
     */
    public void showView(String screen){
        if(screen.equalsIgnoreCase("counterboy")){
            rl_Add_CounterBoy.setVisibility(View.VISIBLE);
            rl_Verify_Otp.setVisibility(View.GONE);
            etName.setText("");
            etNumber.setText("");
            otpView_OTP.setText("");
            newCounterBoyData = new CounterBoyData();

        }else if(screen.equalsIgnoreCase("otp")){
            rl_Add_CounterBoy.setVisibility(View.GONE);
            rl_Verify_Otp.setVisibility(View.VISIBLE);
            etName.setText("");
            etNumber.setText("");
            otpView_OTP.setText("");
        }
    }


    @Override
    public void onClick(View v) {
        if (v == btnSubmit) {
            if (etName.getText().toString().isEmpty()){
                Utility.getInstance().ShowAlertDialog(mContext, "Please enter valid Name");
            }else if (etNumber.getText().toString().isEmpty() || etNumber.getText().toString().length() < 10){
                Utility.getInstance().ShowAlertDialog(mContext, "Please enter valid Mobile Number");
            }else{
                strUsername = etName.getText().toString();
                strMobileNumber = etNumber.getText().toString();
                // The check reply, not this method, decides whether an OTP is sent or the add runs
                // directly.
                apiCheckCounterBoy();
            }
        }else if (v == btnBack) {
            dismiss();
        }else if (v == tv_ResentOtp) {
            // Resends to the stored number, and the reply overwrites strOTP with the new code.
            apiSendOtpCounterBoy();
        }else if (v == btnVerify) {
            // Example with strOTP 4821: entering 482 fails the length test, 4812 gets Invalid OTP,
            // and 4821 goes on to the add request.
            if (otpView_OTP.getText().toString().length() < 4) {
                Utility.getInstance().ShowAlertDialog(mContext, "Please enter valid OTP");

            }else if(!otpView_OTP.getText().toString().equalsIgnoreCase(strOTP)){
                Utility.getInstance().ShowAlertDialog(mContext, "Invalid OTP");
            }else {
                apiAddCounterBoy();
            }
        }
    }


    private void apiAddCounterBoy() {
        JSONObject jsonReq = new JSONObject();
        try {
            jsonReq.put("UserName", strUsername);
            jsonReq.put("CounterBoyMobileNo", strMobileNumber);
            jsonReq.put("isExists", strIsExists);
            jsonReq.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            jsonReq.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jsonReq.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jsonReq.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jsonReq.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlAddCounterBoy, "add_Counter_Boy", jsonReq, this);
    }

    private void apiCheckCounterBoy() {
        JSONObject jsonReq = new JSONObject();
        try {
            // Reads the field directly; this runs right after Submit copied the same text, so it
            // equals strMobileNumber.
            jsonReq.put("CounterBoyMobileNo", etNumber.getText().toString());
            jsonReq.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            jsonReq.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jsonReq.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jsonReq.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jsonReq.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlCheckCounterBoy, "check_Counter_Boy", jsonReq, this);
    }

    private void apiSendOtpCounterBoy() {
        JSONObject jsonReq = new JSONObject();
        try {
            jsonReq.put("CounterBoyMobileNo", strMobileNumber);
            jsonReq.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            jsonReq.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jsonReq.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jsonReq.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jsonReq.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlSendOtp, "send Otp", jsonReq, this);
    }

    CounterBoyData newCounterBoyData;
    @Override
    public void volleyResponse(JSONObject jsonObject, String serviceType) {
        Log.d("", "volleyResponse: "+serviceType);
        if(serviceType.equalsIgnoreCase("check_Counter_Boy")){
            // Status 200 means the number already exists, so the user must confirm with an OTP.
            // Any other status marks it as new and registers it at once, with no OTP step.
            if(jsonObject.optInt("StatusCode") == 200){
                strIsExists = "YES";
                apiSendOtpCounterBoy();
            }else{
                strIsExists = "NO";
                apiAddCounterBoy();
            }

        }else if (serviceType.equalsIgnoreCase("send Otp")) {

            if (jsonObject.optInt("StatusCode") == 200) {
                JSONArray jsonArray = jsonObject.optJSONArray("Data");
                // Only the first Data entry is read; its OTP becomes the value Verify checks, and
                // the switch to the OTP layout clears the entry fields.
                JSONObject data = jsonArray.optJSONObject(0);
                RequestNo = data.optString("RequestNo");
                strOTP = data.optString("OTP");
                showView("otp");

            }else{
                JSONArray jsonErrorList = new JSONArray();
                JSONArray jsonArray = jsonObject.optJSONArray("Errors");
                JSONObject jsonError = jsonArray.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(getContext(), jsonError.optString("ErrorMsg"));
            }


        }else if(serviceType.equalsIgnoreCase("add_Counter_Boy")){
            if(jsonObject.optInt("StatusCode") == 200){
                // Signals the caller to reload its list, then builds a local record with status
                // Pending and the CounterBoyId from the reply, which getNewCounterBoyData exposes
                // after dismissal.
                refreshList=true;
                JSONArray jsonArray = jsonObject.optJSONArray("Data");
                JSONObject data = jsonArray.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(mContext,data.optString("StatusMessage"));
                newCounterBoyData = new CounterBoyData();
                // the input fields are cleared when the OTP screen is shown, so use the stored values
                newCounterBoyData.setUserName(strUsername);
                newCounterBoyData.setMobileNo(strMobileNumber);
                newCounterBoyData.setSlNo(jsonObject.optJSONArray("Data").optJSONObject(0).optString("CounterBoyId"));
                newCounterBoyData.setBranchApprovalStatus("Pending");
                dismiss();



            }else if(jsonObject.optInt("StatusCode") == 500){

                // For status 500 the first error is read with getJSONObject; if that throws,
                // jsonError stays an empty object and the alert shows no message text.
                JSONArray jsonArray = jsonObject.optJSONArray("Errors");
                JSONObject jsonError = new JSONObject();
                try {
                    jsonError = jsonArray.getJSONObject(0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Utility.getInstance().ShowAlertDialog(mContext, jsonError.optString("ErrorMsg"));
            }else{
                JSONArray jsonErrorList = new JSONArray();
                JSONArray jsonArray = jsonObject.optJSONArray("Errors");
                JSONObject jsonError = jsonArray.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(getContext(), jsonError.optString("ErrorMsg"));
            }
        }
    }

    @Override
    public void errorResponse(String serviceUrl, String message) {
        // Network failures are only logged; the dialog stays on its current screen and shows no
        // alert.
        Log.d("", "volleyResponse: "+serviceUrl);
    }

    /**
     * Returns the record built after a successful add, or the empty one made when the entry screen
     * was shown.
     */
    public CounterBoyData getNewCounterBoyData() {
        return newCounterBoyData;
    }
}
