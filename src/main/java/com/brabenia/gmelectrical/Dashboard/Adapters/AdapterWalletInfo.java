/*
 * Shows wallet entries one per row. It copies seven fields of each entry (amount, cashback type,
 * transaction date, order id, payout status, remarks and wallet transaction id) straight into text
 * views. There is no formatting, coloring or tap handling. The list given to the constructor is
 * read by position, so the caller must notify the adapter after changing it.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Dashboard.Model.WalletInfoData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterWalletInfo extends RecyclerView.Adapter {
    /**
     * This is the caller's own list reference, not a copy, so the caller's changes show up after a
     * notify call.
     */
    private final ArrayList<WalletInfoData> arrWalletInfoList;
    private Context context;

    public AdapterWalletInfo(Context context,
                ArrayList<WalletInfoData> arrWalletInfoList) {
        this.context = context;
        this.arrWalletInfoList = arrWalletInfoList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.wallet_info_row, parent, false);
        return new viewHolderWalletInfo(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        viewHolderWalletInfo objholder = (viewHolderWalletInfo) holder;

        final WalletInfoData objData = arrWalletInfoList.get(position);

        // Values are set as given; the amount is not rupee-formatted here, unlike in the wallet
        // history list.
        objholder.tv_Wallet_Row_Amount.setText(objData.getAmount());
        objholder.tv_Wallet_Row_CashBack_Type.setText(objData.getCashBackType());
        objholder.tv_Wallet_Row_Date.setText(objData.getTransactionDate());

        // Every field is set on each bind, so a recycled row never keeps text from the previous
        // entry.
        objholder.tv_Wallet_Row_OrderId.setText(objData.getOrderId());
        objholder.tv_Wallet_Row_Payout_Status.setText(objData.getPayoutStatus());

        objholder.tv_Wallet_Row_Remark.setText(objData.getRemarks());
        objholder.tv_Wallet_Row_TransId.setText(objData.getWalletTransId());

    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; the list must not be null, since size() is called on it
        // directly.
        return arrWalletInfoList.size();

    }

    /**
     * Looks up each text view once per inflated row, so binding is only setText calls.
     */
    private class viewHolderWalletInfo extends RecyclerView.ViewHolder {
        TextView tv_Wallet_Row_Amount,tv_Wallet_Row_TransId,tv_Wallet_Row_OrderId,
                tv_Wallet_Row_Date,tv_Wallet_Row_CashBack_Type,tv_Wallet_Row_Remark,tv_Wallet_Row_Payout_Status;
        LinearLayout ll_Wallet_Info;
        public viewHolderWalletInfo(@NonNull View itemView) {
            super(itemView);
            tv_Wallet_Row_Date = itemView.findViewById(R.id.tv_Wallet_Row_Date);
            tv_Wallet_Row_TransId = itemView.findViewById(R.id.tv_Wallet_Row_TransId);
            tv_Wallet_Row_OrderId = itemView.findViewById(R.id.tv_Wallet_Row_OrderId);
            tv_Wallet_Row_CashBack_Type = itemView.findViewById(R.id.tv_Wallet_Row_CashBack_Type);
            tv_Wallet_Row_Remark = itemView.findViewById(R.id.tv_Wallet_Row_Remark);
            tv_Wallet_Row_Payout_Status = itemView.findViewById(R.id.tv_Wallet_Row_Payout_Status);
            tv_Wallet_Row_Amount = itemView.findViewById(R.id.tv_Wallet_Row_Amount);
            ll_Wallet_Info = itemView.findViewById(R.id.ll_Wallet_Info);
        }
    }
}
