/*
 * Supplies the rows for a list of student lesson records: each new row inflates the
 * item_student_curriculum layout without attaching it to the parent, then hands it to a
 * StudentCurriculumViewHolder along with this adapter.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.student_curriculum.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.StudentLessonBean;

public class StudentCurriculumAdapter extends SimpleRecyclerAdapter<StudentLessonBean.DataBean.RowsBean> {
    @Override
    @NonNull
    public SimpleViewHolder<StudentLessonBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StudentCurriculumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_curriculum, parent, false), this);
    }
}
