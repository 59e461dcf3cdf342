/*
 * Fetches the current user's coupon stock from the server and shows it in a RecyclerView.
 * onCreateView inflates the layout, and loadView finds the list and posts the request through
 * VConnectivity, with this fragment as the callback. volleyResponse parses the reply's "Data"
 * array, first with Gson and, if that throws, field by field, then builds a fresh adapter. The
 * adapter is given an interFaceDealerCoupon whose updateList repeats the same request, so a row
 * can trigger a reload of the whole list. A non-200 reply shows the first server error message in
 * an alert.
 */
package com.brabenia.gmelectrical.CouponSharing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.CouponSharing.Adapter.AdapterCouponSharing;
import com.brabenia.gmelectrical.CouponSharing.Data.DealerCouponListData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DealerCouponListFragment extends Fragment implements VolleyResponse {

    private RecyclerView rv_Dealer_Coupon_List;
    /**
     * Relative endpoint path. VConnectivity gets it together with the tag "getCouponList", which
     * volleyResponse matches to route the reply.
     */
    private String urlGetCouponList = "pointscoupon/v1.0/get-dealer-points-coupon-list";
    private ArrayList<DealerCouponListData> arrList;
    private AdapterCouponSharing adapterCouponSharing;

    /**
     * Takes and sets no arguments, so this is the same as calling the public constructor.
     */
    public static DealerCouponListFragment newInstance() {
        DealerCouponListFragment fragment = new DealerCouponListFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.fragment_dealer_coupon_list, container, false);
        try {

            loadView(rootView);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * The RecyclerView must be assigned before the request goes out, because volleyResponse sets
     * the adapter on it.
     */
    private void loadView(View rootView) {
        try {
            rv_Dealer_Coupon_List = (RecyclerView) rootView.findViewById(R.id.rv_Dealer_Coupon_List);
            apiGetCouponList();
        }
        catch (Exception e)
        {

        }
    }

    public void apiGetCouponList()
    {
        JSONObject jsonValues = new JSONObject();

        try {
            // Each request from this screen sends the same identity fields read through Utility,
            // and OrganizationId is fixed at 1.
            jsonValues.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jsonValues.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            jsonValues.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jsonValues.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jsonValues.put("OrganizationId",1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The call is asynchronous. The reply returns through volleyResponse or errorResponse with
        // the tag "getCouponList".
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(),urlGetCouponList,"getCouponList",jsonValues,this);

    }

    @Override
    public void volleyResponse(JSONObject jsonobject, String tag) {
        try
        {
            if (tag.equalsIgnoreCase("getCouponList")) {

                // The list is reset before the status check. A non-200 reply therefore still
                // installs an adapter over an empty list, which clears any rows shown before.
                arrList = new ArrayList<>();
                int statusCode = jsonobject.optInt("StatusCode");

                if (statusCode == 200) {
                    try
                    {
                        Gson g = new Gson();
                        TypeToken< List< DealerCouponListData >> token = new TypeToken< List<DealerCouponListData >>() {};
                        // The Data array is turned back into text so Gson can map each element to
                        // DealerCouponListData. The TypeToken keeps the generic element type that
                        // would otherwise be lost.
                        arrList = g.fromJson(String.valueOf(jsonobject.optJSONArray("Data")),token.getType());
                    }
                    catch (Exception e)
                    {
                        // Fall back to manual parsing when Gson can't map the data
                        arrList = new ArrayList<>();
                        // The manual fallback reads only five fields. optString and optInt give ""
                        // or 0 when a key is missing.
                        for (int i=0; i < jsonobject.optJSONArray("Data").length(); i++) {
                            JSONObject productObject = jsonobject.optJSONArray("Data").optJSONObject(i);

                            DealerCouponListData dealerCoupon = new DealerCouponListData();

                            dealerCoupon.setCouponValue(productObject.optString("CouponValue"));
                            dealerCoupon.setDivisionID(productObject.optString("DivisionID"));
                            dealerCoupon.setDivisionName(productObject.optString("DivisionName"));
                            dealerCoupon.setTotalQuantity(productObject.optInt("TotalQuantity"));
                            dealerCoupon.setTransferredQuantity(productObject.optInt("TransferredQuantity"));


                            arrList.add(dealerCoupon);
                        }

                    }
                }
                else {
                    JSONArray error = new JSONArray();
                    error = jsonobject.optJSONArray("Errors");
                    // Only the first entry of the Errors array supplies the text shown to the
                    // user.
                    String err_msg = error.optJSONObject(0).optString("ErrorMsg");
                    Utility.getInstance().ShowAlertDialog(getContext(), err_msg);
                }

                // When the adapter calls updateList, the request is repeated, and its reply builds
                // and sets yet another adapter.
                interFaceDealerCoupon interFaceDealerCoupon = new interFaceDealerCoupon() {
                    @Override
                    public void updateList() {
                        apiGetCouponList();
                    }
                };

                // A new adapter is created on every reply instead of updating the old one, so each
                // reload rebuilds the list from scratch.
                adapterCouponSharing = new AdapterCouponSharing(getContext(),arrList,interFaceDealerCoupon);
                rv_Dealer_Coupon_List.setAdapter(adapterCouponSharing);

            }
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Network failures are ignored, and the list keeps whatever it last showed.
     */
    @Override
    public void errorResponse(String tag, String message) {

    }

    /**
     * Callback contract handed to AdapterCouponSharing so it can ask this fragment to reload.
     */
    public interface interFaceDealerCoupon
    {
        void updateList();
    }
}
