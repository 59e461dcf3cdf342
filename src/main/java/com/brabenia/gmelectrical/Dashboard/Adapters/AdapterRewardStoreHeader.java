/*
 * Builds the reward store dashboard as a list of categories, one reward_store_header row per
 * RewardStoreDashData. Each row shows the category name above a nested RecyclerView, which an
 * AdapterRewardStoreItem fills with that category's products. Each row also has a view-more text
 * that opens RewardStoreProductList with the category name and id as intent extras.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Dashboard.Model.RewardStoreDashData;
import com.brabenia.gmelectrical.Dashboard.RewardStoreProductList;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterRewardStoreHeader extends RecyclerView.Adapter {

    Context context;
    /**
     * Each entry supplies one category row, and its product list feeds that row's nested adapter.
     */
    private final ArrayList<RewardStoreDashData> arrRewardStoreDashData;

    public AdapterRewardStoreHeader(Context context, ArrayList<RewardStoreDashData> arrRewardStoreDashData) {
        this.context = context;
        this.arrRewardStoreDashData = arrRewardStoreDashData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.reward_store_header, parent, false);
        RewardHeaderHolder holder = new RewardHeaderHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RewardHeaderHolder rewardHeaderHolder = (RewardHeaderHolder) holder;
        RewardStoreDashData objSecData = this.arrRewardStoreDashData.get(position);
        rewardHeaderHolder.tv_Reward_Store_Header.setText(objSecData.getCategoryName());
        // A new item adapter is created on every bind, so a recycled row always shows the products
        // of the category it is now bound to.
        AdapterRewardStoreItem adapterRewardStoreItem = new AdapterRewardStoreItem(context, objSecData.getArrProductList());
        rewardHeaderHolder.rv_Reward_Store_Items.setAdapter(adapterRewardStoreItem);
        rewardHeaderHolder.tv_ViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RewardStoreProductList.class);
                // The extras are keyed "categoryname" and "categoryid", and the opened screen must
                // read the same keys.
                intent.putExtra("categoryname", objSecData.getCategoryName());
                intent.putExtra("categoryid", objSecData.getCategoryId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the number of categories in the list given to the constructor.
        return arrRewardStoreDashData.size();
    }

    /**
     * Caches the nested product list, the category title and the view-more text, looked up once
     * per inflated row.
     */
    private class RewardHeaderHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_Reward_Store_Items;
        TextView tv_Reward_Store_Header, tv_ViewMore;

        public RewardHeaderHolder(@NonNull View itemView) {
            super(itemView);
            rv_Reward_Store_Items = itemView.findViewById(R.id.rv_Reward_Store_Items);
            tv_Reward_Store_Header = itemView.findViewById(R.id.tv_Reward_Store_Header);
            tv_ViewMore = itemView.findViewById(R.id.tv_Reward_Store_Header_ViewMore);
        }
    }
}
