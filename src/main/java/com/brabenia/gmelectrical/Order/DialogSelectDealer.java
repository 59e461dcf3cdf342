/*
 * Lets the user look up a dealer by typing a search query, shows the delivery address, and lets
 * that address be replaced through DialogEditOrderAddress. Once the search field holds more than
 * five characters, each edit posts a lookup; replies are tagged and routed through volleyResponse.
 * A reply is applied only if the field still holds the text that was sent. The default address is
 * the one passed in, or else it is fetched from the server in onCreate. Submit closes the dialog
 * only after a lookup has set the CIN, and the caller then reads CIN, dealer id, mobile number and
 * any edited address through the getters.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.Order.model.OrderAddressData;
import com.brabenia.gmelectrical.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogSelectDealer extends Dialog implements VolleyResponse, View.OnClickListener {

    private Context mContext;
    private EditText et_Dialog_Select_Dealer;
    private ImageView imv_Dialog_Select_Dealer_Close;
    private TextView tv_Dialog_Select_Dealer_Name, tv_Dialog_Select_Dealer_Edit_Address, tv_Dialog_Select_Dealer_Address;
    private Button btn_Submit;
    /**
     * newAddress stays null unless an edited address was accepted; orderRetailerAddress is the
     * default shown on the address line.
     */
    private OrderAddressData newAddress, orderRetailerAddress;
    private OrderCartActivity.InterfaceOrderCart interfaceOrderCart = null;
    private String urlGetDealerDetails = "order/v1.0/get-dealer-details";
    private String urlGetAddressDetails = "order/v1.0/get-party-address";
    /**
     * An empty CIN means no dealer is chosen, and submit refuses to close in that case.
     */
    private String strCinNo = "", strMobileNo = "", strDealerId = "";
    private String[] strArray;
    /**
     * Set true by a successful dealer lookup.
     */
    public Boolean isSuccess;

    /**
     * Without a preset address, onCreate fetches one.
     */
    public DialogSelectDealer(Context context) {
        super(context);
        mContext = context;
    }

    public DialogSelectDealer(Context context, OrderAddressData orderRetailerAddress, OrderCartActivity.InterfaceOrderCart interfaceOrderCart) {
        super(context);
        mContext = context;
        this.orderRetailerAddress = orderRetailerAddress;
        this.interfaceOrderCart = interfaceOrderCart;
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_select_dealer);
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

        et_Dialog_Select_Dealer = findViewById(R.id.autoComplete_Dialog_Select_Dealer);
        tv_Dialog_Select_Dealer_Name = findViewById(R.id.tv_Dialog_Select_Dealer_Name);
        tv_Dialog_Select_Dealer_Edit_Address = findViewById(R.id.tv_Dialog_Select_Dealer_Edit_Address);
        tv_Dialog_Select_Dealer_Address = findViewById(R.id.tv_Dialog_Select_Dealer_Address);
        imv_Dialog_Select_Dealer_Close = findViewById(R.id.imv_Dialog_Select_Dealer_Close);
        btn_Submit = findViewById(R.id.btn_Dialog_Select_Dealer_Submit);

        // Cleared each time the dialog is created.
        strCinNo = "";
        strMobileNo = "";
        isSuccess = false;

        imv_Dialog_Select_Dealer_Close.setOnClickListener(this);
        tv_Dialog_Select_Dealer_Edit_Address.setOnClickListener(this);
        btn_Submit.setOnClickListener(this);

        // A preset address is shown as is; otherwise the field is filled when the address reply
        // arrives.
        if (orderRetailerAddress == null) {
            apiGetAddress();
        } else {
            tv_Dialog_Select_Dealer_Address.setText(orderRetailerAddress.getFullAddress());
        }

        // Every edit first discards the shown dealer, CIN and mobile, so submit stays blocked
        // until a lookup for the new text succeeds. From the sixth character on, each keystroke
        // posts another lookup.
        et_Dialog_Select_Dealer.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable v) {
                tv_Dialog_Select_Dealer_Name.setText("-");
                strCinNo = "";
                strMobileNo = "";
                if (et_Dialog_Select_Dealer.getText().toString().length() > 5) {
                    apiGetDealerdetails();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Requests the user's saved party address; the reply is tagged get address.
     */
    private void apiGetAddress() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", Utility.getInstance().getSlNo(mContext));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(mContext));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(mContext));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(mContext));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(mContext, urlGetAddressDetails, "get address", jsonObject, this);
    }

    /**
     * The query is captured at send time and compared with the field when the reply lands. If the
     * user types ABCDEF and then ABCDEFG, the reply for ABCDEF is dropped and only the ABCDEFG
     * reply sets the dealer.
     */
    private void apiGetDealerdetails() {
        JSONObject jsonObject = new JSONObject();
        final String strQuery = et_Dialog_Select_Dealer.getText().toString();
        try {
            jsonObject.put("CINContactNoName", strQuery);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(mContext));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(mContext));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(mContext));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(mContext));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(mContext, urlGetDealerDetails, "dealer details", jsonObject, new VolleyResponse() {
            @Override
            public void volleyResponse(JSONObject response, String url) {
                // Only a reply for the text still in the field may set the dealer.
                if (strQuery.equals(et_Dialog_Select_Dealer.getText().toString())) {
                    DialogSelectDealer.this.volleyResponse(response, url);
                }
            }

            @Override
            public void errorResponse(String response, String url) {
                DialogSelectDealer.this.errorResponse(response, url);
            }
        });
    }

    @Override
    public void volleyResponse(JSONObject response, String url) {
        // Any exception from a malformed reply is caught and ignored, leaving the fields as they
        // were.
        try {
            if (url.equalsIgnoreCase("dealer details")) {
                if (response.optInt("StatusCode") == 200) {
                    JSONArray dataArray = response.optJSONArray("Data");
                    if (dataArray != null) {
                        // Only the first match is used; CIN, mobile and dealer id come from the
                        // same entry that the name text shows.
                        JSONObject obj = dataArray.optJSONObject(0);
                        tv_Dialog_Select_Dealer_Name.setText("Dealer Name: " + obj.optString("DealerFullName") + "\nCIN No: " + obj.optString("CIN") + "\nMobile No: " + obj.optString("MobileNo"));
                        strCinNo = obj.optString("CIN");
                        strMobileNo = obj.optString("MobileNo");
                        strDealerId = obj.optString("DealerID");
                        isSuccess = true;
                    }
                } else {
                    JSONArray jsonArray = new JSONArray();
                    jsonArray = response.optJSONArray("Errors");
                    // Failures show the first ErrorMsg in an alert, while the dealer fields stay
                    // as the text watcher cleared them.
                    Utility.getInstance().ShowAlertDialog(mContext, jsonArray.optJSONObject(0).optString("ErrorMsg"));
                }
            } else if (url.equalsIgnoreCase("get address")) {
                if (response.optInt("StatusCode") == 200) {
                    JSONArray dataArray = response.optJSONArray("Data");
                    if (dataArray != null) {
                        JSONObject obj = dataArray.optJSONObject(0);
                        // A new object replaces any preset address and carries the same fields
                        // that DialogEditOrderAddress fills.
                        orderRetailerAddress = new OrderAddressData();
                        orderRetailerAddress.setFullAddress(obj.optString("FullAddress"));
                        orderRetailerAddress.setAddressLine1(obj.optString("AddressLine1"));
                        orderRetailerAddress.setAddressLine2(obj.optString("AddressLine2"));
                        orderRetailerAddress.setPincode(obj.optString("Pincode"));
                        orderRetailerAddress.setStateID(obj.optString("StateID"));
                        orderRetailerAddress.setDistrictID(obj.optString("DistrictID"));
                        orderRetailerAddress.setStateName(obj.optString("StateName"));
                        orderRetailerAddress.setDistrictName(obj.optString("DistrictName"));
                        orderRetailerAddress.setCity(obj.optString("City"));
                        tv_Dialog_Select_Dealer_Address.setText(orderRetailerAddress.getFullAddress());
                    }
                } else {
                    JSONArray jsonArray = new JSONArray();
                    jsonArray = response.optJSONArray("Errors");
                    Utility.getInstance().ShowAlertDialog(mContext, jsonArray.optJSONObject(0).optString("ErrorMsg"));
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void errorResponse(String response, String url) {

    }

    @Override
    public void onClick(View view) {
        if (view == imv_Dialog_Select_Dealer_Close) {
            dismiss();
        } else if (view == tv_Dialog_Select_Dealer_Edit_Address) {
            // Disabled while the editor is open, so repeated taps cannot stack editors; it is
            // re-enabled when the editor is dismissed.
            tv_Dialog_Select_Dealer_Edit_Address.setClickable(false);
            final DialogEditOrderAddress dialogEditOrderAddress = new DialogEditOrderAddress(getContext());
            dialogEditOrderAddress.show();
            dialogEditOrderAddress.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    tv_Dialog_Select_Dealer_Edit_Address.setClickable(true);
                    // The editor returns null unless its submit passed, so closing it any other
                    // way keeps the current address.
                    if (dialogEditOrderAddress.getNewAddress() != null) {
                        newAddress = dialogEditOrderAddress.getNewAddress();
                        tv_Dialog_Select_Dealer_Address.setText(dialogEditOrderAddress.getNewAddress().getFullAddress());
                    }
                }
            });
        } else if (view == btn_Submit) {
            // strCinNo is non-empty only after a successful lookup for the text now in the field.
            if (strCinNo.isEmpty()) {
                Utility.getInstance().ShowAlertDialog(mContext, "Please select Dealer");
            } else {
                dismiss();
            }
        }
    }

    /**
     * Null unless an edited address was accepted in the editor.
     */
    public OrderAddressData getNewAddress() {
        return newAddress;
    }

    public String getStrCinNo() {
        return strCinNo;
    }

    public String getStrDealerId() {
        return strDealerId;
    }

    public String getStrMobileNo() {
        return strMobileNo;
    }
}
