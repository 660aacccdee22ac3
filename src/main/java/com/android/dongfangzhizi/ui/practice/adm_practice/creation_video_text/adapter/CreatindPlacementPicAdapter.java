/*
 * Shows a list of image strings, one item_placement_pic row each, and relies on
 * SimpleRecyclerAdapter to hold the data. Each holder it creates is given the adapter itself, and
 * the view type argument is ignored.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;

public class CreatindPlacementPicAdapter extends SimpleRecyclerAdapter<String> {

    @NonNull
    @Override
    public SimpleViewHolder<String> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CreationPlacementPicViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_placement_pic, viewGroup, false), this);
    }
}
