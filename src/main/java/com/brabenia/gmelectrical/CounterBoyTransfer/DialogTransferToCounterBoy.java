/*
 * A dialog that loads the counterboy transfer details for a date range, shows them, and lets the
 * user post a transfer for one card with a typed description. onCreate wires the Transfer and
 * Cancel buttons, clears the refresh flag and requests the list. volleyResponse tells the two
 * replies apart by tag, "counterboyList" or "transfer". A successful transfer shows the server's
 * message in an alert, and pressing its button sets the refresh flag and closes both the alert and
 * this dialog. A failed transfer shows the first error in an alert and leaves the dialog open.
 * getRefreshList exposes the flag so the opener can check it.
 */
package com.brabenia.gmelectrical.CounterBoyTransfer;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterCounterBoyTransfer;
import com.brabenia.gmelectrical.Dashboard.Model.TransferCounerBoyData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * used for transfer amount to counter boy
 * */

public class DialogTransferToCounterBoy extends Dialog implements View.OnClickListener, VolleyResponse {
    private Button btn_Cancel, btn_Transfer;
    private EditText et_Description;
    private RecyclerView rv_Counterboy_List;
    /**
     * Sent as CardId in the transfer request only. The list request does not use it.
     */
    private String strCardId;
    private AdapterCounterBoyTransfer adapterCounterBoyTransfer;
    private ArrayList<TransferCounerBoyData> arrCounterBoyList;
    /**
     * Set to false in onCreate and to true only from the success alert's button.
     */
    private Boolean refreshList;

    /*
     * url for counterboy list select api call */

    private String urlCounterBoyList = "dhanbarse/v1.0/counterboy/get-counterboy-amount-transfer-details";

    /*
     * url for transfer to counter boy api call */

    private String urlTransfer = "dhanbarse/v1.0/counterboy/Counterboy-Cashback-Amount-Transfer";
    /**
     * The date range for the list request, fixed at construction.
     */
    private final String strFromDate, strTodate;

