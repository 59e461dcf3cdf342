/*
 * Shows a full-screen form for requesting a card, with collapsible card-detail and address
 * sections. Entering a six-character pincode starts a lookup that fills state, district and city
 * and stores the state and district ids that Submit sends. Any other length clears those fields.
 * Submit first needs a stored current latitude; without one it asks the owning activity, through
 * the supplied interface, to obtain location. With a latitude it checks the address fields in
 * order and posts the request. Replies arrive in volleyResponse, told apart by request name, and a
 * successful card request shows the server message in an alert whose click closes this dialog.
 */
package com.brabenia.gmelectrical.PineCards;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.PopupDropdownData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogAddReissueCard extends Dialog implements View.OnClickListener, VolleyResponse {

    private LinearLayout ll_Card_Details, ll_Address_Details;
    private CardView cardview_Card_Details, cardview_Address_Details;
    private CheckBox checkBox_Terms, checkBox_PEP, checkBox_Consent;
    private EditText et_First_Name, et_Last_Name, et_Mobile_number, et_Email, et_Pan_No, et_Contact_Name, et_Contact_Number,
            et_Address_One, et_Address_Two, et_Locality, et_Pincode, et_State, et_District, et_City;
    private Button btn_Submit;
    private TextView tv_Terms, tv_Consent;

    /**
     * Callback from the activity. Submit calls its locationPermission() whenever Utility has no
     * current latitude.
     */
    private final CardsListActivity.interfacePermission InterfacePermission;
    /**
     * Set false only after a successful pincode lookup. Set true whenever the pincode is not six
     * characters or the lookup fails.
     */
    private boolean checkHomePincode;
    private final Context mContext;
    /**
     * Sent to the server as CardRequestID.
     */
    private String strCardID;

    private ArrayList<PopupDropdownData> arrStates,arrDistrict;

    private String urlRequestReissueCard="familywallet/v1.0/card/request/request-card-or-reissue-card";
    private String urlPincodeData="dhanbarse/v1.0/user/profile/get-stateanddistrictid-by-pincode";

    /**
     * Ids from the last successful pincode lookup, sent as StateID and DistrictID. They stay empty
     * until a lookup succeeds and are reset to "" when the pincode length changes from six or a
     * lookup fails.
     */
    private String strDistrictId="",strStateId="";


    public DialogAddReissueCard(@NonNull Context context, CardsListActivity.interfacePermission locationPermission, String strCardId) {
        // Uses a full-screen theme, and onCreate also sizes the window to match the parent in both
        // directions.
        super(context, R.style.FullScreenDialogStyle);
        this.mContext = context;
        this.InterfacePermission = locationPermission;
        this.strCardID=strCardId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_add_reissue_cards);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setTitle("");
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvHeader = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Back = findViewById(R.id.rl_Header_Back);
        tvHeader.setText("Request Card");
        // The header's back area simply dismisses the form without sending anything.
        rl_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogAddReissueCard.this.dismiss();
            }
        });

        ll_Card_Details = findViewById(R.id.ll_Dialog_Add_Reissue_Card_Card_Details);
        cardview_Card_Details = findViewById(R.id.cardview_Dialog_Add_Reissue_Card_Card_Details);
        ll_Address_Details = findViewById(R.id.ll_Dialog_Add_Reissue_Card_Address_Details);
        cardview_Address_Details = findViewById(R.id.cardview_Dialog_Add_Reissue_Card_Address_Details);
        btn_Submit = findViewById(R.id.btn_Dialog_Add_Reissue_Card_Submit);
        tv_Terms = findViewById(R.id.tv_Dialog_Add_Reissue_Card_Terms);
        tv_Consent = findViewById(R.id.tv_Dialog_Add_Reissue_Card_Consent);

        checkBox_Terms = findViewById(R.id.checkBox_Dialog_Add_Reissue_Card_Terms);
        checkBox_PEP = findViewById(R.id.checkBox_Dialog_Add_Reissue_Card_PEP);
        checkBox_Consent = findViewById(R.id.checkBox_Dialog_Add_Reissue_Card_Consent);

        et_First_Name = findViewById(R.id.et_Dialog_Add_Reissue_Card_First_Name);
        et_Last_Name = findViewById(R.id.et_Dialog_Add_Reissue_Card_Last_Name);
        et_Mobile_number = findViewById(R.id.et_Dialog_Add_Reissue_Card_Mobile_number);
        et_Email = findViewById(R.id.et_Dialog_Add_Reissue_Card_Email);
        et_Pan_No = findViewById(R.id.et_Dialog_Add_Reissue_Card_Pan_No);
        et_Contact_Name = findViewById(R.id.et_Dialog_Add_Reissue_Card_Contact_Name);
        et_Contact_Number = findViewById(R.id.et_Dialog_Add_Reissue_Card_Contact_Number);

        et_Address_One = findViewById(R.id.et_Dialog_Add_Reissue_Card_Address_One);
        et_Address_Two = findViewById(R.id.et_Dialog_Add_Reissue_Card_Address_Two);
        et_Locality = findViewById(R.id.et_Dialog_Add_Reissue_Card_Locality);
        et_Pincode = findViewById(R.id.et_Dialog_Add_Reissue_Card_Pincode);
        et_District = findViewById(R.id.et_Dialog_Add_Reissue_Card_District);
        et_State = findViewById(R.id.et_Dialog_Add_Reissue_Card_State);
        et_City = findViewById(R.id.et_Dialog_Add_Reissue_Card_City);

        // Tapping either card view toggles its section open or closed. See the height toggle in
        // onClick.
        cardview_Card_Details.setOnClickListener(this);
        cardview_Address_Details.setOnClickListener(this);
        btn_Submit.setOnClickListener(this);
        tv_Consent.setOnClickListener(this);

        // LinkMovementMethod makes the links inside the terms text respond to taps.
        tv_Terms.setMovementMethod(LinkMovementMethod.getInstance());

        et_Pincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit. Typing the sixth digit sends one lookup, and replacing a
                // digit while the length stays six sends another. Deleting back to five characters
                // clears the ids and the filled fields.
                if(et_Pincode.getText().toString().length()==6){
                    apiGetAddressByPincode();
                }else{
                    checkHomePincode=true;

                    strDistrictId="";
                    strStateId="";

                    et_State.setText("");
                    et_District.setText("");
                    et_City.setText("");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == btn_Submit) {
            // Location gate. With an empty latitude no field is validated, and the activity is
            // asked to fetch location instead.
            if (Utility.getInstance().getCurLat().isEmpty()) {
                InterfacePermission.locationPermission();
            } else {
                // The whole trimmed text must be five uppercase letters, four digits, then one
                // uppercase letter. For example "ABCDE1234F" matches and "abcde1234f" does not.
                Pattern regexPanNo = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
                Matcher matcherPanNo = regexPanNo.matcher(et_Pan_No.getText().toString().trim());
                boolean isVerifyPanNo = matcherPanNo.matches();
                // Only the address block is required here. Fields are checked top to bottom, and
                // the alert for the first empty one is shown before stopping.
                if (et_Address_One.getText().toString().isEmpty()) {
                    Utility.getInstance().ShowAlertDialog(mContext, "Please Enter Address Line 1");
                } else if (et_Address_Two.getText().toString().isEmpty()) {
                    Utility.getInstance().ShowAlertDialog(mContext, "Please Enter Address Line 2");
                } else if (et_Locality.getText().toString().isEmpty()) {
                    Utility.getInstance().ShowAlertDialog(mContext, "Please Enter Locality");
                } else if (et_Pincode.getText().toString().isEmpty()) {
                    Utility.getInstance().ShowAlertDialog(mContext, "Please Enter Pin Code");
                } else if (et_State.getText().toString().isEmpty()) {
                    Utility.getInstance().ShowAlertDialog(mContext, "Please Enter State");
                } else if (et_District.getText().toString().isEmpty()) {
                    Utility.getInstance().ShowAlertDialog(mContext, "Please Enter District");
                } else if (et_City.getText().toString().isEmpty()) {
                    Utility.getInstance().ShowAlertDialog(mContext, "Please Enter City");
                } else {
                    apiAddReissueCards();
                }
            }
        } else if (view == cardview_Card_Details) {
            // Both variables refer to the same LayoutParams object held by the view.
            // setLayoutParams is needed to make the changed height take effect.
            ViewGroup.LayoutParams params = ll_Card_Details.getLayoutParams();
            ViewGroup.LayoutParams paramsNew = ll_Card_Details.getLayoutParams();
            // A section at WRAP_CONTENT collapses to height 0. Any other height, including 0,
            // expands it back to WRAP_CONTENT.
            if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                paramsNew.height = 0;
                ll_Card_Details.setLayoutParams(paramsNew);
            } else {
                paramsNew.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ll_Card_Details.setLayoutParams(paramsNew);
            }
        } else if (view == tv_Consent) {
            // Disabled so repeated taps cannot stack several consent dialogs. The dismiss listener
            // below enables it again.
            tv_Consent.setClickable(false);
            DialogPineperksConsent dialogPineperksConsent = new DialogPineperksConsent(getContext());
            dialogPineperksConsent.show();
            dialogPineperksConsent.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    tv_Consent.setClickable(true);
                }
            });
        } else if (view == cardview_Address_Details) {
            ViewGroup.LayoutParams params = ll_Address_Details.getLayoutParams();
            ViewGroup.LayoutParams paramsNew = ll_Address_Details.getLayoutParams();
            if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                paramsNew.height = 0;
                ll_Address_Details.setLayoutParams(paramsNew);
            } else {
                paramsNew.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ll_Address_Details.setLayoutParams(paramsNew);
            }

        }
    }

    private void apiGetAddressByPincode() {
        JSONObject requestJ=new JSONObject();
        try {
            // Identity values come from Utility, the same ones the card request sends.
            requestJ.put("UserId",Utility.getInstance().getSlNo(mContext));
            requestJ.put("UserCategory",Utility.getInstance().getUsercat(mContext));
            requestJ.put("MobileNo",Utility.getInstance().getMobileNo(mContext));
            requestJ.put("DeviceId",Utility.getInstance().getDeviceId(mContext));
            // OrganizationId goes as the string "1" here, but as the number 1 in the card request.
            requestJ.put("OrganizationId","1");

            requestJ.put("Pincode",et_Pincode.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is handled in volleyResponse under "getPincodeData".
        VConnectivity.getInstance().postVolleyDataJsonObject(mContext,urlPincodeData,"getPincodeData",requestJ,this);
    }

    public void apiAddReissueCards() {
        JSONObject request = new JSONObject();
        try {
            // The card id passed to the constructor is sent as CardRequestID. CardID is fixed at 0
            // and IsReIssue at false further down.
            request.put("CardRequestID",strCardID);
            request.put("CardHolderFirstName", et_First_Name.getText().toString().trim());
            request.put("CardHolderLastName", et_Last_Name.getText().toString().trim());
            request.put("CardHolderMobileNumber", et_Mobile_number.getText().toString().trim());
            request.put("CardHolderEmail", et_Email.getText().toString().trim());
            request.put("CardHolderPANNo", et_Pan_No.getText().toString().trim());
            request.put("ContactPersonName", et_Contact_Name.getText().toString().trim());
            request.put("ContactPersonContactNo", et_Contact_Number.getText().toString().trim());
            request.put("AddressLine1", et_Address_One.getText().toString().trim());
            request.put("AddressLine2", et_Address_Two.getText().toString().trim());
            request.put("Locality", et_Locality.getText().toString().trim());
            request.put("Pincode", et_Pincode.getText().toString().trim());
            request.put("StateID", strStateId);
            request.put("DistrictID", strDistrictId);
            request.put("City", et_City.getText().toString().trim());
            // Latitude, longitude and address come from Utility. Submit only reaches this call
            // when the latitude is non-empty.
            request.put("Latitude", Utility.getInstance().getCurLat());
            request.put("Longitude", Utility.getInstance().getCurLong());
            request.put("Location", Utility.getInstance().getCurAddress());

            request.put("IsReIssue",false);
            request.put("CardID",0);
            request.put("Reason",0);
            request.put("OtherReason","");
            request.put("Remark","");

            request.put("UserId", Utility.getInstance().getSlNo(mContext));
            request.put("deviceid", Utility.getInstance().getDeviceId(mContext));
            request.put("UserCategory", Utility.getInstance().getUsercat(mContext));
            request.put("MobileNo", Utility.getInstance().getMobileNo(mContext));
            request.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is handled in volleyResponse under "add card".
        VConnectivity.getInstance().postVolleyDataJsonObject(mContext, urlRequestReissueCard, "add card", request, this);
    }

    @Override
    public void volleyResponse(JSONObject jsonObject, String requestName) {
        if (requestName.equalsIgnoreCase("add card")) {
            if (jsonObject.optInt("StatusCode")==200) {
                JSONArray jArr=jsonObject.optJSONArray("Data");
                // On success the message is read from the first element of Data.
                JSONObject jObj=jArr.optJSONObject(0);

                Utility.getInstance().ShowAlertDialogWithClick(mContext, jObj.optString("StatusMessage"),
                        (dialog, which) -> CloseDialog());
            } else {
                JSONArray jArrError = new JSONArray();
                jArrError = jsonObject.optJSONArray("Errors");
                // The toast is shown only when the Errors array and its first element both exist,
                // so a reply without them just returns.
                if (jArrError != null && jArrError.optJSONObject(0) != null) Toast.makeText(mContext, jArrError.optJSONObject(0).optString("ErrorMsg"), Toast.LENGTH_LONG).show();
            }
        }else if(requestName.equalsIgnoreCase("getPincodeData")){
            if(jsonObject.optInt("StatusCode")==200){
                JSONArray jArr=jsonObject.optJSONArray("Data");
                JSONObject jObj=jArr.optJSONObject(0);

                // Keys are read exactly as written, since JSONObject keys are case-sensitive:
                // "DistrictID" but "StateId".
                checkHomePincode=false;

                strDistrictId=jObj.optString("DistrictID");
                strStateId=jObj.optString("StateId");

                et_State.setText(jObj.optString("StateName"));
                et_District.setText(jObj.optString("DistrictName"));
                et_City.setText(jObj.optString("City"));
            }else{
                // A failed lookup clears the ids and the fields in the same way as an incomplete
                // pincode.
                checkHomePincode=true;

                strDistrictId="";
                strStateId="";

                et_State.setText("");
                et_District.setText("");
                et_City.setText("");

                // The catch covers a reply with no Errors array, which would otherwise throw while
                // building the toast.
                try {
                    JSONArray jArrError = new JSONArray();
                    jArrError = jsonObject.optJSONArray("Errors");
                    Toast.makeText(mContext, jArrError.optJSONObject(0).optString("ErrorMsg"), Toast.LENGTH_LONG).show();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }

    }

    @Override
    public void errorResponse(String errorCode, String requestName) {

    }

    /**
     * Returns the permissions from wanted that hasPermission reports as not granted. The list is
     * empty when all are granted or on devices without runtime permissions.
     */
    private ArrayList<String> findUnAskedPermissions(ArrayList<String> wanted) {
        ArrayList<String> result = new ArrayList<String>();
        for (String perm : wanted) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }
        return result;
    }

    /**
     * Returns false only on API 23 and above when the permission is not granted. On API 22 and
     * below it returns true without checking.
     */
    private boolean hasPermission(String permission) {
        if (hasRuntimePermissions()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mContext.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private boolean hasRuntimePermissions() {
        // LOLLIPOP_MR1 is API 22, so this is true from API 23 (M) upward.
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    /**
     * Called from the click on the success alert for the card request.
     */
    private void CloseDialog() {
        this.dismiss();
    }
}
