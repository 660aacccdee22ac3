/*
 * Fills one registered-user row from a RowsBean: name, age, city, mobile, creation date as
 * month-day, and a status label. It also wires the operation button to the adapter's callback.
 * Status 1 and 2 get their own labels and any other value falls to the third label. Rows with
 * status 3 ignore operation taps.
 */
package com.android.dongfangzhizi.ui.user_management.registered_user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.DateUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.RegisteredUserBean;

import java.text.ParseException;

public class RegisteredUserViewHolder extends SimpleViewHolder<RegisteredUserBean.DataBean.RowsBean> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_registered_time)
    TextView tvRegisteredTime;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_operation)
    TextView tvOperation;

    private CallBack mCallback;

    public RegisteredUserViewHolder(View itemView, CallBack callBack) {
        super(itemView);
        this.mCallback = callBack;
    }

    @Override
    protected void bindData(RegisteredUserBean.DataBean.RowsBean bean) throws ParseException {
        super.bindData(bean);
        tvName.setText(bean.name);
        tvAge.setText(String.valueOf(bean.age));
        tvCity.setText(bean.area.city);
        tvPhone.setText(bean.mobile);
        // created_at is parsed by DateUtils and reformatted to MM-dd. A parse failure propagates
        // out of bindData as ParseException.
        tvRegisteredTime.setText(DateUtils.getDateWithString(bean.created_at, "MM-dd"));
        switch (bean.status) {
            case 1:
                tvStatus.setText(getContext().getString(R.string.enrollment));
                break;
            case 2:
                tvStatus.setText(getContext().getString(R.string.contacted));
                break;
            default:
                tvStatus.setText(getContext().getString(R.string.has_been_corrected));
        }
        // The listener captures this bind's bean and each rebind replaces it, so a recycled view
        // reports its current row. The position is read at click time, not at bind time.
        tvOperation.setOnClickListener(v -> {
            if (bean.status != 3) {
                mCallback.operationClick(bean, tvOperation, getAdapterPosition());
            }
        });
    }

    public interface CallBack {
        void operationClick(RegisteredUserBean.DataBean.RowsBean bean, View view, int position);
    }
}
