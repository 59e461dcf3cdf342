/*
 * Shows one order's line items from the server and lets the user cancel, return or replace chosen
 * items, in a mode set by the "calledfrom" extra. onCreate reads the extras, sets up the screen
 * for the mode, then starts the reason and order-detail requests. Every reply comes back through
 * volleyResponse and is routed by its tag string. Row toggles from the adapter and the select-all
 * control fill the shared id and quantity lists, which submit checks before posting. A photo goes
 * from selectImage to the camera or picker, then onActivityResult, a background scale-and-encode
 * task, and apiUploadPhoto; the shared imageSlot field says which of the three slots each step
 * fills.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.AttachedFiles;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterViewCancelOrder;
import com.brabenia.gmelectrical.Dashboard.Model.PopupDropdownData;
import com.brabenia.gmelectrical.Dashboard.Model.RewardHistoryData;
import com.brabenia.gmelectrical.Login.ProfileBusinessDetailsFragment;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As the VolleyResponse target, it receives each finished request in volleyResponse under the tag
 * given when the request was posted. As the click listener, it handles select-all, submit, the
 * reason row and the three image slots.
 */
public class ViewCancelOrderActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener {

    /**
     * In view mode the order container is shown and the reason container hidden. The other modes
     * swap them. The image upload area is made visible only for return and replace.
     */
    private LinearLayout ll_View_Order_Container, ll_Order_Reason_Container, ll_View_Order_Upload_Image;


    private RelativeLayout rl_View_Cancel_Order_Reason;


    /**
     * Relative endpoint paths passed to VConnectivity. Each request is posted with a tag string,
     * and volleyResponse matches on that tag.
     */
    private String urlOrderDetails = "dhanbarse/v1.0/mall/getorderdetails";
    private String urlCancelOrder = "dhanbarse/v1.0/mall/CancelOrder";
    private String urlGetReason = "dhanbarse/v1.0/mall/getreturnrequestreason";
    private String urlReturnReplace = "dhanbarse/v1.0/mall/returnrequest";

    private String urlCommonImageUpload = "dhanbarse/v1.0/mall/commonuploadimage";

    /**
     * arrProductList is rebuilt on every order-detail reply and passed to a new adapter. The
     * select and toggle handlers set selection flags on its items by row position.
     */
    RecyclerView rv_View_Cancel_Order;
    ArrayList<RewardHistoryData> arrProductList;
    AdapterViewCancelOrder adapterViewCancelOrder;

    /**
     * strOrderId stays empty if no extras arrive. strCalledFrom holds the mode, one of view,
     * cancel, return or replace, and every comparison with it ignores case.
     */
    private String strOrderId = "", strCalledFrom;

    /**
     * False at start, so the reasons fetched in onCreate only fill the adapter. It is set true
     * when the user taps the reason row before any list exists, so that reply opens the chooser.
     */
    private boolean showDialog;

    private TextView tv_Total_Points, tv_Discount_Points, tv_Redeemed_Points, tv_View_Cancel_Select_All,tv_View_Cancel_Order_Reason;

    private Button btn_View_Order_Submit;

    /**
     * Callback the adapter is given, carrying a row's child id, its new selected state and its
     * position. Only the return/replace variant carries a quantity.
     */
    public interface interfaceCancelReturn {
        void addUpdateCancel(String ChildId, boolean isTrue, int position);

        void addUpdateReturnReplace(String ChildId, String Qty, boolean isTrue, int position);
    }

