/*
 * Shows a list of QR code records in a RecyclerView, one row per entry of the list given to the
 * constructor, with its customer category, used state and coupon value. Each row is inflated from
 * qrcode_list_row and bound by position, with the status colored green when unused and red
 * otherwise.
 */
package com.brabenia.gmelectrical.Common.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.DialogQrCodeDetails;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterDialogQRcode extends RecyclerView.Adapter {

    private Context context=null;
    private final ArrayList<DialogQrCodeDetails.QrcodeListData> arrList;
    /**
     * Keeps the caller's list reference rather than a copy, so changes to that list appear only
     * after the owner notifies the adapter.
     */
    public AdapterDialogQRcode(Context context, ArrayList<DialogQrCodeDetails.QrcodeListData> arrList) {
        this.context=context;
        this.arrList=arrList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.qrcode_list_row, parent, false);
        return new viewHolderDialogQRcode(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder creates only viewHolderDialogQRcode instances.
        viewHolderDialogQRcode rcode=(viewHolderDialogQRcode)holder;
        DialogQrCodeDetails.QrcodeListData qrcodeData=arrList.get(i);
        rcode.tv_Qrcode_List_Category.setText(qrcodeData.getCustomerCategory());
        rcode.tv_Qrcode_List_isUsed.setText(qrcodeData.getIsUsed());

        // The match ignores case, so "unused" or "UNUSED" also count as unused. Both branches set
        // the amount and the color because recycled rows keep the values of their previous item.
        if(qrcodeData.getIsUsed().equalsIgnoreCase("Unused"))
        {
            rcode.tv_Qrcode_List_Amount.setText("-");
            rcode.tv_Qrcode_List_isUsed.setTextColor(context.getResources().getColor(R.color.colorGreen));
        }
       else
        {
            rcode.tv_Qrcode_List_Amount.setText(qrcodeData.getCoupenValue());
            rcode.tv_Qrcode_List_isUsed.setTextColor(context.getResources().getColor(R.color.colorRed));
        }
    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    /**
     * Looks up the three row TextViews once per inflated row, so binding does not repeat the
     * findViewById lookups.
     */
    private class viewHolderDialogQRcode extends RecyclerView.ViewHolder {

        TextView tv_Qrcode_List_Category;
        TextView tv_Qrcode_List_Amount;
        TextView tv_Qrcode_List_isUsed;
        public viewHolderDialogQRcode(View itemView) {
            super(itemView);
            tv_Qrcode_List_Category=itemView.findViewById(R.id.tv_Qrcode_List_Category);
            tv_Qrcode_List_Amount=itemView.findViewById(R.id.tv_Qrcode_List_Amount);
            tv_Qrcode_List_isUsed=itemView.findViewById(R.id.tv_Qrcode_List_isUsed);
        }
    }
}
