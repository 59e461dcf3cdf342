/*
 * Collects a delivery address in a dialog, either blank or pre-filled from an existing
 * AddressData, and saves it through the server. A six-character pincode triggers a lookup that
 * fills state, district and city and locks the manual pickers; any other length clears those and
 * unlocks them. Save validates the fields, then runs a delivery check for the pincode against the
 * cart's product ids, and only a 200 from that check sends the save request. All four requests
 * return through volleyResponse, routed by action name, while strStateId, strDistrictId and
 * checkPincode carry the location between these steps.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.AddressData;
import com.brabenia.gmelectrical.Dashboard.Model.PopupDropdownData;
import com.brabenia.gmelectrical.Dashboard.Model.RewardCartData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogAddUpdateAddress extends Dialog implements VolleyResponse, View.OnClickListener {
    private Context mContext;
    Button btn_Cart_Save_Address;
    CheckBox checkBox_Cart_Default_Address;
    EditText et_Address_One, et_Address_Two, et_City, et_PinCode, et_SaveAs, et_Comm_No;
    TextView tv_State, tv_District;
    RelativeLayout rl_State, rl_District;
    /**
     * Reset to empty in onCreate and set to the "SlNo" of a successful save response, so code
     * holding the dialog can read it after dismissal.
     */
    public String strAddId;

    private final String strAction;
    private AddressData objAddress;

    private ArrayList<PopupDropdownData> arrStates;

    /**
     * Relative endpoint paths passed to VConnectivity; each request pairs one with an action name
     * that volleyResponse dispatches on.
     */
    private String urlPincodeData = "dhanbarse/v1.0/user/profile/get-stateanddistrictid-by-pincode",
            urlAddAddress = "dhanbarse/v1.0/mall/AddNewAddress",
            urlCheckPincode = "dhanbarse/v1.0/mall/checkpincodefordelivery";
    String urlDistrictList = "dhanbarse/v1.0/user/profile/master/getdistictlist";
    /**
     * Ids sent on save; empty means not chosen, which the save validation rejects. They come from
     * the existing address, the pincode lookup or the pickers, and are cleared whenever the
     * pincode is incomplete or the lookup fails.
     */
    private String strDistrictId = "", strStateId = "";
    /**
     * True means manual state and district selection is allowed; both pickers ignore taps while it
     * is false. It turns false after a successful lookup and true when the pincode length is not
     * six or the lookup fails.
     */
    private boolean checkPincode = false;
    /**
     * Set true only after a successful save.
     */
    public boolean refreshList = false;

    /**
     * objAddress is null for a new address; views are bound later, in onCreate.
     */
    public DialogAddUpdateAddress(Context mContext, String strAction, AddressData objAddress) {
        super(mContext);
        this.mContext = mContext;
        this.strAction = strAction;
        this.objAddress = objAddress;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_add_update_address);

        // Width equals the full screen width in pixels; multiplying by 1 leaves it unchanged.
        int width = (int) mContext.getResources().getDisplayMetrics().widthPixels * 1;

        this.getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
        this.getWindow().setGravity(Gravity.CENTER);

        strAddId = "";

        TextView tv_Common_Header_Black = (TextView) findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = (RelativeLayout) findViewById(R.id.rl_Header_Back);

        tv_Common_Header_Black.setText("Set Address");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogAddUpdateAddress.this.dismiss();
            }
        });

        // Pickers start locked, so they only open after the pincode is edited to another length or
        // a lookup fails.
        checkPincode = false;

        et_PinCode = (EditText) findViewById(R.id.et_Cart_Delivery_Address_PinCode);
        et_Address_One = (EditText) findViewById(R.id.et_Cart_Delivery_Address_One);
        et_Address_Two = (EditText) findViewById(R.id.et_Cart_Delivery_Address_Two);
        et_City = (EditText) findViewById(R.id.et_Cart_Delivery_City);
        et_SaveAs = (EditText) findViewById(R.id.et_Cart_Delivery_SaveAs);
        et_Comm_No = (EditText) findViewById(R.id.et_Cart_Delivery_Additional_No);
        rl_State = (RelativeLayout) findViewById(R.id.rl_Cart_Delivery_State);
        rl_District = (RelativeLayout) findViewById(R.id.rl_Cart_Delivery_District);
        btn_Cart_Save_Address = (Button) findViewById(R.id.btn_Cart_Save_Address);
        checkBox_Cart_Default_Address = (CheckBox) findViewById(R.id.checkBox_Cart_Default_Address);

        tv_State = (TextView) findViewById(R.id.tv_Cart_Delivery_State);
        tv_District = (TextView) findViewById(R.id.tv_Cart_Delivery_District);

        // When editing, the form is filled from objAddress, and the ids are stored as strings so
        // the save check and request treat them like picker-chosen ids.
        if (objAddress != null) {
            et_PinCode.setText(objAddress.getPinCode());
            et_Address_One.setText(objAddress.getAddress1());
            et_Address_Two.setText(objAddress.getAddress2());
            tv_State.setText(objAddress.getState());
            strStateId = String.valueOf(objAddress.getStateId());
            tv_District.setText(objAddress.getDistrict());
            strDistrictId = String.valueOf(objAddress.getDistrictId());
            et_City.setText(objAddress.getCity());
            et_Comm_No.setText(objAddress.getCommunicationMobileNo());
            et_SaveAs.setText(objAddress.getAddressName());
            checkBox_Cart_Default_Address.setChecked(objAddress.getIsDefaultDeliveryAddress());
        }

        // Attached after pre-filling, so loading an existing address does not fire a lookup. Only
        // the length is checked: "560001" sends a request, while "56000" takes the else branch.
        et_PinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A complete 6-digit pincode fills state/district/city from the server
                if (et_PinCode.getText().toString().length() == 6) {
                    apiGetAddressByPincode();
                } else {
                    // A partial pincode unlocks the pickers and city, and clears the location so a
                    // state or district from an earlier lookup cannot be saved with a different
                    // pincode.
                    checkPincode = true;
                    et_City.setEnabled(true);
                    strDistrictId = "";
                    strStateId = "";
                    tv_State.setText("");
                    tv_District.setText("");
                    et_City.setText("");
                }
            }
        });

        btn_Cart_Save_Address.setOnClickListener(this);
        rl_State.setOnClickListener(this);
        rl_District.setOnClickListener(this);

        // Read once; the state picker indexes into this list by position.
        arrStates = Utility.getInstance().getStateList(getContext());
    }

    /**
     * Posts user identity plus the current pincode; the reply arrives under "getPincodeData".
     */
    private void apiGetAddressByPincode() {
        JSONObject jObj = new JSONObject();

        try {
            jObj.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jObj.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jObj.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jObj.put("DeviceId", Utility.getInstance().getDeviceId(getContext()));
            jObj.put("OrganizationId", "1");
            jObj.put("Pincode", et_PinCode.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlPincodeData, "getPincodeData", jObj, this);
    }

    /**
     * Reached only from a 200 delivery check. SlNo is "0" for a new address and the existing
     * serial otherwise, so add and update share one endpoint.
     */
    private void apiAddAddress() {
        JSONObject jObj = new JSONObject();

        try {
            jObj.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jObj.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jObj.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jObj.put("DeviceId", Utility.getInstance().getDeviceId(getContext()));
            jObj.put("OrganizationId", "1");
            jObj.put("SlNo", objAddress == null ? "0" : Integer.valueOf(objAddress.getAddressSlNo()));
            jObj.put("Address1", et_Address_One.getText().toString());
            jObj.put("Address2", et_Address_Two.getText().toString());
            jObj.put("City", et_City.getText().toString());
            jObj.put("Pincode", et_PinCode.getText().toString());
            // State and district go out as id strings, not the displayed names.
            jObj.put("State", strStateId);
            jObj.put("District", strDistrictId);
            jObj.put("CommunicationMobileNo", et_Comm_No.getText().toString());
            jObj.put("IsDefaultDeliveryAddress", checkBox_Cart_Default_Address.isChecked());
            jObj.put("AddressType", et_SaveAs.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(mContext, urlAddAddress, "addAddress", jObj, DialogAddUpdateAddress.this);
    }

    /**
     * Requests the districts of the currently selected state; the reply builds the district
     * picker.
     */
    private void apiDistrictList() {
        JSONObject jObj = new JSONObject();

        try {
            jObj.put("stateid", strStateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlDistrictList, "getDistrict", jObj, DialogAddUpdateAddress.this);
    }

    /**
     * Cart product ids are joined with commas, e.g. ids 12, 7 and 30 give "12,7,30"; an empty cart
     * gives "". A 200 reply leads on to apiAddAddress.
     */
    public void apiCheckPincodeForDelivery(String strPincode) {
        JSONObject jObj = new JSONObject();

        try {
            ArrayList<RewardCartData> arrRewardCart = Utility.getInstance().getCartItemList(getContext());
            ArrayList<String> arrIds = new ArrayList<>();

            for (int i = 0; i < arrRewardCart.size(); i++) {
                arrIds.add(String.valueOf(arrRewardCart.get(i).getProductId()));
            }

            jObj.put("Pincode", strPincode);
            jObj.put("Items", TextUtils.join(",", arrIds));
            jObj.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jObj.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            jObj.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jObj.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jObj.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlCheckPincode, "checkPincode", jObj, DialogAddUpdateAddress.this);
    }

    /**
     * Each branch treats StatusCode 200 as success and otherwise shows the "ErrorMsg" of the first
     * entry in "Errors".
     */
    @Override
    public void volleyResponse(JSONObject jObjResponse, String strActionName) {
        if (strActionName.equalsIgnoreCase("addAddress")) {
            if (jObjResponse.optInt("StatusCode") == 200) {
                // Only the first element of Data is read; its SlNo becomes strAddId.
                JSONObject optJSONArray = jObjResponse.optJSONArray("Data").optJSONObject(0);
                refreshList = true;
                strAddId = optJSONArray.optString("SlNo");
                // The same message is shown for both adding and updating.
                Utility.getInstance().ShowAlertDialog(mContext, "Address Added Successfully");
                DialogAddUpdateAddress.this.dismiss();
            } else {
                JSONArray arrErrors = new JSONArray();
                arrErrors = jObjResponse.optJSONArray("Errors");
                Utility.getInstance().ShowAlertDialog(getContext(), arrErrors.optJSONObject(0).optString("ErrorMsg"));
            }
        } else if (strActionName.equalsIgnoreCase("getPincodeData")) {
            if (jObjResponse.optInt("StatusCode") == 200) {
                JSONObject optJSONObject = jObjResponse.optJSONArray("Data").optJSONObject(0);

                // A successful lookup locks the pickers and replaces ids, names and city with the
                // first Data entry.
                checkPincode = false;

                strDistrictId = optJSONObject.optString("DistrictID");
                strStateId = optJSONObject.optString("StateId");
                tv_State.setText(optJSONObject.optString("StateName"));
                tv_District.setText(optJSONObject.optString("DistrictName"));
                et_City.setText(optJSONObject.optString("City"));
            } else {
                // A rejected pincode clears the location and unlocks manual selection, as a
                // partial pincode does.
                checkPincode = true;
                strDistrictId = "";
                strStateId = "";
                tv_State.setText("");
                tv_District.setText("");
                et_City.setText("");
                JSONArray arrErrors = new JSONArray();
                arrErrors = jObjResponse.optJSONArray("Errors");
                Utility.getInstance().ShowAlertDialog(getContext(), arrErrors.optJSONObject(0).optString("ErrorMsg"));
            }
        } else if (strActionName.equalsIgnoreCase("checkPincode")) {
            if (jObjResponse.optInt("StatusCode") == 200) {
                // The save request is only sent once the delivery check passes.
                apiAddAddress();
            } else {
                JSONArray arrErrors = new JSONArray();
                arrErrors = jObjResponse.optJSONArray("Errors");
                Utility.getInstance().ShowAlertDialog(getContext(), arrErrors.optJSONObject(0).optString("ErrorMsg"));
            }
        } else if (strActionName.equalsIgnoreCase("getDistrict")) {
            if (jObjResponse.optInt("StatusCode") == 200) {
                // The district list and adapter are rebuilt on every reply, so they always match
                // the currently selected state.
                JSONArray arrData = jObjResponse.optJSONArray("Data");
                // The picker's positions line up with arrDistrict, which the item click indexes.
                final ArrayList<PopupDropdownData> arrDistrict = new ArrayList<>();
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.select_dialog_item);
                for (int i = 0; i < arrData.length(); i++) {
                    PopupDropdownData model = new PopupDropdownData();
                    model.setStrId(arrData.optJSONObject(i).optString("SlNo"));
                    model.setStrName(arrData.optJSONObject(i).optString("Distrctnm"));
                    arrayAdapter.add(model.getStrName());
                    arrDistrict.add(model);
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the adapter position, equal to the arrDistrict index because
                        // both were filled in the same loop.
                        tv_District.setText(arrDistrict.get(which).getStrName());
                        // Only the district changes; the state id stays as it was.
                        strDistrictId = arrDistrict.get(which).getStrId();
                    }
                });
                builder.show();
            } else {
                JSONArray arrErrors = new JSONArray();
                arrErrors = jObjResponse.optJSONArray("Errors");
                Utility.getInstance().ShowAlertDialog(getContext(), arrErrors.optJSONObject(0).optString("ErrorMsg"));
            }
        }
    }

    @Override
    public void errorResponse(String strErrorResponse, String strActionName) {
        // Runs when any request fails, including the delivery check and the save. A failed pincode
        // lookup drops the looked-up location and reopens manual selection.
        if (strActionName.equalsIgnoreCase("getPincodeData")) {
            checkPincode = true;
            strDistrictId = "";
            strStateId = "";
            tv_State.setText("");
            tv_District.setText("");
            et_City.setText("");
        }
        Utility.getInstance().ShowAlertDialog(getContext(), strErrorResponse);
    }

    @Override
    public void onClick(View view) {
        // Checks run in order and only the first failure's message is shown.
        if (view == btn_Cart_Save_Address) {
            String strReturn = "";

            if (et_PinCode.getText().toString().trim().isEmpty()) {
                strReturn = "Please enter Pincode";
            } else if (et_Address_One.getText().toString().trim().isEmpty()) {
                strReturn = "Please enter Flat/Door No";
            } else if (et_Address_Two.getText().toString().trim().isEmpty()) {
                strReturn = "Please enter Lane";
            } else if (strStateId.isEmpty()) {
                strReturn = "Please Select State";
            } else if (strDistrictId.isEmpty()) {
                strReturn = "Please Select District";
            } else if (et_City.getText().toString().trim().isEmpty()) {
                strReturn = "Please enter City/Town";
            } else if (et_SaveAs.getText().toString().trim().isEmpty()) {
                strReturn = "Please enter Save as";
            } else if (et_Comm_No.getText().toString().length() < 10) {
                strReturn = "Please enter Valid Communication no";
            }

            // An empty strReturn means every check passed.
            if (!strReturn.isEmpty()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(strReturn);
                builder.setCancelable(false);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.create().show();
            } else {
                // Saving does not call apiAddAddress directly; the delivery check comes first.
                apiCheckPincodeForDelivery(et_PinCode.getText().toString());
            }
        } else if (view == rl_State) {
            if (checkPincode) {
                // Made unclickable while the picker is open so repeated taps cannot stack pickers;
                // the dismiss listener restores it after a selection, cancel or back press.
                rl_State.setClickable(false);
                AlertDialog.Builder builderSingle = new AlertDialog.Builder(getContext());
                builderSingle.setTitle("Select State");
                builderSingle.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        rl_State.setClickable(true);
                    }
                });
                final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.select_dialog_item);

                for (int i = 0; i < arrStates.size(); i++) {
                    arrayAdapter.add(arrStates.get(i).getStrName());
                }

                builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int pos) {
                        tv_State.setText(arrStates.get(pos).getStrName());
                        strStateId = arrStates.get(pos).getStrId();

                        // Changing the state clears the district, since the old district belongs
                        // to the old state.
                        tv_District.setText("");
                        strDistrictId = "";
                    }
                });
                builderSingle.show();
            }
        } else if (view == rl_District) {
            // A tap requests the list only when selection is unlocked and a state id exists;
            // otherwise it does nothing.
            if (checkPincode) {
                if (!strStateId.isEmpty()) {
                    apiDistrictList();
                }
            }
        }
    }
}
