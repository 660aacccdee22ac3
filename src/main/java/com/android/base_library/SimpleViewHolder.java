package com.android.base_library;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import java.text.ParseException;

/**
 * Row holder for SimpleRecyclerAdapter. The constructor binds the holder's ButterKnife fields to
 * the item view. Given its adapter, a tap on the row reports the row's current item and position
 * to the adapter's OnItemClickListener; holders built without one get no row click.
 * <p>
 * Subclasses fill the row by overriding one of the bind hooks below (the holders use several
 * names for it). Every hook gets the row's item on each bind, in the order they are declared.
 */
public class SimpleViewHolder<T> extends RecyclerView.ViewHolder {

    public SimpleViewHolder(View itemView) {
        this(itemView, null);
    }

    public SimpleViewHolder(View itemView, @Nullable final SimpleRecyclerAdapter<T> adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        if (adapter != null) {
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (adapter.onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    adapter.onItemClickListener.onItemClick(adapter.data.get(position), position);
                }
            });
        }
    }

    /**
     * Called by the adapter for every bind.
     */
    void show(T item) throws ParseException {
        bindData(item);
        refreshView(item);
        bind(item);
        bindItem(item);
        setData(item);
    }

    protected void bindData(T item) throws ParseException {
    }

    protected void refreshView(T item) throws ParseException {
    }

    protected void bind(T item) throws ParseException {
    }

    protected void bindItem(T item) throws ParseException {
    }

    protected void setData(T item) throws ParseException {
    }

    /**
     * The context of the item view.
     */
    public Context getContext() {
        return itemView.getContext();
    }
}
