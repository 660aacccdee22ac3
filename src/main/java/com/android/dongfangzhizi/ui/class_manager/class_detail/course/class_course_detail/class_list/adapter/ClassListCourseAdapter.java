/*
 * Supplies ClassListCourseViewHolder rows for the class list, inflating one item layout per holder
 * and giving each holder the same delete callback. Data storage and binding are left to
 * SimpleRecyclerAdapter.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.course.class_course_detail.class_list.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ClassListCourseBean;

public class ClassListCourseAdapter extends SimpleRecyclerAdapter<ClassListCourseBean.DataBean.RowsBean> {
    private ClassListCourseViewHolder.CallBack mCallback;


    public ClassListCourseAdapter(ClassListCourseViewHolder.CallBack callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    public SimpleViewHolder<ClassListCourseBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent for layout parameters but not attached, because RecyclerView
        // attaches it. The view type i is ignored since every row uses one layout.
        return new ClassListCourseViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_class_course_detail, viewGroup, false), mCallback);
    }

}
