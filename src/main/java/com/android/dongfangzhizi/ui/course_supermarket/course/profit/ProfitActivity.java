/*
 * Shows the school's account balance, yesterday's earnings and total earnings. During
 * initListeners it builds a ProfitPresenter, which hands itself back through setPresenter, then
 * asks it for the profit of the logged-in user's school_sn. The reply arrives in setProfitData, or
 * as a toast through showMsg.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.profit;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.user.UserUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ProfitBean;

/**
 * 我的收益
 */
public class ProfitActivity extends BaseActivity implements ProfitContract.View {

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.tv_balance)
    TextView tvBalance; // 账户余额
    @BindView(R.id.tv_yesterday_earnings)
    TextView tvYesterdayEarnings; // 昨日收益
    @BindView(R.id.tv_accumulated_income)
    TextView tvAccumulatedIncome; // 累计收益
    private ProfitContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profit;
    }

    /**
     * The order matters: initData calls mPresenter, which is only set once initPresenter has built
     * the presenter.
     */
    @Override
    protected void initListeners() {
        super.initListeners();

        initPresenter();

        initView();

        initData();
    }

    /**
     * Asks for the profit data of the user's school once during setup; results come back through
     * setProfitData or showMsg.
     */
    private void initData() {
        mPresenter.getProfit(UserUtils.getInstance().getUser().data.school_sn);
    }

    private void initView() {
        headView.getViewBack().setOnClickListener(v -> finish());
    }

    private void initPresenter() {
        // The instance is not kept here; its constructor calls setPresenter, which is what fills
        // mPresenter before start() below.
        new ProfitPresenter(this);

        mPresenter.start();
    }

    @Override
    public void setProfitData(ProfitBean.DataBean data) {
        // The three strings are shown as the bean holds them, with no formatting here.
        tvBalance.setText(data.accountBalance);
        tvYesterdayEarnings.setText(data.intervalIncome);
        tvAccumulatedIncome.setText(data.cumulativeIncome);
    }

    @Override
    public void showMsg(String msg) {
        // Null or empty messages are dropped, so no blank toast appears.
        if (!TextUtils.isEmpty(msg))
            ToastUtil.toastCenter(this, msg);
    }

    @Override
    public void setPresenter(ProfitContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
