/*
 * Lists the order cart's items with their DLP, discount, promotion, GST and total amounts, and
 * lets the user change a quantity or remove an item. Two copies of the cart are involved: the list
 * given to this adapter, which drives the rows, and the saved cart read and written through
 * Utility's getOrderCartItemList and saveOrderCartItemList. A quantity change updates only the
 * saved cart, while a removal updates both. Either way, OrderCartCallBack is then told "Change" or
 * "Remove" so its owner can react. A chosen quantity of zero or less leads to the same removal
 * confirmation as the delete button.
 */
package com.brabenia.gmelectrical.Order.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Order.ChangeQtyDialog;
import com.brabenia.gmelectrical.Order.OrderCartCallBack;
import com.brabenia.gmelectrical.Order.model.OrderItemData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

/**
 * Uses a single row layout, so every holder is the inner ViewHolder.
 */
public class AdapterOrderCartItems extends RecyclerView.Adapter {

    Context mContext;
    /**
     * The caller's list, stored by reference. Removals below change it directly, so the caller
     * sees them too.
     */
    ArrayList<OrderItemData> arrCartItemData;
    int sectionPosition;
    /**
     * Notified after the saved cart changes, with an action name and a value whose meaning depends
     * on the action.
     */
    OrderCartCallBack orderCartCallBack;

    public AdapterOrderCartItems(Context context, ArrayList<OrderItemData> arrCartItemData, OrderCartCallBack orderCartCallBack) {
        this.mContext = context;
        this.arrCartItemData = arrCartItemData;
        this.orderCartCallBack=orderCartCallBack;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_cart_item, parent, false);
        return new AdapterOrderCartItems.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates only this holder type.
        ViewHolder viewHolderCartItem = (AdapterOrderCartItems.ViewHolder) holder;
        final OrderItemData objItem = arrCartItemData.get(position);
        // The discount percentage is shown after the amount. A discount of 12 gives the suffix "
        // (12%)".
        String discount = " (" + objItem.getDiscount() + "%)";
        // A null promotion discount is shown as " (0%)" rather than " (null%)".
        String promotion = " (" + (objItem.getAppliedPromDiscount() == null ? "0" : objItem.getAppliedPromDiscount()) + "%)";

