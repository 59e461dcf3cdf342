/*
 * Shows a dialog for viewing and changing one card's e-commerce and point-of-sale transaction
 * limits. On creation it binds the switches, sliders and labels, then posts a request for the
 * card's current limit details. The reply arrives in volleyResponse, which fills the switches,
 * labels and sliders. Tapping submit sends the switch states and slider values back as an update
 * request. The two replies are told apart by the label string passed to VConnectivity, and the
 * dialog closes after a successful update, after a failed details request, or from the header's
 * back area.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.slider.Slider;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogManageCardLimit extends Dialog implements VolleyResponse, View.OnClickListener {

    private SwitchCompat switch_Ecomm_Trans_Limit, switch_POS_Trans_Limit;
    private Button button_Submit_Limit;
    private Slider slider_POS_Trans_Limit, slider_Ecomm_Trans_Limit;
    private TextView tv_Ecomm_Trans_Limit, tv_POS_Trans_Limit;
    private Context mContext;
    /**
     * Relative endpoint paths. VConnectivity receives each one with a label, and volleyResponse
     * and errorResponse match on that label to tell the two calls apart.
     */
    private String urlGetCardLimitDetails = "familywallet/v1.0/card/get-card-transaction-limit-details";
    private String urlSetCardLimit = "familywallet/v1.0/card/update-card-transaction-limit";
    /**
     * Card identifier given at construction and sent as CardID in both requests.
     */
    private String strCardId = "";
    /**
     * The pattern has no decimal places, so the slider labels show whole numbers; a slider value
     * of 2500.0 is shown as 2500.
     */
    DecimalFormat f = new DecimalFormat("###");

    public DialogManageCardLimit(@NonNull Context context, String strCardid) {
        super(context);
        mContext = context;
        strCardId = strCardid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dims the screen behind the dialog, drops the title bar and keeps the dialog open on
        // outside taps. requestWindowFeature has to run before setContentView.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.custom_dialog_manage_card_limit);

        // Set after setContentView so the dialog spans the screen width and is only as tall as its
        // content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

        TextView tv_Header = (TextView) findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Back = (RelativeLayout) findViewById(R.id.rl_Header_Back);

        tv_Header.setText("Manage Limit");
        rl_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        slider_POS_Trans_Limit = findViewById(R.id.slider_POS_Trans_Limit);
        slider_Ecomm_Trans_Limit = findViewById(R.id.slider_Ecomm_Trans_Limit);
        tv_Ecomm_Trans_Limit = findViewById(R.id.tv_Ecomm_Trans_Limit);
        tv_POS_Trans_Limit = findViewById(R.id.tv_POS_Trans_Limit);

        switch_Ecomm_Trans_Limit = findViewById(R.id.switch_Ecomm_Trans_Limit);
        switch_POS_Trans_Limit = findViewById(R.id.switch_POS_Trans_Limit);

        button_Submit_Limit = findViewById(R.id.button_Submit_Limit);

        // Each slider move rewrites its label. The float goes through its String form into
        // BigDecimal, so the formatter gets the value as printed rather than the float's widened
        // binary value; for example, 1500.0f becomes 1500.
        slider_Ecomm_Trans_Limit.addOnChangeListener((slider, value, fromUser) -> {
            BigDecimal a = BigDecimal.valueOf(Double.parseDouble(String.valueOf(value)));
            tv_Ecomm_Trans_Limit.setText(f.format(a) + "");
        });

        slider_POS_Trans_Limit.addOnChangeListener((slider, value, fromUser) -> {
            BigDecimal a = BigDecimal.valueOf(Double.parseDouble(String.valueOf(value)));
            tv_POS_Trans_Limit.setText(f.format(a) + "");
        });


        // The details request is sent before the submit listener is attached. The controls keep
        // their layout defaults until the reply arrives.
        apiGetCardLimitDetails();
        button_Submit_Limit.setOnClickListener(this);

    }

    /**
     * Builds the lookup body from the card id plus the user, device, category and mobile values
     * held by Utility. A JSONException is only printed, and the request is still posted with
     * whatever fields were put.
     */
    private void apiGetCardLimitDetails() {

        JSONObject object = new JSONObject();
        try {
            object.put("CardID", strCardId);
            object.put("UserId", Utility.getInstance().getSlNo(mContext));
            object.put("deviceid", Utility.getInstance().getDeviceId(mContext));
            object.put("UserCategory", Utility.getInstance().getUsercat(mContext));
            object.put("MobileNo", Utility.getInstance().getMobileNo(mContext));
            object.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(mContext, urlGetCardLimitDetails, "get Card Limit Details", object, this);

    }

    /**
     * Sends each switch state as 1 or 0 and each slider's current value as the new limit. The
     * contactless flag and limit are always sent as 0, and the remarks are sent empty.
     */
    private void apiSetCardLimit() {

        JSONObject object = new JSONObject();
        try {
            object.put("CardID", strCardId);
            object.put("IsEcommTransactionEnabled", switch_Ecomm_Trans_Limit.isChecked() ? 1 : 0);
            object.put("EcommTransactionLimit", slider_Ecomm_Trans_Limit.getValue());
            object.put("IsPOSTransactionEnabled", switch_POS_Trans_Limit.isChecked() ? 1 : 0);
            object.put("POSTransactionLimit", slider_POS_Trans_Limit.getValue());
            object.put("IsContactlessTransactionEnabled", 0);
            object.put("ContactlessTransactionLimit", 0);
            object.put("Remarks", "");
            object.put("UserId", Utility.getInstance().getSlNo(mContext));
            object.put("deviceid", Utility.getInstance().getDeviceId(mContext));
            object.put("UserCategory", Utility.getInstance().getUsercat(mContext));
            object.put("MobileNo", Utility.getInstance().getMobileNo(mContext));
            object.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(mContext, urlSetCardLimit, "update Card Limit", object, this);

    }

    /**
     * Routes replies by callFlag. A StatusCode of 200 counts as success, with the payload in the
     * first element of Data. Any other code shows the first entry of Errors, if that array is
     * present.
     */
    @Override
    public void volleyResponse(JSONObject jsonObject, String callFlag) {
        if (callFlag.equalsIgnoreCase("update Card Limit")) {
            if (jsonObject.optInt("StatusCode") == 200) {
                JSONArray data = jsonObject.optJSONArray("Data");
                JSONObject objData = data.optJSONObject(0);
                // The dialog closes only once the user acknowledges the server's message.
                Utility.getInstance().ShowAlertDialogWithClick(mContext, objData.optString("StatusMessage"), (dialog, which) -> {
                    dismissDialog();
                });
            } else {
                JSONArray arErr = new JSONArray();
                arErr = jsonObject.optJSONArray("Errors");
                if (arErr != null) {
                    JSONObject objErr = arErr.optJSONObject(0);
                    Utility.getInstance().ShowAlertDialog(mContext, objErr.optString("ErrorMsg"));
                }
            }
        } else if (callFlag.equalsIgnoreCase("get Card Limit Details")) {
            if (jsonObject.optInt("StatusCode") == 200) {
                JSONArray data = jsonObject.optJSONArray("Data");
                JSONObject objData = data.optJSONObject(0);

                // Enabled flags arrive as integers. Only 1 turns a switch on, and a missing key
                // counts as 0.
                switch_Ecomm_Trans_Limit.setChecked(objData.optInt("IsEcommTransactionEnabled", 0) == 1);
                switch_POS_Trans_Limit.setChecked(objData.optInt("IsPOSTransactionEnabled", 0) == 1);
                // Labels get the server's raw strings, while the sliders below parse the same
                // strings as floats; for example, "5000" becomes 5000.0f.
                tv_Ecomm_Trans_Limit.setText(objData.optString("EcommTransactionLimit"));
                tv_POS_Trans_Limit.setText(objData.optString("POSTransactionLimit"));

                // Both sliders take the same minimum, maximum and step from the reply; only their
                // current values differ.
                slider_Ecomm_Trans_Limit.setValue(Float.parseFloat(objData.optString("EcommTransactionLimit")));
                slider_Ecomm_Trans_Limit.setValueFrom(Float.parseFloat(objData.optString("MinTransactionSliderLimit")));
                slider_Ecomm_Trans_Limit.setStepSize(Float.parseFloat(objData.optString("StepSize")));
                slider_Ecomm_Trans_Limit.setValueTo(Float.parseFloat(objData.optString("MaxTransactionSliderLimit")));

                slider_POS_Trans_Limit.setValue(Float.parseFloat(objData.optString("POSTransactionLimit")));
                slider_POS_Trans_Limit.setValueFrom(Float.parseFloat(objData.optString("MinTransactionSliderLimit")));
                slider_POS_Trans_Limit.setStepSize(Float.parseFloat(objData.optString("StepSize")));
                slider_POS_Trans_Limit.setValueTo(Float.parseFloat(objData.optString("MaxTransactionSliderLimit")));
            } else {
                JSONArray arErr = new JSONArray();
                arErr = jsonObject.optJSONArray("Errors");
                if (arErr != null) {
                    JSONObject objErr = arErr.optJSONObject(0);
                    Utility.getInstance().ShowAlertDialog(mContext, objErr.optString("ErrorMsg"));
                }
            }
        }

    }

    /**
     * Handles network-level failures. If the details request fails, the dialog closes after the
     * alert is acknowledged. A failed update only shows the message and leaves the dialog open for
     * another try.
     */
    @Override
    public void errorResponse(String strRes, String callFlag) {
        if (callFlag.equalsIgnoreCase("get Card Limit Details")) {
            Utility.getInstance().ShowAlertDialogWithClick(mContext, strRes, (dialog, which) -> {
                dismissDialog();
            });
        } else {
            Utility.getInstance().ShowAlertDialog(mContext, strRes);
        }
    }

    /**
     * Only the submit button is registered with this listener; the back area has its own.
     */
    @Override
    public void onClick(View view) {
        if (view == button_Submit_Limit) {
            apiSetCardLimit();
        }
    }

    /**
     * Called from the alert callbacks to close this dialog.
     */
    public void dismissDialog() {
        dismiss();
    }
}
