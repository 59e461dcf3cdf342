/*
 * Dialog for converting points: it inflates custom_dialog_drp_to_cn and defines a POST to the
 * points-to-cn endpoint, with the reply handled by volleyResponse. apiConvertDRPtoCN builds the
 * request from the user details kept by Utility plus the amount typed into et_Drp_To_Cn_Points,
 * under the tag convertPoints. A 200 reply reads the first Data entry, and any other status shows
 * the first server error as a short Toast.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogDrpToCn extends Dialog implements
        VolleyResponse {

    TextView tv_Drp_To_Cn_Drp_Points, tv_Drp_To_Cn_Amount;
    EditText et_Drp_To_Cn_Points;
    MaterialButton btn_Drp_To_Cn_Transfer;

    private final String urlTransferDRPtoCN = "dhanbarse/v1.0/points/convert/points-to-cn";

    public DialogDrpToCn(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(2);
        this.requestWindowFeature(1);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.custom_dialog_drp_to_cn);
        this.getWindow().setLayout(-1, -2);
        this.getWindow().setGravity(17);
        this.getWindow().setTitle("");

    }

    private void apiConvertDRPtoCN() {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jsonObject.put("DeviceId", Utility.getInstance().getDeviceId(getContext()));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jsonObject.put("OrganizationId", 1);
            // PointType is always sent as 7, and Points goes out as the raw text of the field
            // rather than as a number.
            jsonObject.put("PointType", 7);
            jsonObject.put("Points", et_Drp_To_Cn_Points.getText().toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlTransferDRPtoCN, "convertPoints", jsonObject, this);
    }

    @Override
    public void volleyResponse(JSONObject response, String strTag) {

        // Only the convertPoints tag is handled; every status other than 200, including 204, falls
        // through to the Toast branch.
        if (strTag.equalsIgnoreCase("convertPoints")) {

            if (response.optInt("StatusCode") == 200) {


                JSONObject dataObj =  response.optJSONArray("Data").optJSONObject(0);


            } else {

                JSONArray jrrErrors = new JSONArray();
                jrrErrors = response.optJSONArray("Errors");
                JSONObject joErrors = jrrErrors.optJSONObject(0);
                Toast.makeText(getContext(), joErrors.optString("ErrorMsg"), Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Network failures produce no message to the user.
     */
    @Override
    public void errorResponse(String strTag, String errorMessage) {

    }
}
