/*
 * Binds a caller-owned list of ReceivedCouponData records to rows of the
 * coupon_received_history_row layout, showing coupon quantity, order amount and transaction date
 * per row. The adapter reads the list by position and takes its size from it, so any change to the
 * list has to be followed by a notify call or a new adapter. Rows alternate gray and white cell
 * backgrounds by position, which gives a striped table.
 */
package com.brabenia.gmelectrical.CouponSharing.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.CouponSharing.Data.ReceivedCouponData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterCouponReceivedHistory extends RecyclerView.Adapter {

    /**
     * Used to inflate rows and to resolve the background drawables, and kept for the adapter's
     * lifetime, so an Activity passed here stays referenced as long as the adapter does.
     */
    Context context;
    private final ArrayList<ReceivedCouponData> arrayList;

    public AdapterCouponReceivedHistory(Context activityCouponReceivedHistory,ArrayList<ReceivedCouponData> arrayList) {
        this.context = activityCouponReceivedHistory;
        this.arrayList = arrayList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.coupon_received_history_row, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast is needed because the class extends the raw RecyclerView.Adapter type, and it
        // holds because onCreateViewHolder only ever returns this viewHolder type.
        viewHolder vh = (viewHolder) holder;
        ReceivedCouponData obj = arrayList.get(position);

        Log.d("TAG", "onBindViewHolder: "+position);
        // Even positions get gray and odd ones white: position 0 is gray, 1 is white, 2 is gray.
        // Both branches set all three cells because a recycled holder keeps the background of the
        // row it showed before.
        if(position%2==0){
            vh.tv_Coupon_Qty.setBackground(ContextCompat.getDrawable(context, R.drawable.coupon_history_table_value_gray));
            vh.tv_Order_Value.setBackground(ContextCompat.getDrawable(context, R.drawable.coupon_history_table_value_gray));
            vh.tv_Date.setBackground(ContextCompat.getDrawable(context, R.drawable.coupon_history_table_value_gray));

        }
        else {
            vh.tv_Coupon_Qty.setBackground(ContextCompat.getDrawable(context, R.drawable.coupon_history_table_value_white));
            vh.tv_Order_Value.setBackground(ContextCompat.getDrawable(context, R.drawable.coupon_history_table_value_white));
            vh.tv_Date.setBackground(ContextCompat.getDrawable(context, R.drawable.coupon_history_table_value_white));
        }

        vh.tv_Coupon_Qty.setText(obj.getCouponQuantity());
        // The order amount goes through Utility's rupeeFormat, while the quantity and date are
        // shown as they arrive.
        vh.tv_Order_Value.setText(Utility.getInstance().rupeeFormat(obj.getOrderAmount()));
        vh.tv_Date.setText(obj.getTransactionDate());

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class viewHolder extends RecyclerView.ViewHolder{

        private final TextView tv_Coupon_Qty;
        private final TextView tv_Order_Value;
        private final TextView tv_Date;


        public viewHolder(@NonNull View itemView) {
            super(itemView);
           tv_Coupon_Qty               = itemView.findViewById(R.id.tv_Coupon_Received_History_Row_Coupon_Qty);
           tv_Order_Value              = itemView.findViewById(R.id.tv_Coupon_Received_History_Row_Order_Value);
           tv_Date                     = itemView.findViewById(R.id.tv_Coupon_Received_History_Row_Date);

        }
    }
}
