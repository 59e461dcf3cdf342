/*
 * Shows a bottom sheet of catalogue variants for one item code. It posts a request for them, lists
 * the results with AdapterCatalogueItems and recalculates the footer total whenever that adapter
 * calls updateCartDetails. On Add, quantities are merged into the cart saved through Utility, the
 * UpdateCatalogueList given to the constructor is told to refresh, and the sheet closes. Callers
 * must use that constructor and set arguments holding "itemCode" and "itemName".
 */
package com.brabenia.gmelectrical.Order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brabenia.gmelectrical.Common.CreateDataAccess;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.Order.Adapter.AdapterCatalogueItems;
import com.brabenia.gmelectrical.Order.Adapter.AdapterCode;
import com.brabenia.gmelectrical.Order.model.OrderItemData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BottomSheetFragment extends BottomSheetDialogFragment implements VolleyResponse, View.OnClickListener, AdapterCatalogueItems.UpdateBottomSheet {

    TextView tvPopupItemCode, tvPopupItemName, tvAddToCartPopup, tvTotal;
    RecyclerView rvPopupItemsList;
    private String urlGetItemList = "order/v1.0/get-orderitem-catprice-details";
    String itemCode, ItemName, strCIN;
    RelativeLayout rlCatalogueClose, rlBottomViewContainer, rlBottomSheetHeader;
    ArrayList<OrderItemData> arrCatalogueItems;
    AdapterCode.UpdateCatalogueList updateCatalogueList;
    /**
     * Points to this fragment and is handed to the catalogue adapter so quantity changes can
     * update the total. It must be set before the response handler builds that adapter.
     */
    private AdapterCatalogueItems.UpdateBottomSheet updateBottomSheet;

    public BottomSheetFragment() {
    }

    public BottomSheetFragment(AdapterCode.UpdateCatalogueList updateCatalogueList) {
        this.updateCatalogueList = updateCatalogueList;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system rebuilt (rotation, process restore) has no list to refresh, so
        // it closes; the item's add button opens a new one.
        if (updateCatalogueList == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, container, false);
        // With cancelling off, only the close button or Add can dismiss the sheet.
        setCancelable(false);
        ShowView(view);
        updateBottomSheet = this;
        return view;
    }

    private void ShowView(View view) {
        // getArguments is used without a null check, so the sheet must always be created with
        // arguments.
        Bundle bundle = this.getArguments();
        itemCode = bundle.getString("itemCode");
        ItemName = bundle.getString("itemName");

        tvPopupItemCode = (TextView) view.findViewById(R.id.tvPopupItemCode);
        tvPopupItemName = (TextView) view.findViewById(R.id.tvPopupItemName);
        tvAddToCartPopup = (TextView) view.findViewById(R.id.tvAddToCartPopup);
        tvTotal = (TextView) view.findViewById(R.id.tvTotal);
        rvPopupItemsList = (RecyclerView) view.findViewById(R.id.rvPopupItemsList);
        rlCatalogueClose = (RelativeLayout) view.findViewById(R.id.rlCatalogueClose);
        rlBottomViewContainer = (RelativeLayout) view.findViewById(R.id.rlBottomViewContainer);
        rlBottomSheetHeader = (RelativeLayout) view.findViewById(R.id.rlBottomSheetHeader);

        rlCatalogueClose.setOnClickListener(this);
        tvAddToCartPopup.setOnClickListener(this);

        tvPopupItemCode.setText(itemCode);
        tvPopupItemName.setText(ItemName);

        // Category 1 uses the logged-in user's own CIN, and category 8 uses the CIN held
        // statically by OrderHomeActivity. For any other category strCIN stays null, and
        // JSONObject.put with a null value leaves the CIN key out of the request.
        if (Utility.getInstance().getUsercat(getContext()) == 1) {
            strCIN = Utility.getInstance().getCIN(getContext());
        } else if (Utility.getInstance().getUsercat(getContext()) == 8) {
            strCIN = OrderHomeActivity.strCIN;
        }

        apiGetItemListByCategory(itemCode, ItemName);
    }

    private void apiGetItemListByCategory(String itemCode, String itemname) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CIN", strCIN);
            jsonObject.put("ItemCode", itemCode);
            jsonObject.put("ItemName", itemname);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jsonObject.put("OrganizationId", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The tag "catalogue items" is what volleyResponse matches to recognise this reply.
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlGetItemList, "catalogue items", jsonObject, this);
    }

    @Override
    public void errorResponse(String requestType, String message) {
    }

    @Override
    public void volleyResponse(JSONObject response, String requestType) {

        try {
            JSONArray jsonArray;

            if (requestType.equalsIgnoreCase("catalogue items")) {

                // Only StatusCode 200 counts as success. Any other code shows the ErrorMsg of the
                // first entry in "Errors".
                if (response.optInt("StatusCode") == 200) {

                    jsonArray = response.optJSONArray("Data");
                    if (jsonArray != null) {

                        //Parse the JSON
                        arrCatalogueItems = CreateDataAccess.getInstance().getOrderByCodeItems(jsonArray);

                        AdapterCatalogueItems adapter = new AdapterCatalogueItems(getContext(), arrCatalogueItems, updateBottomSheet);

                        // With more than one variant, the list gets a fixed height of 320 (scaled
                        // by xhdpi) so it scrolls inside the sheet. A single row keeps the
                        // layout's own height.
                        if(arrCatalogueItems.size() > 1){
                            //SHOW SCROLL
                            rvPopupItemsList.getLayoutParams().height = Utility.getInstance().xhdpi(getContext(), 320);
                        }

                        rvPopupItemsList.setAdapter(adapter);

                        // The header and the total/Add footer appear only once items have loaded.
                        rlBottomViewContainer.setVisibility(View.VISIBLE);
                        rlBottomSheetHeader.setVisibility(View.VISIBLE);

                    }
                } else {
                    jsonArray = new JSONArray();
                    jsonArray = response.optJSONArray("Errors");
                    Utility.getInstance().ShowAlertDialog(getContext(), jsonArray.optJSONObject(0).optString("ErrorMsg"));
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {

        // Add uses arrCatalogueItems, so it depends on the list having loaded first.
        if (view == rlCatalogueClose) {
            dismiss();
        } else if (view == tvAddToCartPopup) {

            //Storing items locally
            ArrayList<OrderItemData> arrSavedCartItems = Utility.getInstance().getOrderCartItemList(getContext());
            if (arrSavedCartItems == null) {
                arrSavedCartItems = new ArrayList<>();
            }

            ArrayList<OrderItemData> TempArrList = new ArrayList<>();

            // For each variant, a positive quantity with DLPAmount above 3.0 replaces any cart
            // entry with the same item id (case-insensitive) or is queued as new. A positive
            // quantity at or below 3.0 leaves the cart unchanged, and a quantity of zero or less
            // removes that id. Example: cart [A, B]; variants A qty 2, B qty 0, C qty 1 with DLP
            // 10 give [A', C].
            for (int i = 0; i < arrCatalogueItems.size(); i++) {

                if (arrCatalogueItems.get(i).getItemQty() > 0) {
                    if (arrCatalogueItems.get(i).getDLPAmount() > 3.0) {
                        if (arrSavedCartItems.size() > 0) {
                            boolean alreadyInCart = false;
                            for (int j = 0; j < arrSavedCartItems.size(); j++) {

                                //Updating with new data
                                if (arrSavedCartItems.get(j).getItemid().equalsIgnoreCase(arrCatalogueItems.get(i).getItemid())) {
                                    arrSavedCartItems.set(j, arrCatalogueItems.get(i));
                                    alreadyInCart = true;
                                }
                            }
                            if (!alreadyInCart && TempArrList.indexOf(arrCatalogueItems.get(i)) < 0) {
                                TempArrList.add(arrCatalogueItems.get(i));
                            }
                        } else {
                            //New data
                            TempArrList.add(arrCatalogueItems.get(i));
                        }
                    }
                } else {
                    //REMOVING FROM CART
                    for (int j = 0; j < arrSavedCartItems.size(); j++) {
                        if (arrSavedCartItems.get(j).getItemid().equalsIgnoreCase(arrCatalogueItems.get(i).getItemid())) {
                            arrSavedCartItems.remove(j);
                            // remove shifts later entries left by one, so j steps back to recheck
                            // the same index and no duplicate is skipped.
                            j--;
                        }
                    }
                }
            }

            // New items go after the existing ones, so updated entries keep their positions in the
            // cart.
            arrSavedCartItems.addAll(TempArrList);
            Utility.getInstance().saveOrderCartItemList(getContext(), arrSavedCartItems);
            // The toast appears only when something new was added, not when existing entries were
            // only updated or removed.
            if (TempArrList.size() > 0) {
                Toast.makeText(getContext(), "Item/s added in Cart", Toast.LENGTH_SHORT).show();
            }

            updateCatalogueList.updateDataSet();
            dismiss();
        }
    }

    @Override
    public void updateCartDetails() {

        ArrayList<OrderItemData> arrSavedCartItems = Utility.getInstance().getOrderCartItemList(getContext());
        if (arrSavedCartItems == null) {
            arrSavedCartItems = new ArrayList<>();
        }
        Double total = 0.0;
        int totalItems = 0;

        for (int i = 0; i < arrCatalogueItems.size(); i++) {
            if (arrCatalogueItems.get(i).getItemQty() > 0) {
                totalItems = totalItems + arrCatalogueItems.get(i).getItemQty();
                total = total + arrCatalogueItems.get(i).getWOTaxAmount();
            }
        }
        tvTotal.setText(totalItems + " ITEMS | " + Utility.getInstance().rupeeFormatOrder(String.valueOf(total)));
    }
}
