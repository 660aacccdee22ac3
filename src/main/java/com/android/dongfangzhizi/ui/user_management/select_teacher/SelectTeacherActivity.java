/*
 * Screen with two pages for choosing a teacher. A NavigationView with two tab labels switches a
 * NoScrollViewPager, and SelectTeacherAdapter supplies the pages using the class_sn from the
 * launching intent. All setup runs from initListeners.
 */
package com.android.dongfangzhizi.ui.user_management.select_teacher;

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
 * 选择老师
 *
 */

public class SelectTeacherActivity extends BaseActivity {

    @BindView(R.id.navigation_view)
    NavigationView navigationView;

    @BindView(R.id.vp)
    NoScrollViewPager vp;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    private SelectTeacherAdapter mAdapter;
    private String mClassSn;
    private List<HeadRvOrderBean> mDataList = new ArrayList<>();


    private void initView() {

        // This is null if the intent has no class_sn extra. It is forwarded unchanged to the
        // adapter and on to page 0.
        mClassSn = getIntent().getStringExtra("class_sn");

        mAdapter = new SelectTeacherAdapter(getSupportFragmentManager(),mClassSn);

        // The label order must match the adapter's positions: index 0 is the class-teacher page
        // and index 1 is the all-teacher page.
        mDataList.add(new HeadRvOrderBean(getString(R.string.class_teacher)));
        mDataList.add(new HeadRvOrderBean(getString(R.string.all_teacher)));

        // The tapped tab index is used directly as the pager page index.
        navigationView.listInit(mDataList, position -> {

            vp.setCurrentItem(position);
        });

        ivBack.setOnClickListener(view -> {finish();});

        vp.setAdapter(mAdapter);

    }


    /**
     * initView dereferences the bound views, so they must already be assigned by the time this
     * override runs.
     */
    @Override
    protected void initListeners() {
        super.initListeners();
        initView();
    }

    @Override
    protected int getLayoutId() {
        // Reuses the activity_course_manager layout. It must contain the iv_back, navigation_view
        // and vp ids.
        return R.layout.activity_course_manager;
    }
}
