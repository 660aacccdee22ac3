/*
 * Shows a read-only profile of one student. initParams creates the presenter, which registers
 * itself through setPresenter; then initView reads the "user_sn" argument, hides the editing
 * controls of the layout and asks the presenter for that user. The reply goes either to setData,
 * which fills the text fields and loads the avatar, or to showMsg.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.student_message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.LookUserMessageBean;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentMessageFragment extends BaseFragment implements StudentMessageContract.View {
    /**
     * Assigned only through setPresenter, which the presenter's constructor calls, so it is null
     * until initPresenter has run.
     */
    private StudentMessageContract.Presenter mPresenter;
    @BindView(R.id.tv_person_message)
    TextView tvPersonMessage;
    @BindView(R.id.view_person_message)
    View viewPersonMessage;
    @BindView(R.id.tv_sign_out)
    TextView tvSignOut;
    @BindView(R.id.tv_share_app)
    TextView tvShareApp;
    @BindView(R.id.img_arrow_head)
    ImageView imgArrowHead;
    @BindView(R.id.cimg_head)
    CircleImageView cimgHead;
    @BindView(R.id.img_arrow_nick)
    ImageView imgArrowNick;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.rl_nickname)
    RelativeLayout rlNickname;
    @BindView(R.id.img_arrow_pwd)
    ImageView imgArrowPwd;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.img_arrow_validity)
    ImageView imgArrowValidity;
    @BindView(R.id.tv_validity)
    TextView tvValidity;
    @BindView(R.id.img_arrow_learning_report)
    ImageView imgArrowLearningReport;
    @BindView(R.id.tv_learning_report)
    TextView tvLearningReport;
    @BindView(R.id.rl_learning_report)
    RelativeLayout rlLearningReport;
    @BindView(R.id.img_arrow_user)
    ImageView imgArrowUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.img_arrow_phone)
    ImageView imgArrowPhone;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.img_arrow_sex)
    ImageView imgArrowSex;
    @BindView(R.id.tv_user_sex)
    TextView tvUserSex;
    @BindView(R.id.rl_user_sex)
    RelativeLayout rlUserSex;
    @BindView(R.id.img_arrow_birth_time)
    ImageView imgArrowBirthTime;
    @BindView(R.id.tv_user_birth_time)
    TextView tvUserBirthTime;
    @BindView(R.id.rl_user_birth_time)
    RelativeLayout rlUserBirthTime;
    @BindView(R.id.img_arrow_city)
    ImageView imgArrowCity;
    @BindView(R.id.tv_user_city)
    TextView tvUserCity;
    @BindView(R.id.rl_user_city)
    RelativeLayout rlUserCity;

    /**
     * Serial of the student shown, read from the "user_sn" argument. It is null if that key is
     * absent and is passed on unchanged.
     */
    private String mUserSn;

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_message_setting;
    }

    private void initPresenter(){
        // The new instance is not stored here: its constructor calls setPresenter(this), which
        // fills mPresenter before start() on the next line.
        new StudentMessagePresenter(this);
        mPresenter.start();
    }

    private void initView(){
        // getArguments() is non-null when the fragment comes from newInstance, which always sets a
        // Bundle.
        mUserSn = getArguments().getString("user_sn");
        tvShareApp.setVisibility(View.INVISIBLE);
        tvSignOut.setVisibility(View.INVISIBLE);
        tvPersonMessage.setText(getString(R.string.student_message));
        imgArrowHead.setVisibility(View.INVISIBLE);
        imgArrowNick.setVisibility(View.INVISIBLE);
        // GONE removes the password row and its space, while the arrows use INVISIBLE, which hides
        // them but keeps their space.
        rlPwd.setVisibility(View.GONE);
        imgArrowLearningReport.setVisibility(View.INVISIBLE);
        imgArrowSex.setVisibility(View.INVISIBLE);
        imgArrowBirthTime.setVisibility(View.INVISIBLE);


        // Issued after the layout changes; the reply comes back through setData or showMsg.
        mPresenter.getUserMessage(mUserSn);
    }

    /**
     * The Bundle starts empty, so a caller that wants a specific student must put "user_sn" into
     * it before initView reads it.
     */
    public static StudentMessageFragment newInstance() {
        Bundle args = new Bundle();
        StudentMessageFragment fragment = new StudentMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // initPresenter must come first, because initView ends by calling
        // mPresenter.getUserMessage.
        initPresenter();
        initView();

    }

    @Override
    public void setData(LookUserMessageBean lookUserMessageBean) {
        // A callback can arrive after views are unbound or the fragment is detached, so it shows
        // nothing then.
        if (tvNickName==null){
            return;
        }
        tvNickName.setText(lookUserMessageBean.data.nickname);
        // Glide.with needs a non-null context, so a detached fragment skips the avatar; error()
        // shows default_head when the image cannot be loaded.
        if (getContext()!=null && cimgHead!=null){
            Glide.with(getContext()).load(lookUserMessageBean.data.avatar).error(R.mipmap.default_head).into(cimgHead);
        }
        tvValidity.setText(lookUserMessageBean.data.expire_text);
        tvUserName.setText(lookUserMessageBean.data.real_name);
        tvUserPhone.setText(lookUserMessageBean.data.mobile);
        // Only gender 1 shows the boy string; every other value, 0 or 2 alike, shows the girl
        // string.
        if (lookUserMessageBean.data.gender==1){
            tvUserSex.setText(getString(R.string.boy));
        }else {
            tvUserSex.setText(getString(R.string.girl));
        }
        tvUserBirthTime.setText(lookUserMessageBean.data.birth_date);
        // data and data.receive are read without null checks, so the bean passed in must carry
        // both.
        tvUserCity.setText(lookUserMessageBean.data.receive.receiveCity);
    }

    @Override
    public void showMsg(String msg) {
        // ToastUtil is not called for null or empty messages.
        if (!TextUtils.isEmpty(msg)){
            ToastUtil.toastCenter(getContext(),msg);
        }
    }

    @Override
    public void setPresenter(StudentMessageContract.Presenter presenter) {
        // Called from the StudentMessagePresenter constructor.
        mPresenter = presenter;
    }


}
