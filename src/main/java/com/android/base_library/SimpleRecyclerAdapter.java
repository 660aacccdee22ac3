package com.android.base_library;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import java.text.ParseException;
import java.util.List;

/**
 * List adapter over a caller-owned list. Subclasses only create their holders in
 * onCreateViewHolder. setListData keeps the list itself, not a copy, so callers change it and then
 * call notifyDataSetChanged. A row tap reaches the OnItemClickListener through holders that were
 * given this adapter.
 */
public abstract class SimpleRecyclerAdapter<T> extends RecyclerView.Adapter<SimpleViewHolder<T>> {

    /**
     * The rows; null until setListData, which counts as empty.
     */
    protected List<T> data;
    OnItemClickListener<T> onItemClickListener;

    public void setListData(List<T> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder<T> holder, int position) {
        try {
            holder.show(data.get(position));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Called with the tapped row's item and its adapter position.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T data, int position);
    }
}
