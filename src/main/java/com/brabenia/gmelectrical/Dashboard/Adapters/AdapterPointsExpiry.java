/*
 * Shows monthly points-expiry rows, each with a month, a formatted points value and an optional
 * expiry line, built from ExpiryStatusData items defined in DialogPointsExpiryStatus. Rows are
 * inflated from hand_points_expiry_row, bound by position, and have no click handling.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.DialogPointsExpiryStatus;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterPointsExpiry extends RecyclerView.Adapter{

    private final ArrayList<DialogPointsExpiryStatus.ExpiryStatusData> arrList;
    /**
     * Used only to inflate the row layout.
     */
    private final Context context;

    public AdapterPointsExpiry(Context context, ArrayList<DialogPointsExpiryStatus.ExpiryStatusData> arrList) {
        this.context = context;
        this.arrList = arrList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hand_points_expiry_row,parent,false);
        return new viewHolderPointExpiry(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        viewHolderPointExpiry viewHolder = (viewHolderPointExpiry) holder;
        DialogPointsExpiryStatus.ExpiryStatusData data = arrList.get(position);
        viewHolder.tv_Month.setText(data.getStrMonth());
        // Points are passed through Utility.NumberFormat before display rather than shown raw.
        viewHolder.tv_Points.setText(Utility.getInstance().NumberFormat(data.getStrPoints()));
        // getStrExpiryDate must not be null, because isEmpty is called on it directly. An empty
        // string means the expiry line is cleared and hidden here.
        if(!data.getStrExpiryDate().isEmpty())
        {
            // The "Expires on " prefix is added here, and the expiry value from the item is
            // appended to it unchanged.
            viewHolder.tv_Expiry_Date.setText("Expires on "+data.getStrExpiryDate());
            viewHolder.tv_Expiry_Date.setVisibility(View.VISIBLE);
        }
        else
        {
            // Both the text and the visibility are reset because holders are reused across
            // positions that may have an expiry date.
            viewHolder.tv_Expiry_Date.setText("");
            viewHolder.tv_Expiry_Date.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    /**
     * A non-static inner class, so each holder also references the adapter instance; its three
     * views are looked up once when it is created.
     */
    private class viewHolderPointExpiry extends RecyclerView.ViewHolder{

        TextView tv_Month,tv_Points,tv_Expiry_Date;
        public viewHolderPointExpiry(View view) {
            super(view);
            tv_Month = view.findViewById(R.id.tv_Expiry_Status_Row_Month);
            tv_Points = view.findViewById(R.id.tv_Expiry_Status_Row_Points);
            tv_Expiry_Date = view.findViewById(R.id.tv_Expiry_Status_Row_Expiry_Date);
        }
    }
}
