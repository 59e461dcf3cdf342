/*
 * Shows one row per order summary and, when the row's view-order text is tapped, opens a
 * DialogViewOrder with that order's item details. The text put into each view follows the getters,
 * not the view ids: retailer name goes into tvOrderSummaryImvNo, order number into
 * tvOrderSummaryInvDate and mobile number into tvOrderSummaryInvTime. The total passes through
 * Utility's rupeeFormat before display. The list is kept by reference and read on each bind.
 */
package com.brabenia.gmelectrical.Order.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Order.DialogViewOrder;
import com.brabenia.gmelectrical.Order.model.OrderSummaryData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterOrderSummary extends RecyclerView.Adapter {

    ArrayList<OrderSummaryData> arrOrderSummaryList;
    Context mContext;

    public AdapterOrderSummary(Context Context, ArrayList<OrderSummaryData> OrderSummaryList) {
        this.mContext = Context;
        this.arrOrderSummaryList = OrderSummaryList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.order_summary_row,
                parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // Final so the click listener can reach this row's item details when the tap comes.
        final OrderSummaryData objSummary = arrOrderSummaryList.get(position);
        viewHolder.tvOrderSummaryImvNo.setText(objSummary.getRetailerName());
        viewHolder.tvOrderSummaryInvDate.setText(objSummary.getOrderNo());
        viewHolder.tvOrderSummaryInvTime.setText(objSummary.getMobileNo());
        // The total goes to rupeeFormat exactly as getTotalAmount returns it, and the formatting
        // rules belong to Utility.
        viewHolder.tvOrderSummaryInvAmount.setText(Utility.getInstance().rupeeFormat(
                objSummary.getTotalAmount()));
        viewHolder.tvOrderSummaryLogStatus.setText(objSummary.getOrderStatus());
        viewHolder.tvOrderSummaryBranchOrderStatus.setText(objSummary.getBranchOrderStatus());
        viewHolder.tvOrderSummaryBranchOrderStatus.setText(objSummary.getBranchOrderStatus());
        viewHolder.tvOrderSummaryOrderAddress.setText(objSummary.getRetailerAddress());

        viewHolder.tvOrderSummaryViewOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The tapped view is made unclickable first, so quick repeated taps cannot open
                // several dialogs for the same order.
                view.setClickable(false);
                // The dialog receives the order's item detail list straight from the summary
                // object.
                DialogViewOrder dialogViewOrder = new DialogViewOrder(mContext, objSummary.getOrderItemDetails());
                dialogViewOrder.show();
                // The dismiss listener makes the view clickable again whichever way the dialog
                // closes. Without it, the view-order text would stay dead for this row.
                dialogViewOrder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        view.setClickable(true);
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrOrderSummaryList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * One holder keeps every text view of the row, looked up once when the row is inflated, so
         * binds avoid repeated findViewById calls.
         */
        TextView tvOrderSummaryImvNo, tvOrderSummaryInvDate, tvOrderSummaryInvTime, tvOrderSummaryInvAmount, tvOrderSummaryLogStatus, tvOrderSummaryOrderStatus, tvOrderSummaryBranchOrderStatus, tvOrderSummaryOrderAddress, tvOrderSummaryViewOrder;

        public ViewHolder(View itemView) {
            super(itemView);
            tvOrderSummaryImvNo = itemView.findViewById(R.id.tvOrderSummaryImvNo);
            tvOrderSummaryInvDate = itemView.findViewById(R.id.tvOrderSummaryInvDate);
            tvOrderSummaryInvTime = itemView.findViewById(R.id.tvOrderSummaryInvTime);
            tvOrderSummaryInvAmount = itemView.findViewById(R.id.tvOrderSummaryInvAmount);
            tvOrderSummaryLogStatus = itemView.findViewById(R.id.tvOrderSummaryLogStatus);
            tvOrderSummaryOrderStatus = itemView.findViewById(R.id.tvOrderSummaryOrderStatus);
            tvOrderSummaryBranchOrderStatus = itemView.findViewById(R.id.tvOrderSummaryBranchOrderStatus);
            tvOrderSummaryOrderAddress = itemView.findViewById(R.id.tvOrderSummaryOrderAddress);
            tvOrderSummaryViewOrder = itemView.findViewById(R.id.tvOrderSummaryViewOrder);
        }
    }
}
