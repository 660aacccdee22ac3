/*
 * Supplies SreenViewHolder rows to SimpleRecyclerAdapter. It inflates item_user_screen without
 * attaching it to the parent, because the RecyclerView adds each row itself. Each new holder also
 * receives this adapter.
 */
package com.android.base_library.widget.screen;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.R;
import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;

public class SreenAdapter extends SimpleRecyclerAdapter<SreenData.RowsBean> {
    @NonNull
    @Override
    public SimpleViewHolder<SreenData.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SreenViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_screen, parent, false), this);
    }
}
