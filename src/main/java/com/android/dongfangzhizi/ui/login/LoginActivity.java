/*
 * Login screen that sends an account and password to a presenter and opens MainActivity once a
 * user is stored. initListeners checks for a logged-in user first and leaves at once if there is
 * one; otherwise it creates LoginPresenter and calls start. A login tap shows a progress hud and
 * waits for loginSuccend or loginFail, both of which dismiss it. Code login runs in another
 * screen, and login is checked again on return.
 */
package com.android.dongfangzhizi.ui.login;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.base_library.BaseActivity;
import com.android.base_library.util.SharedPreferenceUtil;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.user.User;
import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.code_login.CodeLoginActivity;
import com.android.dongfangzhizi.ui.main.MainActivity;
import com.android.dongfangzhizi.ui.reset_pad.ResetPadOneActivity;
import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 登录页，程序的入口。已有登录用户时直接进入主页
 */
@Route(path = "/app/loginActivity")
public class LoginActivity extends BaseActivity implements LoginContract.View {

    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_code_login)
    TextView tvCodeLogin;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    private LoginContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        if (UserUtils.getInstance().userIsLogin()) {
            // Returning skips building the presenter, since openMain has already finished this
            // screen.
            openMain();
            return;
        }
        // The new presenter is not kept here; mPresenter is set only through setPresenter, so
        // start below needs the constructor to have called it.
        new LoginPresenter(this);
        mPresenter.start();
    }

    @OnClick({R.id.tv_login, R.id.tv_code_login, R.id.tv_forget_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                String account = etAccount.getText().toString().trim();
                // Only the account is trimmed; the password is sent exactly as typed, spaces
                // included.
                String password = etPassword.getText().toString();
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                    ToastUtil.toastCenter(this, getString(R.string.account_or_password_can_be_empty));
                    return;
                }
                // The hud stays up until loginSuccend or loginFail dismisses it.
                showHudMsg();
                mPresenter.login(account, password);
                break;
            case R.id.tv_code_login:
                // Request code 16 is the one onActivityResult checks before rechecking login on
                // return.
                startActivityForResult(new Intent(this, CodeLoginActivity.class), 16);
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, ResetPadOneActivity.class));
                break;
        }
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void loginSuccend(User user) {
        dimissHudMsg();
        // The identity and the whole user as JSON are saved before openMain is called.
        SharedPreferenceUtil.saveIntData(this, "identity", user.data.model_id);
        SharedPreferenceUtil.saveStringData(this, "user_key", new Gson().toJson(user));
        openMain();
    }

    @Override
    public void loginFail(String msg) {
        dimissHudMsg();
        ToastUtil.toastCenter(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A registration finished behind the code screen has stored the new user.
        if (requestCode == 16 && UserUtils.getInstance().userIsLogin()) {
            openMain();
        }
    }

    private void openMain() {
        // finish removes the login screen, so going back from MainActivity does not land on it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
