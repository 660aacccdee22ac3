/*
 * Hosts class selection for an arrangement. It copies user_key, placement_sn and placement_name
 * from its intent into one argument Bundle per ArragngementClassFragment and puts the fragments
 * into a pager. Users whose model_id is 6 get only the own-classes list under a plain title bar.
 * Everyone else gets two tabs: own classes (class_key 1) and all classes (class_key 2).
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.arragment_class;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.user.UserUtils;
import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;

import java.util.ArrayList;
import java.util.List;

public class ArrangementClassActivity extends BaseActivity {


    @BindView(R.id.headview_tab)
    HeadView headviewTab;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.headview_title)
    HeadView headviewTitle;

    private List<String> mListTitle = new ArrayList<>();
    private List<Fragment> mListFragment = new ArrayList<>();
    private ArragngementClassFragment mAllClassFragment;
    private ArragngementClassFragment mClassFragment;
    private int mVpPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class;
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        initView();
    }

    private void initView() {
        // Keeps one page on each side alive, so with two tabs both fragments stay created while
        // the user switches between them.
        vp.setOffscreenPageLimit(1);

        // Two separate Bundles are needed because each fragment gets a different class_key. With
        // one shared Bundle, the second putInt would overwrite the first.
        Bundle bundle = new Bundle();
        Bundle bundle_all = new Bundle();
        Intent intent = getIntent();
        String userSn = intent.getStringExtra("user_key");
        String placementSn = intent.getStringExtra("placement_sn");
        String placementName = intent.getStringExtra("placement_name");

        mClassFragment = ArragngementClassFragment.newInstance();
        mAllClassFragment = ArragngementClassFragment.newInstance();

        bundle.putString("user_key", userSn);
        bundle.putString("placement_sn", placementSn);
        bundle.putString("placement_name", placementName);
        bundle_all.putString("user_key", userSn);
        bundle_all.putString("placement_sn", placementSn);
        bundle_all.putString("placement_name", placementName);
        headviewTab.init(ArrangementClassActivity.this);
        headviewTitle.init(ArrangementClassActivity.this);
        headviewTab.getViewRightButton2().setText(getString(R.string.search));
        headviewTitle.getViewRightButton().setText(getString(R.string.search));
        headviewTab.getViewRightButton().setText(getString(R.string.define));
        // This replaces the search text set on the same button just above, so the title bar's
        // right button shows define.
        headviewTitle.getViewRightButton().setText(getString(R.string.define));
        headviewTab.getViewRightButton2().setVisibility(View.VISIBLE);
        headviewTab.getViewRightButton().setVisibility(View.VISIBLE);
        headviewTitle.getViewRightButton().setVisibility(View.VISIBLE);

        // getUser().data must already be loaded when this runs. model_id 6 yields a single
        // fragment, so the tab header is hidden.
        if (UserUtils.getInstance().getUser().data.model_id == 6) {
            mListTitle.add(getString(R.string.my_class));
            bundle.putInt("class_key", 1);
            // This replaces the empty Bundle that newInstance attached. It must happen before the
            // fragment is added, since the fragment's initParams reads these keys.
            mClassFragment.setArguments(bundle);
            mListFragment.add(mClassFragment);
            headviewTab.setVisibility(View.GONE);
            headviewTitle.setVisibility(View.VISIBLE);
        } else {
            mListTitle.add(getString(R.string.my_class));
            mListTitle.add(getString(R.string.all_class));
            bundle.putInt("class_key", 1);
            mClassFragment.setArguments(bundle);

            bundle_all.putInt("class_key", 2);
            mAllClassFragment.setArguments(bundle_all);

            mListFragment.add(mClassFragment);
            mListFragment.add(mAllClassFragment);
            headviewTab.setVisibility(View.VISIBLE);
            headviewTitle.setVisibility(View.GONE);
        }
        // tabInit gets the lists on both branches. With model_id 6 the tab header is hidden, but
        // the one-entry list still drives the pager.
        headviewTab.tabInit(vp, mListFragment, mListTitle);

        // Back on either header closes the activity.
        headviewTitle.getViewBack().setOnClickListener(v -> {
            ArrangementClassActivity.this.finish();
        });
        headviewTab.getViewBack().setOnClickListener(v -> {
            ArrangementClassActivity.this.finish();
        });
    }
}
