/*
 * Binds a caller-owned list of TransferHistoryData records to coupon_transfer_history_row rows,
 * one per transfer. Each row shows the retailer name, mobile number, full address, division, date
 * and a points calculation. The points line is computed on every bind from the record's quantity
 * and coupon-value strings. If either string cannot be parsed as a number, the row shows only the
 * raw quantity.
 */
package com.brabenia.gmelectrical.CouponSharing.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.CouponSharing.Data.TransferHistoryData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterCouponTransferHistory extends RecyclerView.Adapter {



    Context context;
    private final ArrayList<TransferHistoryData> arrayList;

    public AdapterCouponTransferHistory(Context activityCouponTransferHistory,ArrayList<TransferHistoryData> arrayList) {
        this.context = activityCouponTransferHistory;
        this.arrayList = arrayList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.coupon_transfer_history_row, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        viewHolder vh = (viewHolder) holder;
        TransferHistoryData obj = arrayList.get(position);
        // Joins address, district and state with commas: address A, district D and state S are
        // shown as "A, D, S".
        vh.tv_Address.setText(obj.getAddress()+", "+obj.getDistrictName()+", "+obj.getStateName());

        try {
            // Both strings are parsed as double, so decimal values are accepted. With quantity "4"
            // and value "12.5" the product is 50, and the line reads "4 * 13 = 50 pts", because
            // %.0f rounds the displayed value half-up but the total is computed from the unrounded
            // value.
            double qty = Double.parseDouble(obj.getCouponQuantity());
            double cpVal = Double.parseDouble(obj.getCouponValue());
            double ttlPts = qty * cpVal;
            String  ttlPt = String.format("%.0f", ttlPts);

            vh.tv_Qty.setText(
                    obj.getCouponQuantity()+" * "+String.format("%.0f",cpVal)+" = "+ttlPt+" pts"
            );
        }
        catch (Exception e){
            // A null or non-numeric quantity or value throws during parsing and ends here. The row
            // then shows only the quantity text, so a recycled row never keeps the previous row's
            // points line.
            Log.d("TAG", "onBindViewHolder: "+e.toString());
            vh.tv_Qty.setText(obj.getCouponQuantity());
        }
        vh.tv_Division.setText(obj.getDivisionName());
        vh.tv_Date.setText(obj.getTransactionDate());
        vh.tv_Mobile_No.setText(obj.getMobileNo());
        vh.tv_Retailer_Name.setText(obj.getRetailerName());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    private class viewHolder extends RecyclerView.ViewHolder{

        private final TextView tv_Address;
        private final TextView tv_Qty;
        private final TextView tv_Division;
        private final TextView tv_Date;
        private final TextView tv_Mobile_No;
        private final TextView tv_Retailer_Name;


        public viewHolder(@NonNull View itemView) {
            super(itemView);
            tv_Address      = itemView.findViewById(R.id.tv_Coupon_Transfer_History_Row_Transfer_Address);
            tv_Qty          = itemView.findViewById(R.id.tv_Coupon_Transfer_History_Row_Transfer_Qty);
            tv_Division     = itemView.findViewById(R.id.tv_Coupon_Transfer_History_Row_Division);
            tv_Date         = itemView.findViewById(R.id.tv_Coupon_Transfer_History_Row_Transfer_Date);
            tv_Mobile_No    = itemView.findViewById(R.id.tv_Coupon_Transfer_History_Row_Mobile_No);
            tv_Retailer_Name= itemView.findViewById(R.id.tv_Coupon_Transfer_History_Row_Retailer_Name);

        }
    }
}
