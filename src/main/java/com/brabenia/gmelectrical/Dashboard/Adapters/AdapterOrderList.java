/*
 * Shows a JSON array of reward orders as reward_order_row items and opens a detail screen when a
 * row is tapped. Each bind reads one JSONObject, loads its first product image with Glide and
 * fills the text views with opt* lookups, which give defaults for missing keys. The click listener
 * captures that row's object and sends it to one of two activities, chosen by the product
 * subcategory.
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
import com.brabenia.gmelectrical.Dashboard.RewardOrderDetailActivity;
import com.brabenia.gmelectrical.Dashboard.RewardTravelDetailsActivity;
import com.brabenia.gmelectrical.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdapterOrderList extends RecyclerView.Adapter {

    Context context;
    /**
     * Rows are read by index with optJSONObject, so every element must be a JSON object; a
     * non-object element gives null and the first optString call fails.
     */
    private final JSONArray arrOrderList;

    public AdapterOrderList(Context context, JSONArray arrOrderList) {
        this.context = context;
        this.arrOrderList = arrOrderList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.reward_order_row, parent, false);
        return new viewHolderOrderList(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        viewHolderOrderList c = (viewHolderOrderList) holder;
        JSONObject objData = arrOrderList.optJSONObject(position);

        // ProductImg holds a comma-separated list; the first image is shown
        String img = objData.optString("ProductImg");
        // A missing or empty ProductImg gives "" from optString, and splitting "" returns one
        // empty element, so index 0 still exists in that case.
        String[] splitedImage=img.split(",");

        Glide.with(context)
                .load(splitedImage[0])
                .error(R.drawable.ic_no_image_red)
                .into(c.imv_Product);

        c.tv_Product_Name.setText(objData.optString("ProductName"));
        c.tv_Status.setText(objData.optString("Status"));
        c.tv_Order_No.setText(objData.optString("OrderNumber"));
        c.tv_Order_Date.setText(objData.optString("OrderDate"));
        // optInt returns 0 when Quantity is missing or not numeric, and String.valueOf makes
        // setText treat the number as text rather than as a resource id.
        c.tv_Qty.setText(String.valueOf(objData.optInt("Quantity")));

        // The listener is replaced on every bind, so a recycled row always opens the order it
        // currently shows.
        c.ll_Reward_Order_Row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only an exact string match with "21" (any letter case) goes to the travel
                // screen, which receives only the order id and product name; every other row sends
                // the whole order object serialised as a string.
                if (objData.optString("ProductSubCategoryID").equalsIgnoreCase("21")) {

                    Intent intent = new Intent(context, RewardTravelDetailsActivity.class);
                    intent.putExtra("OrderId", objData.optString("OrderHeadSlno"));

                    intent.putExtra("ProductNm", objData.optString("ProductName"));
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, RewardOrderDetailActivity.class);
                    intent.putExtra("rowdata", objData.toString());
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrOrderList.length();
    }

    private class viewHolderOrderList extends RecyclerView.ViewHolder {

        TextView tv_Qty,tv_Product_Name,tv_Status,tv_Order_No,tv_Order_Date;
        ImageView imv_Product;
        LinearLayout ll_Reward_Order_Row;

        public viewHolderOrderList(@NonNull View itemView) {
            super(itemView);

            tv_Qty = itemView.findViewById(R.id.tv_Rward_Order_Row_Qty);
            tv_Product_Name = itemView.findViewById(R.id.tv_Reward_Order_Row_Product_Name);
            tv_Status = itemView.findViewById(R.id.tv_Reward_Order_Row_Status);
            tv_Order_No = itemView.findViewById(R.id.tv_Reward_Order_Row_Order_No);
            tv_Order_Date = itemView.findViewById(R.id.tv_Reward_Order_Row_Order_Date);
            imv_Product = itemView.findViewById(R.id.imv_Reward_Order_Row_Product);
            ll_Reward_Order_Row = itemView.findViewById(R.id.ll_Reward_Order_Row);

        }
    }
}
