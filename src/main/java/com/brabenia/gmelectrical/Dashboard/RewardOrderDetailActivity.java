/*
 * Shows the detail screen for one reward order, built from a JSON string passed in the launching
 * intent's "rowdata" extra. onCreate binds the views, copies the JSON fields into a
 * RewardHistoryData, and then uses those fields to set the status timeline, product thumbnails,
 * delivery address and which action rows are shown. onClick reads the same rewardHistoryData and
 * arrProductImages, so it depends on onCreate having filled them. Action rows open
 * ViewCancelOrderActivity with a mode string, link rows hand a URL to an external viewer, and
 * thumbnails open a zoom dialog.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.Common.DialogZoomInImages;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.RewardHistoryData;
import com.brabenia.gmelectrical.R;

import org.json.JSONObject;

public class RewardOrderDetailActivity extends AppCompatActivity implements View.OnClickListener {
    private RelativeLayout rl_Cancel_Order, rl_Return_Order, rl_Replacement_Order, rl_Download_Invoice, rl_Delivery_Challan, rl_View_Order;
    private ImageView imv_Product_One, imv_Product_Two, imv_Product_Three, imv_OutForDelivery, imv_Delivered;
    private TextView tv_Product_Total, tv_Address_Header, tv_Address_Value, tv_Order_Detail_Status
                     , tv_Header_Shipped, tv_Header_OutForDelivery, tv_Header_Delivered
                     , tv_Transporter_Name;
    private Button btn_Track_Order;
    /**
     * Parsed from the intent extra; stays null when the activity is started without extras.
     */
    private JSONObject objData;
    private View vw_shipped_divider, vw_outforDelivery_divider;
    /**
     * Stays null unless onCreate finds a non-empty JSON object; every onClick branch reads it.
     */
    private RewardHistoryData rewardHistoryData = null;
    private LinearLayout ll_Timeline_Container;
    /**
     * Comma-split ProductImg; only element 0 is used, for the first thumbnail and its zoom dialog.
     */
    private String[] arrProductImages;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_order_detail);

        this.imv_Product_One = (ImageView) findViewById(R.id.imv_Order_Detail_Product_One);
        this.imv_Product_Two = (ImageView) findViewById(R.id.imv_Order_Detail_Product_Two);
        this.imv_Product_Three = (ImageView) findViewById(R.id.imv_Order_Detail_Product_Three);
        this.imv_OutForDelivery = (ImageView) findViewById(R.id.imv_OutForDelivery);
        this.imv_Delivered = (ImageView) findViewById(R.id.imv_Delivered);
        this.rl_Cancel_Order = (RelativeLayout) findViewById(R.id.rl_Order_Detail_Cancel_Order);
        this.rl_Return_Order = (RelativeLayout) findViewById(R.id.rl_Order_Detail_Return_Order);
        this.rl_Replacement_Order = (RelativeLayout) findViewById(R.id.rl_Order_Detail_Replacement_Order);
        this.rl_Download_Invoice = (RelativeLayout) findViewById(R.id.rl_Order_Detail_Download_Invoice);
        this.rl_Delivery_Challan = (RelativeLayout) findViewById(R.id.rl_Order_Detail_Delivery_Challan);
        this.rl_View_Order = (RelativeLayout) findViewById(R.id.rl_Order_Detail_View_Order);
        this.tv_Product_Total = (TextView) findViewById(R.id.tv_Order_Detail_Product_Total);
        this.tv_Address_Header = (TextView) findViewById(R.id.tv_Order_Detail_Address_Header);
        this.tv_Address_Value = (TextView) findViewById(R.id.tv_Order_Detail_Address_Value);
        this.tv_Order_Detail_Status = (TextView) findViewById(R.id.tv_Order_Detail_Status);
        this.tv_Header_Shipped = (TextView) findViewById(R.id.tv_Header_Shipped);
        this.tv_Header_OutForDelivery = (TextView) findViewById(R.id.tv_Header_OutForDelivery);
        this.tv_Header_Delivered = (TextView) findViewById(R.id.tv_Header_Delivered);
        this.tv_Transporter_Name = (TextView) findViewById(R.id.tv_Order_Detail_Transporter_Name);
        this.ll_Timeline_Container = (LinearLayout) findViewById(R.id.ll_Timeline_Container);
        this.btn_Track_Order = (Button) findViewById(R.id.btn_Track_Order);
        this.vw_shipped_divider = (View) findViewById(R.id.vw_shipped_divider);
        this.vw_outforDelivery_divider = (View) findViewById(R.id.vw_outforDelivery_divider);

        // Every clickable view shares this activity as its listener, and onClick tells them apart
        // by reference comparison.
        this.rl_Cancel_Order.setOnClickListener(this);
        this.rl_View_Order.setOnClickListener(this);
        this.rl_Return_Order.setOnClickListener(this);
        this.rl_Replacement_Order.setOnClickListener(this);
        this.rl_Delivery_Challan.setOnClickListener(this);
        this.rl_Download_Invoice.setOnClickListener(this);
        this.btn_Track_Order.setOnClickListener(this);
        this.imv_Product_One.setOnClickListener(this);
        this.imv_Product_Two.setOnClickListener(this);
        this.imv_Product_Three.setOnClickListener(this);
        // Any exception thrown while parsing or binding ends here silently, so the screen keeps
        // whatever had been set up to that point.
        try {
            bundle = getIntent().getExtras();
            if (bundle != null){
                // The "{}" default turns a missing extra into an empty object, whose length of 0
                // skips the whole population block below.
                objData = new JSONObject(bundle.getString("rowdata","{}"));
            }
            if (objData != null && objData.length() != 0) {
                rewardHistoryData = new RewardHistoryData();
                // The opt* getters return 0, false or "" for absent keys instead of throwing, so a
                // missing string field later counts as empty in the isEmpty checks.
                rewardHistoryData.setOrderChildSlno(objData.optInt("OrderChildSlno"));
                rewardHistoryData.setQuantity(objData.optInt("Quantity"));
                rewardHistoryData.setOrderHeadSlno(objData.optInt("OrderHeadSlno"));
                rewardHistoryData.setProductName(objData.optString("ProductName"));
                rewardHistoryData.setProductImg(objData.optString("ProductImg"));
                rewardHistoryData.setOtherImgs(objData.optString("OtherImgs"));
                rewardHistoryData.setOrderNumber(objData.optString("OrderNumber"));
                rewardHistoryData.setStatus(objData.optString("Status"));
                rewardHistoryData.setIsAvailableForCancel(objData.optBoolean("IsAvailableForCancel"));
                rewardHistoryData.setAvailableforReturn(objData.optBoolean("IsAvailableforReturn"));
                rewardHistoryData.setShowCancelButton(objData.optBoolean("ShowCancelButton"));
                rewardHistoryData.setShowReturnButton(objData.optBoolean("ShowReturnButton"));
                rewardHistoryData.setAddressType(objData.optString("AddressType"));
                rewardHistoryData.setAddress1(objData.optString("Address1"));
                rewardHistoryData.setAddress2(objData.optString("Address2"));
                rewardHistoryData.setPincode(objData.optString("Pincode"));
                rewardHistoryData.setCity(objData.optString("City"));
                rewardHistoryData.setState(objData.optString("State"));
                rewardHistoryData.setDistrict(objData.optString("District"));
                rewardHistoryData.setTrackorder(objData.optString("Trackorder"));
                rewardHistoryData.setUserName(objData.optString("UserName"));
                rewardHistoryData.setDeliveryDate(objData.optString("DeliveryDate"));
                rewardHistoryData.setOrderDate(objData.optString("OrderDate"));
                rewardHistoryData.setVendorInvoiceFile(objData.optString("VendorInvoiceFile"));
                rewardHistoryData.setDeliveryChallan(objData.optString("DeliveryChallan"));
                rewardHistoryData.setCourierDetails(objData.optString("CourierDetails"));

                TextView tv_Back_Header = (TextView) findViewById(R.id.tv_Common_Header_Black);
                RelativeLayout rl_Back_Header = (RelativeLayout) findViewById(R.id.rl_Header_Back);
                tv_Back_Header.setText(rewardHistoryData.getProductName());
                // The header back row simply closes this screen.
                rl_Back_Header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });

                // Tracking Details
                this.tv_Order_Detail_Status.setText(rewardHistoryData.getStatus());
                // Status is matched case-insensitively against three values, and other values
                // leave the timeline as the layout defines it. Each matching branch marks its own
                // step in bold; later stages also colour the earlier markers and dividers.
                if (rewardHistoryData.getStatus().equalsIgnoreCase("shipped")){
                    this.ll_Timeline_Container.setVisibility(View.VISIBLE);
                    this.btn_Track_Order.setVisibility(View.VISIBLE);

                    this.tv_Header_Shipped.setTypeface(null, Typeface.BOLD);
                    this.tv_Header_Shipped.setTextColor(getResources().getColor(R.color.colorBlack));
                    this.tv_Header_Shipped.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                // Colours the out-for-delivery marker and the shipped divider, so the timeline
                // reads as past the shipped step.
                if (rewardHistoryData.getStatus().equalsIgnoreCase("OutForDelivery")){
                    this.ll_Timeline_Container.setVisibility(View.VISIBLE);
                    this.btn_Track_Order.setVisibility(View.VISIBLE);
                    this.imv_OutForDelivery.setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_color));
                    this.vw_shipped_divider.setBackgroundColor(getResources().getColor(R.color.color_Order_Divider));
                    this.tv_Header_OutForDelivery.setTypeface(null, Typeface.BOLD);
                    this.tv_Header_OutForDelivery.setTextColor(getResources().getColor(R.color.colorBlack));
                    this.tv_Header_OutForDelivery.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                // For "delivered" the status text becomes "Delivered on " plus DeliveryDate, both
                // markers and both dividers are coloured, and the button is relabelled "Shipment
                // Details".
                if (rewardHistoryData.getStatus().equalsIgnoreCase("Delivered")){
                    this.tv_Order_Detail_Status.setText("Delivered on "+ rewardHistoryData.getDeliveryDate());
                    this.ll_Timeline_Container.setVisibility(View.VISIBLE);
                    this.btn_Track_Order.setVisibility(View.VISIBLE);
                    this.btn_Track_Order.setText("Shipment Details");
                    this.imv_OutForDelivery.setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_color));
                    this.imv_Delivered.setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_color));
                    this.vw_shipped_divider.setBackgroundColor(getResources().getColor(R.color.color_Order_Divider));
                    this.vw_outforDelivery_divider.setBackgroundColor(getResources().getColor(R.color.color_Order_Divider));

                    this.tv_Header_Delivered.setTypeface(null, Typeface.BOLD);
                    this.tv_Header_Delivered.setTextColor(getResources().getColor(R.color.colorBlack));
                    this.tv_Header_Delivered.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }

                // Product Images
                this.arrProductImages = rewardHistoryData.getProductImg().split(",");
                Glide.with(this).load(arrProductImages[0]).error(R.drawable.no_image).into(imv_Product_One);
                // An empty OtherImgs gives [""] with length 1, which is why each slot also checks
                // isEmpty before showing a thumbnail.
                String[] arrExtraImages = rewardHistoryData.getOtherImgs().split(",");
                if ( arrExtraImages.length >= 1){
                    if (!arrExtraImages[0].isEmpty()){
                        this.imv_Product_Two.setVisibility(View.VISIBLE);
                        Glide.with(this).load(arrExtraImages[0]).error(R.drawable.no_image).into(imv_Product_Two);
                    }
                }
                // The third thumbnail shows the second extra image only when the split produced
                // that element and it is non-empty.
                if ( arrExtraImages.length >= 2){
                    if (!arrExtraImages[1].isEmpty()){
                        this.imv_Product_Three.setVisibility(View.VISIBLE);
                        Glide.with(this).load(arrExtraImages[1]).error(R.drawable.no_image).into(imv_Product_Three);
                    }
                }
                // Only two extra images get thumbnails, so the rest are counted. For example
                // "a,b,c,d" gives length 4, two thumbnails and "+ 2 More". Trailing empty entries
                // are dropped by split, so "a,b," counts as 2.
                if ( arrExtraImages.length >= 3) {
                    this.tv_Product_Total.setVisibility(View.VISIBLE);
                    this.tv_Product_Total.setText("+ "+(arrExtraImages.length - 2)+ " More");

                }

                // Parts are joined with ", ", and Address2 is skipped only when empty. For example
                // A1, "", C, D, S, P gives "A1, C, D, S, P", while the other parts are added even
                // when empty.
                String address = rewardHistoryData.getAddress1()+", ";
                if (!rewardHistoryData.getAddress2().isEmpty()){
                    address =  address + rewardHistoryData.getAddress2()+", ";
                }
                address = address + rewardHistoryData.getCity()+", ";
                address = address + rewardHistoryData.getDistrict()+", ";
                address = address + rewardHistoryData.getState()+", ";
                address = address + rewardHistoryData.getPincode();

                // Shows the name with the address type in parentheses, for example "Name (Home )",
                // with the space before the closing bracket taken from the literal.
                this.tv_Address_Header.setText(rewardHistoryData.getUserName()+" ("+rewardHistoryData.getAddressType()+" )");
                this.tv_Address_Value.setText(address);


                // ShowCancelButton alone decides whether the cancel row is shown.
                if (rewardHistoryData.getShowCancelButton()){
                    this.rl_Cancel_Order.setVisibility(View.VISIBLE);
                }else {
                    this.rl_Cancel_Order.setVisibility(View.GONE);
                }

                // One flag, ShowReturnButton, shows or hides both the return and the replacement
                // rows together.
                if (rewardHistoryData.getShowReturnButton()){
                    this.rl_Return_Order.setVisibility(View.VISIBLE);
                    this.rl_Replacement_Order.setVisibility(View.VISIBLE);
                }else {
                    this.rl_Return_Order.setVisibility(View.GONE);
                    this.rl_Replacement_Order.setVisibility(View.GONE);
                }

                // These rows are only ever hidden here, never shown, so when a file is present
                // their visibility is whatever the layout declares.
                if (rewardHistoryData.getDeliveryChallan().isEmpty()){
                    this.rl_Delivery_Challan.setVisibility(View.GONE);
                }
                if (rewardHistoryData.getVendorInvoiceFile().isEmpty()){
                    this.rl_Download_Invoice.setVisibility(View.GONE);
                }

                // Courier details arrive with escaped line breaks
                if (!rewardHistoryData.getCourierDetails().isEmpty()){
                    // Replaces each two-character backslash-n sequence with a real newline so the
                    // courier text wraps onto separate lines.
                    this.tv_Transporter_Name.setText(rewardHistoryData.getCourierDetails().replace("\\n","\n"));
                }



            }

        } catch (Exception e) {

        }
    }

    /**
     * Dispatches on which view was tapped, using the state prepared in onCreate.
     */
    @Override
    public void onClick(View view) {
        // All four order action rows share one path. It continues only when
        // checkIsUserNotBlocked(this, true) returns true, and it shows the common block dialog
        // instead of navigating when isRewardStoreBlocked returns true.
        if (view == rl_View_Order || view == rl_Cancel_Order || view == rl_Return_Order ||view == rl_Replacement_Order){
            if (Utility.getInstance(). checkIsUserNotBlocked(this, true)) {
                if (Utility.getInstance().isRewardStoreBlocked()) {

                    Utility.getInstance().showCommonBlockAlertDialog(this);
                } else {
                    Intent intent = new Intent(RewardOrderDetailActivity.this, ViewCancelOrderActivity.class);
                    // Passes the head serial number, not the child one, so the next screen
                    // receives the order as a whole.
                    intent.putExtra("OrderHeadId", rewardHistoryData.getOrderHeadSlno());
                    // The mode string maps view to "view", cancel to "cancel" and replacement to
                    // "replace". The return row falls through to "return".
                    intent.putExtra("calledfrom",view == rl_View_Order?"view":view == rl_Cancel_Order?"cancel":view == rl_Replacement_Order?"replace":"return");
                    startActivity(intent);
                }
            }
        }else if (view == btn_Track_Order){
            try {
                Log.d("TAG", "onClick: "+rewardHistoryData.getTrackorder());
                // An empty tracking link shows a "No Data" alert instead of launching an intent
                // with an empty URI.
                if (!rewardHistoryData.getTrackorder().isEmpty()) {
                    // ACTION_VIEW lets the system choose an app for the URL. If no app can handle
                    // it, startActivity throws, and the catch below swallows it.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(rewardHistoryData.getTrackorder()));
                    startActivity(browserIntent);
                } else {
                    Utility.getInstance().ShowAlertDialog(RewardOrderDetailActivity.this, "No Data");
                }

            } catch (Exception e) {

            }
        }else if (view == rl_Delivery_Challan){
            try {
                Log.d("TAG", "onClick: "+rewardHistoryData.getTrackorder());
                // This row is hidden when DeliveryChallan is empty, so a tap normally carries a
                // non-empty URL to the viewer.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(rewardHistoryData.getDeliveryChallan()));
                startActivity(browserIntent);
            } catch (Exception e) {

            }
        }else if (view == rl_Download_Invoice){
            try {
                Log.d("TAG", "onClick: "+rewardHistoryData.getTrackorder());
                // Likewise reachable only when VendorInvoiceFile is non-empty, because onCreate
                // hides the row otherwise.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(rewardHistoryData.getVendorInvoiceFile()));
                startActivity(browserIntent);
            } catch (Exception e) {

            }
        }else if (view == imv_Product_One){
            try {
                // The thumbnail is disabled while its dialog is open, so repeated taps cannot
                // stack several zoom dialogs. The dismiss listener enables it again.
                imv_Product_One.setClickable(false);
                DialogZoomInImages dialogZoomInImages = new DialogZoomInImages(RewardOrderDetailActivity.this, arrProductImages[0]);
                dialogZoomInImages.show();
                dialogZoomInImages.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        imv_Product_One.setClickable(true);
                    }
                });
            }catch (Exception e){

            }
        }else if (view == imv_Product_Two){
            try {
                imv_Product_Two.setClickable(false);
                // The extra-image array was local to onCreate, so OtherImgs is split again here.
                // Element 0 matches what the second thumbnail displays.
                DialogZoomInImages dialogZoomInImages = new DialogZoomInImages(RewardOrderDetailActivity.this, rewardHistoryData.getOtherImgs().split(",")[0]);
                dialogZoomInImages.show();
                dialogZoomInImages.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        imv_Product_Two.setClickable(true);
                    }
                });
            }catch (Exception e){

            }
        }else if (view == imv_Product_Three){
            try {
                imv_Product_Three.setClickable(false);
                // Element 1 matches the third thumbnail, which onCreate makes visible only when
                // that element exists and is non-empty. Any out-of-range access falls to the
                // catch.
                DialogZoomInImages dialogZoomInImages = new DialogZoomInImages(RewardOrderDetailActivity.this, rewardHistoryData.getOtherImgs().split(",")[1]);
                dialogZoomInImages.show();
                dialogZoomInImages.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        imv_Product_Three.setClickable(true);
                    }
                });
            }catch (Exception e){

            }
        }
    }
}
