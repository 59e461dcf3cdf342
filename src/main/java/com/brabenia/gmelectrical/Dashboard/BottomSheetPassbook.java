/*
 * Shows a bottom-sheet filter for the points passbook, with two tappable dates and a radio list of
 * transaction types, and reports the choice through the callback passed to the constructor.
 * onCreateView builds the UI through showView, which parses the incoming dates and calls
 * createRadioButton before attaching the selection listener. Pickers and radio changes update
 * ToDate, FromDate, filterTransaction and the Change flag, and onDismiss reads that flag to decide
 * whether to call back. The radio labels depend on the user category from Utility and, for
 * category 1, on the from-value string.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BottomSheetPassbook extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Receives dismissDialog(to, from, type) when the sheet closes after a change.
     */
    private final PassbookPointsActivity.bottomSheetCallback BottomSheetCallback;
    private int mYear, mMonth, mDay, mHour, mMinute;
    private final String strFromDate;
    private final String strTodate;
    /**
     * Chooses between the "drp" and "rrp" label sets, compared case-insensitively and only for
     * user category 1.
     */
    private String strFromValue = "";

    /**
     * These values are sent back on dismiss. They start as the raw constructor strings, and each
     * picker overwrites one of them in month/day/year form.
     */
    String ToDate="", FromDate="";

    TextView tv_Filter_FromDate,tv_Filter_ToDate;
    ImageView imv_Filter_close;
    Calendar MinDate = Calendar.getInstance();
    /**
     * calFromDate and calToDate bound the pickers: the from picker's maximum is calToDate, and the
     * to picker's minimum is calFromDate.
     */
    Calendar calFromDate = Calendar.getInstance();
    Calendar calToDate = Calendar.getInstance();

    /**
     * Stays "ALL" until the user picks a button, and then holds that button's text or "Converted".
     */
    String filterTransaction = "ALL";
    /**
     * Becomes true after any date or type change, and only then does onDismiss call back. It is
     * reset to false in onCreateView.
     */
    Boolean Change;
    RadioGroup radioGroup;

    public BottomSheetPassbook(PassbookPointsActivity.bottomSheetCallback bottomSheetCallback, String strFromDate, String strTodate, String strFromValue) {
        this.BottomSheetCallback = bottomSheetCallback;
        this.strFromDate = strFromDate;
        this.strTodate = strTodate;
        this.strFromValue = strFromValue;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_passbook, container, false);

        // Back-press and outside taps cannot close the sheet, so the close icon's dismiss() is the
        // way out, and it still runs onDismiss.
        setCancelable(false);

        Change = false;

        showView(view);
        return  view;
    }

    private void showView(View view) {

        tv_Filter_ToDate = view.findViewById(R.id.tv_Filter_ToDate);
        tv_Filter_FromDate = view.findViewById(R.id.tv_Filter_FromDate);
        imv_Filter_close = view.findViewById(R.id.imv_Filter_close);

        tv_Filter_ToDate.setOnClickListener(this);
        tv_Filter_FromDate.setOnClickListener(this);
        imv_Filter_close.setOnClickListener(this);



        try {
            // Incoming dates split on "/" as year/month/day. Parts [y, m, d] show as d/m/y, and
            // the calendars get month m-1 because Calendar months count from 0. Both labels are
            // set before either calendar, so a bad to-date string throws before the calendars are
            // touched, and both stay at the time the sheet was built.
            String[] separatedFromDate = strFromDate.split("/");
            tv_Filter_FromDate.setText(separatedFromDate[2]+"/"+separatedFromDate[1]+"/"+separatedFromDate[0]);

            String[] separatedToDate = strTodate.split("/");
            tv_Filter_ToDate.setText(separatedToDate[2]+"/"+separatedToDate[1]+"/"+separatedToDate[0]);

            calFromDate.set(Integer.parseInt(separatedFromDate[0]), Integer.parseInt(separatedFromDate[1]) - 1, Integer.parseInt(separatedFromDate[2]));
            calToDate.set(Integer.parseInt(separatedToDate[0]), Integer.parseInt(separatedToDate[1]) - 1, Integer.parseInt(separatedToDate[2]));
        } catch (Exception e) {
        }
        // The raw strings go back unchanged unless a picker replaces them. calFromDate and
        // calToDate are set from them when they parse, else they hold the time the sheet was built.
        ToDate = strTodate;
        FromDate = strFromDate;

        radioGroup=view.findViewById(R.id.radiogrp_Filter);

        // Buttons are created and the first one toggled before the listener exists, so the default
        // "All" check leaves Change false.
        createRadioButton();

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids equal their position in the group
                RadioButton rb = (RadioButton) group.getChildAt(group.getCheckedRadioButtonId());
                Log.d("TAG","   ");
                Log.d("TAG", "onCheckedChanged: "+rb.getText());
                Log.d("TAG", "onCheckedChanged: "+rb.getText().toString().toLowerCase().contains("northwind"));
                // The category-1 labels containing this word, one in each list, are both reported
                // as "Converted". Every other label is sent as its own text.
                if(rb.getText().toString().toLowerCase().contains("northwind")){
                    filterTransaction = "Converted";
                    Change = true;
                }
                else{
                    filterTransaction = rb.getText().toString();
                    Change = true;
                }
            }
        });
        
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Nothing is sent if the user closed without changing anything. ToDate is passed before
        // FromDate.
        if(Change){
            BottomSheetCallback.dismissDialog(ToDate, FromDate,filterTransaction);
        }

    }

    @Override
    public void onClick(View view) {

        Log.d("TAG", "onClick: ");

        if (view == tv_Filter_FromDate) {
            // Get Current Date
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);

            // The dialog is created on today's date and then moved by updateDate to the current
            // from-date.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            tv_Filter_FromDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                            calFromDate.set(year, monthOfYear, dayOfMonth);
                            // A picked date is stored as month/day/year while the label shows
                            // day/month/year. For example, monthOfYear 0 and dayOfMonth 9 give
                            // "1/9/" followed by the year.
                            FromDate = (monthOfYear+1) + "/" + (dayOfMonth) + "/" + year;
                            Change = true;
                        }
                    }, mYear, mMonth, mDay);
            // Capping at calToDate keeps the from-date on or before the to-date.
            datePickerDialog.getDatePicker().setMaxDate(calToDate.getTimeInMillis());
            datePickerDialog.getDatePicker().updateDate(calFromDate.get(Calendar.YEAR), calFromDate.get(Calendar.MONTH), calFromDate.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        }


        if (view == tv_Filter_ToDate) {

            // Get Current Date
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);

            // Launch Date Picker Dialog
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            tv_Filter_ToDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                            calToDate.set(year, monthOfYear, dayOfMonth);
                            ToDate = (monthOfYear+1) + "/" + (dayOfMonth) + "/" + year;
                            Change = true;
                        }
                    }, mYear, mMonth, mDay);
            // The to-date may range from the chosen from-date up to the current moment.
            datePickerDialog.getDatePicker().setMinDate(calFromDate.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
            datePickerDialog.getDatePicker().updateDate(calToDate.get(Calendar.YEAR), calToDate.get(Calendar.MONTH), calToDate.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        }

        if(view==imv_Filter_close)
        {
            dismiss();
        }

    }

    /**
     * Builds one radio button per label, with the label list chosen by user category and, for
     * category 1, by strFromValue.
     */
    private void createRadioButton() {



        List<String> list = new ArrayList<String>();


        // getUsercat is called again for each branch. Categories 8 and 9 get the same list, and 11
        // has no "Revoked". Any other category, or category 1 with a value other than drp or rrp,
        // gives an empty list and no buttons, which leaves filterTransaction at "ALL".
        if(Utility.getInstance().getUsercat(getContext())==1)
        {
            if(strFromValue.equalsIgnoreCase("drp")) {
                list.add("All");
                list.add("Received");
                list.add("Redeem");
                list.add("Revoked");
                list.add("Expired Points");
                list.add("Points received from Northwind");
            }
            else if(strFromValue.equalsIgnoreCase("rrp")) {
                list.add("All");
                list.add("Received");
                list.add("Transferred");
                list.add("Revoked");
                list.add("Return");
                list.add("Expired Points");
                list.add("Points transferred to Northwind");
            }

        }
        else if(Utility.getInstance().getUsercat(getContext())==8) {
            list.add("All");
            list.add("Received");
            list.add("Redeem");
            list.add("Revoked");
            list.add("Expired Points");
        }
        else if(Utility.getInstance().getUsercat(getContext())==9) {
            list.add("All");
            list.add("Received");
            list.add("Redeem");
            list.add("Revoked");
            list.add("Expired Points");
        }
        else if(Utility.getInstance().getUsercat(getContext())==11) {
            list.add("All");
            list.add("Received");
            list.add("Redeem");
            list.add("Expired Points");
        }

        for (int i=0;i<list.size();i++) {

            RadioButton radiobutton = new RadioButton(getContext());
            radiobutton.setText(list.get(i));



            // Ids run 0..n-1 and match child positions, which the listener relies on when it
            // passes the checked id to getChildAt.
            radiobutton.setId(i);
            radiobutton.setTextSize(14);

            if(i==0)
            radiobutton.toggle();
            radioGroup.addView(radiobutton);
        }
    }
}
