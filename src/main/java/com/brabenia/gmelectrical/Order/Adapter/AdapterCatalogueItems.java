/*
 * Shows each catalogue variant of an order item as a RecyclerView row with prices, pack sizes,
 * approved and unapproved quantities and promotional discount tiers, and lets the user change the
 * ordered quantity. On bind, a saved quantity is taken from the stored cart list (matched by item
 * id) when there is one, copied into the adapter's list and priced by CalculateItemPrice. Tapping
 * the quantity opens ChangeQtyDialog; unless it is cancelled, the new quantity is stored and
 * priced the same way. After each repricing the UpdateBottomSheet listener, if set, is asked to
 * refresh cart details. CalculateItemPrice writes its totals into the OrderItemData objects of the
 * list passed to the constructor, so the caller holding that list sees them.
 */
package com.brabenia.gmelectrical.Order.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Order.ChangeQtyDialog;
import com.brabenia.gmelectrical.Order.model.OrderItemData;
import com.brabenia.gmelectrical.Order.model.RangeData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.Collections;

public class AdapterCatalogueItems extends RecyclerView.Adapter {

    Context mContext;
    /**
     * One row per entry, and the same list the caller passed in, so the quantities and totals set
     * here are visible outside the adapter.
     */
    ArrayList<OrderItemData> arrCatalogueItems;
    UpdateBottomSheet updateBottomSheet;

    public AdapterCatalogueItems(Context mContext, ArrayList<OrderItemData> arrCatalogueItems, UpdateBottomSheet updateBottomSheet) {
        this.mContext = mContext;
        this.arrCatalogueItems = arrCatalogueItems;
        this.updateBottomSheet = updateBottomSheet;
    }

