/*
 * Fills one exercise-notice row from a RowsBean. The three text lines come from content.row1 to
 * row3, and the creation time is reformatted for display. ButterKnife populates the four TextView
 * fields before bindData runs.
 */
package com.android.dongfangzhizi.ui.message_notice.exercise_notice.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.DateUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ExerciseNoticeBean;

import java.text.ParseException;

/**
 * 作业通知ViewHolder
 */
public class EcerciseNoticeViewHolder extends SimpleViewHolder<ExerciseNoticeBean.DataBean.RowsBean> {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.tv_exercise_content)
    TextView tvErerciseContent;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    public EcerciseNoticeViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindData(ExerciseNoticeBean.DataBean.RowsBean data) throws ParseException {
        super.bindData(data);
        tvTeacher.setText(data.content.row1);
        // The "MM/dd HH:mm" pattern shows month, day and 24-hour time without the year, for
        // example 03/15 14:30.
        tvTime.setText(DateUtils.stringtodate3(data.created_at, "MM/dd HH:mm"));
        tvErerciseContent.setText(data.content.row2);
        tvEndTime.setText(data.content.row3);
    }
}
