/*
 * Collects a delivery address in a dialog and, on a valid submit, packs it into an
 * OrderAddressData that the caller reads with getNewAddress after the dialog closes. When the
 * pincode field holds exactly six characters, a lookup is posted whose reply fills state,
 * district, city and their ids. Any other length clears those fields and switches the form to
 * manual mode. In manual mode a tap on the state field opens a picker built from a locally held
 * state list. Picking a state requests that state's districts and opens a second picker. Both
 * network replies come back through volleyResponse, told apart by the tag string given with each
 * request.
 */
package com.brabenia.gmelectrical.Order;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.PopupDropdownData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.Order.model.OrderAddressData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogEditOrderAddress extends Dialog implements VolleyResponse, View.OnClickListener {

    private Context mContext;
    /**
     * Reassigned with a freshly built picker on each state-field tap before it is shown.
     */
    private AlertDialog alertDialogState;
    /**
     * Relative endpoint paths handed to VConnectivity; the pincode call goes through the
     * header-sending post, the district call through the variant without a header.
     */
    private String urlPincodeData = "dhanbarse/v1.0/user/profile/get-stateanddistrictid-by-pincode";
    private String urlDistrictList = "dhanbarse/v1.0/user/profile/master/getdistictlist";
    private EditText et_Address_One, et_Address_Two, et_Locality, et_Pincode, et_District, et_State, et_City;
    private Button btn_Submit;
    private OrderAddressData newAddress;
    /**
     * Ids stored with the address; an empty string means not yet chosen, which submit rejects.
     * They are set either from the pincode reply or from the pickers, never from typed text.
     */
    private String strDistrictId = "", strStateId = "";
    /**
     * Defaults to false, so the state field ignores taps until the pincode field has been edited.
     */
    private boolean checkHomePincode; // true when the state has to be picked manually
    /**
     * The pickers' clicked index is used directly on these lists, so each list must hold its
     * entries in the same order as its adapter.
     */
    private ArrayList<PopupDropdownData> arrDistrict, arrStates;

    public DialogEditOrderAddress(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Dims what is behind, drops the title, ignores touches outside, and sizes the window to
        // full width and content height, centred.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_edit_order_address);
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

        et_Address_One = findViewById(R.id.et_Dialog_Order_Edit_Address_One);
        et_Address_Two = findViewById(R.id.et_Dialog_Order_Edit_Address_Two);
        et_Locality = findViewById(R.id.et_Dialog_Order_Edit_Address_Locality);
        et_Pincode = findViewById(R.id.et_Dialog_Order_Edit_Address_Pincode);
        et_District = findViewById(R.id.et_Dialog_Order_Edit_Address_District);
        et_State = findViewById(R.id.et_Dialog_Order_Edit_Address_State);
        et_City = findViewById(R.id.et_Dialog_Order_Edit_Address_City);
        btn_Submit = findViewById(R.id.btn_Dialog_Order_Edit_Address_Submit);

        // The state list comes from Utility rather than the network, so the manual state picker
        // opens without a request.
        arrStates = Utility.getInstance().getStateList(mContext);

        et_State.setOnClickListener(this);
        btn_Submit.setOnClickListener(this);

        // Runs after every edit: typing the sixth digit of 123456 posts a lookup, while deleting
        // back to 12345 wipes state, district, city and both ids and turns manual state selection
        // on.
        et_Pincode.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (et_Pincode.getText().toString().length() == 6) {
                    apiGetAddressByPincode();
                } else {
                    checkHomePincode = true;
                    strDistrictId = "";
                    strStateId = "";
                    et_State.setText("");
                    et_District.setText("");
                    et_City.setText("");
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Posts the current pincode with the user's stored identity fields; the reply arrives in
     * volleyResponse under the tag getPincodeData. A JSONException while building the body is only
     * logged, and the request is still sent.
     */
    private void apiGetAddressByPincode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", Utility.getInstance().getSlNo(mContext));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(mContext));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(mContext));
            jsonObject.put("DeviceId", Utility.getInstance().getDeviceId(mContext));
            jsonObject.put("OrganizationId", "1");
            jsonObject.put("Pincode", et_Pincode.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(mContext, urlPincodeData, "getPincodeData", jsonObject, this);
    }

    /**
     * Asks for the districts of strStateId, which the state picker sets just before calling; the
     * reply is tagged getDistrict.
     */
    private void apiDistrictList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("stateid", strStateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObjectWithoutHeader(mContext, urlDistrictList, "getDistrict", jsonObject, this);
    }

    @Override
    public void volleyResponse(JSONObject response, String url) {
        // Routes on the tag given when the request was made, compared ignoring case.
        if (url.equalsIgnoreCase("getPincodeData")) {
            if (response.optInt("StatusCode") == 200) {
                JSONArray dataArray = response.optJSONArray("Data");
                // Only the first entry of Data is used; a match turns manual mode off, so the
                // state field stops opening the picker.
                JSONObject obj = dataArray.optJSONObject(0);
                checkHomePincode = false;
                strDistrictId = obj.optString("DistrictID");
                strStateId = obj.optString("StateId");
                et_State.setText(obj.optString("StateName"));
                et_District.setText(obj.optString("DistrictName"));
                et_City.setText(obj.optString("City"));
            } else {
                // Any non-200 status resets the form the same way a short pincode does, then
                // toasts the first ErrorMsg; the try block keeps a missing Errors array from
                // escaping.
                checkHomePincode = true;
                strDistrictId = "";
                strStateId = "";
                et_State.setText("");
                et_District.setText("");
                et_City.setText("");
                try {
                    JSONArray jsonArray = new JSONArray();
                    jsonArray = response.optJSONArray("Errors");
                    Toast.makeText(mContext, jsonArray.optJSONObject(0).optString("ErrorMsg"), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (url.equalsIgnoreCase("getDistrict")) {
            if (response.optInt("StatusCode") == 200) {
                JSONArray dataArray = response.optJSONArray("Data");
                // Rebuilt on each reply alongside the adapter, so the index the picker reports
                // maps back to the matching district id.
                arrDistrict = new ArrayList<>();
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(mContext, android.R.layout.select_dialog_item);
                for (int i = 0; i < dataArray.length(); i++) {
                    PopupDropdownData model = new PopupDropdownData();
                    model.setStrId(dataArray.optJSONObject(i).optString("SlNo"));
                    model.setStrName(dataArray.optJSONObject(i).optString("Distrctnm"));
                    arrayAdapter.add(dataArray.optJSONObject(i).optString("Distrctnm"));
                    arrDistrict.add(model);
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Fills both the visible name and the id that submit checks.
                        et_District.setText(arrDistrict.get(which).getStrName());
                        strDistrictId = arrDistrict.get(which).getStrId();
                    }
                });
                builder.show();
            } else {
                JSONArray jsonArray = new JSONArray();
                jsonArray = response.optJSONArray("Errors");
                Toast.makeText(mContext, jsonArray.optJSONObject(0).optString("ErrorMsg"), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void errorResponse(String response, String url) {

    }

    @Override
    public void onClick(View v) {
        if (v == et_State) {
            // The picker opens only in manual mode; after a successful pincode lookup the tap does
            // nothing.
            if (checkHomePincode) {
                AlertDialog.Builder builderSingle = new AlertDialog.Builder(mContext);
                builderSingle.setTitle("Select State");
                final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(mContext, android.R.layout.select_dialog_item);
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
                    public void onClick(DialogInterface dialog, int which) {
                        // A new state invalidates the old district, so its text and id are cleared
                        // before the new list is fetched; the city field is left as it was.
                        et_State.setText(arrStates.get(which).getStrName());
                        strStateId = arrStates.get(which).getStrId();
                        et_District.setText("");
                        strDistrictId = "";
                        apiDistrictList();
                    }
                });
                alertDialogState = builderSingle.create();
                alertDialogState.setOnDismissListener(new OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                    }
                });
                if (!alertDialogState.isShowing()) {
                    alertDialogState.show();
                }
            }
        } else if (v == btn_Submit) {
            // Checks run in order and stop at the first failure, showing one alert. State and
            // district are checked by id, so only a pincode lookup or a picker choice satisfies
            // them.
            if (et_Address_One.getText().toString().trim().isEmpty()) {
                Utility.getInstance().ShowAlertDialog(mContext, "Address Line 1 cannot be empty");
            } else if (et_Address_Two.getText().toString().trim().isEmpty()) {
                Utility.getInstance().ShowAlertDialog(mContext, "Address Line 2 cannot be empty");
            } else if (et_Locality.getText().toString().trim().isEmpty()) {
                Utility.getInstance().ShowAlertDialog(mContext, "Locality cannot be empty");
            } else if (et_Pincode.getText().toString().trim().length() < 6) {
                Utility.getInstance().ShowAlertDialog(mContext, "Please enter valid 6 digit Pincode");
            } else if (strStateId.isEmpty()) {
                Utility.getInstance().ShowAlertDialog(mContext, "Please select State");
            } else if (strDistrictId.isEmpty()) {
                Utility.getInstance().ShowAlertDialog(mContext, "Please select District");
            } else if (et_City.getText().toString().trim().isEmpty()) {
                Utility.getInstance().ShowAlertDialog(mContext, "City cannot be empty");
            } else {
                // newAddress is assigned only here, so getNewAddress stays null unless submit
                // passed every check.
                newAddress = new OrderAddressData();
                newAddress.setAddressLine1(et_Address_One.getText().toString().trim());
                newAddress.setAddressLine2(et_Address_Two.getText().toString().trim() + et_Locality.getText().toString().trim());
                newAddress.setCity(et_City.getText().toString().trim());
                newAddress.setDistrictID(strDistrictId);
                newAddress.setDistrictName(et_District.getText().toString().trim());
                newAddress.setPincode(et_Pincode.getText().toString().trim());
                newAddress.setStateID(strStateId);
                newAddress.setStateName(et_State.getText().toString().trim());
                newAddress.setFullAddress(newAddress.getAddressLine1() + ", " + newAddress.getAddressLine2() + ", " + newAddress.getCity() + ", " + newAddress.getDistrictName() + ", " + newAddress.getStateName() + "-" + newAddress.getPincode());
                // Dismissing lets the caller's dismiss listener read the result.
                dismiss();
            }
        }
    }

    /**
     * Null when the dialog was closed without a valid submit.
     */
    public OrderAddressData getNewAddress() {
        return newAddress;
    }
}
