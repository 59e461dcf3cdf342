/*
 * Shows payout transactions in a list and hands two row actions back out: raising a complaint and
 * refreshing a pending status. Display fields come from a PayoutTransactionHistoryData list. A raw
 * JSONObject is also read at the same position from a parallel JSONArray and passed as a string to
 * NeedHelpQuestionActivity when the complaint button is tapped. The refresh icon appears only for
 * pending payouts, and tapping it calls refreshStatus on the callback supplied by the caller. That
 * call passes the row position and the record's payout type, account type, payload and order ids.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.PayoutTransactionHistoryData;
import com.brabenia.gmelectrical.Dashboard.NeedHelpQuestionActivity;
import com.brabenia.gmelectrical.Dashboard.WalletPayoutTransactionHistoryActivity;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdapterPayoutHistory extends RecyclerView.Adapter {
    private Context context;
    private final ArrayList<PayoutTransactionHistoryData> arrList;
    /**
     * Raw JSON rows matched index-for-index with arrList; for a position past the array's end, or
     * an entry that is not an object, the row gets null.
     */
    private final JSONArray arrData;
    /**
     * Receives refresh taps from rows whose status is pending.
     */
    private final WalletPayoutTransactionHistoryActivity.interfaceTransactionHistory interfaceTrans;

    public AdapterPayoutHistory(Context context, ArrayList<PayoutTransactionHistoryData> arrList, JSONArray arrData, WalletPayoutTransactionHistoryActivity.interfaceTransactionHistory interfaceTrans){
        this.context = context;
        this.arrList = arrList;
        this.arrData = arrData;
        this.interfaceTrans = interfaceTrans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.payout_transaction_history_row, parent, false );
        return new TransactionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Any exception while binding is caught and ignored, so the row keeps whatever values were
        // set before the failure.
        try {

            TransactionViewHolder holder1 = (TransactionViewHolder) holder;
            final PayoutTransactionHistoryData objData = arrList.get(position);

            JSONObject finalObjJSON = null;

            try {
                // optJSONObject returns null instead of throwing for an out-of-range index, and
                // the complaint intent then carries an empty string.
                finalObjJSON = arrData.optJSONObject(position);
            } catch (Exception e) { }

            holder1.tv_Payout_Transaction_History_Row_Time.setText(objData.getTransactionDate());
            holder1.tv_Payout_Transaction_History_Row_Account_Detail.setText(objData.getAccountName());
            // A null amount shows an empty field instead of being passed to rupeeFormat.
            holder1.tv_Payout_Transaction_History_Row_amount.setText(objData.getAmount() != null ? Utility.getInstance().rupeeFormat(objData.getAmount()) : "");
            holder1.tv_Payout_Transaction_History_Row_Account_Type.setText(objData.getPayoutType());
            holder1.tv_Payout_Transaction_History_Row_Transaction_Date.setText(objData.getTransactionSuccessDate());
            holder1.tv_Payout_Transaction_History_Row_Status.setText(objData.getPayoutStatus());
            holder1.tv_Payout_Transaction_History_Row_Transaction_Id.setText(objData.getTransactionOrderID());
            holder1.tv_Payout_Transaction_History_Row_Utr_No.setText(objData.getPaymentReferenceNo());

            // With the literal on the left the check is null-safe: a status of "SUCCESS" is green,
            // while null, "pending" or any other value is red.
            if ("success".equalsIgnoreCase(objData.getPayoutStatus()))
                holder1.tv_Payout_Transaction_History_Row_amount.setTextColor(context.getResources().getColor(R.color.colorGreen));
            else
                holder1.tv_Payout_Transaction_History_Row_amount.setTextColor(context.getResources().getColor(R.color.colorRed));

            // Visibility is set in both branches so a holder recycled from a pending payout does
            // not keep its refresh icon.
            if ("pending".equalsIgnoreCase(objData.getPayoutStatus()))
                holder1.imv_Status_Refresh.setVisibility(View.VISIBLE);
            else
                holder1.imv_Status_Refresh.setVisibility(View.GONE);

            // Final copy so the anonymous click listener can capture it.
            final JSONObject finalObjJSON1 = finalObjJSON;
            holder1.btn_payout_transaction_hirstory_row_Complaint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, NeedHelpQuestionActivity.class);
                    intent.putExtra("jsonData", finalObjJSON1 != null ? finalObjJSON1.toString() : "");
                    context.startActivity(intent);
                }
            });

            holder1.imv_Status_Refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the position captured when this row was bound, together with this
                    // record's ids.
                    interfaceTrans.refreshStatus(position, objData.getPayoutTypeID(), objData.getAccountTypeID(), objData.getPayloadId(), objData.getTransactionOrderID());
                }
            });


        } catch (Exception ex) { }

    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    /**
     * Static, so the holder keeps no reference to the adapter; it only caches the row's views.
     */
    static class TransactionViewHolder extends RecyclerView.ViewHolder {
        TextView tv_Payout_Transaction_History_Row_Time;
        TextView  tv_Payout_Transaction_History_Row_Account_Detail;
        TextView  tv_Payout_Transaction_History_Row_amount;
        TextView  tv_Payout_Transaction_History_Row_Account_Type;
        TextView  tv_Payout_Transaction_History_Row_Transaction_Date;
        TextView  tv_Payout_Transaction_History_Row_Status;
        TextView  tv_Payout_Transaction_History_Row_Transaction_Id;
        TextView  tv_Payout_Transaction_History_Row_Utr_No;
        Button  btn_payout_transaction_hirstory_row_Complaint;
        ImageView imv_Status_Refresh;

        public TransactionViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_Payout_Transaction_History_Row_Time = itemView.findViewById(R.id.tv_Payout_Transaction_History_Row_Time);
            tv_Payout_Transaction_History_Row_Account_Detail = itemView.findViewById(R.id.tv_Payout_Transaction_History_Row_Account_Detail);
            tv_Payout_Transaction_History_Row_amount = itemView.findViewById(R.id.tv_Payout_Transaction_History_Row_amount);
            tv_Payout_Transaction_History_Row_Account_Type = itemView.findViewById(R.id.tv_Payout_Transaction_History_Row_Account_Type);
            tv_Payout_Transaction_History_Row_Transaction_Date = itemView.findViewById(R.id.tv_Payout_Transaction_History_Row_Transaction_Date);
            tv_Payout_Transaction_History_Row_Status = itemView.findViewById(R.id.tv_Payout_Transaction_History_Row_Status);
            tv_Payout_Transaction_History_Row_Transaction_Id = itemView.findViewById(R.id.tv_Payout_Transaction_History_Row_Transaction_Id);
            tv_Payout_Transaction_History_Row_Utr_No = itemView.findViewById(R.id.tv_Payout_Transaction_History_Row_Utr_No);
            btn_payout_transaction_hirstory_row_Complaint = itemView.findViewById(R.id.btn_payout_transaction_hirstory_row_Complaint);
            imv_Status_Refresh = itemView.findViewById(R.id.imv_Payout_Transaction_History_Row_Status_Refresh);
        }
    }
}
