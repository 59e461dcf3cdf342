/*
 * Lets a user set order targets for a dealer. Typing a dealer number of ten or more digits looks
 * the dealer up, and that reply loads the dealer's divisions; the user then picks either one
 * lumpsum amount for all divisions or an amount per division, and submits. Every request posts a
 * JSON body with the same user, device and organization fields through VConnectivity, and replies
 * come back to volleyResponse, which branches on the request name; the dealer lookup reply passes
 * through a text-match filter first. Shared fields carry state between these steps: strCin from
 * the dealer reply, strSelection from the division reply and radio group, arrList from the
 * division reply, and deletePosition between a delete request and its reply. On start the activity
 * also loads the user's target history, whose rows can be deleted.
 */
package com.brabenia.gmelectrical.Order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.Order.Adapter.AdapterOrderTargetDivision;
import com.brabenia.gmelectrical.Order.Adapter.AdapterOrderTargetHistory;
import com.brabenia.gmelectrical.Order.model.OrderTargetData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own VolleyResponse for most requests and as the click listener for both the
 * lumpsum label and the submit button, so both callbacks tell cases apart by request name or by
 * the view passed in.
 */
public class RetailerOrderCommitmentActivity extends AppCompatActivity implements VolleyResponse,View.OnClickListener {

    EditText et_Order_Target_Dealer_Number;
    TextView tv_Order_Target_Dealer_CIN, tv_Order_Target_Dealer_Name, tv_Order_Target_Division_Total_Amount, tv_Order_Target_Lumpsum;
    LinearLayout ll_Order_Target_Dealer_Division_Selection, ll_Order_Target_Lumpsum, ll_Order_Target_Order_History;
    CardView cardview_Order_Target_Division;
    RadioGroup radioGroup_Order_Target;
    RecyclerView rv_Order_Target_Division, rv_Order_Target_History;
    Button btn_Order_Target_Submit;
    private ArrayList<OrderTargetData> arrOrderHistory;
    AdapterOrderTargetHistory adapterOrderTargetHistory;

    /**
     * Relative endpoint paths handed to VConnectivity; each is posted with a request name string
     * that volleyResponse later uses to route the reply.
     */
    private String urlGetDealerDetails = "order/v1.0/get-dealer-details";
    private String urlGetDivisionList = "order/v1.0/get-vendor-order-division-list";
    private String urlAddOrder = "order/v1.0/add-vendor-order-target";
    private String urlOrderHistory = "order/v1.0/get-vendor-order-division-history-list";
    private String urlDeleteOrder = "order/v1.0/delete-vendor-order-division";

    /**
     * CIN from the last successful dealer lookup, sent with the division list and add requests;
     * cleared whenever the typed number drops below ten characters.
     */
    private String strCin = "";
    /**
     * Empty until a division list reply arrives, then "all" or "division"; submit refuses to send
     * while it is empty, and apiAddOrder uses it to choose the payload shape.
     */
    private String strSelection = "";

    /**
     * Callbacks handed to the history adapter so a row can ask the activity to delete a target or
     * to re-total the division amounts.
     */
    public interface interfaceOrderTarget {
        void deleteOrder(int position, String OrderTargetId);

        void calculateDivisionTotal();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_order_commitment);

        TextView tv_Header_Name = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        tv_Header_Name.setText("Order Target");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        et_Order_Target_Dealer_Number = findViewById(R.id.et_Order_Target_Dealer_Number);
        tv_Order_Target_Dealer_CIN = findViewById(R.id.tv_Order_Target_Dealer_CIN);
        tv_Order_Target_Dealer_Name = findViewById(R.id.tv_Order_Target_Dealer_Name);
        tv_Order_Target_Division_Total_Amount = findViewById(R.id.tv_Order_Target_Division_Total_Amount);
        tv_Order_Target_Lumpsum = findViewById(R.id.tv_Order_Target_Lumpsum);
        cardview_Order_Target_Division = findViewById(R.id.cardview_Order_Target_Division);
        ll_Order_Target_Dealer_Division_Selection = findViewById(R.id.ll_Order_Target_Dealer_Division_Selection);
        ll_Order_Target_Lumpsum = findViewById(R.id.ll_Order_Target_Lumpsum);
        ll_Order_Target_Order_History = findViewById(R.id.ll_Order_Target_Order_History);

        radioGroup_Order_Target = (RadioGroup) findViewById(R.id.radioGroup_Order_Target);

