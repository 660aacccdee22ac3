/*
 * Shows every class in a paged, searchable five-column grid. Each cell opens the class detail, and
 * a manage action opens the member manager. The flow matches the "my classes" list: the fragment
 * keeps mPage and the rows, the presenter reads page() when it sends a request, and setClassData
 * or showMsg ends the refresh state. Here a separate mLoadingMore flag, rather than the refresh
 * layout's state, tells showMsg whether a failed request was a load more.
 */
package com.android.dongfangzhizi.ui.class_manager.class_list.all_class_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ClassBean;
import com.android.dongfangzhizi.ui.class_manager.class_detail.ClassDetailActivity;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.ClassManagerActivity;
import com.android.dongfangzhizi.ui.class_manager.class_list.adapter.ClassListAdapter;
import com.android.dongfangzhizi.ui.class_manager.class_list.adapter.ClassListAdnViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AllClassListFragment extends BaseFragment implements AllClassListContract.View {

    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.sry)
    SmartRefreshLayout sry;


    private ClassListAdapter mAdapter;
    private String mkeywords = "";
    private int        mPage        = 1;
    /**
     * True from a load-more request until its reply arrives. setClassData and showMsg both reset
     * it.
     */
    private boolean    mLoadingMore = false;
    private AllClassListContract.Presenter mPresenter;
    private List<ClassBean.DataBean.RowsBean> mListBean    = new ArrayList<>();

    public static AllClassListFragment newInstance() {
        Bundle bundle = new Bundle();
        AllClassListFragment fragment = new AllClassListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initData() {
        showHudMsg();
        mPresenter.getClassList(null);
    }

    private void initPresenter() {
        // 构造时通过 setPresenter 回传给本页面
        new AllClassListPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // Every user gets the manage entry here. The callback and item clicks both use request
        // code 0x10, which onActivityResult checks before reloading.
        mAdapter = new ClassListAdapter(true, new ClassListAdnViewHolder.CallBack() {
            @Override
            public void managerClick(ClassBean.DataBean.RowsBean bean) {
                Intent intent = new Intent(getActivity(), ClassManagerActivity.class);
                intent.putExtra("class_sn", bean.class_sn);
                intent.putExtra("class_pic", bean.photo_url);
                intent.putExtra("class_name", bean.title);
                startActivityForResult(intent, 0x10);
            }
        });
        StaggeredGridLayoutManager SGLM = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        rcy.setLayoutManager(SGLM);
        rcy.setAdapter(mAdapter);
        // Load more raises the page and marks the request, so that a failure can roll the page
        // back.
        sry.setOnLoadMoreListener(layout -> {
            mPage++;
            mLoadingMore = true;
            mPresenter.getClassList(mkeywords);
        });
        // Refresh restarts at page 1, so the reply replaces the list.
        sry.setOnRefreshListener(layout -> {
            mPage = 1;
            mPresenter.getClassList(mkeywords);
        });
        mAdapter.setOnItemClickListener((bean, i) -> {
            Intent intent = new Intent(getActivity(), ClassDetailActivity.class);
            intent.putExtra("class_sn", bean.class_sn);
            intent.putExtra("class_pic", bean.photo_url);
            intent.putExtra("class_name", bean.title);
            startActivityForResult(intent, 0x10);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        initView();
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The class manager returns 17 after a delete and RESULT_OK after a rename.
        if (requestCode == 0x10 && (resultCode == 17 || resultCode == Activity.RESULT_OK)) {
            mPage = 1;
            mPresenter.getClassList(mkeywords);
        }
    }

    @Override
    public void getKeywords(String s) {
        mkeywords = s;
        // The list is cleared at once and mPage goes back to 1. setClassData clears again only
        // when mPage is 1.
        mListBean.clear();
        mPage = 1;
        mPresenter.getClassList(mkeywords);
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setClassData(ClassBean bean) {
        mLoadingMore = false;
        // Page 1 replaces the rows, and later pages append to them.
        if (mPage == 1)
            mListBean.clear();
        mListBean.addAll(bean.data.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        sry.finishLoadMore();
        sry.finishRefresh();
        // Load more stays enabled until the list holds as many rows as total reports. For example,
        // total 30 with 20 rows keeps it on, and 30 rows turns it off.
        if (bean.data.total == mListBean.size()) {
            sry.setEnableLoadMore(false);
        } else {
            sry.setEnableLoadMore(true);
        }
        dimissHudMsg();
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        // Only a failed load more changes the page, and never below 1. A failed request for page 3
        // leaves mPage at 2, so the next pull asks for page 3 again.
        if (mLoadingMore) {
            mLoadingMore = false;
            if (mPage > 1)
                mPage--;
        }
        if (sry != null) {
            sry.finishLoadMore();
            sry.finishRefresh();
        }
        // An empty message skips the toast, after the HUD and the refresh state have been cleared.
        if (TextUtils.isEmpty(msg))
            return;
        ToastUtil.toastCenter(getActivity(), msg);
    }

    @Override
    public void setPresenter(AllClassListContract.Presenter presenter) {
        // Set from the presenter's constructor, before initPresenter calls start().
        mPresenter = presenter;
    }
}