    public DialogTransferToCounterBoy(Context context, String CardId, String strfromDate, String strtoDate) {
        super(context);
        strCardId = CardId;
        strFromDate = strfromDate;
        strTodate = strtoDate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_transfer_to_counterboy);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setTitle("Transfer Amount");
        btn_Cancel = findViewById(R.id.btn_Dialog_Transfer_To_Counterboy_Cancel);
        btn_Transfer = findViewById(R.id.btn_Dialog_Transfer_To_Counterboy_Transfer);
        et_Description = findViewById(R.id.et_Dialog_Transfer_To_Counterboy_Description);
        rv_Counterboy_List = findViewById(R.id.rv_Dialog_Transfer_To_Counterboy_List);
        btn_Transfer.setOnClickListener(this);
        btn_Cancel.setOnClickListener(this);
        // Cleared before the list loads, so only a transfer confirmed during this showing can set
        // it.
        setRefreshList(false);
        apiCounterBoyList();

    }

    @Override
    public void onClick(View v) {
        if (v == btn_Transfer) {
            /*
             * onclick for transfer Button
             * starts the transfer api call */
            apiTransfer();
        } else if (v == btn_Cancel) {
            /*
             * onclick for Cancel Button
             * if Cancel is clicked then the dialog is dismissed */
            dismiss();
        }
    }

    /*
     * function is from where api call for transfer amount to counter boy starts
     * */

    private void apiTransfer() {
        // The description is taken exactly as typed. Nothing here checks it, so an empty field is
        // sent as an empty string.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CardId", strCardId);
            jsonObject.put("TransferDescription", et_Description.getText().toString());
            jsonObject.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Tagged "transfer", which selects the second branch of volleyResponse.
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlTransfer, "transfer", jsonObject, this);
    }

    /*
     * function is from where api call of getting  List of counterboy starts
     * */

    private void apiCounterBoyList() {
        JSONObject jsonObject = new JSONObject();
        try {


            // Same request body as the scheme list dialog, sent to the general transfer-details
            // endpoint.
            jsonObject.put("FromDate", strFromDate);
            jsonObject.put("ToDate", strTodate);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Tagged "counterboyList", which selects the first branch of volleyResponse.
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlCounterBoyList, "counterboyList", jsonObject, this);
    }


    @Override
    public void volleyResponse(JSONObject response, String tag) {
        if (tag.equalsIgnoreCase("counterboyList")) {
            // Only status 200 is handled for the list. Any other status leaves the list empty and
            // shows no message.
            if (response.optInt("StatusCode") == 200) {
                arrCounterBoyList = new ArrayList<>();
                // The rows sit inside the first object of Data.
                JSONObject jsonObject = response.optJSONArray("Data").optJSONObject(0);
                // Each entry of CounterBoyListForPreviousDuration becomes one row holding the void
                // amount, the transferring amount, the approval status and the name.
                for (int i = 0; i < jsonObject.optJSONArray("CounterBoyListForPreviousDuration").length(); i++) {
                    JSONObject temp = jsonObject.optJSONArray("CounterBoyListForPreviousDuration").optJSONObject(i);
                    TransferCounerBoyData obj = new TransferCounerBoyData();
                    obj.setVoidAmountCB(temp.optString("VoidAmount"));
                    obj.setTransferingAmount(temp.optString("TransferingAmount"));
                    obj.setStatus(temp.optString("CounterboyApprovalStatus"));
                    obj.setCounterboyName(temp.optString("CounterboyName"));
                    arrCounterBoyList.add(obj);
                }
                /*
                 * setting the array values in popup list*/

                if (arrCounterBoyList.size() > 4) {
                    // With more than four rows, the height is fixed at xhdpi(200) before the
                    // adapter is attached. For example, 5 rows get the fixed height, while 4 rows
                    // keep the height from the layout.
                    ViewGroup.LayoutParams params = rv_Counterboy_List.getLayoutParams();
                    params.height = Utility.getInstance().xhdpi(getContext(), 200);
                    rv_Counterboy_List.setLayoutParams(params);
                }
                // A new adapter is built for each list reply.
                adapterCounterBoyTransfer = new AdapterCounterBoyTransfer(getContext(), arrCounterBoyList);
                rv_Counterboy_List.setAdapter(adapterCounterBoyTransfer);
            }
        } else if (tag.equalsIgnoreCase("transfer")) {
            if (response.optInt("StatusCode") == 200) {
                // The first Data object carries the StatusMessage shown in the alert.
                JSONObject jsonObject = response.optJSONArray("Data").optJSONObject(0);
                /*
                 * If transfer api called is Success alert dialog showing Success messages*/
                DialogInterface.OnClickListener dialogClickListener = new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The flag is set before dismiss, so anything reacting to this
                                // dialog closing already sees true.
                                setRefreshList(true);
                                dismiss();
                                // Closes the alert itself, which is a separate window from this
                                // dialog.
                                dialog.dismiss();
                            }
                        };

                //Alert Dialog box showing Sucess messages
                Utility.getInstance().ShowAlertDialogWithClick(getContext(), jsonObject.optString("StatusMessage"), dialogClickListener);
            } else {
                // On failure the dialog stays open, so the user can edit the description and press
                // Transfer again.
                JSONArray array = new JSONArray();
                array = response.optJSONArray("Errors");

                /*
                 * Alert dialog if failed get the error messages */

                Utility.getInstance().ShowAlertDialog(getContext(), array.optJSONObject(0).optString("ErrorMsg"));
            }
        }
    }


    /**
     * Transport errors do nothing, and the dialog stays as it is.
     */
    @Override
    public void errorResponse(String tag, String response) {
    }

    /*
     * Returns true once a transfer has succeeded and its alert was confirmed
     */

    public Boolean getRefreshList() {
        // Returns the Boolean object itself, which stays false when the dialog was cancelled or a
        // transfer failed.
        return refreshList;
    }

    /*
     * Sets whether the calling list needs a refresh*/

    public void setRefreshList(Boolean refreshList) {
        this.refreshList = refreshList;
    }
}
