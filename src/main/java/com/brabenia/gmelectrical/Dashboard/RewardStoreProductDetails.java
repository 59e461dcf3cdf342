/*
 * Shows one reward-store product, lets the user pick a quantity, and either adds it to the cart or
 * asks to be notified when it is back in stock. onCreate reads the product name and id from the
 * intent extras, wires the views and listeners, and posts a detail request. volleyResponse routes
 * each reply by its request tag. The detail reply fills the shared fields (points, quantity
 * limits, multiplier, stock and notify flags, subcategory, images), and the click handlers later
 * read those fields. Until that reply arrives the fields keep their defaults, so the quantity
 * dialog will not open because both limits are still 0.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterProductImages;
import com.brabenia.gmelectrical.Dashboard.Model.RewardCartData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both click handling and the network callback itself, so every request and every click
 * is routed back into this activity.
 */
public class RewardStoreProductDetails extends AppCompatActivity implements View.OnClickListener, VolleyResponse {

    private LinearLayout LL_Reward_Store_Item_Description;
    private LinearLayout ll_Reward_Store_Item_Quantity, ll_Reward_Product_Dots;
    private TextView tv__Item_Quantity_Value, tv_Reward_Product_Name, tv_Reward_Product_Points, tv_Reward_Product_Total_Points, tv_Reward_Product_Available;
    /**
     * Doubles as an open-dialog guard: it is non-null only while a quantity dialog is showing, and
     * the dismiss listener resets it.
     */
    private AlertDialog.Builder builderSingle;

    private ViewPager viewpager_Reward_Product_Image;
    private AdapterProductImages adapterProductImages;

    private Bundle bundle;
    private TextView tv_Reward_Add_To_Cart;
    private RelativeLayout rl_Reward_Add_To_Cart;

    /**
     * Relative endpoint paths handed to VConnectivity; the detail call is v2.0 and the notify call
     * is v1.0.
     */
    private String urlGetRewardProductDetails = "dhanbarse/v2.0/mall/getproductdetails";
    private String urlProductNotification = "dhanbarse/v1.0/mall/add-product-notifiy-me";
    private ArrayList<String> arrProductImage;
    /**
     * strProdPoints starts as "0" so that Double.parseDouble succeeds even before the detail reply
     * sets the real value.
     */
    private String strProdName = "", strProdId = "", strProdPoints = "0";
    private int maxOrderQty = 0, minOrderQty = 0, selectedQty = 1, ProductSubCategoryID = 0, PassengerCount = 1;
    /**
     * Only quantities evenly divisible by this value are offered in the quantity dialog.
     */
    private int QtyMultiplier = 1;
    private boolean DisplayStockAvailability = false, IsShowPassengerForm = false, ShowNotify = false;
    /**
     * The pattern "###" prints whole numbers with no decimals and no grouping separator, so a
     * total of 3 × 250.0 = 750.0 shows as "750".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("###");

    private Lifecycle lifecycle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_store_item_details);

        initializeViews();
        setupListeners();

        // Get intent data
        bundle = getIntent().getExtras();
        // Without extras the name and id keep their empty defaults, so the header is blank and the
        // request is sent with an empty id.
        if (bundle != null) {
            strProdName = bundle.getString("productname", "");
            strProdId = bundle.getString("productid", "");
        }

        // Setup header
        setupHeaderView();

        // Setup ViewPager
        setupViewPager();

        // Load product details
        apiRewardProductDetail();
    }

    /**
     * Initialize all views by finding them by ID
     */
    private void initializeViews() {
        LL_Reward_Store_Item_Description = (LinearLayout) findViewById(R.id.LL_Reward_Store_Item_Description);
        ll_Reward_Store_Item_Quantity = (LinearLayout) findViewById(R.id.ll_Reward_Store_Item_Quantity);
        ll_Reward_Product_Dots = (LinearLayout) findViewById(R.id.ll_Reward_Product_Dots);
        tv__Item_Quantity_Value = (TextView) findViewById(R.id.tv__Item_Quantity_Value);
        tv_Reward_Product_Name = (TextView) findViewById(R.id.tv_Reward_Product_Name);
        tv_Reward_Product_Points = (TextView) findViewById(R.id.tv_Reward_Product_Points);
        tv_Reward_Product_Total_Points = (TextView) findViewById(R.id.tv_Reward_Product_Total_Points);
        tv_Reward_Product_Available = (TextView) findViewById(R.id.tv_Reward_Product_Available);
        tv_Reward_Add_To_Cart = (TextView) findViewById(R.id.tv_Reward_Add_To_Cart);
        rl_Reward_Add_To_Cart = (RelativeLayout) findViewById(R.id.rl_Reward_Add_To_Cart);
        viewpager_Reward_Product_Image = (ViewPager) findViewById(R.id.viewpager_Reward_Product_Image);
        lifecycle = getLifecycle();
    }

