/*
 * Supplies the RecyclerView adapter for scheduling-progress rows: every row, whatever its view
 * type, is inflated from item_schedul_progress and wrapped in a SchedulProgressViewHolder, which
 * fills it from one RowsBean.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.schedul_progress.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.SchedulProgressBean;

public class SchedulProgressAdapter  extends SimpleRecyclerAdapter<SchedulProgressBean.DataBean.RowsBean>{

    @NonNull
    @Override
    public SimpleViewHolder<SchedulProgressBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it, since the RecyclerView attaches rows itself.
        return new SchedulProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedul_progress,parent,false));
    }
}
