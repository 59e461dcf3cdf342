/*
 * Lets the user move coupons of one division and value to a retailer. The constructor receives the
 * division, the coupon value and the available quantity. Typing a 10-digit mobile number triggers
 * a retailer lookup, whose reply fills the retailer fields and strRetailerID, while the quantity
 * field shows a live points total. Submit checks the retailer and quantity, then posts the
 * transfer; both requests use this dialog as the Volley callback and are told apart by tag. After
 * a successful transfer a success dialog appears, and when the user dismisses it, the shared
 * Utility flag and isTransferApiSuccess are set and this dialog closes.
 */
package com.brabenia.gmelectrical.CouponSharing;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogTransferCoupon extends Dialog implements VolleyResponse, View.OnClickListener {

    /**
     * strRetailerID stays empty until a lookup succeeds, and onClick treats an empty value as "no
     * retailer selected".
     */
    private String strDivisionID, strDivisionName, strCouponValue, strRetailerID;
    EditText et_Retailer_Number, et_Coupon_Qty;
    TextView tv_Retailer_Name, tv_Retailer_Mobile, tv_Address,tv_Dealer_Transfer_Coupon_Division, tv_Dealer_Transfer_Coupon_Total_Qty;
    Button btn_Submit;
    /**
     * Upper limit on the quantity that onClick accepts.
     */
    int availableQty;
    /**
     * Becomes true only after a transfer succeeds and its success dialog is dismissed. It can be
     * read through isTransferApiSuccess() once this dialog has closed.
     */
    public boolean isTransferApiSuccess;

    private String urlGetRetailerDetails = "pointscoupon/v1.0/search-retailer-details";
    private String urlTransferCoupon = "pointscoupon/v1.0/coupon-transfer-to-retailer";

    public DialogTransferCoupon(Context context, String strDivisionID, String strDivisionName, String strCouponValue, int availableQty) {
        super(context, R.style.FullScreenDialogStyle);
        this.strRetailerID = "";
        this.strDivisionID = strDivisionID;
        this.strDivisionName = strDivisionName;
        this.strCouponValue = strCouponValue;
        this.availableQty = availableQty;
        this.isTransferApiSuccess = false;
    }


    public boolean isTransferApiSuccess() {
        return isTransferApiSuccess;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_transfer_coupon);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT));

        ImageView imv = (ImageView) findViewById(R.id.imv_Dialog_Transfer_Coupon_Close);

        imv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        et_Retailer_Number = (EditText) findViewById(R.id.et_Dialog_Transfer_Coupon_Retailer_Number);
        et_Coupon_Qty = (EditText) findViewById(R.id.et_Dealer_Transfer_Coupon_Qty);
        tv_Retailer_Name = (TextView) findViewById(R.id.tv_Dealer_Transfer_Coupon_Retailer_Name);
        tv_Retailer_Mobile = (TextView) findViewById(R.id.tv_Dealer_Transfer_Coupon_Retailer_Mobile);
        tv_Address = (TextView) findViewById(R.id.tv_Dealer_Transfer_Coupon_Retailer_Address);
        tv_Dealer_Transfer_Coupon_Division = (TextView) findViewById(R.id.tv_Dealer_Transfer_Coupon_Division);
        tv_Dealer_Transfer_Coupon_Total_Qty = (TextView) findViewById(R.id.tv_Dealer_Transfer_Coupon_Total_Qty);
        btn_Submit = (Button)findViewById(R.id.btn_Dealer_Transfer_Coupon_Retailer_Submit);

        tv_Dealer_Transfer_Coupon_Division.setText(strDivisionName);
        tv_Dealer_Transfer_Coupon_Total_Qty.setText("0 * " + strCouponValue + "= 0 pts");

        btn_Submit.setOnClickListener(this);

        et_Retailer_Number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Look up the retailer once a full 10-digit number is entered
                if (editable.toString().length() == 10)
                {
                    strRetailerID = "";
                    apiGetRetailerDetails();
                }
                else
                {
                    tv_Address.setText("-");
                    tv_Retailer_Mobile.setText("-");
                    tv_Retailer_Name.setText("-");
                    et_Coupon_Qty.setText("0");
                    strRetailerID = "";
                }
            }
        });

        et_Coupon_Qty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try
                {
                    if (editable.toString().length() != 0)
                    {
                        // Example: quantity "3" with coupon value "50" shows "3 * 50 = 150 pts".
                        // If either text is not a number, parseInt throws and the catch shows the
                        // zero total.
                        tv_Dealer_Transfer_Coupon_Total_Qty.setText(editable.toString() + " * " + strCouponValue + " = " + Integer.parseInt(editable.toString()) * Integer.parseInt(strCouponValue) + " pts");
                    }
                    else
                    {
                        tv_Dealer_Transfer_Coupon_Total_Qty.setText("0 * " + strCouponValue + "= 0 pts");
                    }
                }
                catch (Exception e)
                {
                    tv_Dealer_Transfer_Coupon_Total_Qty.setText("0 * " + strCouponValue + " = 0 pts");
                }
            }
        });

    }

    public void apiGetRetailerDetails()
    {
        JSONObject jsonValues = new JSONObject();

        try {

            // The lookup sends the typed number as SearchMobileNumber along with the user's
            // identity fields.
            jsonValues.put("SearchMobileNumber", et_Retailer_Number.getText().toString());
            jsonValues.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jsonValues.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            jsonValues.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jsonValues.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jsonValues.put("OrganizationId",1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(),urlGetRetailerDetails,"getRetailerDetails",jsonValues,this);

    }

    public void apiTransferRetailerDetails()
    {
        JSONObject jsonValues = new JSONObject();

        try {
            jsonValues.put("DivisionID", strDivisionID);
            jsonValues.put("CouponValue", strCouponValue);
            // The quantity is sent as the typed text. onClick has already checked that it is
            // non-zero and not above availableQty, and Remark is always empty.
            jsonValues.put("Quantity", et_Coupon_Qty.getText().toString());
            jsonValues.put("RetailerID", strRetailerID);
            jsonValues.put("Remark", "");
            jsonValues.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jsonValues.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
            jsonValues.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
            jsonValues.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
            jsonValues.put("OrganizationId",1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(),urlTransferCoupon,"transferCoupon",jsonValues,this);

    }

    @Override
    public void volleyResponse(JSONObject jsonobject, String tag) {
        try
        {
            // The tag routes each reply: "getRetailerDetails" comes from the lookup and
            // "transferCoupon" from Submit.
            if (tag.equalsIgnoreCase("getRetailerDetails"))
            {
                int statusCode = jsonobject.optInt("StatusCode");

                if (statusCode == 200)
                {
                    // Only the first match in Data is used.
                    JSONObject productObject = jsonobject.optJSONArray("Data").optJSONObject(0);

                    tv_Retailer_Name.setText(productObject.optString("RetailerName"));
                    tv_Retailer_Mobile.setText(productObject.optString("MobileNo"));
                    tv_Address.setText(productObject.optString("Address") + ", " + productObject.optString("DistrictName") + ", " + productObject.optString("StateName"));

                    // Unlike optString, getString throws if RetailerID is missing. The catch then
                    // shows the generic toast, and strRetailerID stays empty.
                    strRetailerID = productObject.getString("RetailerID");
                }
                else
                {
                    JSONArray error = new JSONArray();
                    error = jsonobject.optJSONArray("Errors");
                    // The first Errors entry supplies the message. For the lookup it appears in an
                    // alert; for the transfer it appears in a toast.
                    String err_msg = error.optJSONObject(0).optString("ErrorMsg");
                    Utility.getInstance().ShowAlertDialog(getContext(), err_msg);
                }
            }
            else if (tag.equalsIgnoreCase("transferCoupon"))
            {
                int statusCode = jsonobject.optInt("StatusCode");

                if (statusCode == 200)
                {
                    // The message is built from the field texts as they stand when the reply
                    // arrives.
                    String strMsg = et_Coupon_Qty.getText().toString() + " Coupons successfully transferred to retailer " + tv_Retailer_Name.getText().toString();
                    final DialogCouponShareSuccess dialogCouponShareSuccess = new DialogCouponShareSuccess(getContext(),strMsg);
                    dialogCouponShareSuccess.show();

                    // The listener runs when the user closes the success dialog. Setting the
                    // history-refresh flag and closing this dialog both wait until then.
                    dialogCouponShareSuccess.setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            Utility.getInstance().setCouponTransferSuccess(true);
                            isTransferApiSuccess = true;
                            DismissDialog();
                        }
                    });
                }
                else
                {
                    JSONArray error = new JSONArray();
                    error = jsonobject.optJSONArray("Errors");
                    String err_msg = error.optJSONObject(0).optString("ErrorMsg");
                    // Re-enables Submit so the user can retry after the server rejects the
                    // transfer.
                    btn_Submit.setClickable(true);
                    Toast.makeText(getContext(), err_msg, Toast.LENGTH_LONG).show();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Only a transfer leaves Submit disabled while its request is pending, so only that
            // tag re-enables it here.
            if (tag.equalsIgnoreCase("transferCoupon"))
            {
                btn_Submit.setClickable(true);
            }
            Toast.makeText(getContext(), "Something went wrong, please try again", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void errorResponse(String message, String tag) {
        // A failed transfer request re-enables Submit. A failed lookup leaves strRetailerID empty,
        // so Submit keeps refusing to send.
        if ("transferCoupon".equalsIgnoreCase(tag))
        {
            btn_Submit.setClickable(true);
        }
    }

    @Override
    public void onClick(View view) {
        // Checks run in order, each ending in an alert. First, no retailer. Next, a quantity that
        // is empty or 0. Last, a quantity above availableQty, for example 12 when 10 are
        // available. Only when all three pass is the transfer posted, and the method returns
        // early.
        if (view == btn_Submit)
        {
            // The button is re-enabled at the end of this method unless a transfer is posted; then
            // the transfer reply re-enables it.
            btn_Submit.setClickable(false);
            String strQty = et_Coupon_Qty.getText().toString();

            if (strRetailerID.isEmpty())
            {
                Utility.getInstance().ShowAlertDialog(getContext(), "Please select valid retailer details to transfer coupon");
            }
            else if (!strQty.isEmpty() && Integer.parseInt(strQty) != 0)
            {
                if (!strQty.isEmpty() && Integer.parseInt(strQty) > availableQty)
                {
                    Utility.getInstance().ShowAlertDialog(getContext(), "not enought coupons to transfer");
                }
                else
                {
                    apiTransferRetailerDetails();
                    return;
                }
            }
            else
            {
                Utility.getInstance().ShowAlertDialog(getContext(), "Transfer quantity should be greater than 0");
            }

            btn_Submit.setClickable(true);

        }
    }

    /**
     * Called from the success dialog's dismiss listener to close this dialog after a transfer.
     */
    public void DismissDialog(){
        this.dismiss();
    }
}
