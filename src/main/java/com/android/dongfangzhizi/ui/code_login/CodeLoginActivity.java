/*
 * Screen that asks for a class invitation code, checks it through a presenter, and opens
 * registration with that code when the check passes. Setting up listeners builds the presenter,
 * which hands itself back through setPresenter before start is called. Tapping next rejects an
 * empty field with a toast; otherwise it shows a progress HUD and calls checkCode. The presenter
 * answers with checkSuccend or checkFail, and both dismiss the HUD. When registration returns
 * result code 17 for request 16, this screen closes too.
 */
package com.android.dongfangzhizi.ui.code_login;

import com.android.dongfangzhizi.BuildConfig;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.register.RegisterActivity;

public class CodeLoginActivity extends BaseActivity implements CodeLoginContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.tv_go_register)
    TextView tvGoRegister;
    /**
     * Assigned only by setPresenter, which the presenter's constructor calls; it stays null until
     * initPresenter runs.
     */
    private CodeLoginContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_login;
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        initPresenter();

        initView();
    }

    private void initPresenter() {
        // The new instance is not stored here: its constructor calls setPresenter(this), which
        // fills mPresenter, so start on the next line only works after this construction.
        new CodeLoginPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        tvGoRegister.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvGoRegister.getPaint().setAntiAlias(true);//抗锯齿
    }

    @OnClick({R.id.img_back, R.id.tv_next_step, R.id.tv_go_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_next_step:
                // Only an empty string blocks the request; whitespace-only input still passes,
                // since TextUtils.isEmpty checks length only.
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    ToastUtil.toastCenter(this, getString(R.string.class_invitation_code_can_be_empty));
                    return;
                }
                // The HUD shown here is dismissed in both checkSuccend and checkFail.
                showHudMsg();
                mPresenter.checkCode(BuildConfig.SCHOOL_ID, etCode.getText().toString());
                break;
            case R.id.tv_go_register:
                DialogUtils.hintAndButtonDialog(this, getString(R.string.hint_invitation_code), getString(R.string.got_it));
                break;
        }
    }

    @Override
    public void setPresenter(CodeLoginContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void checkSuccend() {
        dimissHudMsg();
        Intent intent = new Intent(this, RegisterActivity.class);
        // The code is read again from the field when the check returns, so registration receives
        // whatever the field holds at that moment.
        intent.putExtra("invitation_code", etCode.getText().toString());
        startActivityForResult(intent, 16);
    }

    @Override
    public void checkFail(String msg) {
        dimissHudMsg();
        // A null or empty failure message leaves the screen silent apart from closing the HUD.
        if (!TextUtils.isEmpty(msg))
            ToastUtil.toastCenter(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair request 16 and result 17 closes this screen; any other result, including a
        // cancel, keeps the user here to enter another code.
        if (requestCode == 16 && resultCode == 17) {
            finish();
        }
    }
}
