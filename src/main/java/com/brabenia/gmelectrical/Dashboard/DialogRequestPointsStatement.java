/*
 * Lets the user pick a date range and request a statement, then downloads the file whose URL the
 * server returns. The range comes from either a preset row, which fills strFromDate and strTodate
 * counted back from today, or the custom option, which shows two date pickers. Proceed sends both
 * strings together with CalledFrom as the Type, but only when neither string is empty. calFromDate
 * and calToDate hold the picked dates and limit each other's picker, so the from date cannot go
 * past the to date and the to date cannot go past today. On a 200 reply the URL goes to
 * Utility.downloadFile under a name built from CalledFrom and the current time in milliseconds.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogRequestPointsStatement extends Dialog implements View.OnClickListener, VolleyResponse {

    private RelativeLayout header;

    private Button btn_Proceed;

    private TextView tv_Statement_FromDt;
    private TextView tv_Statement_Todate;

    DatePickerDialog dtPickerFromDate;
    DatePickerDialog dtPickerToDate;

    private RelativeLayout rl_Last_Month;
    private RelativeLayout rl_Last_Three_Months;
    private RelativeLayout rl_Last_Six_Months;
    private RelativeLayout rl_Last_Year;
    private RelativeLayout rl_Select_Duration;

    private RelativeLayout rl_Statement_FromDt;
    private RelativeLayout rl_Statement_ToDate;

    private ImageView imv_Last_Month;
    private ImageView imv_Last_Three_Months;
    private ImageView imv_Last_Six_Months;
    private ImageView imv_Last_Year;
    private ImageView imv_Select_Duration;

    private LinearLayout ll_Select_Duration_Container;

    private Context mContext;
    /**
     * Sent as the statement Type and used as the prefix of the downloaded file's name.
     */
    private String CalledFrom;

    /**
     * The range sent to the server, as year/month/day with a 1-based month and no zero padding,
     * for example year/3/7. An empty string means that end has not been chosen yet.
     */
    String strFromDate = "";
    String strTodate = "";

    /**
     * Only used to open the pickers on today's date before updateDate moves them.
     */
    private int mYear, mMonth, mDay;
    /**
     * Both start at the current moment. Each picked date updates its own calendar, and that
     * calendar then bounds the other picker.
     */
    Calendar calFromDate = Calendar.getInstance();
    Calendar calToDate = Calendar.getInstance();

    private String urlRequestStatement = "dhanbarse/v1.0/points/points/get-points-and-cashback-statement-url";

    public DialogRequestPointsStatement(Context context, String CalledFrom) {
        super(context, R.style.FullScreenDialogStyle);
        this.mContext = context;
        this.CalledFrom = CalledFrom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dims whatever is behind the dialog while it is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Must precede setContentView, because the platform refuses window features once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_request_points_statement);

        // Size, gravity and the transparent background are applied after setContentView so they
        // act on the installed content window.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setTitle("");
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btn_Proceed = (Button)findViewById(R.id.btn_Request_Points_Statement_Proceed);
        tv_Statement_FromDt = (TextView)findViewById(R.id.tv_Statement_FromDt);
        tv_Statement_Todate = (TextView)findViewById(R.id.tv_Statement_Todate);

        rl_Last_Month = (RelativeLayout)findViewById(R.id.rl_Last_Month);
        rl_Last_Three_Months = (RelativeLayout)findViewById(R.id.rl_Last_Three_Months);
        rl_Last_Six_Months = (RelativeLayout)findViewById(R.id.rl_Last_Six_Months);
        rl_Last_Year = (RelativeLayout)findViewById(R.id.rl_Last_Year);
        rl_Select_Duration = (RelativeLayout)findViewById(R.id.rl_Select_Duration);
        rl_Statement_FromDt = (RelativeLayout)findViewById(R.id.rl_Statement_FromDt);
        rl_Statement_ToDate = (RelativeLayout)findViewById(R.id.rl_Statement_ToDate);

        imv_Last_Month = (ImageView)findViewById(R.id.imv_Last_Month);
        imv_Last_Three_Months = (ImageView)findViewById(R.id.imv_Last_Three_Months);
        imv_Last_Six_Months = (ImageView)findViewById(R.id.imv_Last_Six_Months);
        imv_Last_Year = (ImageView)findViewById(R.id.imv_Last_Year);
        imv_Select_Duration = (ImageView)findViewById(R.id.imv_Select_Duration);

        ll_Select_Duration_Container = (LinearLayout)findViewById(R.id.ll_Select_Duration_Container);

        TextView tv_Header = (TextView) findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = (RelativeLayout) findViewById(R.id.rl_Header_Back);

        tv_Header.setText("Request Statement");

        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        rl_Last_Month.setOnClickListener(this);
        rl_Last_Three_Months.setOnClickListener(this);
        rl_Last_Six_Months.setOnClickListener(this);
        rl_Last_Year.setOnClickListener(this);
        rl_Select_Duration.setOnClickListener(this);

        rl_Statement_FromDt.setOnClickListener(this);
        rl_Statement_ToDate.setOnClickListener(this);

        btn_Proceed.setOnClickListener(this);

        final Calendar calendarObj = Calendar.getInstance();
        mYear = calendarObj.get(Calendar.YEAR);
        mMonth = calendarObj.get(Calendar.MONTH);
        mDay = calendarObj.get(Calendar.DAY_OF_MONTH);

        dtPickerFromDate = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                tv_Statement_FromDt.setText(i2 + "/" + (i1 + 1) + "/" + i);
                calFromDate.set(i, i1, i2);
                strFromDate = i + "/" + (i1 + 1)+ "/" + i2;
            }
        }, mYear, mMonth, mDay);

        dtPickerToDate = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                tv_Statement_Todate.setText(i2 + "/" + (i1 + 1) + "/" + i);
                calToDate.set(i, i1, i2);
                strTodate = i + "/" + (i1 + 1)+ "/" + i2;
            }
        }, mYear, mMonth, mDay);
        dtPickerToDate.getDatePicker().setMinDate(calFromDate.getTimeInMillis());
        dtPickerToDate.getDatePicker().setMaxDate(System.currentTimeMillis());
        dtPickerToDate.getDatePicker().updateDate(calToDate.get(Calendar.YEAR), calToDate.get(Calendar.MONTH), calToDate.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Highlights the chosen row: 0 is last month, 1 is three months, 2 is six months, 3 is a year
     * and 4 is the custom range. It clears both range strings first, so the previous choice is
     * never sent and a custom range has to be picked again after it is reselected.
     */
    public void SetViewSelection(int pos) {
        strTodate = "";
        strFromDate = "";
        imv_Last_Month.setImageDrawable(pos == 0 ? getContext().getDrawable(R.drawable.ic_circle_gray_red) : getContext().getDrawable(R.drawable.ic_circle_gray_statement));
        imv_Last_Three_Months.setImageDrawable(pos == 1 ? getContext().getDrawable(R.drawable.ic_circle_gray_red) : getContext().getDrawable(R.drawable.ic_circle_gray_statement));
        imv_Last_Six_Months.setImageDrawable(pos == 2 ? getContext().getDrawable(R.drawable.ic_circle_gray_red) : getContext().getDrawable(R.drawable.ic_circle_gray_statement));
        imv_Last_Year.setImageDrawable(pos == 3 ? getContext().getDrawable(R.drawable.ic_circle_gray_red) : getContext().getDrawable(R.drawable.ic_circle_gray_statement));
        imv_Select_Duration.setImageDrawable(pos == 4 ? getContext().getDrawable(R.drawable.ic_circle_gray_red) : getContext().getDrawable(R.drawable.ic_circle_gray_statement));

        // Position 4 gives the picker container its natural height; any other position sets its
        // height to 0, which hides the pickers.
        if (pos == 4) {
            ll_Select_Duration_Container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            ll_Select_Duration_Container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        }
    }

    @Override
    public void onClick(View view) {
        if (view == rl_Last_Month) {
            SetViewSelection(0);

            Calendar calToday = Calendar.getInstance();
            Calendar calLastMonth = Calendar.getInstance();
            // Calendar.add keeps the day in range, so on the 31st of a month whose previous month
            // has 30 days the from date becomes the 30th.
            calLastMonth.add(Calendar.MONTH, -1);

            // Calendar months are zero-based, which is why 1 is added before the month is written.
            strTodate = calToday.get(Calendar.YEAR) + "/" + (calToday.get(Calendar.MONTH) + 1) + "/" + calToday.get(Calendar.DAY_OF_MONTH);
            strFromDate = calLastMonth.get(Calendar.YEAR) + "/" + (calLastMonth.get(Calendar.MONTH) + 1) + "/" + calLastMonth.get(Calendar.DAY_OF_MONTH);
        } else if (view == rl_Last_Three_Months) {
            SetViewSelection(1);

            Calendar calToday = Calendar.getInstance();
            Calendar calLastMonth = Calendar.getInstance();
            // Same rule as the one-month preset, with the start moved back three months from
            // today.
            calLastMonth.add(Calendar.MONTH, -3);

            strTodate = calToday.get(Calendar.YEAR) + "/" + (calToday.get(Calendar.MONTH) + 1) + "/" + calToday.get(Calendar.DAY_OF_MONTH);
            strFromDate = calLastMonth.get(Calendar.YEAR) + "/" + (calLastMonth.get(Calendar.MONTH) + 1) + "/" + calLastMonth.get(Calendar.DAY_OF_MONTH);
        } else if (view == rl_Last_Six_Months) {
            SetViewSelection(2);
            Calendar calToday = Calendar.getInstance();
            Calendar calLastMonth = Calendar.getInstance();
            // The start is moved back six months, with the end still today.
            calLastMonth.add(Calendar.MONTH, -6);

            strTodate = calToday.get(Calendar.YEAR) + "/" + (calToday.get(Calendar.MONTH) + 1) + "/" + calToday.get(Calendar.DAY_OF_MONTH);
            strFromDate = calLastMonth.get(Calendar.YEAR) + "/" + (calLastMonth.get(Calendar.MONTH) + 1) + "/" + calLastMonth.get(Calendar.DAY_OF_MONTH);
        } else if (view == rl_Last_Year) {
            SetViewSelection(3);
            Calendar calToday = Calendar.getInstance();
            Calendar calLastMonth = Calendar.getInstance();
            // The start is moved back one year; Calendar clamps the 29th of February to the 28th
            // when the earlier year has no leap day.
            calLastMonth.add(Calendar.YEAR, -1);

            strTodate = calToday.get(Calendar.YEAR) + "/" + (calToday.get(Calendar.MONTH) + 1) + "/" + calToday.get(Calendar.DAY_OF_MONTH);
            strFromDate = calLastMonth.get(Calendar.YEAR) + "/" + (calLastMonth.get(Calendar.MONTH) + 1) + "/" + calLastMonth.get(Calendar.DAY_OF_MONTH);
        } else if (view == rl_Select_Duration) {
            // Only opens the picker area. Both strings stay empty until each picker has set a
            // date.
            SetViewSelection(4);
        } else if (view == btn_Proceed) {
            // Both ends are needed. Presets fill both at once, while the custom range needs both
            // pickers to have been used after it was selected.
            if (!strFromDate.isEmpty() && !strTodate.isEmpty()) {
                apiRequestStatement();
            } else {
                Utility.getInstance().ShowAlertDialog(mContext, "Please Select Valid From date Or To Date");
            }
        } else if (view == rl_Statement_FromDt){
            // Disabled while the picker is open so a second tap cannot stack another picker. The
            // dismiss listener turns it back on whether a date was set or the picker was
            // cancelled.
            rl_Statement_FromDt.setClickable(false);
            DatePickerDialog dp;

            final Calendar calendarObj = Calendar.getInstance();
            mYear = calendarObj.get(Calendar.YEAR);
            mMonth = calendarObj.get(Calendar.MONTH);
            mDay = calendarObj.get(Calendar.DAY_OF_MONTH);

            dp = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                    tv_Statement_FromDt.setText(i2 + "/" + (i1 + 1) + "/" + i);
                    // set(year, month, day) changes only the date fields, so the time of day from
                    // when the calendar was created stays the same.
                    calFromDate.set(i, i1, i2);
                    strFromDate = i + "/" + (i1 + 1)+ "/" + i2;
                }
            }, mYear, mMonth, mDay);

            dp.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    rl_Statement_FromDt.setClickable(true);
                }
            });

            // The from date can go no later than the chosen to date, which is the current moment
            // until a to date is picked.
            dp.getDatePicker().setMaxDate(calToDate.getTimeInMillis());
            // Reopens the picker on the previously chosen from date instead of today.
            dp.getDatePicker().updateDate(calFromDate.get(Calendar.YEAR), calFromDate.get(Calendar.MONTH), calFromDate.get(Calendar.DAY_OF_MONTH));
            dp.show();
        } else if (view == rl_Statement_ToDate){
            // Same guard as the from-date row, lifted again by the dismiss listener.
            rl_Statement_ToDate.setClickable(false);
            DatePickerDialog dp;

            final Calendar calendarObj = Calendar.getInstance();
            mYear = calendarObj.get(Calendar.YEAR);
            mMonth = calendarObj.get(Calendar.MONTH);
            mDay = calendarObj.get(Calendar.DAY_OF_MONTH);

            dp = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                    tv_Statement_Todate.setText(i2 + "/" + (i1 + 1) + "/" + i);
                    calToDate.set(i, i1, i2);
                    strTodate = i + "/" + (i1 + 1)+ "/" + i2;
                }
            }, mYear, mMonth, mDay);
            dp.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    rl_Statement_ToDate.setClickable(true);
                }
            });

            // The to date can go no earlier than the chosen from date and no later than now.
            dp.getDatePicker().setMinDate(calFromDate.getTimeInMillis());
            dp.getDatePicker().setMaxDate(System.currentTimeMillis());
            // Reopens the picker on the previously chosen to date.
            dp.getDatePicker().updateDate(calToDate.get(Calendar.YEAR), calToDate.get(Calendar.MONTH), calToDate.get(Calendar.DAY_OF_MONTH));
            dp.show();
        }
    }

    /**
     * Sends the range strings exactly as stored, in year/month/day form, with a fixed
     * OrganizationId of 1.
     */
    private void apiRequestStatement() {
        JSONObject object = new JSONObject();
        try {
            object.put("UserId"         , Utility.getInstance().getSlNo(getContext()));
            object.put("DeviceId"       , Utility.getInstance().getDeviceId(getContext()));
            object.put("UserCategory"   , Utility.getInstance().getUsercat(getContext()));
            object.put("MobileNo"       , Utility.getInstance().getMobileNo(getContext()));
            object.put("OrganizationId" , 1);
            object.put("Type"           , CalledFrom);
            object.put("FromDate"       , strFromDate);
            object.put("ToDate"         , strTodate);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The reply returns to this dialog's volleyResponse or errorResponse, tagged
        // getRequestStatement.
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlRequestStatement, "getRequestStatement", object, this);
    }

    @Override
    public void volleyResponse(JSONObject response, String cmd) {
        if (cmd.equalsIgnoreCase("getRequestStatement")) {
            if(response.optInt("StatusCode") == 200){
                // Expects the first object of Data to carry the file's URL under the key URL.
                JSONObject obj = response.optJSONArray("Data").optJSONObject(0);
                // Adding the current milliseconds makes the file name change with each request,
                // for example CalledFrom followed by Statement and the time value.
                Utility.getInstance().downloadFile(mContext, obj.optString("URL"), CalledFrom + " Statement" + System.currentTimeMillis());
            } else {
                // For any status other than 200, the first error message from Errors is shown and
                // the dialog stays open.
                JSONArray array = new JSONArray();
                array = response.optJSONArray("Errors");
                Utility.getInstance().ShowAlertDialog(getContext(), array.optJSONObject(0).optString("ErrorMsg"));
            }
        }
    }

    @Override
    public void errorResponse(String error, String cmd) {
        if (cmd.equalsIgnoreCase("getRequestStatement")) {
            // Failures from the network layer get a generic alert; the chosen range is kept so
            // Proceed can be tapped again.
            Utility.getInstance().ShowAlertDialog(getContext(), "Oops something went wrong.please try again later.");
        }
    }
}
