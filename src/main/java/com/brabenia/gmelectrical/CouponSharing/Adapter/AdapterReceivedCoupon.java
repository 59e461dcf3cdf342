/*
 * Binds a caller-owned list of TransferHistoryData records to retailer_received_coupon_row rows
 * for coupons a retailer received. Each row shows the dealer name, division, transfer date,
 * quantity and points earned. The list is never changed here, and RetailerReceivedCouponActivity
 * shows new contents by building a fresh adapter for every load and every search. Points are
 * recomputed on each bind from the quantity and coupon-value strings.
 */
package com.brabenia.gmelectrical.CouponSharing.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.CouponSharing.Data.TransferHistoryData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterReceivedCoupon extends RecyclerView.Adapter{

    /**
     * Used only to inflate rows, and kept for as long as the adapter lives.
     */
    Context context;
    private final ArrayList<TransferHistoryData> arrList;

    public AdapterReceivedCoupon(Context activityDealerCoupon,ArrayList<TransferHistoryData> arrList) {
        this.context = activityDealerCoupon;
        this.arrList = arrList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.retailer_received_coupon_row, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this viewHolder type, which the
        // raw adapter type cannot express.
        viewHolder vh = (viewHolder) holder;
        TransferHistoryData obj = arrList.get(position);

        vh.tv_Retailer_Received_coupon_DealerNm.setText(obj.getDealerName());
        vh.tv_Retailer_Received_coupon_Division.setText(obj.getDivisionName());
        vh.tv_Retailer_Received_coupon_Transfer_Date.setText(obj.getTransactionDate());
        // The quantity is shown as text, even when it would not parse as a number below.
        vh.tv_Retailer_Received_coupon_Qty.setText(obj.getCouponQuantity());

        // Points are parsed as int. For example, "4" and "25" show as "4 * 25 = 100". A decimal
        // value such as "2.5" does not parse, and then the points text is cleared for that bind. A
        // product above Integer.MAX_VALUE wraps around without any error.
        try {

            vh.tv_Retailer_Received_coupon_Transfer_Point.setText(
                    obj.getCouponQuantity()+" * "+ obj.getCouponValue()+" = "+ (Integer.parseInt(obj.getCouponQuantity())*Integer.parseInt(obj.getCouponValue()))
            );
        }
        catch (Exception e){
            // Clearing the text matters because the holder may be recycled from a row whose points
            // line would otherwise stay on screen.
            vh.tv_Retailer_Received_coupon_Transfer_Point.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    private class viewHolder extends RecyclerView.ViewHolder{
        TextView tv_Retailer_Received_coupon_DealerNm;
        TextView tv_Retailer_Received_coupon_Division;
        TextView tv_Retailer_Received_coupon_Transfer_Date;
        TextView tv_Retailer_Received_coupon_Qty;
        TextView tv_Retailer_Received_coupon_Transfer_Point;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            tv_Retailer_Received_coupon_DealerNm          = itemView.findViewById(R.id.tv_Retailer_Received_coupon_DealerNm);
            tv_Retailer_Received_coupon_Division          = itemView.findViewById(R.id.tv_Retailer_Received_coupon_Division);
            tv_Retailer_Received_coupon_Transfer_Date     = itemView.findViewById(R.id.tv_Retailer_Received_coupon_Transfer_Date);
            tv_Retailer_Received_coupon_Qty               = itemView.findViewById(R.id.tv_Retailer_Received_coupon_Qty);
            tv_Retailer_Received_coupon_Transfer_Point    = itemView.findViewById(R.id.tv_Retailer_Received_coupon_Transfer_Point);

        }
    }
}
