/*
 * Lets a user turn a sales amount into points and send them to the retailer named in the intent
 * extras. A TextWatcher on the amount field keeps the points field and tv_Transfer_Points current.
 * The button's onClick checks the amount, the RRP balance held by Utility and the block status,
 * and only then does apiTransferPoints post the transfer under the "transferPoints" tag. On a 200
 * response volleyResponse moves the points from the RRP to the DRP balance in Utility, resets the
 * form and shows DialogPointsSummary with the returned record.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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

public class TransferPointsDetailsActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener {
    /**
     * Retailer details read from the intent extras; they stay null when the activity is started
     * without extras.
     */
    private String retailerId, retailerName, retailerFirmNm, retailerMemberShip;
    private Bundle bundle;

    private Button btn_Transfer_Points;
    private EditText et_Amount, et_BillNo;
    private TextView tv_Transfer_Points, tv_Total_RRP, tv_Retailer_Name, tv_Membership_No, tv_FirmName;

    /**
     * points is the figure shown and sent; it is recalculated on every amount edit and read by
     * onClick and volleyResponse, while TotalRrp is the RRP balance copied from Utility.
     */
    private Double points = 0.0, TotalRrp;

    private String urlCalculatePoints = "dhanbarse/v1.0/points/calculate-points";
    private String urlTransferPoints = "dhanbarse/v1.0/points/transfer/dealer-to-retailer";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_transfer_points_details);


        try {
            TextView tv_Common_Header = (TextView) findViewById(R.id.tv_Common_Header_Black);
            RelativeLayout rl_Back = (RelativeLayout) findViewById(R.id.rl_Header_Back);

            tv_Common_Header.setText("Transfer Points");
            rl_Back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            bundle = getIntent().getExtras();
            if (bundle != null) {
                retailerId = bundle.getString("RetailerId");
                retailerName = bundle.getString("RetailerName");
                retailerFirmNm = bundle.getString("RetailerFirmNm");
                retailerMemberShip = bundle.getString("RetailerMemberShip");
            }

            btn_Transfer_Points = (Button) findViewById(R.id.btn_Transfer_Points);
            et_Amount = (EditText) findViewById(R.id.et_Transfer_Details_Amount);
            et_BillNo = (EditText) findViewById(R.id.et_Transfer_Details_BillNo);
            tv_Transfer_Points = (TextView) findViewById(R.id.tv_Transfer_Details_Transfer_Points);
            tv_Total_RRP = (TextView) findViewById(R.id.tv_Transfer_Details_Total_RRP);
            tv_Membership_No = (TextView) findViewById(R.id.tv_Transfer_Details_Retailer_Reg_No);
            tv_Retailer_Name = (TextView) findViewById(R.id.tv_Transfer_Details_Retailer_Name);
            tv_FirmName = (TextView) findViewById(R.id.tv_Transfer_Details_Retailer_FirmName);

            points=0.0;

            // The available RRP balance, read here and again after each transfer; onClick compares
            // points against it.
            TotalRrp= Utility.getInstance().getRRP();

            tv_Total_RRP.setText(String.valueOf(TotalRrp));
            tv_Membership_No.setText("Dhan Barse Reg. No. "+retailerMemberShip);
            tv_Retailer_Name.setText(retailerName);
            tv_FirmName.setText(retailerFirmNm);

            et_Amount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // trim() only guards emptiness; the untrimmed text is parsed, and parseDouble
                    // itself ignores surrounding whitespace.
                    if (!et_Amount.getText().toString().trim().isEmpty()) {
                        double d;
                        try {
                            // The sales amount is divided by the conversion value from Utility and
                            // rounded to two decimals; with a conversion value of 10, an amount of
                            // 1250 gives 125.0 points. Text that does not parse, such as a lone
                            // ".", yields 0.
                            d = Double.parseDouble(et_Amount.getText().toString()) / Utility.getInstance().getPointsConversionValue();
                        } catch (NumberFormatException e) {
                            d = 0.0;
                        }

                        points= Utility.getInstance().roundTwoDecimals(d);

                        tv_Transfer_Points.setText(String.valueOf(points));
                    } else {
                        // An empty field resets points to 0, which also happens when
                        // volleyResponse clears the field after a transfer.
                        points=0.0;
                        tv_Transfer_Points.setText(String.valueOf(points));
                    }
                }
            });

            btn_Transfer_Points.setOnClickListener(this);
        } catch (Exception e) {
        }
    }

    private void apiCalculatePoints() {

        JSONObject sendObj = new JSONObject();

        try {

            sendObj.put("UserId", Utility.getInstance().getSlNo(this));
            sendObj.put("deviceid", Utility.getInstance().getDeviceId(this));
            sendObj.put("UserCategory", Utility.getInstance().getUsercat(this));
            sendObj.put("MobileNo", Utility.getInstance().getMobileNo(this));
            sendObj.put("OrganizationId", 1);
            sendObj.put("salesamount", Double.parseDouble(et_Amount.getText().toString()));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlCalculatePoints,
                "calculatePoints", sendObj, this);

    }

    private void apiTransferPoints() {

        JSONObject sendObj = new JSONObject();

        try {

            // BillDate is today's date as dd-MMM-yyyy in the device's default locale, so the month
            // abbreviation follows the device language.
            Date c = Calendar.getInstance().getTime();
            System.out.println("Current time => " + c);

            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
            String formattedDate = df.format(c);

            sendObj.put("UserId", Utility.getInstance().getSlNo(this));
            sendObj.put("deviceid", Utility.getInstance().getDeviceId(this));
            sendObj.put("UserCategory", Utility.getInstance().getUsercat(this));
            sendObj.put("MobileNo", Utility.getInstance().getMobileNo(this));
            sendObj.put("OrganizationId", 1);
            sendObj.put("DestId", retailerId);
            // BillAmount goes as the raw field text, while Points is the rounded value computed by
            // the TextWatcher.
            sendObj.put("BillAmount", et_Amount.getText().toString());
            sendObj.put("BillNo", et_BillNo.getText().toString());
            sendObj.put("BillDate", formattedDate);
            sendObj.put("Points", points);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlTransferPoints,
                "transferPoints", sendObj, this);

    }

    @Override
    public void volleyResponse(JSONObject JSONResponse, String requestType) {

        // Only "transferPoints" responses are handled; any other tag is ignored.
        if (requestType.equalsIgnoreCase("transferPoints")) {
            int StatusCode=JSONResponse.optInt("StatusCode");
            if (StatusCode == 200) {

                JSONArray dataArray = JSONResponse.optJSONArray("Data");

                // The first Data entry is the transfer record later passed to the summary dialog.
                JSONObject jsonObject=dataArray.optJSONObject(0);

                // Balances are adjusted from points before it is cleared below: emptying et_Amount
                // fires the TextWatcher, which sets points to 0, so doing this afterwards would
                // move nothing. Example: DRP 100, RRP 500 and 125 points give DRP 225 and RRP 375.
                Double newDrp=Utility.getInstance().getDRP()+points;
                Double newRrp=Utility.getInstance().getRRP()-points;

                Utility.getInstance().setDRP(newDrp);
                Utility.getInstance().setRRP(newRrp);

                // Rereads the updated RRP so the next onClick check compares against the reduced
                // balance.
                TotalRrp= Utility.getInstance().getRRP();

                tv_Total_RRP.setText(String.valueOf(TotalRrp));

                et_BillNo.setText("");
                et_Amount.setText("");
                points=0.0;
                tv_Transfer_Points.setText(String.valueOf(points));

                try {
                    // Adds the retailer's membership number to the record so the dialog receives
                    // it.
                    jsonObject.put("RegNo",retailerMemberShip);
                }catch (JSONException e){
                    e.printStackTrace();
                }

                DialogPointsSummary dialogPointsSummary = new DialogPointsSummary(this, "transfer", jsonObject,"");
                dialogPointsSummary.show();
                // The listener is attached after show(); if the dialog's isTransferAgain flag is
                // true when it is dismissed, the activity closes.
                dialogPointsSummary.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (dialogPointsSummary.isTransferAgain){
                            finish();
                        }
                    }
                });

            }else {
                JSONArray dataArray = new JSONArray();
                dataArray = JSONResponse.optJSONArray("Errors");

                // Shows the ErrorMsg of the first entry in Errors.
                Utility.getInstance().ShowAlertDialog(this, dataArray.optJSONObject(0).optString("ErrorMsg"));

            }
        }
    }

    @Override
    public void errorResponse(String requestType, String requestMessage) {

    }

    @Override
    public void onClick(View v) {
        // Checks run in order: a non-empty amount, points not above TotalRrp,
        // checkIsUserNotBlocked with true, then the points-transfer block flag; the transfer is
        // posted only if all pass. Points equal to the balance are allowed, since the test is
        // strictly greater.
        if (v == btn_Transfer_Points) {
            if (et_Amount.getText().toString().trim().isEmpty()){
                Utility.getInstance().ShowAlertDialog(this,"Please enter Sales Amount");
            }else if (points>Double.parseDouble(String.valueOf(TotalRrp))){
                Utility.getInstance().ShowAlertDialog(this,"Not enough Points to transfer");
            }else if (Utility.getInstance().checkIsUserNotBlocked(this,true)){
                if (Utility.getInstance().isPointsTransferBlocked()) {
                    Utility.getInstance().showCommonBlockAlertDialog(this);
                }else{
                    apiTransferPoints();
                }
            }
        }
    }
}
