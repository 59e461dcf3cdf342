/*
 * Lets the user revoke points from a retailer whose details arrive as intent extras. It shows the
 * retailer's name, firm, registration number and revokable balance, and turns the typed sales
 * amount into points as the user types. The points field is shared state: the amount watcher sets
 * it, onClick checks it against the revokable balance, apiRevokePoints sends it, and
 * volleyResponse moves it between the cached balances before resetting it to zero. Server replies
 * come back through volleyResponse, matched by the api name given to VConnectivity.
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

public class RevokePointsActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener {

    private Bundle bundle;
    private String retailerId;
    private String retailerName;
    private String retailerFirmNm;
    private String retailerMemberShip;
    /**
     * Kept as the raw extra string; onClick parses it as a double each time it compares it with
     * the computed points.
     */
    private String revokablePoints;
    private TextView tv_Name,tv_FirmName,tv_Membership,tv_PTR,tv_RevokablePoints;
    private EditText et_Amount,et_BillNo;
    private Button btn_Revoke;
    private String urlCalculatePoints = "dhanbarse/v1.0/points/calculate-points";
    /**
     * Derived from the typed sales amount, 0.0 while the amount is empty, and reset to 0.0 after a
     * successful revoke.
     */
    private Double points = 0.0;
    private String urlRevokePoints = "dhanbarse/v1.0/points/revoke/gdp-points";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revoke_points);

        try{
            TextView heading = findViewById(R.id.tv_Common_Header_Black);
            RelativeLayout backbtn = findViewById(R.id.rl_Header_Back);
            heading.setText("Revoke Points");

            backbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RevokePointsActivity.this.finish();
                }
            });

            // If the activity starts without extras, every retailer field stays null and the
            // labels below show no retailer data.
            bundle = getIntent().getExtras();
            if (bundle != null) {
                retailerId = bundle.getString("RetailerId");
                retailerName = bundle.getString("RetailerName");
                retailerFirmNm = bundle.getString("RetailerFirmNm");
                retailerMemberShip = bundle.getString("RetailerMemberShip");
                revokablePoints = bundle.getString("RetailerPoints");
            }

            tv_Name = findViewById(R.id.tv_Revoke_Point_Name);
            tv_FirmName = findViewById(R.id.tv_Revoke_Point_FirmName);
            tv_Membership = findViewById(R.id.tv_Revoke_Point_MembershipNo);
            tv_PTR = findViewById(R.id.tv_Revoke_Point_PointToRevoke);
            tv_RevokablePoints = findViewById(R.id.tv_Revoke_Point_RevokablePoints);
            et_Amount = findViewById(R.id.et_Revoke_Point_Amount);
            et_BillNo = findViewById(R.id.et_Revoke_Point_BillNo);
            btn_Revoke = findViewById(R.id.btn_Revoke_Point_Revoke);


            //Setting UI data
            tv_Membership.setText("Dhan Barse Reg. No. " + retailerMemberShip);
            tv_Name.setText(retailerName);
            tv_FirmName.setText(retailerFirmNm);
            tv_RevokablePoints.setText(revokablePoints);


            btn_Revoke.setOnClickListener(this);

            et_Amount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(!et_Amount.getText().toString().isEmpty()) {
                        double pointsTemp;
                        // Points are the sales amount divided by the conversion value from
                        // Utility. For example, with a conversion value of 10, an amount of 1234.5
                        // gives 123.45 points.
                        pointsTemp = Double.parseDouble(et_Amount.getText().toString()) / Utility.getInstance().getPointsConversionValue();
                        // If rounding throws, points keeps its earlier value, so the label and a
                        // later revoke use the last good figure.
                        try{
                            RevokePointsActivity.this.points = Utility.getInstance().roundTwoDecimals(pointsTemp);
                        }catch (Exception e){
                            // keep the previous points value
                        }
                        tv_PTR.setText(String.valueOf(RevokePointsActivity.this.points));
                    }else{
                        // Clearing the amount also zeroes points, so no stale value reaches the
                        // balance check in onClick or the revoke request.
                        points = 0.0;
                        tv_PTR.setText(String.valueOf(points));
                    }
                }
            });

        }catch (Exception e){

        }
    }

    /**
     * Its reply would come back under "calculatePoints", but volleyResponse handles only
     * "revokePoints", so that reply gets no handling here.
     */
    private void apiCalculatePoints(){
        JSONObject object = new JSONObject();
        try {
            object.put("UserId", Utility.getInstance().getSlNo(this));
            object.put("deviceid", Utility.getInstance().getDeviceId(this));
            object.put("UserCategory", Utility.getInstance().getUsercat(this));
            object.put("MobileNo", Utility.getInstance().getMobileNo(this));
            //Here OrgId is constant
            object.put("OrganizationId",1);
            object.put("salesamount",Double.parseDouble(et_Amount.getText().toString()));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlCalculatePoints, "calculatePoints", object, this);
    }

    private void apiRevokePoints() {

        final JSONObject object = new JSONObject();
        try {
            // The bill date is always today's device date in month-day-year form, using the
            // default locale.
            Date c = Calendar.getInstance().getTime();
            System.out.println("Current time => " + c);
            SimpleDateFormat df = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
            final String formattedDate = df.format(c);

            object.put("UserId", Utility.getInstance().getSlNo(this));
            object.put("deviceid", Utility.getInstance().getDeviceId(this));
            object.put("UserCategory", Utility.getInstance().getUsercat(this));
            object.put("MobileNo", Utility.getInstance().getMobileNo(this));
            //Here OrgId is constant
            object.put("OrganizationId",1);
            object.put("DestId", retailerId);
            // BillAmount is sent as the raw text the user typed, while Points is sent as the
            // computed number.
            object.put("BillAmount", et_Amount.getText().toString());
            object.put("BillNo", et_BillNo.getText().toString());
            object.put("BillDate", formattedDate);
            object.put("Points",points);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlRevokePoints, "revokePoints", object, this);
    }

    @Override
    public void volleyResponse(JSONObject response, String apiName) {
        // Replies for any other api name are ignored.
        if(apiName.equalsIgnoreCase("revokePoints")) {
            if(response.optInt("StatusCode") == 200){//Success

                Double currentDrp = Utility.getInstance().getDRP();
                Double currentRrp = Utility.getInstance().getRRP();
                // The revoked points leave the DRP cache and are added to the RRP cache. For
                // example, DRP 500, RRP 20 and 50 points give DRP 450 and RRP 70. This must run
                // before points is reset below.
                Double updatedDrp = currentDrp - points;
                Double updatedRrp= currentRrp + points;
                Utility.getInstance().setDRP(updatedDrp);
                Utility.getInstance().setRRP(updatedRrp);
                points = 0.0;
                tv_PTR.setText(String.valueOf(points));
                et_BillNo.setText("");
                // Clearing the amount also fires the text watcher, which sets points to 0.0 again
                // and matches the reset above.
                et_Amount.setText("");
                JSONArray array = response.optJSONArray("Data");
                JSONObject obj = array.optJSONObject(0);
                try {
                    // Adds the registration number to the first Data entry so the summary dialog
                    // can show it.
                    obj.put("RegNo", retailerMemberShip);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                final DialogPointsSummary dialogPointsSummary = new DialogPointsSummary(this, "revoke", obj, "");
                dialogPointsSummary.show();

                // On dismiss, the screen closes only when the dialog has set isTransferAgain.
                // Otherwise the user stays here with the cleared form.
                dialogPointsSummary.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        boolean isTransferAgain = dialogPointsSummary.isTransferAgain;
                        if(isTransferAgain){
                            finish();
                        }
                    }
                });


            }else{// Got error

                // On a non-200 status, only the ErrorMsg of the first Errors entry is shown to the
                // user.
                JSONArray array = new JSONArray();
                array = response.optJSONArray("Errors");
                JSONObject object1 = array.optJSONObject(0);
                String errMsg = object1.optString("ErrorMsg");
                Utility.getInstance().ShowAlertDialog(RevokePointsActivity.this, errMsg);
            }

        }

    }

    /**
     * Network failures are not reported on this screen, so the form stays as the user left it.
     */
    @Override
    public void errorResponse(String apiName, String error) {

    }

    @Override
    public void onClick(View v) {

        // A revoke is sent only after four checks pass, in this order: the amount is not empty,
        // the points do not exceed the revokable balance, the user is not blocked, and points
        // transfer is not blocked.
        if(v == btn_Revoke){
            String amount = et_Amount.getText().toString().trim();
            // Trimming means an amount of only spaces is treated as empty here.
            if(amount.isEmpty()){
                Utility.getInstance().ShowAlertDialog(RevokePointsActivity.this, "Please enter Sales Amount");
            }else{
                // For example, a revokable balance of "100" with 120 computed points shows the
                // not-enough-points alert and sends nothing.
                if(points > Double.parseDouble((String.valueOf(revokablePoints)))){
                    Utility.getInstance().ShowAlertDialog(RevokePointsActivity.this, "Not enough Points to revoke");
                }else{
                    // Nothing more happens here when this check fails, because the true argument
                    // is passed on to checkIsUserNotBlocked.
                    if(Utility.getInstance().checkIsUserNotBlocked(this, true)){
                        boolean isPointsTransferBlocked = Utility.getInstance().isPointsTransferBlocked();
                        if(isPointsTransferBlocked){
                            Utility.getInstance().showCommonBlockAlertDialog(this);
                        }else{
                            //Here we call Revoke API
                            apiRevokePoints();
                        }
                    }
                }
            }
        }
    }

}
