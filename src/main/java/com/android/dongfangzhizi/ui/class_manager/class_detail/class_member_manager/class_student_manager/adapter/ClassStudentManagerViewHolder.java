/*
 * Fills one student row with the name, a one-based number, the avatar, a coloured account status,
 * the expiry and the mobile. It then wires the operation button to the shared callback. The view
 * fields are filled by their binding class. An operation click reports the row's data, the clicked
 * view and the holder's current adapter position.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_student_manager.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.DateUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;

/**
 * 功能模块：班级管理
 * 类功能：班级管理(学生)的ViewHolder
 */

public class ClassStudentManagerViewHolder extends SimpleViewHolder<UserManageMentBean.DataBean.RowsBean> {
    @BindView(R.id.tv_serial_number)
    TextView tvSerialNumber;//序号
    @BindView(R.id.img_select)
    ImageView imgSelect;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_term_validity)
    TextView tvTermValidity;//有效期
    @BindView(R.id.tv_operation)
    TextView tvOpertion;


    /**
     * The same callback instance the adapter passes to every holder.
     */
    private ClassStudentManagerViewHolder.CallBack mCallback;

    public ClassStudentManagerViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<UserManageMentBean.DataBean.RowsBean> adapter, CallBack callBack) {
        super(itemView, adapter);
        this.mCallback = callBack;
    }


    @Override
    protected void bindData(UserManageMentBean.DataBean.RowsBean rowsBean) throws ParseException {
        super.bindData(rowsBean);
        tvName.setText(rowsBean.nickname);
        //序号
        tvSerialNumber.setText(String.valueOf((getAdapterPosition() + 1)));
        // If the avatar fails to load, the default_head image is shown instead.
        Glide.with(getContext()).load(rowsBean.avatar).error(R.mipmap.default_head).into(imgHead);
        //账号状态
        if (TextUtils.equals(rowsBean.user_status, "inUse")) {
            tvStatus.setText(getContext().getString(R.string.is_useing));
            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.text66));
        } else {
            if (TextUtils.equals(rowsBean.user_status, "notActive")) {
                tvStatus.setText(getContext().getString(R.string.not_used));
                tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f84));
            } else {
                tvStatus.setText(getContext().getString(R.string.expired));
                tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f84));
            }
        }
        //有效期
        if (TextUtils.equals(rowsBean.expire_at, "0")) {
            tvTermValidity.setText(getContext().getString(R.string.indefinite));
        } else {
            tvTermValidity.setText(DateUtils.getDateWithString(rowsBean.expire_at, "yyyy-MM-dd"));
        }
        //手机号码
        tvPhone.setText(rowsBean.mobile);

        // The listener is replaced on each bind, so a recycled holder reports its current row; the
        // position is read at click time, not bind time.
        tvOpertion.setOnClickListener(v -> mCallback.opertionClick(rowsBean, tvOpertion,getAdapterPosition()));


    }

    /**
     * Receives operation taps from every row the adapter shows.
     */
    public interface CallBack {
        void opertionClick(UserManageMentBean.DataBean.RowsBean rowsBean, View view,int adapterPosition);
    }
}
