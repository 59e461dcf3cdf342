/*
 * Drives a lead entry form for automation products: on start it requests the category and purpose
 * lists, and later user actions request more data. Picking a category fetches that category's
 * items, picking a state fetches its districts, and typing a pincode of six or more characters
 * looks up its state and district. Each request is posted as JSON through VConnectivity with a tag
 * string, and volleyResponse matches that tag to fill parallel name and ID lists and rebuild the
 * dropdown adapters. The chosen category and state IDs are kept in fields that the follow-up
 * requests read, so a choice must come before the request that depends on it. The time field opens
 * a 12-hour picker, and its result is written back as text with AM or PM.
 */
package com.brabenia.gmelectrical.LeadGeneration;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.PopupDropdownData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own network callback, so VConnectivity hands every reply to volleyResponse. It also
 * receives clicks from the date and time fields and the time chosen in the picker dialog.
 */
public class LeadGenerationActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Relative endpoint paths, passed as they are to VConnectivity together with a tag that names
     * the reply branch in volleyResponse.
     */
    private String urlGetAutomationCategory = "automationleadgeneration/v1.0/get-category-list-for-automation-lead-generation";
    private String urlGetAutomationPurpose = "automationleadgeneration/v1.0/get-purpose-list-for-automation-lead-generation";
    private String urlGetArchitectDetails = "automationleadgeneration/v1.0/get-purpose-list-for-automation-lead-generation";
    private String urlGetItemsByCategory = "automationleadgeneration/v1.0/get-item-list-by-categoryid-for-automation-lead-generation";
    private String urlDistrictList = "dhanbarse/v1.0/user/profile/master/getdistictlist";
    private String urlGetPincodeData = "automationleadgeneration/v1.0/get-stateanddistrict-Idby-pincode-lead-generation";
    AutoCompleteTextView autoComplete_Automation_Category;
    ArrayAdapter<String> adapterAutomationCategory;
    ArrayAdapter<String> adapterAutomationItems;
    ArrayAdapter<String> adapterStates;
    ArrayAdapter<String> adapterDistrict;
    ArrayAdapter<String> adapterPurpose;
    /**
     * Parallel lists: index i of a name list and index i of its ID list come from the same JSON
     * element, so a name's index in one list gives its ID in the other.
     */
    ArrayList<String> arrAutomationCategory,arrAutomationCategoryID,arrItems,arrItemsId,arrPurpose,arrPurposeID;
    AutoCompleteTextView autoComplete_Category_Items;
    AutoCompleteTextView autoComplete_Lead_Generation_States;
    TextInputEditText autoComplete_Lead_Generation_City;
    AutoCompleteTextView autoComplete_Lead_Generation_Purpose;
    AutoCompleteTextView autoComplete_Lead_Generation_District;
    TextInputEditText et_Lead_Generation_Preferred_Date;
    TextInputEditText et_Lead_Generation_Preferred_Time;
    EditText et_Lead_Generation_Pincode;
    private ArrayList<String> arrDistrictNm;
    private ArrayList<PopupDropdownData> arrDistrict;
    private ArrayList<PopupDropdownData> arrStates;
    private ArrayList<String> arrStatesNm;
    /**
     * Start empty and are set only by the dropdown click handlers. apiGetItemsByCategory and
     * apiDistrictList read them, so each must be set before its request is sent.
     */
    String strCategoryId="",strItemsId="",strStateId="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead_generation);
        autoComplete_Automation_Category = findViewById(R.id.autoComplete_Automation_Category);
        autoComplete_Category_Items = findViewById(R.id.autoComplete_Category_Items);
        autoComplete_Lead_Generation_Purpose = findViewById(R.id.autoComplete_Lead_Generation_Purpose);
        autoComplete_Lead_Generation_States = findViewById(R.id.autoComplete_Lead_Generation_States);
        autoComplete_Lead_Generation_District = findViewById(R.id.autoComplete_Lead_Generation_District);
        autoComplete_Lead_Generation_City = findViewById(R.id.autoComplete_Lead_Generation_City);
        et_Lead_Generation_Preferred_Date = findViewById(R.id.et_Lead_Generation_Preferred_Date);
        et_Lead_Generation_Preferred_Time = findViewById(R.id.et_Lead_Generation_Preferred_Time);
        et_Lead_Generation_Pincode = findViewById(R.id.et_Lead_Generation_Pincode);


        // States come from Utility rather than the network; each entry carries both a name and an
        // ID.
        arrStates = Utility.getInstance().getStateList(this);

        arrStatesNm = new ArrayList<>();
        for (int i = 0; i < arrStates.size(); i++) {
            arrStatesNm.add(arrStates.get(i).getStrName());
        }

        autoComplete_Automation_Category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The ID list is filled in the same order as the name list given to the category
                // adapter, and the chosen name's index in that list is read from it.
                strCategoryId = arrAutomationCategoryID.get(arrAutomationCategory.indexOf(adapterAutomationCategory.getItem(i)));
                // Asks for the new category's items and then clears the item field, so an item
                // from the previously chosen category is not left showing.
                apiGetItemsByCategory();
                autoComplete_Category_Items.setText("");
            }
        });

        autoComplete_Lead_Generation_States.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The chosen name's index in arrStatesNm indexes arrStates. This works because
                // arrStatesNm, which the state adapter shows, is built from arrStates in the same order.
                strStateId = arrStates.get(arrStatesNm.indexOf(adapterStates.getItem(i))).getStrId();
                // Clears any district of the previous state before requesting the new state's
                // districts.
                autoComplete_Lead_Generation_District.setText("");

                apiDistrictList();
            }
        });

        autoComplete_Category_Items.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });

        et_Lead_Generation_Pincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Runs after every edit, so each change that leaves six or more characters sends
                // another lookup; typing a seventh digit, for example, sends a second request.
                if (et_Lead_Generation_Pincode.getText().toString().length() >=6 ){
                    apiGetPincodeData();
                }
            }
        });

        // Both fields send their clicks to onClick, which tells them apart by comparing the view.
        et_Lead_Generation_Preferred_Date.setOnClickListener(this);
        et_Lead_Generation_Preferred_Time.setOnClickListener(this);

        // Each reply is matched by its own tag in volleyResponse, so these two requests need no
        // fixed order between them.
        apiGetAutomationCategory();
        apiGetAutomationPurpose();
    }

    public void apiGetAutomationCategory(){

        // The same identity fields from Utility, plus OrganizationId 1, make up the request body
        // of every api method except apiDistrictList.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("DeviceId", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The tag "getAutomationCategory" must match the branch test in volleyResponse; the
        // comparison ignores case.
        VConnectivity.getInstance().postVolleyDataJsonObject(this,urlGetAutomationCategory,"getAutomationCategory",jsonObject,this);
    }

    public void apiGetPincodeData(){

        JSONObject jsonObject = new JSONObject();
        try {
            // Sends the whole field text, which may be longer than six characters, since the
            // watcher only checks a lower bound.
            jsonObject.put("Pincode", et_Lead_Generation_Pincode.getText().toString());
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("DeviceId", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This tag contains spaces and must match the "Get Pincode Data" branch exactly apart from
        // case.
        VConnectivity.getInstance().postVolleyDataJsonObject(this,urlGetPincodeData,"Get Pincode Data",jsonObject,this);
    }

    public void apiGetAutomationPurpose(){

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("DeviceId", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(this,urlGetAutomationPurpose,"getAutomationPurpose",jsonObject,this);
    }

    public void apiGetArchitectDeatils(){

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("DeviceId", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(this,urlGetArchitectDetails,"getArchitectDetails",jsonObject,this);
    }

    public void apiGetItemsByCategory(){

        JSONObject jsonObject = new JSONObject();
        try {
            // Sent as a string ID taken from arrAutomationCategoryID; while no category is chosen
            // it is the empty string.
            jsonObject.put("AutomationCategoryID", strCategoryId);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("DeviceId", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetItemsByCategory, "getItemsByCategory", jsonObject, this);
    }
    private void apiDistrictList() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends only the state ID, parsed to an integer. strStateId has to hold digits; the
            // state click handler sets it before this runs.
            jsonObject.put("stateid", Integer.parseInt(strStateId));


        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlDistrictList, "getDistrict", jsonObject, this);
    }

    @Override
    public void volleyResponse(JSONObject responseDoc, String response_code) {
        try {
            Log.d("TAG", "volleyResponse: "+responseDoc.toString());
            // Each request tag selects one branch. Any exception, including one from a missing
            // Data or Errors array, is caught at the end and only logged.
            if (response_code.equalsIgnoreCase("getAutomationCategory")) {
                // optInt gives 0 when StatusCode is absent, so a reply without it takes the error
                // branch.
                if (responseDoc.optInt("StatusCode") ==  200){
                    arrAutomationCategory = new ArrayList<>();
                    arrAutomationCategoryID = new ArrayList<>();

                    // Names and IDs are appended side by side from each element, which keeps the
                    // two lists in step for the index lookup in the category click handler.
                    for (int i = 0; i < responseDoc.optJSONArray("Data").length(); i++) {
                    JSONObject jsonObject = responseDoc.optJSONArray("Data").optJSONObject(i);
                    arrAutomationCategory.add(jsonObject.optString("CategoryName"));
                    arrAutomationCategoryID.add(jsonObject.optString("CategoryID"));

                }
                // Each successful reply builds a new adapter over fresh lists, replacing whatever
                // the dropdown showed before.
                adapterAutomationCategory = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, arrAutomationCategory);
                autoComplete_Automation_Category.setAdapter(adapterAutomationCategory);

                }else {
                    JSONArray jsonArray = new JSONArray();
                    jsonArray = responseDoc.optJSONArray("Errors");
                    // Shows only the message of the first entry in Errors.
                    Utility.getInstance().ShowAlertDialog(this ,jsonArray.optJSONObject(0).optString("ErrorMsg"));
                }

            } else if (response_code.equalsIgnoreCase("Get Pincode Data")) {
                if (responseDoc.optInt("StatusCode") ==  200){
                    // Only the first element of Data is used. Its district name is written to both
                    // the district and the city fields.
                    JSONObject jsonObject = responseDoc.optJSONArray("Data").optJSONObject(0);
                    autoComplete_Lead_Generation_States.setText(jsonObject.optString("StateName"));
                    autoComplete_Lead_Generation_District.setText(jsonObject.optString("DistrictName"));
                    autoComplete_Lead_Generation_City.setText(jsonObject.optString("DistrictName"));
                } else {
                    // This is the only place the state adapter is attached, so the state dropdown
                    // offers the stored state names only after a pincode lookup that does not
                    // return 200.
                    adapterStates = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, arrStatesNm);
                    autoComplete_Lead_Generation_States.setAdapter(adapterStates);
                }

            } else if (response_code.equalsIgnoreCase("getAutomationPurpose")) {
                if (responseDoc.optInt("StatusCode") ==  200){
                arrPurpose = new ArrayList<>();
                arrPurposeID = new ArrayList<>();

                // Same pairing as for categories: PurposeName and PurposeID at the same index.
                for (int i = 0; i < responseDoc.optJSONArray("Data").length(); i++) {
                    JSONObject jsonObject = responseDoc.optJSONArray("Data").optJSONObject(i);
                    arrPurpose.add(jsonObject.optString("PurposeName"));
                    arrPurposeID.add(jsonObject.optString("PurposeID"));

                }
                adapterPurpose = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, arrPurpose);
                autoComplete_Lead_Generation_Purpose.setAdapter(adapterPurpose);

                } else {
                    JSONArray jsonArray = new JSONArray();
                    jsonArray = responseDoc.optJSONArray("Errors");
                    Utility.getInstance().ShowAlertDialog(this ,jsonArray.optJSONObject(0).optString("ErrorMsg"));
                }

            }else if (response_code.equalsIgnoreCase("getItemsByCategory")) {
                if (responseDoc.optInt("StatusCode") ==  200){
                // Rebuilt on each category choice, so the item dropdown always lists the items of
                // the latest category reply.
                arrItems = new ArrayList<>();
                arrItemsId = new ArrayList<>();

                for (int i = 0; i < responseDoc.optJSONArray("Data").length(); i++) {
                    JSONObject jsonObject = responseDoc.optJSONArray("Data").optJSONObject(i);
                    arrItems.add(jsonObject.optString("ItemName"));
                    arrItemsId.add(jsonObject.optString("ItemID"));

                }
                adapterAutomationItems = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, arrItems);
                autoComplete_Category_Items.setAdapter(adapterAutomationItems);

                } else {
                    JSONArray jsonArray = new JSONArray();
                    jsonArray = responseDoc.optJSONArray("Errors");
                    Utility.getInstance().ShowAlertDialog(this ,jsonArray.optJSONObject(0).optString("ErrorMsg"));
                }

            } else if (response_code.equalsIgnoreCase("getDistrict")) {
                if (responseDoc.optInt("StatusCode") ==  200){
                // A non-200 district reply has no else branch, so the district dropdown keeps its
                // previous adapter.
                JSONArray jsonArray = responseDoc.optJSONArray("Data");
                arrDistrict = new ArrayList<>();
                arrDistrictNm = new ArrayList<>();

                for (int i = 0; i < jsonArray.length(); i++) {
                    PopupDropdownData popupDropdownData = new PopupDropdownData();
                    // SlNo is stored as the district ID and Distrctnm as its name. arrDistrictNm
                    // gets the same names in the same order, so an index into the shown list also
                    // indexes arrDistrict.
                    popupDropdownData.setStrId(jsonArray.optJSONObject(i).optString("SlNo"));
                    popupDropdownData.setStrName(jsonArray.optJSONObject(i).optString("Distrctnm"));
                    arrDistrictNm.add(jsonArray.optJSONObject(i).optString("Distrctnm"));
                    arrDistrict.add(popupDropdownData);
                }

                adapterDistrict = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, arrDistrictNm);
                autoComplete_Lead_Generation_District.setAdapter(adapterDistrict);
                }

            }
        } catch (Exception e) {
            Log.d("TAG", "volleyResponse: "+e);
        }
    }

    @Override
    public void errorResponse(String errorMessasge, String response_code) {

    }

    @Override
    public void onClick(View view) {
        // Only the time field is handled here.
        if (view == et_Lead_Generation_Preferred_Time){
            // Turned off while the dialog is open and back on in the dismiss listener, so further
            // taps cannot stack more pickers.
            et_Lead_Generation_Preferred_Time.setClickable(false);
            // Opens at 12:00 in 12-hour mode; this activity receives the result in onTimeSet.
            TimePickerDialog timePickerDialog = new TimePickerDialog(this,this,12,0,false);
            timePickerDialog.show();
            timePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    et_Lead_Generation_Preferred_Time.setClickable(true);
                }
            });
        }
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
        Log.d("TAG", "onTimeSet: "+selectedHour + " : " +selectedMinute);
        // selectedHour arrives in 0–23. Below 12, hour 0 shows as 12; otherwise both hour and
        // minute are zero-padded and AM is appended, so 9:05 becomes "09:05 AM" and 10:30 becomes
        // "10:30 AM". From 12 on, the hour is shown on the 12-hour clock with PM.
        if (selectedHour < 12){
            if (selectedHour == 0){
                // Midnight hour: 0:05 becomes "12:05 AM".
                et_Lead_Generation_Preferred_Time.setText("12:" + (selectedMinute < 10 ? "0" : "") + selectedMinute + " AM");
            } else if (selectedMinute < 10){
                if (selectedHour < 10){

                    et_Lead_Generation_Preferred_Time.setText("0" + selectedHour + ":" + "0" + selectedMinute + " AM");
                }else{
                    et_Lead_Generation_Preferred_Time.setText(selectedHour + ":" + "0" + selectedMinute + " AM");
                }
            }else {
                if (selectedHour < 10){
                    et_Lead_Generation_Preferred_Time.setText("0" + selectedHour + ":" +selectedMinute + " AM");
                }else{
                    et_Lead_Generation_Preferred_Time.setText( selectedHour+ ":" +selectedMinute + " AM");
                }
            }
        }else {
            // Worked cases: 12:00 stays at hour 12 and shows "12:00 PM", while 15:07 gives hour12
            // = 3 and shows "03:07 PM".
            int hour12 = selectedHour == 12 ? 12 : selectedHour - 12;
            if (selectedMinute < 10){
                et_Lead_Generation_Preferred_Time.setText((hour12 < 10 ? "0" : "") + hour12 + ":" + "0" + selectedMinute + " PM");
            }else {
                et_Lead_Generation_Preferred_Time.setText((hour12 < 10 ? "0" : "") + hour12 + ":" + selectedMinute + " PM");
            }
        }
    }
}
