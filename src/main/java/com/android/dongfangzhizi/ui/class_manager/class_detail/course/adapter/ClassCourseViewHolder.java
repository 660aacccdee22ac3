/*
 * Fills one course row with the title, the teacher, a done/total progress text, a start-end time
 * range and a delete icon. The icon's visibility follows the row's deleteFlag. Taps on the icon go
 * to the CallBack supplied by ClassCourseAdapter, along with the holder's current adapter
 * position.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.course.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.DateUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ClassCourseBean;

import java.text.ParseException;

public class ClassCourseViewHolder extends SimpleViewHolder<ClassCourseBean.DataBean.RowsBean> {

    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_delete)
    ImageView imgDelete;

    private CallBack mCallBack;

    public ClassCourseViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<ClassCourseBean.DataBean.RowsBean> adapter, CallBack callBack) {
        super(itemView, adapter);
        this.mCallBack = callBack;
    }

    @Override
    protected void bindData(ClassCourseBean.DataBean.RowsBean data) throws ParseException {
        super.bindData(data);

        tvCourseName.setText(data.title);
        tvTeacherName.setText(data.teacher_nickname);
        // Progress reads sub_count over number, e.g. sub_count 3 and number 10 give "3/10".
        tvProgress.setText(String.valueOf(data.sub_count).concat("/").concat(String.valueOf(data.number)));

        // If start_at or end_at fails to parse, tvTime is cleared.
        try {
            // Both dates pass through DateUtils.stringtodate and are joined with "-". A failure on
            // either end drops the whole range, not just one side.
            tvTime.setText(DateUtils.stringtodate(data.start_at).concat("-").concat(DateUtils.stringtodate(data.end_at)));
        } catch (ParseException e) {
            tvTime.setText("");
            e.printStackTrace();
        }

        // deleteFlag is read per row at bind time, so the icon changes only when the row is bound
        // again.
        if (data.deleteFlag) {
            imgDelete.setVisibility(View.VISIBLE);
        } else {
            imgDelete.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind, and getAdapterPosition is read at tap time, so
        // the position reflects where the holder sits when tapped, even after items shift.
        imgDelete.setOnClickListener(view -> {
            mCallBack.deleteClick(data, getAdapterPosition());
        });

    }

    public interface CallBack {
        /**
         * Gets the row's bean and its adapter position, which RecyclerView reports as NO_POSITION
         * while the holder has no current position.
         */
        void deleteClick(ClassCourseBean.DataBean.RowsBean data, int pistion);
    }
}
