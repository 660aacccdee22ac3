/*
 * Runs the first step of password recovery: the user types a phone number and the code shown in a
 * picture, asks for an SMS code, then sends that code back to be checked. The activity checks
 * input, shows a progress HUD and hands each request to the presenter; the presenter answers
 * through the ResetPadOneContract.View callbacks. The picture and its key arrive in setData and
 * are kept in mImageCodeBean, and the SMS request needs that key. On a successful check the phone
 * number and SMS code are passed on to ResetTwoPadActivity.
 */
package com.android.dongfangzhizi.ui.reset_pad;

import com.android.dongfangzhizi.BuildConfig;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.TimeCountUtil;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.RoundCornerImageView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ImageCodeBean;
import com.android.dongfangzhizi.ui.reset_pad.reset_two_pad.ResetTwoPadActivity;

/**
 * description: 忘记密码的验证页面
 */

public class ResetPadOneActivity extends BaseActivity implements ResetPadOneContract.View {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.tv_define)
    TextView tvDefine;
    @BindView(R.id.img_pic_code)
    RoundCornerImageView imgPicCode;
    @BindView(R.id.et_pic_code)
    EditText etPicCode;

    /**
     * Assigned only by setPresenter, which the presenter's constructor calls, so it stays null
     * until initPresenter has built the presenter.
     */
    private ResetPadOneContract.Presenter mPresenter;
    private TimeCountUtil mTimeCountUtil;
    /**
     * Holds the last picture code from the server, or null until the first load succeeds. Its key
     * is sent with the typed picture code.
     */
    private ImageCodeBean.DataBean mImageCodeBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pad_one;
    }

    private void initPresenter() {
        // The result need not be stored: the constructor calls setPresenter(this), which fills
        // mPresenter before the next line uses it.
        new ResetPadOnePresenter(this);
        mPresenter.start();
        mPresenter.getImageCodeBean();

    }

    private void initView() {
        // Arguments are 60000 ms in total and 1000 ms per step, tied to the send-code button. The
        // timer starts only in sendMessageSuccend, not when the button is pressed.
        mTimeCountUtil = new TimeCountUtil(this, 60000L, 1000L, tvSendCode);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The presenter must exist before initView or any click, because each click path calls
        // mPresenter.
        initPresenter();
        initView();
    }

    @OnClick({R.id.img_back, R.id.tv_send_code, R.id.tv_define})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            //发送验证码
            case R.id.tv_send_code:
                if (TextUtils.isEmpty(etLoginPhone.getText().toString().trim())) {
                    showMsg(getString(R.string.please_enter_student_parent_mobile_phone));
                    return;
                }
                if (TextUtils.isEmpty(etPicCode.getText().toString())) {
                    showMsg(getString(R.string.please_enter_graphic_verification_code));
                    return;
                }
                // A picture code can be typed before any picture has loaded, for example after a
                // failed request. Then there is no key to send, so the picture is requested again
                // and the SMS request is skipped.
                if (mImageCodeBean == null) {
                    showMsg(getString(R.string.please_enter_graphic_verification_code));
                    mPresenter.getImageCodeBean();
                    return;
                }
                // The HUD is dismissed in sendMessageSuccend on success, or in showMsg when the
                // presenter reports an error.
                showHudMsg();
                // The phone is trimmed here and again when it is sent on to the next screen, so "
                // 138..." and "138..." are the same number. The picture code is sent untrimmed.
                mPresenter.sendForgetPasswordSms(etLoginPhone.getText().toString().trim(), BuildConfig.SCHOOL_ID, etPicCode.getText().toString(), mImageCodeBean.key);
                break;
            //验证验证码
            case R.id.tv_define:
                if (TextUtils.isEmpty(etPicCode.getText().toString())) {
                    showMsg(getString(R.string.please_enter_graphic_verification_code));
                    return;
                }
                if (TextUtils.isEmpty(etVerificationCode.getText().toString())) {
                    showMsg(getString(R.string.edit_verification_code));
                    return;
                }
                showHudMsg();
                mPresenter.retrievePassword(etLoginPhone.getText().toString().trim(), etVerificationCode.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * 验证码验证成功，进行下一个页面
     */
    @Override
    public void retrieveVerificationSuccend() {
        dimissHudMsg();
        Intent intent = new Intent(ResetPadOneActivity.this, ResetTwoPadActivity.class);
        // These extra names must match what ResetTwoPadActivity reads. The code sent is the SMS
        // code the server has just accepted.
        intent.putExtra("mobile", etLoginPhone.getText().toString().trim());
        intent.putExtra("verification_code", etVerificationCode.getText().toString());
        startActivityForResult(intent, 16);
    }

    @Override
    public void sendMessageSuccend() {
        dimissHudMsg();
        mTimeCountUtil.start();
    }

    @Override
    public void setData(ImageCodeBean.DataBean imageCodeBean) {
        mImageCodeBean = imageCodeBean;
        // Only the text after the first comma is Base64-decoded, so any header before the comma is
        // dropped and only the image bytes reach BitmapFactory.
        byte[] bytes = Base64.decode(imageCodeBean.img.split(",")[1], Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        imgPicCode.setImageBitmap(bitmap);
    }


    @Override
    public void showMsg(String msg) {
        // Each error the presenter reports ends here, so the HUD is always cleared even when the
        // message is empty and no toast is shown.
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }


    @Override
    public void setPresenter(ResetPadOneContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
