/*
 * Shows five textbook tabs over a pager whose pages are filled only after two catalog requests
 * finish one after the other. Setup loads the reading catalog; its result stores the titles and
 * starts the public catalog request. That second result builds the pager adapter from the first sn
 * of each catalog. Tapping either of the first two tabs opens a popup of stored titles, and
 * picking one refreshes the matching page with that entry's sn. If either request fails, showMsg
 * hides the progress display and no adapter is set.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.PopListWindow;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.head.HeadRvOrderBean;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;
import com.android.self.bean.TeachingAndReadCataLogsBean;

import java.util.ArrayList;
import java.util.List;

public class TextBookListActivity extends BaseActivity implements TextBookListContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    //list
    private List<HeadRvOrderBean> mDataList = new ArrayList<>();
    //变量
    private TextBookListContract.Presenter mPresenter;
    private TextBookListAdapter mAdapter;
    //阅读区
    private TeachingAndReadCataLogsBean mReadAreBean;
    /**
     * Holds titles in the same order as mReadAreBean's data, so a popup position indexes straight
     * into that data for the sn.
     */
    private List<String> mListAreBean = new ArrayList<>();
    //公共读本
    private List<String> mListPublicTextBean = new ArrayList<>();
    /**
     * Paired like the reading lists: mListPublicTextBean's titles follow this bean's data order.
     */
    private TeachingAndReadCataLogsBean mPublicTextBookBean;

    @Override
    protected void initListeners() {
        super.initListeners();
        // initPresenter must come first, because initView ends by calling
        // mPresenter.catalogsReading.
        initPresenter();
        initView();
    }

    private void initPresenter() {
        new TextBookListPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // With five pages, a limit of 5 keeps every page's fragment alive once it is created,
        // instead of letting the pager drop off-screen ones.
        vp.setOffscreenPageLimit(5);

        //阅读区
        showHudMsg();
        // The progress display shown above stays until catalogsPublicSuccend or showMsg dismisses
        // it. The tab order built here must match the page order in TextBookListAdapter.getItem.
        mDataList.add(new HeadRvOrderBean(getString(R.string.self_home_item_read)));
        mDataList.add(new HeadRvOrderBean(getString(R.string.self_home_item_public)));
        mDataList.add(new HeadRvOrderBean(getString(R.string.homemade_teaching_materials)));
        mDataList.add(new HeadRvOrderBean(getString(R.string.class_materials)));
        mDataList.add(new HeadRvOrderBean(getString(R.string.collection_content)));
        // Positions 0 and 1 also open a title popup anchored at the tapped tab, which is empty
        // while its catalog has not loaded; every tap then switches the pager to the same
        // position.
        navigationView.listInitView(mDataList, (postion, view) -> {
            if (postion == 0) {
                readArePop(mListAreBean, view);
            } else if (postion == 1) {
                publicTextPop(mListPublicTextBean, view);
            }
            vp.setCurrentItem(postion);
        });
        mPresenter.catalogsReading();
    }

    private void publicTextPop(List mLists, View view) {
        PopListWindow.create(this, mLists, new PopListWindow.PopListCallBack() {
            @Override
            public void itemClick(int position) {
                mAdapter.refreshPubText(mPublicTextBookBean.getData().get(position).getSn());
            }
        })
                .setFocusAndOutsideEnable(true)
                .setDimValue(0)
                .apply()
                .showAtAnchorView(view,
                        3,
                        2,
                        5, 0);

    }

    private void readArePop(List mLists, View view) {
        PopListWindow.create(this, mLists, new PopListWindow.PopListCallBack() {
            @Override
            public void itemClick(int position) {
                // Taps made before both catalogs have loaded find no adapter and are ignored.
                if (mAdapter != null) {
                    mAdapter.refreshReadAre(mReadAreBean.getData().get(position).getSn());
                }
            }
        })
                .setFocusAndOutsideEnable(true)
                .setDimValue(0)
                .apply()
                .showAtAnchorView(view,
                        3,
                        2,
                        5, 0);
    }

    @Override
    public void setPresenter(TextBookListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_textbook_list;
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /***
     * 阅读区
     */
    @Override
    public void setCatalogsReadingData(TeachingAndReadCataLogsBean catalogsReadingData) {
        // Reached only after the reading request succeeds. The public request is started from
        // here, so both catalogs are in place before the adapter is built.
        mReadAreBean = catalogsReadingData;
        for (int i = 0; i < mReadAreBean.getData().size(); i++) {
            mListAreBean.add(mReadAreBean.getData().get(i).getTitle());
        }
        //公共读本
        mPresenter.catalogsPublic();

    }

    @Override
    public void catalogsPublicSuccend(TeachingAndReadCataLogsBean bean) {
        dimissHudMsg();
        mPublicTextBookBean = bean;
        for (int i = 0; i < mPublicTextBookBean.getData().size(); i++) {
            mListPublicTextBean.add(mPublicTextBookBean.getData().get(i).getTitle());
        }
        // An empty catalog passes null as its starting sn. placement_type comes from the launching
        // intent and is handed on to every page.
        mAdapter = new TextBookListAdapter(getSupportFragmentManager(),
                mReadAreBean.getData().size() == 0 ? null : mReadAreBean.getData().get(0).getSn(),
                mPublicTextBookBean.getData().size() == 0 ? null : mPublicTextBookBean.getData().get(0).getSn(),
                getIntent().getStringExtra("placement_type"));
        vp.setAdapter(mAdapter);

    }
}
