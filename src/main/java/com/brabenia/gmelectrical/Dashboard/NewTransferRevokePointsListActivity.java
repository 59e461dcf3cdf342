/*
 * Lets a member move reward points on one screen: transfer GDP points to a retailer or dealer
 * found by mobile number, or convert GDP, GRP or DRP points into GSD points. A radio group picks
 * the point type, which is kept as a code in strPointsType and decides which panels are visible.
 * For GDP, a tab layout also switches between the transfer panel and the convert panel. Typing a
 * ten-digit number posts a lookup, and a successful reply fills strDestinationId, which the
 * transfer button needs before it will post a transfer. Replies arrive in volleyResponse, routed
 * by a flag string; successful ones update the balances cached in the Utility singleton and open a
 * DialogPointsSummary.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replies from the network come in through VolleyResponse. Every button and the Recent link share
 * the single onClick method, which tells its sources apart by comparing view references.
 */
public class NewTransferRevokePointsListActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener {
    /**
     * Relative endpoint for the number lookup. VConnectivity receives this path together with a
     * flag, so the reply can be routed back to the right branch of volleyResponse.
     */
    private final String urlGetTransferList = "dhanbarse/v1.0/points/retailerslist";
    private TabLayout tabLayout_GSD_Transfer_Convert;
    private TextView tv_Transfer_GSD_Recent, tv_available_points, tv_retailer_name, tv_transfer_GSD_Points, tv_shop_name, tv_Convert_Text;
    private EditText et_mobile_number, et_amount, et_bill_no, et_Points_Convertion;
    private RadioGroup radiogroup_Points_Transfer_Convert;
    private LinearLayout ll_Points_Transfer_GSD_Transfer, ll_Points_Transfer_GSD_Convert, ll_Transfer_Convert_Header, ll_Gsd_Transfer_UI;

    private Button btn_Transfer_GDP, btn_Convert_To_GSD, btn_Drp_To_Cn;

    private final String urlTransferPoints = "dhanbarse/v1.0/points/transfer/gdp-points";
    private final String urlConvertPoints = "dhanbarse/v1/points/convert/points-to-gsd";
    /**
     * strDestinationId stays empty until a lookup reply sets it from the "slno" field, and the
     * transfer button refuses while it is empty. retailerMemberShip holds the "MembershipID" from
     * the same reply and is later passed to the transfer summary as RegNo.
     */
    private String strDestinationId = "", retailerMemberShip = "";
    /**
     * The points that the current sales amount converts to. It is recomputed on each amount edit
     * and reset to 0 whenever the number or the amount is cleared. This value, not the amount, is
     * checked against the balance and sent.
     */
    private double transferPoints = 0;

