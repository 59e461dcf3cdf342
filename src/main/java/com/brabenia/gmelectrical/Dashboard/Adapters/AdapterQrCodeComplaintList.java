/*
 * Lists QR complaint records in a RecyclerView, with one row per SalesQrComplaintData in the given
 * list. Each bind copies the complainant, item name, QR text and scanner into the row's text
 * views, then renders that QR text as a QR code image. The ViewHolder looks up the row's views
 * once, when the row is created, so each bind only sets values.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.brabenia.gmelectrical.Dashboard.Model.SalesQrComplaintData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterQrCodeComplaintList extends RecyclerView.Adapter {

    Context mContext;
    /**
     * The backing list is read in place, and its size decides the row count.
     */
    private ArrayList<SalesQrComplaintData> arrComplaintList;

    public AdapterQrCodeComplaintList(Context mContext, ArrayList<SalesQrComplaintData> arrComplaintList) {
        this.mContext = mContext;
        this.arrComplaintList = arrComplaintList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.sales_qr_complaint_row,parent,false);
        viewHolderComplaintList holder =new viewHolderComplaintList(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        viewHolderComplaintList viewHolderHeader = (viewHolderComplaintList) holder;
        // Each bind reads the record at the bound position, so position must be within the current
        // list size.
        SalesQrComplaintData salesQrComplaintList = this.arrComplaintList.get(position);
        viewHolderHeader.tv_ComplaintBy.setText(salesQrComplaintList.getComplaintBy());
        viewHolderHeader.tv_Item_Name.setText(salesQrComplaintList.getItemName());
        viewHolderHeader.tv_Qrcode.setText(salesQrComplaintList.getQRCode());
        viewHolderHeader.tv_ScannedBy.setText(salesQrComplaintList.getScannedBy());
        MultiFormatWriter multiFormatWriter=new MultiFormatWriter();

        try {
            // ZXing encodes the QR text into a 150 by 150 grid, and BarcodeEncoder turns that grid
            // into a Bitmap that Glide places in the row's image view. The image is regenerated on
            // every bind rather than stored.
            BitMatrix bitMatrix=multiFormatWriter.encode(salesQrComplaintList.getQRCode(), BarcodeFormat.QR_CODE,150,150);
            BarcodeEncoder barcodeEncoder=new BarcodeEncoder();
            Bitmap bitmap= barcodeEncoder.createBitmap(bitMatrix);
            Glide.with(mContext).load(bitmap).into(viewHolderHeader.imv_Qrcode);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor, so changes to that list show
        // only after the adapter is notified.
        return arrComplaintList.size();
    }

    /**
     * Holds the four text views and the QR image view, found by id in sales_qr_complaint_row.
     */
    private class viewHolderComplaintList extends RecyclerView.ViewHolder {

        private TextView tv_Item_Name,tv_ScannedBy,tv_ComplaintBy,tv_Qrcode;
        private ImageView imv_Qrcode;

        public viewHolderComplaintList(@NonNull View view) {
            super(view);
            tv_Item_Name = view.findViewById(R.id.tv_Sales_Qrcode_Complaint_Item_Name);
            tv_ScannedBy = view.findViewById(R.id.tv_Sales_Qrcode_Complaint_ScannedBy);
            tv_ComplaintBy = view.findViewById(R.id.tv_Sales_Qrcode_Complaint_ComplaintBy);
            tv_Qrcode = view.findViewById(R.id.tv_Sales_Qrcode_Complaint_Qrcode);
            imv_Qrcode = view.findViewById(R.id.imv_Sales_Qrcode_Complaint_Qrcode);
        }
    }
}
