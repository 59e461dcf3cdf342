/*
 * Shows reward store products as a scrolling list, one row per entry of the supplied product list,
 * and opens a product details screen when a row is tapped. onCreateViewHolder inflates the
 * reward_store_items layout and the holder looks up its views once. onBindViewHolder then fills
 * those views from the product at the row's position, loads the first picture and sets the tap
 * handler. The list is held by reference, so the row count and contents follow whatever the
 * caller's list holds.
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

import java.util.ArrayList;

public class AdapterRewardStoreItemsList extends RecyclerView.Adapter {

    /**
     * Used to inflate rows, to scope Glide image loads and to launch the details screen.
     */
    Context context;
    private final ArrayList<RewardDashProductData> arrProductList;

    public AdapterRewardStoreItemsList(Context context, ArrayList<RewardDashProductData> arrProductList) {
        this.context = context;
        this.arrProductList = arrProductList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.reward_store_items, parent, false);
        return new RewardItemsListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RewardItemsListHolder rewardItemsListHolder = (RewardItemsListHolder) holder;

        RewardDashProductData objProduct = arrProductList.get(position);

        rewardItemsListHolder.tv_Reward_Store_Item_Details.setText(objProduct.getName());
        rewardItemsListHolder.tv_Reward_Store_Item_Short_Desc.setText(objProduct.getShortDescription());
        rewardItemsListHolder.tv_Reward_Store_Item_Points.setText(objProduct.getPoints());

        // The picture field can hold several comma-separated URLs, and only the first, trimmed, is
        // shown. For example "a.jpg, b.jpg" splits into "a.jpg" and " b.jpg" and loads "a.jpg"; a
        // value with no comma loads as a whole.
        String prod_picUrls = objProduct.getProductPic();
        String[] product_picUrlArray = prod_picUrls.split(",");

        // If the load fails, Glide shows the no_image drawable in place of the product picture.
        Glide.with(context)
                .load(product_picUrlArray[0].trim())
                .error(R.drawable.no_image)
                .into(rewardItemsListHolder.imv_Store_Product);

        // The listener captures this row's product, so the details screen receives its name and
        // serial number under the keys productname and productid. Renaming either key here
        // requires the same change where the details screen reads it.
        rewardItemsListHolder.ll_Reward_Store_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, RewardStoreProductDetails.class);
                intent.putExtra("productname", objProduct.getName());
                intent.putExtra("productid", objProduct.getSlNo());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrProductList.size();
    }

    /**
     * Holds the row's views, found once when the row is created, so each bind only sets values.
     */
    private class RewardItemsListHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_Reward_Store_Item;
        TextView tv_Reward_Store_Item_Points;
        TextView tv_Reward_Store_Item_Details;
        TextView tv_Reward_Store_Item_Short_Desc;
        ImageView imv_Store_Product;

        public RewardItemsListHolder(@NonNull View itemView) {
            super(itemView);

            tv_Reward_Store_Item_Points = itemView.findViewById(R.id.tv_Reward_Store_Item_Points);
            tv_Reward_Store_Item_Details = itemView.findViewById(R.id.tv_Reward_Store_Item_Details);
            tv_Reward_Store_Item_Short_Desc = itemView.findViewById(R.id.tv_Reward_Store_Item_Short_Desc);
            ll_Reward_Store_Item = itemView.findViewById(R.id.ll_Reward_Store_Item);
            imv_Store_Product = itemView.findViewById(R.id.imv_Store_Product);
        }
    }
}
