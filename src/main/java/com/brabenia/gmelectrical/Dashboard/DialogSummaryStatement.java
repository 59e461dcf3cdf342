/*
 * Shows a full-screen summary of points for either a dealer or a retailer, chosen by the role
 * string passed to the constructor. onCreate lays out the window, relabels the headers for that
 * role and sends a first request with an empty search. Each edit to the search box restarts a
 * one-second timer, and when it fires the same request is sent with the typed text. Replies come
 * back through volleyResponse, which uses the request tag to pick how to parse them. It then fills
 * the totals and replaces the list adapter.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterDialogSummaryStatement;
import com.brabenia.gmelectrical.Dashboard.Model.SummaryStatementData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own VolleyResponse listener, so both request methods pass this and their replies
 * land in volleyResponse or errorResponse.
 */
public class DialogSummaryStatement extends Dialog implements VolleyResponse {

    private TextView tv_Dialog_Summary_Statement_Header;
    private TextView tv_Total_Points, tv_Points_Earned, tv_Points_Redeemed, tv_Points_Remaining;
    private TextView tv_Points_Earned_Header, tv_Points_Revoked_Header, tv_Points_Redeemed_Header, tv_Remaining_Header, tv_Total_Points_Header;
    private TextView tv_Transferred_Header, tv_Points_Transferred, tv_Points_Revoked;

    private RecyclerView rv_Dialog_Summary_Statement;
    private AdapterDialogSummaryStatement adapterDialogSummaryStatement;
    private ArrayList<SummaryStatementData> arrList;
    private EditText et_Dialog_Summary_Statement_Search;
    /**
     * Compared case-insensitively against "Dealer" and "Retailer" in onCreate, in the timer task
     * and indirectly through the request tag. Any other value leaves the default headers, sends no
     * request and makes the search do nothing. It must be non-null, because equalsIgnoreCase is
     * called on it.
     */
    private final String strCalledFrom;
    private final String strFromValue;
    /**
     * Relative endpoint path handed to VConnectivity together with the tag "getDealerStatement".
     * The retailer path on the next line is paired with "getRetailerStatement".
     */
    private String urlDealerSummaryStatement = "dhanbarse/v1.0/points/getdealerpointssummery";
    private String urlRetailerSummaryStatement = "dhanbarse/v1.0/points/getretailerpointssummery";
    /**
     * Holds the pending search delay. It is null until the first edit, and a new Timer replaces it
     * on every edit.
     */
    Timer timer = null;

