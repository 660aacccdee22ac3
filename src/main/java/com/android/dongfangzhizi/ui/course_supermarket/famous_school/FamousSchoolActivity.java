/*
 * Shows a horizontal strip of school category titles above a pager that holds one list page per
 * category. Setup builds the views, creates a FamousSchoolPresenter that registers itself through
 * setPresenter, and asks it for the categories. The categories come back through setFamousSchool,
 * or an error comes back through showMsg. A tap on a title sets the flag of just that category,
 * redraws the strip and moves the pager to the same index, so the titles, mBean and the pages
 * share one order.
 */
package com.android.dongfangzhizi.ui.course_supermarket.famous_school;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.NoAnimationViewPager;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.FamousSchoolBean;
import com.android.dongfangzhizi.ui.course_supermarket.famous_school.adapter.FamousSchoolTitleAdapter;
import com.android.dongfangzhizi.ui.course_supermarket.famous_school.famous_list.FamousListFragment;

import java.util.ArrayList;
import java.util.List;

public class FamousSchoolActivity extends BaseActivity implements FamousSchoolContract.View {
    @BindView(R.id.vp)
    NoAnimationViewPager vp;
    @BindView(R.id.iv_head_back)
    ImageView ivHeadBack;
    @BindView(R.id.rcy)
    RecyclerView rcy;

    private FamousSchoolContract.Presenter mPresenter;
    private FamousSchoolPageAdapter mPageAdapter;
    private FamousSchoolTitleAdapter mAdapter;
    /**
     * Stays null until setFamousSchool runs; its flag fields decide which title shows the
     * indicator.
     */
    private List<FamousSchoolBean.DataBean> mBean;
    private FamousListFragment mFamousListFragment;
    private List<FamousListFragment> mListFramgent = new ArrayList<>();
    private Bundle mBundle;

    @Override
    protected void initListeners() {
        super.initListeners();
        // initView comes first so that mAdapter exists before any data is requested. initPresenter
        // must come before initData because the presenter's constructor is what assigns
        // mPresenter.
        initView();
        initPresenter();
        initData();
    }

    private void initData() {
        mPresenter.getFamousShoolBean();
    }

    private void initPresenter() {
        new FamousSchoolPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        mAdapter = new FamousSchoolTitleAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcy.setLayoutManager(manager);
        rcy.setAdapter(mAdapter);


        // Mark the tapped title as selected and switch to its page
        mAdapter.setOnItemClickListener((data, position) -> {
            // For example, tapping position 2 of four titles leaves only mBean.get(2).flag true.
            for (int i = 0; i < mBean.size(); i++) {
                if (i == position) {
                    mBean.get(i).flag = true;
                } else {
                    mBean.get(i).flag = false;
                }
                mAdapter.notifyDataSetChanged();
                vp.setCurrentItem(position);

            }

        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_famous_school;
    }


    @OnClick(R.id.iv_head_back)
    public void onClick() {
        finish();
    }

    @Override
    public void setFamousSchool(List<FamousSchoolBean.DataBean> bean) {
        // A null or empty reply leaves the strip and the pager untouched.
        if (bean == null || bean.size() == 0) return;
        // The first category starts selected, which matches the pager's initial page 0.
        bean.get(0).flag = true;
        this.mBean = bean;
        mAdapter.setListData(mBean);
        mAdapter.notifyDataSetChanged();

        for (int i = 0; i < mBean.size(); i++) {
            // Each page gets its own Bundle, holding the category's sn and school_sn under the
            // keys school_category_sn and school_sh_key.
            mBundle = new Bundle();
            mFamousListFragment = FamousListFragment.newInstance();
            mBundle.putString("school_category_sn", mBean.get(i).sn);
            mBundle.putString("school_sh_key", mBean.get(i).school_sn);
            mFamousListFragment.setArguments(mBundle);
            mListFramgent.add(mFamousListFragment);

        }
        mPageAdapter = new FamousSchoolPageAdapter(getSupportFragmentManager(), mListFramgent);
        vp.setAdapter(mPageAdapter);

    }

    @Override
    public void showMsg(String msg) {
        // Null or empty messages are dropped instead of showing a blank toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    @Override
    public void setPresenter(FamousSchoolContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
