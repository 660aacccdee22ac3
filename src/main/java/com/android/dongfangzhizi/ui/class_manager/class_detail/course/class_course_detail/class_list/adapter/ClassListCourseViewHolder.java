/*
 * Fills one class row with its ordinal, its date and weekday, its start-to-end time, its
 * attendance count and an optional delete icon. bindData formats start_at and end_at through
 * DateUtils and declares ParseException. Clicks on the icon go to the CallBack given at
 * construction.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.course.class_course_detail.class_list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.DateUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ClassListCourseBean;

import java.text.ParseException;

public class ClassListCourseViewHolder extends SimpleViewHolder<ClassListCourseBean.DataBean.RowsBean> {


    @BindView(R.id.tv_class_day)
    TextView tvClassDay;
    @BindView(R.id.tv_class_detail)
    TextView tvClassDetail;
    @BindView(R.id.tv_attendance)
    TextView tvAttendance;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private CallBack mCallback;

    public ClassListCourseViewHolder(View itemView, CallBack callBack) {
        super(itemView);
        mCallback = callBack;
    }

    @Override
    protected void bindData(final ClassListCourseBean.DataBean.RowsBean bean) throws ParseException {
        super.bindData(bean);
        // Numbers rows from 1 by adapter position, so position 2 shows 3.
        tvClassDay.setText(String.valueOf(getAdapterPosition() + 1));
        tvClassDetail.setText(DateUtils
                .getDateWithString(bean.start_at, "MM-dd")
                .concat("(")
                .concat(DateUtils.getDayOfWeek(bean.start_at))
                .concat(")"));
        // Builds hour:minute-hour:minute from separate HH and mm formats, for example 09:00-10:30.
        tvTime.setText(DateUtils.getDateWithString(bean.start_at, "HH")
                .concat(":")
                .concat(DateUtils.getDateWithString(bean.start_at, "mm"))
                .concat("-")
                .concat(DateUtils.getDateWithString(bean.end_at, "HH"))
                .concat(":")
                .concat(DateUtils.getDateWithString(bean.end_at, "mm"))
        );


        // Shows completed users over total users, for example 18/20.
        tvAttendance.setText(String.valueOf(bean.user_done_total).concat("/").concat(String.valueOf(bean.user_total)));
        if (bean.deleteflag) {
            imgDelete.setVisibility(View.VISIBLE);
        } else {
            imgDelete.setVisibility(View.GONE);
        }
        imgDelete.setOnClickListener(v -> {
            // The position is read when the icon is clicked, not when the row was bound, so it
            // reflects the row's current place.
            mCallback.deleteClick(bean, getAdapterPosition());
        });
    }


    /**
     * Implemented by whoever creates the adapter; the fragment uses it to open its delete dialog.
     */
    public interface CallBack {
        void deleteClick(ClassListCourseBean.DataBean.RowsBean bean, int position);
    }
}
