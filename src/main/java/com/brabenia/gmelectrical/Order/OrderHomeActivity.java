/*
 * Builds the order home screen. It works out whose CIN the order is placed against, posts that CIN
 * with the user's identity fields to the order division and category endpoint, and shows the
 * returned sections in a RecyclerView. Dealers load at once with their own CIN, while retailers
 * must first pick a dealer through DialogSelectDealer. That choice is saved through Utility and
 * read back on the next launch. The spinner chooses the order mode handed to the section adapter,
 * and onResume refreshes the cart count whenever the screen returns to the front. strCIN, OrderBy
 * and DealerId are public static, so one value is shared across instances and other classes can
 * read it.
 */
package com.brabenia.gmelectrical.Order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.CreateDataAccess;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.Order.Adapter.AdapterOrderHomeSection;
import com.brabenia.gmelectrical.Order.model.OrderSectionData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderHomeActivity extends AppCompatActivity implements VolleyResponse {
    private RelativeLayout rlOrderContent, rlOrderOverlay, rv_Order_Home_Dealer_Details, llCartDashboard;
    private RecyclerView rvOrderHome;
    private TextView tv_Dealer_Details,tv_Order_Home_Cart_Count;
    /**
     * Holds the sections parsed from the Data array of the latest successful reply; each load
     * replaces the whole list.
     */
    private ArrayList<OrderSectionData> arrShowroomList;
    private AdapterOrderHomeSection adapterOrderHomeSection;
    /**
     * Relative path handed to VConnectivity; the request tag "order home list" is what lets
     * volleyResponse recognise the reply.
     */
    private String urlGetOrderHomeScreen = "order/v1.0/get-order-division-and-category";
    /**
     * strCIN is the CIN sent with every category request. DealerId is "0" for a dealer ordering
     * for itself, or the chosen dealer's id for a retailer. OrderBy holds "code" or "catalogue".
     */
    public static String strCIN = "", OrderBy, DealerId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_order_home);
        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        Button btnOrderHomeSelectDealer = findViewById(R.id.btnOrderHomeSelectDealer);

        tv_Common_Header_Black.setText("Order");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderHomeActivity.this.finish();
            }
        });

        rlOrderContent = findViewById(R.id.rlOrderContent);
        rlOrderOverlay = findViewById(R.id.rlOrderOverlay);
        rvOrderHome = findViewById(R.id.rvOrderHome);
        llCartDashboard = findViewById(R.id.rlCartDashboard);
        rv_Order_Home_Dealer_Details = findViewById(R.id.rv_Order_Home_Dealer_Details);
        tv_Dealer_Details = findViewById(R.id.tv_Order_Home_Dealer_Details);
        tv_Order_Home_Cart_Count = findViewById(R.id.tv_Order_Home_Cart_Count);
        llCartDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderHomeActivity.this, OrderCartActivity.class);
                startActivity(intent);
            }
        });

        btnOrderHomeSelectDealer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled while the dialog is open so repeated taps cannot open a second dialog;
                // the dismiss listener enables it again.
                btnOrderHomeSelectDealer.setClickable(false);
                DialogSelectDealer dialogSelectDealer = new DialogSelectDealer(OrderHomeActivity.this);
                dialogSelectDealer.show();
                dialogSelectDealer.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        btnOrderHomeSelectDealer.setClickable(true);
                        // An empty CIN means the dialog closed without a dealer being chosen, so
                        // the current dealer, details and list stay as they were.
                        if (!dialogSelectDealer.getStrCinNo().isEmpty()) {
                            strCIN = dialogSelectDealer.getStrCinNo();
                            DealerId = dialogSelectDealer.getStrDealerId();
                            // Saved through Utility so that the retailer branch at the end of
                            // onCreate can restore this dealer on a later launch without asking
                            // again.
                            Utility.getInstance().setRetailerOrderCinNo(OrderHomeActivity.this, strCIN);
                            Utility.getInstance().setRetailerOrderDealerId(OrderHomeActivity.this, DealerId);
                            Utility.getInstance().setRetailerOrderMobNo(OrderHomeActivity.this, dialogSelectDealer.getStrMobileNo());
                            tv_Dealer_Details.setText("CIN No : " + strCIN + "\nMobile No : " + dialogSelectDealer.getStrMobileNo());
                            btnOrderHomeSelectDealer.setText("Change Dealer");
                            btnOrderHomeSelectDealer.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                            rv_Order_Home_Dealer_Details.setVisibility(View.VISIBLE);
                            btnOrderHomeSelectDealer.setVisibility(View.VISIBLE);

                            // Reloads the sections for the newly chosen dealer, using the CIN
                            // stored in strCIN just above.
                            apiOrderCategoryList();
                        }
                    }
                });
            }
        });


        Spinner spinner = (Spinner) findViewById(R.id.spinner);
        ArrayList<String> categories = new ArrayList<String>();
        categories.add("Order By Code");
        categories.add("Order By Catalogue");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                R.layout.support_simple_spinner_dropdown_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        spinner.setSelection(0);
        // Set directly to match position 0, so OrderBy is defined even before the listener reports
        // any selection.
        OrderBy = "code";


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Position 0 is "Order By Code" and position 1 is "Order By Catalogue", in the
                // order the labels were added to the list.
                if (pos == 0) {
                    OrderBy = "code";
                } else {
                    OrderBy = "catalogue";
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });




        // Only user categories 1 and 8 are handled here; for any other category neither branch
        // runs and onCreate sends no request.
        if (Utility.getInstance().getUsercat(this) == 1) {
            //Dealer
            btnOrderHomeSelectDealer.setVisibility(View.GONE);
            strCIN = Utility.getInstance().getCIN(this);
            // Reset to "0" so that a value left in the static field by an earlier dealer selection
            // is not sent for a dealer's own order.
            DealerId = "0";
            apiOrderCategoryList();
        } else if (Utility.getInstance().getUsercat(this) == 8) {
            //Retailer
            strCIN = Utility.getInstance().getRetailerOrderCinNo(this);
            DealerId = Utility.getInstance().getRetailerOrderDealerId(this);
            String MobNo = Utility.getInstance().getRetailerOrderMobNo(this);

            // With no saved CIN the retailer must pick a dealer first, so only the button is shown
            // and no request goes out until the dialog returns a CIN.
            if (strCIN.isEmpty()) {
                btnOrderHomeSelectDealer.setVisibility(View.VISIBLE);
            } else {
                tv_Dealer_Details.setText("CIN No : " + strCIN + "\nMobile No : " + MobNo);
                btnOrderHomeSelectDealer.setText("Change Dealer");
                btnOrderHomeSelectDealer.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                rv_Order_Home_Dealer_Details.setVisibility(View.VISIBLE);
                btnOrderHomeSelectDealer.setVisibility(View.VISIBLE);

                apiOrderCategoryList();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, for example after returning from
        // OrderCartActivity, so the badge follows cart changes; a null list shows 0.
        ArrayList orderCartDataArrayList = Utility.getInstance().getOrderCartItemList(this);
        if (orderCartDataArrayList == null) {
            tv_Order_Home_Cart_Count.setText("0");
        } else {
            tv_Order_Home_Cart_Count.setText(orderCartDataArrayList.size() + "");
        }
    }

    /**
     * Precondition: strCIN must already be set, because it is sent as the CIN field. A
     * JSONException is only printed, and the request is still posted with whatever fields were
     * added.
     */
    private void apiOrderCategoryList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CIN", strCIN);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetOrderHomeScreen, "order home list", jsonObject, this);
    }

    @Override
    public void volleyResponse(JSONObject jsonObject, String message) {
        try {
            // The tag must equal the one passed in apiOrderCategoryList; replies carrying any
            // other tag are ignored.
            if (message.equalsIgnoreCase("order home list")) {
                int StatusCode = jsonObject.optInt("StatusCode");
                if (StatusCode == 200) {
                    JSONArray jsonData = jsonObject.optJSONArray("Data");
                    if (jsonData != null) {
                        arrShowroomList = CreateDataAccess.getInstance().getOrderHomeList(jsonData);
                        // OrderBy is read when the reply arrives, so the adapter gets the spinner
                        // value current at that moment, not the value at request time.
                        adapterOrderHomeSection = new AdapterOrderHomeSection(this, arrShowroomList, OrderBy);
                        rvOrderHome.setAdapter(adapterOrderHomeSection);
                    }
                } else {
                    // For any status other than 200, the ErrorMsg of the first Errors entry is
                    // shown. Exceptions raised while handling the reply are caught below and
                    // dropped.
                    JSONArray errors = new JSONArray();
                    errors = jsonObject.optJSONArray("Errors");
                    Utility.getInstance().ShowAlertDialog(this, errors.optJSONObject(0).optString("ErrorMsg"));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Failure callback from VolleyResponse; its empty body leaves the screen as it was.
     */
    @Override
    public void errorResponse(String message, String reason) {

    }
}
