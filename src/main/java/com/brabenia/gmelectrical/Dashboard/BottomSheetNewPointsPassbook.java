/*
 * Shows a bottom-sheet filter for a points passbook, with two tappable dates and a radio list of
 * transaction types, and reports the choice through the callback passed to the constructor.
 * onCreateView builds the UI through showView, which parses the incoming dates and calls
 * createRadioButton before it attaches the selection listener. Date pickers and radio changes
 * update ToDate, FromDate, filterTransaction and the Change flag, and onDismiss reads that flag to
 * decide whether to call back. The radio labels depend on the points type given to the
 * constructor.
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
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BottomSheetNewPointsPassbook extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Receives dismissDialog(to, from, type) when the sheet closes after a change.
     */
    private final NewPointsPassbookActivity.bottomSheetCallback BottomSheetCallback;
    private int mYear, mMonth, mDay, mHour, mMinute;
    private final String strFromDate;
    private final String strTodate;
    /**
     * Selects which set of radio labels createRadioButton builds, compared case-insensitively.
     */
    private String strPointsType = "";

    /**
     * These values are sent back on dismiss. showView fills them with the raw constructor strings,
     * and each picker overwrites one of them in month/day/year form.
     */
    String ToDate="", FromDate="";

    TextView tv_Filter_FromDate,tv_Filter_ToDate;
    ImageView imv_Filter_close;
    Calendar MinDate = Calendar.getInstance();
    /**
     * calFromDate and calToDate hold the current range and bound each picker: the from picker
     * cannot go past calToDate, and the to picker cannot go before calFromDate.
     */
    Calendar calFromDate = Calendar.getInstance();
    Calendar calToDate = Calendar.getInstance();

    /**
     * Sent back as the transaction type. It stays "ALL" until the user picks a button, and then
     * holds that button's text or "Converted".
     */
    String filterTransaction = "ALL";
    /**
     * Becomes true once the user changes a date or a type, and onDismiss only calls back when it
     * is set. It is reset to false each time the view is created.
     */
    Boolean Change;
    RadioGroup radioGroup;

    public BottomSheetNewPointsPassbook(NewPointsPassbookActivity.bottomSheetCallback bottomSheetCallback, String strFromDate, String strTodate, String strPointsType) {
        this.BottomSheetCallback = bottomSheetCallback;
        this.strFromDate = strFromDate;
        this.strTodate = strTodate;
        this.strPointsType = strPointsType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_passbook, container, false);

        // Blocks back-press and outside-tap dismissal, so the sheet closes through the close icon,
        // whose dismiss() still runs onDismiss.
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
            // Incoming dates split on "/" as year/month/day. Parts [y, m, d] display as d/m/y and
            // go to Calendar.set as month m-1, because Calendar months start at 0. A string that
            // is not three numeric parts throws and is ignored. Because the from calendar is set
            // before the to string is read, a bad to-date still keeps a parsed from-date.
            String[] separatedFromDate = strFromDate.split("/");
            tv_Filter_FromDate.setText(separatedFromDate[2]+"/"+separatedFromDate[1]+"/"+separatedFromDate[0]);
            calFromDate.set(Integer.parseInt(separatedFromDate[0]), Integer.parseInt(separatedFromDate[1]) - 1, Integer.parseInt(separatedFromDate[2]));

            String[] separatedToDate = strTodate.split("/");
            tv_Filter_ToDate.setText(separatedToDate[2]+"/"+separatedToDate[1]+"/"+separatedToDate[0]);
            calToDate.set(Integer.parseInt(separatedToDate[0]), Integer.parseInt(separatedToDate[1]) - 1, Integer.parseInt(separatedToDate[2]));
        } catch (Exception e) {
        }

        // The raw strings go back unchanged unless a picker replaces them. calFromDate and
        // calToDate are set from them above when they parse, else they hold the time the sheet was built.
        ToDate = strTodate;
        FromDate = strFromDate;

        radioGroup=view.findViewById(R.id.radiogrp_Filter);

        // Buttons are added, and the first one toggled, before the listener is attached, so the
        // initial "All" check does not set Change.
        createRadioButton();

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids equal their position in the group
                RadioButton rb = (RadioButton) group.getChildAt(group.getCheckedRadioButtonId());
                Log.d("TAG","   ");
                Log.d("TAG", "onCheckedChanged: "+rb.getText());
                Log.d("TAG", "onCheckedChanged: "+rb.getText().toString().toLowerCase().contains("northwind"));
                // A label containing this word is reported as "Converted" instead of its own text.
                // No label built in this class contains it, so each choice here passes its own
                // text through.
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

        // Nothing is sent if the user closed without changing anything. Note that ToDate is passed
        // before FromDate.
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

            // The dialog is created on today's date and then moved to the current from-date by
            // updateDate below.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            tv_Filter_FromDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                            calFromDate.set(year, monthOfYear, dayOfMonth);
                            // A picked date is stored as month/day/year while the label shows
                            // day/month/year. For example, monthOfYear 2 and dayOfMonth 5 give
                            // "3/5/" followed by the year.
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
     * Builds the type buttons with "All" first, then a fixed list for GDP, DRP, GRP or GSD. Any
     * other points type yields only "All".
     */
    private void createRadioButton() {



        List<String> list = new ArrayList<String>();

        list.add("All");



        if(strPointsType.equalsIgnoreCase("GDP")) {
            list.add("Received");
            list.add("Revoked");
            list.add("Expired Points");
            list.add("Transferred");
            list.add("Converted");
            list.add("Return");
            list.add("Cancelled");
        }
        else if(strPointsType.equalsIgnoreCase("DRP")) {
            list.add("Received");
            list.add("Revoked");
            list.add("Expired Points");
            list.add("Converted");
            list.add("Transferred");
        }
        else if(strPointsType.equalsIgnoreCase("GRP")) {
            list.add("Received");
            list.add("Converted");
            list.add("Expired Points");
            list.add("Return");
            list.add("Cancelled");
        }
        else if(strPointsType.equalsIgnoreCase("GSD")) {
            list.add("Received");
            list.add("Revoked");
            list.add("Expired Points");
            list.add("Redeem");
            list.add("Cancelled");
            list.add("Converted");
        }

        for (int i=0;i<list.size();i++) {

            RadioButton radiobutton = new RadioButton(getContext());
            radiobutton.setText(list.get(i));



            // Ids run 0..n-1 and match the child indices, which the selection listener relies on
            // when it passes the checked id to getChildAt.
            radiobutton.setId(i);
            radiobutton.setTextSize(14);

            if(i==0)
            radiobutton.toggle();
            radioGroup.addView(radiobutton);
        }
    }
}
