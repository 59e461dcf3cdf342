/*
 * Binds a list of card transactions to RecyclerView rows, one row per list entry.
 * onCreateViewHolder inflates the row layout and wraps it in the inner holder, which looks up its
 * views once. onBindViewHolder then fills those views from the entry at the given position,
 * colouring the row green for credits and red for everything else. The constructor keeps the
 * caller's list by reference, so the caller has to notify the adapter after changing that list.
 */
package com.brabenia.gmelectrical.PineCards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.PineCards.Model.CardTransactionData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterCardsTrasactionHistory extends RecyclerView.Adapter {

    /**
     * Used to inflate rows and to load colours and drawables while binding.
     */
    private Context mContext;
    private final ArrayList<CardTransactionData> arrList;

    public AdapterCardsTrasactionHistory(Context mContext, ArrayList<CardTransactionData> arrList) {
        this.mContext = mContext;
        this.arrList = arrList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cards_transaction_row, parent, false);
        return new viewHolderCardsTransHistory(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates only this holder type, whatever the
        // viewType.
        viewHolderCardsTransHistory holders = (viewHolderCardsTransHistory) holder;
        CardTransactionData data = arrList.get(position);

        holders.tv_Amount.setText(Utility.getInstance().rupeeFormat(data.getTransactionAmount()));
        holders.tv_Date.setText(data.getTransactionDate());
        // An empty invoice number is shown as "Trans Id : -" rather than a bare label.
        holders.tv_Trans_ID.setText("Trans Id : " + (data.getInvoiceNumber().isEmpty()?"-":data.getInvoiceNumber()));
        // The closing balance column shows the entry's cumulative amount, formatted through the
        // same rupee formatter as the transaction amount.
        holders.tv_Closing_Balance.setText(Utility.getInstance().rupeeFormat(data.getCumulativeAmount()));

        // Only a type equal to "credit", ignoring case, takes the green branch; any other value is
        // shown red with the merchant name as description. Both branches set all four styled
        // views, which matters because a recycled holder otherwise keeps the colours and drawables
        // of the row it last showed.
        if (data.getTransactionType().equalsIgnoreCase("credit")){
            holders.tv_Desc.setText("Money Added to card");
            holders.tv_Amount.setTextColor(mContext.getResources().getColor(R.color.colorPineWalletGreen));
            holders.cardView_Card_Transaction_History_Row.setBackground(mContext.getResources().getDrawable(R.drawable.ic_card_transaction_green));
            holders.imv_Wallet.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pine_wallet_icon_green));
        }else {
            holders.imv_Wallet.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pine_wallet_icon_red));
            holders.tv_Desc.setText(data.getMerchantName());
            holders.tv_Amount.setTextColor(mContext.getResources().getColor(R.color.colorPineWalletRed));
            holders.cardView_Card_Transaction_History_Row.setBackground(mContext.getResources().getDrawable(R.drawable.ic_card_transaction_red));
        }

    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }


    /**
     * Holds the row's views, found once when the holder is created so binding does not search the
     * layout again on every scroll.
     */
    private class viewHolderCardsTransHistory extends RecyclerView.ViewHolder {

        private ImageView imv_Wallet;
        private final TextView tv_Desc,tv_Amount,tv_Date,tv_Trans_ID,tv_Closing_Balance;
        private CardView cardView_Card_Transaction_History_Row;

        public viewHolderCardsTransHistory(@NonNull View itemView) {
            super(itemView);

            tv_Desc = itemView.findViewById(R.id.tv_Pine_Card_Transaction_Row_Desc);
            tv_Amount = itemView.findViewById(R.id.tv_Pine_Card_Transaction_Row_Amount);
            tv_Date = itemView.findViewById(R.id.tv_Pine_Card_Transaction_Row_Date);
            tv_Closing_Balance = itemView.findViewById(R.id.tv_Pine_Card_Transaction_Row_Closing_Balance);
            tv_Trans_ID = itemView.findViewById(R.id.tv_Pine_Card_Transaction_Row_Trans_ID);
            cardView_Card_Transaction_History_Row = itemView.findViewById(R.id.cardView_Card_Transaction_History_Row);

            imv_Wallet = itemView.findViewById(R.id.imv_Pine_Card_Transaction_Row_Wallet);

        }
    }

}
