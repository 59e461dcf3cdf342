/*
 * Fills a RecyclerView with reward store products, one reward_store_items card per
 * RewardDashProductData; AdapterRewardStoreHeader creates one for each category row. Each card
 * shows the product name, its points as a whole number, a short description and the first product
 * picture. Tapping a card opens RewardStoreProductDetails with the product name and serial number
 * as extras.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.Dashboard.Model.RewardDashProductData;
import com.brabenia.gmelectrical.Dashboard.RewardStoreProductDetails;
import com.brabenia.gmelectrical.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class AdapterRewardStoreItem extends RecyclerView.Adapter {

    Context context;
    /**
     * One formatter is shared by all binds of this adapter. Its "###" pattern drops fraction
     * digits and grouping, so 1500 shows as "1500".
     */
    DecimalFormat f = new DecimalFormat("###");
    private final ArrayList<RewardDashProductData> arrProductList;

    public AdapterRewardStoreItem(Context context, ArrayList<RewardDashProductData> arrProductList) {
        this.context = context;
        this.arrProductList = arrProductList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.reward_store_items, parent, false);
        RecyclerView.ViewHolder holder = new RewardItemsHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RewardItemsHolder rewardItemsHolder = (RewardItemsHolder) holder;
        RewardDashProductData objProduct = this.arrProductList.get(position);
        rewardItemsHolder.tv_Reward_Store_Item_Details.setText(objProduct.getName());
        // Points arrive as text and must parse as a number, because Double.parseDouble throws
        // otherwise. A value of "250.0" is shown as "250".
        rewardItemsHolder.tv_Reward_Store_Item_Points.setText(f.format(BigDecimal.valueOf(Double.parseDouble(objProduct.getPoints()))));
        rewardItemsHolder.tv_Reward_Store_Item_Short_Desc.setText(objProduct.getShortDescription());
        // product pictures come as a comma separated list; the first one is shown
        String[] pictures = objProduct.getProductPic().split(",");

        // For "a.jpg, b.jpg" the split gives "a.jpg" and " b.jpg", and the first is loaded after
        // trimming. A value with no comma is loaded whole, and Glide shows no_image if the load
        // fails.
        Glide.with(context).load(pictures[0].trim()).error(R.drawable.no_image).into(rewardItemsHolder.imv_Store_Product);

        rewardItemsHolder.ll_Reward_Store_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RewardStoreProductDetails.class);
                intent.putExtra("productname", objProduct.getName());
                // The details screen gets the product's getSlNo under "productid" and its name
                // under "productname".
                intent.putExtra("productid", objProduct.getSlNo());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The card count is the size of the product list given to the constructor.
        return arrProductList.size();
    }

    private class RewardItemsHolder extends RecyclerView.ViewHolder {
        TextView tv_Reward_Store_Item_Points, tv_Reward_Store_Item_Details, tv_Reward_Store_Item_Short_Desc;
        LinearLayout ll_Reward_Store_Item;
        ImageView imv_Store_Product;

        public RewardItemsHolder(@NonNull View itemView) {
            super(itemView);
            tv_Reward_Store_Item_Points = itemView.findViewById(R.id.tv_Reward_Store_Item_Points);
            ll_Reward_Store_Item = itemView.findViewById(R.id.ll_Reward_Store_Item);
            imv_Store_Product = itemView.findViewById(R.id.imv_Store_Product);
            tv_Reward_Store_Item_Details = itemView.findViewById(R.id.tv_Reward_Store_Item_Details);
            tv_Reward_Store_Item_Short_Desc = itemView.findViewById(R.id.tv_Reward_Store_Item_Short_Desc);
        }
    }
}
