/*
 * Hosts a four-page pager of backstage teaching material lists under a tab navigation strip.
 * initView builds the pager adapter, wires the back button and fills the tab labels. The tab
 * callback drives the pager, so tab index i must match adapter position i.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.base_library.BaseActivity;
import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.head.HeadRvOrderBean;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/backstageTextBooKsActivity")
public class BackStageTextBooksActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.navigation_view)
    NavigationView navigationView;

    @BindView(R.id.vp)
    NoScrollViewPager vp;

    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;

    /**
     * Tab labels in adapter order. The index of a label here is the position passed to
     * setCurrentItem when that tab is chosen.
     */
    private List<HeadRvOrderBean> mDataList = new ArrayList<>();
    private BackStageTextBooksAdapter mAdapter;

    @Override
    protected void initListeners() {
        // initView runs after the base setup, so the bound view fields must already be non-null by
        // the time initListeners is called.
        super.initListeners();
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_notice;
    }

    private void initView() {
        // The pager has four pages, so the farthest page is at most three away and a limit of 4
        // keeps every page alive when switching tabs.
        vp.setOffscreenPageLimit(4);
        rlLeft.setVisibility(View.GONE);
        navigationView.setVisibility(View.VISIBLE);
        mAdapter = new BackStageTextBooksAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        llBack.setOnClickListener(view -> {
            finish();
        });
        // The order of these labels (textbook, PPT, video, audio) must match adapter positions 0
        // to 3.
        mDataList.add(new HeadRvOrderBean(getString(R.string.textbook)));
        mDataList.add(new HeadRvOrderBean("PPT"));
        mDataList.add(new HeadRvOrderBean("视频"));
        mDataList.add(new HeadRvOrderBean("音频"));
        navigationView.listInit(mDataList, position -> vp.setCurrentItem(position));
    }
}
