/*
 * Shows a points passbook for the one points type passed in the launch extras: the current balance
 * read from Utility, a list of transactions, and an expiry notice. onCreate wires the views, sets
 * the date range to the past year and the transaction type to "ALL", then sends two POST requests
 * through VConnectivity. Both replies come back to volleyResponse, which tells them apart by the
 * tag string sent with each request and then fills either the expiry row or a rebuilt list
 * adapter. The filter bottom sheet reports back through bottomSheetCallback, which overwrites the
 * shared date and type fields before asking for the list again, so those fields always hold the
 * last filter applied.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterNewPointsPassbook;
import com.brabenia.gmelectrical.Dashboard.Model.PassBookData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the three cards and the filter icon, and as the VolleyResponse
 * receiver for both requests.
 */
public class NewPointsPassbookActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse {

    private TextView tv_Expired_Points_Header, tv_Points_Header, tv_Points_Value, tv_Expired_Points;
    private Bundle bundle;
    /**
     * strTodate and strFromDate are "year/month/day" strings with no zero padding; they are sent
     * as they are in the passbook request and replaced whenever a filter is applied.
     */
    private String strPointsType, strTodate, strFromDate, strTransactionType;
    private ImageView imv_New_Points_filter;
    private CardView cardView_Request_Statement, cardView_Retailer_Points_Expiry, cardView_Summary_Statement;
    private String urlGetNewPointsPassbook = "dhanbarse/v1.0/points/points/get-dealer-retailer-points-passbook";
    private String urlGetExpiryStatus = "dhanbarse/v2.0/points/getpointsexpirystatus";
    /**
     * Created once in onCreate and shown again on every tap of the filter icon.
     */
    private BottomSheetNewPointsPassbook bottomSheetPassbook;
    private RecyclerView rv_New_Point_Transaction;
    private AdapterNewPointsPassbook adapterPassbook;
    private ArrayList<PassBookData> arrList;
    private LinearLayout ll_New_Points_Expiry;
    private DialogRequestPointsStatement dialogRequestPointsStatement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_points_passbook);
        try {

            TextView tvToolbarTitle = findViewById(R.id.tv_Common_Header_Black);
            RelativeLayout rl_Back_Main = findViewById(R.id.rl_Header_Back);
            rl_Back_Main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            bundle = getIntent().getExtras();
            cardView_Request_Statement = findViewById(R.id.cardView_Request_Statement_New);
            cardView_Retailer_Points_Expiry = findViewById(R.id.cardView_Retailer_Points_Expiry_New);
            cardView_Summary_Statement = findViewById(R.id.cardView_Summary_Statement_New);
            tv_Points_Header = findViewById(R.id.tv_New_Points_Header);
            tv_Points_Value = findViewById(R.id.tv_New_Points_Value);
            tv_Expired_Points_Header = findViewById(R.id.tv_New_Expired_Points_Header);
            tv_Expired_Points = findViewById(R.id.tv_New_Expired_Points);
            rv_New_Point_Transaction = findViewById(R.id.rv_New_Point_Transaction);
            imv_New_Points_filter = findViewById(R.id.imv_New_Points_filter);
            ll_New_Points_Expiry = findViewById(R.id.ll_New_Points_Expiry);
            cardView_Request_Statement.setOnClickListener(this);
            cardView_Retailer_Points_Expiry.setOnClickListener(this);
            cardView_Summary_Statement.setOnClickListener(this);
            imv_New_Points_filter.setOnClickListener(this);
            // Sent as TransactionType until the bottom sheet passes a different value.
            strTransactionType = "ALL";
            if (bundle != null) {
                // With no "pointsType" extra this is an empty string, which matches no case of the
                // switch below, so the balance text keeps its layout value.
                strPointsType = bundle.getString("pointsType", "");
                tvToolbarTitle.setText(strPointsType);
            }
            Calendar cal = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            // Calendar months are zero-based, hence the +1 below; if today is day 5 of March,
            // strTodate ends in "/3/5" and strFromDate has the same month and day with the year
            // one lower, while on 29 February the year-back date becomes 28 February.
            cal2.add(Calendar.YEAR, -1);
            strTodate = cal.get(Calendar.YEAR) + "/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DAY_OF_MONTH);
            strFromDate = cal2.get(Calendar.YEAR) + "/" + (cal2.get(Calendar.MONTH) + 1) + "/" + cal2.get(Calendar.DAY_OF_MONTH);
            // The lambda's parameters shadow the fields of the same names, so each assignment is
            // qualified with the outer instance; the argument order is to-date, from-date, then
            // type.
            bottomSheetCallback iBottomSheet = (strToDate, strFromDate, strTransactionType) -> {
                NewPointsPassbookActivity.this.strTransactionType = strTransactionType;
                NewPointsPassbookActivity.this.strTodate = strToDate;
                NewPointsPassbookActivity.this.strFromDate = strFromDate;
                apiGetNewPointsPassbook();
            };

            // Hands the initial range to the sheet in from-then-to order, the reverse of the order
            // the callback uses.
            bottomSheetPassbook = new BottomSheetNewPointsPassbook(iBottomSheet, strFromDate, strTodate, strPointsType);
            dialogRequestPointsStatement = new DialogRequestPointsStatement(NewPointsPassbookActivity.this, strPointsType);
            // A fresh dialog is prepared once the current one is dismissed
            dialogRequestPointsStatement.setOnDismissListener(dialog -> dialogRequestPointsStatement = new DialogRequestPointsStatement(NewPointsPassbookActivity.this, strPointsType));
            // While the summary card stays hidden, the onClick branch for it cannot be reached
            // from this screen.
            cardView_Summary_Statement.setVisibility(View.GONE);
            // For example, "GRP" becomes "GRP Point Balance".
            tv_Points_Header.setText(String.format("%s Point Balance", strPointsType));
            // Only these four types have a balance getter; any other value leaves the value text
            // unchanged.
            switch (strPointsType) {
                case "GDP":
                    tv_Points_Value.setText(String.valueOf(Utility.getInstance().getGDP()));
                    break;
                case "GSD":
                    tv_Points_Value.setText(String.valueOf(Utility.getInstance().getGSD()));
                    break;
                case "GRP":
                    tv_Points_Value.setText(String.valueOf(Utility.getInstance().getGRP()));
                    break;
                case "DRP":
                    tv_Points_Value.setText(String.valueOf(Utility.getInstance().getNewDRP()));
                    break;
            }
            // The two requests are independent, so their replies may arrive in either order; each
            // is routed by its tag.
            apiGetNewPointsPassbook();
            apiGetExpiryPassbook();
        } catch (Exception ignored) {
        }
    }

    /**
     * Combines the stored user and device values from Utility with the current filter fields;
     * OrganizationId is always 1. If a put throws, the request is still sent with the keys added
     * before it.
     */
    public void apiGetNewPointsPassbook() {
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("UserId", Utility.getInstance().getSlNo(NewPointsPassbookActivity.this));
            requestObject.put("deviceid", Utility.getInstance().getDeviceId(NewPointsPassbookActivity.this));
            requestObject.put("UserCategory", Utility.getInstance().getUsercat(NewPointsPassbookActivity.this));
            requestObject.put("MobileNo", Utility.getInstance().getMobileNo(NewPointsPassbookActivity.this));
            requestObject.put("OrganizationId", 1);
            requestObject.put("FromDate", strFromDate);
            requestObject.put("ToDate", strTodate);
            requestObject.put("PointsType", strPointsType);
            requestObject.put("TransactionType", strTransactionType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The tag "getNewPointsPassbook" must match the string volleyResponse compares against,
        // ignoring case, or the reply is dropped.
        VConnectivity.getInstance().postVolleyDataJsonObject(NewPointsPassbookActivity.this, urlGetNewPointsPassbook, "getNewPointsPassbook", requestObject, this);
    }

    /**
     * Sends the same identity fields but no date range or transaction type, so the expiry data
     * does not depend on the filter and is requested only from onCreate.
     */
    public void apiGetExpiryPassbook() {

        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("PointsType", strPointsType);
            requestObject.put("UserId", Utility.getInstance().getSlNo(NewPointsPassbookActivity.this));
            requestObject.put("deviceid", Utility.getInstance().getDeviceId(NewPointsPassbookActivity.this));
            requestObject.put("UserCategory", Utility.getInstance().getUsercat(NewPointsPassbookActivity.this));
            requestObject.put("MobileNo", Utility.getInstance().getMobileNo(NewPointsPassbookActivity.this));
            requestObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(NewPointsPassbookActivity.this, urlGetExpiryStatus, "getExpiryStatus", requestObject, NewPointsPassbookActivity.this);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference against the stored fields.
        if (v == cardView_Request_Statement) {
            dialogRequestPointsStatement.show();
        } else if (v == cardView_Retailer_Points_Expiry) {
            // The card stays unclickable while its dialog is open, so repeated taps cannot open
            // more than one; the dismiss listener makes it clickable again.
            cardView_Retailer_Points_Expiry.setClickable(false);
            DialogPointsExpiryStatus dialogPointsExpiryStatus = new DialogPointsExpiryStatus(NewPointsPassbookActivity.this, strPointsType);
            dialogPointsExpiryStatus.show();
            dialogPointsExpiryStatus.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    cardView_Retailer_Points_Expiry.setClickable(true);
                }
            });

        } else if (v == cardView_Summary_Statement) {
            cardView_Summary_Statement.setClickable(false);
            DialogSummaryStatement dialogSummaryStatement = new DialogSummaryStatement(NewPointsPassbookActivity.this, strPointsType, strPointsType);
            dialogSummaryStatement.show();
            dialogSummaryStatement.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    cardView_Summary_Statement.setClickable(true);
                }
            });
        } else if (v == imv_New_Points_filter) {
            // Applying a filter in the sheet triggers the bottomSheetCallback lambda from
            // onCreate, which requests the list again.
            bottomSheetPassbook.show(getSupportFragmentManager(), "Filter_Points");
        }
    }

    @Override
    public void volleyResponse(JSONObject jsonObject, String requestFrom) {
        try {
            // Tags are compared ignoring case; a reply with any other tag is ignored.
            if (requestFrom.equalsIgnoreCase("getExpiryStatus")) {

                if (jsonObject.optInt("StatusCode") == 200) {
                    // Only the first element of Data is read; a missing Data array throws here,
                    // the catch below logs it, and the expiry row is left as it was.
                    JSONObject dataObject = Objects.requireNonNull(jsonObject.optJSONArray("Data")).optJSONObject(0);
                    tv_Expired_Points_Header.setText(String.format("Points Expiring on %s", dataObject.optString("PointsExpiryDate")));
                    tv_Expired_Points.setText(dataObject.optString("ExpiredPoints"));
                    // optDouble returns NaN for a missing or non-numeric value, and NaN > 0 is
                    // false; "12.5" reveals the row, while "0" leaves it in its layout state.
                    if (dataObject.optDouble("ExpiredPoints") > 0) {
                        ll_New_Points_Expiry.setVisibility(View.VISIBLE);
                    }
                }

            } else if (requestFrom.equalsIgnoreCase("getNewPointsPassbook")) {
                // A new list on every reply means a filtered result replaces the previous rows
                // instead of adding to them.
                arrList = new ArrayList<>();
                Log.d("TAG", "1 : ");
                if (jsonObject.optInt("StatusCode") == 200) {
                    Log.d("TAG", "volleyResponse 2: ");

                    // optString gives an empty string for any missing key, so each PassBookData
                    // field is never null.
                    for (int i = 0; i < Objects.requireNonNull(jsonObject.optJSONArray("Data")).length(); i++) {
                        JSONObject jsonObj = Objects.requireNonNull(jsonObject.optJSONArray("Data")).optJSONObject(i);
                        PassBookData passBookData = new PassBookData();
                        passBookData.setTransferFrom(jsonObj.optString("TransferFrom"));
                        passBookData.setTransferTo(jsonObj.optString("TransferTo"));
                        passBookData.setPoints(jsonObj.optString("Points"));
                        passBookData.setTransactiondt(jsonObj.optString("Transactiondt"));
                        passBookData.setTranstype(jsonObj.optString("Transtype"));
                        passBookData.setPointsType(jsonObj.optString("PointsType"));
                        passBookData.setDocumentName(jsonObj.optString("DocumentName"));
                        passBookData.setTransNo(jsonObj.optString("TransNo"));
                        passBookData.setAmount(jsonObj.optString("Amount"));
                        passBookData.setTransTime(jsonObj.optString("TransTime"));
                        arrList.add(passBookData);
                    }

                } else {
                    JSONArray jsonArray = new JSONArray();
                    jsonArray = jsonObject.optJSONArray("Errors");
                    // Shows the ErrorMsg of the first error; the empty list built above is still
                    // set on the adapter afterwards, which clears the old rows. If Errors is
                    // absent, the exception skips the adapter lines and the previous list stays on
                    // screen.
                    Utility.getInstance().ShowAlertDialog(NewPointsPassbookActivity.this, jsonArray.optJSONObject(0).optString("ErrorMsg"));
                }
                // A new adapter is built for each reply instead of updating the existing one.
                adapterPassbook = new AdapterNewPointsPassbook(NewPointsPassbookActivity.this, arrList, strPointsType);
                rv_New_Point_Transaction.setAdapter(adapterPassbook);
            }
        } catch (Exception e) {
            Log.d("TAG", "volleyResponse Error : ");
            Log.d("TAG", "volleyResponse: " + e.toString());
        }
    }

    @Override
    public void errorResponse(String requestFrom, String msg) {

    }


    /**
     * The bottom sheet calls this with the chosen range and type; the order is to-date, from-date,
     * then type.
     */
    public interface bottomSheetCallback{
        void dismissDialog(String strToDate, String strFromDate, String strTransactionType);
    }
}