        viewHolderCartItem.tvItemNameValue.setText(objItem.getItemcode());
        // Each amount is turned into a string before rupeeFormatOrder formats it.
        viewHolderCartItem.tvItemDlp.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(objItem.getDLPAmount())));
        viewHolderCartItem.tvItemDiscount.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(objItem.getDiscountAmount())) + discount);
        viewHolderCartItem.tvItemPromo.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(objItem.getPromDiscountAmount())) + promotion);
        // The tax percent follows the GST amount in the same way. A taxpercent of 18 appends "
        // (18%)".
        viewHolderCartItem.tvItemGST.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(objItem.getGSTAmount())) + " (" + objItem.getTaxpercent() + "%)");
        viewHolderCartItem.tvCartItemTotalAmount.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(objItem.getWithTaxAmount())));
        viewHolderCartItem.tvItemQuantitySelected.setText(String.valueOf(objItem.getItemQty()));
        viewHolderCartItem.tvCategoryValue.setText(String.valueOf(objItem.getCategorynm()));
        viewHolderCartItem.tvChangeQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built for every tap, so its cancelled flag and quantity start
                // fresh.
                final ChangeQtyDialog changeQtyDialog = new ChangeQtyDialog(mContext);
                changeQtyDialog.show();
                // The result is read only once the dialog closes, whether by its own buttons or
                // otherwise.
                changeQtyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // If the user cancelled, nothing changes.
                        if (!changeQtyDialog.isCancelledClicked()) {
                            // A positive quantity updates the saved cart. Zero or less asks
                            // whether to remove the item.
                            if (changeQtyDialog.getChangedQty() > 0) {
                                // update the quantity of this item in the saved cart
                                ArrayList<OrderItemData> arrCartItemData = Utility.getInstance().getOrderCartItemList(mContext);
                                // Finds the first saved entry whose itemid matches this row's,
                                // ignoring case.
                                int sectionIndex = -1;
                                for (int i = 0; i < arrCartItemData.size(); i++) {
                                    if (objItem.getItemid().equalsIgnoreCase(arrCartItemData.get(i).getItemid())) {
                                        sectionIndex = i;
                                        break;
                                    }
                                }
                                // Only the saved copy gets the new quantity. This row's object and
                                // the adapter's list are left as they were, and the callback below
                                // lets the owner refresh.
                                arrCartItemData.get(sectionIndex).setItemQty(changeQtyDialog.getChangedQty());
                                Utility.getInstance().saveOrderCartItemList(mContext, arrCartItemData);
                                // Sends "Change" with the saved-list index as text. For example, a
                                // match at the third saved entry sends "2".
                                orderCartCallBack.OrderCartCallBack("Change", String.valueOf(sectionIndex));
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                builder.setMessage("Are you sure, You want to Remove this item ?");
                                builder.setPositiveButton("yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Removes the entry at the position captured when
                                                // this row was bound, then notifies the removal.
                                                arrCartItemData.remove(position);
                                                AdapterOrderCartItems.this.notifyItemRemoved(position);
                                                // Rebinds the rows after the removed one so their
                                                // listeners capture their new positions.
                                                AdapterOrderCartItems.this.notifyItemRangeChanged(position, arrCartItemData.size());
                                                // The saved cart is re-read and matched by item
                                                // code, not itemid as in the quantity update.
                                                ArrayList<OrderItemData> arrCartData = Utility.getInstance().getOrderCartItemList(mContext);

                                                Log.d("", "onClick qwe: " + arrCartData.indexOf(objItem));
                                                for (int i = 0; i < arrCartData.size(); i++) {
                                                    OrderItemData objData = arrCartData.get(i);
                                                    // Only the first case-insensitive match is removed
                                                    // and saved, and the loop then stops.
                                                    if (objData.getItemcode().equalsIgnoreCase(objItem.getItemcode())) {
                                                        arrCartData.remove(i);
                                                        Log.d("", "onClick qwe: " + i + " - " + arrCartData.indexOf(objItem));
                                                        Utility.getInstance().saveOrderCartItemList(mContext, arrCartData);
                                                        // Sends "Remove" with the division id of the removed
                                                        // saved entry.
                                                        orderCartCallBack.OrderCartCallBack("Remove", objData.getDivisionId());
                                                        break;
                                                    }
                                                }
                                            }
                                        });

                                // "No" changes nothing. The dialog simply closes.
                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                                AlertDialog alert = builder.create();
                                alert.show();
                            }
                        }
                    }
                });
            }
        });

        // Asks for confirmation, then removes the item from both the adapter's list and the saved
        // cart, the same way a zero quantity does above.
        viewHolderCartItem.tvDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage("Are you sure, You want to Remove this item ?");
                builder.setPositiveButton("yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Uses the bind-time position, then notifies the removal and the
                                // shift of the rows after it.
                                arrCartItemData.remove(position);
                                AdapterOrderCartItems.this.notifyItemRemoved(position);
                                AdapterOrderCartItems.this.notifyItemRangeChanged(position, arrCartItemData.size());
                                // Matches the saved entry by item code, ignoring case, and removes
                                // and saves only the first match.
                                ArrayList<OrderItemData> arrCartData = Utility.getInstance().getOrderCartItemList(mContext);

                                Log.d("", "onClick qwe: " + arrCartData.indexOf(objItem));
                                for (int i = 0; i < arrCartData.size(); i++) {
                                    OrderItemData objData = arrCartData.get(i);
                                    if (objData.getItemcode().equalsIgnoreCase(objItem.getItemcode())) {
                                        arrCartData.remove(i);
                                        Log.d("", "onClick qwe: " + i + " - " + arrCartData.indexOf(objItem));
                                        Utility.getInstance().saveOrderCartItemList(mContext, arrCartData);
                                        // Reports the removal with the removed entry's division
                                        // id.
                                        orderCartCallBack.OrderCartCallBack("Remove",objData.getDivisionId());
                                        break;
                                    }
                                }
                            }
                        });

                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the adapter's own list, which removals shrink directly.
        return arrCartItemData.size();
    }

    /**
     * Looks up each row's views once, including the two text views that act as the change-quantity
     * and delete controls.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvItemNameValue, tvItemDlp, tvItemDiscount, tvItemPromo, tvItemGST, tvItemQuantitySelected, tvCartItemTotalAmount,
                tvCategoryValue;
        TextView tvDeleteItem,tvChangeQty;

        public ViewHolder(@NonNull View view) {
            super(view);
            tvItemNameValue = view.findViewById(R.id.tvItemNameValue);
            tvItemDlp = view.findViewById(R.id.tvItemDlp);
            tvItemDiscount = view.findViewById(R.id.tvItemDiscount);
            tvItemPromo = view.findViewById(R.id.tvItemPromo);
            tvItemGST = view.findViewById(R.id.tvItemGST);
            tvItemQuantitySelected = view.findViewById(R.id.tvItemQuantitySelected);
            tvCartItemTotalAmount = view.findViewById(R.id.tvCartItemTotalAmount);
            tvCategoryValue = view.findViewById(R.id.tvCategoryValue);
            tvDeleteItem = view.findViewById(R.id.tvDeleteItem);
            tvChangeQty = view.findViewById(R.id.tvChangeQty);
        }
    }

}
