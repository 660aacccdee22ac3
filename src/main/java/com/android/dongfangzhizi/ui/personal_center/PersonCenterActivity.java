/*
 * Builds the personal-centre screen, whose tab titles and pages depend on the model_id of the user
 * held by UserUtils. initData2 calls initView, which adds two shared titles, then picks an adapter
 * and extra titles by role and gives the adapter to the pager. The NavigationView gets the title
 * list and a callback that moves the pager to the tapped index, so the title order must match each
 * adapter's page order. The back button returns result code 25 and closes the screen.
 */
package com.android.dongfangzhizi.ui.personal_center;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.user.UserUtils;
import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.head.HeadRvOrderBean;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 个人中心
 */
public class PersonCenterActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    private StudentPersonAdapter mStudentAdapter;
    private PrincipalPersonAdapter mPrincipalAdapter;
    private TeacherAdapter mTeacherAdapter;
    /**
     * Tab titles in page order: index i in this list selects pager page i through the navigation
     * callback.
     */
    private List<HeadRvOrderBean> mDataList = new ArrayList<>();
    private PersonCenterAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preson_center;
    }

    /**
     * Titles 0 and 1 are added for every role and match pages 0 and 1 of each adapter. For a
     * model_id outside 2 to 6, no adapter is set and only these two titles appear.
     */
    private void initView() {
        mDataList.add(new HeadRvOrderBean(getString(R.string.message_setting)));
        mDataList.add(new HeadRvOrderBean(getString(R.string.my_works)));
        // Student: six more titles make eight, one for each of StudentPersonAdapter's eight pages.
        if (UserUtils.getInstance().getUser().data.model_id == 2) {//学员版
            // With a limit of 7, all eight student pages stay alive, so switching tabs does not
            // recreate them.
            vp.setOffscreenPageLimit(7);
            mStudentAdapter = new StudentPersonAdapter(getSupportFragmentManager());
            mDataList.add(new HeadRvOrderBean(getString(R.string.my_buy)));
            mDataList.add(new HeadRvOrderBean(getString(R.string.my_order)));
            mDataList.add(new HeadRvOrderBean(getString(R.string.my_paper)));
            mDataList.add(new HeadRvOrderBean(getString(R.string.collection_content)));
            mDataList.add(new HeadRvOrderBean(getString(R.string.my_test)));
            mDataList.add(new HeadRvOrderBean("学习成就"));
            vp.setAdapter(mStudentAdapter);
        } else if (UserUtils.getInstance().getUser().data.model_id == 4) {//校长版
            // Principal: four titles in total, in the same order as PrincipalPersonAdapter's pages
            // 0 to 3. With four pages, a limit of 4 keeps every page alive.
            vp.setOffscreenPageLimit(4);
            mPrincipalAdapter = new PrincipalPersonAdapter(getSupportFragmentManager());
            mDataList.add(new HeadRvOrderBean(getString(R.string.my_course)));
            mDataList.add(new HeadRvOrderBean(getString(R.string.collection_content)));
            vp.setAdapter(mPrincipalAdapter);
        } else if (UserUtils.getInstance().getUser().data.model_id == 5) {//教务版
            vp.setOffscreenPageLimit(4);
            mPrincipalAdapter = new PrincipalPersonAdapter(getSupportFragmentManager());
            mDataList.add(new HeadRvOrderBean(getString(R.string.my_course)));
            mDataList.add(new HeadRvOrderBean(getString(R.string.collection_content)));
            vp.setAdapter(mPrincipalAdapter);
        } else if (UserUtils.getInstance().getUser().data.model_id == 3) {//老师版
            vp.setOffscreenPageLimit(4);
            mTeacherAdapter = new TeacherAdapter(getSupportFragmentManager());
            mDataList.add(new HeadRvOrderBean(getString(R.string.my_course)));
            mDataList.add(new HeadRvOrderBean(getString(R.string.collection_content)));
            vp.setAdapter(mTeacherAdapter);
        } else if (UserUtils.getInstance().getUser().data.model_id == 6) {//教研版
            vp.setOffscreenPageLimit(4);
            mTeacherAdapter = new TeacherAdapter(getSupportFragmentManager());
            mDataList.add(new HeadRvOrderBean(getString(R.string.my_course)));
            mDataList.add(new HeadRvOrderBean(getString(R.string.collection_content)));
            vp.setAdapter(mTeacherAdapter);
        }
        // Runs after the adapter is set. A tap at index i calls setCurrentItem(i), so a teacher
        // tapping index 2 sees the course page.
        navigationView.listInit(mDataList, index -> vp.setCurrentItem(index));
    }

    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // Hands result code 25 back to the activity that started this one, then closes it.
        setResult(25);
        finish();
    }
}
