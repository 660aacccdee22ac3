/*
 * Hosts a three-page tab screen for one class: text books, coursewares and test papers. It reads
 * class_sn from its own arguments and passes that value to each child fragment in one shared
 * Bundle. It then gives the header view the pager, the fragments and their titles so the tabs and
 * pages are set up together.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.teaching_material;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.widget.NoAnimationViewPager;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.class_manager.class_detail.teaching_material.coursewares.CourseWaresFragment;
import com.android.dongfangzhizi.ui.class_manager.class_detail.teaching_material.test_paper.TestPaperFragment;
import com.android.dongfangzhizi.ui.class_manager.class_detail.teaching_material.textbooks.TextBookFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 教材管理
 */


public class TeachingMaterialFragment extends BaseFragment {

    /**
     * Tab titles, where index i names the fragment at index i of mFragmentList, since both lists
     * are filled in the same order.
     */
    private List<String> mListStr = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private TextBookFragment mTextBookFragment;
    private CourseWaresFragment mCourseWaresFragment;
    private TestPaperFragment mTestPaperFragment;
    private Bundle mBundle;
    private String mClassSn;

    @BindView(R.id.vp)
    NoAnimationViewPager vp;

    @BindView(R.id.head_view)
    HeadView headView;


    /**
     * Sets an empty Bundle, so class_sn is null in initView unless the caller replaces the
     * arguments with a Bundle holding that key.
     */
    public static TeachingMaterialFragment newInstance() {

        Bundle args = new Bundle();

        TeachingMaterialFragment fragment = new TeachingMaterialFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teaching_material;
    }


    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initView();
    }

    private void initView() {
        mClassSn = getArguments().getString("class_sn");

        headView.getViewBack().setVisibility(View.GONE);

        // All three children read class_sn from this one Bundle in their own initParams.
        mBundle = new Bundle();
        mBundle.putString("class_sn",mClassSn);


        mTextBookFragment = TextBookFragment.newInstance();
        mCourseWaresFragment = CourseWaresFragment.newInstance();
        mTestPaperFragment = TestPaperFragment.newInstance();


        mTextBookFragment.setArguments(mBundle);
        mCourseWaresFragment.setArguments(mBundle);
        mTestPaperFragment.setArguments(mBundle);

        headView.init(getActivity());


        mListStr.add(getString(R.string.textbook));
        mListStr.add(getString(R.string.course_wares));
        mListStr.add(getString(R.string.test_paper));

        mFragmentList.add(mTextBookFragment);
        mFragmentList.add(mCourseWaresFragment);
        mFragmentList.add(mTestPaperFragment);

        // A limit of 3 with only three pages keeps every page alive, so switching tabs never tears
        // down and rebuilds a page's view.
        vp.setOffscreenPageLimit(3);
        headView.tabInitFragment(vp, mFragmentList, mListStr, this);

    }


}
