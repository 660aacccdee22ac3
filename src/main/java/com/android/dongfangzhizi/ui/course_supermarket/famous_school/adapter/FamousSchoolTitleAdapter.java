/*
 * Adapter for the horizontal strip of school category titles. Each row inflates item_famous_title
 * without attaching it, and is bound by a FamousSchoolTitleViewHolder that also receives this
 * adapter.
 */
package com.android.dongfangzhizi.ui.course_supermarket.famous_school.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.FamousSchoolBean;

public class FamousSchoolTitleAdapter extends SimpleRecyclerAdapter<FamousSchoolBean.DataBean> {


    @Override
    @NonNull
    public SimpleViewHolder<FamousSchoolBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FamousSchoolTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_famous_title, parent, false), this);
    }
}
