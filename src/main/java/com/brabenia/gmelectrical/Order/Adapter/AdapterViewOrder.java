/*
 * Fills the item rows of the view-order dialog from OrderItemData, as read-only text with no
 * listeners. Each amount is turned into a string and formatted by rupeeFormatOrder. The discount,
 * promotional discount and GST amounts are followed by their percentage in brackets.
 */
package com.brabenia.gmelectrical.Order.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Order.model.OrderItemData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterViewOrder extends RecyclerView.Adapter {

    private final ArrayList<OrderItemData> arrList;
    private Context mContext;

    public AdapterViewOrder(Context mContext, ArrayList<OrderItemData> arrList) {
        this.mContext = mContext;
        this.arrList = arrList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view_order_row, parent, false);
        return new viewHolderViewOrder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        viewHolderViewOrder vh = (viewHolderViewOrder) holder;
        OrderItemData data = arrList.get(position);

        // Builds the bracketed percent suffix: a discount of 5 gives " (5%)", which is appended
        // after the formatted discount amount.
        String Dis = " (" + data.getDiscount() + "%)";
        // A null applied promotional discount is shown as " (0%)" rather than the word null.
        String TotDis = " (" + (data.getAppliedPromDiscount() == null ? "0" : data.getAppliedPromDiscount()) + "%)";
        vh.tv_Item_Name.setText(data.getItemcode());
        vh.tv_Item_Dlp.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(data.getDLPAmount())));
        vh.tv_Item_Discount.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(data.getDiscountAmount())) + Dis);
        vh.tv_Item_Prom_discount.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(data.getPromDiscountAmount())) + TotDis);
        // The GST suffix is built inline the same way from getTaxpercent, so 18 gives " (18%)".
        vh.tv_Item_Gst.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(data.getGSTAmount())) + " (" + data.getTaxpercent() + "%" + ")");
        vh.tv_Total_Amount.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(data.getWithTaxAmount())));
        // String.valueOf makes sure setText receives text whatever type getItemQty returns, since
        // an int passed directly would be taken as a resource id.
        vh.tv_Item_Qty.setText(String.valueOf(data.getItemQty()));
        vh.tv_Category.setText(String.valueOf(data.getCategorynm()));
    }

    @Override
    public int getItemCount() {
        // Row count follows the list passed in, which is final but not copied.
        return arrList.size();
    }

    /**
     * Finds the row's eight text views once when the row is inflated, so binds only set text.
     */
    class viewHolderViewOrder extends RecyclerView.ViewHolder {

        TextView tv_Item_Name, tv_Item_Dlp, tv_Item_Discount, tv_Item_Prom_discount, tv_Item_Gst, tv_Total_Amount, tv_Item_Qty, tv_Category;

        public viewHolderViewOrder(@NonNull View itemView) {
            super(itemView);
            tv_Category = itemView.findViewById(R.id.tv_Dialog_View_Order_Row_Category);
            tv_Item_Name = itemView.findViewById(R.id.tv_Dialog_View_Order_Row_Item_Name);
            tv_Item_Dlp = itemView.findViewById(R.id.tv_Dialog_View_Order_Row_Item_Dlp);
            tv_Item_Discount = itemView.findViewById(R.id.tv_Dialog_View_Order_Row_Item_Discount);
            tv_Item_Prom_discount = itemView.findViewById(R.id.tv_Dialog_View_Order_Row_Item_Prom_discount);
            tv_Item_Gst = itemView.findViewById(R.id.tv_Dialog_View_Order_Row_Item_Gst);
            tv_Item_Qty = itemView.findViewById(R.id.tv_Dialog_View_Order_Row_Item_Qty);
            tv_Total_Amount = itemView.findViewById(R.id.tv_Dialog_View_Order_Row_Total_Amount);
        }
    }
}
