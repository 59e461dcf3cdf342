/*
 * Lists the products of an order, each with name, quantity, points and first image, plus a
 * checkbox. The meaning of the checkbox depends on the mode string: "cancel", "return", "replace"
 * or "view", compared ignoring case. In cancel mode a box is enabled only for items available for
 * cancel, and in return and replace modes only for items available for return. In view mode the
 * box is hidden. Each check change goes to the host screen through the interfaceCancelReturn
 * callback with the item's order-child id and row position, and return or replace also sends the
 * quantity. The checked state shown comes from each item's selected flag, which this adapter never
 * sets, so the host must update that flag for a box to stay checked after the row is rebound.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.Dashboard.Model.RewardHistoryData;
import com.brabenia.gmelectrical.Dashboard.ViewCancelOrderActivity;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterViewCancelOrder extends RecyclerView.Adapter {
    private final ArrayList<RewardHistoryData> arrProductList;
    private Context context;
    /**
     * This is the mode string; a value other than the four listed shows the box but reports no
     * change to the host.
     */
    private final String calledfrom;
    private final ViewCancelOrderActivity.interfaceCancelReturn interfaceCancelReturn;

    public AdapterViewCancelOrder(Context context,
                                  ArrayList<RewardHistoryData> arrProductList,
                                  String calledfrom,
                                  ViewCancelOrderActivity.interfaceCancelReturn interfaceCancelReturn) {
        this.context = context;
        this.arrProductList = arrProductList;
        this.calledfrom = calledfrom;
        this.interfaceCancelReturn = interfaceCancelReturn;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_cancel_order_row, parent, false);
        return new viewHolderViewCancelOrder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        viewHolderViewCancelOrder objholder = (viewHolderViewCancelOrder) holder;

        final RewardHistoryData objData = arrProductList.get(position);

        objholder.tv_Product_Name.setText(objData.getProductName());
        objholder.tv_View_Qty.setText(String.valueOf(objData.getQuantity()));
        objholder.tv_View_Total.setText(objData.getPoints());

        // Product images arrive as one comma-separated string, and only the first entry is shown,
        // so "a.jpg,b.jpg" loads "a.jpg".
        String[] imgArr = objData.getProductImg().split(",");

        // If the load fails, Glide shows the red no-image drawable instead.
        Glide.with(context).load(imgArr[0]).error(R.drawable.ic_no_image_red).into(objholder.imv_Product);


        // The old listener has to be detached first. Otherwise the setChecked calls below would
        // fire a recycled row's listener and report the previous item's id and position to the
        // host.
        objholder.check_View_Cancel_Order.setOnCheckedChangeListener(null);

        if (calledfrom.equalsIgnoreCase("cancel")) {
            if (objData.getIsAvailableForCancel()) {
                objholder.check_View_Cancel_Order.setSelected(true);
                objholder.check_View_Cancel_Order.setEnabled(true);
            } else {
                objholder.check_View_Cancel_Order.setEnabled(false);
            }
            objholder.check_View_Cancel_Order.setChecked(objData.getSelected());
        }


        if (calledfrom.equalsIgnoreCase("return") || calledfrom.equalsIgnoreCase("replace")) {
            if (objData.getAvailableforReturn()) {
                objholder.check_View_Cancel_Order.setSelected(true);
                objholder.check_View_Cancel_Order.setEnabled(true);
            } else {
                objholder.check_View_Cancel_Order.setEnabled(false);
            }
            objholder.check_View_Cancel_Order.setChecked(objData.getSelected());
        }

        // The listener is attached only after the checked state is restored, so binding itself
        // never reaches the host.
        objholder.check_View_Cancel_Order.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (calledfrom.equalsIgnoreCase("cancel")) {
                    interfaceCancelReturn.addUpdateCancel(String.valueOf(objData.getOrderChildSlno()), isChecked, position);
                } else if (calledfrom.equalsIgnoreCase("return") || calledfrom.equalsIgnoreCase("replace")) {
                    interfaceCancelReturn.addUpdateReturnReplace(String.valueOf(objData.getOrderChildSlno()), String.valueOf(objData.getQuantity()), isChecked, position);
                }
            }
        });

        // View mode hides the box and every other mode shows it, which also undoes a hide left on
        // a recycled row.
        if (calledfrom.equalsIgnoreCase("view")) {
            objholder.check_View_Cancel_Order.setVisibility(View.GONE);
        } else {
            objholder.check_View_Cancel_Order.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return arrProductList.size();
    }

    private class viewHolderViewCancelOrder extends RecyclerView.ViewHolder {
        TextView tv_Product_Name, tv_View_Qty, tv_View_Total;
        ImageView imv_Product;
        CheckBox check_View_Cancel_Order;

        public viewHolderViewCancelOrder(@NonNull View itemView) {
            super(itemView);

            check_View_Cancel_Order = itemView.findViewById(R.id.check_View_Cancel_Order);
            imv_Product = itemView.findViewById(R.id.imv_View_Cancel_Order_Product);
            tv_Product_Name = itemView.findViewById(R.id.tv_View_Cancel_Order_Product_Name);
            tv_View_Qty = itemView.findViewById(R.id.tv_View_Cancel_Order_Qty);
            tv_View_Total = itemView.findViewById(R.id.tv_View_Cancel_Order_Total);

        }
    }
}
