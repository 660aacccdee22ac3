/*
 * Shows one member's profile: avatar, nickname, birth date, mobile number and user name. During
 * initParams it creates its presenter and asks it to fetch details for the "user_sn" argument. The
 * presenter's callback then fills the views through setData or shows a toast through showMsg.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.LookUserMessageBean;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageFragment extends BaseFragment implements MessageContract.View {


    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_user_name_item)
    TextView tvUserNameItem;
    @BindView(R.id.tv_remarks_name)
    TextView tvRemarksName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_birth_time)
    TextView tvBirthTime;
    private String mUserSn;
    private MessageContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_message;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // The presenter must exist before initData runs, because initData calls mPresenter
        // straight away.
        initPresenter();
        initData();
    }

    private void initData() {
        // Precondition: the arguments must carry "user_sn", which MemberMessageAdapter puts there.
        mUserSn = getArguments().getString("user_sn");
        mPresenter.getMemberMessage(mUserSn);

    }

    private void initPresenter() {
        // The result is not stored here because the MessagePresenter constructor calls
        // setPresenter(this), which assigns mPresenter.
        new MessagePresenter(this);
        mPresenter.start();
    }

    /**
     * 初始化fragment实例
     */
    public static MessageFragment newInstance() {
        // Starts with empty arguments; the adapter replaces them with its own Bundle right after
        // creation.
        Bundle args = new Bundle();

        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setData(LookUserMessageBean.DataBean data) {
        // If the avatar fails to load, the default_head image is shown instead.
        Glide.with(getContext()).load(data.avatar).error(R.mipmap.default_head).into(imgHead);
        // Nicknames longer than 10 characters are cut to their first 10 plus "...". For example, a
        // 12-character name is shown as 13 characters, and both the header and the nickname row
        // get the same text.
        if (data.nickname.length() > 10){
            tvUserName.setText(data.nickname.substring(0,10).concat("..."));
            tvNickName.setText(data.nickname.substring(0,10).concat("..."));
        }else {
            tvUserName.setText(data.nickname);
            tvNickName.setText(data.nickname);
        }
        tvBirthTime.setText(data.birth_date);
        tvUserPhone.setText(data.mobile);
        tvUserNameItem.setText(data.user_name);
    }


    @Override
    public void showMsg(String msg) {
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(msg)){
            ToastUtil.toastCenter(getActivity(),msg);
        }
    }

    @Override
    public void setPresenter(MessageContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
