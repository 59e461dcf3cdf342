/*
 * Shows the locally stored order cart split by product division across six tabs, with a summary by
 * GST rate, and places an order for the selected division. The cart list is read from and saved
 * back through Utility on every change. FilterCartByDivision regroups it, selects a tab, rebuilds
 * the adapter and calls updateTaxStructure to refresh badges and totals. Quantity edits come back
 * from the adapter through OrderCartCallBack and are recomputed in changeQty. An order goes from
 * the button to the confirm dialog, then apiPlaceOrder, then volleyResponse, which clears the
 * placed lines, offers a rate refresh through apiUpdateItems, or shows the server error.
 */
package com.brabenia.gmelectrical.Order;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.Order.Adapter.AdapterOrderCartItems;
import com.brabenia.gmelectrical.Order.model.OrderAddressData;
import com.brabenia.gmelectrical.Order.model.OrderItemData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, network callback receiver and adapter callback, so every async
 * result and row event lands back in this activity. DivisionId, tabNames and tabIcons are
 * index-aligned with tab positions 0 to 5.
 */
public class OrderCartActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse, OrderCartCallBack {

    /**
     * Cart items grouped by division id, rebuilt from storage on every FilterCartByDivision call.
     * It may lack a key when a division has no items, so lookups are null-checked.
     */
    Map<String, List<OrderItemData>> DivWiseData;
    TabLayout tabLayout;
    /**
     * Indices into the full stored cart list of the lines sent by the last place-order request.
     * volleyResponse uses them to drop exactly those lines on success.
     */
    ArrayList<Integer> PlacedOrderPosition;
    SearchView searchviewCart;
    TextView tvCartDivisionName;
    RecyclerView rvOrderCart;
    AlertDialog dialog;
    RelativeLayout rlOrderCartOverlay, rlOrderCartContent;
    AdapterOrderCartItems adapterOrderCartItems;
    private OrderAddressData newAddress;
    private String urlOrderItemDetails = "order/v1.0/get-order-item-details";
    private String urlGetAddressDetails = "order/v1.0/get-party-address";
    private String urlPlaceOrder = "order/v1.0/place-order";
    OrderAddressData orderRetailerAddress;
    /**
     * Tab position currently shown, used as the index into DivisionId for search, ordering and
     * rate refresh.
     */
    int selectedTab = 0;
    /**
     * Customer identifier sent with orders and rate refreshes. It comes from the logged-in user
     * for category 1 or from OrderHomeActivity for category 8, and stays empty for any other
     * category.
     */
    private String strCIN = "";
    /**
     * Text typed in the confirm dialog, copied in just before apiPlaceOrder builds the request
     * body.
     */
    private String Remark = "";
    /**
     * Per-division line counts shown as tab badges. updateTaxStructure resets and recounts them
     * over the whole cart each time.
     */
    int WiringDevicesCount = 0, LightsCount = 0, CablesWiresCount = 0, PipesCount = 0, MCBCount = 0, Fancount = 0;
    private Button btnPlaceOrder;
    LinearLayout llTaxStructure, llRowPercent28, llRowPercent18, llRowPercent12, llRowPercent5;
    private TextView tvRowOneTaxableAmt, tvRowOneQty, tvRowOneTotalTax, tvRowTwoTaxableAmt, tvRowTwoQty, tvRowTwoTotalTax
            , tvRowThreeTaxableAmt, tvRowThreeQty, tvRowThreeTotalTax, tvRowFourTaxableAmt, tvRowFourQty, tvRowFourTotalTax
            , tvTotalTaxableAmt, tvTotalQty, tvTotalTax, tvTotalPaybleAmount;
    LinearLayout tabWiring, tabLight, tabCables, tabMcb, tabPipes, tabFan;
    int[] tabIcons = {R.drawable.icon_wiring_devices, R.drawable.icon_lights, R.drawable.icon_cables, R.drawable.icon_pipes, R.drawable.icon_mcb, R.drawable.icon_fan};
    String[] tabNames = {"Wiring Devices", "Lights", "Wire & Cables", "Pipes & Fitting", "Mcb & Dbs", "Fan"};
    /**
     * Server division ids for tabs 0 to 5. FilterCartByDivision's first-non-empty search checks
     * them in this same order.
     */
    String[] DivisionId = {"1", "2", "4", "6", "7", "11"};
    /**
     * Wires the views and tabs, requests the party address, builds the confirm dialog and then
     * shows the first division that has items. The dialog is built once here and reused by every
     * place-order click.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_order_cart);

        TextView  tvHeader_Black=findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rlBack=findViewById(R.id.rl_Header_Back);
        tvHeader_Black.setText("View Cart");
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Category 1 reads the CIN from stored user data; category 8 takes the value currently
        // held by OrderHomeActivity.
        if (Utility.getInstance().getUsercat(this) == 1) {
            strCIN = Utility.getInstance().getCIN(OrderCartActivity.this);
        }
        else if (Utility.getInstance().getUsercat(this) == 8) {
            strCIN = OrderHomeActivity.strCIN;
        }

        tabLayout = (TabLayout) findViewById(R.id.tablayoutCart);
        tvCartDivisionName = (TextView) findViewById(R.id.tvCartDivisionName);


        rvOrderCart = (RecyclerView) findViewById(R.id.rvOrderCart);
        searchviewCart = (SearchView) findViewById(R.id.searchviewCart);

        DivWiseData = new HashMap<String, List<OrderItemData>>();

        WiringDevicesCount = 0;
        LightsCount = 0;
        CablesWiresCount = 0;
        PipesCount = 0;
        MCBCount = 0;
        Fancount = 0;
        Remark = "";

        llTaxStructure = (LinearLayout) findViewById(R.id.llTaxStructure);
        llRowPercent28 = (LinearLayout) findViewById(R.id.llRowPercent28);
        llRowPercent18 = (LinearLayout) findViewById(R.id.llRowPercent18);
        llRowPercent12 = (LinearLayout) findViewById(R.id.llRowPercent12);
        llRowPercent5 = (LinearLayout) findViewById(R.id.llRowPercent5);

        tvRowOneTaxableAmt = (TextView) findViewById(R.id.tvRowOneTaxableAmt);
        tvRowOneQty = (TextView) findViewById(R.id.tvRowOneQty);
        tvRowOneTotalTax = (TextView) findViewById(R.id.tvRowOneTotalTax);
        tvRowTwoTaxableAmt = (TextView) findViewById(R.id.tvRowTwoTaxableAmt);
        tvRowTwoQty = (TextView) findViewById(R.id.tvRowTwoQty);
        tvRowTwoTotalTax = (TextView) findViewById(R.id.tvRowTwoTotalTax);
        tvRowThreeTaxableAmt = (TextView) findViewById(R.id.tvRowThreeTaxableAmt);
        tvRowThreeQty = (TextView) findViewById(R.id.tvRowThreeQty);
        tvRowThreeTotalTax = (TextView) findViewById(R.id.tvRowThreeTotalTax);
        tvRowFourTaxableAmt = (TextView) findViewById(R.id.tvRowFourTaxableAmt);
        tvRowFourQty = (TextView) findViewById(R.id.tvRowFourQty);
        tvRowFourTotalTax = (TextView) findViewById(R.id.tvRowFourTotalTax);
        tvTotalTaxableAmt = (TextView) findViewById(R.id.tvTotalTaxableAmt);
        tvTotalQty = (TextView) findViewById(R.id.tvTotalQty);
        tvTotalTax = (TextView) findViewById(R.id.tvTotalTax);
        tvTotalPaybleAmount = (TextView) findViewById(R.id.tvTotalPaybleAmount);

        btnPlaceOrder = (Button) findViewById(R.id.btnPlaceOrder);
        rlOrderCartOverlay = (RelativeLayout) findViewById(R.id.rlOrderCartOverlay);
        rlOrderCartContent = (RelativeLayout) findViewById(R.id.rlOrderCartContent);

        if (Utility.getInstance().getUsercat(this) == 1) {
            strCIN = Utility.getInstance().getCIN(OrderCartActivity.this);
        }
        else if (Utility.getInstance().getUsercat(this) == 8) {
            strCIN = OrderHomeActivity.strCIN;
        }

        btnPlaceOrder.setOnClickListener(this);
        rvOrderCart.setNestedScrollingEnabled(false);


        // Only starts the request; the address is filled into orderRetailerAddress later in
        // volleyResponse under the "get address" tag.
        apiGetAddress();

        // Tabs are added in array order, so tab position i matches tabIcons[i], tabNames[i] and
        // DivisionId[i].
        tabWiring = getOrderCartTab(0);
        tabLight = getOrderCartTab(1);
        tabCables = getOrderCartTab(2);
        tabPipes = getOrderCartTab(3);
        tabMcb = getOrderCartTab(4);
        tabFan = getOrderCartTab(5);

        tabLayout.addTab(tabLayout.newTab().setCustomView(tabWiring));
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabLight));
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabCables));
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabPipes));
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabMcb));
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabFan));

        // Selecting a tab regroups the cart and shows that tab's division, even when it is empty,
        // because clickTab is true.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
                tvCartDivisionName.setText(tabNames[selectedTab]);
                FilterCartByDivision(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        searchviewCart.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Search does not filter the list; it scrolls to the first item whose item code
                // contains the typed text, ignoring case. The index is into the division list,
                // which is the list the adapter was given.
                if(DivWiseData.get(DivisionId[selectedTab])!=null)
                {
                    ArrayList<OrderItemData> orderItemDataArrayList=(ArrayList<OrderItemData>) DivWiseData.get(DivisionId[selectedTab]);
                    for (int i=0;i<orderItemDataArrayList.size();i++)
                    {
                        if(orderItemDataArrayList.get(i).getItemcode().toLowerCase().contains(newText.toLowerCase()))
                        {
                            LinearLayoutManager layoutManager = ((LinearLayoutManager) rvOrderCart.getLayoutManager());
                            layoutManager.scrollToPositionWithOffset(i, 0);
                            break;
                        }
                    }

                }
                return false;
            }
        });

        // create the dialog with the custom view
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        // The inflated layout is kept so the Confirm handler can read its remark field each time
        // the dialog closes.
        View customLayout = getLayoutInflater().inflate(R.layout.custom_dialog_place_order, null);
        builder.setView(customLayout);

        // handle the positive button of the dialog
        builder.setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // get the remark EditText
                EditText etRemark = customLayout.findViewById(R.id.etOrderSummary);
                // pass the remark on and place the order
                sendDialogDataToActivity(etRemark.getText().toString());
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        dialog = builder.create();
        // Only the buttons close the dialog, so a stray touch cannot drop the remark.
        dialog.setCanceledOnTouchOutside(false);
        // Runs with false so the first division that has items is shown, not simply tab 0.
        FilterCartByDivision(false);
    }

    /**
     * Single-method contract for handing a chosen address to an order step.
     */
    interface InterfaceOrderCart {
        void placeOrder(OrderAddressData selectedAddress);
    }


