/*
 * Gives the class list one of two row layouts, chosen by a flag fixed at construction. The manage
 * callback only reaches the row type that uses it.
 */
package com.android.dongfangzhizi.ui.class_manager.class_list.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ClassBean;

public class ClassListAdapter extends SimpleRecyclerAdapter<ClassBean.DataBean.RowsBean> {
    private boolean mFlag;
    private ClassListAdnViewHolder.CallBack mCallback;

    public ClassListAdapter(boolean flag) {
        mFlag = flag;
    }

    public ClassListAdapter(boolean flag, ClassListAdnViewHolder.CallBack mCallback) {
        mFlag = flag;
        this.mCallback = mCallback;
    }

    @NonNull
    @Override
    public SimpleViewHolder<ClassBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With mFlag true, every row uses the manage layout and gets mCallback. Otherwise every
        // row uses the student/teacher layout and gets no callback. viewType is ignored.
        if (mFlag)
            return new ClassListAdnViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class, parent, false), this,mCallback);
        else
            return new ClassListStudentTeacherViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_teacher_class, parent, false), this);
    }


}
