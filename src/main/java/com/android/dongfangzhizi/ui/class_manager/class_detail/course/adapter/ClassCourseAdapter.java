/*
 * Supplies course rows to a RecyclerView through the base SimpleRecyclerAdapter. It inflates
 * item_class_course for each holder and hands every holder the same delete callback, so delete
 * taps from any row reach one listener.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.course.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ClassCourseBean;

public class ClassCourseAdapter extends SimpleRecyclerAdapter<ClassCourseBean.DataBean.RowsBean> {

    /**
     * Stored once and passed to every holder that onCreateViewHolder creates.
     */
    private ClassCourseViewHolder.CallBack mCallBack;

    public ClassCourseAdapter(ClassCourseViewHolder.CallBack callBack){
        this.mCallBack = callBack;
    }

    @NonNull
    @Override
    public SimpleViewHolder<ClassCourseBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself;
        // viewType is ignored, so all rows use one layout.
        return new ClassCourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_course, parent, false),
                ClassCourseAdapter.this, mCallBack);
    }
}
