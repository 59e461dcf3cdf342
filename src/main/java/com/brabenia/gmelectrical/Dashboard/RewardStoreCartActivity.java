/*
 * Runs the reward store cart screen: it shows the stored cart lines, totals their points against
 * the user's reward balance, applies or removes one coupon, picks a delivery address, and places
 * the order. Every server call goes through VConnectivity with a string tag, and volleyResponse
 * uses that tag to route each reply. Placing an order is a chain of steps: the click handler
 * checks the input, a confirmation dialog sends a pincode check, and the pincode reply sends the
 * actual order. If the first item needs a passenger form, the order JSON is handed to
 * RewardPassengerDetailsActivity instead. The point fields, coupon fields and addressId are shared
 * by all of these steps, so each step that changes quantities or discount recomputes the totals.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterRewardStoreCart;
import com.brabenia.gmelectrical.Dashboard.Model.AddressData;
import com.brabenia.gmelectrical.Dashboard.Model.RewardCartData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the four cart controls and as the VolleyResponse receiver for
 * every request it posts.
 */
public class RewardStoreCartActivity extends AppCompatActivity implements View.OnClickListener, VolleyResponse {
    RecyclerView rv_Cart_Item_List;
    AdapterRewardStoreCart adapterRewardStoreCart;
    /**
     * Holds the cart lines loaded from Utility; adapter positions index into it, so any removal
     * must happen here before the adapter is notified.
     */
    ArrayList<RewardCartData> arrCartList;
    Button btn_Cart_Place_Order;
    Button btn_Cart_Order_History;
    Button btn_Cart_Change_Address;
    private TextView tv_Cart_Address_Header, tv_Cart_Address_Value, tv_Cart_Balance_Points,
            tv_Cart_Redeemed_Points, tv_Cart_Reward_Points, tv_Cart_Discount_Points,tv_Cart_Check_Coupon;
    private EditText et_Cart_Coupon_Code,et_Cart_Gst_No;

    /**
     * Sum of productPoints times quantity over all cart lines; it is recomputed from scratch
     * wherever quantities change, never adjusted by a difference.
     */
    private double reedemedPoints;

    /**
     * Endpoint paths passed to VConnectivity; replies are told apart by the tag given with each
     * post, not by these paths.
     */
    private String urlGetAddress = "dhanbarse/v1.0/mall/getusersaddresslist";
    private String urlPlaceOrder = "dhanbarse/v1.0/mall/place-order-new";
    private String urlCheckCoupon = "dhanbarse/v1.0/mall/checkcouponcode";
    private String urlCheckPincode = "dhanbarse/v1.0/mall/checkpincodefordelivery";


    /**
     * Empty means no newly added address is pending; otherwise it holds the id string that the
     * next address reload should select instead of the first address.
     */
    private String strAddedAdd;
    /**
     * The value "0" means no coupon is applied; the place-order check for enough points only runs
     * while it is "0".
     */
    private String strCouponId = "0";
    private String strCouponCode = "";
    private String strCouponQty = "0";
    /**
     * Cart position of the line the applied coupon is linked to, or -1 when no coupon is applied.
     */
    private int indexCouponCode = -1;

    /**
     * DiscountAmount is added back to the balance and subtracted from the final order points; for
     * example, reward 1500, redeemed 800 and discount 400 give a balance of 1100.
     */
    private double DiscountAmount = 0, Balance_Points = 0;
    /**
     * 0 means no address is selected, and place order refuses to go on until an address reply or a
     * sheet choice sets it.
     */
    private int addressId = 0;

