/*
 * Creates the rows of the top course category list, each one an item_course_top view held by a
 * CourseTopViewHolder tied to this adapter.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.course_top_level.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.course_supermarket.course.course_top_level.CourseTopData;

/**
 * CourseTopAdapter.java
 * 课程顶部分类适配器
 */
public class CourseTopAdapter extends SimpleRecyclerAdapter<CourseTopData.Bean> {

    @NonNull
    @Override
    public SimpleViewHolder<CourseTopData.Bean> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The viewType i is ignored, so every row shares one layout; attachToRoot is false so the
        // RecyclerView, not the inflater, attaches the row.
        return new CourseTopViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_course_top,viewGroup,false),this);
    }
}
