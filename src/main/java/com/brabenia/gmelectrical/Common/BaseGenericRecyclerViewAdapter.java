package com.brabenia.gmelectrical.Common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose screens supply only the row holder, the binding and the view type. It
 * shows the caller's own list object, so a screen that changes that list in place and calls
 * notifyDataSetChanged sees the change.
 */
public abstract class BaseGenericRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<T> items;

    public BaseGenericRecyclerViewAdapter(ArrayList<T> items) {
        this.items = items;
    }

    public abstract RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindData(RecyclerView.ViewHolder holder, T val);

    public abstract int getViewType(int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return setViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindData(holder, items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Shows newItems in place of the current list. The old list object is left as it was, so a
     * filtered list handed in here does not shrink the full list it was filtered from.
     */
    public void updateData(ArrayList<T> newItems) {
        items = newItems;
        notifyDataSetChanged();
    }

    /**
     * Refills the shown list with newItems. The list is cleared first, so a reload does not show
     * its rows twice.
     */
    public void addAllItems(ArrayList<T> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }
}
