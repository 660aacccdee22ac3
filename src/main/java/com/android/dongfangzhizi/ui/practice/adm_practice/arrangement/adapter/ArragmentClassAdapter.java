/*
 * Adapter for the class grid. Each cell is inflated from item_dis_class and gets an
 * ArragmentClassViewHolder built with this adapter itself, which the holder passes on to
 * SimpleViewHolder.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ClassBean;

public class ArragmentClassAdapter extends SimpleRecyclerAdapter<ClassBean.DataBean.RowsBean> {


    @NonNull
    @Override
    public SimpleViewHolder<ClassBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ArragmentClassViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_dis_class, viewGroup, false), this);
    }
}
