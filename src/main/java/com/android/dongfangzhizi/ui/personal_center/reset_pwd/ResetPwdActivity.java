/*
 * Password-change screen: it checks the three password fields locally, shows a progress indicator,
 * and hands the old and new passwords to its presenter after passing each through CommonUtil.md5.
 * The presenter reports back through showMsg and changePwdSuccend, and both of those dismiss the
 * indicator first.
 */
package com.android.dongfangzhizi.ui.personal_center.reset_pwd;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.CommonUtil;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;

public class ResetPwdActivity extends BaseActivity implements ResetPwdContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_past_pwd)
    EditText etPastPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_again_new_pwd)
    EditText etAgainNewPwd;
    @BindView(R.id.tv_define)
    TextView tvDefine;

    private ResetPwdContract.Presenter mPresenter;

    /**
     * Constructing the presenter is what fills mPresenter, because its constructor calls
     * setPresenter on this view. start() must therefore come after the constructor, or it would
     * hit a null field.
     */
    private void initPresenter() {
        new ResetPwdPresenter(this);
        mPresenter.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }


    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        initPresenter();
    }

    @Override
    public void changePwdSuccend() {
        dimissHudMsg();
        finish();
    }

    @OnClick({R.id.img_back, R.id.tv_define})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Checks run in the order old, new, confirm, then equality, so the user sees only the
            // first problem. The confirmation text is compared but never sent.
            case R.id.tv_define:
                if (TextUtils.isEmpty(etPastPwd.getText().toString())) {
                    showMsg("请输入旧密码");
                    return;
                }
                if (TextUtils.isEmpty(etNewPwd.getText().toString())) {
                    showMsg("请输入新密码");
                    return;
                }

                if (TextUtils.isEmpty(etAgainNewPwd.getText().toString())) {
                    showMsg("请确认新密码");
                    return;
                }

                if (!TextUtils.equals(etNewPwd.getText().toString(), etAgainNewPwd.getText().toString())) {
                    showMsg("新密码输入不一致，请检查");
                    return;
                }
                showHudMsg();
                mPresenter.resetPwd(CommonUtil.md5(etPastPwd.getText().toString()), CommonUtil.md5(etNewPwd.getText().toString()));
                break;
        }
    }

    /**
     * Local validation messages also come through here, so the indicator is dismissed even when
     * none is showing. An empty or null message only dismisses it.
     */
    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    @Override
    public void setPresenter(ResetPwdContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
