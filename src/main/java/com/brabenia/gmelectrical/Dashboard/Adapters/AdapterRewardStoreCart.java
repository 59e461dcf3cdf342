/*
 * Binds reward store cart rows, each showing the product picture, name, quantity, points per unit
 * and total points for that quantity. Edits are not made to arrCartList here. A quantity picked
 * from a dialog and a confirmed delete are both handed, with the row position, to the
 * interfacerewardCart callback. A quantity can be changed only on rows with a positive minimum and
 * maximum quantity and no coupon applied, and only in steps of the product's multiple.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.Dashboard.Model.RewardCartData;
import com.brabenia.gmelectrical.Dashboard.RewardStoreCartActivity;
import com.brabenia.gmelectrical.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class AdapterRewardStoreCart extends RecyclerView.Adapter {

    private Context context;
    private final ArrayList<RewardCartData> arrCartList;
    /**
     * Callback supplied by the cart screen; it receives quantity updates and delete requests from
     * the rows.
     */
    private final RewardStoreCartActivity.interfaceRewardCart interfacerewardCart;

    public AdapterRewardStoreCart(Context context, ArrayList<RewardCartData> arrCartList, RewardStoreCartActivity.interfaceRewardCart interfacerewardCart) {
        this.context = context;
        this.arrCartList = arrCartList;
        this.interfacerewardCart = interfacerewardCart;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.reward_cart_row, parent, false);
        RecyclerView.ViewHolder holder = new RewardCartViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RewardCartViewHolder rewardHeaderHolder = (RewardCartViewHolder) holder;
        RewardCartData objProduct = this.arrCartList.get(position);
        // The "###" pattern prints no fraction digits and no grouping separator, so a total of
        // 1500 is shown as "1500".
        DecimalFormat f = new DecimalFormat("###");
        // The picture URL is trimmed before loading; when it is null no load is started.
        if (objProduct.getProductPic() != null) {
            Glide.with(context).load(objProduct.getProductPic().trim()).error(R.drawable.no_image).into(rewardHeaderHolder.imv_Cart_Pic);
        }
        rewardHeaderHolder.tv_Cart_Item_Quantity.setText(String.valueOf(objProduct.getQuantity()));
        rewardHeaderHolder.tv_Cart_Product_Name.setText(objProduct.getProductName());
        // Total points are the quantity times the per-unit points: a quantity of 3 at 200 points
        // shows "600".
        rewardHeaderHolder.tv_Cart_Total_Points.setText("" + f.format(BigDecimal.valueOf(objProduct.getQuantity() * objProduct.getProductPoints())));
        rewardHeaderHolder.tv_Cart_Points.setText("" + f.format(BigDecimal.valueOf(objProduct.getProductPoints())));
        Log.d("TAG", "onBindViewHolder: " + f.format(BigDecimal.valueOf(objProduct.getQuantity() * objProduct.getProductPoints())));
        rewardHeaderHolder.ll_Cart_Item_Quantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Outside these conditions the tap does nothing, so the quantity of a
                // coupon-applied row cannot be changed here.
                if (objProduct.getMaxQuantity() > 0 && objProduct.getMinQuantity() > 0 && !objProduct.isCouponApplied()) {
                    // The row stays unclickable until the dialog is dismissed, so a second tap
                    // cannot open another picker.
                    view.setClickable(false);
                    AlertDialog.Builder selectQuantity = new AlertDialog.Builder(context);
                    final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.select_dialog_item);
                    // Offers each quantity from min to max inclusive that is a multiple of
                    // getNoOfMultiples, padding single digits with a zero. With min 2, max 12 and
                    // multiple 4 the choices are "04", "08" and "12".
                    for (int i = objProduct.getMinQuantity(); i <= objProduct.getMaxQuantity(); i++) {
                        if (i % objProduct.getNoOfMultiples() == 0) {
                            arrayAdapter.add((i <= 9 ? "0" : "") + i);
                        }
                    }
                    selectQuantity.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    selectQuantity.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Integer.parseInt reads the padded label back as a number, so "04"
                            // becomes 4. The position sent is the one this row was bound at.
                            interfacerewardCart.updateQuantity(position, Integer.parseInt(arrayAdapter.getItem(i)));
                        }
                    });
                    // Picking an item or pressing cancel both dismiss the dialog, and either way
                    // the row becomes clickable again here.
                    selectQuantity.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            view.setClickable(true);
                        }
                    });
                    selectQuantity.show();
                }
            }
        });
        rewardHeaderHolder.imv_Cart_Delete_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure you want to delete?");
                // The confirmation can be closed only with Yes or No, not with back or a tap
                // outside it.
                builder.setCancelable(false);
                builder.setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The delete request carries both the product id and the bound
                                // position, and removing the row is left to the callback.
                                interfacerewardCart.deleteCartItem(objProduct.getProductId(), position);
                                // Action for 'Yes' Button
                            }
                        });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Action for 'NO' Button
                        dialog.dismiss();
                    }
                });
                // Showing Alert Message
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the cart list, which the callback side changes.
        return arrCartList.size();
    }

    private class RewardCartViewHolder extends RecyclerView.ViewHolder {
        ImageView imv_Cart_Pic, imv_Cart_Delete_Item;
        TextView tv_Cart_Product_Name, tv_Cart_Item_Quantity, tv_Cart_Total_Points, tv_Cart_Points;
        LinearLayout ll_Cart_Item_Quantity;

        public RewardCartViewHolder(@NonNull View itemView) {
            super(itemView);
            imv_Cart_Pic = itemView.findViewById(R.id.imv_Cart_Pic);
            imv_Cart_Delete_Item = itemView.findViewById(R.id.imv_Cart_Delete_Item);
            tv_Cart_Product_Name = itemView.findViewById(R.id.tv_Cart_Product_Name);
            tv_Cart_Item_Quantity = itemView.findViewById(R.id.tv_Cart_Item_Quantity);
            tv_Cart_Total_Points = itemView.findViewById(R.id.tv_Cart_Total_Points);
            tv_Cart_Points = itemView.findViewById(R.id.tv_Cart_Points);
            ll_Cart_Item_Quantity = itemView.findViewById(R.id.ll_Cart_Item_Quantity);
        }
    }
}
