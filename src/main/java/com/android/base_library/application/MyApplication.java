/*
 * Sets up the process-wide third-party libraries for the app. An instance initializer registers
 * the WeChat credentials while the object is being built. A static block installs global
 * factories, so each SmartRefreshLayout gets a classic header and a classic footer with 20-size
 * drawables. onCreate then stores the instance for static access and starts Umeng, Bugly, ARouter,
 * the audio converter and the X5 web core, in that order.
 */
package com.android.base_library.application;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import cafe.adriel.androidaudioconverter.AndroidAudioConverter;
import cafe.adriel.androidaudioconverter.callback.ILoadCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.Bugly;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class MyApplication extends Application {

    /**
     * Set in onCreate, so getAppInstance() returns null for any code that runs before the
     * framework calls onCreate.
     */
    public static MyApplication myApplication;

    {
        // An instance initializer runs during construction, before onCreate, so the platform keys
        // are registered before any SDK is started.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");// 微信

    }

    static {// 设置全局的Header构建器
        // Runs once when the class loads, so the default header and footer factories exist before
        // any refresh layout is inflated.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    public static MyApplication getAppInstance() {
        return myApplication;
    }

    private void initBugly() {

        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    private void initUm() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before any SDK is started, so getAppInstance() already returns this object
        // while they initialize.
        myApplication = this;
        initUm();
        initBugly();
        ARouter.init(MyApplication.this);
        // Loading reports its result through the callback. Both outcomes are only logged, and
        // startup carries on either way.
        AndroidAudioConverter.load(this, new ILoadCallback() {
            @Override
            public void onSuccess() {
                Log.i("APP", "AndroidAudioConverter onSuccess");
            }

            @Override
            public void onFailure(Exception error) {
                Log.e("APP", "AndroidAudioConverter onFailure ", error);
            }
        });

        // Only the view-init result is logged. The core-init callback is left empty.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功
                Log.d("app", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5內核初始化接口

        QbSdk.initX5Environment(getApplicationContext(), cb);
    }


}