    public DialogSummaryStatement(Context context, String strCalledFrom, String strFromValue) {
        // The full-screen style is applied through the theme, and the window is further sized in
        // onCreate.
        super(context, R.style.FullScreenDialogStyle);
        this.strCalledFrom = strCalledFrom;
        this.strFromValue = strFromValue;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // requestWindowFeature must run before setContentView adds content, or Android throws.
        // That is why it comes ahead of the layout inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.dialog_points_summary_statement);
        // Set after setContentView so the window fills the screen. Then the transparent background
        // on the following lines lets the dim flag show through any area the layout does not
        // paint.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setTitle("");
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        tv_Common_Header_Black.setText("Summary Statement");

        // The header's back area closes the dialog. Because outside touches were disabled above,
        // this and the system back action are the ways out.
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_Total_Points = findViewById(R.id.tv_Dialog_Summary_statement_Total_Points);
        tv_Points_Redeemed = findViewById(R.id.tv_Dialog_Summary_statement_Points_Redeemed);
        tv_Points_Remaining = findViewById(R.id.tv_Dialog_Summary_statement_Points_Remaining);
        tv_Points_Transferred = findViewById(R.id.tv_Dialog_Summary_statement_Points_Transferred);
        tv_Points_Revoked = findViewById(R.id.tv_Dialog_Summary_statement_Points_Revoked);

        tv_Points_Earned = findViewById(R.id.tv_Dialog_Summary_statement_Points_Earned);

        tv_Points_Earned_Header = findViewById(R.id.tv_Dialog_Summary_statement_Points_Earned_Header);
        tv_Transferred_Header = findViewById(R.id.tv_Dialog_Summary_statement_Points_Transferred_Header);
        tv_Total_Points_Header = findViewById(R.id.tv_Dialog_Summary_statement_Total_Points_Header);
        tv_Points_Redeemed_Header = findViewById(R.id.tv_Dialog_Summary_statement_Points_Redeemed_Header);
        tv_Dialog_Summary_Statement_Header = findViewById(R.id.tv_Dialog_Summary_Statement_Header);
        tv_Remaining_Header = findViewById(R.id.tv_Dialog_Summary_statement_Points_Remaining_Header);
        tv_Points_Revoked_Header = findViewById(R.id.tv_Dialog_Summary_statement_Points_Revoked_Header);

        rv_Dialog_Summary_Statement = findViewById(R.id.rv_Dialog_Summary_Statement);

        et_Dialog_Summary_Statement_Search = findViewById(R.id.et_Dialog_Summary_Statement_Search);

        // Dealer mode keeps every value row visible and sets its RRP/DRP labels. Retailer mode
        // hides the transferred row and turns the revoked value red. In both modes, volleyResponse
        // later writes the numbers into these same views.
        if (strCalledFrom.equalsIgnoreCase("Dealer")) {
            tv_Points_Earned_Header.setText("Total RRP Earned");
            tv_Transferred_Header.setText("Total RRP Transferred");
            tv_Points_Revoked_Header.setText("RRP Revoked from Retailer");
            tv_Remaining_Header.setText("RRP Balance");
            tv_Points_Redeemed_Header.setText("DRP Redeemed");
            tv_Total_Points_Header.setText("DRP Balanced");
            tv_Dialog_Summary_Statement_Header.setText("Retailer Summary");
            // Initial load with an empty search string, so the first reply lists every row the
            // server returns for this user.
            apiGetDealerPassbook("");
        } else if (strCalledFrom.equalsIgnoreCase("Retailer")) {
            tv_Points_Earned_Header.setText("Points Earned");
            tv_Transferred_Header.setVisibility(View.GONE);
            tv_Points_Transferred.setVisibility(View.GONE);
            tv_Points_Revoked_Header.setText("Points Revoked");
            tv_Points_Revoked.setTextColor(getContext().getResources().getColor(R.color.colorRed));
            // The remaining and total headers are blanked in retailer mode, but volleyResponse
            // still writes numbers into their value views.
            tv_Remaining_Header.setText("");
            tv_Points_Redeemed_Header.setText("Points Redeemed");
            tv_Total_Points_Header.setText("");
            tv_Dialog_Summary_Statement_Header.setText("Dealer Summary");
            apiGetRetailerPassbook("");
        }

        // Debounced search: the API is queried one second after typing stops.
        et_Dialog_Summary_Statement_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cancelling here as well as in afterTextChanged means a timer scheduled by an
                // earlier keystroke can never fire between the two callbacks. For example, typing
                // "a" then "b" within a second cancels the "a" search and only "ab" is sent.
                if (timer != null) {
                    timer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (timer != null) {
                    timer.cancel();
                }
                final String strSearch = editable.toString();
                // A cancelled Timer cannot be rescheduled, so a new one is created for each edit.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // This runs on the Timer's thread and uses the field's text as read on
                        // the UI thread when it was scheduled.
                        if (strCalledFrom.equalsIgnoreCase("Dealer")) {
                            apiGetDealerPassbook(strSearch);
                        } else if (strCalledFrom.equalsIgnoreCase("Retailer")) {
                            apiGetRetailerPassbook(strSearch);
                        }
                    }
                }, 1000);
            }
        });

    }

    /**
     * Builds the request body from values stored by Utility for the signed-in user, plus the
     * search text. A JSONException is only printed, so the request is still posted with whatever
     * keys were added before it. The reply is routed back by the tag "getDealerStatement".
     */
    public void apiGetDealerPassbook(String search_string) {
        JSONObject apiObject = new JSONObject();
        try {
            apiObject.put("Search", search_string);
            apiObject.put("UserId", Utility.getInstance().getSlNo(getContext()));
            apiObject.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            apiObject.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            apiObject.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            apiObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlDealerSummaryStatement, "getDealerStatement", apiObject, this);
    }

    /**
     * Sends the same body shape as the dealer request. Only the endpoint and the tag
     * "getRetailerStatement" differ, and that tag selects the retailer branch of volleyResponse.
     */
    public void apiGetRetailerPassbook(String search_string) {
        JSONObject apiObject = new JSONObject();
        try {
            apiObject.put("Search", search_string);
            apiObject.put("UserId", Utility.getInstance().getSlNo(getContext()));
            apiObject.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            apiObject.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            apiObject.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            apiObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlRetailerSummaryStatement, "getRetailerStatement", apiObject, this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void volleyResponse(JSONObject response, String RequestName) {
        Log.d("", "volleyResponse: " + response.toString());
        if (RequestName.equalsIgnoreCase("getDealerStatement")) {
            // A fresh list per reply means results from an earlier search are never appended to.
            arrList = new ArrayList<>();
            // optInt yields 0 when StatusCode is missing or not numeric, so such a reply takes the
            // error branch.
            if (response.optInt("StatusCode") == 200) {
                JSONArray arrData = response.optJSONArray("Data");
                // Only the first element of Data is read. It carries both the totals shown in the
                // header views and the nested row array.
                JSONObject objSummaryData = arrData.optJSONObject(0);
                // optString returns an empty string for a missing key. The text shown in that case
                // depends on how Utility.NumberFormat handles it.
                tv_Points_Earned.setText(Utility.getInstance().NumberFormat(objSummaryData.optString("TotalRRPEarned")));
                tv_Points_Transferred.setText(Utility.getInstance().NumberFormat(objSummaryData.optString("TotalRRPTransferred")));
                tv_Points_Revoked.setText(Utility.getInstance().NumberFormat(objSummaryData.optString("TotalRRPRevoked")));
                tv_Points_Remaining.setText(Utility.getInstance().NumberFormat(objSummaryData.optString("BalanceRRP")));
                tv_Points_Redeemed.setText(Utility.getInstance().NumberFormat(objSummaryData.optString("TotalDRPRedeemed")));
                tv_Total_Points.setText(Utility.getInstance().NumberFormat(objSummaryData.optString("BalanceDRP")));

                // Each element of DealerPoints becomes one row. For example, three objects produce
                // three SummaryStatementData entries in server order.
                JSONArray arrRetailerSummary = objSummaryData.optJSONArray("DealerPoints");
                for (int i = 0; i < arrRetailerSummary.length(); i++) {
                    JSONObject obj = arrRetailerSummary.optJSONObject(i);
                    SummaryStatementData summaryStatementData = new SummaryStatementData();
                    summaryStatementData.setRetailerProfileid(obj.optString("RetailerProfileid"));
                    summaryStatementData.setDealerProfileid(obj.optString("DealerProfileid"));
                    summaryStatementData.setUserName(obj.optString("UserName"));
                    summaryStatementData.setShopName(obj.optString("ShopName"));
                    summaryStatementData.setMobileNo(obj.optString("MobileNo"));
                    summaryStatementData.setPointsEarned(obj.optString("PointsEarned"));
                    summaryStatementData.setPointsRevoked(obj.optString("PointsRevoked"));
                    summaryStatementData.setPointsBalance(obj.optString("PointsBalance"));
                    // Dealer rows carry the retailer's photo, while retailer rows below carry the
                    // dealer's photo. The adapter receives strCalledFrom, presumably to know which
                    // one to use.
                    summaryStatementData.setRetailerProfilePhoto(obj.optString("RetailerProfilePhoto"));
                    arrList.add(summaryStatementData);
                }

                // The adapter is replaced on every successful reply. A successful reply with no
                // rows clears the previous rows.
                adapterDialogSummaryStatement = new AdapterDialogSummaryStatement(getContext(), arrList, strCalledFrom);
                rv_Dialog_Summary_Statement.setAdapter(adapterDialogSummaryStatement);
            } else {
                // arrList was just reset to empty, so a failed reply clears the rows from the last
                // search while the header totals keep their old values.
                adapterDialogSummaryStatement = new AdapterDialogSummaryStatement(getContext(), arrList, strCalledFrom);
                rv_Dialog_Summary_Statement.setAdapter(adapterDialogSummaryStatement);

                JSONArray arrError = new JSONArray();
                arrError = response.optJSONArray("Errors");
                // Only the first entry of Errors is shown, as an alert with its ErrorMsg text.
                JSONObject objError = arrError.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(getContext(), objError.optString("ErrorMsg"));
            }
        } else if (RequestName.equalsIgnoreCase("getRetailerStatement")) {
            arrList = new ArrayList<>();
            if (response.optInt("StatusCode") == 200) {
                JSONArray arrData = response.optJSONArray("Data");
                JSONObject objSummaryData = arrData.optJSONObject(0);

                tv_Points_Earned.setText(Utility.getInstance().NumberFormat(objSummaryData.optString("TotalPointsEarned")));
                tv_Points_Revoked.setText(Utility.getInstance().NumberFormat(objSummaryData.optString("TotalPointsRevoked")));
                // String.valueOf on a String returns the same text, so this matches the other
                // lines.
                tv_Points_Remaining.setText(Utility.getInstance().NumberFormat(String.valueOf(objSummaryData.optString("TotalPointsBalance"))));
                tv_Points_Redeemed.setText(Utility.getInstance().NumberFormat(objSummaryData.optString("PointsRedeemed")));
                tv_Total_Points.setText(Utility.getInstance().NumberFormat(objSummaryData.optString("FinalPointsBalance")));

                // The retailer reply nests its rows under RetailerPoints. The setters are the same
                // as in the dealer branch except for the photo field.
                JSONArray arrRetailerSummary = objSummaryData.optJSONArray("RetailerPoints");
                for (int i = 0; i < arrRetailerSummary.length(); i++) {
                    JSONObject obj = arrRetailerSummary.optJSONObject(i);
                    SummaryStatementData summaryStatementData = new SummaryStatementData();
                    summaryStatementData.setRetailerProfileid(obj.optString("RetailerProfileid"));
                    summaryStatementData.setDealerProfileid(obj.optString("DealerProfileid"));
                    summaryStatementData.setUserName(obj.optString("UserName"));
                    summaryStatementData.setShopName(obj.optString("ShopName"));
                    summaryStatementData.setMobileNo(obj.optString("MobileNo"));
                    summaryStatementData.setPointsEarned(obj.optString("PointsEarned"));
                    summaryStatementData.setPointsRevoked(obj.optString("PointsRevoked"));
                    summaryStatementData.setPointsBalance(obj.optString("PointsBalance"));
                    summaryStatementData.setDealerProfilePhoto(obj.optString("DealerProfilePhoto"));
                    arrList.add(summaryStatementData);
                }

                adapterDialogSummaryStatement = new AdapterDialogSummaryStatement(getContext(), arrList, strCalledFrom);
                rv_Dialog_Summary_Statement.setAdapter(adapterDialogSummaryStatement);
            } else {
                adapterDialogSummaryStatement = new AdapterDialogSummaryStatement(getContext(), arrList, strCalledFrom);
                rv_Dialog_Summary_Statement.setAdapter(adapterDialogSummaryStatement);

                JSONArray arrError = new JSONArray();
                arrError = response.optJSONArray("Errors");
                JSONObject objError = arrError.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(getContext(), objError.optString("ErrorMsg"));
            }
        }
    }

    /**
     * Failures reported here leave the views as they were. Only volleyResponse changes what is
     * shown.
     */
    @Override
    public void errorResponse(String RequestName, String errMsg) {
    }
}
