/*
 * Lets the user move part of the RRP balance held in the Utility singleton into DRP through a
 * server request. onCreate shows the current RRP. A tap on the transfer button checks the entered
 * amount against that balance and the block flags before apiConvertPoints posts it. On a 200
 * reply, volleyResponse credits DRP with the server's Points figure, debits RRP by the amount that
 * was sent, and refreshes the label. It then shows DialogPointsSummary, whose dismissal either
 * clears the field for another transfer or closes the screen. submittedPoints carries the sent
 * amount from request to reply.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.DialogInterface;
import android.os.Bundle;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PointsConversionActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse {

    TextView tv_Total_Points;
    EditText et_Points;
    Button btn_Transfer;
    /**
     * Relative endpoint handed to VConnectivity; its reply is matched by the tag convertPoints,
     * not by this path.
     */
    private String urlConvertPoints="dhanbarse/v1.0/points/convertrrptodrp";
    /**
     * Holds the exact text sent as Points; it stays empty until the first request, and a later
     * edit of the field does not change it.
     */
    private String submittedPoints = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_conversion);


        TextView tv_Header=findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Back=findViewById(R.id.rl_Header_Back);


        tv_Header.setText("Transfer To Company");

        rl_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        tv_Total_Points=findViewById(R.id.tv_Points_Conversion_Total_Points);
        et_Points=findViewById(R.id.et_Points_Conversion_Points);
        btn_Transfer=findViewById(R.id.btn_Points_Conversion_Transfer);

        // The label shows the RRP value stored in the Utility singleton; it is refreshed again
        // only after a successful conversion.
        tv_Total_Points.setText(String.valueOf(Utility.getInstance().getRRP()));
        btn_Transfer.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // The header back button has its own listener, so only the transfer button reaches this
        // method.
        if (view == btn_Transfer){

            if (et_Points.getText().toString().isEmpty()){

                Utility.getInstance().ShowAlertDialog(PointsConversionActivity.this, "Please enter points");

            }else if (Double.parseDouble(et_Points.getText().toString()) > Utility.getInstance().getRRP()){

                Utility.getInstance().ShowAlertDialog(PointsConversionActivity.this, "Not Enough Points To Transfer");

            }else {

                // The request goes out only when the amount passes the balance check and both
                // block checks pass, in this order. With RRP 500, entering 600 shows the
                // not-enough alert, while 500 passes because the test is strictly greater than.
                if (Utility.getInstance().checkIsUserNotBlocked(PointsConversionActivity.this, true)){

                    if(Utility.getInstance().isPointsTransferBlocked()){

                        Utility.getInstance().showCommonBlockAlertDialog(PointsConversionActivity.this);

                    }else{

                        apiConvertPoints();

                    }

                }

            }

        }

    }

    private void apiConvertPoints() {

        JSONObject jsonObject=new JSONObject();

        try {
            // The user and device fields all come from Utility for this context.
            jsonObject.put("UserId", Utility.getInstance().getSlNo(PointsConversionActivity.this));
            jsonObject.put("Deviceid", Utility.getInstance().getDeviceId(PointsConversionActivity.this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(PointsConversionActivity.this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(PointsConversionActivity.this));
            jsonObject.put("OrganizationId", 1);
            submittedPoints = et_Points.getText().toString();
            // The amount is sent as a number, so the text 250 becomes 250.0.
            jsonObject.put("Points", Double.parseDouble(submittedPoints));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The reply is delivered to volleyResponse with the tag given here.
        VConnectivity.getInstance().postVolleyDataJsonObject(PointsConversionActivity.this, urlConvertPoints, "convertPoints", jsonObject, this);

    }

    @Override
    public void volleyResponse(JSONObject response, String requestType) {

        if (requestType.equalsIgnoreCase("convertPoints")){

            if (response.optInt("StatusCode")== 200){

                JSONArray data = response.optJSONArray("Data");

                JSONObject object= data.optJSONObject(0);

                // DRP takes the Points value the server returns, while RRP loses the amount that
                // was sent. With RRP 500 and DRP 20, sending 200 with a returned Points of 50
                // leaves RRP 300 and DRP 70.
                Double DRP= Utility.getInstance().getDRP() + object.optDouble("Points");
                // This uses the amount that was submitted with the request, not the current field.
                Double RRP= Utility.getInstance().getRRP() - Double.parseDouble(submittedPoints);

                Utility.getInstance().setDRP(DRP);
                Utility.getInstance().setRRP(RRP);

                tv_Total_Points.setText(String.valueOf(Utility.getInstance().getRRP()));

                try {
                    // Adds the submitted amount to the reply object so the summary dialog can show it
                    // under this key.
                    object.put("TransferToCompany", submittedPoints);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The dialog receives the reply object, now also carrying TransferToCompany, in
                // its convert mode.
                DialogPointsSummary dialogPointsSummary = new DialogPointsSummary(PointsConversionActivity.this, "convert", object, "");
                dialogPointsSummary.show();
                dialogPointsSummary.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // A true isTransferAgain keeps the screen open with an empty field for
                        // another amount; otherwise dismissing the dialog closes the activity.
                        if (dialogPointsSummary.isTransferAgain){

                            et_Points.setText("");
                        }else {

                            finish();

                        }

                    }
                });

            }else {

                JSONArray responseStr = new JSONArray();

                responseStr = response.optJSONArray("Errors");
                // For any status other than 200, the first entry of Errors supplies the message
                // shown.
                Utility.getInstance().ShowAlertDialog(PointsConversionActivity.this, responseStr.optJSONObject(0).optString("ErrorMsg"));

            }

        }

    }

    @Override
    public void errorResponse(String requestType, String error) {

    }
}