    /**
     * Replaces the listener given at construction; a null listener only skips the cart-detail
     * refreshes, since both call sites check for null.
     */
    public void setCustomObjectListener(UpdateBottomSheet updateBottomSheet) {
        this.updateBottomSheet = updateBottomSheet;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_catalogue_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        OrderItemData orderItemData = arrCatalogueItems.get(position);

        viewHolder.tvitemColorCatalogue.setText(orderItemData.getColorName());

        viewHolder.tvItemMRP.setText(Utility.getInstance().rupeeFormatOrder(orderItemData.getMrp()));
        viewHolder.tvItemDLPCatalogue.setText(Utility.getInstance().rupeeFormatOrder(orderItemData.getDlp()));
        viewHolder.tvItemDiscountCatalogue.setText(orderItemData.getDiscount() + " %");

        viewHolder.tvItemCartonQty.setText(orderItemData.getCartoonQty() + " " + orderItemData.getUnitnm());
        viewHolder.tvOuterQty.setText(orderItemData.getBoxQty() + " " + orderItemData.getUnitnm());

        viewHolder.tvCatalolgeApprovedQty.setText(orderItemData.getApproveQty() + " " + orderItemData.getUnitnm());
        viewHolder.tvCatalolgeUnApprovedQty.setText(orderItemData.getUnapproveQty() + " " + orderItemData.getUnitnm());

        // Quantities arrive as strings and are parsed, so "0" and "0.0" both hide the row; a
        // non-numeric string throws NumberFormatException during binding.
        if (Double.valueOf(orderItemData.getApproveQty()) == 0) {
            viewHolder.llApprovedQty.setVisibility(View.GONE);
        } else {
            viewHolder.llApprovedQty.setVisibility(View.VISIBLE);
        }
        if (Double.valueOf(orderItemData.getUnapproveQty()) == 0) {
            viewHolder.llUnapprovedQty.setVisibility(View.GONE);
        } else {
            viewHolder.llUnapprovedQty.setVisibility(View.VISIBLE);
        }

        // The promotional string holds "qty-discount" pairs joined by commas, and "0-0" means no
        // promotion. For example "10-5,50-8" with unit "Pcs" renders "5.0% (10.0 Pcs), 8.0% (50.0
        // Pcs)", because both halves are parsed as Double before printing.
        if (orderItemData.getPromotionaldiscount().equalsIgnoreCase("0-0")) {
            viewHolder.tvItemPromDiscount.setText("0% (0 " + orderItemData.getUnitnm() + ")");
        } else {

            String[] parts = orderItemData.getPromotionaldiscount().split(",");
            ArrayList<Double> arrQty = new ArrayList<>();
            ArrayList<Double> arrDisc = new ArrayList<>();

            for (int i = 0; i < parts.length; i++) {
                String[] splt = parts[i].split("-");
                arrQty.add(Double.valueOf(splt[0]));
                arrDisc.add(Double.valueOf(splt[1]));
            }

            // The tier list is written on every bind, so a reused row never keeps another item's
            // tiers.
            String str = "";
            for (int i = 0; i < arrDisc.size(); i++) {
                // The ", " separator is added after every tier except the last, so a single tier
                // gets no separator.
                str = str + arrDisc.get(i) + "% (" + arrQty.get(i) + " " + orderItemData.getUnitnm() + ")" + (arrDisc.size() > 1 ? (i <= (arrDisc.size() - 2) ? ", " : "") : "");
            }
            viewHolder.tvItemPromDiscount.setText(str);
        }

        // The cart is re-read on every bind, and a missing list counts as empty; the first cart
        // entry with the same item id supplies the quantity.
        ArrayList<OrderItemData> arrItemCartList = Utility.getInstance().getOrderCartItemList(mContext);
        if (arrItemCartList == null) {
            arrItemCartList = new ArrayList<>();
        }

        int index = -1;
        for (int i = 0; i < arrItemCartList.size(); i++) {
            if (arrItemCartList.get(i).getItemid().equals(orderItemData.getItemid())) {
                index = i;
                break;
            }
        }

        // A row already in the cart takes the cart's quantity, is priced at once and triggers a
        // bottom-sheet refresh, and this repeats every time the row is bound again, for example
        // while scrolling.
        if (index > -1) {
            viewHolder.tvCatalogueItemQty.setText(String.valueOf(arrItemCartList.get(index).getItemQty()));
            arrCatalogueItems.get(position).setItemQty(arrItemCartList.get(index).getItemQty());

            CalculateItemPrice(position);

            if (updateBottomSheet != null) {
                updateBottomSheet.updateCartDetails();
            }
        } else {
            viewHolder.tvCatalogueItemQty.setText(String.valueOf(orderItemData.getItemQty()));
        }

        viewHolder.tvCatalogueItemQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ChangeQtyDialog changeQtyDialog = new ChangeQtyDialog(mContext);
                changeQtyDialog.show();

                changeQtyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {

                        // The dismiss handler runs for both confirm and cancel, so the cancel flag
                        // decides whether the new quantity is shown, stored on the entry at the
                        // bound position, priced and reported.
                        if (!changeQtyDialog.isCancelledClicked()) {
                            viewHolder.tvCatalogueItemQty.setText(String.valueOf(changeQtyDialog.getChangedQty()));
                            arrCatalogueItems.get(position).setItemQty(changeQtyDialog.getChangedQty());
                            CalculateItemPrice(position);

                            if (updateBottomSheet != null) {
                                updateBottomSheet.updateCartDetails();
                            }
                        }
                    }
                });
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrCatalogueItems.size();
    }

    /**
     * Implemented by the host to refresh cart details after an item's quantity and totals change.
     */
    public interface UpdateBottomSheet {
        void updateCartDetails();
    }

    /**
     * Looks up the row's views once when the row is created, so each bind only sets text,
     * visibility and the click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvitemColorCatalogue, tvItemMRP, tvItemDLPCatalogue, tvItemDiscountCatalogue, tvItemPromDiscount,
                tvItemCartonQty, tvOuterQty, tvCatalolgeApprovedQty, tvCatalolgeUnApprovedQty, tvCatalogueItemQty;
        LinearLayout llApprovedQty, llUnapprovedQty;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvitemColorCatalogue = itemView.findViewById(R.id.tvitemColorCatalogue);
            tvItemMRP = itemView.findViewById(R.id.tvItemMRP);
            tvItemDLPCatalogue = itemView.findViewById(R.id.tvItemDLPCatalogue);
            tvItemDiscountCatalogue = itemView.findViewById(R.id.tvItemDiscountCatalogue);
            tvItemPromDiscount = itemView.findViewById(R.id.tvItemPromDiscount);
            tvItemCartonQty = itemView.findViewById(R.id.tvItemCartonQty);
            tvOuterQty = itemView.findViewById(R.id.tvOuterQty);
            tvCatalolgeApprovedQty = itemView.findViewById(R.id.tvCatalolgeApprovedQty);
            tvCatalolgeUnApprovedQty = itemView.findViewById(R.id.tvCatalolgeUnApprovedQty);
            tvCatalolgeUnApprovedQty = itemView.findViewById(R.id.tvCatalolgeUnApprovedQty);
            tvCatalogueItemQty = itemView.findViewById(R.id.tvCatalogueItemQty);

            llApprovedQty = itemView.findViewById(R.id.llApprovedQty);
            llUnapprovedQty = itemView.findViewById(R.id.llUnapprovedQty);
        }
    }

    /* TO Calculate Effective Price Considering the Discount and Promotional Discount */
    public void CalculateItemPrice(int position) {
        // Parses the item's string prices and quantity, picks a promotional tier, then computes
        // the MRP and DLP totals, the discount, the promotional discount, the amount before tax,
        // the GST and the amount with tax. All of these are stored back on the same entry.
        OrderItemData orderItemData = arrCatalogueItems.get(position);

        Double mrp = 0.00, dlp = 0.00, discountPer = 0.00, promDiscPer = 0.00, qty = 0.00, taxPer = 0.00,
                MRPTotal = 0.00, DLPTotal = 0.00, DiscAmount = 0.00,
                PromDiscAmount = 0.00, WOTaxtAmount = 0.00, GSTAmount = 0.00, WithTaxtAmount = 0.00;

        // Each field must be a numeric string, or parsing throws NumberFormatException.
        mrp = Double.parseDouble(orderItemData.getMrp());
        dlp = Double.parseDouble(orderItemData.getDlp());
        discountPer = Double.parseDouble(orderItemData.getDiscount());
        qty = Double.valueOf(orderItemData.getItemQty());

        // A promotion is looked up only when the trimmed string is not "0-0" and the quantity is
        // positive; otherwise promDiscPer stays 0 and no promotional discount applies.
        if (!orderItemData.getPromotionaldiscount().trim().equalsIgnoreCase("0-0")) {
            ArrayList<RangeData> listData = new ArrayList<RangeData>();
            if (qty > 0) {
                Log.d("", "calculateItemAmount:1 " + orderItemData.getPromotionaldiscount());
                String[] parts = orderItemData.getPromotionaldiscount().split(",");
                Log.d("", "calculateItemAmount:2 " + parts.length);

                for (int i = 0; i < parts.length; i++) {
                    String[] splt = parts[i].split("-");

                    RangeData rangeData = new RangeData(Integer.parseInt(splt[0]), Double.parseDouble(splt[1]));
                    listData.add(rangeData);
                }


                // The loop below takes the first range in this sorted order that the quantity
                // reaches, so which tier applies depends on the order Utility.CustomComparator
                // gives.
                Collections.sort(listData, new Utility.CustomComparator());

                Log.d("", "Rangedata size : " + listData.size());

                // first range the quantity reaches gives the promotional discount
                for (int j = 0; j < listData.size(); j++) {
                    if (qty >= listData.get(j).getRange()) {
                        promDiscPer = listData.get(j).getDiscount();
                        Log.d("", "\nsorted data " + listData.get(j).getRange());
                        Log.d("", "sorted data " + listData.get(j).getDiscount());
                        break;
                    }
                }
            }
        }

        taxPer = Double.parseDouble(orderItemData.getTaxpercent());

        // Example: dlp 100, qty 10, discount 10%, promotion 5%, tax 18% gives DLPTotal 1000,
        // DiscAmount 100, PromDiscAmount (1000 - 100) × 5% = 45, WOTaxtAmount 855, GSTAmount 153.9
        // and WithTaxtAmount 1008.9. MRPTotal is computed but takes no part in the discounts.
        MRPTotal = mrp * qty;
        DLPTotal = dlp * qty;

        if (discountPer > 0) {
            DiscAmount = DLPTotal * discountPer / 100.0;
        }
        if (promDiscPer > 0) {
            // The promotional percentage is applied to the amount left after the normal discount,
            // not to the full DLP total, so the two discounts compound.
            PromDiscAmount = (DLPTotal - DiscAmount) * (promDiscPer / 100.0);
        }

        WOTaxtAmount = DLPTotal - DiscAmount - PromDiscAmount;
        GSTAmount = WOTaxtAmount * taxPer / 100.0;
        WithTaxtAmount = WOTaxtAmount + GSTAmount;

        // The applied tier percentage is stored too, as 0 when no tier was reached, next to the
        // totals on the shared entry.
        arrCatalogueItems.get(position).setAppliedPromDiscount(promDiscPer);
        arrCatalogueItems.get(position).setMRPAmount(MRPTotal);
        arrCatalogueItems.get(position).setDLPAmount(DLPTotal);
        arrCatalogueItems.get(position).setDiscountAmount(DiscAmount);
        arrCatalogueItems.get(position).setPromDiscountAmount(PromDiscAmount);
        arrCatalogueItems.get(position).setWOTaxAmount(WOTaxtAmount);
        arrCatalogueItems.get(position).setGSTAmount(GSTAmount);
        arrCatalogueItems.get(position).setWithTaxAmount(WithTaxtAmount);
    }
}
