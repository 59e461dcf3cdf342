/*
 * Binds a list of ChatMessageData to RecyclerView rows in two layouts. getItemViewType reads each
 * message's MessageType to pick the sent or received layout, and onCreateViewHolder inflates the
 * matching holder. onBindViewHolder repeats the same test to cast that holder, then shows either
 * the message text or an image loaded through Glide. The list is held by reference, not copied, so
 * changes made to it appear once the adapter is notified.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.Dashboard.Model.ChatMessageData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

/**
 * Chat bubbles: MessageType "1" uses the sent layout, and any other number uses the received
 * layout.
 */
public class AdapterChatScreen extends RecyclerView.Adapter {

    /**
     * onCreateViewHolder returns null for any other type, but getItemViewType only ever returns
     * these two.
     */
    public static final int VIEW_TYPE_SENT = 0;
    public static final int VIEW_TYPE_RECEIVED = 1;

    /**
     * The caller's own list. getItemCount and every bind read it directly, so an added or removed
     * message needs a notify call before the next layout pass.
     */
    private final ArrayList<ChatMessageData> arrList;
    /**
     * Used to inflate both layouts and as the context Glide loads images against.
     */
    private Context mContext;

    public AdapterChatScreen(Context mContext, ArrayList<ChatMessageData> arrList) {
        this.mContext = mContext;
        this.arrList = arrList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Stays null unless viewType is one of the two constants.
        RecyclerView.ViewHolder holderview = null;

        // viewType is the value getItemViewType returned, so VIEW_TYPE_RECEIVED here means a
        // MessageType other than 1.
        if (viewType == VIEW_TYPE_RECEIVED) {
            // attachToRoot is false because RecyclerView attaches the row itself, while parent
            // still supplies its layout params.
            View v = LayoutInflater.from(mContext).inflate(R.layout.chat_received_ui, parent, false);
            holderview = new viewHolderChatReceived(v);

        } else if (viewType == VIEW_TYPE_SENT) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.chat_sent_ui, parent, false);
            holderview = new viewHolderChatSent(v);
        }

        return holderview;

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // position is always below arrList.size(), since getItemCount reports that size.
        ChatMessageData objData = arrList.get(position);

        // Must test the same way as getItemViewType, or the holder cast below fails. MessageType
        // must parse as an int in both places.
        if (Integer.parseInt(objData.getMessageType()) == 1) {

            viewHolderChatSent viewHolder = (viewHolderChatSent) holder;
            // An image takes precedence over text. Both visibilities are set on every bind because
            // holders are recycled between messages.
            if (objData.getMessageImage().isEmpty()) {
                viewHolder.tv_chat_sent_ui.setText(objData.getUserMessage());
                viewHolder.imv_chat_sent_ui.setVisibility(View.GONE);
                viewHolder.tv_chat_sent_ui.setVisibility(View.VISIBLE);
            } else {
                // Glide loads asynchronously, so the image can appear after this bind returns. The
                // value is passed to it as given.
                Glide.with(mContext).load(objData.getMessageImage()).into(viewHolder.imv_chat_sent_ui);
                viewHolder.tv_chat_sent_ui.setVisibility(View.GONE);
                viewHolder.imv_chat_sent_ui.setVisibility(View.VISIBLE);
            }

        } else {

            // its Else For Received ChatMessageData
            viewHolderChatReceived viewHolder = (viewHolderChatReceived) holder;

            // Same rule as the sent branch: an empty image string shows the text, and anything
            // else shows the image.
            if (objData.getMessageImage().isEmpty()) {
                viewHolder.tv_chat_received_ui.setText(objData.getUserMessage());
                viewHolder.imv_chat_received_ui.setVisibility(View.GONE);
                viewHolder.tv_chat_received_ui.setVisibility(View.VISIBLE);
            } else {
                Glide.with(mContext).load(objData.getMessageImage()).into(viewHolder.imv_chat_received_ui);
                viewHolder.tv_chat_received_ui.setVisibility(View.GONE);
                viewHolder.imv_chat_received_ui.setVisibility(View.VISIBLE);

            }

        }

    }

    @Override
    public int getItemCount() {
        // Zero when the list is empty, and the chat then shows no rows.
        return arrList.size();
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);

        // Type 1 maps to VIEW_TYPE_SENT (0); every other number maps to VIEW_TYPE_RECEIVED (1).
        if (Integer.parseInt(arrList.get(position).getMessageType()) == 1)
            return VIEW_TYPE_SENT;
        else
            return VIEW_TYPE_RECEIVED;
    }

    /**
     * Holder for sent bubbles. It looks up both views once, so each bind only sets content and
     * visibility.
     */
    public class viewHolderChatSent extends RecyclerView.ViewHolder {
        TextView tv_chat_sent_ui;
        ImageView imv_chat_sent_ui;

        public viewHolderChatSent(@NonNull View itemView) {
            super(itemView);

            tv_chat_sent_ui = itemView.findViewById(R.id.tv_chat_sent_ui);
            imv_chat_sent_ui = itemView.findViewById(R.id.imv_chat_sent_ui);
        }
    }

    /**
     * Holder for received bubbles, with the same lookup-once pattern as the sent holder.
     */
    public class viewHolderChatReceived extends RecyclerView.ViewHolder {
        TextView tv_chat_received_ui;
        ImageView imv_chat_received_ui;

        public viewHolderChatReceived(@NonNull View itemView) {
            super(itemView);

            tv_chat_received_ui = itemView.findViewById(R.id.tv_chat_received_ui);
            imv_chat_received_ui = itemView.findViewById(R.id.imv_chat_received_ui);
        }
    }
}
