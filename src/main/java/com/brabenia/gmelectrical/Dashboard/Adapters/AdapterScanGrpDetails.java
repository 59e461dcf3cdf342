/*
 * Fills wallet_history_row rows from a list of WalletInfoData, showing each entry's cashback date
 * and its amount in rupee format. The amount is green when getIscashbackstatus is true and red
 * otherwise. When a positive original coupon value is below the amount, the coupon value is also
 * shown struck through, and the remark is replaced by a fixed message. Tapping a row starts
 * WalletTransactionDetailActivity with the entry's fields as extras, plus a fixed transaction type
 * and TDS value.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.WalletInfoData;
import com.brabenia.gmelectrical.Dashboard.WalletTransactionDetailActivity;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterScanGrpDetails extends RecyclerView.Adapter
{
    /**
     * The field holds the caller's list, not a copy. getItemCount and onBindViewHolder read it on
     * every call, so the caller must notify the adapter after changing it.
     */
    ArrayList<WalletInfoData> arrWalletInfoList;
    /**
     * The context inflates rows, resolves colors and starts the detail activity. startActivity is
     * called without FLAG_ACTIVITY_NEW_TASK, so an Activity context is expected.
     */
    Context context;

    public AdapterScanGrpDetails(Context context, ArrayList<WalletInfoData> arrWalletInfoList)
    {
        this.arrWalletInfoList = arrWalletInfoList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.wallet_history_row, parent, false);
        RecyclerView.ViewHolder holder = new viewHolderWalletGrpDetails(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder only ever returns viewHolderWalletGrpDetails.
        viewHolderWalletGrpDetails objWalletHolder = (viewHolderWalletGrpDetails) holder;
        WalletInfoData objData = arrWalletInfoList.get(position);
        objWalletHolder.tv_Wallet_History_Row_Date.setText(objData.getCashbackDate());
        objWalletHolder.tv_Wallet_History_Row_Amount.setText(Utility.getInstance().rupeeFormat(objData.getAmount()));
        // Both branches set a color because holders are recycled. Setting only one would leave an
        // earlier row's color in the other case.
        if (objData.getIscashbackstatus())
        {
            objWalletHolder.tv_Wallet_History_Row_Amount.setTextColor(context.getResources().getColor(R.color.colorGreen));
        } else
            {
            objWalletHolder.tv_Wallet_History_Row_Amount.setTextColor(context.getResources().getColor(R.color.colorRed));
        }

        // Values arrive as strings and are parsed on every bind, and a null or non-numeric value
        // throws before the row is complete. Example: amount "150" with coupon "100" takes this
        // branch. Amount "100" with coupon "100", or any coupon of "0", takes the else branch.
        if (((Double.parseDouble(objData.getOGCouponValue()) > 0)) && (Double.parseDouble(objData.getAmount()) > Double.parseDouble(objData.getOGCouponValue())))
        {
            objWalletHolder.tv_Wallet_History_Row_Surprise_Amount.setVisibility(View.VISIBLE);
            objWalletHolder.tv_Wallet_History_Row_Surprise_Amount.setText(Utility.getInstance().rupeeFormat(objData.getOGCouponValue()));
            // ORing with the current flags adds the strike-through without dropping any paint
            // flags already on the view.
            objWalletHolder.tv_Wallet_History_Row_Surprise_Amount.setPaintFlags(objWalletHolder.tv_Wallet_History_Row_Surprise_Amount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            objWalletHolder.tv_Wallet_History_Row_Details.setText("Surpise cashback amount received for Modular Scan");
        }
        else
            {
            objWalletHolder.tv_Wallet_History_Row_Details.setText(objData.getRemarks());
            // Hiding the view here matters for recycled holders, which may still show a
            // struck-through value from an earlier row.
            objWalletHolder.tv_Wallet_History_Row_Surprise_Amount.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, so the click uses this position's objData and not
        // the entry a recycled holder showed before.
        objWalletHolder.rl_Wallet_History_Row.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(context, WalletTransactionDetailActivity.class);
                intent.putExtra("transid", objData.getWalletTransId());
                intent.putExtra("iscashbackstatus", objData.getIscashbackstatus());
                intent.putExtra("amount", objData.getAmount());
                intent.putExtra("BaseValue", objData.getOGCouponValue());
                intent.putExtra("remark", objData.getRemarks());
                intent.putExtra("memberid", objData.getMembershipID());
                intent.putExtra("cashbackdate", objData.getCashbackDate());
                // These two extras are the same constants for every row, while the other extras
                // come from the entry.
                intent.putExtra("transactiontype", "1");
                intent.putExtra("tdsamount", "0");
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount()
    {
        return arrWalletInfoList.size();
    }

    private class viewHolderWalletGrpDetails extends RecyclerView.ViewHolder
    {
        TextView tv_Wallet_History_Row_Details, tv_Wallet_History_Row_Surprise_Amount, tv_Wallet_History_Row_Date, tv_Wallet_History_Row_Amount;
        RelativeLayout rl_Wallet_History_Row;

        public viewHolderWalletGrpDetails(@NonNull View itemView)
        {
            super(itemView);
            tv_Wallet_History_Row_Details = itemView.findViewById(R.id.tv_Wallet_History_Row_Details);
            tv_Wallet_History_Row_Surprise_Amount = itemView.findViewById(R.id.tv_Wallet_History_Row_Surprise_Amount);
            tv_Wallet_History_Row_Date = itemView.findViewById(R.id.tv_Wallet_History_Row_Date);
            tv_Wallet_History_Row_Amount = itemView.findViewById(R.id.tv_Wallet_History_Row_Amount);
            rl_Wallet_History_Row = itemView.findViewById(R.id.rl_Wallet_History_Row);
        }
    }
}
