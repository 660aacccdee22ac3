/*
 * Feeds image URLs into a horizontal picture strip. The type given at construction goes to every
 * PicViewHolder it creates, which uses it to decide whether to show the overlay.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_dynamic.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;

public class PicAdapter extends SimpleRecyclerAdapter<String> {
    private int mType;

    public PicAdapter(int type) {
        mType=type;
    }

    @NonNull
    @Override
    public SimpleViewHolder<String> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_class_dynamic_pic without attaching.
        return new PicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_dynamic_pic, parent, false),this,mType);
    }
}