    /**
     * Launcher whose callback makes the DRP to CN button clickable again on RESULT_OK.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or each of them finds
        // nothing.
        setContentView(R.layout.activity_new_transfer_points);

        try {
            TextView tv_Common_Header_Title = (TextView) findViewById(R.id.tv_Common_Header_Black);
            RelativeLayout rl_Header_Back = (RelativeLayout) findViewById(R.id.rl_Header_Back);
            tv_Common_Header_Title.setText("Transfer Points");
            rl_Header_Back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            tabLayout_GSD_Transfer_Convert = findViewById(R.id.tabLayout_GSD_Transfer_Convert);
            tv_Transfer_GSD_Recent = findViewById(R.id.tv_Transfer_GSD_Recent);
            tv_available_points = findViewById(R.id.tv_available_points);
            tv_retailer_name = findViewById(R.id.tv_retailer_name);
            tv_shop_name = findViewById(R.id.tv_shop_name);
            tv_transfer_GSD_Points = findViewById(R.id.tv_transfer_GSD_Points);
            tv_Convert_Text = findViewById(R.id.tv_Convert_Text);

            radiogroup_Points_Transfer_Convert = findViewById(R.id.radiogroup_Points_Transfer_Convert);

            ll_Points_Transfer_GSD_Transfer = findViewById(R.id.ll_Points_Transfer_GSD_Transfer);
            ll_Points_Transfer_GSD_Convert = findViewById(R.id.ll_Points_Transfer_GSD_Convert);
            ll_Transfer_Convert_Header = findViewById(R.id.ll_Transfer_Convert_Header);
            ll_Gsd_Transfer_UI = findViewById(R.id.ll_Gsd_Transfer_UI);
            et_mobile_number = findViewById(R.id.edittext_mobile_number);
            et_amount = findViewById(R.id.et_amount);
            et_bill_no = findViewById(R.id.et_bill_no);
            et_Points_Convertion = findViewById(R.id.et_Points_Convertion);
            btn_Transfer_GDP = findViewById(R.id.btn_Transfer_GDP);
            btn_Convert_To_GSD = findViewById(R.id.btn_Convert_To_GSD);
            btn_Drp_To_Cn = findViewById(R.id.btn_Drp_To_Cn);

            // The underline span runs from index 0 to the text's length, so it covers the whole
            // word "Recent".
            SpannableString content = new SpannableString("Recent");
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            tv_Transfer_GSD_Recent.setText(content);
            tv_Transfer_GSD_Recent.setTextColor(getResources().getColor(R.color.colorRed));
            tv_Transfer_GSD_Recent.setTypeface(tv_Transfer_GSD_Recent.getTypeface(), Typeface.BOLD);
            // The first balance shown is GDP because strPointsType starts as "1" just below. The
            // two must agree, because the transfer and convert checks compare against whatever
            // balance is displayed.
            tv_available_points.setText(Utility.getInstance().getGDP().toString());

            strPointsType = "1";

            btn_Transfer_GDP.setOnClickListener(this);
            btn_Convert_To_GSD.setOnClickListener(this);
            btn_Drp_To_Cn.setOnClickListener(this);
            tv_Transfer_GSD_Recent.setOnClickListener(this);

            tv_Convert_Text.setText(strGDPConvertText);
            // Each branch sets the type code, the displayed balance and the explanation text
            // together, then picks panels. GDP shows the tabs and starts on the transfer panel,
            // while GRP and DRP hide the tabs and show only the convert panel. The recipient panel
            // is hidden on every switch.
            radiogroup_Points_Transfer_Convert.setOnCheckedChangeListener((radioGroup, type) -> {
                Log.d("TAG", "onCheckedChanged: " + type);
                if (type == R.id.radio_gdp) {
                    // Selecting tab 0 also fires the tab listener below when the selection
                    // actually changes, and that listener sets the same panel visibility.
                    tabLayout_GSD_Transfer_Convert.selectTab(tabLayout_GSD_Transfer_Convert.getTabAt(0));
                    strPointsType = "1";
                    tv_Convert_Text.setText(strGDPConvertText);
                    tv_available_points.setText(Utility.getInstance().getGDP().toString());
                    tabLayout_GSD_Transfer_Convert.setVisibility(View.VISIBLE);
                    ll_Transfer_Convert_Header.setVisibility(View.GONE);
                    ll_Points_Transfer_GSD_Transfer.setVisibility(View.VISIBLE);
                    ll_Points_Transfer_GSD_Convert.setVisibility(View.GONE);
                    ll_Gsd_Transfer_UI.setVisibility(View.GONE);
                    btn_Drp_To_Cn.setVisibility(View.GONE);
                } else if (type == R.id.radio_drp) {
                    strPointsType = "3";
                    tv_available_points.setText(Utility.getInstance().getNewDRP().toString());
                    tabLayout_GSD_Transfer_Convert.setVisibility(View.GONE);
                    ll_Transfer_Convert_Header.setVisibility(View.VISIBLE);
                    ll_Points_Transfer_GSD_Transfer.setVisibility(View.GONE);
                    ll_Points_Transfer_GSD_Convert.setVisibility(View.VISIBLE);
                    ll_Gsd_Transfer_UI.setVisibility(View.GONE);
                    tv_Convert_Text.setText(strDRPConvertText);

                    // The DRP to CN button becomes visible only when a positive conversion value
                    // is cached. This branch does not hide it in the other case.
                    if (Utility.getInstance().getPointsToCNConversionValue() > 0) {
                        btn_Drp_To_Cn.setVisibility(View.VISIBLE);
                    }

                } else if (type == R.id.radio_grp) {
                    strPointsType = "2";
                    tv_available_points.setText(Utility.getInstance().getGRP().toString());
                    tabLayout_GSD_Transfer_Convert.setVisibility(View.GONE);
                    ll_Transfer_Convert_Header.setVisibility(View.VISIBLE);
                    ll_Points_Transfer_GSD_Transfer.setVisibility(View.GONE);
                    ll_Points_Transfer_GSD_Convert.setVisibility(View.VISIBLE);
                    ll_Gsd_Transfer_UI.setVisibility(View.GONE);
                    tv_Convert_Text.setText(strGRPConvertText);
                    btn_Drp_To_Cn.setVisibility(View.GONE);

                }
            });

            // Used only for GDP, the one type that can be either transferred or converted.
            // Position 0 shows the transfer panel and position 1 the convert panel. Both positions
            // hide the recipient details, but strDestinationId keeps its value.
            tabLayout_GSD_Transfer_Convert.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    switch (tab.getPosition()) {
                        case 0: {
                            ll_Points_Transfer_GSD_Transfer.setVisibility(View.VISIBLE);
                            ll_Points_Transfer_GSD_Convert.setVisibility(View.GONE);
                            ll_Gsd_Transfer_UI.setVisibility(View.GONE);
                            break;
                        }

                        case 1: {
                            ll_Points_Transfer_GSD_Transfer.setVisibility(View.GONE);
                            ll_Points_Transfer_GSD_Convert.setVisibility(View.VISIBLE);
                            ll_Gsd_Transfer_UI.setVisibility(View.GONE);
                            break;
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            et_mobile_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only an input of exactly 10 characters triggers the lookup. Every change
                    // clears strDestinationId, so the transfer button refuses until a new lookup
                    // succeeds.
                    if (et_mobile_number.getText().toString().length() == 10) {
                        strDestinationId = "";
                        // The reply is matched by a flag that contains this number. If the user
                        // edits the field before the reply arrives, the old reply matches no
                        // branch in volleyResponse and is dropped.
                        apiGetRetailerDealerByNumber();
                    } else {
                        strDestinationId = "";
                        // Clearing et_amount also runs its own watcher, which rewrites the points
                        // label to 0.
                        et_amount.setText("");
                        et_bill_no.setText("");
                        transferPoints = 0;
                        ll_Gsd_Transfer_UI.setVisibility(View.GONE);
                    }

                }
            });

            et_amount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The watcher reads the field rather than s; both hold the same text at this
                    // point. Example: if the cached conversion value were 100, an amount of 2500
                    // gives 2500 / 100 = 25.0 points, and 1234 gives 12.34 after rounding to two
                    // decimals.
                    if (!et_amount.getText().toString().trim().isEmpty()) {
                        double dvalues = Double.parseDouble(s.toString()) / Utility.getInstance().getPointsConversionValue();
                        transferPoints = Utility.getInstance().roundTwoDecimals(dvalues);
                        tv_transfer_GSD_Points.setText(String.valueOf(transferPoints));
                    } else {
                        transferPoints = 0;
                        tv_transfer_GSD_Points.setText(String.valueOf(transferPoints));

                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Registration happens in onCreate because the Activity Result API requires launchers
            // to be registered before the activity reaches the STARTED state.
            activityResultLauncher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            btn_Drp_To_Cn.setClickable(true);
                        }
                    });

        } catch (Exception exception) {

        }

    }

    /**
     * Looks up the retailer or dealer for the entered ten-digit number. The reply is handled under
     * the "getTransferList" flag followed by that number.
     */
    private void apiGetRetailerDealerByNumber() {
        // Index 0 with Count 1 asks for a single result, and the reply handler reads only the
        // first entry of RetailersList. The caller's own identity fields come first; Retmobileno
        // carries the number being looked up.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("UserId", Utility.getInstance().getSlNo(NewTransferRevokePointsListActivity.this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(NewTransferRevokePointsListActivity.this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(NewTransferRevokePointsListActivity.this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(NewTransferRevokePointsListActivity.this));
            jsonObject.put("OrganizationId", 1);
            jsonObject.put("Index", 0);
            jsonObject.put("Count", 1);
            jsonObject.put("Retmobileno", et_mobile_number.getText().toString());
            jsonObject.put("UserType", "0");


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The flag has the entered number appended, so volleyResponse can tell this reply apart
        // from a reply for an earlier number.
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetTransferList, "getTransferList " + et_mobile_number.getText().toString(), jsonObject, this);
    }

    /**
     * Posts a GDP transfer to the recipient found by the lookup. onClick calls this only after a
     * recipient, an amount and a large enough balance have been confirmed.
     */
    private void apiTransferPoints() {
        JSONObject jsonObject = new JSONObject();

        try {
            // BillDate is today's date in dd-MMM-yyyy form, with the month abbreviation taken from
            // the device's default locale.
            Date currentTime = Calendar.getInstance().getTime();
            System.out.println("Current time => " + currentTime);
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
            String formattedDate = df.format(currentTime);

            jsonObject.put("UserId", Utility.getInstance().getSlNo(NewTransferRevokePointsListActivity.this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(NewTransferRevokePointsListActivity.this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(NewTransferRevokePointsListActivity.this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(NewTransferRevokePointsListActivity.this));
            jsonObject.put("OrganizationId", 1);
            jsonObject.put("DestId", strDestinationId);
            // BillAmount is sent as the raw text, while Points is the already derived
            // transferPoints. Both come from the same edit of et_amount.
            jsonObject.put("BillAmount", et_amount.getText().toString());
            jsonObject.put("BillNo", et_bill_no.getText().toString());
            jsonObject.put("BillDate", formattedDate);
            jsonObject.put("Points", transferPoints);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlTransferPoints, "transferPoints", jsonObject, this);
    }

    // Point type codes: "1" = GDP, "2" = GRP, "3" = DRP
    String strPointsType = "";
    /**
     * strConvertPoints holds the rounded GSD figure that apiConvertPoints works out. strSentPoints
     * holds the exact text of the points that were sent, and the convert reply handler subtracts
     * that value from the balance.
     */
    String strConvertPoints = "";
    String strSentPoints = "";
    /**
     * The worked examples in these three texts match the rates used in apiConvertPoints: 100 GDP ×
     * 0.75 = 75, 30 DRP / 3 = 10, and 1 GRP × 1 = 1.
     */
    String strGDPConvertText = "Goldmedal appreciate you to Transfer points to Dealer or Retailer.You can convert points and get back 75% points.Which means for 100 GDP point transfer you will get 75 GSD Points.";
    String strDRPConvertText = "You can convert points and get back 33.33% points.Which means for 30 DRP point transfer you will get 10 GSD Points.";
    String strGRPConvertText = "You can convert points and get back 100% points.Which means for 1 GRP point transfer you will get 1 GSD Points.";

    private void apiConvertPoints() {
        JSONObject jsonObject = new JSONObject();

        try {

            // The rate depends on the type: GDP keeps 75%, DRP a third, and GRP all of it. For
            // example, 50 GDP gives 37.5, and 10 DRP gives 3.333…, which rounds to 3.33.
            if (strPointsType.equalsIgnoreCase("1")) {
                double dGSDPoints = Double.parseDouble(et_Points_Convertion.getText().toString()) * 0.75;
                strConvertPoints = String.valueOf(Utility.getInstance().roundTwoDecimals(dGSDPoints));
            }
            if (strPointsType.equalsIgnoreCase("3")) {
                double dGSDPoints = Double.parseDouble(et_Points_Convertion.getText().toString()) / 3.0;
                strConvertPoints = String.valueOf(Utility.getInstance().roundTwoDecimals(dGSDPoints));
            }
            if (strPointsType.equalsIgnoreCase("2")) {
                double dGSDPoints = Double.parseDouble(et_Points_Convertion.getText().toString());
                strConvertPoints = String.valueOf(Utility.getInstance().roundTwoDecimals(dGSDPoints));
            }

            jsonObject.put("UserId", Utility.getInstance().getSlNo(NewTransferRevokePointsListActivity.this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(NewTransferRevokePointsListActivity.this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(NewTransferRevokePointsListActivity.this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(NewTransferRevokePointsListActivity.this));
            jsonObject.put("OrganizationId", 1);
            jsonObject.put("PointType", strPointsType);
            // The value is stored before sending, so the reply handler subtracts exactly what the
            // server was asked to convert.
            strSentPoints = et_Points_Convertion.getText().toString();
            jsonObject.put("Points", strSentPoints);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlConvertPoints, "convertPoints", jsonObject, this);
    }

    @Override
    public void volleyResponse(JSONObject jsonObject, String flag) {
        // Every branch follows the same shape. Status 200 means success and the handler reads
        // Data[0]; any other status shows the first entry of Errors as a toast.
        if (flag.equalsIgnoreCase("getTransferList " + et_mobile_number.getText().toString())) {
            if (jsonObject.optInt("StatusCode") == 200) {
                // Reads Data[0].RetailersList[0], the single match requested with Count 1.
                JSONObject jsonObjectRespond = jsonObject.optJSONArray("Data").optJSONObject(0).optJSONArray("RetailersList").optJSONObject(0);
                tv_retailer_name.setText(jsonObjectRespond.optString("Name"));
                tv_shop_name.setText(jsonObjectRespond.optString("ShopName"));
                strDestinationId = jsonObjectRespond.optString("slno");
                retailerMemberShip = jsonObjectRespond.optString("MembershipID");

                // Showing the recipient panel is what exposes the amount and bill fields to the
                // user.
                ll_Gsd_Transfer_UI.setVisibility(View.VISIBLE);
            } else {
                JSONArray jsonArray = new JSONArray();
                Toast.makeText(this, jsonObject.optJSONArray("Errors").optJSONObject(0).optString("ErrorMsg"), Toast.LENGTH_SHORT).show();
            }
        }
        else if (flag.equalsIgnoreCase("transferPoints")) {
            if (jsonObject.optInt("StatusCode") == 200) {
                JSONObject jsonObjectRespond = jsonObject.optJSONArray("Data").optJSONObject(0);


                // Moves the transferred points between two cached balances: GDP drops by
                // transferPoints and NewDRP rises by the same amount. Example: GDP at 500 with a
                // transfer of 25 leaves GDP at 475. This must run before transferPoints is reset a
                // few lines below.
                Double value = Utility.getInstance().getNewDRP() + transferPoints;
                Double value1 = Utility.getInstance().getGDP() - transferPoints;
                Utility.getInstance().setNewDRP(value);
                Utility.getInstance().setGDP(value1);
                tv_available_points.setText(String.valueOf(Utility.getInstance().getGDP()));

                et_bill_no.setText("");
                et_amount.setText("");
                // Clearing the mobile number runs its watcher, which also empties strDestinationId
                // and hides the recipient panel. A second transfer therefore needs a new lookup.
                et_mobile_number.setText("");
                transferPoints = 0;
                tv_transfer_GSD_Points.setText(String.valueOf(transferPoints));

                try {
                    // RegNo is added to the reply data so the summary dialog receives the
                    // recipient's membership id.
                    jsonObjectRespond.put("RegNo", retailerMemberShip);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ll_Gsd_Transfer_UI.setVisibility(View.GONE);
                DialogPointsSummary dialogPointsSummary = new DialogPointsSummary(this, "transfer", jsonObjectRespond, strPointsType);
                dialogPointsSummary.show();
                dialogPointsSummary.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // The activity closes only when the dialog reports isTransferAgain;
                        // otherwise the cleared form stays open.
                        if (dialogPointsSummary.isTransferAgain) {
                            finish();
                        }
                    }
                });
            } else {
                JSONArray jsonArray = new JSONArray();
                Toast.makeText(this, jsonObject.optJSONArray("Errors").optJSONObject(0).optString("ErrorMsg"), Toast.LENGTH_SHORT).show();
            }
        }
        else if (flag.equalsIgnoreCase("convertPoints")) {
            if (jsonObject.optInt("StatusCode") == 200) {
                JSONObject jsonObjectRespond = jsonObject.optJSONArray("Data").optJSONObject(0);

                // Only the balance of the current type is reduced. Example: GDP at 200 with 100
                // sent leaves 100.
                if (strPointsType.equalsIgnoreCase("1")) {
                    // The deducted amount is the value that was sent, kept in strSentPoints, so
                    // edits to the field while the request is pending do not change it. The field
                    // is cleared only after the summary dialog closes.
                    Double dGSDpoint = Utility.getInstance().getGDP() - Double.parseDouble(strSentPoints);
                    Utility.getInstance().setGDP(dGSDpoint);
                    tv_available_points.setText(Utility.getInstance().getGDP().toString());
                }

                if (strPointsType.equalsIgnoreCase("2")) {
                    Double dGSDpoint = Utility.getInstance().getGRP() - Double.parseDouble(strSentPoints);
                    Utility.getInstance().setGRP(dGSDpoint);
                    tv_available_points.setText(Utility.getInstance().getGRP().toString());
                }

                if (strPointsType.equalsIgnoreCase("3")) {
                    Double dGSDpoint = Utility.getInstance().getNewDRP() - Double.parseDouble(strSentPoints);
                    Utility.getInstance().setNewDRP(dGSDpoint);
                    tv_available_points.setText(Utility.getInstance().getNewDRP().toString());
                }

                // GSD rises by the "Points" value taken from the server's reply data.
                Double dGSDPoint = Utility.getInstance().getGSD() + jsonObjectRespond.optDouble("Points");
                Utility.getInstance().setGSD(dGSDPoint);
                try {
                    // TransferToCompany carries the points that were given up, so the summary
                    // dialog receives both sides of the conversion.
                    jsonObjectRespond.put("TransferToCompany", strSentPoints);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                DialogPointsSummary dialogPointsSummary = new DialogPointsSummary(this, "convert", jsonObjectRespond, strPointsType);
                dialogPointsSummary.show();
                dialogPointsSummary.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Here isTransferAgain has the opposite effect from the transfer dialog.
                        // It keeps the screen open with the points field cleared for another
                        // conversion; otherwise the activity closes.
                        if (dialogPointsSummary.isTransferAgain) {
                            et_Points_Convertion.setText("");
                        } else {
                            finish();
                        }

                    }
                });
            } else {
                JSONArray jsonArray = new JSONArray();
                Toast.makeText(this, jsonObject.optJSONArray("Errors").optJSONObject(0).optString("ErrorMsg"), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void errorResponse(String flag, String message) {

    }

    @Override
    public void onClick(View view) {

        // The checks run in order and stop at the first failure: a confirmed recipient, a
        // non-empty amount, then transferPoints against the displayed balance, parsed back from
        // tv_available_points. The two block checks come last, and the transfer is posted only
        // when both pass.
        if (view == btn_Transfer_GDP) {
            if (strDestinationId.isEmpty()) {
                Toast.makeText(this, "Please Select Retailer or Dealer to Transfer Points", Toast.LENGTH_SHORT).show();
            } else if (et_amount.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, "Please Enter Sales Amount", Toast.LENGTH_SHORT).show();
            } else if (transferPoints > Double.parseDouble(tv_available_points.getText().toString())) {
                Toast.makeText(this, "Not Enough Points to Transfer", Toast.LENGTH_SHORT).show();
            } else {
                if (Utility.getInstance().checkIsUserNotBlocked(this,true)){
                    if (Utility.getInstance().isPointsTransferBlocked()) {
                        Utility.getInstance().showCommonBlockAlertDialog(this);
                    } else {
                        apiTransferPoints();
                    }
                }
            }
        }

        // The checks follow the same order as for a transfer: a non-empty field, points no higher
        // than the displayed balance, then the two block checks. Example: with 80 shown, entering
        // 100 is refused and entering 80 goes ahead.
        if (view == btn_Convert_To_GSD) {
            if (et_Points_Convertion.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, "Please Enter Points to Convert", Toast.LENGTH_SHORT).show();
            } else if (Double.parseDouble(et_Points_Convertion.getText().toString()) > Double.parseDouble(tv_available_points.getText().toString())) {
                Toast.makeText(this, "Not Enough Points to Convert", Toast.LENGTH_SHORT).show();
            } else {
                if (Utility.getInstance().checkIsUserNotBlocked(this, true)) {
                    if (Utility.getInstance().isPointsTransferBlocked()) {
                        Utility.getInstance().showCommonBlockAlertDialog(this);
                    } else {
                        apiConvertPoints();
                    }
                }
            }
        }

        if (view == btn_Drp_To_Cn) {
            // The button is disabled when the activity is opened to stop it opening twice. It is
            // re-enabled in onResume or when the launcher returns RESULT_OK.
            if (Utility.getInstance().checkIsUserNotBlocked(this, true)) {
                if (Utility.getInstance().isPointsTransferBlocked()) {
                    Utility.getInstance().showCommonBlockAlertDialog(this);
                } else {
                    btn_Drp_To_Cn.setClickable(false);
                    Intent intent = new Intent(NewTransferRevokePointsListActivity.this, DrpToCnActivity.class);
                    startActivity(intent);
                }
            }
        }

        if (view == tv_Transfer_GSD_Recent) {
            // The link is made unclickable while the dialog is open, so repeated taps cannot stack
            // dialogs. The dismiss listener makes it clickable again.
            tv_Transfer_GSD_Recent.setClickable(false);
            DialogRecentTransferList dialogRecentTransferList = new DialogRecentTransferList(this);
            dialogRecentTransferList.show();
            dialogRecentTransferList.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (!dialogRecentTransferList.MobileNo.isEmpty()) {
                        // Clearing the field first runs the watcher's else branch, which resets
                        // the amount, the bill and the recipient state. Setting the chosen number
                        // then starts a fresh lookup if it is ten characters long.
                        et_mobile_number.setText("");
                        et_mobile_number.setText(dialogRecentTransferList.MobileNo);
                    }
                    tv_Transfer_GSD_Recent.setClickable(true);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Makes the DRP to CN button clickable again, after onClick disabled it, whenever this
        // screen returns to the foreground.
        btn_Drp_To_Cn.setClickable(true);
        // When DRP is the selected type, the displayed balance is reloaded from the cached NewDRP
        // value, because the convert check compares against this text.
        if (strPointsType.equalsIgnoreCase("3")) {
            tv_available_points.setText(Utility.getInstance().getNewDRP().toString());
        }
    }
}
