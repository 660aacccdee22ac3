/*
 * Loads the units of one textbook and shows them as a navigation strip over a pager with one
 * ReadDetailFragment per unit. The textbook sn arrives as the course_sn extra. initListeners sets
 * up the presenter before initView sends the single units request, since that request uses
 * mPresenter. When units arrive, titles and sns are collected in the same order, so navigation
 * position i and pager page i refer to the same unit.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.head.HeadRvOrderBean;
import com.android.base_library.widget.navigation.NavigationClickListener;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;
import com.android.self.bean.TextBookUnitsBean;
import com.android.self.ui.textbooks.book.detail.RequestBookUnitsData;

import java.util.ArrayList;
import java.util.List;

/**
 * 课文列表Activity
 */

public class ReadTextBookActivity extends BaseActivity implements ReadTextBookContract.View {

    private ReadTextBookContract.Presenter mPresenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.navigation_view)
    NavigationView navigationView;

    @BindView(R.id.vp)
    NoScrollViewPager vp;

    private String mTextBooksSn;

    private RequestBookUnitsData mRequestBookUnitsData;

    private ReadTextBookAdapter mAdapter;

    /**
     * Unit sns in response order; the pager adapter reads this list, so index i is page i.
     */
    private List<String> mListTextBookSn = new ArrayList<>();

    /**
     * Unit titles for the navigation view, parallel to mListTextBookSn.
     */
    private List<HeadRvOrderBean> mDataList = new ArrayList<>();

    private String mPlacementType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_read_are_detail;
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        initPresenter();
        initView();
    }

    private void initPresenter() {
        new ReadTextBookPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        Intent intent = getIntent();
        mTextBooksSn = intent.getStringExtra("course_sn");
        mPlacementType = intent.getStringExtra("placement_type");
        mRequestBookUnitsData = new RequestBookUnitsData();
        mRequestBookUnitsData.textbook_sn = mTextBooksSn;
        // Only page 1 with up to 25 units is requested; nothing here asks for a later page.
        mRequestBookUnitsData.pagesize = 25;
        mRequestBookUnitsData.page = 1;
        mPresenter.units(mRequestBookUnitsData);
        ivBack.setOnClickListener(view -> finish());

    }


    /**
     * 错误提示
     */
    @Override
    public void showMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    @Override
    public void unitsSuccend(TextBookUnitsBean unitsBean) {
        // Both passes walk the same data in order, keeping titles and sns aligned; the lists are
        // appended to, not cleared.
        for (int i = 0; i < unitsBean.getData().size(); i++) {
            mDataList.add(new HeadRvOrderBean(unitsBean.getData().get(i).getTitle()));
        }
        for (int i = 0; i < unitsBean.getData().size(); i++) {
            mListTextBookSn.add(unitsBean.getData().get(i).getSn());
        }

        navigationView.listInit(mDataList, new NavigationClickListener() {
            @Override
            public void onClickItem(int i) {
                // Tapping title i shows page i, relying on the two lists matching.
                vp.setCurrentItem(i);
            }
        });

        // The placement type from the launching fragment is handed on to every unit page.
        mAdapter = new ReadTextBookAdapter(getSupportFragmentManager(), mListTextBookSn, mPlacementType);
        vp.setAdapter(mAdapter);

    }

    @Override
    public void setPresenter(ReadTextBookContract.Presenter presenter) {
        mPresenter = presenter;
    }

}