    /**
     * Click-blocks the button until a response, an error or a caught exception makes it clickable
     * again, which stops a second order from being sent while the first is in flight.
     */
    private void sendDialogDataToActivity(String data) {
        Remark = data;
        btnPlaceOrder.setClickable(false);
        apiPlaceOrder();
    }
    /**
     * Regroups the stored cart by division. With clickTab true it shows the selected tab's
     * division; with false it picks the first division in tab order that has items. When nothing
     * is chosen, the list and tax table are hidden and the payable total reads zero. Each call
     * also creates a new adapter.
     */
    public void FilterCartByDivision(Boolean clickTab) {
        ArrayList<OrderItemData> orderCartItemList = Utility.getInstance().getOrderCartItemList(OrderCartActivity.this);
        // A missing stored cart is treated as empty, so the grouping below yields an empty map.
        if (orderCartItemList == null) {
            orderCartItemList = new ArrayList<>();
        }
        DivWiseData = new HashMap<String, List<OrderItemData>>();
        // Streams and groupingBy need API level 24; the loop below builds the same id-to-list map
        // on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            DivWiseData = orderCartItemList.stream().collect(Collectors.groupingBy(aFilterOrderData -> aFilterOrderData.getDivisionId()));
            Log.d("", "FilterCartByDivision:1 " + DivWiseData.size() + " : " + DivWiseData.toString());

        } else {

            for (int i = 0; i < orderCartItemList.size(); i++) {
                OrderItemData loopOrderCardItem = orderCartItemList.get(i);

                if (!DivWiseData.containsKey(loopOrderCardItem.getDivisionId())) {
                    // if the key is not already in the map
                    DivWiseData.put(loopOrderCardItem.getDivisionId(), new ArrayList<OrderItemData>());
                }
                DivWiseData.get(loopOrderCardItem.getDivisionId()).add(loopOrderCardItem);

            }
            Log.d("", "FilterCartByDivision:2 " + DivWiseData.size() + " : " + DivWiseData.toString());


        }
        ArrayList<OrderItemData> cartData = null;
        int tabNo = -1;
        if(clickTab)
        {
            if (DivWiseData.get(DivisionId[selectedTab]) != null) {

                // The cast holds on both paths: the manual loop stores ArrayLists, and
                // Collectors.groupingBy uses ArrayList for its lists by default.
                cartData = (ArrayList<OrderItemData>) DivWiseData.get(DivisionId[selectedTab]);
                tabNo = selectedTab;

            }
        }
        else {
            // Example: with no items in division "1" or "2" but three in "4", this chain picks tab
            // 2 and shows those three items.
            if (DivWiseData.get("1") != null && DivWiseData.get("1").size() > 0) {

                cartData = (ArrayList<OrderItemData>) DivWiseData.get("1");
                tabNo = 0;

            } else if (DivWiseData.get("2") != null && DivWiseData.get("2").size() > 0) {
                cartData = (ArrayList<OrderItemData>) DivWiseData.get("2");
                tabNo = 1;

            } else if (DivWiseData.get("4") != null && DivWiseData.get("4").size() > 0) {

                cartData = (ArrayList<OrderItemData>) DivWiseData.get("4");
                tabNo = 2;

            } else if (DivWiseData.get("6") != null && DivWiseData.get("6").size() > 0) {
                cartData = (ArrayList<OrderItemData>) DivWiseData.get("6");
                tabNo = 3;

            } else if (DivWiseData.get("7") != null && DivWiseData.get("7").size() > 0) {
                cartData = (ArrayList<OrderItemData>) DivWiseData.get("7");
                tabNo = 4;

            } else if (DivWiseData.get("11") != null && DivWiseData.get("11").size() > 0) {
                cartData = (ArrayList<OrderItemData>) DivWiseData.get("11");
                tabNo = 5;

            }
        }





