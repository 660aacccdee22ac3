/*
 * Shows one course row. The title and remarks go into bound text views, and clicks on the
 * operation and teaching-schedule views are forwarded to the CallBack supplied by the adapter,
 * together with the row's bean. Operation clicks also carry the holder's position at the moment of
 * the click.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.course_manager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.CourseManagerBean;

import java.text.ParseException;

public class CourseManagerViewHolder extends SimpleViewHolder<CourseManagerBean.DataBean.RowsBean> {
    @BindView(R.id.tv_crurse_name)
    TextView tvCrurseName;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_teaching_schedule)
    TextView tvTeachingSchedule;
    @BindView(R.id.tv_operation)
    TextView tvOperation;

    /**
     * Must be non-null before any row is clicked, since both listeners call it without a check.
     */
    private CallBack mCallBack;

    public CourseManagerViewHolder(View view,CallBack mCallBack) {
        super(view);
        this.mCallBack=mCallBack;
    }

    @Override
    protected void bindData(CourseManagerBean.DataBean.RowsBean cell) throws ParseException {
        super.bindData(cell);
        tvCrurseName.setText(cell.title);

        // A null remarks value shows as empty, so a recycled row keeps no earlier remark.
        tvRemarks.setText(cell.remarks);

        tvOperation.setOnClickListener(v -> {
            // getAdapterPosition is read when the click happens, not at bind time, so it reflects
            // moves made since binding. It can be RecyclerView.NO_POSITION (-1) while the row is
            // being removed. The third argument, named type, receives this position.
            mCallBack.cperationclick(cell,tvOperation,getAdapterPosition());
        });
        tvTeachingSchedule.setOnClickListener(view -> mCallBack.teachingScheduleClick(cell,tvTeachingSchedule));
    }

    public interface CallBack {
        void cperationclick(CourseManagerBean.DataBean.RowsBean rowsBean, View view, int type);

        void teachingScheduleClick(CourseManagerBean.DataBean.RowsBean rowsBean, View view);
    }
}
