/*
 * Shows one exercise record per row. bindData writes the title, object name and a start-end date
 * range into the bound views, and a tap on the operation area hands that record to the callback
 * the adapter supplied.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.DateUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.AllExercisesBean;

import java.text.ParseException;

public class StudentPracticeViewHolder extends SimpleViewHolder<AllExercisesBean.DataBean> {
    private CallBack mCallBack;

    public StudentPracticeViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<AllExercisesBean.DataBean> adapter, CallBack callBack) {
        super(itemView, adapter);
        mCallBack = callBack;
    }

    @BindView(R.id.tv_exercise_name)
    TextView mTvExerciseName;
    @BindView(R.id.tv_object)
    TextView mTvObject;
    @BindView(R.id.tv_start_and_stop_dates)
    TextView mTvDates;
    @BindView(R.id.lin_operation)
    LinearLayout mLinOperation;

    @Override
    protected void bindData(AllExercisesBean.DataBean item) throws ParseException {
        super.bindData(item);
        mTvExerciseName.setText(item.title);
        mTvObject.setText(item.objectName);
        // Both dates go through DateUtils.stringtodate2 and are joined by a hyphen, so the
        // ParseException this method declares can come from these calls or from super.bindData.
        mTvDates.setText(String.format("%s-%s",
                DateUtils.stringtodate2(item.startDate),
                DateUtils.stringtodate2(item.endDate)));
        // Each bind sets a new listener in place of the old one, so a recycled row reports the
        // item it shows now. mCallBack must not be null by the time the row is tapped.
        mLinOperation.setOnClickListener(v -> {
            mCallBack.onCallback(item);
        });
    }


    public interface CallBack {
        void onCallback(AllExercisesBean.DataBean item);
    }

}
