/*
 * Shows the order confirmation screen for one course and lets the user pick one of two payment
 * rows. On buy, it asks the presenter for payment data, hands that data to TeaAliPayment, and then
 * shows the outcome that PayHandler receives. The course name, price, crowd text and goods sn
 * arrive as Intent extras. initListeners runs initPresenter, initView and initData in that order,
 * so the presenter is wired and the extras are read before the text views are filled. mPayType
 * stays null until a payment row is tapped, and the buy button does nothing but prompt while it is
 * empty.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.course_detail.course_order;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.PayBean;
import com.android.dongfangzhizi.bean.PayResult;
import com.android.dongfangzhizi.pay.TeaAliPayment;

import java.lang.ref.WeakReference;

public class CourseOrderActivity extends BaseActivity implements CourseOrderContract.View {

    @BindView(R.id.iv_head_back)
    ImageView ivHeadBack;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_suitable_crowd)
    TextView tvSuitableCrowd;
    @BindView(R.id.img_alipay)
    ImageView imgAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.img_weixin)
    ImageView imgWeixin;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    private CourseOrderContract.Presenter mPresenter;
    /**
     * Created during field initialization, so the default Handler constructor binds it to the
     * looper of the thread that builds the activity; TeaAliPayment is given this handler to post
     * the payment outcome to.
     */
    private CourseOrderActivity.PayHandler aliHandler = new CourseOrderActivity.PayHandler(this);
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    /**
     * Filled from Intent extras in initView and displayed by initData, so initView has to run
     * first.
     */
    private String mCourseName, mCoursePrice, mCourseCrowd;
    //支付类型
    private String mPayType;
    /**
     * Goods sn sent with the payment request; it is null if the launching Intent had no
     * "goods_sn_KEY" extra.
     */
    private String mGoodSn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The presenter constructor calls setPresenter, which assigns mPresenter before start is
        // called on it; initView then reads the extras that initData displays.
        initPresenter();
        initView();
        initData();
    }

    private void initData() {
        tvCourseName.setText(mCourseName);
        // String.concat throws NullPointerException when mCoursePrice is null, so the price extra
        // has to be supplied.
        tvPrice.setText("¥  ".concat(mCoursePrice));
        tvSuitableCrowd.setText(mCourseCrowd);
    }

    private void initPresenter() {
        // No assignment is needed here because the constructor registers itself through
        // setPresenter.
        new CourseOrderPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        Intent intent = getIntent();
        mCourseName = intent.getStringExtra("course_name_key");
        mCoursePrice = intent.getStringExtra("course_price_key");
        mCourseCrowd = intent.getStringExtra("course_crowd_key");
        mGoodSn = intent.getStringExtra("goods_sn_KEY");
    }

    @OnClick({R.id.iv_head_back, R.id.ll_alipay, R.id.ll_weixin, R.id.tv_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head_back:
                finish();
                break;
            case R.id.ll_alipay:
                // Each payment row switches both icons so only one looks selected, and it records
                // the payType string that the presenter sends with the request.
                imgAlipay.setImageResource(R.mipmap.single_select);
                imgWeixin.setImageResource(R.mipmap.single_election);
                mPayType = "appAlipay";
                break;
            case R.id.ll_weixin:
                imgWeixin.setImageResource(R.mipmap.single_select);
                imgAlipay.setImageResource(R.mipmap.single_election);
                mPayType = "wechar";
                break;
            case R.id.tv_buy:
                // Without a chosen payment type no request is sent, and showMsg only shows a
                // prompt.
                if (TextUtils.isEmpty(mPayType)) {
                    showMsg(getString(R.string.please_choose_mode_payment));
                    return;
                }
                // The progress HUD stays up until setPayData or showMsg dismisses it.
                showHudMsg();
                mPresenter.payBean(mPayType, mGoodSn);
                break;
        }
    }

    @Override
    public void setPayData(PayBean.DataBean bean) {
        dimissHudMsg();
        // Passes the appAlipay field of the server data to TeaAliPayment, which reports back
        // through aliHandler.
        TeaAliPayment.getInstance(this, aliHandler).toAliPay(bean.appAlipay);
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        // A null or empty message only dismisses the HUD and shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    @Override
    public void setPresenter(CourseOrderContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private class PayHandler extends Handler {
        WeakReference<CourseOrderActivity> activityRef;

        public PayHandler(CourseOrderActivity activity) {
            activityRef = new WeakReference<CourseOrderActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only messages with what equal to 1 are handled; any other message is ignored.
            if (msg.what == 1) {
                PayResult payResult = new PayResult((String) msg.obj);
                String resultInfo;
                // An empty result string is treated as cancellation and returns before the status
                // checks.
                if (TextUtils.isEmpty(payResult.getResult())) {

                    resultInfo = getString(R.string.payment_cancellation);
                    showMsg(resultInfo);
                    return;
                }
                String resultStatus = payResult.getResultStatus();
                // resultStatus 为“9000”代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    resultInfo = getString(R.string.successful_payment);
                    showMsg(resultInfo);
                    // Sets result code 17 for a caller that started this screen for a result, then
                    // closes the screen.
                    setResult(17);
                    finish();
                } else {
                    // "8000"代表支付结果确认中，其他状态视为支付失败
                    if (TextUtils.equals(resultStatus, "8000")) {
                        Log.e("PayResult", "支付结果确认中");
                        showMsg("支付结果确认中");
                    } else {
                        Log.e("PayResult", "支付失败");
                        showMsg("支付失败");
                    }
                }
            }
        }

    }
}
