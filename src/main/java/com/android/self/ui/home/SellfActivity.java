/*
 * Hosts a ViewPager with a single page, the home fragment, under the route
 * "/self/selfRegulatedActivity". The pager adapter is installed in initListeners, so vpSelfHome
 * must be bound by then.
 */
package com.android.self.ui.home;

import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.base_library.BaseActivity;
import com.android.self.R;
import com.android.self.R2;

/**
 * desc：   首页内容界面
 */
@Route(path = "/self/selfRegulatedActivity")
public class SellfActivity extends BaseActivity {

    @BindView(R2.id.vp_self_home)
    ViewPager vpSelfHome;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // Replaces the process-wide VM policy with the one built just before.
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        vpSelfHome.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // getCount returns 1, so only position 0 is ever requested, and the default branch
                // returns a new home fragment for it.
                switch (i) {
                    default:
                        return SelfHomeFragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }



}
