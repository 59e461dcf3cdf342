/*
 * Shows a list of NotificationData records in a RecyclerView. Each row is inflated from
 * notification_row, and its three text views get the date, title and message of the record at that
 * position. The adapter keeps the list it was given and reads it on every bind and count, so it
 * shows whatever that list holds.
 */
package com.brabenia.gmelectrical.Notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

/**
 * Keeps no selection or click state. NotificationListActivity builds a new adapter for every
 * server reply instead of changing this one.
 */
class AdapterNotificationList extends RecyclerView.Adapter {

    //declaring array list and context
    ArrayList<NotificationData> arrNotification;
    Context mContext;

    //Initialising variables
    public AdapterNotificationList(Context mContext, ArrayList<NotificationData> arrNotification) {
        this.mContext = mContext;
        this.arrNotification = arrNotification;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //inflating single row layout for list items
        View view = LayoutInflater.from(mContext).inflate(R.layout.notification_row, parent, false);
        return new ViewHolderNotification(view);    //returning view holder
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        //Assigning data for list
        ViewHolderNotification notificationHolder = (ViewHolderNotification) holder;
        // The record is fetched by position for each field. RecyclerView only passes positions
        // below getItemCount, which is the list size.
        notificationHolder.tvNotifDate.setText(arrNotification.get(position).getCreatedt());
        notificationHolder.tvNotifHeader.setText(arrNotification.get(position).getTitle());
        notificationHolder.tvNotifMessage.setText(arrNotification.get(position).getMessage());

    }

    @Override
    public int getItemCount() {
        // NotificationListActivity always passes a freshly built list, which is empty when the
        // reply had no data or was an error, so this returns 0 rather than failing.
        return arrNotification.size(); //returns array list size
    }

    /**
     * Holds the three text views, looked up once when a row is inflated, so rebinding a recycled
     * row skips findViewById.
     */
    private class ViewHolderNotification extends RecyclerView.ViewHolder {

        //Text view elements
        TextView tvNotifDate,tvNotifHeader,tvNotifMessage;

        //initialising elements
        public ViewHolderNotification(@NonNull View itemView) {
            super(itemView);

            //Initialising text views
            tvNotifDate = itemView.findViewById(R.id.tvNotifDate);
            tvNotifHeader = itemView.findViewById(R.id.tvNotifHeader);
            tvNotifMessage = itemView.findViewById(R.id.tvNotifMessage);
        }
    }

}
