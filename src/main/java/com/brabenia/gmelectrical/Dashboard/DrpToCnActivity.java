/*
 * A screen that transfers points from the user's DRP balance into CN. It shows the cached balance
 * from Utility and turns the typed point count into a rupee amount on every keystroke. On Transfer
 * it checks a 1000-point minimum and the shown balance before posting the conversion. A successful
 * reply subtracts the points the server reports from Utility's cached balance and refreshes the
 * balance label. The label therefore serves both as the display and as the limit that the click
 * handler parses back.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DrpToCnActivity extends AppCompatActivity implements VolleyResponse {

    EditText et_Drp_To_Cn_Points;
    TextView tv_Drp_To_Cn_Amount, tv_Drp_To_Cn_Drp_Points;
    MaterialButton btn_Drp_To_Cn_Transfer;
    /**
     * The endpoint is posted with tag "convertPoints", which volleyResponse matches.
     */
    private final String urlTransferDRPtoCN = "dhanbarse/v1.0/points/convert/points-to-cn";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drp_to_cn);

        TextView tv_Common_Header_Black = (TextView) findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = (RelativeLayout) findViewById(R.id.rl_Header_Back);

        tv_Common_Header_Black.setText("Transfer Points");

        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header back area simply closes the activity.
                finish();
            }
        });

        et_Drp_To_Cn_Points = (EditText) findViewById(R.id.et_Drp_To_Cn_Points);
        tv_Drp_To_Cn_Amount = (TextView) findViewById(R.id.tv_Drp_To_Cn_Amount);
        tv_Drp_To_Cn_Drp_Points = (TextView) findViewById(R.id.tv_Drp_To_Cn_Drp_Points);
        btn_Drp_To_Cn_Transfer = (MaterialButton) findViewById(R.id.btn_Drp_To_Cn_Transfer);

        // This label text is parsed again in the Transfer click as the upper limit, so it must
        // stay a plain number.
        tv_Drp_To_Cn_Drp_Points.setText(String.valueOf(Utility.getInstance().getNewDRP()));

        et_Drp_To_Cn_Points.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // An empty field shows a formatted zero instead of being parsed.
                if (et_Drp_To_Cn_Points.getText().toString().isEmpty()) {
                    tv_Drp_To_Cn_Amount.setText(Utility.getInstance().rupeeFormat("0.0"));
                } else {
                    // For example, 1500 typed with a conversion value of 0.5 gives 750.0, passed
                    // to rupeeFormat as "750.0".
                    Double value = (Double.parseDouble(et_Drp_To_Cn_Points.getText().toString())) * Utility.getInstance().getPointsToCNConversionValue();
                    String amount = String.valueOf(value);
                    tv_Drp_To_Cn_Amount.setText(Utility.getInstance().rupeeFormat(amount));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        btn_Drp_To_Cn_Transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty field the click does nothing.
                if (!et_Drp_To_Cn_Points.getText().toString().isEmpty()) {
                    double Point_IN = Double.parseDouble(et_Drp_To_Cn_Points.getText().toString());
                    // 999 is rejected here, while exactly 1000 goes on to the balance check.
                    if (Point_IN < 1000) {
                        Toast.makeText(getApplicationContext(), "Please transfer at least 1000 points", Toast.LENGTH_LONG).show();
                    } else if (Point_IN > Double.parseDouble(tv_Drp_To_Cn_Drp_Points.getText().toString())) {
                        Toast.makeText(getApplicationContext(), "Insufficient points to complete the transfer", Toast.LENGTH_LONG).show();
                    } else {
                        apiConvertDRPtoCN();
                    }
                }
            }
        });
    }

    private void apiConvertDRPtoCN() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId",Utility.getInstance().getSlNo(this));
            jsonObject.put("DeviceId",Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory",Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo",Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId",1);
            // PointType and OrganizationId are fixed values in the request body.
            jsonObject.put("PointType",7);
            // Points are sent as the typed text, not as a number.
            jsonObject.put("Points",et_Drp_To_Cn_Points.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The reply arrives in volleyResponse with the same tag.
        VConnectivity.getInstance().postVolleyDataJsonObject(this,urlTransferDRPtoCN,"convertPoints",jsonObject,this);
    }

    @Override
    public void volleyResponse(JSONObject vResult, String requestTag) {
        if (requestTag.equalsIgnoreCase("convertPoints")) {
            if (vResult.optInt("StatusCode")==200) {
                JSONArray vJsonData = vResult.optJSONArray("Data");
                JSONObject vJobject = vJsonData.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(this,vJobject.optString("StatusMessage"));
                // Setting "0" fires onTextChanged, so the amount label also drops to the converted
                // value of zero.
                et_Drp_To_Cn_Points.setText("0");
                // The deduction uses the Points value in the server's reply rather than the typed
                // count. With a cached balance of 5000 and a reply of 1200, 3800 is stored.
                double Points_OUT = vJobject.optDouble("Points");
                double Prev_DRP = Utility.getInstance().getNewDRP();
                double New_DRP = Prev_DRP - Points_OUT;
                Utility.getInstance().setNewDRP(New_DRP);
                tv_Drp_To_Cn_Drp_Points.setText(String.valueOf(Utility.getInstance().getNewDRP()));
            } else {
                JSONArray vJsonData = new JSONArray();
                vJsonData = vResult.optJSONArray("Errors");
                // Only the first ErrorMsg is shown, and the balance is left unchanged.
                String vMsg = vJsonData.optJSONObject(0).optString("ErrorMsg");
                Utility.getInstance().ShowAlertDialog(this,vMsg);
            }
        }
    }

    @Override
    public void errorResponse(String requestTag, String error) {

    }
}
