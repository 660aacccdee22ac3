/*
 * Supplies course-management rows to a RecyclerView. The base adapter holds the row beans, and
 * this subclass only builds a CourseManagerViewHolder for each item view, handing every holder the
 * same callback so that row clicks reach the caller.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.course_manager.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.CourseManagerBean;

public class CourseManagerAdapter extends SimpleRecyclerAdapter<CourseManagerBean.DataBean.RowsBean> {
    private CourseManagerViewHolder.CallBack mCalBack;

    public CourseManagerAdapter(CourseManagerViewHolder.CallBack mCalBack) {
        this.mCalBack = mCalBack;
    }

    @NonNull
    @Override
    public SimpleViewHolder<CourseManagerBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // still passed so the layout's params apply.
        return new CourseManagerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_corse_manager, parent, false),mCalBack);
    }
}
