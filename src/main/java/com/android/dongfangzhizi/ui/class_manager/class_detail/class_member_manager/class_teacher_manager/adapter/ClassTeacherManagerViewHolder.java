/*
 * Fills one teacher row from a RowsBean with serial number, nickname, phone, avatar and a coloured
 * status label, and forwards clicks on the operation text to a CallBack supplied by the adapter.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_teacher_manager.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;

public class ClassTeacherManagerViewHolder extends SimpleViewHolder<UserManageMentBean.DataBean.RowsBean> {

    @BindView(R.id.tv_serial_number)
    TextView tvSerialNumber;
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
    @BindView(R.id.tv_operation)
    TextView tvOperation;

    private CallBack mCallback;

    public ClassTeacherManagerViewHolder(View itemView,CallBack callBack) {
        super(itemView);
        this.mCallback = callBack;
    }

    @Override
    protected void bind(UserManageMentBean.DataBean.RowsBean rowsBean) throws ParseException {
        super.bind(rowsBean);

        // Numbers rows from 1, so the row at adapter position 0 shows "1" and position 4 shows
        // "5".
        tvSerialNumber.setText(String.valueOf(getAdapterPosition()+1));

        tvName.setText(rowsBean.nickname);
        tvPhone.setText(rowsBean.mobile);

        Glide.with(getContext()).load(rowsBean.avatar).error(R.mipmap.default_head).into(imgHead);

        // Three-way status choice: "inUse" gets the in-use text in text66, "notActive" gets the
        // not-used text in color_f84, and any other value, null included, falls through to the
        // expired text in color_f84.
        if (TextUtils.equals(rowsBean.user_status,"inUse")){
            tvStatus.setText(getContext().getString(R.string.is_useing));
            tvStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.text66));
        }else {
            if (TextUtils.equals(rowsBean.user_status,"notActive")){
                tvStatus.setText(getContext().getString(R.string.not_used));
                tvStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.color_f84));
            }else {
                tvStatus.setText(getContext().getString(R.string.expired));
                tvStatus.setTextColor(ContextCompat.getColor(getContext(),R.color.color_f84));
            }
        }

        // The position is read when the click happens, not when the row was bound, so it follows
        // the row if items shift without a rebind.
        tvOperation.setOnClickListener(v -> mCallback.opertionClick(rowsBean,tvOperation,getAdapterPosition()));

    }

    /**
     * Receives the clicked row's bean, the operation view itself and the row's adapter position.
     */
    public interface CallBack{
        void opertionClick(UserManageMentBean.DataBean.RowsBean rowsBean,View tvOperation,int position);
    }
}
