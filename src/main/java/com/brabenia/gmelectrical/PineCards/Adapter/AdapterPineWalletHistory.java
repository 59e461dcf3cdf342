/*
 * Renders each wallet history entry as a card row in a RecyclerView. The amount and closing
 * balance go through the shared rupee formatter. The transaction type picks one of two looks: a
 * green incoming style with a fixed description, or a red outgoing style whose description shows
 * the masked card number in groups. The holder looks up its views once per inflated row, and
 * onBindViewHolder refills them for whichever entry the position points at.
 */
package com.brabenia.gmelectrical.PineCards.Adapter;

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
import com.brabenia.gmelectrical.PineCards.Model.PineWalletHistoryData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterPineWalletHistory extends RecyclerView.Adapter{
    private Context mContext;
    /**
     * Kept by reference, so getItemCount follows this list's current size; the activity builds a
     * new adapter whenever it switches to a different list.
     */
    private final ArrayList<PineWalletHistoryData> arrList;

    public AdapterPineWalletHistory(Context context, ArrayList<PineWalletHistoryData> mArrList) {
        this.mContext = context;
        this.arrList = mArrList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent supplies layout params for the row, while false leaves attaching to
        // the RecyclerView itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cards_transaction_row, parent,false);
        return new viewHolderCardsTransHistory(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        AdapterPineWalletHistory.viewHolderCardsTransHistory viewHolderCardsTransHistory = (AdapterPineWalletHistory.viewHolderCardsTransHistory) holder;
        PineWalletHistoryData pineWalletHistoryData = arrList.get(position);

        viewHolderCardsTransHistory.tv_Amount.setText(Utility.getInstance().rupeeFormat(pineWalletHistoryData.getAmount()));
        viewHolderCardsTransHistory.tv_Date.setText(pineWalletHistoryData.getTransactionDate());
        viewHolderCardsTransHistory.tv_Closing_Balance.setText(Utility.getInstance().rupeeFormat(pineWalletHistoryData.getCumulativeAmount()));

        // Type "1" is money coming into the wallet, matching the activity's credit list; every
        // other value takes the outgoing branch.
        if(pineWalletHistoryData.getTransactionType().equalsIgnoreCase("1")){



            viewHolderCardsTransHistory.tv_Desc.setText("Money Received from Brightstar");
            viewHolderCardsTransHistory.tv_Amount.setTextColor(mContext.getResources().getColor(R.color.colorPineWalletGreen));
            viewHolderCardsTransHistory.cardView_Card_Transaction_History_Row.setBackground(mContext.getResources().getDrawable(R.drawable.ic_card_transaction_green));

            viewHolderCardsTransHistory.imv_Wallet.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pine_wallet_icon_green));

        }else {

            // Rows are recycled, so the description is cleared first; without this, an entry with
            // no card number would show the previous row's text.
            viewHolderCardsTransHistory.tv_Desc.setText("");
            if(!pineWalletHistoryData.getMaskedCardNumber().isEmpty()){
                StringBuffer str = new StringBuffer(pineWalletHistoryData.getMaskedCardNumber());


                // group the card number into blocks of four separated by spaces
                for (int i = 4; i < pineWalletHistoryData.getMaskedCardNumber().length(); i = i + 5) {
                    // Each insert shifts later characters right by one, so a step of 5 lands after
                    // every fourth original character. A 16-character number gets spaces at 4, 9
                    // and 14, giving four groups; 19 then fails the test against the original
                    // length 16.
                    str.insert(i, " ");
                }

                viewHolderCardsTransHistory.tv_Desc.setText("Money Added to card no " + str.toString());
            }



            // Icon, amount colour and card background are set in both branches so a recycled row
            // never keeps the other branch's style.
            viewHolderCardsTransHistory.imv_Wallet.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pine_wallet_icon_red));

            viewHolderCardsTransHistory.tv_Amount.setTextColor(mContext.getResources().getColor(R.color.colorPineWalletRed));
            viewHolderCardsTransHistory.cardView_Card_Transaction_History_Row.setBackground(mContext.getResources().getDrawable(R.drawable.ic_card_transaction_red));
        }


    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    private class viewHolderCardsTransHistory extends RecyclerView.ViewHolder{

        private final TextView tv_Desc,tv_Amount,tv_Date,tv_Closing_Balance;
        private CardView cardView_Card_Transaction_History_Row;
        private ImageView imv_Wallet;

        public viewHolderCardsTransHistory(@NonNull View itemView) {
            super(itemView);

            tv_Desc = itemView.findViewById(R.id.tv_Pine_Card_Transaction_Row_Desc);
            tv_Amount = itemView.findViewById(R.id.tv_Pine_Card_Transaction_Row_Amount);
            tv_Date = itemView.findViewById(R.id.tv_Pine_Card_Transaction_Row_Date);
            tv_Closing_Balance = itemView.findViewById(R.id.tv_Pine_Card_Transaction_Row_Closing_Balance);
            cardView_Card_Transaction_History_Row = itemView.findViewById(R.id.cardView_Card_Transaction_History_Row);
            imv_Wallet = itemView.findViewById(R.id.imv_Pine_Card_Transaction_Row_Wallet);
        }
    }
}
