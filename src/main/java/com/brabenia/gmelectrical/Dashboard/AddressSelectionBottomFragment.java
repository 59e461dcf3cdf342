/*
 * Bottom sheet for the reward cart that lists saved addresses, lets the user add a new one and
 * checks whether a pincode can be delivered to. The address list and cart callback come in through
 * the constructor and go straight to the row adapter. A new address is entered in
 * DialogAddUpdateAddress, and its result is passed back to the cart through setAddressId and
 * ReloadAddressList before the sheet closes. The pincode check sends the stored cart's product IDs
 * to the server and shows the reply's status or error message in an alert.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterSelectAddress;
import com.brabenia.gmelectrical.Dashboard.Model.AddressData;
import com.brabenia.gmelectrical.Dashboard.Model.RewardCartData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressSelectionBottomFragment extends BottomSheetDialogFragment implements View.OnClickListener, VolleyResponse {

    private String urlCheckPincode = "dhanbarse/v1.0/mall/checkpincodefordelivery";
    RecyclerView rv_BottomSheet_Select_Address;
    /**
     * The constructor keeps the caller's list reference itself, so the adapter shows the same list
     * object the cart holds.
     */
    private final ArrayList<AddressData> arrAddress;
    ImageView imv_Close_Address_Bottomsheet;
    TextView tv_Address_Add;
    Button btn_Submit;
    EditText et_Pincode;
    /**
     * Null only when the sheet is built through the no-argument constructor; onCreate dismisses
     * the sheet in that case.
     */
    private final RewardStoreCartActivity.interfaceRewardCart rewardCart;
    AdapterSelectAddress adapterSelectAddress;

    public AddressSelectionBottomFragment(ArrayList<AddressData> arrAddress, RewardStoreCartActivity.interfaceRewardCart rewardCart) {
        this.arrAddress = arrAddress;
        this.rewardCart = rewardCart;
    }

    /**
     * The system rebuilds a shown sheet through this constructor (rotation, process restore),
     * without the cart's list and callback.
     */
    public AddressSelectionBottomFragment() {
        this(new ArrayList<>(), null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A rebuilt sheet has no cart to report to, so it closes; the cart's button opens a new one.
        if (rewardCart == null) {
            dismiss();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_address_selection_bottom, container, false);

        ShowView(view);
        return  view;
    }


    /**
     * Binds views and click listeners, then attaches an adapter that receives the cart callback as
     * well as the address list.
     */
    private void ShowView(View view)
    {
        rv_BottomSheet_Select_Address = view.findViewById(R.id.rv_BottomSheet_Select_Address);
        imv_Close_Address_Bottomsheet = view.findViewById(R.id.imv_Close_Address_Bottomsheet);
        tv_Address_Add = view.findViewById(R.id.tv_BottomSheet_Select_Address_Add);
        et_Pincode = view.findViewById(R.id.et_BottomSheet_Select_Address_Pincode);
        btn_Submit = view.findViewById(R.id.btn_BottomSheet_Select_Address_Submit);

        imv_Close_Address_Bottomsheet.setOnClickListener(this);
        tv_Address_Add.setOnClickListener(this);
        btn_Submit.setOnClickListener(this);
        adapterSelectAddress = new AdapterSelectAddress(getContext(), arrAddress, rewardCart);

        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);

        rv_BottomSheet_Select_Address.addItemDecoration(decoration);
        rv_BottomSheet_Select_Address.setAdapter(adapterSelectAddress);
    }

    @Override
    public void onClick(View v) {
        if(v == tv_Address_Add)
        {
            // Kept unclickable while the add dialog is open and re-enabled in the delayed dismiss
            // handler, so repeated taps cannot stack dialogs.
            tv_Address_Add.setClickable(false);
            // Opened in "add" mode with no existing address; its refreshList and strAddId fields
            // are read after it closes.
            final DialogAddUpdateAddress dialogAddUpdateAddress = new DialogAddUpdateAddress(getContext(),"add",null);
            dialogAddUpdateAddress.show();
            dialogAddUpdateAddress.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    try {
                        // Waits 1.5 seconds after the dialog closes before reading its result. If
                        // refreshList is set, the new address ID goes to the cart and the cart
                        // reloads its list.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                tv_Address_Add.setClickable(true);
                                if(dialogAddUpdateAddress.refreshList)
                                {
                                    rewardCart.setAddressId(dialogAddUpdateAddress.strAddId);
                                    rewardCart.ReloadAddressList();
                                    dialogAddUpdateAddress.dismiss();
                                }
                                // The sheet closes whether or not an address was added, leaving
                                // the cart to show the updated list.
                                dismiss();
                            }
                        }, 1500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }else if(v == imv_Close_Address_Bottomsheet)
        {
            dismiss();
        }else if(v == btn_Submit)
        {
            // Only length is checked: "40001" (5 characters) is rejected with an alert, while any
            // text of 6 or more characters is sent as typed.
            if(et_Pincode.getText().toString().length() < 6)
            {
                Utility.getInstance().ShowAlertDialog(getContext(),"Enter valid 6 Digit Pincode");
            }else
            {
                apiCheckPincodeForDelivery(et_Pincode.getText().toString());
            }
        }
    }

    public void apiCheckPincodeForDelivery(String strPincode) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Items is the stored cart's product IDs joined by commas, so products 12, 7 and 30
            // are sent as "12,7,30".
            ArrayList<RewardCartData> arrCartList = Utility.getInstance().getCartItemList(getContext());
            ArrayList<String> arrProductIds = new ArrayList<>();
            for (int i = 0; i < arrCartList.size(); i++) {
                arrProductIds.add(String.valueOf(arrCartList.get(i).getProductId()));
            }
            jsonObject.put("Pincode", strPincode);
            jsonObject.put("Items", TextUtils.join(",",arrProductIds));
            jsonObject.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Tagged checkPincode so volleyResponse can match the reply to this request.
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlCheckPincode, "checkPincode", jsonObject, this);
    }

    @Override
    public void volleyResponse(JSONObject response, String requestTag) {
        // Any exception while reading the reply is caught here, so a reply that cannot be read
        // shows no alert.
        try {
             // Both outcomes only show an alert, either the first Data StatusMessage or the first
             // Errors ErrorMsg, and no sheet or cart state changes.
             if (requestTag.equalsIgnoreCase("checkPincode")) {

                if (response.optInt("StatusCode") == 200) {
                    JSONArray arrData = new JSONArray();
                    arrData = response.optJSONArray("Data");
                    Utility.getInstance().ShowAlertDialog(getContext(), arrData.optJSONObject(0).optString("StatusMessage"));
                } else {
                    JSONArray arrErrors = new JSONArray();
                    arrErrors = response.optJSONArray("Errors");
                    Utility.getInstance().ShowAlertDialog(getContext(), arrErrors.optJSONObject(0).optString("ErrorMsg"));
                }
            }
        }catch(Exception e){

        }
    }

    @Override
    public void errorResponse(String error, String requestTag) {

    }
}
