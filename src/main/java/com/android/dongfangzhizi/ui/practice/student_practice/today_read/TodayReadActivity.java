/*
 * Shows a screen whose only wired behaviour is a back button that closes it, plus toasts for
 * messages. In initData2 it builds its presenter, which hands itself back through setPresenter,
 * then starts the presenter and attaches the back click.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.today_read;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;

public class TodayReadActivity extends BaseActivity implements TodayReadContract.View {
    private TodayReadContract.Presenter mPresenter;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    /**
     * The new presenter is not kept here; its constructor calls setPresenter, so mPresenter is
     * already set when start() runs on the next line.
     */
    private void initPresenter() {
        new TodayReadPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        //返回
        mIvBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        initPresenter();
        initView();
    }

    @Override
    public int page() {
        return 0;
    }

    @Override
    public void showMsg(String msg) {
        // Null or empty messages show nothing.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(TodayReadActivity.this, msg);
        }
    }

    @Override
    public void setPresenter(TodayReadContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_read;
    }

}
