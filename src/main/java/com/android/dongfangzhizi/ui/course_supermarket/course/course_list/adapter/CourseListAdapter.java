/*
 * Supplies the RecyclerView adapter for course rows: every view type gets a CourseListViewHolder
 * built on the item_card layout, which it fills from a RowsBean.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.course_list.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.CourseListBean;

public class CourseListAdapter extends SimpleRecyclerAdapter<CourseListBean.DataBean.RowsBean> {

    @NonNull
    @Override
    public SimpleViewHolder<CourseListBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds item views to the parent itself, and the
        // adapter is handed to the holder.
        return new CourseListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false), this);
    }
}
