/*
 * Second step of a password reset: reads the mobile number and verification code from the
 * launching Intent, checks that both password fields are filled and match, and hands the MD5 of
 * the new password to the presenter. The presenter answers through one of two callbacks.
 * retrievePwdSuccend stores the returned user and opens MainActivity. showMsg hides the progress
 * indicator and toasts the error. initPresenter must run before any click, because mPresenter is
 * filled only when the presenter's constructor calls setPresenter.
 */
package com.android.dongfangzhizi.ui.reset_pad.reset_two_pad;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.manager.AppManager;
import com.android.base_library.util.CommonUtil;
import com.android.base_library.util.SharedPreferenceUtil;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.user.User;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.main.MainActivity;
import com.google.gson.Gson;

public class ResetTwoPadActivity extends BaseActivity implements ResetTwoPadContract.View{



    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_new_pad)
    EditText etNewPad;
    @BindView(R.id.et_agin_pwd)
    EditText etAginPwd;
    @BindView(R.id.tv_define)
    TextView tvDefine;
    /**
     * Filled through setPresenter from inside the ResetTwoPadPresenter constructor, not by a
     * direct assignment here.
     */
    private ResetTwoPadContract.Presenter mPresenter;
    /**
     * Both values come from Intent extras and are null when the launcher did not supply them; they
     * are passed to the presenter unchanged.
     */
    private String mMobile;
    private String mVerificationCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pad_two;
    }


    @Override
    protected void initListeners() {
        super.initListeners();

        initPresenter();
        initView();
    }
    private void initPresenter() {
        // The new object is not stored because its constructor calls setPresenter, which sets
        // mPresenter before start() runs on the next line.
        new ResetTwoPadPresenter(this);
        mPresenter.start();
    }
    private void initView() {
        Intent intent = getIntent();
        mMobile = intent.getStringExtra("mobile");
        mVerificationCode = intent.getStringExtra("verification_code");

    }
    @OnClick({R.id.tv_define, R.id.img_back})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_define: {
                // Checks run in order, so an empty first field is reported even when the second is
                // also empty; each failure returns before the progress indicator is shown.
                if (TextUtils.isEmpty(etNewPad.getText().toString())) {
                    showMsg("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(etAginPwd.getText().toString())) {
                    showMsg("请再次输入密码");
                    return;
                }
                if (!TextUtils.equals(etNewPad.getText().toString(), etAginPwd.getText().toString())) {
                    showMsg("两次输入的密码不一致，请重新输入");
                    return;
                }
                showHudMsg();
                // Only the MD5 of the entered text is sent; the two fields were compared as plain
                // strings above.
                mPresenter.retrievePassword(mMobile,mVerificationCode,CommonUtil.md5(etNewPad.getText().toString()));
            }
            break;
            case R.id.img_back: {
                finish();
            }
            break;
            default:
                break;
        }
    }
    @Override
    public void retrievePwdSuccend(User user) {
        // Saves model_id under "identity" and the whole user as JSON under "user_key"; user.data
        // must be non-null here or the call fails before the indicator is hidden.
        SharedPreferenceUtil.saveIntData(this, "identity", user.data.model_id);
        SharedPreferenceUtil.saveStringData(this, "user_key", new Gson().toJson(user));

        dimissHudMsg();

        // The activity AppManager reports as top is captured before MainActivity starts and is
        // finished after it is launched.
        Activity activity = AppManager.getInstance().getTopActivity();
        Intent intent_main = new Intent(ResetTwoPadActivity.this, MainActivity.class);
        startActivity(intent_main);
        activity.finish();


    }

    @Override
    public void showMsg(String msg) {
        // Hides the progress indicator even for validation messages raised before it was shown; a
        // null or empty message produces no toast.
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    @Override
    public void setPresenter(ResetTwoPadContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
