/*
 * Hosts three course management pages in a NoScrollViewPager, switched by tapping the
 * NavigationView tabs built here from three titles. It also receives activity results and passes
 * those with request code 23 and RESULT_OK on to the adapter, which hands them to the course
 * management page.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.head.HeadRvOrderBean;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程管理
 */
public class CourseManagerMentActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    /**
     * Titles for the navigation tabs, filled once in initView.
     */
    private List<HeadRvOrderBean> mDataList = new ArrayList<>();
    private CourseManagerMentAdapter mAdapter;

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
        mAdapter = new CourseManagerMentAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);

        // The tab order must match the adapter's positions: 0 course management, 1 teaching
        // progress, 2 student course; tapping tab i sets page i.
        mDataList.add(new HeadRvOrderBean(getString(R.string.course_management)));
        mDataList.add(new HeadRvOrderBean(getString(R.string.teaching_progress)));
        mDataList.add(new HeadRvOrderBean(getString(R.string.student_course)));
        navigationView.listInit(mDataList, i -> vp.setCurrentItem(i));

        ivBack.setOnClickListener(v-> finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes or a cancelled result stop here after the base call.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            mAdapter.setFramgentActivityForResult(requestCode,resultCode,data);
        }
    }
}
