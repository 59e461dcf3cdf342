/*
 * Displays a flat list of OrderItemData in which entries whose isRow() is true are section headers
 * and all others are product rows. getItemViewType and onBindViewHolder both branch on isRow(), so
 * the holder created for a position matches the cast made when binding it. Product rows show the
 * item code, subcategory and first image. Tapping a product row opens
 * CatalogueProductDetailActivity for that product.
 */
package com.brabenia.gmelectrical.Order.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.Order.CatalogueProductDetailActivity;
import com.brabenia.gmelectrical.Order.model.OrderItemData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

/**
 * A single list mixes headers and products, told apart per entry rather than by separate lists.
 */
public class AdapterOrderByCatalogue extends RecyclerView.Adapter {

    /**
     * Returned by getItemViewType for entries whose isRow() is true. These entries get the header
     * layout.
     */
    public static final int VIEW_TYPE_SECTION = 0;
    /**
     * Returned for every other entry. These entries get the product row layout.
     */
    public static final int VIEW_TYPE_ITEM = 1;
    /**
     * The caller's list, stored by reference. Each entry's isRow() decides both its layout and how
     * it is bound.
     */
    private final ArrayList<OrderItemData> arrList;
    private Context mContext;

    public AdapterOrderByCatalogue(Context mContext, ArrayList<OrderItemData> arrList) {
        this.mContext = mContext;
        this.arrList = arrList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any value other than VIEW_TYPE_SECTION builds a product row.
        if (viewType == VIEW_TYPE_SECTION) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_by_catelogue_row_header, parent, false);
            return new sectionViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_by_catelogue_row, parent, false);
            return new RowViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is only logged, so a failing row keeps whatever content the
        // recycled holder last had instead of crashing the list.
        try {
            final OrderItemData objData = arrList.get(position);
            // This is the same test getItemViewType uses, so a header entry always arrives with a
            // sectionViewHolder.
            if (objData.isRow()) {
                sectionViewHolder sectionViewHolder = (com.brabenia.gmelectrical.Order.Adapter.AdapterOrderByCatalogue.sectionViewHolder) holder;
                sectionViewHolder.tv_Order_By_Catalogue_Row_Header.setText(objData.getSection());
            } else {
                RowViewHolder rowViewHolder = (RowViewHolder) holder;
                // The item code is what the row shows as its product text. The same value is later
                // passed as "ItemName".
                rowViewHolder.tv_Order_By_Catalogue_Product_Details.setText(objData.getItemcode());
                rowViewHolder.tv_Order_By_Catlogue_Product_Sub_Category.setText(objData.getSubcategorynm());
                // An empty image string skips loading and clears the view. Otherwise the first name is
                // appended to the item's base URL, so "a.jpg,b.jpg" loads base + "a.jpg". The
                // no_image drawable is shown if the load fails.
                if (!objData.getItemImages().isEmpty()) {
                    // only the first of the comma-separated images is shown
                    String imgLevel[] = objData.getItemImages().split(",");
                    Glide.with(mContext)
                            .load(objData.getImageBaseURL() + imgLevel[0])
                            .error(R.drawable.no_image)
                            .into(rowViewHolder.imv_Order_By_Catalogue_Product_Image);
                } else {
                    // Clearing also cancels any load still running for a recycled holder, so an
                    // earlier product's image cannot appear here.
                    Glide.with(mContext).clear(rowViewHolder.imv_Order_By_Catalogue_Product_Image);
                }
                // The listener is replaced on every bind, so a recycled row opens the product it
                // currently shows.
                rowViewHolder.ll_Order_By_Catalogue_Product_Container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, CatalogueProductDetailActivity.class);
                        // The detail screen receives three extras: the category id, the ERP item
                        // code as "ItemCode", and the displayed item code as "ItemName".
                        intent.putExtra("CatId", objData.getCategoryId());
                        intent.putExtra("ItemCode", objData.getERPItemCode());
                        intent.putExtra("ItemName", objData.getItemcode());
                        mContext.startActivity(intent);
                    }
                });
            }
        } catch (Exception e) {
            Log.d("TAG", "onBindViewHolder: " + e.toString());
        }

    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        // The type depends only on isRow(). For example, a list of header, product, product yields
        // types 0, 1, 1.
        if (arrList.get(position).isRow()) {
            return VIEW_TYPE_SECTION;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * Holds the header's single title view.
     */
    private class sectionViewHolder extends RecyclerView.ViewHolder {
        TextView tv_Order_By_Catalogue_Row_Header;

        public sectionViewHolder(@NonNull View view) {
            super(view);
            tv_Order_By_Catalogue_Row_Header = view.findViewById(R.id.tv_Order_By_Catalogue_Row_Header);

        }
    }

    /**
     * Holds the product image, the two text views and the clickable container.
     */
    private class RowViewHolder extends RecyclerView.ViewHolder {

        ImageView imv_Order_By_Catalogue_Product_Image;
        TextView tv_Order_By_Catalogue_Product_Details, tv_Order_By_Catlogue_Product_Sub_Category;
        LinearLayout ll_Order_By_Catalogue_Product_Container;

        public RowViewHolder(@NonNull View view) {
            super(view);
            imv_Order_By_Catalogue_Product_Image = view.findViewById(R.id.imv_Order_By_Catalogue_Product_Image);
            tv_Order_By_Catalogue_Product_Details = view.findViewById(R.id.tv_Order_By_Catalogue_Product_Details);
            tv_Order_By_Catlogue_Product_Sub_Category = view.findViewById(R.id.tv_Order_By_Catlogue_Product_Sub_Category);
            ll_Order_By_Catalogue_Product_Container = view.findViewById(R.id.ll_Order_By_Catalogue_Product_Container);
        }
    }
}
