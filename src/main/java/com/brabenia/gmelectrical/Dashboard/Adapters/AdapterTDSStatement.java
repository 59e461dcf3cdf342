/*
 * Displays TdsStatementData entries in tds_list_row rows, copying eight string fields straight
 * into their text views. There is no parsing, formatting, coloring or click handling. The row
 * count is the size of the caller's list, read on each call.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Dashboard.Model.TdsStatementData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterTDSStatement extends RecyclerView.Adapter
{
    Context mContext;
    /**
     * Not final, but never reassigned here; the adapter keeps the caller's list reference and
     * never changes the list.
     */
    private ArrayList<TdsStatementData> mTdsStatementList;

    public AdapterTDSStatement(Context mContext, ArrayList<TdsStatementData> mTdsStatementList)
    {
        this.mContext = mContext;
        this.mTdsStatementList = mTdsStatementList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tds_list_row, parent, false);
        viewHolderTDSList viewHolder = new viewHolderTDSList(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder only creates viewHolderTDSList.
        viewHolderTDSList objTdsHolder = (viewHolderTDSList) holder;
        TdsStatementData objData = mTdsStatementList.get(position);
        objTdsHolder.tv_TDS_Merchant_Id.setText(objData.getMerchantOrderID());
        // Amounts and the TDS percentage are shown as the raw strings received, without the rupee
        // formatting the other adapters apply.
        objTdsHolder.tv_TDS_Payload_amount.setText(objData.getPayloadAmount());
        objTdsHolder.tv_TDS_Status.setText(objData.getPaymentStatus());
        objTdsHolder.tv_TDS_Utr_No.setText(objData.getUTRNumber());
        objTdsHolder.tv_TDS_Transaction_Date.setText(objData.getTransactionDateTime());
        objTdsHolder.tv_TDS_TDS_Percent.setText(objData.getTDSPercent());
        objTdsHolder.tv_TDS_Tds_amount.setText(objData.getTDSAmount());
        objTdsHolder.tv_TDS_Withdraw_amount.setText(objData.getWithdrawAmount());
    }

    @Override
    public int getItemCount()
    {
        return mTdsStatementList.size();
    }

    /**
     * Looks up the eight text views once per inflated row, so binding only sets text.
     */
    private class viewHolderTDSList extends RecyclerView.ViewHolder
    {
        TextView tv_TDS_Status, tv_TDS_Utr_No, tv_TDS_Transaction_Date, tv_TDS_Merchant_Id, tv_TDS_TDS_Percent,
                tv_TDS_Tds_amount, tv_TDS_Payload_amount, tv_TDS_Withdraw_amount;

        /**
         * CutPasteId is a lint check for repeated findViewById lines that may use the wrong id.
         * Each id below is distinct and matches the field it is assigned to.
         */
        @SuppressLint("CutPasteId")
        public viewHolderTDSList(@NonNull View itemView)
        {
            super(itemView);
            tv_TDS_Status = itemView.findViewById(R.id.tv_TDS_Status);
            tv_TDS_Utr_No = itemView.findViewById(R.id.tv_TDS_Utr_No);
            tv_TDS_Transaction_Date = itemView.findViewById(R.id.tv_TDS_Transaction_Date);
            tv_TDS_Merchant_Id = itemView.findViewById(R.id.tv_TDS_Merchant_Id);
            tv_TDS_TDS_Percent = itemView.findViewById(R.id.tv_TDS_TDS_Percent);
            tv_TDS_Tds_amount = itemView.findViewById(R.id.tv_TDS_Tds_amount);
            tv_TDS_Payload_amount = itemView.findViewById(R.id.tv_TDS_Payload_amount);
            tv_TDS_Withdraw_amount = itemView.findViewById(R.id.tv_TDS_Withdraw_amount);
        }
    }
}
