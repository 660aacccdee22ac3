/*
 * Shows the user's classes in a four-column grid. When a class is tapped, the grid is swapped for
 * a child pane that lists that class's textbooks and courseware. The presenter answers each class
 * request through setMyClassData or showMsg. The child pane is added once at start-up and reused:
 * each tap hands it a new class serial. The child hides itself by flipping this fragment's
 * frame_layout and ll_content back.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.class_material;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ClassBean;
import com.android.dongfangzhizi.ui.class_manager.class_list.adapter.ClassListAdapter;
import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.class_material.class_material_content.ClassMaterialContentFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级课件
 */
public class ClassMaterialFragment extends BaseFragment implements ClassMaterialContract.View {
    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private ClassMaterialContract.Presenter mPresenter;
    private ClassListAdapter mAdapter;
    private Bundle mBundle = new Bundle();
    private ClassMaterialContentFragment mClassMaterialContentFragment;
    private String mPlacementType;
    private List<ClassBean.DataBean.RowsBean> mListBean = new ArrayList<>();
    /**
     * Page number sent with each class request. Nothing here changes it from 1, so each result
     * replaces the list rather than appending to it.
     */
    private int mPage = 1;

    private void initPresenter() {
        mPresenter = new ClassMaterialPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        tvHeadText.setText(getString(R.string.my_class));
        mAdapter = new ClassListAdapter(false);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(mAdapter);
        // The content pane is created and attached once, and sits hidden in frame_layout until a
        // class is tapped. placement_type is copied from this fragment's arguments so the child
        // can pass it on when it opens a textbook.
        mClassMaterialContentFragment = ClassMaterialContentFragment.newInstance();
        mBundle.putString("placement_type", getArguments().getString("placement_type"));
        mClassMaterialContentFragment.setArguments(mBundle);
        getChildFragmentManager().beginTransaction().add(R.id.frame_layout, mClassMaterialContentFragment).commit();
        mAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<ClassBean.DataBean.RowsBean>() {
            @Override
            public void onItemClick(ClassBean.DataBean.RowsBean rowsBean, int position) {
                // Shows the content pane and hides the class list; the child's close button
                // reverses exactly these two visibility changes.
                frameLayout.setVisibility(android.view.View.VISIBLE);
                llContent.setVisibility(android.view.View.GONE);
                //将class_sn传值过去
                mClassMaterialContentFragment.getClassSn(rowsBean.class_sn);
            }
        });

        // The first load passes a null class serial. It needs mPresenter, which is why initParams
        // runs initPresenter before initView.
        mPresenter.getMyClass(null);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_read_area;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        initView();
    }

    /**
     * Starts with an empty argument Bundle, so the placement_type read in initView is null unless
     * the caller adds it to these arguments first.
     */
    public static ClassMaterialFragment newInstance() {
        Bundle args = new Bundle();
        ClassMaterialFragment fragment = new ClassMaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setMyClassData(ClassBean classBean) {
        // On page 1 the old rows are dropped first; for example, 8 rows shown and 8 returned gives
        // 8 rows, not 16.
        if (mPage == 1)
            mListBean.clear();
        mListBean.addAll(classBean.data.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        // The binding's unbind sets refreshLayout to null, so a response that arrives after that
        // must not touch it.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMsg(String msg) {
        // Null or empty messages are dropped without a toast.
        if (!TextUtils.isEmpty(msg))
            ToastUtil.toastCenter(getContext(), msg);
    }

    @Override
    public void setPresenter(ClassMaterialContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
