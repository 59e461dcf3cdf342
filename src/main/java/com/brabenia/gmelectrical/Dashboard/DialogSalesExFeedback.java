/*
 * Collects feedback on a profile: a reason, a follow-up date and time, and a comment, which are
 * posted to a server. onCreate requests the reason list at once. volleyResponse dispatches each
 * reply by its tag string, fills an adapter and a list that share the same index order, and opens
 * the reason picker only when a tap triggered the load. Add checks that a reason ID, a date string
 * and a comment are all set before posting. A successful post sets refreshList and dismisses the
 * dialog, so the owner can read that flag after dismissal.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.PopupDropdownData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogSalesExFeedback extends Dialog implements View.OnClickListener, VolleyResponse {
    /**
     * Today's year, month and day, used only to set the date picker's starting date.
     */
    private int mYear, mMonth, mDay;

    RelativeLayout rl_Sales_Feedback_Date,rl_Sales_Feedback_Reason;
    TextView tv_Sales_Feedback_Date;
    private TextView tv_Sales_Feedback_Reason;
    EditText et_Sales_Feedback_Comment;
    ImageView imv_Sales_Feedback_Close;
    private Button btn_Sales_Feedback_Add;

    /**
     * Paths relative to the server base used by VConnectivity. Each request is paired with a tag
     * that comes back as apiName.
     */
    private String urlGetSalesFeedbackReason = "dhanbarse/v1.0/executive/getfeedbackreasons";
    private String urlAddFeedback = "dhanbarse/v1.0/executive/addsalesexecutivefeedback";

    /**
     * Stays empty until both a date and a time are chosen, and the Add check tests for that empty
     * string.
     */
    private String strDate = "";
    /**
     * Filled in the same loop as arrayAdapterReason, so a picker row index also selects the
     * matching ID and name here.
     */
    private ArrayList<PopupDropdownData> arrReasonList;
    private ArrayAdapter<String> arrayAdapterReason = null;
    private String strReasonId = "";
    /**
     * Is false for the load started in onCreate, so the picker doesn't pop up unasked. It is true
     * when a tap had to fetch the list first.
     */
    private boolean showDialog;
    private String strProfileId;

    /**
     * Public result flag. onCreate resets it to false, and only a successful add sets it to true.
     */
    public boolean refreshList;

    public DialogSalesExFeedback(Context context, String strProfileId) {
        super(context);
        this.strProfileId = strProfileId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_add_salesex_feedback);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setTitle("");

        arrReasonList = new ArrayList<>();

        refreshList = false;

        rl_Sales_Feedback_Date = findViewById(R.id.rl_Sales_Feedback_Date);
        rl_Sales_Feedback_Reason = findViewById(R.id.rl_Sales_Feedback_Reason);
        tv_Sales_Feedback_Date = findViewById(R.id.tv_Sales_Feedback_Date);
        tv_Sales_Feedback_Reason = findViewById(R.id.tv_Sales_Feedback_Reason);
        et_Sales_Feedback_Comment = findViewById(R.id.et_Sales_Feedback_Comment);
        imv_Sales_Feedback_Close = findViewById(R.id.imv_Sales_Feedback_Close);
        btn_Sales_Feedback_Add = findViewById(R.id.btn_Sales_Feedback_Add);

        rl_Sales_Feedback_Date.setOnClickListener(this);
        rl_Sales_Feedback_Reason.setOnClickListener(this);
        btn_Sales_Feedback_Add.setOnClickListener(this);
        tv_Sales_Feedback_Reason.setOnClickListener(this);
        imv_Sales_Feedback_Close.setOnClickListener(this);

        // Marks the initial load as silent, so its response only fills the list.
        showDialog = false;
        apiFeedbackReasonList();
    }

    @Override
    public void onClick(View view) {
        if (view == imv_Sales_Feedback_Close) {
            dismiss();
        } else if (view == btn_Sales_Feedback_Add) {
            // Checks run in this order: reason, then date, then comment. Only the first missing
            // value is reported, and nothing is sent until all three are set.
            if (strReasonId.isEmpty()) {
                Utility.getInstance().ShowAlertDialog(getContext(),"Please select Reason");
            } else if (strDate.isEmpty()) {
                Utility.getInstance().ShowAlertDialog(getContext(),"Please select Follow-Up Date");
            }  else if (et_Sales_Feedback_Comment.getText().toString().isEmpty()) {
                Utility.getInstance().ShowAlertDialog(getContext(),"Comment cannot be empty");
            } else {
                apiAddFeedback();
            }
        } else if (view == rl_Sales_Feedback_Reason || view == tv_Sales_Feedback_Reason) {
            // The adapter is null before the first reply arrives or after an error reply. The list
            // is then requested again, and the picker opens when the data comes back.
            if (arrayAdapterReason == null) {
                showDialog = true;
                apiFeedbackReasonList();
            } else {
                AlertDialog.Builder builderSingle = new AlertDialog.Builder(getContext());
                builderSingle.setNegativeButton(
                        "cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                builderSingle.setAdapter(
                        arrayAdapterReason,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The picker row index maps straight into arrReasonList because
                                // both were built in the same order.
                                tv_Sales_Feedback_Reason.setText(arrReasonList.get(which).getStrName());
                                strReasonId = arrReasonList.get(which).getStrId();
                            }
                        });
                builderSingle.show();

            }
        } else if (view == rl_Sales_Feedback_Date) {
            // Today's date is used only as the picker's starting position. The minimum date set
            // below still restricts what can be chosen.
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, final int year, final int monthOfYear,
                                              final int dayOfMonth) {
                            // The time picker opens only after a date is picked. It starts at 0:00
                            // in 12-hour mode, because false means not 24-hour. Cancelling it
                            // leaves any earlier strDate unchanged.
                            new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(TimePicker timePicker, int hour, int minute) {

                                    // hour arrives as 0–23 and is written on a 12-hour clock with
                                    // the suffix: 9:05 gives "9:05 AM" and 14:05 gives "2:05
                                    // PM".
                                    String strAmPm = hour < 12 ? " AM" : " PM";
                                    hour = (hour % 12 == 0) ? 12 : hour % 12;

                                    // Calendar months are 0-based, so monthOfYear 2 is written as
                                    // 3. Minutes below 10 get a leading zero, so 5 becomes "05".
                                    // The server string is year-month-day, with two spaces before
                                    // the time.
                                    strDate = year + "-" + (monthOfYear + 1) + "-" + (dayOfMonth) + "  " + hour + ":"  + ((minute < 10) ? ("0" + minute): minute) + strAmPm;
                                    // The label shows day/month/year, while strDate keeps
                                    // year-month-day for the request.
                                    tv_Sales_Feedback_Date.setText(dayOfMonth + "/" +
                                            (monthOfYear + 1) + "/" + year + "  " + hour + ":"  + ((minute < 10) ? ("0" + minute): minute) + strAmPm);
                                }
                            }, 0, 0, false).show();

                        }
                    }, mYear, mMonth, mDay);

            // follow-up date must be from tomorrow onwards
            final Calendar c1 = Calendar.getInstance();
            // One day from now, with the current time of day, becomes the picker's minimum, so
            // today and earlier dates cannot be chosen.
            c1.add(Calendar.DATE, 1);
            datePickerDialog.getDatePicker().setMinDate(c1.getTimeInMillis());

            datePickerDialog.show();
        }
    }

    private void apiFeedbackReasonList() {
        JSONObject jsonObject = new JSONObject();
        try {
            // These identity fields come from Utility, and OrganizationId is fixed at 1. The same
            // five fields are sent in the feedback post.
            jsonObject.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request below is still sent with whatever
            // fields were added.
            e.printStackTrace();
        }

        // The tag "getSalesFeedbackReason" is what volleyResponse matches to handle this reply.
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlGetSalesFeedbackReason,
                "getSalesFeedbackReason", jsonObject, this);
    }

    private void apiAddFeedback() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The profile ID given to the constructor identifies which profile the feedback
            // belongs to.
            jsonObject.put("ApprovalUserProfileId", strProfileId);
            jsonObject.put("ReasonId", strReasonId);
            jsonObject.put("Remarks", et_Sales_Feedback_Comment.getText().toString());
            // The follow-up date is sent in the 12-hour string form built in onTimeSet, with its
            // AM/PM suffix.
            jsonObject.put("FollowupDate", strDate);

            jsonObject.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlAddFeedback,
                "addFeedback", jsonObject, this);
    }

    @Override
    public void volleyResponse(JSONObject jsonObject, String apiName) {
        // Replies are matched to requests by tag, ignoring case.
        if (apiName.equalsIgnoreCase("addFeedback")) {
            // optInt gives 0 when StatusCode is missing, so such a reply takes the error branch.
            if (jsonObject.optInt("StatusCode") == 200) {
                refreshList = true;

                JSONArray jsonArrData = jsonObject.optJSONArray("Data");
                // The success message is read from the first element of the Data array.
                JSONObject jobjData = jsonArrData.optJSONObject(0);

                Utility.getInstance().ShowAlertDialog(getContext(), jobjData.optString("StatusMessage"));
                // refreshList is already true when the dialog closes, so the owner can tell that a
                // post succeeded.
                dismiss();
            } else {
                JSONArray jsonArrError = new JSONArray();
                // The new JSONArray is replaced straight away by the Errors array from the reply.
                // Only the first error's message is shown.
                jsonArrError = jsonObject.optJSONArray("Errors");
                JSONObject jobj1 = jsonArrError.optJSONObject(0);

                Utility.getInstance().ShowAlertDialog(getContext(), jobj1.optString("ErrorMsg"));
            }
        } else if (apiName.equalsIgnoreCase("getSalesFeedbackReason")) {
            // Each response replaces the earlier adapter and list. After an error status the
            // adapter is cleared, so a later tap requests the list again.
            arrayAdapterReason = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_item);
            arrReasonList = new ArrayList<>();
            if (jsonObject.optInt("StatusCode") == 200) {
                // Each Data entry gives one row. SlNo becomes the ID and FeedbackReason the label,
                // and both go into the list and the adapter at the same index.
                for (int i = 0; i < jsonObject.optJSONArray("Data").length(); i++) {
                    JSONObject jobjData = jsonObject.optJSONArray("Data").optJSONObject(i);
                    PopupDropdownData popupDropdownData = new PopupDropdownData();
                    popupDropdownData.setStrId(jobjData.optString("SlNo"));
                    popupDropdownData.setStrName(jobjData.optString("FeedbackReason"));
                    arrayAdapterReason.add(jobjData.optString("FeedbackReason"));

                    arrReasonList.add(popupDropdownData);
                }
                // Opens the same picker as onClick, because this reply answers a tap that found no
                // adapter.
                if (showDialog) {
                    AlertDialog.Builder builderSingle = new AlertDialog.Builder(getContext());
                    builderSingle.setNegativeButton(
                            "cancel",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                    builderSingle.setAdapter(
                            arrayAdapterReason,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    tv_Sales_Feedback_Reason.setText(arrReasonList.get(which).getStrName());
                                    strReasonId = arrReasonList.get(which).getStrId();
                                }
                            });
                    builderSingle.show();

                }

            } else {
                arrayAdapterReason = null;
                JSONArray jsonArrError = new JSONArray();
                jsonArrError = jsonObject.optJSONArray("Errors");
                JSONObject jobj1 = jsonArrError.optJSONObject(0);

                // The reason list stays empty after an error, and the next tap on the reason field
                // requests it again.
                Utility.getInstance().ShowAlertDialog(getContext(), jobj1.optString("ErrorMsg"));
            }
        }
    }

    @Override
    public void errorResponse(String apiName, String message) {

    }
}
