/*
 * Shows the history of scanned gift QR coupons, one row per GiftHistoryData. Each row holds the
 * item name, coupon code, scan date, location and an item image. onCreateViewHolder inflates
 * gift_qr_history_row, and the holder finds the four text views and the image view once.
 * onBindViewHolder copies the fields and has Glide load the image, with a fallback picture if
 * loading fails. Rows are display only and have no click handling.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.Dashboard.Model.GiftHistoryData;
import com.brabenia.gmelectrical.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * Read-only adapter; the list stays owned by the caller.
 */
public class AdapterGiftQrHistory extends RecyclerView.Adapter {

    Context context;
    private final ArrayList<GiftHistoryData> arrGiftQrList;

    public AdapterGiftQrHistory(Context context, ArrayList<GiftHistoryData> arrGiftQrList) {
        this.context = context;
        this.arrGiftQrList = arrGiftQrList;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.gift_qr_history_row, parent, false);
        return new viewHolderGiftQrHistory(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {

        viewHolderGiftQrHistory history = (viewHolderGiftQrHistory) holder;
        // Data is read fresh from the caller's list on each bind.
        GiftHistoryData data = arrGiftQrList.get(position);

        history.tv_Gift_Qr_Row_Product.setText(data.getItemName());
        // The coupon code goes in as returned by getQRCoupenCode, with no formatting.
        history.tv_Gift_Qr_Row_Coupon_Code.setText(data.getQRCoupenCode());
        history.tv_Gift_Qr_Row_Date.setText(data.getScanDate());
        // The scan location fills the row's address field.
        history.tv_Gift_Qr_Row_Coupon_Address.setText(data.getLocation());

        // Glide loads the item image into the row and shows no_image on error, replacing whatever
        // image a recycled row held.
        Glide.with(context)
                .load(data.getItemImg())
                .error(R.drawable.no_image)
                .into(history.imv_Gift_Qr_Row_Product_Image)
        ;

    }

    @Override
    public int getItemCount() {
        // Number of history entries currently in the caller's list.
        return arrGiftQrList.size();
    }

    /**
     * Holds the row's views so they are looked up once per inflated row.
     */
    private class viewHolderGiftQrHistory extends RecyclerView.ViewHolder{

        TextView
                tv_Gift_Qr_Row_Product,
                tv_Gift_Qr_Row_Coupon_Code,
                tv_Gift_Qr_Row_Date,
                tv_Gift_Qr_Row_Coupon_Address
                ;

        ImageView
                imv_Gift_Qr_Row_Product_Image
                ;

        public viewHolderGiftQrHistory(@NonNull @NotNull View view) {
            super(view);

            tv_Gift_Qr_Row_Product = view.findViewById(R.id.tv_Gift_Qr_Row_Product);
            tv_Gift_Qr_Row_Coupon_Code = view.findViewById(R.id.tv_Gift_Qr_Row_Coupon_Code);
            tv_Gift_Qr_Row_Date = view.findViewById(R.id.tv_Gift_Qr_Row_Date);
            tv_Gift_Qr_Row_Coupon_Address = view.findViewById(R.id.tv_Gift_Qr_Row_Coupon_Address);

            imv_Gift_Qr_Row_Product_Image = view.findViewById(R.id.imv_Gift_Qr_Row_Product_Image);

        }
    }
}
