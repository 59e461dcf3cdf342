/*
 * A fragment that, when its view is created, requests the user's transfer history and shows it in
 * a RecyclerView through AdapterPreviousSales. The request carries only the stored user identity
 * and no date range. The reply tagged "getCurrentData" is mapped with Gson straight from the Data
 * array into PreviousSalesData objects. The adapter also receives an InterfacePrevoiusSales
 * callback that repeats the request, so a row action can trigger a reload, and each reply builds a
 * fresh adapter.
 */
package com.brabenia.gmelectrical.CounterBoyTransfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.CounterBoyTransfer.Adapter.AdapterPreviousSales;
import com.brabenia.gmelectrical.CounterBoyTransfer.Model.PreviousSalesData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreviousSalesFragment extends Fragment implements VolleyResponse {

    private String urlPreviousSalesList = "dhanbarse/v1.0/counterboy/get-counterboy-amount-transfer-history";

    private ArrayList<PreviousSalesData> arrList;
    private AdapterPreviousSales adapterPreviousSales;
    private RecyclerView rv_previous_Sales_counterboy;

    public static PreviousSalesFragment newInstance() {
        return new PreviousSalesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_previous_sales, container, false);
        // Any failure in setup is only printed, and the inflated view is still returned.
        try {
            loadView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void loadView(View view) {
        rv_previous_Sales_counterboy = view.findViewById(R.id.rv_previous_Sales_counterboy);
        // The request starts as soon as the list view is found, because the response handler
        // writes into it.
        apiGetPreviousSales();
    }

    public void apiGetPreviousSales() {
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
        // The tag "getCurrentData" must match the check in volleyResponse, or the reply is
        // ignored.
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlPreviousSalesList, "getCurrentData", jsonObject, this);
    }

    @Override
    public void volleyResponse(JSONObject response, String tag) {
        try {
            if (tag.equalsIgnoreCase("getCurrentData")) {
                // The list is reset before the status check. On an error status the adapter gets
                // this empty list, so the old rows are cleared.
                arrList = new ArrayList<>();
                if (response.optInt("StatusCode") == 200) {
                    Gson gson = new Gson();
                    java.lang.reflect.Type type = new TypeToken<List<PreviousSalesData>>() {
                    }.getType();
                    // The Data array is turned into a string and mapped by Gson onto
                    // PreviousSalesData by field name.
                    arrList = gson.fromJson(String.valueOf(response.optJSONArray("Data")), type);
                } else {
                    JSONArray array = new JSONArray();
                    array = response.optJSONArray("Errors");
                    Utility.getInstance().ShowAlertDialog(getContext(), array.optJSONObject(0).optString("ErrorMsg"));
                }
                // A new callback is made for each reply. Calling it repeats the request, and that
                // reply again replaces the adapter.
                InterfacePrevoiusSales listener = new InterfacePrevoiusSales() {
                    @Override
                    public void refreshList() {
                        apiGetPreviousSales();
                    }
                };
                adapterPreviousSales = new AdapterPreviousSales(getContext(), arrList, listener);
                rv_previous_Sales_counterboy.setAdapter(adapterPreviousSales);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(String tag, String response) {

    }

    /**
     * The callback the adapter uses to ask the fragment to reload the history.
     */
    public interface InterfacePrevoiusSales {
        void refreshList();
    }
}
