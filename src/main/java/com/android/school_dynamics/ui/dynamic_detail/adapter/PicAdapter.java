/*
 * Supplies image URL strings to a RecyclerView. It inflates item_class_dynamic_pic for each row
 * and gives the holder both this adapter and the tap callback, which reports taps by position.
 */
package com.android.school_dynamics.ui.dynamic_detail.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.school_dynamics.R;

public class PicAdapter extends SimpleRecyclerAdapter<String> {
    private PicViewHolder.CallBack mCallBack;

    public PicAdapter(PicViewHolder.CallBack callBack) {
        mCallBack = callBack;
    }

    @NonNull
    @Override
    public SimpleViewHolder<String> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PicViewHolder viewHolder = new PicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_dynamic_pic, parent, false), this, mCallBack);
        return viewHolder;
    }
}
