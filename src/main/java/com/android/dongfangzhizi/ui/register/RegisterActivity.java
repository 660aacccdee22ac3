/*
 * Collects a new account's name, phone, verification code, password and gender, and sends them
 * through the presenter to register. On success it stores the returned user and closes with result
 * code 17. Startup in initListeners builds the presenter, then reads the invitation code and
 * creates the request and countdown helper, then fills in defaults; initData depends on that
 * order. Errors from either request come back through showMsg, which also hides the progress HUD.
 */
package com.android.dongfangzhizi.ui.register;

import com.android.dongfangzhizi.BuildConfig;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.CommonUtil;
import com.android.base_library.util.SharedPreferenceUtil;
import com.android.base_library.util.TimeCountUtil;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.user.User;
import com.android.dongfangzhizi.R;
import com.google.gson.Gson;

public class RegisterActivity extends BaseActivity implements RegisterContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_boy)
    TextView tvBoy;
    @BindView(R.id.tv_girl)
    TextView tvGirl;
    @BindView(R.id.ll_select_sex)
    LinearLayout llSelectSex;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.et_pad)
    EditText etPad;
    @BindView(R.id.ll_pad)
    LinearLayout llPad;
    @BindView(R.id.tv_define)
    TextView tvDefine;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    private RegisterContract.Presenter mPresenter;
    /**
     * Comes from the launching Intent's "invitation_code" extra and is null when the extra is
     * absent; initData copies it into the request.
     */
    private String mInvitationCode;
    private RequestRegisterData mRequestRegisterData;
    private TimeCountUtil mTimeCountUtil;

    private void initPresenter() {
        new RegisterPresenter(this);
        mPresenter.start();
    }

    private void initData() {
        // Sets gender to 1, the tv_boy value, before any tap. This must run after initView,
        // because mRequestRegisterData is null until then.
        mRequestRegisterData.gender = 1;
        mRequestRegisterData.invitationCode = mInvitationCode;
    }

    private void initView() {
        mInvitationCode = getIntent().getStringExtra("invitation_code");
        mRequestRegisterData = new RequestRegisterData();
        // Passes 60000 and 1000 along with the send-code label; the countdown does not start here,
        // only in sendVerfyCodeSuccend.
        mTimeCountUtil = new TimeCountUtil(RegisterActivity.this, 60000L, 1000L, tvSendCode);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        initPresenter();
        initView();
        initData();
    }

    @OnClick({R.id.img_back, R.id.tv_boy, R.id.tv_girl, R.id.tv_send_code, R.id.tv_define})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_boy:
                // Highlights the chosen option and clears the other's background with resource 0,
                // so only one looks selected; tv_boy sets gender 1 and tv_girl sets 2.
                tvBoy.setBackgroundResource(R.drawable.bg_s_maincolor_c_100);
                tvGirl.setBackgroundResource(0);
                mRequestRegisterData.gender = 1;
                break;
            case R.id.tv_girl:
                tvGirl.setBackgroundResource(R.drawable.bg_s_maincolor_c_100);
                tvBoy.setBackgroundResource(0);
                mRequestRegisterData.gender = 2;
                break;
            case R.id.tv_send_code:
                //发送验证码
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showMsg(getString(R.string.please_enter_student_parent_mobile_phone));
                    return;
                }
                // Only the phone is checked here. The countdown waits for the success callback, so
                // a failed send only shows a message.
                mPresenter.getVerfyCode(etPhone.getText().toString());
                break;

            case R.id.tv_define:
                //注册
                register();
                break;
        }
    }

    private void register() {
        // Checks run in the order name, phone, verification code, password. The first empty field
        // shows its message and stops, so the HUD is never shown for an incomplete form.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            showMsg(getString(R.string.edit_phone_or_name));
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            showMsg(getString(R.string.please_enter_student_parent_mobile_phone));
            return;
        }
        if (TextUtils.isEmpty(etVerificationCode.getText().toString())) {
            showMsg(getString(R.string.edit_verification_code));
            return;
        }
        if (TextUtils.isEmpty(etPad.getText().toString())) {
            showMsg(getString(R.string.edit_password));
            return;
        }
        // The HUD stays up until registerSuccend or showMsg dismisses it.
        showHudMsg();
        mRequestRegisterData.realName = etName.getText().toString();
        mRequestRegisterData.mobile = etPhone.getText().toString();
        // Only the MD5 digest of the typed password goes into the request.
        mRequestRegisterData.password = CommonUtil.md5(etPad.getText().toString());
        mRequestRegisterData.verificationCode = etVerificationCode.getText().toString();
        mRequestRegisterData.schoolId = BuildConfig.SCHOOL_ID;
        mPresenter.register(mRequestRegisterData);
    }

    @Override
    public void registerSuccend(User user) {
        // Stores the user's model_id under "identity" and the whole user as JSON under "user_key"
        // in shared preferences before finishing.
        SharedPreferenceUtil.saveIntData(this, "identity", user.data.model_id);
        SharedPreferenceUtil.saveStringData(this, "user_key", new Gson().toJson(user));
        dimissHudMsg();
        ToastUtil.toastCenter(this, "注册成功");
        // img_back finishes without setting a result, so only a successful registration returns
        // 17.
        setResult(17);
        finish();
    }

    @Override
    public void sendVerfyCodeSuccend() {
        mTimeCountUtil.start();
    }

    @Override
    public void showMsg(String msg) {
        // Dismisses the HUD even for empty messages, so any error from register clears the
        // progress indicator.
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(RegisterActivity.this, msg);
        }
    }

    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

}
