package com.android.base_library;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.base_library.manager.AppManager;
import com.android.base_library.util.inject.ParamInject;

/**
 * Base of every screen. onCreate registers the activity with AppManager, sets the layout from
 * getLayoutId(), binds the ButterKnife fields, fills the @Param fields from the intent extras and
 * then runs the set-up hooks in the order initialize, initData2, initListeners. The bindings are
 * cleared in onDestroy, so callbacks arriving later find the view fields null.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder mUnbinder;
    /**
     * The progress HUD, created on first use.
     */
    private ProgressDialog mHud;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        ParamInject.inject(this);
        initialize();
        initData2(savedInstanceState);
        initListeners();
    }

    /**
     * Set-up hooks for subclasses, run once from onCreate after the views are bound.
     */
    protected void initialize() {
    }

    protected void initData2(@Nullable Bundle savedInstanceState) {
    }

    protected void initListeners() {
    }

    /**
     * Shows the modal progress HUD. Calling it again while it is up does nothing.
     */
    public void showHudMsg() {
        if (isFinishing()) {
            return;
        }
        if (mHud == null) {
            mHud = new ProgressDialog(this);
            mHud.setCanceledOnTouchOutside(false);
        }
        if (!mHud.isShowing()) {
            mHud.show();
        }
    }

    /**
     * Hides the HUD; harmless when none is showing.
     */
    public void dimissHudMsg() {
        if (mHud != null && mHud.isShowing()) {
            mHud.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dimissHudMsg();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
