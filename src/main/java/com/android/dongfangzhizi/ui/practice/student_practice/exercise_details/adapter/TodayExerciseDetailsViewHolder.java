/*
 * Fills one exercise row from a DataBean and passes taps on its operation area to a Callback
 * supplied by the adapter.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.exercise_details.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.TodayExerciseDetailsBean;

import java.text.ParseException;

public class TodayExerciseDetailsViewHolder extends SimpleViewHolder<TodayExerciseDetailsBean.DataBean> {

    @BindView(R.id.tv_exercise_name)
    TextView mTvExerciseName;//项目名称
    @BindView(R.id.tv_object)
    TextView mTvObject;
    @BindView(R.id.tv_start_and_stop_dates)
    TextView mTvDates;
    @BindView(R.id.lin_operation)
    LinearLayout mLinOperation;
    @BindView(R.id.tv_operation)
    TextView mTvOperation;//操作

    /**
     * The adapter passes the same callback to every row it creates, and it receives the bean of
     * whichever row was tapped.
     */
    private Callback mCallback;

    public TodayExerciseDetailsViewHolder(View itemView,
            @Nullable SimpleRecyclerAdapter<TodayExerciseDetailsBean.DataBean> adapter, Callback callback) {
        super(itemView, adapter);
        mCallback = callback;
    }

    @Override
    protected void refreshView(TodayExerciseDetailsBean.DataBean data) throws ParseException {
        super.refreshView(data);
        mTvExerciseName.setText(data.categoryLabel);
        mTvObject.setText(data.title);
        // The operation label is fixed text, not taken from the bean.
        mTvOperation.setText("去做");
        // The status label goes into the view bound to tv_start_and_stop_dates.
        mTvDates.setText(data.statusLabel);
        // Each bind replaces the old listener with a new one, so a recycled row reports the bean
        // it shows now rather than an earlier one.
        mLinOperation.setOnClickListener(v -> {
            mCallback.onCallback(data);
        });
    }

    public interface Callback {
        void onCallback(TodayExerciseDetailsBean.DataBean data);
    }
}
