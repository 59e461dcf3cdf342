/*
 * Shows a user's points balance and a list of point transactions, with dialogs for statements,
 * expiry and a summary, and a bottom sheet for filtering. onCreate reads the "callFrom" and
 * "fromValue" extras and sets the header and balance from them. It also sets a one-year date range
 * and transaction type "ALL", then posts an expiry-status request and one passbook request chosen
 * by user category. The filter sheet's callback rewrites the shared range and type fields and
 * posts the passbook request again. Replies arrive in volleyResponse, which tells them apart by
 * the tag string passed with each request.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterPassbook;
import com.brabenia.gmelectrical.Dashboard.Model.PassBookData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PassbookPointsActivity extends AppCompatActivity implements View.OnClickListener , VolleyResponse {
    /**
     * onClick matches these cards by reference, so the clicked view must be the same object stored
     * here.
     */
    private CardView cardView_Request_Retailer_Statement,cardView_Retailer_Points_Expiry,cardView_Retailer_Summary_Statement;
    /**
     * Rows for the transaction list. Each passbook reply replaces this with a new list instead of
     * clearing it.
     */
    private ArrayList<PassBookData> arrList;
    private RecyclerView rv_Retailer_Point_Transaction;
    private ImageView imv_Retailer_Points_filter;
    /**
     * Relative endpoint paths handed to VConnectivity. Both passbook paths return their replies
     * under the same tag, so one branch of volleyResponse parses both.
     */
    private String urlGetRetailerPassbook = "dhanbarse/v1.0/points/points/getretailerspassbook";
    private String urlGetDealerPassbook = "dhanbarse/v1.0/points/points/getdealerpassbook";
    private String urlGetExpiryStatus = "dhanbarse/v2.0/points/getpointsexpirystatus";
    /**
     * Comes from the "callFrom" extra. It picks the header text and which cards are hidden, and it
     * is passed on to the adapter and to the summary dialog.
     */
    private String calledFrom;
    private Bundle bundle;
    private BottomSheetPassbook bottomSheetPassbook;
    private DialogRequestPointsStatement dialogRequestPointsStatement;
    private TextView tv_Retailer_Points_Header;
    private TextView tv_Expired_Points_Header;
    private TextView tv_Retailer_Points_RRP;
    private TextView tv_Expired_Points;
    private AdapterPassbook adapterPassbook;
    /**
     * Range sent as ToDate and FromDate in passbook requests, in year/month/day form. onCreate
     * sets the defaults and the filter callback replaces them.
     */
    private String strTodate;
    private String strFromDate;
    /**
     * Sent as TransactionType. It starts as "ALL" and changes only through the filter callback.
     */
    private String strTransactionType;
    /**
     * Points type from the "fromValue" extra, compared with "DRP" and "RRP" in onCreate. It is
     * sent as PointsType by the dealer and expiry requests and is passed to every dialog.
     */
    private String strFromValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_retailer_points);
        try {
            // Shared header title. Its text is set below according to the caller's role.
            TextView tv_common = this.findViewById(R.id.tv_Common_Header_Black);
            RelativeLayout layout_back = this.findViewById(R.id.rl_Header_Back);
            layout_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // getExtras can return null, so the extras are read only inside the null check further
            // down.
            bundle = getIntent().getExtras();
            cardView_Request_Retailer_Statement = this.findViewById(R.id.cardView_Request_Retailer_Statement);
            cardView_Retailer_Points_Expiry = this.findViewById(R.id.cardView_Retailer_Points_Expiry);
            cardView_Retailer_Summary_Statement = this.findViewById(R.id.cardView_Retailer_Summary_Statement);
            tv_Retailer_Points_Header = findViewById(R.id.tv_Retailer_Points_Header);
            tv_Retailer_Points_RRP = findViewById(R.id.tv_Retailer_Points_RRP);
            tv_Expired_Points_Header = findViewById(R.id.tv_Expired_Points_Header);
            tv_Expired_Points = findViewById(R.id.tv_Expired_Points);
            rv_Retailer_Point_Transaction = findViewById(R.id.rv_Retailer_Point_Transaction);
            imv_Retailer_Points_filter = findViewById(R.id.imv_Retailer_Points_filter);

            cardView_Request_Retailer_Statement.setOnClickListener(this);
            cardView_Retailer_Points_Expiry.setOnClickListener(this);
            cardView_Retailer_Summary_Statement.setOnClickListener(this);
            imv_Retailer_Points_filter.setOnClickListener(this);

            strTransactionType = "ALL";

            if(bundle != null){
                // The two-argument getString returns "" when the key is absent rather than null.
                calledFrom = bundle.getString("callFrom","");
                strFromValue = bundle.getString("fromValue","");
            }

            // Default range: the last year up to today
            Calendar todaysDate = Calendar.getInstance();
            Calendar currentDate = Calendar.getInstance();
            currentDate.add(Calendar.YEAR, -1);
            // Calendar months count from 0, so the +1 gives the calendar month. The fields are
            // joined with "/" and no zero padding, so month index 2 and day 5 give ".../3/5".
            strTodate =  todaysDate.get(Calendar.YEAR) + "/" + (todaysDate.get(Calendar.MONTH)+1)  + "/" + todaysDate.get(Calendar.DAY_OF_MONTH);
            strFromDate =  currentDate.get(Calendar.YEAR) + "/" + (currentDate.get(Calendar.MONTH)+1) + "/" + currentDate.get(Calendar.DAY_OF_MONTH);

            // Called when the filter sheet closes. It stores the chosen range and type, then
            // fetches again. Here only categories 1 (dealer endpoint), 8, 9 and 11 (retailer
            // endpoint) fetch again. For any other category the list stays as it was.
            bottomSheetCallback callbackResult = new bottomSheetCallback() {
                @Override
                public void dismissDialog(String strto, String strFrom,String strTransactionTypevalue) {
                    // The arguments come in the interface's order: to-date first, then from-date,
                    // then transaction type.
                    strTransactionType = strTransactionTypevalue;
                    strTodate = strto;
                    strFromDate = strFrom;

                    if(Utility.getInstance().getUsercat(PassbookPointsActivity.this) == 1){
                        apiGetDealerPassbook();
                    }else if(Utility.getInstance().getUsercat(PassbookPointsActivity.this) == 8){
                        apiGetRetailerPassbook();
                    }else if(Utility.getInstance().getUsercat(PassbookPointsActivity.this) == 9){
                        apiGetRetailerPassbook();
                    }else if(Utility.getInstance().getUsercat(PassbookPointsActivity.this) == 11){
                        apiGetRetailerPassbook();
                    }
                }
            };

            // The sheet is built once, with the default range and points type, and the same
            // instance is shown on every tap of the filter icon.
            bottomSheetPassbook = new BottomSheetPassbook(callbackResult,strFromDate,strTodate,strFromValue);
            dialogRequestPointsStatement = new DialogRequestPointsStatement(PassbookPointsActivity.this,strFromValue);
            // On dismiss the listener builds a fresh dialog with the same points type. The next
            // tap on the request card then opens the new instance, not the dismissed one.
            dialogRequestPointsStatement.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dialogRequestPointsStatement = new DialogRequestPointsStatement(PassbookPointsActivity.this,strFromValue);
                    // Here this is the anonymous listener itself, so every replacement dialog
                    // replaces itself again when it is dismissed.
                    dialogRequestPointsStatement.setOnDismissListener(this);
                }
            });

            // Role comes from the caller's extra, not from the stored user category. A dealer
            // whose points type is neither DRP nor RRP keeps the layout's header texts.
            if (calledFrom.equalsIgnoreCase("Dealer")){
                if (strFromValue.equalsIgnoreCase("DRP")){
                    tv_Retailer_Points_Header.setText("Dealer Point Balance");
                    tv_Retailer_Points_RRP.setText(String.valueOf(Utility.getInstance().getDRP()));
                    tv_common.setText("Dealer Point");
                    // A dealer viewing DRP loses the summary card. A dealer viewing RRP keeps all
                    // three cards.
                    cardView_Retailer_Summary_Statement.setVisibility(View.GONE);
                }
                if (strFromValue.equalsIgnoreCase("RRP")){
                    tv_Retailer_Points_Header.setText("Retailer Point Balance");
                    tv_Retailer_Points_RRP.setText(String.valueOf(Utility.getInstance().getRRP()));
                    tv_common.setText("Retailer Point");
                }

            } else if (calledFrom.equalsIgnoreCase("Retailer")){
                tv_Retailer_Points_Header.setText("Retailer Point Balance");
                tv_Retailer_Points_RRP.setText(String.valueOf(Utility.getInstance().getRRP()));
                tv_common.setText("Retailer Point");
            }else if (calledFrom.equalsIgnoreCase("Counterboy")){
                tv_Retailer_Points_Header.setText("Counter Boy Point Balance");
                tv_Retailer_Points_RRP.setText(String.valueOf(Utility.getInstance().getCRP()));
                tv_common.setText("Counter Boy Point");
                // Counter boys and electricians get neither the expiry card nor the summary card,
                // leaving the statement request card and the filter.
                cardView_Retailer_Points_Expiry.setVisibility(View.GONE);
                cardView_Retailer_Summary_Statement.setVisibility(View.GONE);
            }else if (calledFrom.equalsIgnoreCase("Electrician")){
                tv_Retailer_Points_Header.setText("Electrician Point Balance");
                tv_Retailer_Points_RRP.setText(String.valueOf(Utility.getInstance().getERP()));
                tv_common.setText("Electrician Point");
                cardView_Retailer_Points_Expiry.setVisibility(View.GONE);
                cardView_Retailer_Summary_Statement.setVisibility(View.GONE);
            }

            // Starts empty, so the list field is non-null before any passbook reply arrives.
            arrList = new ArrayList<>();
            // Expiry status is requested for every role. Its reply is handled by its own tag,
            // apart from the passbook reply.
            apiGetExpiryPassbook();


            // Same category chain as the filter callback: category 1 uses the dealer endpoint,
            // categories 8, 9 and 11 use the retailer endpoint, and any other category sends no
            // passbook request.
            if(Utility.getInstance().getUsercat(PassbookPointsActivity.this) == 1){
                apiGetDealerPassbook();
            }else if(Utility.getInstance().getUsercat(PassbookPointsActivity.this) == 8){
                apiGetRetailerPassbook();
            }else if(Utility.getInstance().getUsercat(PassbookPointsActivity.this) == 9){
                apiGetRetailerPassbook();
            }
            else if(Utility.getInstance().getUsercat(PassbookPointsActivity.this) == 11){
                apiGetRetailerPassbook();
            }
        }catch (Exception e){

        }
    }
    /**
     * Dealer history request. PointsType comes from fromValue, so the same endpoint serves DRP and
     * RRP views.
     */
    public void apiGetDealerPassbook(){
        JSONObject json = new JSONObject();
        try {
            json.put("UserId", Utility.getInstance().getSlNo(this));
            json.put("deviceid", Utility.getInstance().getDeviceId(this));
            json.put("UserCategory", Utility.getInstance().getUsercat(this));
            json.put("MobileNo", Utility.getInstance().getMobileNo(this));
            // The organization id is the constant 1 in every request in this class.
            json.put("OrganizationId",1);
            json.put("FromDate",strFromDate);
            json.put("ToDate", strTodate);
            json.put("PointsType", strFromValue);
            json.put("TransactionType", strTransactionType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetDealerPassbook,"getDealerPassbook", json, this);
    }
    public void apiGetRetailerPassbook(){
        JSONObject json = new JSONObject();
        try {
            json.put("UserId", Utility.getInstance().getSlNo(this));
            json.put("deviceid", Utility.getInstance().getDeviceId(this));
            json.put("UserCategory", Utility.getInstance().getUsercat(this));
            json.put("MobileNo", Utility.getInstance().getMobileNo(this));
            json.put("OrganizationId",1);
            json.put("FromDate",strFromDate);
            json.put("ToDate", strTodate);
            // Category 8 sends "RRP". Any other category, which here means 9 or 11, sends "CRP",
            // whatever fromValue holds.
            json.put("PointsType", Utility.getInstance().getUsercat(this) == 8 ? "RRP" : "CRP");
            json.put("TransactionType", strTransactionType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the dealer tag on purpose of parsing, so retailer replies fill the list through the
        // same branch.
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetRetailerPassbook,"getDealerPassbook", json, this);
    }
    /**
     * Sends no date range or transaction type, so filter changes do not affect the expiry request.
     */
    public void apiGetExpiryPassbook(){
        JSONObject json = new JSONObject();
        try {
            json.put("PointsType", strFromValue);
            json.put("UserId", Utility.getInstance().getSlNo(this));
            json.put("deviceid", Utility.getInstance().getDeviceId(this));
            json.put("UserCategory", Utility.getInstance().getUsercat(this));
            json.put("MobileNo", Utility.getInstance().getMobileNo(this));
            json.put("OrganizationId",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetExpiryStatus,"getExpiryStatus", json, this);
    }

    @Override
    public void onClick(View v) {
        // Each branch compares against the stored view references. Clicks from any other view do
        // nothing.
        if(v == cardView_Request_Retailer_Statement){
            // Shows whichever instance is current. The dismiss listener swaps in a new one after
            // each close.
            dialogRequestPointsStatement.show();
        }else if(v == cardView_Retailer_Points_Expiry){
            // The card ignores taps until its dialog is dismissed, when the listener below makes
            // it clickable again.
            cardView_Retailer_Points_Expiry.setClickable(false);
            DialogPointsExpiryStatus dialogPointsExpiryStatus = new DialogPointsExpiryStatus(PassbookPointsActivity.this,strFromValue);
            dialogPointsExpiryStatus.show();
            dialogPointsExpiryStatus.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    cardView_Retailer_Points_Expiry.setClickable(true);
                }
            });
        }else if(v == cardView_Retailer_Summary_Statement){
            cardView_Retailer_Summary_Statement.setClickable(false);
            DialogSummaryStatement dialogSummaryStatement = new DialogSummaryStatement(PassbookPointsActivity.this,calledFrom,strFromValue);
            dialogSummaryStatement.show();
            dialogSummaryStatement.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    cardView_Retailer_Summary_Statement.setClickable(true);
                }
            });
        }else if(v == imv_Retailer_Points_filter){
            // getSupportFragmentManager is used because the sheet is shown as a fragment under the
            // tag "Filter_Points".
            bottomSheetPassbook.show(getSupportFragmentManager(),"Filter_Points");
        }
    }

    @Override
    public void volleyResponse(JSONObject Response, String strMessage) {
        try{
            // Tags are compared without regard to case. Replies with any other tag fall through
            // untouched.
            if (strMessage.equalsIgnoreCase("getExpiryStatus")) {
                if (Response.optInt("StatusCode") == 200) {
                    JSONArray resultArray = Response.optJSONArray("Data");
                    // Only the first Data entry is read. Its expiry date is appended to the header
                    // text and its expired points fill the value label.
                    JSONObject jbResult = resultArray.optJSONObject(0);

                    tv_Expired_Points_Header.setText("Points Expiring on "+ jbResult.optString("PointsExpiryDate"));
                    tv_Expired_Points.setText(jbResult.optString("ExpiredPoints"));

                }
            }else if (strMessage.equalsIgnoreCase("getDealerPassbook")) {
                // A new list is made for each reply, so rows from an earlier range or type are not
                // kept.
                arrList = new ArrayList<>();
                Log.d("TAG", "1 : " );
                if (Response.optInt("StatusCode") == 200) {
                    Log.d("TAG", "volleyResponse 2: ");
                    // The Data array is looked up again on each pass and bounds the loop by its
                    // length.
                    for (int i = 0; i < Response.optJSONArray("Data").length(); i++) {
                        JSONObject orderDetails = Response.optJSONArray("Data").optJSONObject(i);
                        PassBookData order = new PassBookData();
                        order.setTransferFrom(orderDetails.optString("TransferFrom"));
                        order.setTransferTo(orderDetails.optString("TransferTo"));
                        order.setPoints(orderDetails.optString("Points"));
                        order.setTransactiondt(orderDetails.optString("Transactiondt"));
                        order.setTranstype(orderDetails.optString("Transtype"));
                        order.setPointsType(orderDetails.optString("PointsType"));
                        order.setDocumentName(orderDetails.optString("DocumentName"));
                        order.setTransNo(orderDetails.optString("TransNo"));
                        order.setAmount(orderDetails.optString("Amount"));
                        order.setTransTime(orderDetails.optString("TransTime"));
                        arrList.add(order);
                    }


                } else {
                    JSONArray resultArray = new JSONArray();
                    // On a non-200 code the first Errors entry's ErrorMsg is shown in an alert and
                    // the list stays empty.
                    resultArray = Response.optJSONArray("Errors");
                    JSONObject jbResult = resultArray.optJSONObject(0);
                    Utility.getInstance().ShowAlertDialog(this, jbResult.optString("ErrorMsg"));
                }

                // The adapter is rebuilt after either branch, so a failed reply also replaces the
                // shown rows with an empty list.
                adapterPassbook = new AdapterPassbook(this,arrList,calledFrom);
                rv_Retailer_Point_Transaction.setAdapter(adapterPassbook);

            }


        }catch (Exception e){
            // Any exception while parsing is logged and swallowed. Views set before the failure
            // keep their new values, and the adapter is not replaced.
            Log.d("TAG", "volleyResponse Error : " );
            Log.d("TAG", "volleyResponse: " +e.toString());
        }
    }

    @Override
    public void errorResponse(String strMessage, String errResponse) {

    }

    /**
     * Callback from the filter sheet. Its parameter order is to-date, from-date, transaction type,
     * and the implementation in onCreate relies on that order.
     */
    public interface bottomSheetCallback{
        public void dismissDialog(String strTodate,String strFromDate,String strTransactionType);
    }
}
