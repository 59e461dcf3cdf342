/*
 * Shows current-period counterboy sales. When the view is created, the fragment reads its
 * CalledFrom argument and chooses one of two endpoints. Both are sent with the same identity body
 * and answered under one tag, "getCurrentData". The handler fills the period, the counterboy
 * total, the transferable amount and a RecyclerView from the first Data entry. It also stores RRP,
 * which the info icon shows as a formula tooltip. On any parse failure, the fragment installs an
 * empty list and shows a toast.
 */
package com.brabenia.gmelectrical.CounterBoyTransfer;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Common.ViewCommonData;
import com.brabenia.gmelectrical.Common.ViewTooltip;
import com.brabenia.gmelectrical.CounterBoyTransfer.Adapter.AdapterCurrentSales;
import com.brabenia.gmelectrical.CounterBoyTransfer.Model.CurrentSalesCounterboyData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own Volley callbacks. Both fetch methods pass this fragment as the listener.
 */
public class CurrentSalesFragment extends Fragment implements VolleyResponse {
    private TextView tv_Current_Sales_Period,tv_Current_Sales_Counter_Total,tv_Current_Sales_Trans_Amount ;
    private RecyclerView rv_Current_Sales_counterboy;
    private ArrayList<CurrentSalesCounterboyData>arrList;
    private AdapterCurrentSales adapterCurrentSales;
    private String urlGetCurrentData="dhanbarse/v1.0/counterboy/get-counterboy-list-for-current-duration";
    /**
     * The alternative endpoint, used when CalledFrom is "counterboy". Its response is parsed by
     * the same code as the general one.
     */
    private String urlGetCurrentCounterBoyData="dhanbarse/v1.0/counterboy/get-counterboy-list-for-current-duration-cblogin";
    private ViewCommonData viewCommonData;
    private ImageView imv_Info;
    /**
     * Starts empty, which keeps the info tooltip from showing until a successful response supplies
     * RRP.
     */
    private String strRRP="";
    private String strCalledFrom;
    /**
     * Sets no arguments. Callers must call setArguments with a "CalledFrom" string before the view
     * is created, because onCreateView reads it from getArguments() directly.
     */
    public static CurrentSalesFragment newInstance() {
        CurrentSalesFragment fragment=new CurrentSalesFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_sales, container, false);
        strCalledFrom=getArguments().getString("CalledFrom");
        try {
            // Any exception from view setup is printed, and the inflated view is still returned.
            loadView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void loadView(View view) {

        tv_Current_Sales_Period=view.findViewById(R.id.tv_Current_Sales_Period);
        tv_Current_Sales_Counter_Total=view.findViewById(R.id.tv_Current_Sales_Counter_Total);
        tv_Current_Sales_Trans_Amount=view.findViewById(R.id.tv_Current_Sales_Trans_Amount);
        imv_Info = view.findViewById(R.id.imv_Current_Sales_Trans_Amount_Info);

        imv_Info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!strRRP.isEmpty()) {
                    // The text only displays the formula and computes nothing. For example, an RRP
                    // of "50" gives "50 (RRP) * 1000 * 0.12%".
                    String strMsg = strRRP + " (RRP) * 1000 * 0.12%";

                    // The tooltip appears below the icon and fades in over 500 ms. It hides on tap
                    // or after 2500 ms.
                    ViewTooltip.on(imv_Info)
                            .position(ViewTooltip.Position.BOTTOM)
                            .color(getContext().getResources().getColor(R.color.colorBlack))
                            .textColor(getContext().getResources().getColor(R.color.colorWhite))
                            .setTextGravity(Gravity.CENTER)
                            .text(strMsg)
                            .clickToHide(true)
                            .autoHide(true, 2500)
                            .animation(new ViewTooltip.FadeTooltipAnimation(500))
                            .onDisplay(new ViewTooltip.ListenerDisplay() {
                                @Override
                                public void onDisplay(View view) {
                                    // The display and hide callbacks only write log lines.
                                    Log.d("ViewTooltip", "onDisplay");
                                }
                            })
                            .onHide(new ViewTooltip.ListenerHide() {
                                @Override
                                public void onHide(View view) {
                                    Log.d("ViewTooltip", "onHide");
                                }
                            })
                            .show();
                }
            }
        });

        rv_Current_Sales_counterboy=view.findViewById(R.id.rv_Current_Sales_counterboy);

       // A case-insensitive "counterboy" selects the cblogin endpoint, and any other value, such
       // as "dealer", selects the general one.
       if(strCalledFrom.equalsIgnoreCase("counterboy"))
        apiGetCurrentCounterboySales();
       else
           apiGetCurrentSales();

    }
    /**
     * Posts the identity fields from Utility with OrganizationId fixed at 1. A JSONException is
     * printed, and the request is still sent.
     */
    public void apiGetCurrentSales(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlGetCurrentData, "getCurrentData", jsonObject, this);
    }

    /**
     * The body is identical to apiGetCurrentSales. Only the endpoint differs, and the tag stays
     * "getCurrentData".
     */
    public void apiGetCurrentCounterboySales(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlGetCurrentCounterBoyData, "getCurrentData", jsonObject, this);
    }
    @Override
    public void volleyResponse(JSONObject response, String requestName) {
        Log.d("TAG", "volleyResponse: "+response.toString());
        try {
            if (requestName.equalsIgnoreCase("getCurrentData")){
                // The list is reset before the status check, so a non-200 response still ends with
                // an empty adapter installed below.
                arrList=new ArrayList<>();
                if (response.optInt("StatusCode")==200){
                    JSONArray optJSONArrayData = response.optJSONArray("Data");
                    // The first Data element holds both the summary fields and the CounterBoyList
                    // array.
                    JSONObject optJSONObjectData = optJSONArrayData.optJSONObject(0);
                    for (int i = 0; i < optJSONObjectData.optJSONArray("CounterBoyList").length(); i++) {
                        CurrentSalesCounterboyData data=new CurrentSalesCounterboyData();
                        // getJSONObject throws on a non-object entry. The exception is caught
                        // below, where an empty adapter is installed.
                        JSONObject jsonObject = optJSONObjectData.optJSONArray("CounterBoyList").getJSONObject(i);

                        data.setCounterboyName(jsonObject.optString("CounterboyName"));
                        data.setCounterboyPhoneno(jsonObject.optString("CounterboyPhoneno"));
                        data.setCounterboyApprovalStatus(jsonObject.optString("CounterboyApprovalStatus"));
                        data.setCounterboyAddedon(jsonObject.optString("CounterboyAddedon"));
                        arrList.add(data);
                    }
                    tv_Current_Sales_Period.setText(optJSONObjectData.optString("Duration"));
                    // TransferrableAmount passes through Utility's rupeeFormat before display.
                    tv_Current_Sales_Trans_Amount.setText(Utility.getInstance().rupeeFormat(optJSONObjectData.optString("TransferrableAmount")));
                    tv_Current_Sales_Counter_Total.setText(optJSONObjectData.optString("TotalCounterBoys"));
                    // Defaults to an empty string when RRP is missing, which keeps the info
                    // tooltip disabled.
                    strRRP = optJSONObjectData.optString("RRP", "");


                }else {
                    // On a non-200 status, only the first Errors entry's ErrorMsg is shown.
                    JSONArray jsonArray=new JSONArray();
                    jsonArray=response.optJSONArray("Errors");
                    JSONObject optJSONObjectError=jsonArray.optJSONObject(0);
                    Toast.makeText(getContext(), optJSONObjectError.optString("ErrorMsg"), Toast.LENGTH_LONG).show();

                }
                // Runs after both branches, so the RecyclerView always gets a new adapter for this
                // response, with an empty third argument.
                adapterCurrentSales=new AdapterCurrentSales(getContext(),arrList,"");
                rv_Current_Sales_counterboy.setAdapter(adapterCurrentSales);

            }
        }catch (Exception e){
            // Any failure in parsing or in updating views replaces the list with an empty adapter
            // and tells the user, so stale rows are not left showing.
            Log.e("TAG", "volleyResponse: failed to parse " + requestName, e);
            arrList=new ArrayList<>();
            adapterCurrentSales=new AdapterCurrentSales(getContext(),arrList,"");
            rv_Current_Sales_counterboy.setAdapter(adapterCurrentSales);
            // getContext() returns null once the fragment is detached, and the toast is skipped in
            // that case.
            if (getContext() != null) {
                Toast.makeText(getContext(), "Unable to load current sales data", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Network errors produce no message or view change.
     */
    @Override
    public void errorResponse(String requestName, String errorResponse) {

    }

}
