/*
 * Lists card requests as rows showing the holder name, card and KYC status, validity dates and a
 * masked number with spaces. Each row uses its KYCStatus code and CardID to decide which of two
 * buttons to show. Manage Card starts CardDetailsActivity with the card id and PIN-set link.
 * Initiate KYC hands the card request id to the callback that the hosting screen passed in. The
 * adapter only reads the list it was given and keeps no other state.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.PineCards.CardDetailsActivity;
import com.brabenia.gmelectrical.PineCards.CardsListActivity;
import com.brabenia.gmelectrical.PineCards.Model.CardData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterCardList extends RecyclerView.Adapter {

    private final Context context;
    private final ArrayList<CardData> arrList;
    CardsListActivity.InterfaceCardList interfaceCardList;

    public AdapterCardList(Context context, ArrayList<CardData> arrList, CardsListActivity.InterfaceCardList interfaceCardList) {
        this.context = context;
        this.arrList = arrList;
        this.interfaceCardList = interfaceCardList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.card_list_row, parent, false);
        return new CardListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CardListViewHolder viewHolder = (CardListViewHolder) holder;
        final CardData objData = arrList.get(position);

        // The name is the upper-cased first name, a space, then the upper-cased last name; for
        // example, "ann" and "lee" give "ANN LEE".
        String strName = objData.getCardHolderFirstName().toUpperCase() + " " + objData.getCardHolderLastName().toUpperCase();
        viewHolder.tv_Pine_Card_Name.setText(strName);
        viewHolder.tv_Card_Approval_Status.setText(objData.getCardStatus());

        // KYCStatus codes map to labels: "5" gives Pending, "4" Rejected, "1" Accepted, and
        // anything else "--". The match ignores case.
        if (objData.getKYCStatus().equalsIgnoreCase("5")) {
            viewHolder.tv_Card_KYC_Status.setText("Pending");
        } else if (objData.getKYCStatus().equalsIgnoreCase("4")) {
            viewHolder.tv_Card_KYC_Status.setText("Rejected");
        } else if (objData.getKYCStatus().equalsIgnoreCase("1")) {
            viewHolder.tv_Card_KYC_Status.setText("Accepted");
        }
        else {
            viewHolder.tv_Card_KYC_Status.setText("--");
        }

        viewHolder.tv_Pine_Card_Valid_Thru.setText(objData.getExpiryDate());
        viewHolder.tv_Pine_Card_Valid_From.setText(objData.getRequestDate());

        if (!objData.getMaskedCardNumber().isEmpty()) {
            // Group the card number in blocks of four digits
            StringBuffer buff = new StringBuffer(objData.getMaskedCardNumber());
            // A space goes after every four characters of the original string, and i jumps by 5 to
            // step over those four characters plus the space just inserted. For 16 characters,
            // spaces land at 4, 9 and 14, turning "ABCDEFGHIJKLMNOP" into "ABCD EFGH IJKL MNOP".
            // The bound uses the unspaced length, so no trailing space is added.
            int i = 4;
            while (i < objData.getMaskedCardNumber().length()) {
                buff.insert(i, " ");
                i += 5;
            }
            viewHolder.tv_Pine_Card_Number.setText(buff.toString());
        } else {
            // The text is cleared explicitly because a recycled holder may still show the previous
            // row's number.
            viewHolder.tv_Pine_Card_Number.setText("");
        }

        //Visibility Management
        if (objData.getKYCStatus().equalsIgnoreCase("5") || objData.getKYCStatus().equalsIgnoreCase("4")) {
            // Shown only for the Pending and Rejected codes. Both branches set visibility on every
            // bind, because recycled holders keep the previous row's state.
            viewHolder.btn_Initiate_Kyc.setVisibility(View.VISIBLE);
        } else {
            viewHolder.btn_Initiate_Kyc.setVisibility(View.GONE);
        }

        // A CardID of "0" hides Manage Card, so CardDetailsActivity is never opened with that id
        // from this list.
        if (!objData.getCardID().equalsIgnoreCase("0")) {
            viewHolder.btn_Manage_Card.setVisibility(View.VISIBLE);
        } else {
            viewHolder.btn_Manage_Card.setVisibility(View.GONE);
        }


        //Onclick Listeners
        viewHolder.btn_Manage_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CardDetailsActivity.class);
                // The extras go under the keys cardId and pinSetLink, so renaming a key here
                // changes what the started activity receives.
                intent.putExtra("cardId", objData.getCardID());
                intent.putExtra("pinSetLink", objData.getPINSetLink());
                context.startActivity(intent);
            }
        });

        viewHolder.btn_Initiate_Kyc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the card request id, not CardID, so KYC can be started for rows whose
                // card id is "0".
                interfaceCardList.initiateKYC(objData.getCardRequestID());
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    private static class CardListViewHolder extends RecyclerView.ViewHolder {

        TextView tv_Issued_For, tv_Pine_Card_Name, tv_Pine_Card_Number, tv_Pine_Card_Valid_Thru, tv_Pine_Card_Valid_From;
        TextView tv_Card_Approval_Status, tv_Card_KYC_Status;

        Button btn_Manage_Card;
        Button btn_Initiate_Kyc;

        public CardListViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_Issued_For = itemView.findViewById(R.id.tv_Card_List_Row_Issued_For);
            tv_Pine_Card_Name = itemView.findViewById(R.id.tv_Pine_Card_Name);
            tv_Pine_Card_Number = itemView.findViewById(R.id.tv_Pine_Card_CardNo);
            tv_Pine_Card_Valid_Thru = itemView.findViewById(R.id.tv_Pine_Card_Valid_Thru);
            tv_Pine_Card_Valid_From = itemView.findViewById(R.id.tv_Pine_Card_Valid_From);

            tv_Card_Approval_Status = itemView.findViewById(R.id.tv_Card_List_Row_Card_Approval_Status);
            tv_Card_KYC_Status = itemView.findViewById(R.id.tv_Card_List_Row_Card_KYC_Status);

            btn_Manage_Card = itemView.findViewById(R.id.btn_Card_List_Row_Manage_Card);
            btn_Initiate_Kyc = itemView.findViewById(R.id.btn_Card_List_Row_Initiate_Kyc);
        }
    }
}
