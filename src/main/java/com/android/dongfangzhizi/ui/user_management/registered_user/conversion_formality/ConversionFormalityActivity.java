/*
 * Converts a signed-up user into a regular user in two presenter steps. The form is first
 * submitted through addUser; on success the original record's status is set to 3, and then the
 * screen closes. The caller passes the mobile, user sn and name as intent extras. The user may
 * edit the nickname, pick a validity period or end date, choose a class through
 * SelectClassActivity and add remarks. Failures from either step arrive through showMsg, which
 * hides the progress indicator and leaves the screen open.
 */
package com.android.dongfangzhizi.ui.user_management.registered_user.conversion_formality;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.DateUtils;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.user_management.add_user.select_class.SelectClassActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Date;

/**
 * @Function: 报名用户转为正式用户
 */
public class ConversionFormalityActivity extends BaseActivity implements ConversionFormalityContract.View {
    @BindView(R.id.iv_head_back)
    ImageView ivHeadBack;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_user_nick)
    TextView tvUserNick;
    @BindView(R.id.img_modify)
    ImageView imgModify;
    @BindView(R.id.rl_user_nick)
    RelativeLayout rlUserNick;
    @BindView(R.id.tv_user_role)
    TextView tvUserRole;
    @BindView(R.id.img_user_role)
    ImageView imgUserRole;
    @BindView(R.id.rl_user_role)
    RelativeLayout rlUserRole;

    @BindView(R.id.tv_term_validity)
    TextView tvTermValidity;
    @BindView(R.id.img_modify_validity)
    ImageView imgModifyValidity;
    @BindView(R.id.rl_modify_validity)
    RelativeLayout rlModifyValidity;
    @BindView(R.id.tv_initial_validity)
    TextView tvInitialValidity;
    @BindView(R.id.img_initial_validity)
    ImageView imgInitialValidity;
    @BindView(R.id.rl_initial_validity)
    RelativeLayout rlInitialValidity;
    @BindView(R.id.tv_initial_validity_period)
    TextView tvInitialValidityPeriod;
    @BindView(R.id.img_initial_validity_period)
    ImageView imgInitialValidityPeriod;
    @BindView(R.id.rl_select_class)
    RelativeLayout rlSelectClass;
    @BindView(R.id.et_remarks)
    EditText etRemarks;

    /**
     * mMobile, mUserSn and mUserName come from the launching intent; mClassSn stays null until a
     * class is picked.
     */
    private String mMobile;
    /**
     * Sent as the role argument of addUser and never changed on this screen, matching the fixed
     * role label set in initView.
     */
    private int mIde = 2;
    private String mUserName;
    public String mClassSn;
    private String mUserSn;
    /**
     * Holds either a period code from the validity dialog ("0", "7", "1", "3", "6", "12") or a
     * yyyy-MM-dd end date from the picker. The default "0" is shown with the indefinite label.
     */
    private String mAddValidateTime = "0";
    private ConversionFormalityContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_user;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        initPresenter();
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // The mobile is shown read-only and is the value submitted; the name is only the starting
        // text of the editable nickname.
        mMobile = intent.getStringExtra("add_user");
        mUserSn = intent.getStringExtra("user_sn");
        mUserName = intent.getStringExtra("user_key");
        // The role row gets a plain background and its arrow is hidden. It has no click handler,
        // so the role cannot be changed here.
        rlUserRole.setBackgroundResource(R.color.white);
        imgUserRole.setVisibility(View.INVISIBLE);
        tvHeadTitle.setText("报名用户转为正式用户");
        tvPhoneNumber.setText(mMobile);
        tvUserRole.setText(getString(R.string.studenter));
        tvUserNick.setText(mUserName);
    }

    @Override
    public void modifyStatusSuccend() {
        dimissHudMsg();
        finish();
    }

    private void initPresenter() {
        // mPresenter is assigned only in setPresenter, so the presenter's constructor has to call
        // it back before start() runs here.
        new ConversionFormalityPresenter(this);
        mPresenter.start();
    }

    /**
     * 添加用户
     */
    private void addUser() {
        showHudMsg();
        // The nickname is read from its label, so a name edited through the nickname dialog is
        // what gets submitted. mClassSn is still null here if no class was chosen.
        mPresenter.addUser(tvUserNick.getText().toString(), mMobile, mAddValidateTime, mIde, mClassSn, etRemarks.getText().toString());
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    @Override
    public void setPresenter(ConversionFormalityContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Label inside the validity dialog, handed over through setTime just before the picker opens;
     * the picker's confirm callback writes into it.
     */
    private TextView mTvTime;

    private void initTimePicker() {
        //时间选择器
        BasePickerView pvCustomTime = new TimePickerBuilder(this, (date, v) -> {
            mTvTime.setText("截止日期：" + DateUtils.getTime(date, "yyyy-MM-dd"));
            mAddValidateTime = DateUtils.getTime(date, "yyyy-MM-dd");
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .build();
        // In dialog mode the picker container is stretched full width and pinned to the bottom
        // with zero side margins. Its window gets a slide animation and a 0.6 dim behind it.
        Dialog mDialog = pvCustomTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.6f);
            }
        }
        pvCustomTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 17 for request 16 updates the class, so a cancelled pick leaves the previous
        // class name and mClassSn unchanged.
        if (requestCode == 16 && resultCode == 17) {
            tvInitialValidityPeriod.setText(data.getStringExtra("class_name"));
            mClassSn = data.getStringExtra("class_sn");
        }
    }

    /**
     * 添加用户成功回调
     */
    @Override
    public void addUserSuccend() {
        // Second step: after the new user is created, the record identified by mUserSn is set to
        // status 3, the value that makes its list row ignore operation taps.
        mPresenter.modifyStatus(mUserSn, String.valueOf(3));
    }

    @OnClick({R.id.iv_head_back, R.id.tv_head_right, R.id.rl_user_nick, R.id.rl_modify_validity, R.id.tv_initial_validity_period})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head_back:
                finish();
                break;
            case R.id.tv_head_right:
                showHudMsg();
                addUser();
                break;
            case R.id.rl_user_nick:
                DialogUtils.seachdialog(this, getString(R.string.please_enter_nick), text -> {
                    tvUserNick.setText(text);
                    DialogUtils.dissmiss();
                });
                break;
            case R.id.rl_modify_validity:
                DialogUtils.setValidityDialog(this, new DialogUtils.setValidityCallBack() {
                    @Override
                    public void setTime(TextView tvTime) {
                        mTvTime = tvTime;
                        initTimePicker();
                    }

                    @Override
                    public void setValidity(String validity) {
                        // An empty choice keeps the previous value, so a date set earlier by the
                        // picker survives and falls through to the last branch, which shows the
                        // raw date text. A choice of "3" maps to the three-month label.
                        if (!TextUtils.isEmpty(validity)) {
                            mAddValidateTime = validity;
                        }
                        if (TextUtils.equals(mAddValidateTime, "0")) {
                            tvTermValidity.setText(getString(R.string.indefinite));
                        } else if (TextUtils.equals(mAddValidateTime, "7")) {
                            tvTermValidity.setText(getString(R.string.a_week));
                        } else if (TextUtils.equals(mAddValidateTime, "1")) {
                            tvTermValidity.setText(getString(R.string.a_month));
                        } else if (TextUtils.equals(mAddValidateTime, "3")) {
                            tvTermValidity.setText(getString(R.string.three_month));
                        } else if (TextUtils.equals(mAddValidateTime, "6")) {
                            tvTermValidity.setText(getString(R.string.half_year));
                        } else if (TextUtils.equals(mAddValidateTime, "12")) {
                            tvTermValidity.setText(getString(R.string.a_year));
                        } else {
                            tvTermValidity.setText(mAddValidateTime);
                        }
                    }
                });
                break;
            case R.id.tv_initial_validity_period:
                Intent intent = new Intent(this, SelectClassActivity.class);
                startActivityForResult(intent, 16);
                break;
        }
    }
}
