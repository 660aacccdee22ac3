/*
 * Shows famous schools as a four-column staggered grid and opens a school's home page when a row
 * is tapped. On setup it creates the presenter, which registers itself back through setPresenter.
 * It then reads two codes from the fragment arguments, builds the adapter and grid, and asks the
 * presenter for the list. The presenter's callback later fills the adapter through
 * setFamousSchoolList or shows a toast through showMsg.
 */
package com.android.dongfangzhizi.ui.course_supermarket.famous_school.famous_list;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.FamousSchoolListBean;
import com.android.dongfangzhizi.ui.course_supermarket.famous_school.famous_list.adapter.FamousListAdapter;
import com.android.dongfangzhizi.ui.org_home_page.OrgHomePaeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class FamousListFragment extends BaseFragment implements FamousListContract.View {

    @BindView(R.id.sry)
    SmartRefreshLayout sry;
    @BindView(R.id.rcy)
    RecyclerView rcy;

    /**
     * Assigned only by setPresenter, which the presenter's constructor calls, so it is non-null
     * once initPresenter has run.
     */
    private FamousListContract.Presenter mPresenter;
    private FamousListAdapter mAdapter;
    private String mSchoolSn;
    private String mSchoolCategorySn;

    public FamousListFragment() {
    }

    private void initData() {
        // The first argument fills the presenter's school_category_sn parameter and the second its
        // sch_code, in the order written here.
        mPresenter.getFamousShoolListBean(mSchoolSn, mSchoolCategorySn);
    }

    private void initPresenter() {
        // The instance need not be kept: the constructor hands itself to setPresenter, which
        // stores it in mPresenter.
        new FamousListPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // newInstance sets an empty Bundle, so a fragment made that way gets null for both keys
        // unless a caller adds them.
        Bundle bd = getArguments();
        mSchoolSn = bd.getString("school_sh_key");
        mSchoolCategorySn = bd.getString("school_category_sn");
        // Pull-to-refresh and load-more are both off, so the list loads once, in initData.
        sry.setEnableLoadMore(false);
        sry.setEnableRefresh(false);
        mAdapter = new FamousListAdapter();
        // Four columns laid out vertically, so ten schools fill two full rows and two cells of a
        // third.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        rcy.setLayoutManager(gridLayoutManager);
        rcy.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<FamousSchoolListBean.DataBean.RowsBean>() {
            @Override
            public void onItemClick(FamousSchoolListBean.DataBean.RowsBean data, int position) {
                Intent intent = new Intent(getContext(), OrgHomePaeActivity.class);
                // The school_sn of the tapped row goes out under the same key this fragment reads
                // its own school code from.
                intent.putExtra("school_sh_key", data.school_sn);
                startActivity(intent);
            }
        });

    }

    public static FamousListFragment newInstance() {
        Bundle args = new Bundle();
        FamousListFragment fragment = new FamousListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // The order matters: initPresenter sets mPresenter before initData uses it. initView
        // creates mAdapter before any result can reach setFamousSchoolList.
        initPresenter();
        initView();
        initData();


    }

    @Override
    public void setPresenter(FamousListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setFamousSchoolList(List<FamousSchoolListBean.DataBean.RowsBean> listData) {
        // The adapter takes the list as given and is redrawn in full; no diffing is done.
        mAdapter.setListData(listData);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {
        // Null or empty messages from the presenter's error path are dropped rather than shown as
        // a blank toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getActivity(), msg);
        }

    }
}
