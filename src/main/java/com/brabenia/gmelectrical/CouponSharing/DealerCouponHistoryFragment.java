/*
 * Lists the dealer's coupon transfer history and filters it from a search field. onCreateView
 * inflates the layout and calls loadView. loadView binds the views, attaches the search watcher
 * and sends a POST request tagged "get transfer history". volleyResponse rebuilds arrayList from
 * the Data array and sets a new adapter. The watcher reads that same arrayList, so searching has
 * an effect only once a response has filled it. Each keystroke builds a filtered list and a new
 * adapter. Clearing the field rebinds the full list, and arrayList itself is never changed by
 * searching.
 */
package com.brabenia.gmelectrical.CouponSharing;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.CouponSharing.Adapter.AdapterCouponTransferHistory;
import com.brabenia.gmelectrical.CouponSharing.Data.TransferHistoryData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DealerCouponHistoryFragment extends Fragment implements VolleyResponse {

    private RecyclerView rv_Dealer_Coupon_Transfer_List;
    private EditText et_Coupon_Transfer_History_Search;
    private AdapterCouponTransferHistory adapterCouponTransferHistory;
    /**
     * Holds the most recent server list. It is null until the first response is handled, a case
     * the search watcher checks before filtering.
     */
    private ArrayList<TransferHistoryData> arrayList;
    private String urlGetTransferHistory = "pointscoupon/v1.0/get-coupon-transfer-history-list";

    public static DealerCouponHistoryFragment newInstance() {
        return new DealerCouponHistoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shares this layout with CouponTransferHistoryFragment, which is why the list id is
        // rv_Coupon_Transfer_List.
        View view = inflater.inflate(R.layout.fragment_dealer_coupon_transfer_list, container, false);
        try {
            loadView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * If a view is missing, the exception skips the remaining steps, including the request, and is
     * swallowed without a log.
     */
    private void loadView(View view) {

        try {

            rv_Dealer_Coupon_Transfer_List = view.findViewById(R.id.rv_Coupon_Transfer_List);
            et_Coupon_Transfer_History_Search = view.findViewById(R.id.et_Coupon_Transfer_History_Search);

            et_Coupon_Transfer_History_Search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // Matching is case-insensitive because both the query and each field are
                    // lower-cased before contains is called.
                    String text = editable.toString().toLowerCase();

                    if (!editable.toString().isEmpty())
                    {
                        // With no data loaded yet, typing has no effect and the adapter already on
                        // screen stays.
                        if(arrayList != null && arrayList.isEmpty() == false)
                        {
                            ArrayList<TransferHistoryData > ls = new ArrayList<>();

                            for(int i = 0 ; i < arrayList.size() ;i++)
                            {
                                TransferHistoryData data = arrayList.get(i);
                                // A row is kept if the query is a substring of any of six fields.
                                // For example, typing "12" keeps a row whose MobileNo is
                                // "9812000000" even if no other field matches. Fields such as
                                // TransactionNo or Address are not searched.
                                if(data.getDivisionName().toLowerCase().contains(text.toLowerCase())
                                        || data.getMobileNo().toLowerCase().contains(text.toLowerCase())
                                        || data.getCouponQuantity().toLowerCase().contains(text.toLowerCase())
                                        || data.getRetailerName().toLowerCase().contains(text.toLowerCase())
                                        || data.getStateName().toLowerCase().contains(text.toLowerCase())
                                        || data.getDistrictName().toLowerCase().contains(text.toLowerCase()))
                                    ls.add(data);
                            }
                            // The filtered result goes into a fresh adapter. arrayList is left
                            // untouched, so clearing the query can restore every row.
                            AdapterCouponTransferHistory filteredAdapter = new AdapterCouponTransferHistory(getContext(), ls);
                            rv_Dealer_Coupon_Transfer_List.setAdapter(filteredAdapter);
                        }
                    }
                    else
                    {
                        // An empty query shows the full list again.
                        AdapterCouponTransferHistory fullAdapter = new AdapterCouponTransferHistory(getContext(), arrayList);
                        rv_Dealer_Coupon_Transfer_List.setAdapter(fullAdapter);
                    }

                }
            });

            // The request is sent each time the view is created, so returning to this fragment
            // fetches the history again.
            apiGetTransferHistory();

        } catch (Exception e) {
        }
    }

    public void apiGetTransferHistory() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", Utility.getInstance().getSlNo(getContext()));
            // The key is spelled "Deviceid" here and "deviceid" in ActivityCouponReceivedHistory.
            // JSON keys are case-sensitive, so keep the exact spelling when editing either body.
            jsonObject.put("Deviceid", Utility.getInstance().getDeviceId(getContext()));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            // OrganizationId is fixed at 1 in this body.
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The tag "get transfer history" must match the check in volleyResponse for the reply to
        // be handled.
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlGetTransferHistory, "get transfer history", jsonObject, this);
    }

    @Override
    public void volleyResponse(JSONObject volleyResponse, String apiType) {

        try {
            if (apiType.equalsIgnoreCase("get transfer history")) {
                // The list is reset before the status is checked. An error response therefore
                // leaves an empty list, both on screen and for later searches.
                arrayList = new ArrayList<>();
                JSONArray jArrErrors = new JSONArray();
                int iStatusCode = volleyResponse.optInt("StatusCode");
                if (iStatusCode == 200) {
                    JSONArray jArr = volleyResponse.optJSONArray("Data");
                    // The null check makes a missing Data array give an empty list instead of an
                    // exception.
                    for (int i = 0; jArr != null && i < jArr.length(); i++) {
                        JSONObject jsonObj2 = jArr.optJSONObject(i);
                        TransferHistoryData data = new TransferHistoryData();
                        // optString gives an empty string for any missing key, so the searched
                        // getters receive text rather than null from this parser.
                        data.setTransactionNo(jsonObj2.optString("TransactionNo"));
                        data.setTransactionType(jsonObj2.optString("TransactionType"));
                        data.setRetailerID(jsonObj2.optString("RetailerID"));
                        data.setRetailerName(jsonObj2.optString("RetailerName"));
                        data.setMobileNo(jsonObj2.optString("MobileNo"));
                        data.setAddress(jsonObj2.optString("Address"));
                        data.setStateName(jsonObj2.optString("StateName"));
                        data.setDistrictName(jsonObj2.optString("DistrictName"));
                        data.setDivisionID(jsonObj2.optString("DivisionID"));
                        data.setDivisionName(jsonObj2.optString("DivisionName"));
                        data.setCouponQuantity(jsonObj2.optString("CouponQuantity"));
                        data.setTransactionDate(jsonObj2.optString("TransactionDate"));
                        data.setCouponValue(jsonObj2.optString("CouponValue"));
                        arrayList.add(data);

                    }
                } else {
                    // A dialog appears only when Errors holds at least one entry. Its first
                    // ErrorMsg is shown.
                    jArrErrors = volleyResponse.optJSONArray("Errors");
                    if (jArrErrors != null && jArrErrors.length() > 0)
                        Utility.getInstance().ShowAlertDialog(getContext(), jArrErrors.optJSONObject(0).optString("ErrorMsg"));
                }
                // The adapter is set after both branches, so the list is always replaced by what
                // arrayList now holds: the parsed rows on success, or an empty list on error.
                adapterCouponTransferHistory = new AdapterCouponTransferHistory(getContext(), arrayList);
                rv_Dealer_Coupon_Transfer_List.setAdapter(adapterCouponTransferHistory);

            }

        } catch (Exception e) {
        }
    }

    /**
     * Network failures do nothing here. arrayList keeps its previous value, or stays null if no
     * response has arrived yet.
     */
    @Override
    public void errorResponse(String apiType, String error) {

    }

}
