/*
 * Intro screen for a level test: a tap asks the presenter for a test paper, and the answer opens
 * the paper screen. initListeners sets up the header title and the presenter. levelPaperSuccend
 * wraps the paper's sn in a paper record and routes to the paper detail screen, with a flag
 * marking it as a level test.
 */
package com.android.self.ui.levelTest;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.head.HeadView;
import com.android.self.R;
import com.android.self.R2;
import com.android.self.bean.LevelPaperBean;
import com.android.self.bean.PapersBean;
import com.android.self.ui.levelTest.contract.LevelTestPagerContract;
import com.android.self.ui.levelTest.presenter.LevelTestPagerPresneter;

@Route(path = "/self/selfStartLevelTestActivity")
public class StartLevelTestActivity extends BaseActivity implements LevelTestPagerContract.View {

    /**
     * Extra keys sent to the paper screen: the paper record and the level-test flag.
     */
    public static final String KEY_PAPER = "KEY_PAPER";
    public static final String LEVEL_TEST = "LEVEL_TEST";

    @BindView(R2.id.head_self)
    HeadView headSelf;

    private LevelTestPagerContract.Presenter mPresenter;

    private void initPresenter() {
        new LevelTestPagerPresneter(this);
        mPresenter.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.start_level_test;
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        ToastUtil.toastCenter(this, msg);
    }

    @Override
    public void setPresenter(LevelTestPagerContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        headSelf.init(this);
        headSelf.titleSetText("水平测试");
        initPresenter();
    }

    @Override
    public void levelPaperSuccend(LevelPaperBean levelPaperBean) {
        dimissHudMsg();
        PapersBean.DataBean dataBean = new PapersBean.DataBean();
        // The paper's sn is stored as the record's id.
        dataBean.setId(levelPaperBean.getData().getSn());
        ARouter.getInstance()
                .build("/self/selfTestPaperDetailActivity")
                .withSerializable(KEY_PAPER, dataBean)
                .withString(LEVEL_TEST, "levelTest")
                .navigation();
    }

    /**
     * The only click handler here, bound by a numeric resource id. It shows the loading indicator
     * until levelPaperSuccend or showMsg dismisses it.
     */
    @OnClick(2131427424)
    public void onClick() {
        mPresenter.levelPaper();
        showHudMsg();
    }
}
