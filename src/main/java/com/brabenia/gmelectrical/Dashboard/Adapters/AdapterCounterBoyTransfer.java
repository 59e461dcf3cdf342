/*
 * Shows transfer rows for counter boys: name, status, a transfer amount formatted as rupees, and a
 * void amount shown as given. The holder looks up the four text views once. The status is green
 * when it equals "approved" in any letter case and dark otherwise. Rows are read only and have no
 * tap handling.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.TransferCounerBoyData;
import com.brabenia.gmelectrical.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * Read-only adapter over TransferCounerBoyData.
 */
public class AdapterCounterBoyTransfer extends RecyclerView.Adapter {

    Context context;
    private final ArrayList<TransferCounerBoyData> arrCounterBoyList;

    public AdapterCounterBoyTransfer(Context context, ArrayList<TransferCounerBoyData> arrCounterBoyList) {
        this.context = context;
        this.arrCounterBoyList = arrCounterBoyList;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.counterboy_transfer_row, parent,false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {

        viewHolder transferHolder = (viewHolder) holder;
        // Each bind reads the caller's list at the current position; nothing is cached between
        // binds.
        TransferCounerBoyData data = arrCounterBoyList.get(position);

        transferHolder.tv_Name.setText(data.getCounterboyName());
        transferHolder.tv_Status.setText(data.getStatus());
        // Only the transfer amount goes through Utility.rupeeFormat; the void amount on the next
        // line is set as the raw string.
        transferHolder.tv_Trans_Amount.setText(Utility.getInstance().rupeeFormat(data.getTransferingAmount()));
        transferHolder.tv_Void_Amount.setText(data.getVoidAmountCB());

        // Two-way colouring: every status other than "approved", in any case, is dark text. This
        // includes a disapproved one.
        if (data.getStatus().equalsIgnoreCase("approved")) {
            transferHolder.tv_Status.setTextColor(context.getResources().getColor(R.color.colorGreen));
        }else {
            transferHolder.tv_Status.setTextColor(context.getResources().getColor(R.color.colorDarkText));
        }

    }

    @Override
    public int getItemCount() {
        // Row count is the live size of the caller's list.
        return arrCounterBoyList.size();
    }

    private class viewHolder extends RecyclerView.ViewHolder {

        TextView
                tv_Name,
                tv_Status,
                tv_Trans_Amount,
                tv_Void_Amount
                ;

        public viewHolder(@NonNull @NotNull View view) {
            super(view);

            tv_Name = view.findViewById(R.id.tv_CounterBoy_Tranfer_Row_Name);
            tv_Status = view.findViewById(R.id.tv_CounterBoy_Tranfer_Row_Status);
            tv_Trans_Amount = view.findViewById(R.id.tv_CounterBoy_Tranfer_Row_Trans_Amount);
            tv_Void_Amount = view.findViewById(R.id.tv_CounterBoy_Tranfer_Row_Void_Amount);

        }
    }
}
