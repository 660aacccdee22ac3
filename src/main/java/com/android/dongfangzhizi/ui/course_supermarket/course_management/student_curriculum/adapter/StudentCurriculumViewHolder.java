/*
 * Fills one list row with a student's name and two lesson-hour counts taken from a RowsBean.
 * StudentCurriculumViewHolder_ViewBinding sets the three TextView fields before bindData runs.
 * bindData writes them in a fixed order once the base class has handled the item.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.student_curriculum.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.StudentLessonBean;

import java.text.ParseException;

public class StudentCurriculumViewHolder extends SimpleViewHolder<StudentLessonBean.DataBean.RowsBean> {
    @BindView(R.id.tv_student_name)
    TextView mTvStudentName;
    @BindView(R.id.tv_lesson_consumption)
    TextView mTvLessonConsumption;
    @BindView(R.id.tv_surplus)
    TextView mTvSurplus;
    public StudentCurriculumViewHolder(View view, @Nullable SimpleRecyclerAdapter<StudentLessonBean.DataBean.RowsBean> adapter) {
        super(view, adapter);
    }

    @Override
    protected void bindData(StudentLessonBean.DataBean.RowsBean rowsBean) throws ParseException {
        super.bindData(rowsBean);


        mTvStudentName.setText(rowsBean.real_name);
        // String.valueOf turns each count into text, so a numeric value is shown as digits rather
        // than passed to setText as a resource id.
        mTvLessonConsumption.setText(String.valueOf(rowsBean.classHour_num));
        mTvSurplus.setText(String.valueOf(rowsBean.remaining_class_hours));

    }
}
