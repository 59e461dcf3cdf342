/*
 * Shows the travel details of one reward order: it reads the order id and product name from the
 * launching Intent, posts them with the user's identity to a travel-order endpoint, and fills the
 * screen from the reply. The reply builds a passenger spinner, a list of activity rows and the
 * visibility of the Cancel and Edit buttons. Choosing a passenger in the spinner replaces the
 * shared passenger object and that passenger's visa and ticket links, which the click handler then
 * downloads or hands to other screens. onResume closes the screen once a cancel reported through
 * Utility has succeeded.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardTravelDetailsActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener, AdapterView.OnItemSelectedListener {

    private LinearLayout ll_Travel_Details_Activity_Container;
    private Spinner spinner_Passenger_Selection;
    private ImageView imv_Travel_Details_Ticket, imv_Travel_Details_Visa, imv_Travel_Details_Advisory, imv_Travel_Details_Itenerary;
    private TextView tv_Travel_Details_Tour, tv_Travel_Details_Boarding;
    private Button btn_Travel_Details_Cancel, btn_Travel_Details_Edit, btn_Travel_Details_Update_Passport_Details;
    /**
     * Relative endpoint path handed to VConnectivity, which posts the request; the request code
     * sent with it must match the one checked in volleyResponse.
     */
    private String urlGetTravelDetails = "dhanbarse/v1.0/mall/get-travel-order-details";
    /**
     * Passenger list from the last successful reply; its indexes line up with the spinner
     * positions, so onItemSelected can read entry i directly.
     */
    private JSONArray arrOrderPassengerList;
    ArrayList<String> arrPassengerName;
    private String strOrderId = "";
    private JSONObject objPassenger;

    /**
     * Download links stay empty until a reply or a selection fills them, and onClick treats an
     * empty link as "not available"; advisory and itinerary come once per order, visa and ticket
     * per selected passenger.
     */
    String strVisa = "", strTicket = "", strAdvisory = "", strItenrary = "";
    private String strProductID = "";
    private String strPassengerID = "";

    private String strProductName="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_travel_details);
        TextView tvHeader = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        tvHeader.setText("Order History");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Without extras the method returns before any view is bound or listener set, so the
        // layout shows but no request is made.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                strOrderId = bundle.getString("OrderId");
                strProductName = bundle.getString("ProductNm");
                Log.d("TAG", "onCreate: "+strOrderId);


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return;
        }
        objPassenger = new JSONObject();
        ll_Travel_Details_Activity_Container = findViewById(R.id.ll_Travel_Details_Activity_Container);
        spinner_Passenger_Selection = findViewById(R.id.spinner_Passenger_Selection);
        imv_Travel_Details_Ticket = findViewById(R.id.imv_Travel_Details_Ticket);
        imv_Travel_Details_Visa = findViewById(R.id.imv_Travel_Details_Visa);
        imv_Travel_Details_Advisory = findViewById(R.id.imv_Travel_Details_Advisory);
        imv_Travel_Details_Itenerary = findViewById(R.id.imv_Travel_Details_Itenerary);
        tv_Travel_Details_Tour = findViewById(R.id.tv_Travel_Details_Tour);
        tv_Travel_Details_Boarding = findViewById(R.id.tv_Travel_Details_Boarding);
        btn_Travel_Details_Cancel = findViewById(R.id.btn_Travel_Details_Cancel);
        btn_Travel_Details_Edit = findViewById(R.id.btn_Travel_Details_Edit);
        btn_Travel_Details_Update_Passport_Details = findViewById(R.id.btn_Travel_Details_Update_Passport_Details);
        btn_Travel_Details_Edit.setOnClickListener(this);
        btn_Travel_Details_Cancel.setOnClickListener(this);
        imv_Travel_Details_Ticket.setOnClickListener(this);
        imv_Travel_Details_Visa.setOnClickListener(this);
        imv_Travel_Details_Advisory.setOnClickListener(this);
        imv_Travel_Details_Itenerary.setOnClickListener(this);
        btn_Travel_Details_Update_Passport_Details.setOnClickListener(this);
        spinner_Passenger_Selection.setOnItemSelectedListener(this);

        tv_Travel_Details_Tour.setText(strProductName);

        // The details request is sent only for a non-empty order id; otherwise the screen keeps
        // just the header and product name.
        if (!strOrderId.isEmpty()) apiGetTravelDetails();

    }

    private void apiGetTravelDetails() {

        // If a put throws, the exception is only printed and the request is still sent with
        // whatever fields were added before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("OrderID", strOrderId);
            jsonObject.put("UserId", (Utility.getInstance().getSlNo(this)));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", (Utility.getInstance().getUsercat(this)));
            jsonObject.put("MobileNo", (Utility.getInstance().getMobileNo(this)));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply arrives in volleyResponse with the code "get travel details".
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetTravelDetails, "get travel details", jsonObject, this);

    }

    @Override
    public void volleyResponse(JSONObject response, String requestCode) {
        Log.d("TAG", "volleyResponse: "+response.toString());
        // Replies with any other request code are ignored.
        if (requestCode.equalsIgnoreCase("get travel details")) {
            int statusCode = response.optInt("StatusCode");
            if (statusCode == 200) {
                try {
                    // Only the first Data entry is used; a missing Data or passenger array leads
                    // to a NullPointerException that the catch below turns into the "Unable to
                    // load travel details" alert.
                    JSONObject jsonObject = response.optJSONArray("Data").getJSONObject(0);
                    JSONArray arrActivities = jsonObject.optJSONArray("OrderActivityList");
                    arrOrderPassengerList = jsonObject.optJSONArray("PassengerDetailsList");
                    // The first passenger is taken as the current one, so the boarding point and
                    // the Edit button check reflect passenger 0 until the spinner reports a
                    // selection; an empty list yields null and fails at the boarding point line.
                    objPassenger = arrOrderPassengerList.optJSONObject(0);
                    ArrayList<String> arrPassengers = new ArrayList<>();
                    for (int i = 0; i < arrOrderPassengerList.length(); i++) {
                        // Each label joins FirstName and LastName with a space, e.g. "Sam" and
                        // "Lee" give "Sam Lee"; a missing field gives an empty part, and the label
                        // order keeps the array order.
                        arrPassengers.add(arrOrderPassengerList.optJSONObject(i).optString("FirstName") + " " + arrOrderPassengerList.optJSONObject(i).optString("LastName"));
                    }

                    ArrayAdapter<String> adapterPassengers = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arrPassengers);
                    adapterPassengers.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner_Passenger_Selection.setAdapter(adapterPassengers);
                    strItenrary = jsonObject.optString("ItineraryLink");
                    strAdvisory = jsonObject.optString("AdvisoryLink");
                    strProductID = jsonObject.optString("ProductID");
                    tv_Travel_Details_Boarding.setText(objPassenger.optString("BoardingPoint"));
                    // A canceled order hides both buttons. Otherwise Cancel follows
                    // IsCancelAvailable, and Edit is hidden only when the first passenger's
                    // ApprovalStatus equals "Approved2", ignoring case.
                    if (jsonObject.optBoolean("IsOrderCanceled")) {
                        btn_Travel_Details_Edit.setVisibility(View.GONE);
                        btn_Travel_Details_Cancel.setVisibility(View.GONE);
                    } else {
                        btn_Travel_Details_Cancel.setVisibility(jsonObject.optBoolean("IsCancelAvailable") ? View.VISIBLE : View.GONE);

                        if (objPassenger.optString("ApprovalStatus").equalsIgnoreCase("Approved2")) {
                            btn_Travel_Details_Edit.setVisibility(View.GONE);
                        } else {
                            btn_Travel_Details_Edit.setVisibility(View.VISIBLE);
                        }
                    }
                    // Clearing the container first keeps a repeated reply from appending a second
                    // copy of the activity rows.
                    ll_Travel_Details_Activity_Container.removeAllViews();
                    for (int j = 0; j < arrActivities.length(); j++) {

                        TravelActivityRow travelActivityRow = new TravelActivityRow(this);
                        ImageView imageView = travelActivityRow.findViewById(R.id.imv_Travel_Row);
                        TextView tv_Travel_Row = travelActivityRow.findViewById(R.id.tv_Travel_Row);
                        TextView tv_Travel_Date_Time = travelActivityRow.findViewById(R.id.tv_Travel_Date_Time);
                        tv_Travel_Row.setText(arrActivities.optJSONObject(j).optString("ActivityName"));
                        try {
                            // A JSON null read through optString becomes the text "null", so that
                            // case hides the date view instead of printing the word.
                            if (arrActivities.optJSONObject(j).optString("ActivityDateTime","").equalsIgnoreCase("null")){
                                tv_Travel_Date_Time.setVisibility(View.GONE);
                            }else{
                                tv_Travel_Date_Time.setText(arrActivities.optJSONObject(j).optString("ActivityDateTime",""));
                            }
                        }catch (Exception e){
                            tv_Travel_Date_Time.setText("");
                        }
                        // Status "1", "2" and "3" choose the white, red and green travel icons;
                        // any other value keeps the row's default image.
                        if (arrActivities.optJSONObject(j).optString("ActivityStatus").equalsIgnoreCase("1")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_travel_white));
                        } else if (arrActivities.optJSONObject(j).optString("ActivityStatus").equalsIgnoreCase("2")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_travel_red));
                        } else if (arrActivities.optJSONObject(j).optString("ActivityStatus").equalsIgnoreCase("3")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_travel_green));
                        }
                        ll_Travel_Details_Activity_Container.addView(travelActivityRow);
                    }

                } catch (Exception e) {
                    Log.d("TAG", "volleyResponse: "+e.toString());
                    Utility.getInstance().ShowAlertDialog(this, "Unable to load travel details");
                }
            } else {
                // On a non-200 status, only the ErrorMsg of the first entry in Errors is shown, or a
                // general message when there is no such entry.
                JSONArray jsonArray = new JSONArray();
                jsonArray = response.optJSONArray("Errors");
                JSONObject objError = jsonArray != null ? jsonArray.optJSONObject(0) : null;
                Utility.getInstance().ShowAlertDialog(this, objError != null ? objError.optString("ErrorMsg") : "Unable to load travel details");
            }
        }
    }

    @Override
    public void errorResponse(String errorMsg, String requestCode) {

    }

    @Override
    public void onClick(View view) {
        // Each document image follows the same pattern: an empty link shows an alert, otherwise
        // the file is downloaded under a label plus the current epoch milliseconds, so repeated
        // downloads get distinct names.
        if (view == imv_Travel_Details_Visa) {
            if (strVisa.isEmpty()) {
                Utility.getInstance().ShowAlertDialog(this, "Visa is still not available");
            } else {
                Utility.getInstance().downloadFile(this, strVisa, "Visa " + Calendar.getInstance().getTimeInMillis());
            }
        } else if (view == imv_Travel_Details_Advisory) {
            if (strAdvisory.isEmpty()) {
                Utility.getInstance().ShowAlertDialog(this, "Advisory is still not available");
            } else {
                Utility.getInstance().downloadFile(this, strAdvisory, "Advisory " + Calendar.getInstance().getTimeInMillis());
            }
        } else if (view == imv_Travel_Details_Ticket) {
            if (strTicket.isEmpty()) {
                Utility.getInstance().ShowAlertDialog(this, "Ticket is still not available");
            } else {
                Utility.getInstance().downloadFile(this, strTicket, "Ticket " + Calendar.getInstance().getTimeInMillis());
            }
        } else if (view == imv_Travel_Details_Itenerary) {
            if (strItenrary.isEmpty()) {
                Utility.getInstance().ShowAlertDialog(this, "Itenerary is still not available");
            } else {
                Utility.getInstance().downloadFile(this, strItenrary, "Itenrary " + Calendar.getInstance().getTimeInMillis());
            }
        } else if (view == btn_Travel_Details_Cancel) {
            Log.d("TAG", "onClick: "+strOrderId);
            Intent cancelIntent = new Intent(RewardTravelDetailsActivity.this, ViewCancelOrderActivity.class);
            // The order id must parse as a decimal integer here, because the cancel screen
            // receives it as an int under "OrderHeadId".
            cancelIntent.putExtra("OrderHeadId",Integer.parseInt(strOrderId));
            cancelIntent.putExtra("calledfrom","cancel");
            startActivity(cancelIntent);
        } else if (view == btn_Travel_Details_Edit) {
            Intent intentPassenger = new Intent(RewardTravelDetailsActivity.this,RewardPassengerDetailsActivity.class);
            // Edit sends an empty place-order object, the currently selected passenger's JSON as
            // text, the product id and the "edit" screen type.
            intentPassenger.putExtra("objPlaceOrder","{}");
            intentPassenger.putExtra("objPassenger",String.valueOf(objPassenger));
            intentPassenger.putExtra("ProductId",strProductID);
            intentPassenger.putExtra("screenType","edit");
            startActivity(intentPassenger);
        } else if (view == btn_Travel_Details_Update_Passport_Details) {
            Intent intentPassenger = new Intent(RewardTravelDetailsActivity.this,RewardPassengerDetailsActivity.class);
            intentPassenger.putExtra("objPlaceOrder","{}");
            // Unlike Edit, this passes only the selected PassengerID string under the same
            // "objPassenger" key and sends no product id.
            intentPassenger.putExtra("objPassenger",strPassengerID);
            intentPassenger.putExtra("screenType","edit");
            startActivity(intentPassenger);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before finishing so a later screen does not close again on the same
        // cancel result.
        if(Utility.getInstance().isTravelCancelSuccess()){
            Utility.getInstance().setTravelCancelSuccess(false);
            finish();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Position i indexes arrOrderPassengerList directly, relying on the spinner labels having
        // been built in the same order; the selected entry also becomes objPassenger for the Edit
        // button.
        strVisa = arrOrderPassengerList.optJSONObject(i).optString("VisaLink");
        strTicket = arrOrderPassengerList.optJSONObject(i).optString("TicketLink");
        strPassengerID = arrOrderPassengerList.optJSONObject(i).optString("PassengerID");
        objPassenger = arrOrderPassengerList.optJSONObject(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
