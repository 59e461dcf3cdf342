/*
 * Collects a contact name, mobile number and birth date in a dialog and posts them as an
 * additional number for the current user. The birth date comes from a date picker capped at 18
 * years before today and is kept in a year-month-day form for the request and day/month/year for
 * display. Save checks name, mobile number and date in that order; on a 200 reply it calls the
 * callback supplied by the opener to refresh its list and closes the dialog.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogAdditionalNumber extends Dialog implements View.OnClickListener, VolleyResponse {
    private Context mContext;
    private EditText et_Name, et_Designation, et_MobileNo;
    private RelativeLayout rl_DOB;
    private TextView tv_DOB;
    private Button btn_Save, btn_Cancel;

    /**
     * Hold today's date, used only as the picker's initial date.
     */
    private int mYear, mMonth, mDay;
    /**
     * Stays empty until a date is picked, and save refuses while it is empty.
     */
    private String strDOB = "";

    private String urlAddNumber = "dhanbarse/v1.0/user/profile/insertupdateadditionalnumber";
    /**
     * Supplied by the opener; RefreshList is called after a successful save.
     */
    private final AdditionalMobileNoActivity.interfaceAdditionalNo interfaceAdditionalNo;

    public DialogAdditionalNumber(Context mContext, AdditionalMobileNoActivity.interfaceAdditionalNo interfaceAdditionalNo) {
        super(mContext);
        this.mContext = mContext;
        this.interfaceAdditionalNo = interfaceAdditionalNo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_add_additional_number);

        // Full width, with height wrapping the content.
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setGravity(Gravity.CENTER);
        this.getWindow().setTitle("");

        et_Name = (EditText) findViewById(R.id.et_Additional_Number_Name);
        et_Designation = (EditText) findViewById(R.id.et_Additional_Number_Designation);
        et_MobileNo = (EditText) findViewById(R.id.et_Additional_Number_MobileNo);
        rl_DOB = (RelativeLayout) findViewById(R.id.rl_Additional_Number_DOB);
        tv_DOB = (TextView) findViewById(R.id.tv_Additional_Number_DOB);
        btn_Save = (Button) findViewById(R.id.btn_Additional_Number_Save);
        btn_Cancel = (Button) findViewById(R.id.btn_Additional_Number_Cancel);

        rl_DOB.setOnClickListener(this);
        btn_Save.setOnClickListener(this);
        btn_Cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == btn_Cancel) {
            this.dismiss();
        } else if (view == rl_DOB) {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // monthOfYear is zero-based, hence the +1, and no zero padding is added: 5
                    // March 2000 gives strDOB "2000-3-5" and shows "5/3/2000".
                    strDOB = String.valueOf(year) + "-" + String.valueOf(monthOfYear + 1) + "-" + String.valueOf(dayOfMonth);
                    tv_DOB.setText(String.valueOf(dayOfMonth) + "/" + String.valueOf(monthOfYear + 1) + "/" + String.valueOf(year));
                }
            }, mYear, mMonth, mDay);

            // Only allow birth dates at least 18 years ago
            Calendar calendar = Calendar.getInstance();
            // Dates later than today minus 18 years cannot be picked, e.g. on a 2024 day the
            // latest allowed is that day in 2006.
            calendar.add(Calendar.YEAR, -18);

            datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            datePickerDialog.show();

        } else if (view == btn_Save) {
            // Checks are for emptiness only and untrimmed, so a field holding only spaces passes.
            if (et_Name.getText().toString().isEmpty()) {
                Toast.makeText(mContext, "Please enter Name", Toast.LENGTH_LONG).show();
            } else if (et_MobileNo.getText().toString().isEmpty()) {
                Toast.makeText(mContext, "Please enter Mobile No", Toast.LENGTH_LONG).show();
            } else if (strDOB.isEmpty()) {
                Toast.makeText(mContext, "Please select Date of birth", Toast.LENGTH_LONG).show();
            } else {
                apiAddNumber();
            }
        }
    }

    /**
     * Sends the entered fields plus the user's identity; the reply is routed by the action name
     * "add_Counter_Boy".
     */
    private void apiAddNumber() {
        JSONObject jObj = new JSONObject();

        try {
            jObj.put("UserName", et_Name.getText().toString());
            jObj.put("AssMobileNo", et_MobileNo.getText().toString());
            jObj.put("DateOfBirth", strDOB);
            jObj.put("DeviceId", Utility.getInstance().getDeviceId(getContext()));
            jObj.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jObj.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jObj.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jObj.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlAddNumber, "add_Counter_Boy", jObj, this);
    }

    @Override
    public void volleyResponse(JSONObject jObjResponse, String strActionName) {
        if (strActionName.equalsIgnoreCase("add_Counter_Boy")) {
            // 200 is success, 500 and other codes show the first "ErrorMsg" from "Errors".
            if (jObjResponse.optInt("StatusCode") == 200) {
                Toast.makeText(mContext, "Additional Number Added Successfully", Toast.LENGTH_LONG).show();
                interfaceAdditionalNo.RefreshList();
                this.dismiss();
            } else if (jObjResponse.optInt("StatusCode") == 500) {
                JSONArray arrErrorMsg = jObjResponse.optJSONArray("Errors");
                JSONObject jObjError = new JSONObject();
                try {
                    // A missing array leaves jObjError empty; an empty array makes getJSONObject
                    // throw, which is caught. Either way the toast below shows an empty message.
                    if (arrErrorMsg != null) jObjError = arrErrorMsg.getJSONObject(0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Toast.makeText(mContext, jObjError.optString("ErrorMsg"), Toast.LENGTH_LONG).show();
            } else {
                JSONArray arrErrors = new JSONArray();
                arrErrors = jObjResponse.optJSONArray("Errors");
                // Any missing level of the error structure falls back to an empty message.
                Toast.makeText(getContext(), arrErrors != null && arrErrors.optJSONObject(0) != null ? arrErrors.optJSONObject(0).optString("ErrorMsg") : "", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void errorResponse(String strErrorResponse, String strActionName) {

    }
}
