/*
 * Inflates the dealer coupon transfer list layout and binds its list and search field. It sets no
 * adapter, listener or request, and both network callbacks do nothing.
 */
package com.brabenia.gmelectrical.CouponSharing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.CouponSharing.Adapter.AdapterCouponTransferHistory;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import org.json.JSONObject;

public class CouponTransferHistoryFragment extends Fragment implements VolleyResponse {

    RecyclerView rv_Coupon_Transfer_List;
    EditText et_Coupon_Transfer_History_Search;
    AdapterCouponTransferHistory adapterCouponTransferHistory;


    /**
     * The factory takes no arguments, so the fragment gets no arguments bundle.
     */
    public static CouponTransferHistoryFragment newInstance() {
        return new CouponTransferHistoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is the same layout that DealerCouponHistoryFragment uses, so both look up the same
        // view ids.
        View view = inflater.inflate(R.layout.fragment_dealer_coupon_transfer_list, container, false);
        // Any failure while binding views is only logged, and the inflated view is still returned.
        try {
            loadView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void loadView(View view) {

        rv_Coupon_Transfer_List = view.findViewById(R.id.rv_Coupon_Transfer_List);
        et_Coupon_Transfer_History_Search = view.findViewById(R.id.et_Coupon_Transfer_History_Search);

    }

    @Override
    public void volleyResponse(JSONObject volleyResponse, String apiType) {

    }

    @Override
    public void errorResponse(String apiType, String error) {

    }

}
