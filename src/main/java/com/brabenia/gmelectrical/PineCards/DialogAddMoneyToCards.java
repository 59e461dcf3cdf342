/*
 * Shows a centred dialog that takes an amount and asks the server to reload the card whose id was
 * passed in. Submit checks the typed text first. Empty or unparsable text brings a toast, and
 * amounts above 100000 bring a limit toast. Any other amount is posted together with the user
 * identity values read from Utility. The reply comes back through volleyResponse under the request
 * name "reload card". On status 200 the field resets to "0", the server's message is shown in an
 * alert whose click dismisses this dialog, and isMoneyTransferred becomes true so the owner can
 * read it after dismissal; otherwise the first error message is shown as a toast.
 */
package com.brabenia.gmelectrical.PineCards;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogAddMoneyToCards extends Dialog implements VolleyResponse, View.OnClickListener {

    private Context mContext;
    private String strCardId;
    /**
     * Public flag for the owner to read. It starts false in the constructor, is set false again in
     * onCreate, and is set true only after a reload reply with status 200.
     */
    public Boolean isMoneyTransferred;

    private EditText et_Dialog_Add_Money_To_Card;
    private Button btn_Submit, btn_Cancel;

    /**
     * Relative endpoint paths passed straight to VConnectivity, each with a request name that
     * volleyResponse matches on.
     */
    private String urlReloadCard = "familywallet/v1.0/card/reload-card";
    private String urlIntiateKYC = "familywallet/v1.0/card/initiatekyc";

    public DialogAddMoneyToCards(@NonNull Context context, String strCards) {
        super(context);
        this.mContext = context;
        this.strCardId = strCards;

        isMoneyTransferred=false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Android requires window features to be requested before setContentView adds content, so
        // this call must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches don't close the dialog. Cancel, or the click on the success alert,
        // dismisses it.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_add_money_to_card);
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // Fills the screen width and wraps its height. The transparent background below lets the
        // layout's own background show.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        et_Dialog_Add_Money_To_Card=findViewById(R.id.et_Dialog_Add_Money_To_Card);

        btn_Submit=findViewById(R.id.btn_Dialog_Add_Money_To_Card_Submit);
        btn_Cancel=findViewById(R.id.btn_Dialog_Add_Money_To_Card_Cancel);
        btn_Submit.setOnClickListener(this);
        btn_Cancel.setOnClickListener(this);

        // Cleared once more when the views are built, so the flag reflects only a reload made
        // through this dialog's Submit.
        isMoneyTransferred = false;
    }

    private void apiAddMoneyToCard() {
        JSONObject request = new JSONObject();
        try {
            request.put("CardID",strCardId);
            // The amount is sent as the raw field text rather than the parsed number, so typing
            // "500.50" sends the string "500.50".
            request.put("Amount",et_Dialog_Add_Money_To_Card.getText().toString());
            request.put("ReloadRemark","");

            request.put("UserId", Utility.getInstance().getSlNo(mContext));
            request.put("deviceid", Utility.getInstance().getDeviceId(mContext));
            request.put("UserCategory", Utility.getInstance().getUsercat(mContext));
            request.put("MobileNo", Utility.getInstance().getMobileNo(mContext));
            request.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The call is asynchronous, and its result arrives in volleyResponse under the name
        // "reload card".
        VConnectivity.getInstance().postVolleyDataJsonObject(mContext, urlReloadCard, "reload card", request, this);
    }

    private void apiIntiateKYC() {
        JSONObject request = new JSONObject();
        try {
            request.put("CardID",strCardId);
            request.put("Amount",et_Dialog_Add_Money_To_Card.getText().toString());

            request.put("UserId", Utility.getInstance().getSlNo(mContext));
            request.put("deviceid", Utility.getInstance().getDeviceId(mContext));
            request.put("UserCategory", Utility.getInstance().getUsercat(mContext));
            request.put("MobileNo", Utility.getInstance().getMobileNo(mContext));
            request.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(mContext, urlIntiateKYC, "Initiate KYC", request, this);
    }

    @Override
    public void volleyResponse(JSONObject jsonObject, String requestName) {
        // Names are compared ignoring case, so they must match the strings given to
        // postVolleyDataJsonObject.
        if (requestName.equalsIgnoreCase("Initiate KYC")) {

        }else if (requestName.equalsIgnoreCase("reload card")) {
            // optInt gives 0 when StatusCode is absent, which sends the reply to the error branch.
            if (jsonObject.optInt("StatusCode") == 200) {
                et_Dialog_Add_Money_To_Card.setText("0");
                JSONArray jArrReloadCard=jsonObject.optJSONArray("Data");
                // The message comes from the first element of Data. Clicking the alert's button
                // dismisses this dialog as well.
                Utility.getInstance().ShowAlertDialogWithClick(getContext(), jArrReloadCard.optJSONObject(0).optString("StatusMessage"),
                        (dialog, which) -> dismissDialog());
                isMoneyTransferred=true;
            } else {
                JSONArray jArrLedger = new JSONArray();
                jArrLedger = jsonObject.optJSONArray("Errors");
                Toast.makeText(getContext().getApplicationContext(), jArrLedger.optJSONObject(0).optString("ErrorMsg"), Toast.LENGTH_LONG).show();

            }
        }
    }

    @Override
    public void errorResponse(String errorCode, String requestName) {

    }

    void dismissDialog() {
        this.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Each click is routed by comparing the view's identity with the two buttons.
        if(view==btn_Cancel){
            this.dismiss();
        }else if(view==btn_Submit){
            // parseDouble throws NumberFormatException on text such as "abc" or ".". The catch
            // below then shows the same toast as an empty field.
            try {
            if(et_Dialog_Add_Money_To_Card.getText().toString().isEmpty()){
                Toast.makeText(mContext,"Please enter valid Amount", Toast.LENGTH_LONG).show();
            }else if(Double.parseDouble(et_Dialog_Add_Money_To_Card.getText().toString())>1_00_000){
                Toast.makeText(mContext,"Per Transaction limit exceeded",Toast.LENGTH_LONG).show();
            }else{
                Double AmtToAddCard=Double.parseDouble(et_Dialog_Add_Money_To_Card.getText().toString());
                apiAddMoneyToCard();
            }
            } catch (NumberFormatException e) {
                Toast.makeText(mContext,"Please enter valid Amount", Toast.LENGTH_LONG).show();
            }
        }
    }
}