    /**
     * Each image view is both the tap target for its slot and, after a successful attach, the
     * preview of the scaled image.
     */
    private ImageView imv_Upload_One, imv_Upload_Two, imv_Upload_Three;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_view_cancel_order);

        rv_View_Cancel_Order = findViewById(R.id.rv_View_Cancel_Order);
        ll_View_Order_Container = findViewById(R.id.ll_View_Order_Container);
        ll_Order_Reason_Container = findViewById(R.id.ll_Order_Reason_Container);
        ll_View_Order_Upload_Image = findViewById(R.id.ll_View_Order_Upload_Image);
        btn_View_Order_Submit = findViewById(R.id.btn_View_Order_Submit);
        et_View_Cancel_Order_Comment = findViewById(R.id.et_View_Cancel_Order_Comment);
        tv_Total_Points = findViewById(R.id.tv_View_Order_Total_Points);
        tv_Discount_Points = findViewById(R.id.tv_View_Order_Discount_Points);
        tv_Redeemed_Points = findViewById(R.id.tv_View_Order_Redeemed_Points);
        tv_View_Cancel_Select_All=findViewById(R.id.tv_View_Cancel_Select_All);
        tv_View_Cancel_Order_Reason=findViewById(R.id.tv_View_Cancel_Order_Reason);
        rl_View_Cancel_Order_Reason=findViewById(R.id.rl_View_Cancel_Order_Reason);

        imv_Upload_One = findViewById(R.id.imv_View_Cancel_Order_Upload_One);
        imv_Upload_Two = findViewById(R.id.imv_View_Cancel_Order_Upload_Two);
        imv_Upload_Three = findViewById(R.id.imv_View_Cancel_Order_Upload_Three);

        // Created here so the submit checks can call isEmpty before any row has been toggled.
        arrIdList = new ArrayList<>();
        arrQuantityList = new ArrayList<>();

        btn_View_Order_Submit.setOnClickListener(this);
        tv_View_Cancel_Select_All.setOnClickListener(this);
        rl_View_Cancel_Order_Reason.setOnClickListener(this);

        imv_Upload_One.setOnClickListener(this);
        imv_Upload_Two.setOnClickListener(this);
        imv_Upload_Three.setOnClickListener(this);

        TextView tv_Header = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Back = findViewById(R.id.rl_Header_Back);

        tv_Header.setText("Order Details");

        rl_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Cleared so the getReasons reply started below fills the chooser without opening it.
        showDialog=false;

        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // getInt returns 0 when the key is missing, so the order id sent would be "0".
                strOrderId = String.valueOf(bundle.getInt("OrderHeadId"));
                // String.valueOf on a missing string gives the text "null". That matches no mode,
                // so the else branch below still requests reasons. If the bundle itself is null,
                // strCalledFrom stays null, the first equalsIgnoreCase throws, and the empty catch
                // means no request is made.
                strCalledFrom = String.valueOf(bundle.getString("calledfrom"));
                Log.d("TAG", "onCreate: " + strOrderId + " : " + strCalledFrom);
            }

            // Button label and upload area follow the mode. View hides the button entirely,
            // because nothing can be submitted there.
            if (strCalledFrom.equalsIgnoreCase("view")) {
                btn_View_Order_Submit.setVisibility(View.GONE);
            } else if (strCalledFrom.equalsIgnoreCase("cancel")) {
                btn_View_Order_Submit.setText("Cancel");
            } else if (strCalledFrom.equalsIgnoreCase("return")) {
                btn_View_Order_Submit.setText("Return");
                ll_View_Order_Upload_Image.setVisibility(View.VISIBLE);
            } else if (strCalledFrom.equalsIgnoreCase("replace")) {
                btn_View_Order_Submit.setText("Replace");
                ll_View_Order_Upload_Image.setVisibility(View.VISIBLE);
            }

            // Reasons are only needed when something can be submitted, so view mode skips that
            // request.
            if (strCalledFrom.equalsIgnoreCase("view")) {
                ll_Order_Reason_Container.setVisibility(View.GONE);
                ll_View_Order_Container.setVisibility(View.VISIBLE);
            } else {
                apiGetReasons();
                ll_Order_Reason_Container.setVisibility(View.VISIBLE);
                ll_View_Order_Container.setVisibility(View.GONE);
            }


            // Requested in every mode. Both requests are asynchronous, so their replies may arrive
            // in either order.
            apiGetOrderDetail();
        } catch (Exception e) {
        }
    }

    /**
     * Builds the identity fields that every request in this class sends. A JSON error is printed
     * and the request is still posted with whatever fields were set.
     */
    private void apiGetReasons() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObj.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObj.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObj.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObj.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetReason, "getReasons", jsonObj, this);
    }

    private void apiGetOrderDetail() {
        JSONObject jsonObj = new JSONObject();
        try {
            // The order id goes as the string made in onCreate, not as a number.
            jsonObj.put("OrderHeadSlNo", strOrderId);
            jsonObj.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObj.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObj.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObj.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObj.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlOrderDetails, "getOrderDetails", jsonObj, this);
    }


    /**
     * Sends every selected child id in one request. For example, ids "12" and "15" become "12,15".
     */
    private void apiCancelOrder() {

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("OrderChildSlNo", TextUtils.join(",",arrIdList));
            jsonObj.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObj.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObj.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObj.put("MobileNo", Utility.getInstance().getMobileNo(this));
            // strReasonId is the SlNo of the reason picked in the chooser. Submit makes sure it is
            // not empty before calling here.
            jsonObj.put("ReasonForCancelId", strReasonId);
            jsonObj.put("CustomerComments", et_View_Cancel_Order_Comment.getText().toString());
            jsonObj.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlCancelOrder, "cancelOrder", jsonObj, this);
    }

    /**
     * Posts a return or replace for the selected items together with their quantities and the
     * uploaded image names. Submit checks items, reason and slot one's image first.
     */
    private void apiReturnReplaceOrder() {

        JSONObject jsonObject = new JSONObject();
        try {
            // Image names are joined in slot order, but only for slots whose upload has returned
            // a name. With all three slots filled this gives "n1,n2,n3"; with slots one and
            // three it gives "n1,n3". Submit requires slot one, so the list never starts with a
            // comma.
            String StringList="";

            if(!strImageNameOne.isEmpty()){
                StringList=strImageNameOne;
            }
            if(!strImageNameTwo.isEmpty()){
                StringList=StringList+","+strImageNameTwo;
            }
            if(!strImageNameThree.isEmpty()){
                StringList=StringList+","+strImageNameThree;
            }

            jsonObject.put("OrderChildSlNo", TextUtils.join(",",arrIdList));

            // arrQuantityList runs parallel to arrIdList, so the joined strings line up by
            // position. For example, ids "7,9" go with quantities "2,1".
            jsonObject.put("Quantity", TextUtils.join(",",arrQuantityList));
            // "1" marks a return. Any other mode reaching here, in practice replace, sends "2".
            jsonObject.put("RequestType", (strCalledFrom.equalsIgnoreCase("return") ? "1" : "2"));
            jsonObject.put("ReasonForReturnId", strReasonId);
            jsonObject.put("CustomerComments", et_View_Cancel_Order_Comment.getText().toString());
            jsonObject.put("ReturnProductImage", StringList);


            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlReturnReplace, "returnReplaceOrder", jsonObject, this);

    }

    /**
     * Sends one slot's Base64 JPEG to the upload endpoint. The reply handler under the "upload
     * image" tag stores the returned name for that same slot.
     */
    private void apiUploadPhoto() {

        JSONObject jsonObject = new JSONObject();
        try {

            String attachedFile="";

            // imageSlot picks which slot's encoded image is sent. It must still refer to
            // the slot whose attachment was just created.
            if(imageSlot==1){
                attachedFile = uploadPhotoOne.getEncryptedFile();
            } else if(imageSlot==2) {
                attachedFile = uploadPhotoTwo.getEncryptedFile();
            } else if(imageSlot==3) {
                attachedFile = uploadPhotoThree.getEncryptedFile();
            }

            // ImageBlob is the single-line Base64 text made in the background task from the
            // 675-pixel scaled JPEG.
            jsonObject.put("ModuleID", 1);
            jsonObject.put("ImageBlob", attachedFile);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlCommonImageUpload, "upload image", jsonObject, this);

    }


    /**
     * Dispatches on the tag each request was posted with. Success is a StatusCode of 200 and reads
     * the first element of Data. A failed cancel, return, upload or detail request reads the first
     * element of Errors and shows its ErrorMsg.
     */
    @Override
    public void volleyResponse(JSONObject response, String methodName) {

        if (methodName.equalsIgnoreCase("returnReplaceOrder")) {
            if (response.optInt("StatusCode") == 200) {
                try {
                    // The first Data element carries the StatusMessage shown to the user.
                    JSONObject jsonObject = response.optJSONArray("Data").getJSONObject(0);

                    DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The screen closes only after the user dismisses the message.
                            finish();
                        }
                    };

                    Utility.getInstance().ShowAlertDialogWithClick(ViewCancelOrderActivity.this, jsonObject.optString("StatusMessage"), onClickListener);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                // The first entry of the Errors array supplies the text of the alert.
                JSONArray errorMsg = new JSONArray();
                errorMsg = response.optJSONArray("Errors");
                JSONObject jsonObj1 = errorMsg.optJSONObject(0);

                Utility.getInstance().ShowAlertDialog(ViewCancelOrderActivity.this, (jsonObj1.optString("ErrorMsg")));
            }

        } else if (methodName.equalsIgnoreCase("upload image")) {

            if (response.optInt("StatusCode") == 200) {
                try {
                    JSONObject jsonObject = response.optJSONArray("Data").getJSONObject(0);

                    // The returned path name is kept for the slot that started the upload. Submit
                    // requires slot one's name, and apiReturnReplaceOrder joins all three.
                    if(imageSlot==1){
                        strImageNameOne=jsonObject.optString("UploadedImagePathName");
                    }else if(imageSlot==2){
                        strImageNameTwo=jsonObject.optString("UploadedImagePathName");
                    }else if(imageSlot==3){
                        strImageNameThree=jsonObject.optString("UploadedImagePathName");
                    }



                } catch (Exception e) {
                }


            } else {
                JSONArray errorMsg = new JSONArray();
                errorMsg = response.optJSONArray("Errors");
                JSONObject jsonObj1 = errorMsg.optJSONObject(0);

                Utility.getInstance().ShowAlertDialog(ViewCancelOrderActivity.this, (jsonObj1.optString("ErrorMsg")));
            }

        } else if (methodName.equalsIgnoreCase("cancelOrder")) {

            if (response.optInt("StatusCode") == 200) {
                try {
                    JSONObject jsonObject = response.optJSONArray("Data").getJSONObject(0);

                    DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Sets a success flag on the shared Utility instance before the screen
                            // closes, where other screens can read it.
                            Utility.getInstance().setTravelCancelSuccess(true);
                            dialog.dismiss();
                            finish();
                        }
                    };

                    Utility.getInstance().ShowAlertDialogWithClick(ViewCancelOrderActivity.this, jsonObject.optString("StatusMessage"), onClickListener);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                JSONArray errorMsg = new JSONArray();
                errorMsg = response.optJSONArray("Errors");
                JSONObject jsonObj1 = errorMsg.optJSONObject(0);

                Utility.getInstance().ShowAlertDialog(ViewCancelOrderActivity.this, (jsonObj1.optString("ErrorMsg")));
            }

        } else if (methodName.equalsIgnoreCase("getReasons")) {

            // The adapter and list are replaced on each reply, even before the status check. A
            // failed reply therefore leaves an empty but non-null adapter, and later taps show an
            // empty chooser instead of fetching again.
            arrayAdapterReason = new ArrayAdapter<String>(this, android.R.layout.select_dialog_singlechoice);
            arrReasonList = new ArrayList<>();

            if (response.optInt("StatusCode") == 200) {
                // Display names and PopupDropdownData objects are added in the same order. That
                // keeps the chooser index "which" pointing at the matching entry of arrReasonList.
                for (int i = 0; i < response.optJSONArray("Data").length(); i++) {
                    JSONObject dataObj = response.optJSONArray("Data").optJSONObject(i);

                    PopupDropdownData objectReason = new PopupDropdownData();
                    objectReason.setStrId(dataObj.optString("SlNo"));
                    objectReason.setStrName(dataObj.optString("ReturnRequestReason"));

                    arrayAdapterReason.add(dataObj.optString("ReturnRequestReason"));
                    arrReasonList.add(objectReason);
                }

                // Only a fetch started by tapping the reason row opens the chooser.
                if(showDialog){

                    AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
                    builderSingle.setNegativeButton(
                            "cancel",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                    builderSingle.setAdapter(
                            arrayAdapterReason,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Sets both the visible name and the id that submit validates
                                    // and sends.
                                    tv_View_Cancel_Order_Reason.setText(arrReasonList.get(which).getStrName());
                                    strReasonId=arrReasonList.get(which).getStrId();
                                }
                            });
                    builderSingle.show();
                    
                }

            }
        } else if (methodName.equalsIgnoreCase("getOrderDetails")) {

            // The list is replaced even on failure, so an error leaves an empty adapter in place.
            arrProductList = new ArrayList<>();
            if (response.optInt("StatusCode") == 200) {
                try {
                    JSONObject jsonObject = response.optJSONArray("Data").getJSONObject(0);
                    // OrderPoints holds one object per line item, and each becomes a
                    // RewardHistoryData row.
                    JSONArray jsonArray = jsonObject.optJSONArray("OrderPoints");

                    // FinalPoint goes to the total field, TotalDiscountPoint to the discount field
                    // and TotalPoint to the redeemed field.
                    tv_Total_Points.setText(jsonObject.optString("FinalPoint"));
                    tv_Discount_Points.setText(jsonObject.optString("TotalDiscountPoint"));
                    tv_Redeemed_Points.setText(jsonObject.optString("TotalPoint"));


                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject obj = jsonArray.getJSONObject(i);
                        RewardHistoryData objectReward = new RewardHistoryData();
                        objectReward.setOrderChildSlno(obj.optInt("OrderChildSlno"));
                        objectReward.setOrderNumber(obj.optString("OrderNumber"));
                        objectReward.setProductName(obj.optString("ProductName"));
                        objectReward.setProductImg(obj.optString("ProductImg"));
                        objectReward.setPoints(obj.optString("Points"));
                        objectReward.setQuantity(obj.optInt("Quantity"));
                        objectReward.setStatus(obj.optString("Status"));
                        // These two flags decide which rows select-all may pick in cancel mode and
                        // in return/replace mode.
                        objectReward.setIsAvailableForCancel(obj.optBoolean("IsAvailableForCancel"));
                        objectReward.setAvailableforReturn(obj.optBoolean("IsAvailableforReturn"));

                        arrProductList.add(objectReward);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                JSONArray errorMsg = new JSONArray();
                errorMsg = response.optJSONArray("Errors");
                JSONObject jsonObj1 = errorMsg.optJSONObject(0);

                Utility.getInstance().ShowAlertDialog(ViewCancelOrderActivity.this, (jsonObj1.optString("ErrorMsg")));
            }

            // Routes the adapter's row toggles into the two update methods, which keep the id and
            // quantity lists in step with the rows.
            interfaceCancelReturn nInterface = new interfaceCancelReturn() {
                @Override
                public void addUpdateCancel(String ChildId, boolean isTrue, int position) {
                    cancelListUpdate(ChildId, isTrue, position);
                }

                @Override
                public void addUpdateReturnReplace(String ChildId, String Qty, boolean isTrue, int position) {
                    ReturnListUpdate(ChildId, Qty, isTrue, position);
                }
            };

            // Built after the parse, whether or not it worked, so the recycler shows whatever rows
            // were read.
            adapterViewCancelOrder = new AdapterViewCancelOrder(this, arrProductList, strCalledFrom, nInterface);
            rv_View_Cancel_Order.setAdapter(adapterViewCancelOrder);

            // Select-all appears only when something can be submitted. The order container is
            // hidden again outside view mode because the reason container takes its place.
            if(strCalledFrom.equalsIgnoreCase("view")){
                tv_View_Cancel_Select_All.setVisibility(View.GONE);
                ll_View_Order_Container.setVisibility(View.VISIBLE);
            }else{
                tv_View_Cancel_Select_All.setVisibility(View.VISIBLE);
                ll_View_Order_Container.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void errorResponse(String error, String methodName) {

    }

    /**
     * Parallel lists: in return/replace mode, quantity i belongs to id i. Cancel mode uses only
     * arrIdList, and arrQuantityList stays empty there.
     */
    ArrayList<String> arrIdList,arrQuantityList;
    private EditText et_View_Cancel_Order_Comment;


    /**
     * Filled from the getReasons reply in the same order as arrayAdapterReason's names.
     */
    private ArrayList<PopupDropdownData> arrReasonList;
    private ArrayAdapter<String> arrayAdapterReason = null;

    /**
     * Empty means no reason has been picked yet, which submit rejects.
     */
    private String strReasonId="";

    /**
     * Written by the background task. False means the last decoded image was under 200 pixels on a
     * side, and onPostExecute then shows the resolution dialog instead of a generic toast.
     */
    private boolean bitmapCheck = true;
    /**
     * One attachment and one server-returned name per slot. An empty name means that slot has no
     * completed upload.
     */
    private AttachedFiles uploadPhotoOne = null,uploadPhotoTwo=null,uploadPhotoThree=null;
    private String strImageNameOne = "", strImageNameTwo = "", strImageNameThree = "";
    /**
     * Set to 1, 2 or 3 when a slot is tapped. It is read later by the task, the upload request and
     * its reply, so tapping another slot in between retargets all of them.
     */
    private int imageSlot;

    @Override
    public void onClick(View v) {

        // Select-all rebuilds both lists from scratch, so earlier manual picks are replaced by the
        // eligible rows only. For example, with three rows where only the first and third can be
        // cancelled, arrIdList becomes the ids of those two.
        if (v == tv_View_Cancel_Select_All) {

            arrIdList = new ArrayList<>();
            arrQuantityList = new ArrayList<>();

            for(int i=0;i<arrProductList.size();i++){
                if(strCalledFrom.equalsIgnoreCase("cancel")){
                    if(arrProductList.get(i).getIsAvailableForCancel()) {
                        arrIdList.add(String.valueOf(arrProductList.get(i).getOrderChildSlno()));

                        RewardHistoryData model = arrProductList.get(i);
                        model.setSelected(true);
                        // The item is removed and reinserted at the same index, so row order and
                        // the positions the adapter reports stay unchanged.
                        arrProductList.remove(i);
                        arrProductList.add(i, model);
                        adapterViewCancelOrder.notifyItemChanged(i);
                    }
                }else if(strCalledFrom.equalsIgnoreCase("return") || strCalledFrom.equalsIgnoreCase("replace")){
                    if(arrProductList.get(i).getAvailableforReturn()) {
                        arrIdList.add(String.valueOf(arrProductList.get(i).getOrderChildSlno()));
                        arrQuantityList.add(String.valueOf(arrProductList.get(i).getQuantity()));

                        RewardHistoryData model = arrProductList.get(i);
                        model.setSelected(true);
                        arrProductList.remove(i);
                        arrProductList.add(i, model);
                        adapterViewCancelOrder.notifyItemChanged(i);
                    }
                }
            }
            // A full refresh after the per-row notifications redraws every row with its flag.
            adapterViewCancelOrder.notifyDataSetChanged();
        } else if (v == btn_View_Order_Submit) {
            // Checks run in order: items first, then the reason, then slot one's image for
            // return/replace. The first failing check shows its message and nothing is posted.
            if (strCalledFrom.equalsIgnoreCase("cancel")) {
                if(arrIdList.isEmpty()){
                    Utility.getInstance().ShowAlertDialog(ViewCancelOrderActivity.this, "Select atleast one product to cancel");
                }else if(strReasonId.isEmpty()){
                    Utility.getInstance().ShowAlertDialog(ViewCancelOrderActivity.this, "Please select Reason to Cancel");
                }else{
                    apiCancelOrder();
                }
            } else if (strCalledFrom.equalsIgnoreCase("return")) {
                if(arrIdList.isEmpty()){
                    Utility.getInstance().ShowAlertDialog(ViewCancelOrderActivity.this, "Select atleast one product to return");
                }else if(strReasonId.isEmpty()){
                    Utility.getInstance().ShowAlertDialog(ViewCancelOrderActivity.this, "Please select Reason to return");
                }else if(strImageNameOne.isEmpty()){
                    Utility.getInstance().ShowAlertDialog(ViewCancelOrderActivity.this, "Please upload atleast one image");
                }else{
                    apiReturnReplaceOrder();
                }
            } else if (strCalledFrom.equalsIgnoreCase("replace")) {
                if(arrIdList.isEmpty()){
                    Utility.getInstance().ShowAlertDialog(ViewCancelOrderActivity.this, "Select atleast one product to replace");
                }else if(strReasonId.isEmpty()){
                    Utility.getInstance().ShowAlertDialog(ViewCancelOrderActivity.this, "Please select Reason to replace");
                }else if(strImageNameOne.isEmpty()){
                    Utility.getInstance().ShowAlertDialog(ViewCancelOrderActivity.this, "Please upload atleast one image");
                }else{
                    apiReturnReplaceOrder();
                }
            }
        } else if (v == rl_View_Cancel_Order_Reason) {

            // A null adapter means reasons were never received, either in view mode or before the
            // first reply. The fetch is repeated with showDialog set so the chooser opens when the
            // reply arrives.
            if(arrayAdapterReason==null){
                showDialog=true;
                apiGetReasons();
            }else{
                // Same chooser as in the getReasons reply, built here from the adapter already
                // loaded.
                AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
                builderSingle.setNegativeButton(
                        "cancel",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                builderSingle.setAdapter(
                        arrayAdapterReason,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                tv_View_Cancel_Order_Reason.setText(arrReasonList.get(which).getStrName());
                                strReasonId=arrReasonList.get(which).getStrId();
                            }
                        });
                builderSingle.show();
            }

        } else if (v == imv_Upload_One) {
            // The slot must be set before the picker opens, because every later step reads
            // imageSlot to know which slot to fill.
            imageSlot = 1;
            selectImage();
        }else if (v == imv_Upload_Two) {
            imageSlot = 2;
            selectImage();
        }else if (v == imv_Upload_Three) {
            imageSlot = 3;
            selectImage();
        }
    }


    /**
     * Adds a child id once on select and ignores duplicates. On deselect it removes the id if
     * present. Either way it sets the row's flag at the given position and redraws.
     */
    public void cancelListUpdate(String ChildId, boolean isTrue, int position) {
        if (isTrue) {
            int index = arrIdList.indexOf(ChildId);
            if (index == -1) {
                arrIdList.add(ChildId);
            }
            arrProductList.get(position).setSelected(true);

        } else {
            // remove is called with an int, so the entry at that index is removed, not an object
            // equal to it.
            if (arrIdList.indexOf(ChildId) != -1) {
                arrIdList.remove(arrIdList.indexOf(ChildId));
            }
            arrProductList.get(position).setSelected(false);
        }
        Log.d("TAG", "cancelListUpdate: " + arrIdList);
        try {
            // Any exception from the refresh is swallowed, so a missing adapter does not stop the
            // list update.
            adapterViewCancelOrder.notifyDataSetChanged();
        } catch (Exception e) {
        }

    }

    /**
     * Keeps ids and quantities aligned. For example, with ids "7","9" and quantities "2","1",
     * deselecting "7" removes index 0 from both, leaving "9" and "1".
     */
    public void ReturnListUpdate(String ChildId, String Qty, boolean isTrue, int position) {
        if (isTrue) {
            // If the id is already present its quantity is kept, and the new Qty is not applied.
            int index = arrIdList.indexOf(ChildId);
            if (index == -1) {
                arrIdList.add(ChildId);
                arrQuantityList.add(Qty);
            }
            arrProductList.get(position).setSelected(true);
        } else {
            int indexRemove = arrIdList.indexOf(ChildId);
            if (indexRemove != -1) {
                arrIdList.remove(indexRemove);
                arrQuantityList.remove(indexRemove);
            }
            arrProductList.get(position).setSelected(false);
        }
        try {
            adapterViewCancelOrder.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /*****************************************************/
    /************** Code for Choose Photo ****************/
    /*****************************************************/


    private static final int CAMERA_REQUEST = 4131;

//  Selecting photo
    private void selectImage() {

        // The dialog items are matched by their exact text, so changing a label means changing its
        // check below too.
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                if (items[item].equals("Take Photo")) {
                    // Goes on only when CheckCameraPerm returns true, and cameraIntent checks both
                    // permissions again.
                    if (Utility.getInstance().CheckCameraPerm(ViewCancelOrderActivity.this, "camera")) {
                        cameraIntent();
                    }
                } else if (items[item].equals("Choose from Library")) {
                    if (Utility.getInstance().CheckStoragePerm(ViewCancelOrderActivity.this, "storage")) {
                        performFileSearch();
                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();

    }

    /**
     * Holds the camera's target uri or the picked document's uri. The background task decodes the
     * bitmap from this uri, not from the path.
     */
    private Uri outputFileUri;
    /**
     * Absolute path of the file the camera is asked to write. onActivityResult checks that it
     * exists.
     */
    private String pictureImagePath;

//  Taking camera photo
    private void cameraIntent() {
        // Both permissions are needed here: camera for the capture and storage for the output
        // file.
        if (Utility.getInstance().CheckCameraPerm(this, "camera") && Utility.getInstance().CheckStoragePerm(this, "storage")) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            final Calendar cal = Calendar.getInstance();

            File file = new File(String.valueOf(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)));
            // The file name is IMG_ plus the current time in milliseconds plus ".png". For
            // example, 123456 gives IMG_123456.png in the app's own pictures directory.
            pictureImagePath = file.getAbsolutePath()+"/"+"IMG_"+ String.valueOf(cal.getTimeInMillis() + ".png");

            File outputFile = new File(pictureImagePath);
            // FileProvider needs this authority to match a provider declared for the app. Without
            // a match it throws, and the camera never starts.
            outputFileUri = FileProvider.getUriForFile(this, getPackageName() + ".Common.GenericFileProvider", outputFile);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);

            startActivityForResult(intent, CAMERA_REQUEST);
        }
    }

    private static final int READ_REQUEST_CODE = 4020;

//  Choosing library Photo
    public void performFileSearch() {

        // Opens the system document picker for openable images. Its result comes back under
        // READ_REQUEST_CODE as a content uri.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        intent.setType("image/*");
        startActivityForResult(intent, READ_REQUEST_CODE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        try {
            String realPath = "";

            if (requestCode == READ_REQUEST_CODE && resultCode == RESULT_OK) {
                if (resultData != null) {
                    Uri uri = resultData.getData();
                    // The picked uri replaces any camera uri, so the task decodes the document
                    // just chosen.
                    outputFileUri = resultData.getData();
                    realPath = getPathFromUri(this, uri);
                }
            } else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {

                // The camera reports success through the file it wrote. If the file is missing,
                // realPath stays empty and the error toast is shown.
                File imgFile = new File(pictureImagePath);
                if (imgFile.exists()) {
                    realPath = pictureImagePath;
                }
            }

            // A null or empty path means no usable source was found, so no task starts. Otherwise
            // the path gates the upload and supplies the attachment's file name.
            if (realPath != null && !realPath.isEmpty()) {
                new ClsUploadAttachmentAsync(realPath).execute();
            } else {
                Toast.makeText(this, "Unable to process Document", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to process Document", Toast.LENGTH_LONG).show();
        }
    }

//  Getting uri of file/photo
    public static String getPathFromUri(Context contxt, Uri u) {
        // Turns a uri into a file path by its authority and scheme, and returns null when no
        // branch applies. For example, the external storage id "primary:DCIM/a.jpg" gives the
        // external storage directory plus "/DCIM/a.jpg", while non-primary volumes give null.
        String file = null;
        if (DocumentsContract.isDocumentUri(contxt, u)) {
            if (isExternalStorageDocument(u)) {
                String docId = DocumentsContract.getDocumentId(u);
                String[] split = docId.split(":");
                String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    file = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(u)) {
                String id = DocumentsContract.getDocumentId(u);
                // A "raw:" id carries the path after the prefix. For example, "raw:/storage/x.jpg"
                // gives "/storage/x.jpg".
                if (id != null && id.startsWith("raw:")) {
                    file = id.substring(4);
                } else {
                    // Each downloads table is tried with the id as a number. Long.valueOf throws
                    // on a non-numeric id; that is caught, and the loop moves on.
                    String[] urlPath = {"content://downloads/public_downloads",
                            "content://downloads/my_downloads",
                            "content://downloads/all_downloads"};
                    for (String path : urlPath) {
                        try {
                            Uri contentUri = ContentUris.withAppendedId(Uri.parse(path), Long.valueOf(id));
                            String columnData = ProfileBusinessDetailsFragment.getDataColumn(contxt, contentUri, null, null);
                            if (columnData != null) {
                                file = columnData;
                                break;
                            }
                        } catch (Exception ed) {

                        }

                    }
                    // Non-numeric ids (e.g. "msf:24") map to no path; the upload reads the uri itself.
                    if (file == null) file = u.getLastPathSegment();
                }
            } else if (isMediaDocument(u)) {
                // A media id such as "image:42" names the table by its prefix and the row by its
                // number. Here that means the Images table with _id 42.
                String docId = DocumentsContract.getDocumentId(u);
                String[] split = docId.split(":");
                String type = split[0];
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                String colData = ProfileBusinessDetailsFragment.getDataColumn(contxt, contentUri, "_id=?", new String[]{split[1]});
                if (colData != null) {
                    file = colData;
                }
            }
        } else {
            // A plain content uri is resolved through its data column. A file uri already carries
            // the path.
            if ("content".equalsIgnoreCase(u.getScheme())) {
                if (isGooglePhotosUri(u)) {
                    file = u.getLastPathSegment();
                } else {
                    String colData = ProfileBusinessDetailsFragment.getDataColumn(contxt, u, null, null);
                    if (colData != null) {
                        file = colData;
                    }
                }
            } else if ("file".equalsIgnoreCase(u.getScheme())) {
                file = u.getPath();
            }
        }

        return file;
    }

    /**
     * The four checks below compare only the uri authority with a fixed provider name.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    /**
     * Reads the DATA column of the cursor's first row and closes the cursor. A missing column
     * throws IllegalArgumentException, which is caught, and null is returned.
     */
    public static String getRealPathFromURI_API11to18(Context context, Uri contentUri) {
        String result = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            CursorLoader cursorLoader = new CursorLoader(context, contentUri, proj, null,
                    null, null);
            Cursor cursor = cursorLoader.loadInBackground();
     
            if (cursor != null) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                result = cursor.getString(column_index);
                cursor.close();
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return result;
    }


    /**
     * The constructor runs on the UI thread and shows the loader. doInBackground decodes, scales
     * and encodes the image, and onPostExecute hides the loader, then shows the preview and starts
     * the upload or reports the failure.
     */
    private class ClsUploadAttachmentAsync extends AsyncTask<Integer, Integer, Bitmap> {

        String filePath;

        ClsUploadAttachmentAsync(String filePath) {
            this.filePath = filePath;
            Utility.getInstance().ShowLoader(ViewCancelOrderActivity.this);
        }

        @Override
        protected Bitmap doInBackground(Integer... integers) {

            Bitmap bitmapThumbnail = null;
            if (!filePath.isEmpty()) {

                // notify the system of changes to a file
                getContentResolver().notifyChange(outputFileUri, null);
                // The bitmap is decoded from outputFileUri through the content resolver, so both
                // camera files and picked documents work.
                ContentResolver cr = getContentResolver();
                Bitmap bitmap;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(cr, outputFileUri);

                    if (bitmap != null) {

                        /******************************/
                        /***** scaling bitmap**********/
                        /*****************************/

                        int height = bitmap.getHeight();
                        // Images smaller than 200 pixels in either dimension are rejected. For
                        // example, a 1000x150 image sets bitmapCheck false and returns null.
                        int width = bitmap.getWidth();


                        if (width >= 200 && height >= 200) {
                            bitmapCheck = true;

                            float size;
                            // The upload copy's longer side is capped at 675. For example,
                            // 1350x900 gives a ratio of 0.5 and a size of 675x450, saved as JPEG
                            // at quality 95 and Base64 encoded without line breaks.
                            size = 675;

                            bitmapThumbnail = scaleDown(bitmap, size, true);

                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            bitmapThumbnail.compress(Bitmap.CompressFormat.JPEG, 95, baos);
                            byte[] b = baos.toByteArray();

                            String strBaImg = Base64.encodeToString(b, Base64.NO_WRAP);

                            // The returned preview is scaled from the original to at most 150
                            // pixels. For example, 1350x900 gives 150x100.
                            size = 150;

                            bitmapThumbnail = scaleDown(bitmap, size, true);

                            // imageSlot is read here, when the task runs, not when it was
                            // created. The attachment goes to whichever slot was tapped last.
                            if(imageSlot==1){
                                // The attachment name is the text after the last slash. A path
                                // with no slash keeps the whole string, since lastIndexOf returns
                                // -1 and the substring starts at 0.
                                uploadPhotoOne = new AttachedFiles(filePath.substring(filePath.lastIndexOf("/") + 1), strBaImg);
                            }else if(imageSlot==2){
                                uploadPhotoTwo = new AttachedFiles(filePath.substring(filePath.lastIndexOf("/") + 1), strBaImg);
                            }else if(imageSlot==3){
                                uploadPhotoThree = new AttachedFiles(filePath.substring(filePath.lastIndexOf("/") + 1), strBaImg);
                            }

                        } else {
                            bitmapCheck = false;
                        }


                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Null here means either a decode failure or an image that was too small.
            // onPostExecute tells the two apart with bitmapCheck.
            return bitmapThumbnail;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            Utility.getInstance().HideLoader();
            // Success fills the preview of the current slot. Then it uploads, which reads the
            // attachment just stored for that slot.
            if (result != null) {

                if(imageSlot==1){
                    imv_Upload_One.setImageBitmap(result);
                }else if(imageSlot==2){
                    imv_Upload_Two.setImageBitmap(result);
                }else if(imageSlot==3){
                    imv_Upload_Three.setImageBitmap(result);
                }

                Toast.makeText(ViewCancelOrderActivity.this, "File Attached Successfully", Toast.LENGTH_LONG).show();
                // The upload starts only after doInBackground has stored the attachment, so
                // apiUploadPhoto finds the encoded image for the slot.
                apiUploadPhoto();
            } else if (!bitmapCheck) {

                // Shown when the size check failed. The dialog cannot be cancelled by tapping
                // outside and closes only through Ok.
                AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(ViewCancelOrderActivity.this));
                builder.setMessage("please upload image above 200*200 resolution");
                builder.setCancelable(false);

                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });


                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else {
                Toast.makeText(ViewCancelOrderActivity.this, "Unable to Process image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The ratio is the smaller of the two side ratios, so the longer side lands on maxImageSize
     * and the aspect ratio is kept. A ratio of 1 or more returns the original, so small images are
     * never enlarged. For example, 300x200 with a maximum of 675 gives 2.25 and is returned
     * unchanged.
     */
    public static Bitmap scaleDown(Bitmap realImage, float maxImageSize,boolean filter) {
        float ratio = Math.min(maxImageSize / realImage.getWidth(), maxImageSize / realImage.getHeight());
        if (ratio >= 1) {
            return realImage;
        }
        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());

        Bitmap newBitmap = Bitmap.createScaledBitmap(realImage, width, height, filter);
        return newBitmap;
    }

}
