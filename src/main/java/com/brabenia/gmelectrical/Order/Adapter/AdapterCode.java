/*
 * Lists items for ordering by code as a RecyclerView that mixes section header rows with item
 * rows, choosing the kind for each entry by isRow(). Item rows show code and name, and colour the
 * add button green when a cart entry's item code (before its first "-") matches
 * case-insensitively, or red otherwise. Tapping add opens BottomSheetFragment with the item's code
 * and name and a callback that redraws the whole list, so the button colours follow cart changes
 * made in the sheet. The Context must be an AppCompatActivity so the sheet can be shown.
 */
package com.brabenia.gmelectrical.Order.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Order.BottomSheetFragment;
import com.brabenia.gmelectrical.Order.model.OrderByCodeData;
import com.brabenia.gmelectrical.Order.model.OrderItemData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterCode extends RecyclerView.Adapter {

    /**
     * View type values returned by getItemViewType and tested in onCreateViewHolder.
     */
    public static final int VIEW_TYPE_SECTION = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    private ArrayList<OrderByCodeData> mData;
    private ArrayList<OrderByCodeData> mDataFiltered;
    Context mContext;

    public AdapterCode(Context mContext, ArrayList<OrderByCodeData> mData) {
        this.mData = mData;
        this.mDataFiltered = mData;
        this.mContext = mContext;
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);

        // isRow() decides the view type here and again in onBindViewHolder, so both must agree or
        // the holder cast fails.
        return mData.get(position).isRow() ? VIEW_TYPE_ITEM : VIEW_TYPE_SECTION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;

        if (viewType == VIEW_TYPE_SECTION) {
            // Section headers use the platform's single-text list layout with a white text
            // background.
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            view.findViewById(android.R.id.text1).setBackgroundColor(Color.WHITE);
            viewHolder = new SectionViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orderby_catalogue_row, parent, false);
            viewHolder = new RowViewHolder(view);
        }

        return viewHolder;
    }

    /**
     * Passed to BottomSheetFragment; the adapter's own implementation only calls
     * notifyDataSetChanged.
     */
    public interface UpdateCatalogueList {
        public void updateDataSet();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        OrderByCodeData item = mData.get(position);

        if (item.isRow()) {
            final RowViewHolder rowViewHolder = (RowViewHolder) holder;

            rowViewHolder.tvItemCode.setText(item.getItemCode());
            rowViewHolder.tvItemName.setText(item.getItemName());

            // The cart is read again on every item-row bind, and a missing list counts as empty.
            ArrayList<OrderItemData> arrItemCartList = Utility.getInstance().getOrderCartItemList(mContext);

            if (arrItemCartList == null) {
                arrItemCartList = new ArrayList<>();
            }

            Boolean index = false;
            for (int i = 0; i < arrItemCartList.size(); i++) {
                // Only the part of the cart code before the first "-" is compared, so the cart
                // code "AB12-RED" matches the item code "ab12"; a code with no dash is compared
                // whole.
                if (arrItemCartList.get(i).getItemcode().split("-")[0].equalsIgnoreCase(item.getItemCode())) {
                    index = true;

                    break;
                }
            }

            if (index) {
                rowViewHolder.tvAdd.setBackgroundColor(mContext.getResources().getColor(R.color.colorGreen));
            } else {
                rowViewHolder.tvAdd.setBackgroundColor(mContext.getResources().getColor(R.color.colorRed));
            }

            rowViewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The callback redraws every row, so the add buttons are recoloured from the
                    // cart when the sheet reports a change.
                    UpdateCatalogueList listener = new UpdateCatalogueList() {
                        @Override
                        public void updateDataSet() {
                            notifyDataSetChanged();
                        }
                    };
                    BottomSheetFragment bottomSheetFragment = new BottomSheetFragment(listener);

                    Bundle bundle = new Bundle();
                    bundle.putString("itemCode", item.getItemCode());
                    bundle.putString("itemName", item.getItemName());

                    bottomSheetFragment.setArguments(bundle);
                    // The cast needs mContext to be an AppCompatActivity; any other Context throws
                    // ClassCastException on tap.
                    bottomSheetFragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "Bottom Sheet");
                }
            });
        } else {
            SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
            sectionViewHolder.textView.setText(item.getSection());

            sectionViewHolder.textView.setTextColor(Color.BLACK);
            sectionViewHolder.textView.setTextSize(16);

            // Both branches set layout params because header views are recycled: every header
            // after the first gets a top margin of 8 converted through Utility.xhdpi, and one
            // reused at position 0 must lose it.
            if (position > 0) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, Utility.getInstance().xhdpi(mContext, 8), 0, 0);
                sectionViewHolder.textView.setLayoutParams(params);
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                sectionViewHolder.textView.setLayoutParams(params);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the single text view of the platform list layout used for headers.
     */
    public class SectionViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public SectionViewHolder(View view) {
            super(view);
            textView = view.findViewById(android.R.id.text1);
        }
    }

    /**
     * Holds the code, name and add-button views of an item row, looked up once per created row.
     */
    public class RowViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItemCode, tvItemName, tvAdd;

        public RowViewHolder(View view) {
            super(view);
            tvItemCode = view.findViewById(R.id.tvCatalogueItemCode);
            tvItemName = view.findViewById(R.id.tvCatalogueItemName);
            tvAdd = view.findViewById(R.id.tvCatalogueAdd);
        }
    }


}
