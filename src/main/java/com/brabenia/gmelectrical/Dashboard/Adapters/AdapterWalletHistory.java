/*
 * Lists wallet transactions with date, rupee-formatted amount and remark, and opens a transaction
 * detail screen for the tapped row. When a row's base coupon value is positive and smaller than
 * the credited amount, the base value is also shown struck through. In that case the remark is
 * prefixed with "Surpise ". The amount is colored green for transaction type "1" or "2" and red
 * for any other type. Amounts and coupon values are strings parsed with Double.parseDouble, so a
 * null or non-numeric value throws during binding.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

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
import com.brabenia.gmelectrical.Dashboard.Model.WalletHistoryData;
import com.brabenia.gmelectrical.Dashboard.WalletTransactionDetailActivity;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterWalletHistory extends RecyclerView.Adapter {
    private final ArrayList<WalletHistoryData> arrList;
    Context context;

    public AdapterWalletHistory(Context context, ArrayList<WalletHistoryData> arrList) {
        this.context = context;
        this.arrList = arrList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.wallet_history_row, parent, false);
        return new ViewHolderWalletHistory(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolderWalletHistory objHolder = (ViewHolderWalletHistory) holder;

        WalletHistoryData objData = arrList.get(position);

        objHolder.tv_Wallet_History_Row_Date.setText(objData.getCashBackDate());
        objHolder.tv_Wallet_History_Row_Amount.setText(Utility.getInstance().rupeeFormat(objData.getAmount()));

        // For example, amount "150" with base value "100" shows 150 as the amount with 100 struck
        // through. Base "0", or base "150" with amount "150", takes the else branch.
        if (Double.parseDouble(objData.getOGCouponValue()) > 0 &&
                Double.parseDouble(objData.getAmount()) > Double.parseDouble(objData.getOGCouponValue())) {
            objHolder.tv_Wallet_History_Row_Surprise_Amount.setVisibility(View.VISIBLE);
            objHolder.tv_Wallet_History_Row_Surprise_Amount.setText(Utility.getInstance().rupeeFormat(objData.getOGCouponValue()));
            // The strike-through flag is ORed into the existing paint flags, keeping the rest of
            // the text styling.
            objHolder.tv_Wallet_History_Row_Surprise_Amount.setPaintFlags(objHolder.tv_Wallet_History_Row_Surprise_Amount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            objHolder.tv_Wallet_History_Row_Details.setText("Surpise " + objData.getCreditRemark());
        } else {
            objHolder.tv_Wallet_History_Row_Details.setText(objData.getCreditRemark());
            // Hiding it here matters because rows are recycled; a row that once showed a surprise
            // amount would otherwise keep it.
            objHolder.tv_Wallet_History_Row_Surprise_Amount.setVisibility(View.GONE);
        }

        // Types "1" and "2" share the green color; every other value, including an empty string,
        // falls to red.
        if (objData.getTransactionType().equalsIgnoreCase("1")) {
            objHolder.tv_Wallet_History_Row_Amount.setTextColor(context.getResources().getColor(R.color.colorGreen));
        } else if (objData.getTransactionType().equalsIgnoreCase("2")) {
            objHolder.tv_Wallet_History_Row_Amount.setTextColor(context.getResources().getColor(R.color.colorGreen));
        } else {
            objHolder.tv_Wallet_History_Row_Amount.setTextColor(context.getResources().getColor(R.color.colorRed));
        }
        objHolder.rl_Wallet_History_Row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field the detail screen needs travels as an extra, with keys that must
                // match what that screen reads. The amount and base value are passed as the raw
                // strings, not the formatted text.
                Intent intent = new Intent(context, WalletTransactionDetailActivity.class);
                intent.putExtra("transid", objData.getWalletTransId());
                intent.putExtra("iscashbackstatus", objData.getIsCashbackstatus());
                intent.putExtra("amount", objData.getAmount());
                intent.putExtra("BaseValue", objData.getOGCouponValue());
                intent.putExtra("remark", objData.getCreditRemark());
                intent.putExtra("memberid", objData.getMembershipID());
                intent.putExtra("cashbackdate", objData.getCashBackDate());
                intent.putExtra("transactiontype", objData.getTransactionType());
                intent.putExtra("tdsamount", objData.getTDSAmount());

                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // If size() throws, for example on a null list, the list shows zero rows.
        try {
            return arrList.size();
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * Holds the row's four text views and its clickable container.
     */
    private class ViewHolderWalletHistory extends RecyclerView.ViewHolder {
        TextView tv_Wallet_History_Row_Details, tv_Wallet_History_Row_Date, tv_Wallet_History_Row_Amount;
        TextView tv_Wallet_History_Row_Surprise_Amount;
        RelativeLayout rl_Wallet_History_Row;

        public ViewHolderWalletHistory(@NonNull View itemView) {
            super(itemView);

            tv_Wallet_History_Row_Details = itemView.findViewById(R.id.tv_Wallet_History_Row_Details);
            tv_Wallet_History_Row_Date = itemView.findViewById(R.id.tv_Wallet_History_Row_Date);
            tv_Wallet_History_Row_Amount = itemView.findViewById(R.id.tv_Wallet_History_Row_Amount);
            tv_Wallet_History_Row_Surprise_Amount = itemView.findViewById(R.id.tv_Wallet_History_Row_Surprise_Amount);
            rl_Wallet_History_Row = itemView.findViewById(R.id.rl_Wallet_History_Row);
        }
    }
}
