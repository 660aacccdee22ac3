/*
 * Shows one level-test report: name, test date and level. The paper sn arrives as the KEY_TARGET
 * extra set by LevelTestActivity's item click. initData2 sets up the header and then asks the
 * presenter for that report. The answer fills the three text views, and a failure shows a toast.
 */
package com.android.self.ui.levelTest;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.inject.Param;
import com.android.base_library.widget.head.HeadView;
import com.android.self.R;
import com.android.self.R2;
import com.android.self.bean.LevelReportDetailBean;
import com.android.self.ui.levelTest.contract.LevelTestDetailContract;
import com.android.self.ui.levelTest.presenter.LevelTestDetailPresneter;

@Route(path = "/self/selfLevelTestDetailActivity")
public class LevelTestDetailActivity extends BaseActivity implements LevelTestDetailContract.View {

    /**
     * Filled from the KEY_TARGET extra. It must be set before initData2 runs, because it is passed
     * to the presenter there.
     */
    @Param(key = LevelTestActivity.KEY_TARGET)
    String paperSn;
    @BindView(R2.id.head_self)
    HeadView headSelf;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_test_date)
    TextView tvTestDate;
    @BindView(R2.id.tv_level)
    TextView tvLevel;

    private LevelTestDetailContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_level_test_detail;
    }

    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        headSelf.init(this);
        // The presenter must have registered itself through setPresenter before start() on the
        // next line.
        new LevelTestDetailPresneter(this);
        mPresenter.start();
        mPresenter.levelReportDetail(paperSn);
    }

    @Override
    public void setPresenter(LevelTestDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void levelReportDetailSuccend(LevelReportDetailBean levelReportDetailBean) {
        LevelReportDetailBean.DataBean dataBean = levelReportDetailBean.getData();
        tvName.setText(dataBean.getNickname());
        tvTestDate.setText(dataBean.getCreated());
        // The level is placed into a fixed label text.
        tvLevel.setText(String.format("英语语言能力测试结果分析： 目前等级 %s",dataBean.getLevel()));
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        ToastUtil.toastCenter(this, msg);
    }
}
