/*
 * Fills rows of current counter boys with name, date added, phone, approval status and formatted
 * transfer and void amounts. The status text turns green only when it equals "approved" ignoring
 * case. The transfer amount block shows only when the calledFrom tag given at construction is
 * "popup", so the same row layout serves both a popup list and other screens.
 */
package com.brabenia.gmelectrical.CounterBoyTransfer.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.CounterBoyTransfer.Model.CurrentSalesCounterboyData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterCurrentSales extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<CurrentSalesCounterboyData> arrayList;
    /**
     * Fixed for the adapter's lifetime: it decides for every row whether the transfer amount
     * container shows, and any value other than "popup" (compared ignoring case) hides it.
     */
    private final String calledFrom;

    public AdapterCurrentSales(Context context, ArrayList<CurrentSalesCounterboyData> arrayList, String calledFrom) {
        this.context = context;
        this.arrayList = arrayList;
        this.calledFrom = calledFrom;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.current_counterboy_row,parent,false);
        return new vholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        vholder vh= (vholder) holder;
        CurrentSalesCounterboyData data=arrayList.get(position);
        vh.tv_Current_CounterBoy_Name.setText(data.getCounterboyName());
        vh.tv_Current_CounterBoy_AddedOn.setText(data.getCounterboyAddedon());
        vh.tv_Current_CounterBoy_Branch_Status.setText(data.getCounterboyApprovalStatus());
        vh.tv_Current_CounterBoy_Number.setText(data.getCounterboyPhoneno());
        // Amounts pass through rupeeFormat, while name, date, phone and status are shown as
        // received.
        vh.tv_Current_CounterBoy_Trans_Amount.setText(Utility.getInstance().rupeeFormat(data.getTransferingAmount()));
        vh.tv_Current_CounterBoy_Void_Amount.setText(Utility.getInstance().rupeeFormat(data.getVoidAmount()));

        // Both colours are set explicitly because a recycled holder may still carry green from an
        // approved row; for example, status "Approved" gives green and "pending" gives dark text.
        if (data.getCounterboyApprovalStatus().equalsIgnoreCase("approved")){
            vh.tv_Current_CounterBoy_Branch_Status.setTextColor(context.getResources().getColor(R.color.colorGreen));
        }else {
            vh.tv_Current_CounterBoy_Branch_Status.setTextColor(context.getResources().getColor(R.color.colorDarkText));
        }

        // Set in both branches for the same recycling reason; GONE also removes the block's space
        // from the row.
        if (calledFrom.equalsIgnoreCase("popup")){
            vh.ll_Trans_Amount.setVisibility(View.VISIBLE);
        }else {
            vh.ll_Trans_Amount.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Resolves the row's views once when the layout is inflated, so each bind reuses these
     * references.
     */
    private class vholder extends RecyclerView.ViewHolder {
        TextView tv_Current_CounterBoy_Name;
        TextView tv_Current_CounterBoy_Branch_Status;
        TextView tv_Current_CounterBoy_Number;
        TextView tv_Current_CounterBoy_AddedOn;
        TextView tv_Current_CounterBoy_Trans_Amount;
        TextView tv_Current_CounterBoy_Void_Amount;
        LinearLayout ll_Void_Amount;
        LinearLayout ll_Trans_Amount;

        public vholder(@NonNull View view) {
            super(view);
            tv_Current_CounterBoy_Name=view.findViewById(R.id.tv_Current_CounterBoy_Name);
            tv_Current_CounterBoy_Branch_Status=view.findViewById(R.id.tv_Current_CounterBoy_Branch_Status);
            tv_Current_CounterBoy_Number=view.findViewById(R.id.tv_Current_CounterBoy_Number);
            tv_Current_CounterBoy_AddedOn=view.findViewById(R.id.tv_Current_CounterBoy_AddedOn);
            tv_Current_CounterBoy_Trans_Amount=view.findViewById(R.id.tv_Current_CounterBoy_Trans_Amount);
            tv_Current_CounterBoy_Void_Amount=view.findViewById(R.id.tv_Current_CounterBoy_Void_Amount);

            ll_Void_Amount=view.findViewById(R.id.ll_Current_CounterBoy_Void_Amount);
            ll_Trans_Amount=view.findViewById(R.id.ll_Current_CounterBoy_Trans_Amount);
        }
    }
}
