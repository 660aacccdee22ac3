/*
 * Binds one official-user row and reports taps on its operation button through CallBack. bindData
 * resets every view on each call, including the fallback branches, because a recycled holder still
 * shows the previous row's values. Each bind also replaces the click listener, so it always acts
 * on the row currently bound.
 */
package com.android.dongfangzhizi.ui.user_management.official_user.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;

public class OfficialUserViewHolder extends SimpleViewHolder<UserManageMentBean.DataBean.RowsBean> {
    private CallBack mCallback;
    @BindView(R.id.tv_serial_number)
    TextView tvSerialNumber;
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
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.tv_operation)
    TextView tvOperation;
    @BindView(R.id.tv_term)
    TextView tvTerm;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    public OfficialUserViewHolder(View itemView, CallBack call) {
        super(itemView);
        this.mCallback = call;
    }

    @Override
    protected void bindData(UserManageMentBean.DataBean.RowsBean bean) throws ParseException {
        super.bindData(bean);
        // A flagged row shows the select icon and a grey button, and the click listener below
        // ignores taps on it. Any other row hides the icon with INVISIBLE, which keeps its space
        // in the layout.
        if(bean.flag){
            imgSelect.setVisibility(View.VISIBLE);
            tvOperation.setBackgroundResource(R.drawable.bg_gray_4);
        }else{
            imgSelect.setVisibility(View.INVISIBLE);
            tvOperation.setBackgroundResource(R.drawable.bg_blue_4);
        }
        // The serial number is the 1-based adapter position, so the first row shows "1".
        tvSerialNumber.setText(String.valueOf(getAdapterPosition()+1));
        // Names longer than 8 characters keep their first 8 and get "..." appended; a 10-character
        // name shows 8 characters plus the dots.
        if(bean.nickname.length()>8){
            tvName.setText(bean.nickname.substring(0, 8).concat("..."));
        }else{
            tvName.setText(bean.nickname);
        }
        // A model_id not listed here clears tvRole.
        int model_id = bean.model_id;
        if(model_id ==3){
            tvRole.setText(getContext().getString(R.string.teacher));
        }else if(model_id ==2){
            tvRole.setText(getContext().getString(R.string.student));
        }else if(model_id ==4){
            tvRole.setText(getContext().getString(R.string.principal));
        }else if(model_id ==6){
            tvRole.setText(getContext().getString(R.string.sub_administrator));
        }else if(model_id ==5){
            tvRole.setText(getContext().getString(R.string.administrators));
        }else{
            tvRole.setText("");
        }
        tvPhone.setText(bean.mobile);
        // If the avatar fails to load, the default head image is shown instead.
        Glide.with(getContext()).load(bean.avatar).error(R.mipmap.default_head).into(imgHead);

        // TextUtils.equals tolerates null. Any status other than inUse or notActive, null
        // included, is shown as expired in the same colour as notActive.
        if(TextUtils.equals(bean.user_status,"inUse")){
            tvStatus.setText(getContext().getString(R.string.is_useing));
            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.text66));
        }else if(TextUtils.equals(bean.user_status,"notActive")){
            tvStatus.setText(getContext().getString(R.string.not_used));
            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f84));
        }else{
            tvStatus.setText(getContext().getString(R.string.expired));
            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f84));
        }
        tvTerm.setText(bean.expire_text);
        // The lambda captures this bind's bean and reads the position when the tap happens, so
        // later moves in the list are reflected. The tapped view is passed along so the receiver
        // can use it.
        tvOperation.setOnClickListener(v -> {
            if(!bean.flag){
                mCallback.operationClick(bean,tvOperation,getAdapterPosition());
            }

        });
    }

    /**
     * Row events are sent to the adapter's creator through this interface; operationClick carries
     * the row bean, the tapped view and its adapter position.
     */
    public interface CallBack {
        void selectOperation(String userSn);
        void operationClick(UserManageMentBean.DataBean.RowsBean bean, View view, int position);
    }
}
