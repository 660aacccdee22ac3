/*
 * Creates row holders for the course list: each row inflates item_my_course and is filled by
 * MyCourseViewHolder from one lecture row.
 */
package com.android.dongfangzhizi.ui.personal_center.my_course.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.TeacherLectureBean;

public class MyCourseAdapter extends SimpleRecyclerAdapter<TeacherLectureBean.DataBean.RowsBean> {

    @NonNull
    @Override
    public SimpleViewHolder<TeacherLectureBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached here; the RecyclerView attaches it itself.
        return new MyCourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_course,parent,false),this);
    }
}
