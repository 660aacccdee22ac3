/*
 * Fills one scheduling-progress row from a RowsBean. Its five TextViews are injected by the
 * matching ButterKnife binding class, so they are set before bindData runs. It writes the course
 * title, class title, a progress fraction, the student count and a status label.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.schedul_progress.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.SchedulProgressBean;

import java.text.ParseException;

public class SchedulProgressViewHolder  extends SimpleViewHolder<SchedulProgressBean.DataBean.RowsBean>{
    @BindView(R.id.tv_crouse)
    TextView tvCrouse;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_schedule)
    TextView tvSchedule;
    @BindView(R.id.tv_student_num)
    TextView tvStudentNum;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    public SchedulProgressViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindData(SchedulProgressBean.DataBean.RowsBean dataBean) throws ParseException {
        super.bindData(dataBean);
        tvClass.setText(dataBean.class_title);
        tvCrouse.setText(dataBean.title);
        // Shows progress as sub_count, a slash, then number; with sub_count "3" and number 12 the
        // text is "3/12".
        tvSchedule.setText(dataBean.sub_count.concat("/").concat(String.valueOf(dataBean.number)));
        // String.valueOf is needed because passing an int to setText would be read as a string
        // resource id.
        tvStudentNum.setText(String.valueOf(dataBean.student_count));
        // Only "notStarted" and "ongoing" get their own labels; any other status, null included,
        // falls through to the finished label.
        if (TextUtils.equals(dataBean.status, "notStarted")){
            tvStatus.setText("未开始");
        }else  if (TextUtils.equals(dataBean.status, "ongoing")){
            tvStatus.setText("进行中");
        }else{
            tvStatus.setText("完结");
        }
    }
}
