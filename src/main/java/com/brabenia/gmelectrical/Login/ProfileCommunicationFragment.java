/*
 * Shows and edits a user's home and office address form, prefilled from a JSON array, and posts
 * both addresses back to the server. newInstance stores its arguments in static fields, then
 * onCreateView runs loadView, which binds the views, wires listeners unless the form is view-only,
 * and prefills the fields. Entering a six-digit pincode sends apiGetAddressByPincode, and a
 * successful lookup fills that side's state, district and city and turns off manual picking. Any
 * other pincode length, or a failed lookup, clears that side and lets the user pick a state from a
 * stored list and a district through apiDistrictList. Save validates the fields in a fixed order,
 * apiAddAddress posts two address entries, and volleyResponse dispatches every reply by its
 * service name and finally hands control back to the host activity.
 */
package com.brabenia.gmelectrical.Login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.EditProfileActivity;
import com.brabenia.gmelectrical.Dashboard.Model.PopupDropdownData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileCommunicationFragment extends Fragment implements View.OnClickListener, VolleyResponse {
    private EditText et_Home_Address_One,et_Office_Address_One,et_Home_Address_Two,et_Office_Address_Two
                         ,et_Home_City,et_Office_City,et_Home_Address_PinCode,et_Office_Address_PinCode;
    private RelativeLayout rl_Home_State,rl_Home_District,rl_Office_State,rl_Office_District,rl_profile_Checkbox_Container;
    private TextView tv_Home_State,tv_Home_District,tv_Office_State,tv_Office_District,tv_Profile_Address_Header;
    private LinearLayout ll_Office_Address_Container;
    private CheckBox checkBox_Office_Address;
    private Button btn_Save;
    /**
     * arrStates is read from Utility in loadView and backs both state dialogs. arrDistrict is
     * rebuilt on each district response, so a row index tapped in the dialog is also the index
     * into this list.
     */
    private ArrayList<PopupDropdownData> arrStates,arrDistrict;
    /**
     * Relative endpoint paths given to VConnectivity. Each request also carries a service name tag
     * ("getDistrict", "setAddressData", "getPincodeData") that volleyResponse switches on.
     */
    String urlDistrictList = "dhanbarse/v1.0/user/profile/master/getdistictlist";
    private String UrlUpdateCommunicationInfo="dhanbarse/v1.0/user/profile/details/update";
    private String urlPincodeData="dhanbarse/v1.0/user/profile/get-stateanddistrictid-by-pincode";
    /**
     * True means that side's state and district rows open manual pickers. A successful lookup sets
     * it false. A pincode that isn't six characters, or a failed lookup, sets it true. loadView
     * starts both at false, so the rows do nothing until one of those events happens.
     */
    private boolean checkHomePincode,checkOfficePincode;
    /**
     * Server ids kept as strings, with an empty string meaning not chosen. The save checks test
     * for emptiness, apiDistrictList parses the state id as an int, and apiAddAddress sends these
     * ids under the State and District keys.
     */
    private String strHomeStateId = "",strOfficeStateId = "",strHomeDistrictId = "",strOfficeDistrictId = "";
    /**
     * 1 means home and 2 means office; -1 means no request yet. From routes the district list,
     * pinFrom routes the pincode lookup. Each is a single field shared by both sides. A pincode
     * response first restores pinFrom to the side that sent that request; a district response is
     * applied to whichever side asked last.
     */
    int From =  -1, pinFrom = -1;
    /**
     * Rebuilt on every home-state tap. It is kept in a field only so its dismiss listener and
     * isShowing check can use it.
     */
    AlertDialog alertDialogHomeState;
    private static JSONArray arrAdrress;
    private static boolean isCalledfromEditProfile;

    /**
     * Arguments are kept in static fields; only isViewOnly is also put in the arguments Bundle.
     * Every instance reads the values from the most recent call, and this must run before the
     * view is created. A null array becomes empty, so nothing is prefilled.
     */
    public static ProfileCommunicationFragment newInstance(JSONArray arrAddress,boolean isViewOnly, boolean isCalledfromEdit) {
        arrAdrress = arrAddress;
        ProfileCommunicationFragment.isViewOnly = isViewOnly;
        isCalledfromEditProfile = isCalledfromEdit;
        // With a null array the prefill block in loadView is skipped because length is 0, and
        // every field starts blank.
        if (arrAdrress == null)
            arrAdrress = new JSONArray();
        ProfileCommunicationFragment fragment = new ProfileCommunicationFragment();
        Bundle args = new Bundle();
        args.putBoolean("isViewOnly", isViewOnly);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Set only through newInstance; loadView reads the arguments' copy, which survives a restore.
     */
    private static Boolean isViewOnly;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_profile_communication,container,false);
        loadView(view);
        return view;
    }

    /**
     * Binds every view, then applies the category rule and the view-only or editable setup, then
     * the edit-profile check, and prefills last. All of it runs inside one try, so an exception at
     * any step silently skips the steps after it.
     */
    private void loadView(View view) {
        try {
            ll_Office_Address_Container = (LinearLayout)view.findViewById(R.id.ll_Office_Address_Container);
            checkBox_Office_Address = (CheckBox) view.findViewById(R.id.checkBox_Office_Address);
            rl_profile_Checkbox_Container = (RelativeLayout) view.findViewById(R.id.rl_profile_Checkbox_Container);
            rl_Home_State = (RelativeLayout) view.findViewById(R.id.rl_Home_State);
            rl_Home_District = (RelativeLayout) view.findViewById(R.id.rl_Home_District);
            rl_Office_State = (RelativeLayout) view.findViewById(R.id.rl_Office_State);
            rl_Office_District = (RelativeLayout) view.findViewById(R.id.rl_Office_District);
            tv_Home_State = (TextView) view.findViewById(R.id.tv_Home_State);
            tv_Home_District = (TextView) view.findViewById(R.id.tv_Home_District);
            tv_Profile_Address_Header = (TextView) view.findViewById(R.id.tv_Profile_Address_Header);
            tv_Office_State = (TextView) view.findViewById(R.id.tv_Office_State);
            tv_Office_District = (TextView) view.findViewById(R.id.tv_Office_District);
            et_Home_Address_One = (EditText) view.findViewById(R.id.et_Home_Address_One);
            et_Home_Address_Two = (EditText) view.findViewById(R.id.et_Home_Address_Two);
            et_Home_City = (EditText) view.findViewById(R.id.et_Home_City);
            et_Home_Address_PinCode = view.findViewById(R.id.et_Home_Address_PinCode);
            et_Office_Address_One = (EditText) view.findViewById(R.id.et_Office_Address_One);
            et_Office_Address_Two = (EditText) view.findViewById(R.id.et_Office_Address_Two);
            et_Office_City = (EditText) view.findViewById(R.id.et_Office_City);
            et_Office_Address_PinCode = view.findViewById(R.id.et_Office_Address_PinCode);
            btn_Save = view.findViewById(R.id.btn_Address_Save);
            // Replaces whatever label the layout gives the save button.
            btn_Save.setText("Next");
            checkHomePincode = false;
            checkOfficePincode = false;

            // When the office address is the same as home, collapse the office address fields
            checkBox_Office_Address.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        // A height of 0 hides the office block while keeping it in the layout, and
                        // unchecking restores WRAP_CONTENT. apiAddAddress reads the same checkbox
                        // to decide whether to copy home into office.
                        ll_Office_Address_Container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
                    } else
                        ll_Office_Address_Container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
            });

            // Read once per view creation. The state dialogs show names from this list and store
            // the matching getStrId value.
            arrStates = Utility.getInstance().getStateList(getActivity());

            // For user categories 8, 9 and 10 only one address is used. Checking the box fires the
            // listener above, which collapses the office fields. The box is then disabled and its
            // row hidden, so save always copies home into office for these users.
            if (Utility.getInstance().getUsercat(getActivity()) == 8 || Utility.getInstance().getUsercat(getActivity()) == 9 || Utility.getInstance().getUsercat(getActivity()) == 10) {
                tv_Profile_Address_Header.setText("Shop Address");
                checkBox_Office_Address.setChecked(true);
                checkBox_Office_Address.setEnabled(false);
                rl_profile_Checkbox_Container.setVisibility(View.GONE);
            }


            // The arguments Bundle is preferred because it survives recreation. The static field
            // is read only when there are no arguments, and a null static counts as not view-only.
            if (getArguments() != null ? getArguments().getBoolean("isViewOnly") : Boolean.TRUE.equals(isViewOnly)) {

                // In view-only mode the click and text listeners below are never attached, so the
                // state and district rows stay inert and no pincode lookup ever fires.
                et_Home_Address_One.setEnabled(false);
                et_Home_Address_One.setFocusable(false);

                et_Home_Address_Two.setEnabled(false);
                et_Home_Address_Two.setFocusable(false);

                et_Home_Address_PinCode.setEnabled(false);
                et_Home_Address_PinCode.setFocusable(false);

                et_Home_City.setEnabled(false);
                et_Home_City.setFocusable(false);

                et_Office_Address_One.setEnabled(false);
                et_Office_Address_One.setFocusable(false);

                et_Office_Address_Two.setEnabled(false);
                et_Office_Address_Two.setFocusable(false);

                et_Office_Address_PinCode.setEnabled(false);
                et_Office_Address_PinCode.setFocusable(false);

                et_Office_City.setEnabled(false);
                et_Office_City.setFocusable(false);

                btn_Save.setVisibility(View.GONE);
            } else {
                rl_Home_State.setOnClickListener(this);
                rl_Home_District.setOnClickListener(this);
                rl_Office_State.setOnClickListener(this);
                rl_Office_District.setOnClickListener(this);
                btn_Save.setOnClickListener(this);
                // setText also triggers this watcher, so the prefill at the end of loadView runs
                // it too.
                et_Home_Address_PinCode.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Only an exact length of 6 triggers a lookup. For example, deleting one
                        // digit from "123456" leaves "12345", which takes the else branch: it
                        // clears the home state, district and city and unlocks manual picking.
                        // Typing the sixth digit back sends a new lookup.
                        if (et_Home_Address_PinCode.getText().toString().length() == 6) {
                            pinFrom = 1;
                            apiGetAddressByPincode();
                        } else {
                            checkHomePincode = true;
                            strHomeDistrictId = "";
                            strHomeStateId = "";
                            tv_Home_State.setText("");
                            tv_Home_District.setText("");
                            et_Home_City.setText("");
                        }
                    }
                });

                // Same rule as the home watcher, with pinFrom set to 2 and the office fields
                // cleared.
                et_Office_Address_PinCode.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (et_Office_Address_PinCode.getText().toString().length() == 6) {
                            pinFrom = 2;
                            apiGetAddressByPincode();
                        } else {
                            checkOfficePincode = true;
                            strOfficeDistrictId = "";
                            strOfficeStateId = "";
                            tv_Office_State.setText("");
                            tv_Office_District.setText("");
                            et_Office_City.setText("");
                        }
                    }
                });

                // The keyboard action key applies the same six-character rule as the watcher.
                // Returning false leaves the event unconsumed, so the keyboard's default action
                // still runs.
                et_Home_Address_PinCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                        if (et_Home_Address_PinCode.getText().toString().length() == 6) {
                            pinFrom = 1;
                            apiGetAddressByPincode();
                        } else {
                            checkHomePincode = true;
                            strHomeDistrictId = "";
                            strHomeStateId = "";
                            tv_Home_State.setText("");
                            tv_Home_District.setText("");
                            et_Home_City.setText("");
                        }
                        return false;
                    }
                });

                // Office counterpart of the home editor-action listener above.
                et_Office_Address_PinCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                        if (et_Office_Address_PinCode.getText().toString().length() == 6) {
                            pinFrom = 2;
                            apiGetAddressByPincode();
                        } else {
                            checkOfficePincode = true;
                            strOfficeDistrictId = "";
                            strOfficeStateId = "";
                            tv_Office_State.setText("");
                            tv_Office_District.setText("");
                            et_Office_City.setText("");
                        }
                        return false;
                    }
                });
            }

            // Only when the fragment was opened from edit profile: if Utility's check returns
            // false, save is hidden even when the form is editable.
            if (isCalledfromEditProfile) {
                if (!Utility.getInstance().checkIsUserNotBlocked(getContext(), false)) {
                    btn_Save.setVisibility(View.GONE);
                }
            }

            // Expects the home address at index 0 and the office address at index 1.
            if (arrAdrress != null && arrAdrress.length() != 0) {
                JSONObject jsonObjectHome = arrAdrress.optJSONObject(0);
                JSONObject jsonObjectOffice = arrAdrress.optJSONObject(1);

                et_Home_Address_One.setText(jsonObjectHome.optString("Address1"));
                et_Home_Address_Two.setText(jsonObjectHome.optString("Address2"));
                tv_Home_State.setText(jsonObjectHome.optString("State"));
                tv_Home_District.setText(jsonObjectHome.optString("District"));
                et_Home_City.setText(jsonObjectHome.optString("City"));
                // setText runs the pincode watcher (when attached) synchronously. A six-digit
                // value sends a lookup whose later response overwrites the ids, state, district
                // and city. Any other length clears those views and ids, so the two id assignments
                // below, which come after it, are what keep the stored ids.
                et_Home_Address_PinCode.setText(jsonObjectHome.optString("PinCode"));
                strHomeStateId = jsonObjectHome.optString("StateId");
                strHomeDistrictId = jsonObjectHome.optString("DistrictId");

                et_Office_Address_One.setText(jsonObjectOffice.optString("Address1"));
                et_Office_Address_Two.setText(jsonObjectOffice.optString("Address2"));
                tv_Office_State.setText(jsonObjectOffice.optString("State"));
                tv_Office_District.setText(jsonObjectOffice.optString("District"));
                et_Office_City.setText(jsonObjectOffice.optString("City"));
                // Same order as home: the office watcher runs here, before the office ids are
                // restored.
                et_Office_Address_PinCode.setText(jsonObjectOffice.optString("PinCode"));
                strOfficeStateId = jsonObjectOffice.optString("StateId");
                strOfficeDistrictId = jsonObjectOffice.optString("DistrictId");


            }

        }catch (Exception e) {

        }
    }

    /**
     * Sends the pincode of the side named by pinFrom, together with user fields from Utility. Both
     * response paths go through a wrapper that writes the captured side back into pinFrom before
     * delegating to the fragment's own handlers.
     */
    private void apiGetAddressByPincode() {
        JSONObject jsonObjectMobile = new JSONObject();
        try {
            jsonObjectMobile.put("UserId", Utility.getInstance().getSlNo(getActivity()));
            jsonObjectMobile.put("UserCategory", Utility.getInstance().getUsercat(getActivity()));
            jsonObjectMobile.put("MobileNo", Utility.getInstance().getMobileNo(getActivity()));
            jsonObjectMobile.put("DeviceId", Utility.getInstance().getDeviceId(getActivity()));
            jsonObjectMobile.put("OrganizationId", "1");
            jsonObjectMobile.put("Pincode", pinFrom == 1 ? et_Home_Address_PinCode.getText().toString() : et_Office_Address_PinCode.getText().toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example: a home lookup is sent (side 1), then the user types an office pincode, which
        // sets pinFrom to 2 and sends a second lookup. When the home reply arrives, pinFrom is set
        // back to 1 first, so it fills the home fields rather than the office ones.
        final int side = pinFrom;
        VConnectivity.getInstance().postVolleyDataJsonObjectWithoutHeader(getActivity(), urlPincodeData,
                "getPincodeData", jsonObjectMobile, new VolleyResponse() {
                    @Override
                    public void volleyResponse(JSONObject jsonObjectSuccess, String servicename) {
                        pinFrom = side;
                        ProfileCommunicationFragment.this.volleyResponse(jsonObjectSuccess, servicename);
                    }

                    @Override
                    public void errorResponse(String error, String servicename) {
                        pinFrom = side;
                        ProfileCommunicationFragment.this.errorResponse(error, servicename);
                    }
                });
    }

    /**
     * Asks for the districts of the home or office state, chosen by From. onClick calls this only
     * when that side's state id is non-empty, since Integer.parseInt throws on an empty string.
     */
    private void apiDistrictList(){
        JSONObject jsonObjectPinCode = new JSONObject();
        try {
            jsonObjectPinCode.put("stateid", Integer.parseInt(From == 1?strHomeStateId:strOfficeStateId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The fragment itself is the callback here, so the reply reaches volleyResponse under
        // "getDistrict" with no side captured. The target side is read from From only when a
        // district is tapped.
        VConnectivity.getInstance().postVolleyDataJsonObjectWithoutHeader(getActivity(), urlDistrictList,
                "getDistrict", jsonObjectPinCode, ProfileCommunicationFragment.this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view identity. Each row only acts when its side's pincode flag allows
        // manual picking.
        if (view == rl_Home_State) {

            if (checkHomePincode) {
                // The row is made unclickable while the dialog is open, so quick repeated taps
                // can't stack dialogs. The dismiss listener makes both state rows clickable again.
                rl_Home_State.setClickable(false);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Select State");
                final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_item);
                for (int i = 0; i < arrStates.size(); i++) {
                    arrayAdapter.add(arrStates.get(i).getStrName());
                }

                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

                // Choosing a state clears the district, because a district id only makes sense
                // under the state it was listed for.
                builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        tv_Home_State.setText(arrStates.get(i).getStrName());
                        strHomeStateId = arrStates.get(i).getStrId();
                        tv_Home_District.setText("");
                        strHomeDistrictId = "";

                    }
                });

                alertDialogHomeState = builder.create();

                alertDialogHomeState.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        rl_Home_State.setClickable(true);
                        rl_Office_State.setClickable(true);
                    }
                });
                if (!alertDialogHomeState.isShowing()) {
                    alertDialogHomeState.show();
                }
            }
        } else if (view == rl_Home_District) {

            // A district list needs a state id. The row stays unclickable until volleyResponse or
            // errorResponse makes both district rows clickable again.
            if (checkHomePincode && !strHomeStateId.isEmpty()) {
                From = 1;
                rl_Home_District.setClickable(false);
                apiDistrictList();
            }
        } else if (view == rl_Office_State) {

            if (checkOfficePincode) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Select State");
                final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_item);
                for (int i = 0; i < arrStates.size(); i++) {
                    arrayAdapter.add(arrStates.get(i).getStrName());
                }

                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

                // Same as the home picker, including clearing the office district. This path
                // doesn't disable the row or keep a dialog reference.
                builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        tv_Office_State.setText(arrStates.get(i).getStrName());
                        strOfficeStateId = arrStates.get(i).getStrId();
                        tv_Office_District.setText("");
                        strOfficeDistrictId = "";

                    }
                });

                builder.show();
            }
        } else if (view == rl_Office_District) {
            if (checkOfficePincode && !strOfficeStateId.isEmpty()) {
                From = 2;
                apiDistrictList();
            }
        } else if (view == btn_Save) {
            // The first failing check sets the only message shown. Office fields are checked only
            // when the office block is in use, meaning the checkbox is unchecked. An empty msg
            // means every check passed.
            String msg = "";
            // Save is blocked while Utility's stored profile status is below 1. A successful save
            // outside edit profile raises it to 2.
            if (Utility.getInstance().getProfileStatus(getActivity()) < 1) {
                msg = "Please Submit Personal Information";
            } else if (et_Home_Address_One.getText().toString().trim().isEmpty()) {
                msg = "Please enter Home Flat/Door No";
            } else if (et_Home_Address_Two.getText().toString().trim().isEmpty()) {
                msg = "Please enter Home Lane";
            } else if (strHomeStateId.isEmpty()) {
                msg = "Please Select Home State";
            } else if (strHomeDistrictId.isEmpty()) {
                msg = "Please Select Home District";
            } else if (et_Home_City.getText().toString().trim().isEmpty()) {
                msg = "Please enter Home City/Town";
            } else if (et_Home_Address_PinCode.getText().toString().trim().length() < 6) {
                msg = "Please enter valid Home Pincode";
            } else if (!checkBox_Office_Address.isChecked()) {
                if (et_Office_Address_One.getText().toString().trim().isEmpty()) {
                    msg = "Please enter Office Flat/Door No";
                } else if (et_Office_Address_Two.getText().toString().trim().isEmpty()) {
                    msg = "Please enter Office Lane";
                } else if (strOfficeStateId.isEmpty()) {
                    msg = "Please Select Office State";
                } else if (strOfficeDistrictId.isEmpty()) {
                    msg = "Please Select Office District";
                } else if (et_Office_City.getText().toString().trim().isEmpty()) {
                    msg = "Please enter Office City/Town";
                } else if (et_Office_Address_PinCode.getText().toString().trim().length() < 6) {
                    msg = "Please enter valid Office Pincode";
                }
            }

            if (!msg.isEmpty()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(msg);
                builder.setCancelable(false);
                // The empty listener still closes the dialog, because AlertDialog buttons dismiss
                // it by default. Because the dialog is not cancelable, this button is the only way
                // to close it.
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.create().show();
            } else {
                    apiAddAddress();
            }
        }
    }

    /**
     * Builds an "address" array of two entries: home with AddressTypeId 1, then office with
     * AddressTypeId 2. When the checkbox is checked, the office entry is a copy of the home
     * fields, still with type 2, so the server always receives both types.
     */
    private void apiAddAddress() {
        JSONObject jsonObjectAddAddress = new JSONObject();
        JSONArray jsonArrayAddress = new JSONArray();
        JSONObject j3 = new JSONObject();
        JSONObject j2 = new JSONObject();
        try {
            j2.put("UserMastId", Utility.getInstance().getSlNo(getActivity()));
            j2.put("AddressTypeId", 1);
            j2.put("Address1", et_Home_Address_One.getText().toString().trim());
            j2.put("Address2", et_Home_Address_Two.getText().toString().trim());
            // State and District carry the stored ids, not the names shown in the text views.
            j2.put("State", strHomeStateId);
            j2.put("District", strHomeDistrictId);
            j2.put("City", et_Home_City.getText().toString().trim());
            j2.put("Pincode", et_Home_Address_PinCode.getText().toString().trim());
            j2.put("OrganizationId", "1");
            if (!checkBox_Office_Address.isChecked()) {
                j3.put("UserMastId", Utility.getInstance().getSlNo(getActivity()));
                j3.put("AddressTypeId", 2);
                j3.put("Address1", et_Office_Address_One.getText().toString().trim());
                j3.put("Address2", et_Office_Address_Two.getText().toString().trim());
                j3.put("State", strOfficeStateId);
                j3.put("District", strOfficeDistrictId);
                j3.put("City", et_Office_City.getText().toString().trim());
                j3.put("Pincode", et_Office_Address_PinCode.getText().toString().trim());
                j3.put("OrganizationId", "1");
            } else {
                j3.put("UserMastId", Utility.getInstance().getSlNo(getActivity()));
                j3.put("AddressTypeId", 2);
                j3.put("Address1", et_Home_Address_One.getText().toString().trim());
                j3.put("Address2", et_Home_Address_Two.getText().toString().trim());
                j3.put("State", strHomeStateId);
                j3.put("District", strHomeDistrictId);
                j3.put("City", et_Home_City.getText().toString().trim());
                j3.put("Pincode", et_Home_Address_PinCode.getText().toString().trim());
                j3.put("OrganizationId", "1");
            }
            jsonArrayAddress.put(j2);
            jsonArrayAddress.put(j3);
            jsonObjectAddAddress.put("UserId", Utility.getInstance().getSlNo(getActivity()));
            jsonObjectAddAddress.put("UserCategory", Utility.getInstance().getUsercat(getActivity()));
            jsonObjectAddAddress.put("MobileNo", Utility.getInstance().getMobileNo(getActivity()));
            jsonObjectAddAddress.put("DeviceId", Utility.getInstance().getDeviceId(getActivity()));
            jsonObjectAddAddress.put("OrganizationId", "1");
            jsonObjectAddAddress.put("address", jsonArrayAddress);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply arrives in volleyResponse tagged "setAddressData".
        VConnectivity.getInstance().postVolleyDataJsonObject(getActivity(), UrlUpdateCommunicationInfo,
                "setAddressData", jsonObjectAddAddress, ProfileCommunicationFragment.this);

    }


    @Override
    public void volleyResponse(JSONObject jsonObjectSuccess, String servicename) {
        Log.d("", "volleyResponse: "+jsonObjectSuccess.toString());
        try {
            if(servicename.equalsIgnoreCase("getPincodeData")){
                if(jsonObjectSuccess.optInt("StatusCode") == 200){
                    JSONArray dataArray = jsonObjectSuccess.optJSONArray("Data");
                    JSONObject jsonObject = dataArray.optJSONObject(0);
                    // pinFrom has already been set back to the requesting side by the wrapper in
                    // apiGetAddressByPincode. Only the first element of Data is used.
                    if(pinFrom == 1) {
                        // State and district now come from the pincode, so the manual pickers for
                        // this side are turned off until the pincode changes again.
                        checkHomePincode = false;
                        strHomeDistrictId = jsonObject.optString("DistrictID");
                        strHomeStateId = jsonObject.optString("StateId");
                        tv_Home_State.setText(jsonObject.optString("StateName"));
                        tv_Home_District.setText(jsonObject.optString("DistrictName"));
                        et_Home_City.setText(jsonObject.optString("City"));
                    }else if(pinFrom == 2) {
                        checkOfficePincode = false;
                        strOfficeDistrictId = jsonObject.optString("DistrictID");
                        strOfficeStateId = jsonObject.optString("StateId");
                        tv_Office_State.setText(jsonObject.optString("StateName"));
                        tv_Office_District.setText(jsonObject.optString("DistrictName"));
                        et_Office_City.setText(jsonObject.optString("City"));
                    }

                }else{
                    // On a non-200 lookup the side is cleared and reopened for manual picking, the
                    // same as for a short pincode.
                    if(pinFrom == 1) {
                        checkHomePincode = true;
                        strHomeDistrictId = "";
                        strHomeStateId = "";
                        tv_Home_State.setText("");
                        tv_Home_District.setText("");
                        et_Home_City.setText("");
                    }else if(pinFrom == 2) {
                        checkOfficePincode = true;
                        strOfficeDistrictId = "";
                        strOfficeStateId = "";
                        tv_Office_State.setText("");
                        tv_Office_District.setText("");
                        et_Office_City.setText("");
                    }
                   // Has its own try, so a missing Errors array only skips the toast and doesn't
                   // abort the outer handler.
                   try{
                       JSONArray ar = new JSONArray();
                       ar = jsonObjectSuccess.optJSONArray("Errors");
                       Toast.makeText(getActivity(), ar.optJSONObject(0).optString("ErrorMsg"), Toast.LENGTH_LONG).show();
                   }catch (Exception e){
                       e.printStackTrace();
                   }
                }
            }
            // A separate if rather than else-if, but the tags are distinct, so a pincode reply
            // never also enters this chain.
            if (servicename.equalsIgnoreCase("getDistrict")) {
                // Both district rows are made clickable again whatever the status, undoing the
                // disable done in onClick.
                rl_Home_District.setClickable(true);
                rl_Office_District.setClickable(true);
                if (jsonObjectSuccess.optInt("StatusCode") == 200) {
                    JSONArray districtArray = jsonObjectSuccess.optJSONArray("Data");
                    arrDistrict = new ArrayList<>();
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_item);
                    for (int i = 0; i < districtArray.length(); i++) {
                        PopupDropdownData obj = new PopupDropdownData();
                        // SlNo becomes the id stored on selection, and Distrctnm is both the list
                        // label and the name set on the text view.
                        obj.setStrId(districtArray.optJSONObject(i).optString("SlNo"));
                        obj.setStrName(districtArray.optJSONObject(i).optString("Distrctnm"));
                        arrayAdapter.add(districtArray.optJSONObject(i).optString("Distrctnm"));
                        arrDistrict.add(obj);
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });

                    builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            (From == 1 ? tv_Home_District : tv_Office_District).setText(arrDistrict.get(i).getStrName());
                            // The text view choice treats any From other than 1 as office, while
                            // the id assignment checks for 2 explicitly. After a district tap From
                            // is always 1 or 2, so both agree.
                            if (From == 1)
                                strHomeDistrictId = arrDistrict.get(i).getStrId();
                            else if(From == 2)
                                strOfficeDistrictId = arrDistrict.get(i).getStrId();

                        }
                    });


                    builder.show();
                } else{
                   try{
                       JSONArray ar = new JSONArray();
                       ar = jsonObjectSuccess.optJSONArray("Errors");
                       Toast.makeText(getActivity(), ar.optJSONObject(0).optString("ErrorMsg"), Toast.LENGTH_LONG).show();
                   }catch (Exception e){
                       e.printStackTrace();
                   }
                }
            } else if(servicename.equalsIgnoreCase("setAddressData")){
                // On success, outside edit profile the profile status is set to 2 and the host is
                // cast to LoginProfileActivity; otherwise it is cast to EditProfileActivity. The
                // cast depends on isCalledfromEditProfile matching the actual host, since a
                // mismatch throws and lands in the outer catch.
                if (jsonObjectSuccess.optInt("StatusCode") == 200) {
                    Toast.makeText(getActivity(),"Communication Address Updated Successfully",Toast.LENGTH_LONG).show();
                    if(!isCalledfromEditProfile) {
                        Utility.getInstance().setProfileStatus(getActivity(), 2);
                        ((LoginProfileActivity) getActivity()).moveNextScreen();
                    }else{
                        ((EditProfileActivity)getActivity()).moveNextScreen();
                    }
                } else{
                    try{
                        JSONArray ar = new JSONArray();
                        ar = jsonObjectSuccess.optJSONArray("Errors");
                        Toast.makeText(getActivity(), ar.optJSONObject(0).optString("ErrorMsg"), Toast.LENGTH_LONG).show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception ignored) {
            // Prints the failure and nothing else. No message reaches the user from this catch.
            ignored.printStackTrace();
        }


    }

    /**
     * Any failed request re-enables the district rows. Only after a failed pincode lookup is the
     * side that asked (per pinFrom) cleared and reopened for manual state and district choice.
     */
    @Override
    public void errorResponse(String error, String servicename) {
        rl_Home_District.setClickable(true);
        rl_Office_District.setClickable(true);
        // Failures of "getDistrict" or "setAddressData" change nothing beyond the row clickability
        // above, and no toast is shown for any failed request.
        if(servicename.equalsIgnoreCase("getPincodeData") && pinFrom == 1) {
            checkHomePincode = true;
            strHomeDistrictId = "";
            strHomeStateId = "";
            tv_Home_State.setText("");
            tv_Home_District.setText("");
            et_Home_City.setText("");
        }else if(servicename.equalsIgnoreCase("getPincodeData") && pinFrom == 2) {
            checkOfficePincode = true;
            strOfficeDistrictId = "";
            strOfficeStateId = "";
            tv_Office_State.setText("");
            tv_Office_District.setText("");
            et_Office_City.setText("");
        }
    }
}