        rv_Order_Target_Division = findViewById(R.id.rv_Order_Target_Division);
        rv_Order_Target_History = findViewById(R.id.rv_Order_Target_History);

        btn_Order_Target_Submit = findViewById(R.id.btn_Order_Target_Submit);

        // Two parallel lists with matching indexes: arrDropdown holds raw amounts and
        // arrRupeeDropdown the formatted labels shown in the picker, so a picked index reads its
        // raw amount from the first list.
        arrDropdown = new ArrayList<>();
        arrRupeeDropdown = new ArrayList<>();

        deletePosition = -1;

        // Builds 100 entries from 200000 to 20000000 in steps of 200000; for example index 0 is
        // 200000 and index 2 is 600000.
        for (int i = 200000; i <= 20000000; i += 200000) {
            arrDropdown.add(i);
            arrRupeeDropdown.add(Utility.getInstance().rupeeFormat(String.valueOf(i)));
        }

        // The amount starts at the first step until another is picked in the dialog.
        tv_Order_Target_Lumpsum.setText(Utility.getInstance().rupeeFormatOrder("200000"));
        // The raw digit string, not the formatted label, is what apiAddOrder sends as the lumpsum
        // Amount.
        strLumpsumAmount = "200000";

        et_Order_Target_Dealer_Number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Ten or more characters, all digits, trigger a lookup; each further keystroke
                // that keeps the text valid sends another lookup, and the reply filter in
                // apiGetDealerdetails drops replies for text no longer in the field.
                if (et_Order_Target_Dealer_Number.getText().toString().length() > 9) {
                    if (TextUtils.isDigitsOnly(et_Order_Target_Dealer_Number.getText().toString())) {
                        apiGetDealerdetails();
                    }
                } else {
                    // Anything shorter resets the dealer fields and hides the division and lumpsum
                    // panels, so a partly typed number shows no dealer.
                    tv_Order_Target_Dealer_CIN.setText("");
                    tv_Order_Target_Dealer_Name.setText("");
                    strCin = "";
                    ll_Order_Target_Dealer_Division_Selection.setVisibility(View.GONE);
                    cardview_Order_Target_Division.setVisibility(View.GONE);
                    ll_Order_Target_Lumpsum.setVisibility(View.GONE);

                }
            }
        });
        radioGroup_Order_Target.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.d("", "onCheckedChanged: " + checkedId);
                int selectedId = radioGroup_Order_Target.getCheckedRadioButtonId();
                RadioButton radioSexButton = (RadioButton) radioGroup_Order_Target.findViewById(selectedId);
                Log.d("", "group: " + radioSexButton.getText());

                // The mode is chosen by label text: a button whose text contains "all" in any case
                // picks the lumpsum panel, and any other button picks the per-division card.
                if (radioSexButton.getText().toString().toLowerCase().contains("all")) {
                    ll_Order_Target_Lumpsum.setVisibility(View.VISIBLE);
                    cardview_Order_Target_Division.setVisibility(View.GONE);
                    strSelection = "all";
                } else {
                    ll_Order_Target_Lumpsum.setVisibility(View.GONE);
                    cardview_Order_Target_Division.setVisibility(View.VISIBLE);
                    strSelection = "division";
                }
            }
        });

        tv_Order_Target_Lumpsum.setOnClickListener(this);
        btn_Order_Target_Submit.setOnClickListener(this);

        // History loads at start without any dealer, so the list can appear before a number is
        // typed.
        apiOrderHistory();

    }

    /**
     * Routes each reply by the request name it was posted with; every branch treats StatusCode 200
     * as success and otherwise shows the first ErrorMsg in Errors. An exception thrown while
     * reading a reply ends handling of that reply with no message.
     */
    @Override
    public void volleyResponse(JSONObject obj, String requestName) {
        try {

            if (requestName.equalsIgnoreCase("dealer details")) {
                if (obj.optInt("StatusCode") == 200) {
                    JSONArray arrData = obj.optJSONArray("Data");
                    if (arrData != null) {
                        // Only the first Data entry is used; when Data is null nothing changes and
                        // the previous dealer stays shown.
                        JSONObject jsonObject = arrData.optJSONObject(0);
                        tv_Order_Target_Dealer_CIN.setText(jsonObject.optString("CIN"));
                        tv_Order_Target_Dealer_Name.setText(jsonObject.optString("DealerFullName"));
                        strCin = jsonObject.optString("CIN");
                        // The division lookup is chained here so that it is sent with the CIN just
                        // stored.
                        apiGetDivisionList();
                    }
                } else {
                    JSONArray arrError = new JSONArray();
                    arrError = obj.optJSONArray("Errors");
                    JSONObject jsonObject = arrError.optJSONObject(0);
                    Utility.getInstance().ShowAlertDialog(RetailerOrderCommitmentActivity.this, jsonObject.optString("ErrorMsg"));
                }

            } else if (requestName.equalsIgnoreCase("Add Order")) {
                if (obj.optInt("StatusCode") == 200) {
                    JSONArray arrData = obj.optJSONArray("Data");
                    JSONObject jsonObject = arrData.optJSONObject(0);
                    // Success only shows the server's StatusMessage; the history list is not
                    // reloaded in this branch.
                    Utility.getInstance().ShowAlertDialog(RetailerOrderCommitmentActivity.this, jsonObject.optString("StatusMessage"));
                } else {
                    JSONArray arrError = new JSONArray();
                    arrError = obj.optJSONArray("Errors");
                    JSONObject jsonObject = arrError.optJSONObject(0);
                    Utility.getInstance().ShowAlertDialog(RetailerOrderCommitmentActivity.this, jsonObject.optString("ErrorMsg"));
                }

            } else if (requestName.equalsIgnoreCase("delete order")) {
                if (obj.optInt("StatusCode") == 200) {
                    JSONArray arrData = obj.optJSONArray("Data");
                    JSONObject jsonObject = arrData.optJSONObject(0);
                    Utility.getInstance().ShowAlertDialog(RetailerOrderCommitmentActivity.this, jsonObject.optString("StatusMessage"));
                    // deletePosition is recorded by deleteOrder; -1 means none.
                    if (deletePosition >= 0) {
                        // Removes just the row at the saved position and tells the adapter about
                        // that one removal, so the other rows keep their places.
                        arrOrderHistory.remove(deletePosition);
                        adapterOrderTargetHistory.notifyItemRemoved(deletePosition);
                    }
                } else {
                    JSONArray arrError = new JSONArray();
                    arrError = obj.optJSONArray("Errors");
                    JSONObject jsonObject = arrError.optJSONObject(0);
                    Utility.getInstance().ShowAlertDialog(RetailerOrderCommitmentActivity.this, jsonObject.optString("ErrorMsg"));
                }

            } else if (requestName.equalsIgnoreCase("get order history")) {
                if (obj.optInt("StatusCode") == 200) {
                    JSONObject dataobj = obj.optJSONObject("Data");
                    JSONArray arrData = dataobj.optJSONArray("VendorOrderHistoryList");
                    // The server's IsButtonShow flag decides whether the submit button appears at
                    // all.
                    if (dataobj.getBoolean("IsButtonShow")) {
                        btn_Order_Target_Submit.setVisibility(View.VISIBLE);
                    } else {
                        btn_Order_Target_Submit.setVisibility(View.GONE);
                    }
                    arrOrderHistory = new ArrayList<>();
                    // the first entry of the history list is skipped
                    for (int i = 0; i < arrData.length(); i++) {
                        // With three history entries, only indexes 1 and 2 become rows; with a
                        // single entry the list stays empty and the history section is not made
                        // visible.
                        if (i != 0) {
                            JSONObject jsonObject = arrData.optJSONObject(i);
                            OrderTargetData oData = new OrderTargetData();
                            oData.setOrderTargetID(jsonObject.optString("OrderTargetID"));
                            oData.setDivisionName(jsonObject.optString("DivisionName"));
                            oData.setAmount(jsonObject.optString("Amount"));
                            oData.setUserId(jsonObject.optString("UserId"));
                            oData.setDealerName(jsonObject.optString("DealerName"));
                            arrOrderHistory.add(oData);
                        }
                    }
                    // The adapter and its callbacks are created only when at least one row
                    // remains; otherwise the history section keeps the visibility the layout gives
                    // it.
                    if (arrOrderHistory.size() > 0) {
                        interfaceOrderTarget interfaceTarget = new interfaceOrderTarget() {
                            @Override
                            public void deleteOrder(int position, String OrderTargetId) {
                                apiDeleteOrder(OrderTargetId);
                                // The position is kept for the delete order branch of
                                // volleyResponse, which removes that row once the server reports
                                // success.
                                deletePosition = position;
                            }

                            @Override
                            public void calculateDivisionTotal() {
                                // Adds each division's selected amount parsed as a double, so
                                // "1000" and "2500" give 3500.0, and shows the sum through
                                // rupeeFormatOrder; it reads arrList from the division reply, not
                                // the history rows.
                                Double total = 0.0;
                                for (int i = 0; i < arrList.size(); i++) {
                                    total += Double.parseDouble(arrList.get(i).getSelectedAmount());
                                }
                                tv_Order_Target_Division_Total_Amount.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(total)));
                            }
                        };

                        adapterOrderTargetHistory = new AdapterOrderTargetHistory(RetailerOrderCommitmentActivity.this, arrOrderHistory, interfaceTarget);
                        rv_Order_Target_History.setAdapter(adapterOrderTargetHistory);
                        ll_Order_Target_Order_History.setVisibility(View.VISIBLE);
                    }
                } else {
                    JSONArray arrError = new JSONArray();
                    arrError = obj.optJSONArray("Errors");
                    JSONObject jsonObject = arrError.optJSONObject(0);
                    Utility.getInstance().ShowAlertDialog(RetailerOrderCommitmentActivity.this, jsonObject.optString("ErrorMsg"));
                }
            } else if (requestName.equalsIgnoreCase("get division list")) {
                if (obj.optInt("StatusCode") == 200) {
                    // A successful division reply reveals the division selection layout and starts
                    // in lumpsum mode, matching the lumpsum panel it shows.
                    ll_Order_Target_Dealer_Division_Selection.setVisibility(View.VISIBLE);
                    ll_Order_Target_Lumpsum.setVisibility(View.VISIBLE);
                    strSelection = "all";

                    JSONArray arrData = obj.optJSONArray("Data");

                    // arrList is replaced on every reply; if Data is missing the new list stays
                    // empty and the division adapter already on screen is left in place.
                    arrList = new ArrayList<>();
                    if (arrData != null) {
                        for (int i = 0; i < arrData.length(); i++) {
                            JSONObject errorObj = arrData.optJSONObject(i);
                            OrderTargetData oData = new OrderTargetData();
                            oData.setCINNo(errorObj.optString("CINNo"));
                            oData.setDivisionName(errorObj.optString("DivisionName"));
                            oData.setDivisionID(errorObj.optString("DivisionID"));
                            arrList.add(oData);
                        }
                        adapterOrderTargetDivision = new AdapterOrderTargetDivision(RetailerOrderCommitmentActivity.this, arrList);
                        rv_Order_Target_Division.setAdapter(adapterOrderTargetDivision);
                    }
                } else {
                    JSONArray arrError = new JSONArray();
                    arrError = obj.optJSONArray("Errors");
                    JSONObject jsonObject = arrError.optJSONObject(0);
                    Utility.getInstance().ShowAlertDialog(RetailerOrderCommitmentActivity.this, jsonObject.optString("ErrorMsg"));
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void errorResponse(String requestName, String errorResp) {

    }

    /**
     * Sends the typed text as CINContactNoName. The text is captured in strQuery so the reply can
     * be compared with what the field holds when it arrives; error replies skip that comparison.
     */
    private void apiGetDealerdetails() {
        JSONObject jsonObject = new JSONObject();
        final String strQuery = et_Order_Target_Dealer_Number.getText().toString();
        try {
            jsonObject.put("CINContactNoName", strQuery);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(RetailerOrderCommitmentActivity.this, urlGetDealerDetails, "dealer details", jsonObject, new VolleyResponse() {
            @Override
            public void volleyResponse(JSONObject response, String requestName) {
                // Only a reply for the number still in the field may set the dealer.
                if (strQuery.equals(et_Order_Target_Dealer_Number.getText().toString())) {
                    RetailerOrderCommitmentActivity.this.volleyResponse(response, requestName);
                }
            }

            @Override
            public void errorResponse(String errorResp, String requestName) {
                RetailerOrderCommitmentActivity.this.errorResponse(errorResp, requestName);
            }
        });

    }

    /**
     * The reply reaches volleyResponse as "delete order", and the row removed is whichever index
     * deletePosition holds at that moment.
     */
    private void apiDeleteOrder(String OrderTargetId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("OrderTargetID", OrderTargetId);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(RetailerOrderCommitmentActivity.this, urlDeleteOrder, "delete order", jsonObject, this);

    }

    /**
     * Needs strCin from a dealer reply; it is called only from that reply's success branch.
     */
    private void apiGetDivisionList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CIN", strCin);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(RetailerOrderCommitmentActivity.this, urlGetDivisionList, "get division list", jsonObject, this);

    }

    private void apiOrderHistory() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends a fixed CIN value rather than a looked-up dealer's, so this request does not
            // depend on any lookup.
            jsonObject.put("CIN", "999999");
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(RetailerOrderCommitmentActivity.this, urlOrderHistory, "get order history", jsonObject, this);

    }

    /**
     * Builds OrderData as a JSON array turned into a string inside the outer object. In lumpsum
     * mode it holds one entry with DivID "0" and DivName "All"; in division mode it holds one
     * entry per division whose amount parses above zero, so amounts "0", "5000", "0" send a single
     * entry.
     */
    private void apiAddOrder() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CIN", strCin);
            // The dealer number is read from the field at submit time, while CIN and name come
            // from the last lookup reply.
            jsonObject.put("DealerMobileNo", et_Order_Target_Dealer_Number.getText().toString());
            jsonObject.put("DealerName", tv_Order_Target_Dealer_Name.getText().toString());
            JSONArray jsonArray = new JSONArray();
            if (strSelection.equalsIgnoreCase("all")) {
                JSONObject jsonO = new JSONObject();
                jsonO.put("DivID", "0");
                jsonO.put("DivName", "All");
                jsonO.put("Amount", strLumpsumAmount);
                jsonArray.put(jsonO);
            } else {
                for (int i = 0; i < arrList.size(); i++) {
                    OrderTargetData oTarget = arrList.get(i);
                    // Each division's selected amount must be numeric text, because it is parsed
                    // before being compared with zero.
                    if(Double.parseDouble(oTarget.getSelectedAmount()) > 0){
                        JSONObject jsonArrayObject = new JSONObject();
                        jsonArrayObject.put("DivID", oTarget.getDivisionID());
                        jsonArrayObject.put("DivName", oTarget.getDivisionName());
                        jsonArrayObject.put("Amount", oTarget.getSelectedAmount());
                        jsonArray.put(jsonArrayObject);
                    }
                }
            }
            jsonObject.put("OrderData", jsonArray.toString());
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(RetailerOrderCommitmentActivity.this, urlAddOrder, "Add Order", jsonObject, this);

    }

    /**
     * Division rows from the last division reply, read by the total callback and by apiAddOrder in
     * division mode.
     */
    AdapterOrderTargetDivision adapterOrderTargetDivision;
    ArrayList<OrderTargetData> arrList;
    ArrayList<Integer> arrDropdown;
    ArrayList<String> arrRupeeDropdown;
    /**
     * Holds the most recently built lumpsum picker dialog.
     */
    AlertDialog alertLumpum;
    private String strLumpsumAmount;
    /**
     * Row index of the history entry whose delete request was last sent; -1 before any delete.
     */
    private int deletePosition = -1;

    /**
     * Shared handler for the lumpsum label and the submit button, told apart by comparing the
     * clicked view with the stored fields.
     */
    @Override
    public void onClick(View view) {
        if (view == tv_Order_Target_Lumpsum) {

            AlertDialog.Builder builderSingle = new AlertDialog.Builder(RetailerOrderCommitmentActivity.this);
            // A pick at index which sets both the formatted label and the raw amount from that
            // same index, so the text shown and the value sent match.
            builderSingle.setItems(arrRupeeDropdown.toArray(new String[arrRupeeDropdown.size()]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    tv_Order_Target_Lumpsum.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(arrDropdown.get(which))));
                    strLumpsumAmount = String.valueOf(arrDropdown.get(which));
                }
            });
            alertLumpum = builderSingle.create();
            // The picker closes on a choice or the back key, but not on a touch outside it.
            alertLumpum.setCanceledOnTouchOutside(false);
            if (!alertLumpum.isShowing()) {
                alertLumpum.show();
            }
        } else if (view == btn_Order_Target_Submit) {
            // Submit checks the typed length and that a division list reply has set the mode.
            // strCin and the division amounts come from the last completed lookup.
            if (et_Order_Target_Dealer_Number.getText().toString().length() > 9 && !TextUtils.isEmpty(strSelection)) {
                apiAddOrder();
            }
        }

    }
}
