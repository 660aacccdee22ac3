/*
 * Shows one course as a row of five text fields: title, class title, progress, student count and
 * status. The fields are filled from a lecture row each time the adapter binds it, and
 * MyCourseViewHolder_ViewBinding sets the view fields.
 */
package com.android.dongfangzhizi.ui.personal_center.my_course.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.TeacherLectureBean;

import java.text.ParseException;

public class MyCourseViewHolder extends SimpleViewHolder<TeacherLectureBean.DataBean.RowsBean>{

    @BindView(R.id.tv_curriculum_name)
    TextView mTvCurriculumName;
    @BindView(R.id.tv_class)
    TextView mTvClass;
    @BindView(R.id.tv_speed)
    TextView mTvSpeed;
    @BindView(R.id.tv_student_num)
    TextView mTvStudentNum;
    @BindView(R.id.tv_status)
    TextView mTvStatus;

    public MyCourseViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<TeacherLectureBean.DataBean.RowsBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bindItem(TeacherLectureBean.DataBean.RowsBean item) throws ParseException {
        super.bindItem(item);
        mTvCurriculumName.setText(item.title);
        mTvClass.setText(item.class_title);
        // Progress reads as class_period over number. For example, class_period 3 and number 10
        // show "3/10".
        mTvSpeed.setText(String.format("%s/%s", String.valueOf(item.class_period), String.valueOf(item.number)));
        mTvStudentNum.setText(String.valueOf(item.student_count));
        mTvStatus.setText(item.status);
    }
}