    /**
     * The pattern has no fraction digits and no grouping, so values are rounded with the default
     * HALF_EVEN mode and shown as plain integers (1234.5 becomes "1234", -200 becomes "-200");
     * other code later parses these texts back with Double.valueOf.
     */
    DecimalFormat f = new DecimalFormat("###");
    private ArrayList<AddressData> arrAddress;
    /**
     * Stays null until the first getAddress reply arrives, and each later reply replaces it with a
     * sheet built on the fresh address list.
     */
    AddressSelectionBottomFragment bottomsheetAddress;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_store_cart);

        rv_Cart_Item_List = findViewById(R.id.rv_Cart_Item_List);
        btn_Cart_Place_Order = findViewById(R.id.btn_Cart_Place_Order);
        btn_Cart_Order_History = findViewById(R.id.btn_Cart_Order_History);
        btn_Cart_Change_Address = findViewById(R.id.btn_Cart_Change_Address);
        tv_Cart_Address_Header = findViewById(R.id.tv_Cart_Address_Header);
        tv_Cart_Address_Value = findViewById(R.id.tv_Cart_Address_Value);

        tv_Cart_Balance_Points = findViewById(R.id.tv_Cart_Balance_Points);
        tv_Cart_Redeemed_Points = findViewById(R.id.tv_Cart_Redeemed_Points);
        tv_Cart_Reward_Points = findViewById(R.id.tv_Cart_Reward_Points);
        tv_Cart_Discount_Points = findViewById(R.id.tv_Cart_Discount_Points);
        et_Cart_Coupon_Code = findViewById(R.id.et_Cart_Coupon_Code);
        et_Cart_Gst_No = findViewById(R.id.et_Cart_Gst_No);
        tv_Cart_Check_Coupon = findViewById(R.id.tv_Cart_Check_Coupon);

        btn_Cart_Place_Order.setOnClickListener(this);
        btn_Cart_Order_History.setOnClickListener(this);
        btn_Cart_Change_Address.setOnClickListener(this);
        tv_Cart_Check_Coupon.setOnClickListener(this);

        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        tv_Common_Header_Black.setText("Cart");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The reward balance source depends on the user category: getGSD for 1 and 8, getCRP for 9
        // and getERP for 11. For any other category the view text is left as it is, yet
        // calculateTotal still parses it as a number.
        if (Utility.getInstance().getUsercat(RewardStoreCartActivity.this) == 1) {
            tv_Cart_Reward_Points.setText(f.format(BigDecimal.valueOf(Utility.getInstance().getGSD())));
        } else if (Utility.getInstance().getUsercat(RewardStoreCartActivity.this) == 8) {
            tv_Cart_Reward_Points.setText(f.format(BigDecimal.valueOf(Utility.getInstance().getGSD())));
        } else if (Utility.getInstance().getUsercat(RewardStoreCartActivity.this) == 9) {
            tv_Cart_Reward_Points.setText(f.format(BigDecimal.valueOf(Utility.getInstance().getCRP())));
        } else if (Utility.getInstance().getUsercat(RewardStoreCartActivity.this) == 11) {
            tv_Cart_Reward_Points.setText(f.format(BigDecimal.valueOf(Utility.getInstance().getERP())));
        }

        // The discount starts at 0, so the first balance is just reward minus redeemed.
        tv_Cart_Discount_Points.setText(f.format(BigDecimal.valueOf(DiscountAmount)));

        arrAddress = new ArrayList<>();

        strAddedAdd = "";

        indexCouponCode = -1;

        // The cart has to load before the coupon check below, because apiCheckCoupon reads the
        // redeemed-points text that calculateTotal writes.
        LoadCartData();

        // The address reply sets the default addressId and builds the selection sheet; until it
        // arrives, place order reports that no address is selected.
        apiGetAddress();

        bundle = getIntent().getExtras();
        if (bundle != null)
        {
            // A CouponCode extra fills the field and validates it right away, just as if the user
            // had pressed Apply.
            if (!bundle.getString("CouponCode","").isEmpty())
            {
                et_Cart_Coupon_Code.setText(bundle.getString("CouponCode",""));
                apiCheckCoupon();
            }
        }
    }

    /**
     * Reads the persisted cart, sets the order button label, wires the adapter to a callback that
     * keeps storage, list and totals in step, and then computes the totals.
     */
    private void LoadCartData() {
        arrCartList = Utility.getInstance().getCartItemList(this);
        if (arrCartList == null) {
            arrCartList = new ArrayList<>();
        }

        // Only the first cart line is checked; when its subcategory is 21 the button reads Redeem.
        // The same test, plus the passenger-form flag, later decides the passenger route.
        if (!arrCartList.isEmpty() && arrCartList.get(0).getProductSubCategoryID() == 21)
        {
            btn_Cart_Place_Order.setText("Redeem");
        }
        else
        {
            btn_Cart_Place_Order.setText("Place Order");
        }


        // Callback the cart adapter uses for row actions; the address and place-order methods
        // matter only for the sheet-side callback built in the getAddress reply.
        interfaceRewardCart rewardCart = new interfaceRewardCart() {

            @Override
            public void deleteCartItem(int ProductID, int pos) {

                // The item is removed from persistent storage by product id, and from the
                // in-memory list and adapter by position, so pos must still match arrCartList at
                // call time.
                Utility.getInstance().rewardDeleteFromCart(RewardStoreCartActivity.this, ProductID);
                arrCartList.remove(pos);
                adapterRewardStoreCart.notifyItemRemoved(pos);
                adapterRewardStoreCart.notifyDataSetChanged();
                calculateTotal();
            }

            @Override
            public void updateQuantity(int pos, int qty) {
                // The changed line is saved back through rewardAddToCart, then redeemed and
                // balance are recomputed the same way calculateTotal does, including any coupon
                // discount already applied.
                RewardCartData cart = arrCartList.get(pos);
                cart.setQuantity(qty);
                arrCartList.get(pos).setQuantity(qty);
                Utility.getInstance().rewardAddToCart(RewardStoreCartActivity.this, cart);
                adapterRewardStoreCart.notifyItemChanged(pos);
                adapterRewardStoreCart.notifyDataSetChanged();

                reedemedPoints = 0;
                for (int i = 0; i < arrCartList.size(); i++) {
                    reedemedPoints = reedemedPoints+( arrCartList.get(i).getProductPoints() * arrCartList.get(i).getQuantity());
                }
                tv_Cart_Redeemed_Points.setText(f.format(BigDecimal.valueOf(reedemedPoints)));

                Balance_Points = Double.valueOf(tv_Cart_Reward_Points.getText().toString()) - reedemedPoints + DiscountAmount;
                tv_Cart_Balance_Points.setText(f.format(BigDecimal.valueOf(Balance_Points)));

            }

            @Override
            public void ReloadAddressList() {
                apiGetAddress();
            }

            @Override
            public void PlaceOrder(int pos, String name, String add) {

            }

            @Override
            public void setAddressId(String Id) {
                // The adapter passes the id as a string; Integer.parseInt throws
                // NumberFormatException if it is not numeric.
                addressId = Integer.parseInt(Id);
            }


        };
        // The adapter receives the same list instance, so later edits to arrCartList are seen by
        // it after a notify call.
        adapterRewardStoreCart = new AdapterRewardStoreCart(RewardStoreCartActivity.this, arrCartList, rewardCart);
        rv_Cart_Item_List.setAdapter(adapterRewardStoreCart);

        calculateTotal();
    }

    /**
     * Recomputes redeemed points and balance from the current list and writes both to their views.
     * For example, lines of 300×2 and 200×1 give 800 redeemed.
     */
    private void calculateTotal() {

        // Guards calls made before any cart was loaded, so the loop below sees an empty list and
        // both totals fall back to 0 and the reward value.
        if (arrCartList == null) {
            arrCartList = new ArrayList<>();
        }

        reedemedPoints = 0;
        for (int i = 0; i < arrCartList.size(); i++) {
            reedemedPoints = reedemedPoints+(arrCartList.get(i).getProductPoints() * arrCartList.get(i).getQuantity());
        }
        tv_Cart_Redeemed_Points.setText(f.format(BigDecimal.valueOf(reedemedPoints)));

        // Here the balance is reward points minus redeemed points plus any applied discount. For
        // example 1500 - 800 + 0 = 700.
        Balance_Points = Double.valueOf(tv_Cart_Reward_Points.getText().toString()) - reedemedPoints + DiscountAmount;
        tv_Cart_Balance_Points.setText(f.format(BigDecimal.valueOf(Balance_Points)));
    }

    /**
     * Posts the user identity fields; the reply, tagged getAddress, fills arrAddress, selects a
     * default address and rebuilds the address sheet.
     */
    public void apiGetAddress() {
        JSONObject objPlaceOrder = new JSONObject();
        try {


            objPlaceOrder.put("UserId", Utility.getInstance().getSlNo(this));
            objPlaceOrder.put("Deviceid", Utility.getInstance().getDeviceId(this));
            objPlaceOrder.put("UserCategory", Utility.getInstance().getUsercat(this));
            objPlaceOrder.put("MobileNo", Utility.getInstance().getMobileNo(this));
            // Every request in this class sends OrganizationId as the constant 1.
            objPlaceOrder.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(RewardStoreCartActivity.this, urlGetAddress, "getAddress", objPlaceOrder, this);
    }

    /**
     * Sends the typed code with the current redeemed total; the checkCoupon reply decides whether
     * and to which cart line the discount applies.
     */
    public void apiCheckCoupon() {
        JSONObject objCheckCoupon = new JSONObject();
        try {
            // The total comes back out of the view text, so it is the rounded integer that f
            // displayed, not the raw double.
            objCheckCoupon.put("OrderTotal", Double.parseDouble(tv_Cart_Redeemed_Points.getText().toString()));
            objCheckCoupon.put("CoupenCode", et_Cart_Coupon_Code.getText().toString());
            objCheckCoupon.put("UserId", Utility.getInstance().getSlNo(this));
            objCheckCoupon.put("Deviceid", Utility.getInstance().getDeviceId(this));
            objCheckCoupon.put("UserCategory", Utility.getInstance().getUsercat(this));
            objCheckCoupon.put("MobileNo", Utility.getInstance().getMobileNo(this));
            objCheckCoupon.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(RewardStoreCartActivity.this, urlCheckCoupon, "checkCoupon", objCheckCoupon, this);
    }


    /**
     * Posts the order once the pincode check has passed. Points come from the redeemed view and
     * from DiscountAmount, and the items come from arrCartList as it is at call time.
     */
    public void apiPlaceOrder(int AddId) {

        JSONObject objPlaceOrder = new JSONObject();
        try {

            // The one selected address serves as both billing and shipping address.
            objPlaceOrder.put("BillingAddressId", AddId);
            objPlaceOrder.put("ShippingAddressId", AddId);


            objPlaceOrder.put("GSTNumber", et_Cart_Gst_No.getText().toString());
            objPlaceOrder.put("TotalPoint", Double.parseDouble(tv_Cart_Redeemed_Points.getText().toString()));
            objPlaceOrder.put("TotalDiscountPoint", DiscountAmount);
            // Final points are redeemed minus discount; for example, 800 redeemed with a 400
            // coupon sends 400.
            objPlaceOrder.put("FinalPoint", Double.parseDouble(tv_Cart_Redeemed_Points.getText().toString()) - DiscountAmount);

            JSONArray arrOI = new JSONArray();
            for (int i = 0; i < arrCartList.size(); i++) {
                JSONObject objOI = new JSONObject();
                RewardCartData OI = arrCartList.get(i);
                objOI.put("ProductId", OI.getProductId());
                objOI.put("Quantity", OI.getQuantity());
                // ProductPoints is the line total rather than the unit price; for example, 400
                // points with quantity 2 sends 800.
                objOI.put("ProductPoints", OI.getProductPoints()*OI.getQuantity());
                arrOI.put(objOI);
            }
            // OrderItems is sent as a JSON text string, not as a nested JSON array.
            objPlaceOrder.put("OrderItems", arrOI.toString());

            objPlaceOrder.put("PaymentType", "POINTS");
            objPlaceOrder.put("CouponCode", strCouponCode);
            // Carries "0" when no coupon is applied, along with an empty CouponCode.
            objPlaceOrder.put("CouponCodeId", strCouponId);
            objPlaceOrder.put("PassengerIDs", "0");

            objPlaceOrder.put("UserId", Utility.getInstance().getSlNo(this));
            objPlaceOrder.put("Deviceid", Utility.getInstance().getDeviceId(this));
            objPlaceOrder.put("UserCategory", Utility.getInstance().getUsercat(this));
            objPlaceOrder.put("MobileNo", Utility.getInstance().getMobileNo(this));
            objPlaceOrder.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(RewardStoreCartActivity.this, urlPlaceOrder, "placeOrder", objPlaceOrder, this);
    }
    /**
     * Checks whether every cart product can be delivered to the pincode; a success reply in
     * volleyResponse then calls apiPlaceOrder with the current addressId.
     */
    public void apiCheckPincodeForDelivery(String pinCode)
    {
        JSONObject objCheckPincode = new JSONObject();
        try {
            List<String> lstPid = new ArrayList<>();
            for (int i = 0; i <arrCartList.size() ; i++) {
                lstPid.add(String.valueOf(arrCartList.get(i).getProductId()));
            }

            objCheckPincode.put("Pincode", pinCode);
            // Product ids are sent as one comma-joined string; for example, ids 12, 15 and 20
            // become "12,15,20". An empty cart sends "".
            objCheckPincode.put("Items", TextUtils.join(",", lstPid));
            objCheckPincode.put("UserId", Utility.getInstance().getSlNo(this));
            objCheckPincode.put("deviceid", Utility.getInstance().getDeviceId(this));
            objCheckPincode.put("UserCategory", Utility.getInstance().getUsercat(this));
            objCheckPincode.put("MobileNo", Utility.getInstance().getMobileNo(this));
            objCheckPincode.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(RewardStoreCartActivity.this, urlCheckPincode, "checkPincode", objCheckPincode, this);
    }

    @Override
    public void onClick(View v) {
        if (v == btn_Cart_Change_Address) {
            // Before the first address reply the sheet does not exist, so this click only asks for
            // addresses again; a later click shows the sheet built from that reply.
            if (bottomsheetAddress == null) {
                apiGetAddress();
            } else {

                bottomsheetAddress.show(getSupportFragmentManager(), "Select Address Cart");
            }
        } else if (v == btn_Cart_Place_Order) {

            // Accepts exactly 15 characters: two digits, five capitals, four digits, one capital,
            // one of 1-9 or A-Z, a literal Z, then a digit or capital. An empty field is allowed
            // by the check below.
            Pattern pattern = Pattern.compile("^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z]{1}[1-9A-Z]{1}Z[0-9A-Z]{1}$");
            Matcher matcher = pattern.matcher(et_Cart_Gst_No.getText().toString());

            // Checks run in this order and stop at the first failure: address chosen, GST format,
            // enough points, then the two block checks.
            if (addressId==0)
            {
                Utility.getInstance().ShowAlertDialog(RewardStoreCartActivity.this, "Please Select Address");
            }  else if (!et_Cart_Gst_No.getText().toString().isEmpty() && !matcher.matches())
            {
                Utility.getInstance().ShowAlertDialog(RewardStoreCartActivity.this, "enter valid GST No.");
            }
            else if (Double.valueOf(tv_Cart_Reward_Points.getText().toString()) - reedemedPoints + DiscountAmount < 0.0 && strCouponId.equalsIgnoreCase("0") )
            {
                Utility.getInstance().ShowAlertDialog(RewardStoreCartActivity.this, "Not Enough Points");
            }
            else if (Utility.getInstance().checkIsUserNotBlocked(this, true)) {
                if (Utility.getInstance().isRewardStoreBlocked()) {
                    Utility.getInstance().showCommonBlockAlertDialog(this);
                } else {
                    // For the passenger route the order is not posted here. The same payload is
                    // built and passed on, and the next screen receives it as a string.
                    if (!arrCartList.isEmpty() && arrCartList.get(0).getProductSubCategoryID() == 21 && arrCartList.get(0).getIsShowPassengerForm())
                    {
                        JSONObject objPlaceOrder = new JSONObject();
                        // The first line's quantity sets how many passenger entries the next
                        // screen asks for.
                        int PassengerCount = arrCartList.get(0).getQuantity();
                        try {

                            objPlaceOrder.put("BillingAddressId", addressId);
                            objPlaceOrder.put("ShippingAddressId", addressId);
                            // This route sends an empty GST number and leaves out PassengerIDs,
                            // unlike apiPlaceOrder.
                            objPlaceOrder.put("GSTNumber", "");
                            objPlaceOrder.put("TotalPoint", Double.parseDouble(tv_Cart_Redeemed_Points.getText().toString()));
                            objPlaceOrder.put("TotalDiscountPoint", DiscountAmount);
                            objPlaceOrder.put("FinalPoint", Double.parseDouble(tv_Cart_Redeemed_Points.getText().toString()) - DiscountAmount);

                            JSONArray arrOI = new JSONArray();
                            for (int i = 0; i < arrCartList.size(); i++) {
                                JSONObject objOI = new JSONObject();
                                RewardCartData OI = arrCartList.get(i);
                                objOI.put("ProductId", OI.getProductId());
                                objOI.put("Quantity", OI.getQuantity());
                                objOI.put("ProductPoints", OI.getProductPoints()*OI.getQuantity());
                                arrOI.put(objOI);
                            }
                            objPlaceOrder.put("OrderItems", arrOI.toString());

                            objPlaceOrder.put("PaymentType", "POINTS");
                            objPlaceOrder.put("CouponCode", strCouponCode);
                            objPlaceOrder.put("CouponCodeId", strCouponId);

                            objPlaceOrder.put("UserId", Utility.getInstance().getSlNo(this));
                            objPlaceOrder.put("Deviceid", Utility.getInstance().getDeviceId(this));
                            objPlaceOrder.put("UserCategory", Utility.getInstance().getUsercat(this));
                            objPlaceOrder.put("MobileNo", Utility.getInstance().getMobileNo(this));
                            objPlaceOrder.put("OrganizationId", 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        Intent intent = new Intent(this, RewardPassengerDetailsActivity.class);
                        intent.putExtra("objPlaceOrder", objPlaceOrder.toString());
                        intent.putExtra("screenType", "add");
                        intent.putExtra("PassengerCount", PassengerCount);
                        startActivity(intent);
                        // The cart screen closes, so going back from the passenger screen does not
                        // return here.
                        finish();
                    }
                    else
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("Are you sure you want to place order?");
                        builder.setCancelable(false);
                        builder.setPositiveButton(
                                "Yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        String pincode = "";
                                        // Finds the pincode of the selected address; if addressId
                                        // matches no loaded address, the pincode check is sent
                                        // with an empty string.
                                        for (int i = 0; i < arrAddress.size(); i++) {
                                            if (arrAddress.get(i).getAddressSlNo() == addressId) {
                                                pincode = arrAddress.get(i).getPinCode();
                                                break;
                                            }
                                        }

                                        apiCheckPincodeForDelivery(pincode);
                                    }
                                });

                        builder.setNegativeButton(
                                "No",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });

                        AlertDialog alert11 = builder.create();
                        alert11.show();
                    }

                }
            }

        } else if (v == btn_Cart_Order_History) {
            startActivity(new Intent(this, RewardOrderHistoryActivity.class));
        } else if (v == tv_Cart_Check_Coupon) {

            // The label text doubles as state: "Apply" validates the typed code, and any other
            // label (set to "Remove" after success) removes the applied coupon.
            if (tv_Cart_Check_Coupon.getText().toString().equalsIgnoreCase("apply")) {
                if (et_Cart_Coupon_Code.getText().toString().isEmpty()) {
                    Utility.getInstance().ShowAlertDialog(RewardStoreCartActivity.this, "Please enter coupon code");
                } else {
                    apiCheckCoupon();
                }
            } else {

                et_Cart_Coupon_Code.setEnabled(true);


                try {
                    // With no coupon applied, indexCouponCode is -1 and get throws, so the empty
                    // catch skips the line reset while the field reset below still runs.
                    RewardCartData cardata = arrCartList.get(indexCouponCode);

                    arrCartList.get(indexCouponCode).setCouponApplied(false);
                    cardata.setCouponApplied(false);

                    // The coupon had set the line's quantity, so removing it puts the quantity
                    // back to the line's minimum and saves that to storage.
                    arrCartList.get(indexCouponCode).setQuantity(arrCartList.get(indexCouponCode).getMinQuantity());
                    cardata.setQuantity(cardata.getMinQuantity());
                    Utility.getInstance().rewardAddToCart(this, cardata);
                    adapterRewardStoreCart.notifyItemChanged(indexCouponCode);


                } catch (Exception e) {

                }

                // Clears every coupon field before the totals are recomputed, so the discount no
                // longer counts toward the balance.
                strCouponId = "0";
                strCouponCode = "";
                DiscountAmount = 0;
                indexCouponCode = -1;

                reedemedPoints = 0;
                for (int i = 0; i < arrCartList.size(); i++) {
                    reedemedPoints += (arrCartList.get(i).getProductPoints() * arrCartList.get(i).getQuantity());
                }
                tv_Cart_Redeemed_Points.setText(f.format(BigDecimal.valueOf(reedemedPoints)));

                Balance_Points = Double.valueOf(tv_Cart_Reward_Points.getText().toString()) - reedemedPoints + DiscountAmount;

                et_Cart_Coupon_Code.setText("");

                tv_Cart_Balance_Points.setText(f.format(BigDecimal.valueOf(Balance_Points)));
                tv_Cart_Discount_Points.setText(f.format(BigDecimal.valueOf(DiscountAmount)));
                // Setting the label back to "Apply" returns the toggle to validate mode.
                tv_Cart_Check_Coupon.setText("Apply");
                tv_Cart_Check_Coupon.setTextColor(getResources().getColor(R.color.colorBlack));


            }


        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (bottomsheetAddress != null) {
            if (bottomsheetAddress.isVisible()) {
                bottomsheetAddress.dismiss();
            }
        }

    }

    @Override
    public void volleyResponse(JSONObject response, String methodName) {
        Log.d("", "volleyResponse: " + response);
        if (methodName.equalsIgnoreCase("checkCoupon")) {

            // Only a StatusCode of 200 reads Data; any other status shows the first entry of
            // Errors and clears the code field.
            if (response.optInt("StatusCode") == 200) {
                try {
                    JSONArray arr = response.optJSONArray("Data");
                    JSONObject obj = arr.getJSONObject(0);

                    // Even with status 200, a non-empty Errormsg in the first Data object means
                    // the coupon is rejected; that message is shown and the field is cleared.
                    if (obj.optString("Errormsg", "").isEmpty()) {
                        boolean isAllow = false;

                        // the last cart item matching the coupon's product wins
                        for (int i = 0; i < arrCartList.size(); i++) {
                            if (arrCartList.get(i).getProductId() == obj.optInt("ProductID")) {
                                indexCouponCode = i;
                                isAllow = true;
                            }
                        }

                        // A valid coupon still needs its ProductID in the cart; without a match
                        // nothing changes and the user is asked to add the linked product.
                        if (isAllow) {
                            strCouponId = obj.optString("slno");
                            strCouponCode = obj.optString("CouponCode");
                            // The discount comes from the coupon's Points value; optDouble gives
                            // NaN if it is missing.
                            DiscountAmount = obj.optDouble("Points");

                            RewardCartData cardata = arrCartList.get(indexCouponCode);
                            // The coupon fixes the linked line's quantity to its own Quantity
                            // value, and that quantity is stored so the cart keeps it.
                            cardata.setQuantity(obj.optInt("Quantity"));
                            arrCartList.get(indexCouponCode).setQuantity(obj.optInt("Quantity"));

                            cardata.setCouponApplied(true);
                            arrCartList.get(indexCouponCode).setCouponApplied(true);

                            Utility.getInstance().rewardAddToCart(this, cardata);
                            adapterRewardStoreCart.notifyItemChanged(indexCouponCode);
                            adapterRewardStoreCart.notifyDataSetChanged();

                            reedemedPoints = 0;
                            for (int i = 0; i < arrCartList.size(); i++) {
                                reedemedPoints += (arrCartList.get(i).getProductPoints() * arrCartList.get(i).getQuantity());
                            }
                            tv_Cart_Redeemed_Points.setText(f.format(BigDecimal.valueOf(reedemedPoints)));
                            // The balance now includes the new discount; for example, reward 1500,
                            // redeemed 800 and Points 400 give 1100.
                            Balance_Points = Double.valueOf(tv_Cart_Reward_Points.getText().toString()) - reedemedPoints + DiscountAmount;

                            tv_Cart_Balance_Points.setText(f.format(BigDecimal.valueOf(Balance_Points)));
                            Utility.getInstance().ShowAlertDialog(RewardStoreCartActivity.this, "Congratulation You will save " + f.format(BigDecimal.valueOf(DiscountAmount)) + " Points");

                            tv_Cart_Discount_Points.setText(f.format(BigDecimal.valueOf(DiscountAmount)));
                            // The code field is locked while a coupon is applied and is unlocked
                            // again only by the Remove branch.
                            et_Cart_Coupon_Code.setEnabled(false);

                            tv_Cart_Check_Coupon.setTextColor(getResources().getColor(R.color.colorRed));
                            tv_Cart_Check_Coupon.setText("Remove");
                        } else {
                            Utility.getInstance().ShowAlertDialog(RewardStoreCartActivity.this, "Please add product linked to coupon code");

                        }
                    } else {
                        Utility.getInstance().ShowAlertDialog(RewardStoreCartActivity.this, obj.optString("Errormsg", ""));
                        et_Cart_Coupon_Code.setText("");
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                et_Cart_Coupon_Code.setText("");
                JSONArray arrError = new JSONArray();
                arrError = response.optJSONArray("Errors");

                Utility.getInstance().ShowAlertDialog(RewardStoreCartActivity.this, arrError.optJSONObject(0).optString("ErrorMsg"));
            }


        } else if (methodName.equalsIgnoreCase("placeOrder")) {
            // On success the stored cart is emptied before the success screen opens with the
            // returned OrderNumber, and this screen closes.
            if (response.optInt("StatusCode") == 200) {
                Utility.getInstance().rewardDeleteAllCart(RewardStoreCartActivity.this);
                JSONArray arr = response.optJSONArray("Data");
                JSONObject obj = arr.optJSONObject(0);
                Intent i = new Intent(RewardStoreCartActivity.this, RewardStoreSuccessActivity.class);
                i.putExtra("ordernumber", obj.optString("OrderNumber"));
                startActivity(i);
                finish();
            } else {
                JSONArray arrError = new JSONArray();
                arrError = response.optJSONArray("Errors");

                Utility.getInstance().ShowAlertDialog(RewardStoreCartActivity.this, arrError.optJSONObject(0).optString("ErrorMsg"));
            }


        } else if (methodName.equalsIgnoreCase("getAddress")) {
            // The list is rebuilt on every reply, so an error reply leaves an empty list behind
            // for the new sheet.
            arrAddress = new ArrayList<>();
            if (response.optInt("StatusCode") == 200) {
                JSONArray arrNew = response.optJSONArray("Data");
                for (int i = 0; i < arrNew.length(); i++) {
                    JSONObject objAdd = arrNew.optJSONObject(i);
                    AddressData addData = new AddressData();
                    addData.setAddressSlNo(objAdd.optInt("AddressSlNo"));
                    addData.setType(objAdd.optInt("Type"));
                    addData.setAddressName(objAdd.optString("AddressName"));
                    addData.setAddress1(objAdd.optString("Address1"));
                    addData.setAddress2(objAdd.optString("Address2"));
                    addData.setStateId(objAdd.optInt("StateId"));
                    addData.setDistrictId(objAdd.optInt("DistrictId"));
                    addData.setState(objAdd.optString("State"));
                    addData.setDistrict(objAdd.optString("District"));
                    addData.setCity(objAdd.optString("City"));
                    addData.setPinCode(objAdd.optString("PinCode"));
                    addData.setCommunicationMobileNo(objAdd.optString("CommunicationMobileNo"));
                    addData.setIsDefaultDeliveryAddress(objAdd.optBoolean("IsDefaultDeliveryAddress"));
                    arrAddress.add(addData);

                    // With no pending added address, the first returned address becomes the shown
                    // and selected one; IsDefaultDeliveryAddress is stored but not used for this
                    // choice.
                    if (strAddedAdd.isEmpty()) {

                        // The shown text joins Address1, then Address2 only if it is non-empty,
                        // then city, district, state and pincode, separated by ", ".
                        if (i == 0) {
                            String strFullAdd = "";
                            strFullAdd = addData.getAddress1() + ", ";
                            if (!addData.getAddress2().isEmpty()) {
                                strFullAdd = strFullAdd + addData.getAddress2() + ", ";
                            }
                            strFullAdd = strFullAdd + addData.getCity() + ", ";
                            strFullAdd = strFullAdd + addData.getDistrict() + ", ";
                            strFullAdd = strFullAdd + addData.getState() + ", ";
                            strFullAdd = strFullAdd + addData.getPinCode();

                            tv_Cart_Address_Value.setText(strFullAdd);
                            tv_Cart_Address_Header.setText(addData.getAddressName());
                            addressId = addData.getAddressSlNo();
                        }


                    } else {
                        // After an address is added, the entry whose id matches strAddedAdd is
                        // selected. If none matches, the previous selection stays.
                        if (Integer.parseInt(strAddedAdd) == objAdd.optInt("AddressSlNo")) {
                            String strFullAdd = "";
                            strFullAdd = addData.getAddress1() + ", ";
                            if (!addData.getAddress2().isEmpty()) {
                                strFullAdd = strFullAdd + addData.getAddress2() + ", ";
                            }
                            strFullAdd = strFullAdd + addData.getCity() + ", ";
                            strFullAdd = strFullAdd + addData.getDistrict() + ", ";
                            strFullAdd = strFullAdd + addData.getState() + ", ";
                            strFullAdd = strFullAdd + addData.getPinCode();

                            tv_Cart_Address_Value.setText(strFullAdd);
                            tv_Cart_Address_Header.setText(addData.getAddressName());
                            addressId = addData.getAddressSlNo();
                        }

                    }

                }
            } else {
                JSONArray arrError = new JSONArray();
                arrError = response.optJSONArray("Errors");

                Utility.getInstance().ShowAlertDialog(RewardStoreCartActivity.this, arrError.optJSONObject(0).optString("ErrorMsg"));
            }


            // Callback for the address sheet: it reloads addresses, records a newly added id, and
            // applies a chosen address; the cart-item methods do nothing here.
            interfaceRewardCart rewardCart = new interfaceRewardCart() {
                @Override
                public void deleteCartItem(int productid, int pos) {

                }

                @Override
                public void updateQuantity(int pos, int qty) {

                }

                @Override
                public void ReloadAddressList() {
                    apiGetAddress();
                }

                @Override
                public void PlaceOrder(int TypeId, String title, String name) {
                    // The sheet passes the address id, header and full text; the sheet is closed
                    // and the id becomes the order's address.
                    tv_Cart_Address_Header.setText(title);
                    tv_Cart_Address_Value.setText(name);
                    bottomsheetAddress.dismiss();
                    addressId = TypeId;
                }

                @Override
                public void setAddressId(String Id) {
                    // Only the id is stored here; the reload it usually comes with selects that
                    // address in the loop above.
                    strAddedAdd = Id;
                }


            };
            // A new non-cancelable sheet replaces the old one on each reply, wrapping the list
            // just built.
            bottomsheetAddress = new AddressSelectionBottomFragment(arrAddress, rewardCart);
            bottomsheetAddress.setCancelable(false);
        }
        else if (methodName.equalsIgnoreCase("checkPincode")) {
            if (response.optInt("StatusCode") == 200) {

                // A passing pincode check is what actually places the order, using the addressId
                // current when the reply arrives.
                apiPlaceOrder(addressId);

            } else {
                JSONArray arrError = new JSONArray();
                arrError = response.optJSONArray("Errors");

                Utility.getInstance().ShowAlertDialog(RewardStoreCartActivity.this, arrError.optJSONObject(0).optString("ErrorMsg"));
            }
        }
    }

    @Override
    public void errorResponse(String volleyError, String methodName) {

    }


    /**
     * Callback contract shared by the cart adapter and the address sheet; each side implements
     * only the methods it uses.
     */
    public interface interfaceRewardCart {
        void deleteCartItem(int productid, int pos);

        void updateQuantity(int pos, int qty);

        void ReloadAddressList();

        /**
         * The first parameter is an address id when called from the sheet, as the getAddress
         * callback uses it.
         */
        void PlaceOrder(int addressId, String name, String add);

        void setAddressId(String Id);

    }


}
