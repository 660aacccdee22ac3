/*
 * Fills one exercise row: bindData writes the status label, title and object name to three text
 * views and a date range to the fourth.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.student_exerise.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.DateUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.AllExercisesBean;

import java.text.ParseException;

public class StudentExeriseViewHolder extends SimpleViewHolder<AllExercisesBean.DataBean> {
    
    
    /**
     * These fields are package-visible so that StudentExeriseViewHolder_ViewBinding, in the same
     * package, can assign them directly.
     */
    @BindView(R.id.tv_exerise_type)
    TextView tvExeriseType;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_time)
    TextView tvTime;
    
    
    public StudentExeriseViewHolder(View view) {
        super(view);
    }

    @Override
    protected void bindData(AllExercisesBean.DataBean dataBean) throws ParseException {
        super.bindData(dataBean);

        tvState.setText(dataBean.statusLabel);
        tvExeriseType.setText(dataBean.title);
        tvDetail.setText(dataBean.objectName);
        // Both dates go through DateUtils.stringtodate2, which can throw ParseException out of
        // bindData. The two results are joined with a hyphen, so start S and end E show as "S-E".
        tvTime.setText(String.format("%s-%s", DateUtils.stringtodate2(dataBean.startDate),
                DateUtils.stringtodate2(dataBean.endDate)));
    }
}
