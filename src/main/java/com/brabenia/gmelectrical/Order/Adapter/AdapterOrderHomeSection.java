/*
 * Builds the outer, vertical list of order-home sections, where each row shows a section header
 * and hosts its own horizontal list of categories. For every bound row the header gets the
 * division text, white centered type and the colorDashboardHeader background. Each row also gets a
 * new AdapterOrderHomeItems, made from that section's item list and the order mode passed to this
 * adapter's constructor.
 */
package com.brabenia.gmelectrical.Order.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Order.model.OrderSectionData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterOrderHomeSection extends RecyclerView.Adapter {

    Context mContext;
    ArrayList<OrderSectionData> arrSectionData;
    String OrderBy;

    public AdapterOrderHomeSection(Context context, ArrayList<OrderSectionData> arrData,
                                   String Orderby) {
        this.mContext = context;
        this.arrSectionData = arrData;
        this.OrderBy = Orderby;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View sectionView = LayoutInflater.from(mContext).inflate(R.layout.order_home_section,
                parent, false);
        return new ViewHolder(sectionView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        final OrderSectionData sectionData = arrSectionData.get(position);
        viewHolder.tvOrderSectionHeaderValue.setText(sectionData.getDivisionHeader());
        viewHolder.tvOrderSectionHeaderValue.setTextColor(Color.WHITE);
        viewHolder.tvOrderSectionHeaderValue.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        // Color and alignment are set on every bind rather than left to the layout, so a recycled
        // row always carries the same header style.
        viewHolder.rlSectionHeader.setBackgroundColor(mContext.getResources().getColor
                (R.color.colorDashboardHeader));

        // A new inner adapter and layout manager are created on each bind and replace whatever a
        // recycled holder showed for its previous section, so the inner list's scroll position is
        // not kept between binds.
        AdapterOrderHomeItems adapterOrderHomeItems = new AdapterOrderHomeItems(mContext,
                sectionData.getItemArrayList(), OrderBy);
        viewHolder.rvOrderHomeItem.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL, false));
        viewHolder.rvOrderHomeItem.setAdapter(adapterOrderHomeItems);
    }


    @Override
    public int getItemCount() {
        // One outer row per section, and an empty section list gives no rows.
        return arrSectionData.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rvOrderHomeItem;
        RelativeLayout rlSectionHeader;
        TextView tvOrderSectionHeaderValue;

        public ViewHolder(View view) {
            super(view);

            rvOrderHomeItem = view.findViewById(R.id.rvOrderHomeItem);
            rlSectionHeader = view.findViewById(R.id.rlSectionHeader);
            tvOrderSectionHeaderValue = view.findViewById(R.id.tvOrderSectionHeaderValue);
        }
    }
}