        // Selecting the tab programmatically can fire onTabSelected when the tab changes, which
        // re-enters this method with clickTab true for the same tab.
        if (tabNo>=0) {
            tabLayout.getTabAt(tabNo).select();
            // Also refreshes every tab badge, because updateTaxStructure counts all divisions.
            updateTaxStructure(DivisionId[tabNo]);
            adapterOrderCartItems = new AdapterOrderCartItems(OrderCartActivity.this, cartData, this);
            rvOrderCart.setAdapter(adapterOrderCartItems);
            rvOrderCart.setVisibility(View.VISIBLE);
            llTaxStructure.setVisibility(View.VISIBLE);
        } else {
            rvOrderCart.setVisibility(View.GONE);
            llTaxStructure.setVisibility(View.GONE);
            tvTotalPaybleAmount.setText(Utility.getInstance().rupeeFormatOrder("0.00"));

        }

    }





    /**
     * Builds one tab view with its icon and a "(0)" badge; updateTaxStructure replaces the badge
     * text with the real count.
     */
    public LinearLayout getOrderCartTab(int tabid) {
        LinearLayout tab = (LinearLayout) LayoutInflater.from(OrderCartActivity.this).inflate(R.layout.order_cart_custom_tab, null);
        TextView tabNameTV = (TextView) tab.findViewById(R.id.menu_text);
        tabNameTV.setText("(0)");
        ImageView tabIconIV = (ImageView) tab.findViewById(R.id.menu_icon);
        tabIconIV.setImageResource(tabIcons[tabid]);

        return tab;
    }


    @Override
    public void onClick(View v) {
        // The confirm dialog opens only when online and only when the list has at least one
        // laid-out row, so an empty or hidden cart does nothing.
        if (v == btnPlaceOrder) {
            if (Utility.getInstance().CheckConnection(OrderCartActivity.this)) {
                RecyclerView.LayoutManager layoutManager = Objects.requireNonNull(rvOrderCart.getLayoutManager());
                if (layoutManager.getChildCount() > 0) {
                    dialog.show();
                }

            } else {
                Toast.makeText(OrderCartActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
            }


        }
    }

    /**
     * Sends only the selected division's items as one order. The body's Amount field is the sum of
     * their tax-inclusive amounts. With nothing to send, it re-enables the button and shows a
     * toast instead of calling the server.
     */
    private void apiPlaceOrder() {
        try {
            ArrayList<OrderItemData> orderCartItemList = Utility.getInstance().getOrderCartItemList(OrderCartActivity.this);

            JSONArray jsonArrayObj = new JSONArray();
            JSONObject jsonObject;
            Double totalAmt = 0.00;
            // Reset for every attempt so the success handler removes only the lines from this
            // request.
            PlacedOrderPosition = new ArrayList<Integer>();
            for (int i = 0; i < orderCartItemList.size(); i++) {
                // i is the index in the full stored list, and that is the value recorded, not a
                // position within the division.
                if (orderCartItemList.get(i).getDivisionId().equalsIgnoreCase(DivisionId[selectedTab])) {
                    PlacedOrderPosition.add(i);
                    jsonObject = new JSONObject();
                    JSONObject jsonObjGST = new JSONObject();
                    try {
                        jsonObject.put("CategoryId" , orderCartItemList.get(i).getCategoryId());
                        jsonObject.put("ItemName" , orderCartItemList.get(i).getItemcode());
                        jsonObject.put("ItemId" , orderCartItemList.get(i).getItemid());
                        jsonObject.put("Qty" , orderCartItemList.get(i).getItemQty());
                        jsonObject.put("MRP" , orderCartItemList.get(i).getMrp());
                        jsonObject.put("MRPAmt" , orderCartItemList.get(i).getMRPAmount());
                        jsonObject.put("DLP" , orderCartItemList.get(i).getDlp());
                        jsonObject.put("DLPAmt" , orderCartItemList.get(i).getDLPAmount());
                        jsonObject.put("DiscountPer" , orderCartItemList.get(i).getDiscount());
                        jsonObject.put("DiscountAmt" , orderCartItemList.get(i).getDiscountAmount());
                        jsonObject.put("PromotionalPer" , orderCartItemList.get(i).getAppliedPromDiscount());
                        jsonObject.put("PromotionalAmt" , orderCartItemList.get(i).getPromDiscountAmount());
                        jsonObject.put("WithoutTaxAmt" , orderCartItemList.get(i).getWOTaxAmount());
                        jsonObject.put("GSTPer" , orderCartItemList.get(i).getTaxpercent());
                        jsonObject.put("GSTAmt" , orderCartItemList.get(i).getGSTAmount());
                        jsonObject.put("WithTaxAmount" , orderCartItemList.get(i).getWithTaxAmount());
                        jsonArrayObj.put(jsonObject);
                    } catch (Exception error) {
                        error.printStackTrace();
                        Log.d("", " Errorrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrr apiPlaceOrder: ");
                    }
                    // Added outside the inner try, so a line whose JSON fields fail still counts
                    // toward the total.
                    totalAmt = totalAmt + orderCartItemList.get(i).getWithTaxAmount();
                }
            }
            Map<String, String> map = new HashMap<>();
            JSONObject jsonObjectBody;
            jsonObjectBody = new JSONObject();
            String DealerId=Utility.getInstance().getRetailerOrderDealerId(OrderCartActivity.this);
            jsonObjectBody.put("CINNo", strCIN);
            // Party type is "1" for user category 1 and "2" for every other category.
            jsonObjectBody.put("PartyType", (Utility.getInstance().getUsercat(this) == 1) ? "1" : "2");
            jsonObjectBody.put("DealerID", DealerId);
            jsonObjectBody.put("DivisionId", "" + DivisionId[selectedTab]);
            // OrderDetails is sent as a JSON string, not a nested array; AddressDetails is
            // likewise the literal string "[]".
            jsonObjectBody.put("OrderDetails", "" + jsonArrayObj.toString());
            jsonObjectBody.put("AddressDetails", "[]");
            jsonObjectBody.put("Amount", "" + totalAmt);
            jsonObjectBody.put("Category", "Party");
            jsonObjectBody.put("ExId", "0");
            jsonObjectBody.put("DeviceType", "ANDROID");
            jsonObjectBody.put("remark", Remark);
            jsonObjectBody.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObjectBody.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObjectBody.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObjectBody.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObjectBody.put("OrganizationId", 1);

            Log.d("", "apiPlaceOrder:4 " + jsonObjectBody.toString());
            if(jsonArrayObj.length()>0) {
                VConnectivity.getInstance().postVolleyDataJsonObject(OrderCartActivity.this, urlPlaceOrder, "Place Order", jsonObjectBody, OrderCartActivity.this);

            }
            else {
                btnPlaceOrder.setClickable(true);
                 Toast.makeText(OrderCartActivity.this,"No Item in Cart",Toast.LENGTH_SHORT).show();
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Asks for current rates for the items named in the argument, which is sent as ItemId with
     * division and category set to "0". The reply is handled under the "update item" tag.
     */
    private void apiUpdateItems(String CINNo) {
        JSONObject jsonObjectBody = new JSONObject();
        try {
            jsonObjectBody.put("CIN", strCIN);
            jsonObjectBody.put("DivisionId", "0");
            jsonObjectBody.put("CategoryId", "0");
            jsonObjectBody.put("ItemId", CINNo);
            jsonObjectBody.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObjectBody.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObjectBody.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObjectBody.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObjectBody.put("OrganizationId", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(OrderCartActivity.this, urlOrderItemDetails, "update item", jsonObjectBody, OrderCartActivity.this);
    }

    /**
     * Fetches the party address for the logged-in user; the reply is handled under the "get
     * address" tag.
     */
    private void apiGetAddress() {
        JSONObject jsonObjectBody = new JSONObject();
        try {
            jsonObjectBody.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObjectBody.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObjectBody.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObjectBody.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObjectBody.put("OrganizationId", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(OrderCartActivity.this, urlGetAddressDetails, "get address", jsonObjectBody, OrderCartActivity.this);

    }

    /**
     * Handles every reply. url is the tag string passed to postVolleyDataJsonObject, not the
     * endpoint, so branches match on "get address", "Place Order" and "update item". Any exception
     * thrown while parsing ends in the catch, which only re-enables the place-order button.
     */
    @Override
    public void volleyResponse(JSONObject response, String url) {
        Log.d("", "apiPlaceOrder:5 " + response);

        Boolean result = false;
        try {
            // result gates only the "update item" branch; the other two branches check StatusCode
            // instead.
            result = response.optBoolean("result");

            if (url.equalsIgnoreCase("get address")) {
                if (response.optInt("StatusCode") == 200) {
                    JSONObject dataObj;

                    JSONArray dataJson = response.optJSONArray("Data");

                    if (dataJson != null) {
                        // Only the first address in Data is kept.
                        dataObj = dataJson.optJSONObject(0);
                        orderRetailerAddress = new OrderAddressData();
                        orderRetailerAddress.setFullAddress(dataObj.optString("FullAddress"));
                        orderRetailerAddress.setAddressLine1(dataObj.optString("AddressLine1"));
                        orderRetailerAddress.setAddressLine2(dataObj.optString("AddressLine2"));
                        orderRetailerAddress.setPincode(dataObj.optString("Pincode"));
                        orderRetailerAddress.setStateID(dataObj.optString("StateID"));
                        orderRetailerAddress.setDistrictID(dataObj.optString("DistrictID"));
                        orderRetailerAddress.setStateName(dataObj.optString("StateName"));
                        orderRetailerAddress.setDistrictName(dataObj.optString("DistrictName"));
                        orderRetailerAddress.setCity(dataObj.optString("City"));

                    }
                } else {
                    JSONArray dataJsonArray = new JSONArray();

                    dataJsonArray = response.optJSONArray("Errors");

                    // The first entry of Errors supplies the message shown.
                    Utility.getInstance().ShowAlertDialog(OrderCartActivity.this, dataJsonArray.optJSONObject(0).optString("ErrorMsg"));

                }

            } else if (url.equalsIgnoreCase("Place Order")) {
                JSONArray dataJsonArray = response.optJSONArray("Data");
                // Re-enabled for every place-order outcome before the status is checked.
                btnPlaceOrder.setClickable(true);
                if (response.optInt("StatusCode") == 200) {

                    Utility.getInstance().ShowAlertDialog(OrderCartActivity.this, dataJsonArray.optJSONObject(0).optString("StatusMessage"));

                     // The cart is re-read from storage, so PlacedOrderPosition indices refer to
                     // the list as it was when the order was sent.
                     ArrayList<OrderItemData> tempOrderCartItemList = Utility.getInstance().getOrderCartItemList(OrderCartActivity.this);
                    Log.d("", PlacedOrderPosition.size() + "volleyResponse123: b4 " + tempOrderCartItemList.size());
                    // Walks the positions from last to first so each index still points at the
                    // same item after later ones are removed. Example: positions [1, 3] remove
                    // index 3 first, then index 1.
                    for (int j = PlacedOrderPosition.size()-1; j >=0; j--) {
                        tempOrderCartItemList.remove(tempOrderCartItemList.get(PlacedOrderPosition.get(j)));
                        Log.d("", "volleyResponse123: " + PlacedOrderPosition.get(j));
                    }
                    Log.d("", "volleyResponse123: after" + tempOrderCartItemList.size());
                    Utility.getInstance().saveOrderCartItemList(OrderCartActivity.this, tempOrderCartItemList);
                    // Sets only the placed division's badge to zero; other badges keep their
                    // counts.
                    if (selectedTab == 0) {
                        TextView tabBadge = tabWiring.findViewById(R.id.menu_text);
                        tabBadge.setText("(0)");
                    } else if (selectedTab == 1) {
                        TextView tabBadge = tabLight.findViewById(R.id.menu_text);
                        tabBadge.setText("(0)");

                    } else if (selectedTab == 2) {
                        TextView tabBadge = tabCables.findViewById(R.id.menu_text);
                        tabBadge.setText("(0)");

                    } else if (selectedTab == 3) {
                        TextView tabBadge = tabPipes.findViewById(R.id.menu_text);
                        tabBadge.setText("(0)");
                    } else if (selectedTab == 4) {
                        TextView tabBadge = tabMcb.findViewById(R.id.menu_text);
                        tabBadge.setText("(0)");
                    } else if (selectedTab == 5){
                        TextView tabBadge = tabFan.findViewById(R.id.menu_text);
                        tabBadge.setText("(0)");
                    }
                    // The placed division is now empty, so the list and tax table are hidden
                    // without regrouping.
                    rvOrderCart.setVisibility(View.GONE);
                    llTaxStructure.setVisibility(View.GONE);
                    PlacedOrderPosition = new ArrayList<Integer>();
                    tvTotalPaybleAmount.setText(Utility.getInstance().rupeeFormatOrder("0.00"));


                } else if (dataJsonArray.optJSONObject(0).optString("type").equalsIgnoreCase("Item")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);

                    // Set the alert dialog title
                    builder.setTitle("Some Rates Have Changed..!!");

                    // Display a message on alert dialog
                    builder.setMessage("Rates of. " + dataJsonArray.optJSONObject(0).optString("message") + ". Please Update to changed rates");

                    // Set a positive button and its click listener on alert dialog
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            apiUpdateItems(dataJsonArray.optJSONObject(0).optString("message"));
                        }
                    });


                    // Display a negative button on alert dialog
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                    // Finally, make the alert dialog using builder
                    AlertDialog dialog = builder.create();

                    // Display the alert dialog on app interface
                    dialog.show();
                } else {
                    JSONArray dataJsonArrayError = new JSONArray();

                    dataJsonArrayError = response.optJSONArray("Errors");
                    Utility.getInstance().ShowAlertDialog(OrderCartActivity.this, dataJsonArrayError.optJSONObject(0).optString("ErrorMsg"));
                }

            } else if (url.equalsIgnoreCase("update item") && result) {
                JSONObject dataObj;
                JSONArray dataJsonArray = response.optJSONArray("data");


                if (dataJsonArray != null) {
                    ArrayList<OrderItemData> orderCartItemList = Utility.getInstance().getOrderCartItemList(OrderCartActivity.this);

                    for (int i = 0; i < dataJsonArray.length(); i++) {
                        dataObj = dataJsonArray.optJSONObject(i);

                        for (int j = 0; j < orderCartItemList.size(); j++) {
                            // A line matches when its division equals the selected tab's and its
                            // item id equals the reply's itemid, ignoring case. The inner loop
                            // breaks at the first match, so a duplicated item updates only its
                            // first line.
                            if (orderCartItemList.get(j).getDivisionId().equalsIgnoreCase(DivisionId[selectedTab]) && dataObj.optString("itemid").equalsIgnoreCase(orderCartItemList.get(j).getItemid())) {


                                orderCartItemList.get(j).setMrp(dataObj.optString("mrp"));
                                orderCartItemList.get(j).setDlp(dataObj.optString("dlp"));
                                orderCartItemList.get(j).setDiscount(dataObj.optString("discount"));
                                orderCartItemList.get(j).setTaxpercent(dataObj.optString("taxpercent"));
                                orderCartItemList.get(j).setPromotionaldiscount(dataObj.optString("pramotionaldiscount"));

                                Double itemQty = 0.00, mrp = 0.00, dlp = 0.00, dis = 0.00, tax = 0.00, appliedPromDiscount = 0.00, mrpAmt = 0.00, dlpAmt = 0.00, DiscountAmt = 0.00, PromotionalAmt = 0.00, WithoutAmt = 0.00, TaxAmt = 0.00, WithAmt = 0.00;
                                mrp = Double.parseDouble(orderCartItemList.get(j).getMrp());
                                dlp = Double.parseDouble(orderCartItemList.get(j).getDlp());
                                dis = Double.parseDouble(orderCartItemList.get(j).getDiscount());
                                itemQty = Double.parseDouble(String.valueOf(orderCartItemList.get(j).getItemQty()));
                                // "0-0" means no promotional discount. Otherwise the text is
                                // comma-separated "quantity-percent" pairs, and a non-positive
                                // quantity leaves the discount at zero.
                                if (orderCartItemList.get(j).getPromotionaldiscount().trim().equalsIgnoreCase("0-0")) {
                                    appliedPromDiscount = 0.00;
                                } else if (itemQty > 0) {
                                    Log.d("", "calculateItemAmount:1 " + orderCartItemList.get(j).getPromotionaldiscount());
                                    String[] arrSplit = orderCartItemList.get(j).getPromotionaldiscount().split(",");
                                    Log.d("", "calculateItemAmount:2 " + arrSplit.length);
                                    List<Double> lstItemQty = new ArrayList<Double>();
                                    List<Double> lstDiscount = new ArrayList<Double>();

                                    for (int l = 0; l < arrSplit.length; l++) {
                                        String[] PersonalArrSplit = arrSplit[l].split("-");
                                        lstItemQty.add(Double.parseDouble(PersonalArrSplit[0]));
                                        lstDiscount.add(Double.parseDouble(PersonalArrSplit[1]));
                                    }
                                    // Each list is sorted on its own, so the nth smallest quantity
                                    // is paired with the nth smallest percent. The scan picks the
                                    // largest quantity not above itemQty.
                                    Collections.sort(lstItemQty);
                                    Collections.sort(lstDiscount);
                                    for (int l = lstItemQty.size() - 1; l >= 0; l--) {
                                        if (lstItemQty.get(l).compareTo(itemQty) <= 0) {
                                            appliedPromDiscount = lstDiscount.get(l);
                                            Log.d("", "calculateItemAmount:3 " + lstItemQty.get(l).compareTo(itemQty) + " : " + lstDiscount.get(l));
                                            break;
                                        }
                                    }
                                }
                                tax = Double.parseDouble(orderCartItemList.get(j).getTaxpercent());

                                mrpAmt = mrp * itemQty;
                                dlpAmt = dlp * itemQty;


                                //Discount
                                if (dis > 0) {
                                    DiscountAmt = ((dlpAmt) * dis) / 100;
                                } else {
                                    DiscountAmt = 0.00;
                                }

                                //Prom Discount
                                if (appliedPromDiscount > 0) {
                                    PromotionalAmt = ((dlpAmt - DiscountAmt) * (appliedPromDiscount / 100));
                                } else {
                                    PromotionalAmt = 0.00;
                                }

                                WithoutAmt = (dlpAmt - DiscountAmt - PromotionalAmt);
                                TaxAmt = (WithoutAmt * tax) / 100;
                                WithAmt = WithoutAmt + TaxAmt;


                                orderCartItemList.get(j).setAppliedPromDiscount(appliedPromDiscount);

                                //Item Amount
                                orderCartItemList.get(j).setMRPAmount(mrpAmt);
                                orderCartItemList.get(j).setDLPAmount(dlpAmt);
                                orderCartItemList.get(j).setDiscountAmount(DiscountAmt);
                                orderCartItemList.get(j).setPromDiscountAmount(PromotionalAmt);
                                orderCartItemList.get(j).setWOTaxAmount(WithoutAmt);
                                orderCartItemList.get(j).setGSTAmount(TaxAmt);
                                orderCartItemList.get(j).setWithTaxAmount(WithAmt);


                                break;


                            }
                        }
                    }
                    // The whole list is saved, including lines from other divisions left
                    // untouched, before regrouping redraws the screen.
                    Utility.getInstance().saveOrderCartItemList(OrderCartActivity.this, orderCartItemList);
                    FilterCartByDivision(true);

                }
            }
        } catch (Exception ex) {

            // Any parse or cast failure in the branches above only re-enables the button; nothing
            // is shown to the user.
            btnPlaceOrder.setClickable(true);
        }
    }

    @Override
    public void errorResponse(String url, String message) {
        // A network failure of any request re-enables the button, so the user can retry placing
        // the order.
        btnPlaceOrder.setClickable(true);
    }

    /**
     * Adapter events: "change" carries a full-list index to recompute; "remove" carries a division
     * id whose totals and badges need refreshing. Other values are ignored.
     */
    @Override
    public void OrderCartCallBack(String CallBackFrom, String Position) {
        if (CallBackFrom.equalsIgnoreCase("change")) {
            // Integer.parseInt throws on non-numeric text, so the adapter must send a plain index
            // for "change".
            changeQty(Integer.parseInt(Position));
        } else if (CallBackFrom.equalsIgnoreCase("remove")) {
            updateTaxStructure(Position);
        }
    }

    /**
     * Recomputes one item's amounts in the stored cart list from its current quantity. The
     * position is an index into that full list, not into the shown division. Saving and
     * refiltering with true keeps the selected division shown.
     */
    public void changeQty(int position) {
        ArrayList<OrderItemData> orderCartItemList = Utility.getInstance().getOrderCartItemList(OrderCartActivity.this);
        // The stored list is re-read, so the recomputed object belongs to the list that is saved
        // below.
        OrderItemData getOrderItemData = orderCartItemList.get(position);

        Double itemQty = 0.00, mrp = 0.00, dlp = 0.00, dis = 0.00, tax = 0.00, appliedPromDiscount = 0.00, mrpAmt = 0.00, dlpAmt = 0.00, DiscountAmt = 0.00, PromotionalAmt = 0.00, WithoutAmt = 0.00, TaxAmt = 0.00, WithAmt = 0.00;

        mrp = Double.parseDouble(getOrderItemData.getMrp());
        dlp = Double.parseDouble(getOrderItemData.getDlp());
        dis = Double.parseDouble(getOrderItemData.getDiscount());

        itemQty = Double.parseDouble(String.valueOf(getOrderItemData.getItemQty()));
        // Example: "10-2,50-5" with quantity 20 gives sorted quantities [10, 50] and percents [2,
        // 5]; scanning from the top, 50 is above 20 and 10 is not, so 2 percent applies.
        if (getOrderItemData.getPromotionaldiscount().trim().equalsIgnoreCase("0-0")) {
            appliedPromDiscount = 0.00;
        } else if (itemQty > 0) {
            Log.d("", "calculateItemAmount:1 " + getOrderItemData.getPromotionaldiscount());
            String[] arrSplit = getOrderItemData.getPromotionaldiscount().split(",");
            Log.d("", "calculateItemAmount:2 " + arrSplit.length);
            List<Double> lstItemQty = new ArrayList<Double>();
            List<Double> lstDiscount = new ArrayList<Double>();

            for (int i = 0; i < arrSplit.length; i++) {
                String[] PersonalArrSplit = arrSplit[i].split("-");
                lstItemQty.add(Double.parseDouble(PersonalArrSplit[0]));
                lstDiscount.add(Double.parseDouble(PersonalArrSplit[1]));
            }
            Collections.sort(lstItemQty);
            Collections.sort(lstDiscount);
            for (int i = lstItemQty.size() - 1; i >= 0; i--) {
                if (lstItemQty.get(i).compareTo(itemQty) <= 0) {
                    appliedPromDiscount = lstDiscount.get(i);
                    break;
                }
            }
        }
        tax = Double.parseDouble(getOrderItemData.getTaxpercent());

        // Example: dlp 100, qty 3, discount 10, promo 5, tax 18 gives dlpAmt 300, DiscountAmt 30,
        // PromotionalAmt 13.5 (5 percent of 270), WithoutAmt 256.5, TaxAmt 46.17 and WithAmt
        // 302.67.
        mrpAmt = mrp * itemQty;
        dlpAmt = dlp * itemQty;


        //Discount
        if (dis > 0) {
            // The plain discount applies to the list amount, and the promotional percent applies
            // afterwards to what remains.
            DiscountAmt = ((dlpAmt) * dis) / 100;
        } else {
            DiscountAmt = 0.00;
        }

        //Prom Discount
        if (appliedPromDiscount > 0) {
            PromotionalAmt = ((dlpAmt - DiscountAmt) * (appliedPromDiscount / 100));
        } else {
            PromotionalAmt = 0.00;
        }

        WithoutAmt = (dlpAmt - DiscountAmt - PromotionalAmt);
        TaxAmt = (WithoutAmt * tax) / 100;
        WithAmt = WithoutAmt + TaxAmt;


        getOrderItemData.setAppliedPromDiscount(appliedPromDiscount);

        //Item Amount
        getOrderItemData.setMRPAmount(mrpAmt);
        getOrderItemData.setDLPAmount(dlpAmt);
        getOrderItemData.setDiscountAmount(DiscountAmt);
        getOrderItemData.setPromDiscountAmount(PromotionalAmt);
        getOrderItemData.setWOTaxAmount(WithoutAmt);
        getOrderItemData.setGSTAmount(TaxAmt);
        getOrderItemData.setWithTaxAmount(WithAmt);


        Utility.getInstance().saveOrderCartItemList(OrderCartActivity.this, orderCartItemList);
        FilterCartByDivision(true);
    }

    /**
     * Sums the given division's lines into four GST-rate rows and grand totals and recounts the
     * badges of all six divisions. Rates are matched as trimmed text "5", "12", "18" or "28". A
     * line with any other rate text still adds to the totals but to no row.
     */
    public void updateTaxStructure(String DivisionId) {
        ArrayList<OrderItemData> orderCartItemList = Utility.getInstance().getOrderCartItemList(OrderCartActivity.this);
        ArrayList<OrderItemData> orderCartItemListFinal = new ArrayList<>();
        ArrayList<OrderItemData> orderCartItemListTemp = new ArrayList<>();
        if (orderCartItemList == null) {
            orderCartItemList = new ArrayList<>();
        }

        Double fiveAmt = 0.00, twelveAmt = 0.00, eighteenAmt = 0.00, twentyeightAmt = 0.00, WithoutTotalAmount = 0.00, FiveTax = 0.00, TwelveTax = 0.00, EighteenTax = 0.00, TwentyeightTax = 0.00, TotalTax = 0.00, TotalAmount = 0.00;

        // Counters are reset here because the loop below counts every cart line, not just the
        // given division.
        WiringDevicesCount = 0;
        LightsCount = 0;
        CablesWiresCount = 0;
        PipesCount = 0;
        MCBCount = 0;
        Fancount = 0;
        int Fiveqty = 0, TwelveQty = 0, EighteenQty = 0, Twentyeightqty = 0, Totalqty = 0,itemCount=0;
         // One pass does two jobs: totals for the given division, and badge counts across all
         // divisions.
         for (int i = 0; i < orderCartItemList.size(); i++) {
            OrderItemData getOrderItemData = orderCartItemList.get(i);
            if (getOrderItemData.getDivisionId().equalsIgnoreCase(DivisionId)) {
                itemCount++;
                if (getOrderItemData.getTaxpercent().trim().equalsIgnoreCase("5")) {
                    fiveAmt = fiveAmt + getOrderItemData.getWOTaxAmount();
                    Fiveqty = Fiveqty + getOrderItemData.getItemQty();
                    FiveTax = FiveTax + getOrderItemData.getGSTAmount();
                } else if (getOrderItemData.getTaxpercent().trim().equalsIgnoreCase("12")) {
                    twelveAmt = twelveAmt + getOrderItemData.getWOTaxAmount();
                    TwelveQty = TwelveQty + getOrderItemData.getItemQty();
                    TwelveTax = TwelveTax + getOrderItemData.getGSTAmount();
                } else if (getOrderItemData.getTaxpercent().trim().equalsIgnoreCase("18")) {
                    eighteenAmt = eighteenAmt + getOrderItemData.getWOTaxAmount();
                    EighteenQty = EighteenQty + getOrderItemData.getItemQty();
                    EighteenTax = EighteenTax + getOrderItemData.getGSTAmount();
                } else if (getOrderItemData.getTaxpercent().trim().equalsIgnoreCase("28")) {
                    twentyeightAmt = twentyeightAmt + getOrderItemData.getWOTaxAmount();
                    Twentyeightqty = Twentyeightqty + getOrderItemData.getItemQty();
                    TwentyeightTax = TwentyeightTax + getOrderItemData.getGSTAmount();
                }

                WithoutTotalAmount = WithoutTotalAmount + getOrderItemData.getWOTaxAmount();
                Totalqty = Totalqty + getOrderItemData.getItemQty();
                TotalTax = TotalTax + getOrderItemData.getGSTAmount();
                TotalAmount = TotalAmount + getOrderItemData.getWithTaxAmount();
            }

            //COUNT
            switch (getOrderItemData.getDivisionId()) {
                case "1":
                    WiringDevicesCount++;
                    break;

                case "2":
                    LightsCount++;
                    break;
                case "4":
                    CablesWiresCount++;
                    break;
                case "6":
                    PipesCount++;
                    break;
                case "7":
                    MCBCount++;
                    break;
                case "11":
                    Fancount++;
                    break;
            }

        }

        // All six badges are written on every call, so a removal in one division is reflected
        // everywhere.
        TextView tabBadge = tabWiring.findViewById(R.id.menu_text);
        tabBadge.setText("(" + WiringDevicesCount + ")");

        TextView tabBadgeLight = tabLight.findViewById(R.id.menu_text);
        tabBadgeLight.setText("(" + LightsCount + ")");

        TextView tabBadgeCables = tabCables.findViewById(R.id.menu_text);
        tabBadgeCables.setText("(" + CablesWiresCount + ")");

        TextView tabBadgePipes = tabPipes.findViewById(R.id.menu_text);
        tabBadgePipes.setText("(" + PipesCount + ")");


        TextView tabBadgeMCB = tabMcb.findViewById(R.id.menu_text);
        tabBadgeMCB.setText("(" + MCBCount + ")");

        TextView tabBadgeFan = tabFan.findViewById(R.id.menu_text);
        tabBadgeFan.setText("(" + Fancount + ")");


        // Zero matching lines means the division has become empty, so the table is hidden rather
        // than showing zero rows.
        if (itemCount > 0) {
            tvRowOneTaxableAmt.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf((fiveAmt))));
            tvRowOneQty.setText(String.valueOf(Fiveqty));
            tvRowOneTotalTax.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf((FiveTax))));

            tvRowTwoTaxableAmt.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf((twelveAmt))));
            tvRowTwoQty.setText(String.valueOf(TwelveQty));
            tvRowTwoTotalTax.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf((TwelveTax))));

            tvRowThreeTaxableAmt.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf((eighteenAmt))));
            tvRowThreeQty.setText(String.valueOf(EighteenQty));
            tvRowThreeTotalTax.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf((EighteenTax))));

            tvRowFourTaxableAmt.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf((twentyeightAmt))));
            tvRowFourQty.setText(String.valueOf(Twentyeightqty));
            tvRowFourTotalTax.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf((TwentyeightTax))));

            tvTotalTaxableAmt.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf((WithoutTotalAmount))));
            tvTotalQty.setText(String.valueOf(Totalqty));
            tvTotalTax.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf((TotalTax))));

            tvTotalPaybleAmount.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf((TotalAmount))));

            // All rows are hidden first and then shown again only where their quantity is
            // positive, so a rate that has dropped to zero disappears.
            llRowPercent5.setVisibility(View.GONE);
            llRowPercent12.setVisibility(View.GONE);
            llRowPercent18.setVisibility(View.GONE);
            llRowPercent28.setVisibility(View.GONE);

            if (Fiveqty > 0) {
                llRowPercent5.setVisibility(View.VISIBLE);
            }
            if (TwelveQty > 0) {
                llRowPercent12.setVisibility(View.VISIBLE);
            }
            if (EighteenQty > 0) {
                llRowPercent18.setVisibility(View.VISIBLE);
            }
            if (Twentyeightqty > 0) {
                llRowPercent28.setVisibility(View.VISIBLE);
            }
        }
        else {
            // Clears PlacedOrderPosition too, since nothing of this division is left to place.
            rvOrderCart.setVisibility(View.GONE);
            llTaxStructure.setVisibility(View.GONE);
            PlacedOrderPosition = new ArrayList<Integer>();
            tvTotalPaybleAmount.setText(Utility.getInstance().rupeeFormatOrder("0.00"));
        }
    }
}
