/*
 * Fills each row of a horizontal category strip with a category name and image, and turns a tap on
 * the image into a jump to one of two order screens. Rows come from the order_home_item layout,
 * and the adapter keeps the caller's list by reference, so its count follows that list. The screen
 * is chosen when the tap happens, from the static OrderHomeActivity.OrderBy. The value "code" in
 * any letter case opens OrderByCodeActivity with DivId, CatId and CatName extras, and any other
 * value opens OrderByCatalogueActivity with CatId and CatName.
 */
package com.brabenia.gmelectrical.Order.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.Order.OrderByCatalogueActivity;
import com.brabenia.gmelectrical.Order.OrderByCodeActivity;
import com.brabenia.gmelectrical.Order.OrderHomeActivity;
import com.brabenia.gmelectrical.Order.model.OrderHomeData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterOrderHomeItems extends RecyclerView.Adapter implements View.OnClickListener {

    Context mContext;
    /**
     * Held by reference, not copied: getItemCount and onBindViewHolder read it directly, so
     * changes to the caller's list show once the caller notifies this adapter.
     */
    ArrayList<OrderHomeData> arrSectionItemData;
    String OrderBy;

    public AdapterOrderHomeItems(Context context, ArrayList<OrderHomeData> arrItemData,
                                 String Orderby) {
        this.mContext = context;
        this.arrSectionItemData = arrItemData;
        this.OrderBy = Orderby;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View sectionView = LayoutInflater.from(mContext).inflate(R.layout.order_home_item, parent,
                false);
        return new ViewHolder(sectionView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // Declared final so the click listener below can capture this row's data.
        final OrderHomeData ItemData = arrSectionItemData.get(position);

        viewHolder.tvOrderItemCategory.setText(ItemData.getCatnm());

        viewHolder.imvCategory.requestLayout();

        // Glide is called only for a non-null, non-empty URL ending in .jpg, .jpeg or .png, in any
        // letter case. For any other value, no load is started for this row and the no_image
        // drawable is shown.
        Glide.with(mContext).clear(viewHolder.imvCategory);
        // The clear above cancels any request left from this holder's previous row, so an older
        // image cannot land on top of the placeholder set here.
        viewHolder.imvCategory.setImageResource(R.drawable.no_image);
        if (ItemData.getCatimage() != null && !ItemData.getCatimage().equalsIgnoreCase("")) {
            // The extension test lowercases the URL, so "photo.JPG" passes, but a URL with text
            // after the extension, such as "a.png?x=1", does not and keeps the placeholder.
            if (ItemData.getCatimage().toLowerCase().endsWith(".jpg") ||
                    ItemData.getCatimage().toLowerCase().endsWith(".jpeg") ||
                    ItemData.getCatimage().toLowerCase().endsWith(".png")) {
                // If Glide fails to load the URL, the error drawable puts no_image back.
                Glide.with(mContext).load(ItemData.getCatimage())
                        .error(R.drawable.no_image)
                        .into(viewHolder.imvCategory);
            }
        }

        // A fresh listener is set on every bind and replaces the one from the holder's previous
        // row, so a tap acts on the row currently shown.
        viewHolder.imvCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OrderHomeActivity.OrderBy.equalsIgnoreCase("code")) {
                    Intent intent = new Intent(mContext, OrderByCodeActivity.class);
                    intent.putExtra("DivId", ItemData.getDivisionid());
                    intent.putExtra("CatId", ItemData.getCatid());
                    intent.putExtra("CatName", ItemData.getCatnm());
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, OrderByCatalogueActivity.class);
                    intent.putExtra("CatId", ItemData.getCatid());
                    intent.putExtra("CatName", ItemData.getCatnm());
                    mContext.startActivity(intent);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return arrSectionItemData.size();
    }

    @Override
    public void onClick(View v) {
    }


    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imvCategory;
        TextView tvOrderItemCategory;

        public ViewHolder(View view) {
            super(view);
            imvCategory = view.findViewById(R.id.imvCategory);
            tvOrderItemCategory = view.findViewById(R.id.tvOrderItemCategory);
        }
    }
}