    /**
     * Setup click listeners for views
     */
    private void setupListeners() {
        ll_Reward_Store_Item_Quantity.setOnClickListener(this);
        rl_Reward_Add_To_Cart.setOnClickListener(this);
    }

    /**
     * Setup header view with back button functionality
     */
    private void setupHeaderView() {
        TextView textHeaderBlack = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rel_back = findViewById(R.id.rl_Header_Back);
        
        // The header shows the name passed in the intent, not the ShortDescription that arrives
        // later in the response.
        textHeaderBlack.setText(strProdName);
        rel_back.setOnClickListener(view -> finish());
    }

    /**
     * Setup ViewPager with page change listener
     */
    private void setupViewPager() {
        viewpager_Reward_Product_Image.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The image list is null until the detail reply has been handled, so page events
                // before then draw no dots.
                if (arrProductImage != null && !arrProductImage.isEmpty()) {
                    addSliderDots(position, arrProductImage.size());
                }
            }
        });
    }

    /**
     * Load product details from API
     */
    private void apiRewardProductDetail() {
        try {
            JSONObject jsonObject = new JSONObject();
            // The product id goes out under the key "SlNo" here, but under "ProductID" in the
            // notify request.
            jsonObject.put("SlNo", strProdId);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("Deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
            
            // The tag "getRewardProductDetail" must match the string volleyResponse compares
            // against (case-insensitively), or the reply is ignored.
            VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetRewardProductDetails, 
                    "getRewardProductDetail", jsonObject, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Call API to notify when product is back in stock
     */
    private void apiNotifyMe() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ProductID", strProdId);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("Deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
            
            // The tag "getProductNotification" routes the reply to
            // handleProductNotificationResponse.
            VConnectivity.getInstance().postVolleyDataJsonObject(this, urlProductNotification, 
                    "getProductNotification", jsonObject, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity against the two registered listeners; clicks on any other
        // view do nothing.
        if (view == ll_Reward_Store_Item_Quantity) {
            showQuantitySelectionDialog();
        } else if (view == rl_Reward_Add_To_Cart) {
            handleAddToCart();
        }
    }

    /**
     * Show dialog for quantity selection
     */
    private void showQuantitySelectionDialog() {
        // Opens only when no dialog is already showing and both limits from the reply are
        // positive, so a zero minimum from the server disables the picker entirely.
        if (builderSingle == null && maxOrderQty > 0 && minOrderQty > 0) {
            builderSingle = new AlertDialog.Builder(RewardStoreProductDetails.this);
            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                    this, android.R.layout.select_dialog_item);
            
            // Populate quantity options based on min, max and multiplier
            for (int i = minOrderQty; i <= maxOrderQty; i++) {
                if (i % QtyMultiplier == 0) {
                    // Single digits are zero-padded to match the "%02d" text set from the
                    // response; Integer.parseInt later reads "04" back as 4.
                    arrayAdapter.add((i <= 9 ? "0" : "") + i);
                }
            }
            
            builderSingle.setNegativeButton("cancel",
                    (dialog, which) -> dialog.dismiss());

            builderSingle.setAdapter(arrayAdapter,
                    (dialog, which) -> {
                        selectedQty = Integer.parseInt(arrayAdapter.getItem(which));
                        tv__Item_Quantity_Value.setText(arrayAdapter.getItem(which));
                        // The total is recomputed from the string points value, e.g. 4 × "150"
                        // gives "600".
                        tv_Reward_Product_Total_Points.setText(decimalFormat.format(
                                BigDecimal.valueOf(selectedQty * Double.parseDouble(strProdPoints))));
                    });

            // Clearing the builder on dismiss (after a pick or a cancel) lets the next click build
            // a fresh dialog.
            builderSingle.setOnDismissListener(dialog -> builderSingle = null);
            builderSingle.show();
        }
    }

    /**
     * Handle add to cart button click
     */
    private void handleAddToCart() {
        // The cart is read from Utility's storage on every click, so changes made in other screens
        // are seen here.
        ArrayList<RewardCartData> arrCartData = Utility.getInstance().getCartItemList(this);
        
        // Check if trying to add Travel Voucher (subcategory 21)
        if (ProductSubCategoryID == 21) {
            if (arrCartData != null && !arrCartData.isEmpty()) {
                showReplaceCartDialog();
            } else {
                addToCart();
            }
        } else {
            // Check if cart already has Travel Voucher
            if (arrCartData != null && !arrCartData.isEmpty() 
                    && arrCartData.get(0).getProductSubCategoryID() == 21) {
                showConflictDialog();
            } else if (!DisplayStockAvailability) {
                // An out-of-stock tap acts as the "Notify Me" button, matching the label set by
                // updateStockAvailabilityUI.
                handleOutOfStock();
            } else {
                // Zero is reachable when the server's minimum is 0 and the product is not already
                // in the cart.
                if (selectedQty == 0) {
                    Utility.getInstance().ShowAlertDialog(this, "Quantity cannot be Zero");
                } else {
                    addToCart();
                }
            }
        }
    }

    /**
     * Show dialog asking to replace cart with Travel Voucher
     */
    private void showReplaceCartDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage("Your existing cart items will be removed on adding Travel Voucher, click OK to proceed or Cancel to discard.")
               .setCancelable(false)
               .setPositiveButton("Ok", (dialog, id) -> {
                   // The cart is cleared before the voucher is added, so it ends up as the only
                   // item.
                   Utility.getInstance().rewardDeleteAllCart(this);
                   addToCart();
               })
               .setNegativeButton("Cancel", (dialog, id) -> dialog.dismiss());
        android.app.AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Show dialog for conflict between Travel Voucher and other products
     */
    private void showConflictDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage("Your existing cart contains Travel Voucher, You cannot add this product with Travel voucher, Please redeem your Travel voucher or remove from cart.")
               .setCancelable(false)
               .setNegativeButton("Ok", (dialog, id) -> dialog.dismiss());
        android.app.AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Handle out of stock scenario
     */
    private void handleOutOfStock() {
        // ShowNotify is true when the server reports the user is already registered, or after a
        // successful notify reply, so a second tap shows a message instead of sending another
        // request.
        if (ShowNotify) {
            Utility.getInstance().ShowAlertDialog(this, "Stay Tuned! We'll notify you when it's back in stock");
        } else {
            apiNotifyMe();
        }
    }

    /**
     * Add current product to cart
     */
    private void addToCart() {
        RewardCartData rewardCartData = new RewardCartData();
        // Integer.parseInt requires a numeric product id; a non-numeric or empty id throws
        // NumberFormatException here.
        rewardCartData.setProductId(Integer.parseInt(strProdId));
        rewardCartData.setProductName(strProdName);
        rewardCartData.setQuantity(selectedQty);
        rewardCartData.setMaxQuantity(maxOrderQty);
        rewardCartData.setMinQuantity(minOrderQty);
        rewardCartData.setProductPoints(Double.valueOf(strProdPoints));
        rewardCartData.setNoOfMultiples(QtyMultiplier);
        rewardCartData.setProductSubCategoryID(ProductSubCategoryID);
        rewardCartData.setPassengerCount(PassengerCount);
        rewardCartData.setIsShowPassengerForm(IsShowPassengerForm);
        
        if (arrProductImage != null && !arrProductImage.isEmpty()) {
            // The first image URL serves as the cart thumbnail; a product with no images has no
            // picture set.
            rewardCartData.setProductPic(arrProductImage.get(0));
        }
        
        Utility.getInstance().rewardAddToCart(this, rewardCartData);
        Log.d("TAG", "onClick: " + Utility.getInstance().getCartItemList(this).toString());
        
        // The activity finishes after opening the cart, so Back from the cart does not return to
        // this screen.
        startActivity(new Intent(this, RewardStoreCartActivity.class));
        finish();
    }

    @Override
    public void volleyResponse(JSONObject jsonObject, String requestType) {
        // Dispatch is by the tag strings passed in apiRewardProductDetail and apiNotifyMe.
        if (requestType.equalsIgnoreCase("getRewardProductDetail")) {
            handleProductDetailResponse(jsonObject);
        } else if (requestType.equalsIgnoreCase("getProductNotification")) {
            handleProductNotificationResponse(jsonObject);
        }
    }

    /**
     * Handle product detail API response
     */
    private void handleProductDetailResponse(JSONObject jsonObject) {
        // A fresh list on each reply keeps images from being appended twice if details are loaded
        // again.
        arrProductImage = new ArrayList<>();
        int statusCode = jsonObject.optInt("StatusCode");
        
        // On any status other than 200 the views keep their current contents and the fields keep
        // their defaults.
        if (statusCode == 200) {
            JSONArray jsonDataArr = jsonObject.optJSONArray("Data");
            // Only the first element of Data is read.
            JSONObject jsonDataObj = jsonDataArr.optJSONObject(0);
            
            // Set product info
            tv_Reward_Product_Name.setText(jsonDataObj.optString("ShortDescription"));
            // Points are kept as text for the later parseDouble totals, while the display goes
            // through optDouble and the whole-number format.
            strProdPoints = jsonDataObj.optString("Points");
            tv_Reward_Product_Points.setText(decimalFormat.format(
                    BigDecimal.valueOf(jsonDataObj.optDouble("Points"))));
            
            // Set quantity limits
            maxOrderQty = jsonDataObj.optInt("OrderMaximumQuantity");
            minOrderQty = jsonDataObj.optInt("OrderMinimumQuantity");
            
            // The quantity and its text start at the minimum from this response.
            selectedQty = minOrderQty;
            tv__Item_Quantity_Value.setText(String.format("%02d", selectedQty));
            
            // Calculate total points
            tv_Reward_Product_Total_Points.setText(decimalFormat.format(
                    BigDecimal.valueOf(selectedQty * Double.parseDouble(strProdPoints))));
            
            // Handle cart data: a product already in the cart shows its saved quantity instead.
            handleCartData();
            
            // Set additional properties
            QtyMultiplier = jsonDataObj.optInt("NoOfMultiples", 1);
            DisplayStockAvailability = jsonDataObj.optBoolean("DisplayStockAvailability");
            ShowNotify = jsonDataObj.optBoolean("ShowNotify");
            ProductSubCategoryID = jsonDataObj.optInt("ProductSubCategoryID");
            PassengerCount = jsonDataObj.optInt("MaxPassengerCount", 1);
            IsShowPassengerForm = jsonDataObj.optBoolean("IsShowPassengerForm");
            
            // Update UI based on stock availability
            updateStockAvailabilityUI();
            
            // Add product description
            AddDescriptionRows(jsonDataObj.optString("FullDescription"));
            
            // Add product images
            arrProductImage.addAll(Arrays.asList(jsonDataObj.optString("ProductPic").split(",")));
            setupImageAdapter();
        }
    }

    /**
     * Handle cart data check
     */
    private void handleCartData() {
        // If the saved product is found, its cart quantity replaces the minimum chosen by the
        // reply, so reopening a carted product shows what is already in the cart.
        ArrayList<RewardCartData> arrCartData = Utility.getInstance().getCartItemList(this);
        boolean productFound = false;
        
        if (arrCartData != null) {
            for (RewardCartData cartData : arrCartData) {
                // Every matching entry overwrites the quantity, so the last match wins; its text
                // is not zero-padded, so 5 shows as "5" rather than "05".
                if (cartData.getProductId() == Integer.parseInt(strProdId)) {
                    productFound = true;
                    selectedQty = cartData.getQuantity();
                    tv__Item_Quantity_Value.setText(String.valueOf(selectedQty));
                    tv_Reward_Product_Total_Points.setText(decimalFormat.format(
                            BigDecimal.valueOf(selectedQty * Double.parseDouble(strProdPoints))));
                }
            }
        }
        
        // Repeats the minimum-quantity default so that the quantity and total are always set when
        // the product is not in the cart.
        if (!productFound) {
            selectedQty = minOrderQty;
            tv__Item_Quantity_Value.setText(String.format("%02d", selectedQty));
            tv_Reward_Product_Total_Points.setText(decimalFormat.format(
                    BigDecimal.valueOf(selectedQty * Double.parseDouble(strProdPoints))));
        }
    }

    /**
     * Update UI based on stock availability
     */
    private void updateStockAvailabilityUI() {
        // For the voucher the availability line is hidden and the button keeps the label from the
        // layout.
        if (ProductSubCategoryID == 21) {
            tv_Reward_Product_Available.setVisibility(View.GONE);
        } else {
            if (DisplayStockAvailability) {
                tv_Reward_Product_Available.setText("Item available in stock");
                tv_Reward_Add_To_Cart.setText("Add To Cart");
                tv_Reward_Product_Available.setTextColor(getResources().getColor(R.color.colorGreen));
            } else {
                tv_Reward_Product_Available.setText("Item is out of stock");
                tv_Reward_Add_To_Cart.setText("Notify Me");
                tv_Reward_Product_Available.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }
    }

    /**
     * Setup image adapter for ViewPager
     */
    private void setupImageAdapter() {
        // A new adapter is built on each reply from the activity lifecycle and the current image
        // list.
        adapterProductImages = new AdapterProductImages(this, arrProductImage, lifecycle);
        viewpager_Reward_Product_Image.setAdapter(adapterProductImages);
        if (!arrProductImage.isEmpty()) {
            // The first dot is highlighted initially; onPageSelected redraws the dots on later
            // swipes.
            addSliderDots(0, arrProductImage.size());
        }
    }

    @Override
    public void errorResponse(String requestType, String message) {
    }

    /**
     * Handle product notification API response
     */
    private void handleProductNotificationResponse(JSONObject jsonObject) {
        int statusCode = jsonObject.optInt("StatusCode");
        
        if (statusCode == 200) {
            JSONArray jsonDataArr = jsonObject.optJSONArray("Data");
            JSONObject jsonDataObj = jsonDataArr.optJSONObject(0);
            Utility.getInstance().ShowAlertDialog(this, jsonDataObj.optString("StatusMessage"));
            // Marks the user as registered so the next out-of-stock tap shows the "Stay Tuned"
            // message instead of sending another request.
            ShowNotify = true;
        } else {
            // On failure the first entry of Errors supplies the message shown to the user.
            JSONArray errorDataArr = jsonObject.optJSONArray("Errors");
            JSONObject errorDataObj = errorDataArr.optJSONObject(0);
            Utility.getInstance().ShowAlertDialog(this, errorDataObj.optString("ErrorMsg"));
        }
    }

    /**
     * Add product description rows to the layout
     */
    private void AddDescriptionRows(String strFullDescription) {
        // Old rows are removed first, so a repeated reply replaces the description rather than
        // appending to it.
        LL_Reward_Store_Item_Description.removeAllViews();
        // The description is a comma-separated list of "Header : Value" pairs, e.g. "Color :
        // Red,Size : M" gives two rows; a value that contains a comma is split across rows.
        String[] strFullDescriptionArr = strFullDescription.split(",");
        
        for (String description : strFullDescriptionArr) {
            RewardStoreDescriptionRow row = new RewardStoreDescriptionRow(this);
            TextView tvDescriptionHeader = (TextView) row.findViewById(R.id.tv_Description_Header);
            TextView tvDescriptionValue = (TextView) row.findViewById(R.id.tv_Description_Value);
            
            try {
                // An entry without " : " has only one part, so reading index 1 throws and the
                // catch shows "---" in both cells.
                String[] descriptionSplit = description.split(" : ");
                tvDescriptionHeader.setText(descriptionSplit[0].trim());
                tvDescriptionValue.setText(descriptionSplit[1].trim());
            } catch (Exception e) {
                tvDescriptionHeader.setText("---");
                tvDescriptionValue.setText("---");
            }
            LL_Reward_Store_Item_Description.addView(row);
        }
    }

    /**
     * Add dots to indicate current slider position
     */
    public void addSliderDots(int page_position, int sliderSize) {
        // All dots are rebuilt on every call; page_position must be less than sliderSize or the
        // highlight step throws.
        ImageView[] indicators = new ImageView[sliderSize];
        ll_Reward_Product_Dots.removeAllViews();
        
        for (int i = 0; i < sliderSize; i++) {
            indicators[i] = new ImageView(this);
            indicators[i].setImageDrawable(ContextCompat.getDrawable(
                    this, R.drawable.default_dot));
            
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, 
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels, so the spacing between dots changes with screen density.
            layoutParams.setMargins(4, 0, 4, 0);
            ll_Reward_Product_Dots.addView(indicators[i], layoutParams);
        }
        
        // Highlight the current position dot
        indicators[page_position].setImageDrawable(ContextCompat.getDrawable(
                this, R.drawable.selected_dot));
    }
}
