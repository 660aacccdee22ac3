/*
 * Binds one student's completion entry: the name, the class, a rank taken from the row's position,
 * and the completion rate with a percent sign added.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_completion.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.StudentCompletionBean;

import java.text.ParseException;

public class StudentCompletionViewHolder extends SimpleViewHolder<StudentCompletionBean.DataBean> {

    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.tv_student)
    TextView tvStudent;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_completion_degree)
    TextView tvCompletionDegree;


    public StudentCompletionViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<StudentCompletionBean.DataBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(StudentCompletionBean.DataBean data) throws ParseException {
        super.refreshView(data);
        tvStudent.setText(data.userNickname);
        tvClass.setText(data.className);
        // The rank is the adapter position plus one, so the first row shows 1. It follows the
        // order the list was received in, not a field of the data.
        tvRanking.setText(String.valueOf(getAdapterPosition()+1));
        // The rate is used as a string, so a value of "85" displays as "85%".
        tvCompletionDegree.setText(data.completionRate.concat("%"));
    }
}
