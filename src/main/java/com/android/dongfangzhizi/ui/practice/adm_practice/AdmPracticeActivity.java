/*
 * Shows five exercise-management pages in a pager, with a navigation strip of titles whose taps
 * select the page at the same position.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice;

import android.widget.ImageView;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.head.HeadRvOrderBean;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;

import java.util.ArrayList;
import java.util.List;

public class AdmPracticeActivity extends BaseActivity {
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private AdmPracticeAdapter mAdapter;
    /**
     * Title list for the navigation strip; its order must match the page order in
     * AdmPracticeAdapter, or taps will open the wrong page.
     */
    private List<HeadRvOrderBean> mDataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_manager;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        initView();
    }

    private void initView() {
        // With a limit of 5 and only 5 pages, every page stays attached once created instead of
        // being torn down when the user moves away.
        vp.setOffscreenPageLimit(5);
        mAdapter = new AdmPracticeAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);

        ivBack.setOnClickListener(view -> AdmPracticeActivity.this.finish());
        // Titles go in the order placement, arranged, review, student completion, school library,
        // matching adapter indexes 0 to 4.
        mDataList.add(new HeadRvOrderBean(getString(R.string.placement_exercise)));
        mDataList.add(new HeadRvOrderBean(getString(R.string.arranged_exercises)));
        mDataList.add(new HeadRvOrderBean(getString(R.string.review_exercise)));
        mDataList.add(new HeadRvOrderBean(getString(R.string.student_completion_degree)));
        mDataList.add(new HeadRvOrderBean(getString(R.string.school_exercise_library)));
        navigationView.listInitView(mDataList, (position, view) -> vp.setCurrentItem(position));

    }
}
