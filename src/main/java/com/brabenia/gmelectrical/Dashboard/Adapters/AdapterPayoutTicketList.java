/*
 * Shows payout complaint tickets as rows and offers two actions per ticket: opening a chat screen
 * for it and viewing its attached file. Each bind copies amount, ticket number, subject,
 * transaction id, remark and status from a PayoutTicketListData into the views cached by
 * viewHolderTicketList. The chat button starts ChatScreenActivity with the ticket's
 * PayoutComplaintID in the "complaintID" extra. The view icon opens a DialogZoomInImages built
 * from getComplaintFile. The adapter reads the list only by position and never changes it.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.DialogZoomInImages;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.ChatScreenActivity;
import com.brabenia.gmelectrical.Dashboard.Model.PayoutTicketListData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterPayoutTicketList extends RecyclerView.Adapter{
    private final ArrayList<PayoutTicketListData> arrList;
    /**
     * Used to inflate rows, to start ChatScreenActivity and as the context for the image dialog.
     */
    private Context mContext;

    public AdapterPayoutTicketList(Context context, ArrayList<PayoutTicketListData> arrList) {
        this.mContext = context;
        this.arrList = arrList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.payout_ticket_list_row,parent,false);
        return new viewHolderTicketList(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        viewHolderTicketList viewHolder = (viewHolderTicketList) holder;
        final PayoutTicketListData objData = arrList.get(position);
        // The amount is shown through Utility.rupeeFormat, while the other fields are set as the
        // raw strings from the item.
        viewHolder.tv_Ticket_List_Row_Ticket_Amount.setText(Utility.getInstance().rupeeFormat(objData.getPayoutAmount()));
        viewHolder.tv_Ticket_List_Row_Ticket_Id.setText(objData.getComplaintNo());
        viewHolder.tv_Ticket_List_Row_Ticket_Reason.setText(objData.getFAQSubject());
        viewHolder.tv_Ticket_List_Row_Txn_Id.setText(objData.getTransactionOrderID());
        viewHolder.tv_Ticket_List_Row_Ticket_Remark.setText(objData.getComplaintRemark());
        viewHolder.tv_Ticket_List_Row_Ticket_Status.setText(objData.getComplaintStatus());
        // Both listeners are set again on each bind so they capture this position's objData and
        // not an item from an earlier use of the holder.
        viewHolder.btn_Start_Conversation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ChatScreenActivity.class);
                // The receiving screen has to read this exact "complaintID" key to find out which
                // ticket's conversation to open.
                intent.putExtra("complaintID",objData.getPayoutComplaintID());
                mContext.startActivity(intent);
            }
        });
        viewHolder.btn_Ticket_List_Row_Ticket_View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every tap from the ticket's complaint file, so no
                // dialog state carries over between rows.
                DialogZoomInImages dialogZoomInImages = new DialogZoomInImages(mContext,objData.getComplaintFile());
                dialogZoomInImages.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list passed in, so it follows any change the caller
        // makes to it.
        return arrList.size();
    }

    /**
     * A non-static inner class, so each holder also holds a reference to its adapter; all lookups
     * happen once when the holder is created.
     */
    private class viewHolderTicketList extends RecyclerView.ViewHolder {
        LinearLayout ll_Ticket_List_Row_Container;
        Button btn_Start_Conversation;
        ImageView btn_Ticket_List_Row_Ticket_View;
        TextView tv_Ticket_List_Row_Ticket_Id,tv_Ticket_List_Row_Ticket_Reason,tv_Ticket_List_Row_Txn_Id,tv_Ticket_List_Row_Ticket_Amount,tv_Ticket_List_Row_Ticket_Remark,tv_Ticket_List_Row_Ticket_Status;
        public viewHolderTicketList(View view) {
            super(view);
            ll_Ticket_List_Row_Container = view.findViewById(R.id.ll_Ticket_List_Row_Container);
            btn_Start_Conversation = view.findViewById(R.id.btn_Payout_Ticket_List_Start_Conversation);
            btn_Ticket_List_Row_Ticket_View = view.findViewById(R.id.btn_Ticket_List_Row_Ticket_View);
            tv_Ticket_List_Row_Ticket_Id = view.findViewById(R.id.tv_Ticket_List_Row_Ticket_Id);
            tv_Ticket_List_Row_Ticket_Reason = view.findViewById(R.id.tv_Ticket_List_Row_Ticket_Reason);
            tv_Ticket_List_Row_Txn_Id = view.findViewById(R.id.tv_Ticket_List_Row_Txn_Id);
            tv_Ticket_List_Row_Ticket_Amount = view.findViewById(R.id.tv_Ticket_List_Row_Ticket_Amount);
            tv_Ticket_List_Row_Ticket_Remark = view.findViewById(R.id.tv_Ticket_List_Row_Ticket_Remark);
            tv_Ticket_List_Row_Ticket_Status = view.findViewById(R.id.tv_Ticket_List_Row_Ticket_Status);
        }
    }
}
