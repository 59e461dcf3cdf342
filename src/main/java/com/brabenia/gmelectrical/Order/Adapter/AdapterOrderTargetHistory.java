/*
 * Lists past order targets with amount, division and dealer name, and offers a delete icon on each
 * row. Deleting goes through a confirmation AlertDialog, and pressing Ok hands the row's current
 * position and its target id to the interfaceOrderTarget callback given to the constructor. The
 * adapter neither removes the item nor notifies RecyclerView, so keeping the list and the screen
 * in step is left to that callback.
 */
package com.brabenia.gmelectrical.Order.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Order.RetailerOrderCommitmentActivity;
import com.brabenia.gmelectrical.Order.model.OrderTargetData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.Objects;

public class AdapterOrderTargetHistory extends RecyclerView.Adapter {

    private final ArrayList<OrderTargetData> arrOrderHistory;
    /**
     * Supplied by the owning screen, and the only way a delete request leaves this adapter.
     */
    private final RetailerOrderCommitmentActivity.interfaceOrderTarget interfaceOrderTarget;
    Context mContext;

    public AdapterOrderTargetHistory(Context mContext, ArrayList<OrderTargetData> arrOrderHistory, RetailerOrderCommitmentActivity.interfaceOrderTarget interfaceOrderTarget) {
        this.mContext = mContext;
        this.arrOrderHistory = arrOrderHistory;
        this.interfaceOrderTarget = interfaceOrderTarget;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewholder = LayoutInflater.from(mContext).inflate(R.layout.order_target_history_row
                , parent, false);
        return new viewHolderHistory(viewholder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final viewHolderHistory vh = (viewHolderHistory) holder;

        final OrderTargetData objData = arrOrderHistory.get(position);
        // The amount is shown with rupeeFormat, not the rupeeFormatOrder used on the division
        // screen.
        vh.tv_Amount.setText(Utility.getInstance().rupeeFormat(objData.getAmount()));
        vh.tv_Division.setText(objData.getDivisionName());
        vh.tv_DealerNm.setText(objData.getDealerName());

        vh.imv_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // requireNonNull throws a NullPointerException at tap time if the adapter was
                // built with a null context.
                AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(mContext));
                builder.setMessage("Are you sure you want to delete this Order");
                // Not cancelable: back presses and outside touches leave it open, so only Cancel
                // or Ok closes it.
                builder.setCancelable(false);
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The position is read when Ok is pressed, not at bind, so it tracks moves
                        // since binding. RecyclerView reports NO_POSITION (-1) if the row is no
                        // longer bound.
                        interfaceOrderTarget.deleteOrder(vh.getAdapterPosition(), objData.getOrderTargetID());
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrOrderHistory.size();
    }

    private class viewHolderHistory extends RecyclerView.ViewHolder {
        TextView tv_DealerNm, tv_Division, tv_Amount;
        ImageView imv_Delete;

        public viewHolderHistory(@NonNull View itemView) {
            super(itemView);

            tv_DealerNm = itemView.findViewById(R.id.tv_Order_Target_History_Row_DealerNm);
            tv_Division = itemView.findViewById(R.id.tv_Order_Target_History_Row_Division);
            tv_Amount = itemView.findViewById(R.id.tv_Order_Target_History_Row_Amount);
            imv_Delete = itemView.findViewById(R.id.imv_Order_Target_History_Row);
        }
    }
}
