/*
 * Hosts two tabs, SchoolFragment and MyFragment, in a ViewPager that HeadView sets up together
 * with their titles, and closes the screen when the header's back control is pressed.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 教材管理界面
 */
public class TeachingMaterialActivity extends BaseActivity {
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Both lists only grow, and only in initView, so a title and a fragment at the same index
     * belong together.
     */
    private List<Fragment> mList = new ArrayList();
    private List<String> mListStr = new ArrayList();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teaching_material;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        initView();
    }

    private void initView() {
        headView.init(this);

        // Titles and fragments are added in matching order, so the school title sits at the same
        // index as SchoolFragment.
        mListStr.add(getString(R.string.school));
        mListStr.add(getString(R.string.my));
        mList.add(SchoolFragment.newInstance());
        mList.add(MyFragment.newInstance());
        headView.tabInit(vp, mList, mListStr);

        headView.getViewBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
