/*
 * Hosts a two-tab exercise screen. One tab shows exercises built from a data string, the other
 * takes the student's answer, and the header's right button submits that answer. Extras from the
 * launching intent feed both fragments. initData2 creates the presenter before building the views,
 * and the presenter sets mPresenter through setPresenter before start is called.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.creative_practice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.practice.student_practice.creative_practice.fragment.do_exercises.DoExercisesFragment;
import com.android.dongfangzhizi.ui.practice.student_practice.creative_practice.fragment.exercises.ExercisesFragment;

import java.util.ArrayList;
import java.util.List;

public class CreativePracticeActivity extends BaseActivity implements CreativePracticeContract.View {


    private CreativePracticeContract.Presenter mPresenter;


    /**
     * The constructor's result is not kept here. It reaches mPresenter through setPresenter, which
     * the constructor calls, so mPresenter is set before start() runs.
     */
    private void initPresenter() {
        new CreativePracticePresenter(this);
        mPresenter.start();
    }

    @BindView(R.id.headView_tab)
    HeadView mHeadView;

    @BindView(R.id.vp)
    NoScrollViewPager mVp;

    private List<String> mListTitle = new ArrayList<>();
    private List<Fragment> mListFragment = new ArrayList<>();

    private void initView(){
        mHeadView.init(this);
        mHeadView.getViewRightButton().setText(getString(R.string.submit));
        mHeadView.getViewRightButton().setVisibility(View.VISIBLE);
        mHeadView.getViewBack().setOnClickListener(v -> {
            finish();
        });

        // A missing extra comes back as null and is passed to the fragments unchanged.
        String mDatas = getIntent().getStringExtra("dataBean");
        String object = getIntent().getStringExtra("objectSn");
        String anObject = getIntent().getStringExtra("sn");
        String categoryType = getIntent().getStringExtra("categoryType");
        ExercisesFragment exercisesFragment = ExercisesFragment.newInstance(mDatas);
        DoExercisesFragment doExercisesFragment = DoExercisesFragment.newInstance(object,anObject,categoryType);

        // Titles and fragments are added in the same order, so index 0 of each is the exercise tab
        // and index 1 is the answer tab.
        mListTitle.add(getString(R.string.today_exercises));
        mListTitle.add(getString(R.string.do_exercises));
        mListFragment.add(exercisesFragment);
        mListFragment.add(doExercisesFragment);

        mHeadView.tabInit(mVp, mListFragment, mListTitle);

        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                //交互结束后的page的监听

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //提交按钮事件
        mHeadView.getViewRightButton().setOnClickListener(v -> {
            // Submit always goes to the answer fragment, whichever tab is showing.
            doExercisesFragment.onCommit();
        });

    }

    @Override
    protected void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        initPresenter();
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creative_practice;
    }

    @Override
    public int page() {
        return 0;
    }

    @Override
    public void showMsg(String msg) {
        // Null or empty messages are dropped, so no blank toast appears.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    @Override
    public void setPresenter(CreativePracticeContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
