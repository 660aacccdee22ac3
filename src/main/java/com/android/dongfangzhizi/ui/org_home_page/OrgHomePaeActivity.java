/*
 * Shows an organization's home page in an X5WebView. During listener setup it creates
 * OrgHomePresenter, which registers itself through setPresenter, and then asks it for the site URL
 * of the school number passed in the intent. setData loads that URL and showMsg toasts errors.
 * Back presses, from the header button or the hardware key, step back through web history before
 * closing the screen.
 */
package com.android.dongfangzhizi.ui.org_home_page;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.X5WebView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.OrgHomeBean;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class OrgHomePaeActivity extends BaseActivity implements OrgHomeContract.View {
    @BindView(R.id.iv_head_back)
    ImageView ivHeadBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.webview)
    X5WebView webview;
    private OrgHomeContract.Presenter mPresenter;
    private String mSchoolSn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_org_home_page;
    }

    private void initPresenter() {
        // The presenter's constructor calls setPresenter, so mPresenter is set by the time the
        // next line uses it.
        new OrgHomePresenter(this);
        mPresenter.start();
    }

    private void initView() {
        Intent intent = getIntent();
        // Without the extra the request names no school, and the server answers the user's own.
        mSchoolSn = intent.getStringExtra("school_sh_key");
        //请求网页地址
        mPresenter.getOrgHomeUrl(mSchoolSn);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // initPresenter must run before initView, because initView calls mPresenter, which stays
        // null until the presenter registers.
        initPresenter();
        initView();
    }

    @Override
    public void finish() {
        // 清空所有界面，然后关闭页面
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }

    @OnClick({R.id.iv_head_back, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head_back:
                // finish runs only when there is no web history left, so each tap undoes one page.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
                break;
            // Taps on the share icon land here and do nothing.
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下返回键时X5WebView返回上一个浏览页面而不是退出Activity
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            // Returning true consumes the key, so the activity does not also treat it as a close.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setData(OrgHomeBean.DataBean dataBean) {
        String url = dataBean.site_url;
        webview.loadUrl(url);
        //防止加载网页时调起系统浏览器
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Returning false lets the web view load every link itself.
                return false;
            }
        });
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.toastCenter(this, msg);
    }

    @Override
    public void setPresenter(OrgHomeContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
