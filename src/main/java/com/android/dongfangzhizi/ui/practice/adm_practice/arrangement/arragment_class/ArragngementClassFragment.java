/*
 * Lists classes in a five-column grid, one page at a time, showing either the user's own classes
 * (class_key 1) or all classes. Pull-to-refresh resets the page and load-more raises it. Each
 * result either replaces or extends mListBean. Tapping a class opens ArragmentStudentActivity, and
 * a result code of 17 from it closes the host activity.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.arragment_class;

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
import com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.adapter.ArragmentClassAdapter;
import com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.arragment_student.ArragmentStudentActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ArragngementClassFragment extends BaseFragment implements ArragmentClassContract.View {

    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.sry)
    SmartRefreshLayout sry;
    /**
     * Page counter returned by page(). A value of 1 means the next result replaces the list
     * instead of being appended.
     */
    private int mPage = 1;
    private String mUserSn;
    private ArragmentClassContract.Presenter mPresenter;
    private ArragmentClassAdapter mAdapter;
    private List<ClassBean.DataBean.RowsBean> mListBean = new ArrayList<>();
    /**
     * A value of 1 selects getClassList. Any other value, including the 0 that getInt returns when
     * class_key is absent, selects getAllClassList.
     */
    private int mMyClassFlag;
    private String mPlacementSn;
    private String mPlacementName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    public static ArragngementClassFragment newInstance() {

        Bundle args = new Bundle();

        ArragngementClassFragment fragment = new ArragngementClassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);

        // Order matters: initPresenter fills mPresenter, and initView reads class_key into
        // mMyClassFlag and creates mAdapter, and initData needs all of them.
        initPresenter();
        initView();
        initData();
    }

    private void initData() {
        if (mMyClassFlag == 1) {
            mPresenter.getClassList(null);
        } else {
            mPresenter.getAllClassList(null);
        }
    }

    private void initPresenter() {
        // The instance is not kept here, because its constructor calls setPresenter, which stores
        // it in mPresenter before start() runs.
        new ArragmentClassPresenter(this);
        mPresenter.start();
    }


    private void initView() {
        mPlacementSn = getArguments().getString("placement_sn");
        mPlacementName = getArguments().getString("placement_name");
        mUserSn = getArguments().getString("user_key");
        mMyClassFlag = getArguments().getInt("class_key");

        mAdapter = new ArragmentClassAdapter();
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        rcy.setLayoutManager(gridLayoutManager);
        rcy.setAdapter(mAdapter);
        // Refresh and load more follow class_key, like initData.
        sry.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes the result handler clear mListBean before it adds the fresh
            // rows.
            mPage = 1;
            initData();

        });

        sry.setOnLoadMoreListener(refreshLayout -> {
            // This hud is dismissed in setClassData, setAllClassData or showMsg.
            showHudMsg();
            // For example, from page 2 the request asks for page 3, and its rows are appended
            // after the existing ones because mPage is not 1.
            mPage++;
            initData();

        });


        mAdapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(getContext(), ArragmentStudentActivity.class);
            intent.putExtra("class_sn", bean.class_sn);
            intent.putExtra("placement_sn", mPlacementSn);
            intent.putExtra("placement_name", mPlacementName);
            startActivityForResult(intent, 16);
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match and other results are ignored. On this pair the whole host
        // activity finishes, not just this fragment.
        if (requestCode == 16 && resultCode == 17) {
            getActivity().finish();
        }
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setAllClassData(ClassBean bean) {
        dimissHudMsg();
        // Example: mPage 1 with 10 rows gives 10 items; a later mPage 2 response with 10 rows
        // gives 20.
        if (mPage == 1) {
            mListBean.clear();
        }
        mListBean.addAll(bean.data.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        // Both finish calls run whichever gesture started the load, so both the refresh header and
        // the load-more footer stop.
        sry.finishLoadMore();
        sry.finishRefresh();
    }

    @Override
    public void setClassData(ClassBean bean) {
        dimissHudMsg();
        if (mPage == 1) {
            mListBean.clear();
        }
        mListBean.addAll(bean.data.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        sry.finishLoadMore();
        sry.finishRefresh();
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getActivity(), msg);
        }
    }


    @Override
    public void setPresenter(ArragmentClassContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
