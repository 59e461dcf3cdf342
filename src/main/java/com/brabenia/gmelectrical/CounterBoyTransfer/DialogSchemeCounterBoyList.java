/*
 * A dialog that, once created, posts a date range and the stored user identity to a
 * transfer-details endpoint and fills a RecyclerView with the rows from the reply. onCreate sets
 * up the window and the Cancel button, then starts the request. The reply tagged "counterboyList"
 * is read in volleyResponse and turned into CurrentSalesCounterboyData rows, which go to
 * AdapterCurrentSales in "popup" mode. The caller text is fixed in the constructor, and the same
 * test on it picks both the endpoint and the key of the array read from the reply. An error status
 * shows the first error message in a toast and closes the dialog.
 */
package com.brabenia.gmelectrical.CounterBoyTransfer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.CounterBoyTransfer.Adapter.AdapterCurrentSales;
import com.brabenia.gmelectrical.CounterBoyTransfer.Model.CurrentSalesCounterboyData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Popup listing the counterboy amount transfer details for the given date range
 * */

public class DialogSchemeCounterBoyList extends Dialog implements VolleyResponse, View.OnClickListener {
    RecyclerView rv_Dialog_Scheme_CounterBoy_List;
    private Button btn_dialog_scheme_counterboy_list;
    /**
     * Passed unchanged as FromDate and ToDate in the request body. Nothing here parses or checks
     * them.
     */
    private String strFromDate, strTodate;
    private AdapterCurrentSales adapterCounterBoyList;
    private ArrayList<CurrentSalesCounterboyData> arrList;

    /*
     * url for counterboy list api call */

    private String urlCounterBoyList = "dhanbarse/v1.0/counterboy/get-counterboy-amount-transfer-details";

    /*
     * url for counterboy list api call when opened from the counterboy login */

    private String urlcbLoginCounterBoyList = "dhanbarse/v1.0/counterboy/get-counterboy-amount-transfer-details-cblogin";

    //text which tells from where the popup is called

    private final String strCalledFrom;

    /**
     * Only stores the values. No request is sent until onCreate runs.
     */
    public DialogSchemeCounterBoyList(Context context, String strcalledFrom, String strfromDate, String strtoDate) {
        super(context);
        strCalledFrom = strcalledFrom;
        strFromDate = strfromDate;
        strTodate = strtoDate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // requestWindowFeature has to run before setContentView, which Android requires once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_scheme_counterboy_list);
        // Full width, height wrapping the content. This is applied after setContentView, once the
        // window has its layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setTitle("");
        btn_dialog_scheme_counterboy_list = findViewById(R.id.btn_Dialog_Scheme_CounterBoy_List_Cancel);
        rv_Dialog_Scheme_CounterBoy_List = findViewById(R.id.rv_Dialog_Scheme_CounterBoy_List);
        btn_dialog_scheme_counterboy_list.setOnClickListener(this);
        // Started last, after the recycler view is found, because the response handler writes
        // straight into it.
        apiCounterBoyList();
    }

    /*
     * function is from where api call of getting  List of counterboy starts
     * */

    private void apiCounterBoyList() {
        // OrganizationId is fixed at 1. A JSONException is only printed, so the request still goes
        // out with whatever keys were already put.
        JSONObject jsonObject = new JSONObject();
        try {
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

        // if called from the counterboy module it goes to the api of that module
        if (strCalledFrom.equalsIgnoreCase("counterboy")) {
            // Both branches use the tag "counterboyList", which is the only tag volleyResponse
            // acts on.
            VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlcbLoginCounterBoyList, "counterboyList", jsonObject, this);
        }

        //otherwise it goes to the general api
        else {
            VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlCounterBoyList, "counterboyList", jsonObject, this);
        }
    }

    @Override
    public void volleyResponse(JSONObject response, String tag) {
        try {
            if (tag.equalsIgnoreCase("counterboyList")) {
                // optInt gives 0 when StatusCode is absent, so a reply with no code takes the
                // error branch.
                if (response.optInt("StatusCode") == 200) {
                    arrList = new ArrayList<>();
                    // Only the first object of the Data array is read. The row array sits inside
                    // it.
                    JSONObject jsonObject = response.optJSONArray("Data").optJSONObject(0);
                    JSONArray jsonArraycurrent = new JSONArray();

                    /*
                     * the counterboy list key differs for the counterboy login
                     * */
                    if (strCalledFrom.equalsIgnoreCase("counterboy")) {

                        // json array from the response object
                        jsonArraycurrent = jsonObject.optJSONArray("CounterBoyListForPreviousDurationCblogin");

                    } else {

                        // json array from the response object
                        jsonArraycurrent = jsonObject.optJSONArray("CounterBoyListForPreviousDuration");

                    }

                    /*
                     * received Json Array is set to Model class*/
                    for (int i = 0; i < jsonArraycurrent.length(); i++) {
                        // Each entry becomes one row. optString gives an empty string for a
                        // missing key, so absent fields show as blank.
                        JSONObject temp = jsonArraycurrent.optJSONObject(i);
                        CurrentSalesCounterboyData obj = new CurrentSalesCounterboyData();
                        obj.setCounterboyName(temp.optString("CounterboyName"));
                        obj.setCounterboyPhoneno(temp.optString("CounterboyPhoneno"));
                        obj.setCounterboyApprovalStatus(temp.optString("CounterboyApprovalStatus"));
                        obj.setCounterboyAddedon(temp.optString("CounterboyAddedon"));
                        obj.setTransferingAmount(temp.optString("TransferingAmount"));
                        obj.setVoidAmount(temp.optString("VoidAmount"));
                        arrList.add(obj);
                    }
                    /*
                     * set the array to counterboylist adapter*/
                    adapterCounterBoyList = new AdapterCurrentSales(getContext(), arrList, "popup");
                    // A new adapter replaces any previous one rather than updating it.
                    rv_Dialog_Scheme_CounterBoy_List.setAdapter(adapterCounterBoyList);
                    // With more than two rows, the list height is fixed at xhdpi(350) so the
                    // dialog does not grow with the data. For example, 3 rows get the fixed
                    // height, while 2 rows keep the height from the layout.
                    if (arrList.size() > 2) {
                        ViewGroup.LayoutParams params = rv_Dialog_Scheme_CounterBoy_List.getLayoutParams();
                        params.height = Utility.getInstance().xhdpi(getContext(), 350);
                        rv_Dialog_Scheme_CounterBoy_List.setLayoutParams(params);
                    }
                } else {
                    JSONArray array = new JSONArray();
                    array = response.optJSONArray("Errors");
                    // Only the first entry of Errors is shown.
                    Toast.makeText(getContext(), array.optJSONObject(0).optString("ErrorMsg"), Toast.LENGTH_LONG).show();
                    // The dialog is closed right after the toast, so no empty list is left on
                    // screen.
                    dismiss();
                }
            }
        } catch (Exception e) {
            // A parsing failure is only logged, and the dialog stays open without rows.
            Log.d("TAG", "volleyResponse: " + e.toString());
        }
    }


    /**
     * Nothing is done on a transport error. The dialog stays open until Cancel is pressed.
     */
    @Override
    public void errorResponse(String tag, String response) {

    }

    @Override
    public void onClick(View v) {

        /*
         * onclick for cancel Button*/
        if (v == btn_dialog_scheme_counterboy_list) {
            // Cancel is the only control that closes the dialog, because touches outside it are
            // ignored.
            dismiss();
        }
    }
}
