/*
 * Lists the coupon details of a scanned code from a JSONArray the caller supplies. In onCreate
 * each array element becomes a QrcodeListData holding its value, used flag and customer category,
 * the rows go to a RecyclerView through AdapterDialogQRcode, and the header shows the CoupenCode
 * field. The array is read once, when the dialog is first created; the close icon dismisses it.
 */
package com.brabenia.gmelectrical.Common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ActionMenuView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Adapter.AdapterDialogQRcode;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DialogQrCodeDetails extends Dialog implements View.OnClickListener {

    private final Context mContext;
    /**
     * Each element is read as an object with the keys CoupenValue, IsUsed, CustomerCategory and
     * CoupenCode.
     */
    private final JSONArray apiResponse;


    RecyclerView rv_Qrcode_Detail_List;
    TextView tv_Qrcode_Detail_Code;
    ImageView imv_Qrcode_Detail_Close;


    ArrayList<DialogQrCodeDetails.QrcodeListData> arrList;
    AdapterDialogQRcode adapterDialogQRcode;


    public DialogQrCodeDetails(Context context, JSONArray respData) {
        super(context);
        this.mContext = context;
        this.apiResponse = respData;


    }

    // To Display This Dialog
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Has to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        setCanceledOnTouchOutside(false);

        setContentView(R.layout.custom_dialog_qrcode_details);

        DisplayMetrics dm_pop = this.mContext
                .getResources().getDisplayMetrics();
        int pop_width = (int) (dm_pop.widthPixels * 1);


        // Full width with content height; the pixel width computed above does not enter the
        // layout.
        getWindow().setLayout(ActionMenuView.LayoutParams.MATCH_PARENT, ActionMenuView.LayoutParams.WRAP_CONTENT);

        getWindow().setGravity(Gravity.CENTER);


        rv_Qrcode_Detail_List = findViewById(R.id.rv_Qrcode_Detail_List);
        tv_Qrcode_Detail_Code = findViewById(R.id.tv_Qrcode_Detail_Code);
        imv_Qrcode_Detail_Close = findViewById(R.id.imv_Qrcode_Detail_Close);

        imv_Qrcode_Detail_Close.setOnClickListener(this);


        arrList = new ArrayList<DialogQrCodeDetails.QrcodeListData>();

        // One row per element in array order; an empty array gives an empty list and leaves the
        // header text as the layout sets it.
        for (int i = 0; i < apiResponse.length(); i++) {

            DialogQrCodeDetails.QrcodeListData qrcodeListData = new DialogQrCodeDetails.QrcodeListData();

            JSONObject jsData = apiResponse.optJSONObject(i);
            qrcodeListData.setCoupenValue(jsData.optString("CoupenValue"));
            qrcodeListData.setIsUsed(jsData.optString("IsUsed"));
            qrcodeListData.setCustomerCategory(jsData.optString("CustomerCategory"));
            // Set on each pass, so the header ends up showing the CoupenCode of the last element.
            tv_Qrcode_Detail_Code.setText(jsData.optString("CoupenCode"));

            arrList.add(qrcodeListData);

        }


        // The adapter receives the list filled above; rows are never added after this.
        adapterDialogQRcode = new AdapterDialogQRcode(mContext, arrList);
        rv_Qrcode_Detail_List.setAdapter(adapterDialogQRcode);


    }


    @Override
    public void onClick(View view) {

        if (view == imv_Qrcode_Detail_Close) {

            dismiss();
        }
    }


    /**
     * Inner class, so each instance is tied to an enclosing dialog; it holds the fields as the
     * strings optString returned, "" for a missing key.
     */
    public class QrcodeListData {


        String CoupenValue;
        String IsUsed;
        String CustomerCategory;

        public String getCustomerCategory() {
            return CustomerCategory;
        }

        public void setCustomerCategory(String customerCategory) {
            CustomerCategory = customerCategory;
        }

        public String getCoupenValue() {
            return CoupenValue;
        }

        public void setCoupenValue(String coupenValue) {
            CoupenValue = coupenValue;
        }

        public String getIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(String isUsed) {
            IsUsed = isUsed;
        }
    }

}
