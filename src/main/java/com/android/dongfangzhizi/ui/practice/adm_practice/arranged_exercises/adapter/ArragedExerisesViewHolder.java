/*
 * Fills one arranged-exercise row from a DataBean and forwards taps on its operation view to a
 * CallBack supplied by the adapter. bindData writes the title, target name, status label and a
 * start–end date range into the bound TextViews. It clears each text when its source field is
 * empty, so a recycled row does not keep an older item's text.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arranged_exercises.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.DateUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ArragmentExerisesBean;

import java.text.ParseException;

public class ArragedExerisesViewHolder extends SimpleViewHolder<ArragmentExerisesBean.DataBean> {
    private CallBack mCallback;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_operation)
    TextView tvOperation;

    @Override
    protected void bindData(ArragmentExerisesBean.DataBean bean) throws ParseException {
        super.bindData(bean);
        tvName.setText(bean.title);
        if (!TextUtils.isEmpty(bean.objectName)) {
            tvClassName.setText(bean.objectName);
        } else {
            tvClassName.setText("");
        }
        if (!TextUtils.isEmpty(bean.statusLabel)) {
            tvState.setText(bean.statusLabel);
        } else {
            tvState.setText("");
        }
        // The range is shown only when both dates are present. Each date is reformatted by
        // DateUtils.stringtodate2 and the two are joined with " - ".
        if (!TextUtils.isEmpty(bean.startDate) && !TextUtils.isEmpty(bean.endDate)) {
            tvTime.setText(DateUtils.stringtodate2(bean.startDate).concat(" - ").concat(DateUtils.stringtodate2(bean.endDate)));
        } else {
            tvTime.setText("");
        }
        // A new listener replaces the old one on each bind. getAdapterPosition is read at click
        // time, so it gives the row's current position rather than its position at bind.
        tvOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.operationClick(tvOperation, bean, getAdapterPosition());
            }
        });

    }

    public ArragedExerisesViewHolder(View itemView, CallBack callback) {
        super(itemView);
        mCallback = callback;
    }


    public interface CallBack {
        void operationClick(View v, ArragmentExerisesBean.DataBean bean, int adapterPosition);
    }
}
