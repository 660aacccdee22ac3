/*
 * Shows one pageable list of classes in a five-column grid and returns the chosen class to the
 * caller. initView reads the arguments (class_key, course name and sn, arrivePresentClassFlag).
 * The presenter is created before the first load, and each load or search goes through
 * getClassList, whose answer returns via setClassData or setAllClassData. mPage is shared with the
 * presenter through page(): a search resets it to 1, load-more raises it, and it decides whether
 * incoming rows replace or extend the list. A click returns the class as result 0x11, opens
 * ArrivePresentClassActivity, or asks for confirmation first, depending on the flag.
 */
package com.android.dongfangzhizi.ui.user_management.add_user.select_class.class_list;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ClassBean;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.arrive_present_class.ArrivePresentClassActivity;
import com.android.dongfangzhizi.ui.user_management.add_user.select_class.class_list.adapter.ClassListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ClassListFragment extends BaseFragment implements ClassListContract.View {
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.sry)
    SmartRefreshLayout sry;

    private ClassListContract.Presenter mPresenter;
    private List<ClassBean.DataBean.RowsBean> mListBean = new ArrayList<>();
    private ClassListAdapter mAdapter;
    /**
     * Page number for the next request; starts at 1 and is read by the presenter through page().
     */
    private int mPage = 1;
    /**
     * Current search text; when empty, load-more sends no keyword.
     */
    private String mkeywords = "";
    private String mCourseSn;
    /**
     * class_key from the arguments: 1 for own classes, 2 for all classes.
     */
    private int mFlag;
    private String mCourseName;
    private String mArrivePresentClassFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    @Override
    protected void initialize(@Nullable Bundle bundle) {
        super.initialize(bundle);
        // initPresenter must run first because initData calls mPresenter straight away.
        initPresenter();
        initView();
        initData();
    }

    /**
     * Confirming returns class_name and class_sn with result code 0x11 and closes the activity;
     * cancelling only dismisses the dialog.
     */
    private void defineDialog(String className, String classSn) {
        DialogUtils.buyDialog(getActivity(), getString(R.string.identify_class_join), "将该用户添加到"+className, getString(R.string.define), new DialogUtils.buyCallBack() {
            @Override
            public void cancel() {
                DialogUtils.dissmiss();
            }

            @Override
            public void sureClick() {
                Intent data = new Intent();
                data.putExtra("class_name", className);
                data.putExtra("class_sn", classSn);
                getActivity().setResult(0x11, data);
                getActivity().finish();
            }
        });
    }

    private void initData() {
        mPresenter.getClassList(null, null, mFlag);
    }

    private void initPresenter() {
        // The presenter's constructor calls setPresenter on this fragment, which is how mPresenter
        // gets assigned, so the new object needs no local reference.
        new ClassListPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        mCourseSn = getArguments().getString("course_sn");
        mFlag = getArguments().getInt("class_key");
        mCourseName = getArguments().getString("course_name");
        mArrivePresentClassFlag = getArguments().getString("arrivePresentClassFlag");
        mAdapter = new ClassListAdapter();
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        rcy.setLayoutManager(mStaggeredGridLayoutManager);
        rcy.setAdapter(mAdapter);
        // mPage is raised before the call, so from page 1 the next request asks for page 2,
        // keeping any current keyword.
        sry.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            mPresenter.getClassList(null, TextUtils.isEmpty(mkeywords) ? null : mkeywords, mFlag);
        });

        mAdapter.setOnItemClickListener((bean, position) -> {
            // Flag "all" returns the clicked class to the caller at once; any other non-empty flag
            // opens ArrivePresentClassActivity with course and class details and closes this
            // screen; no flag asks for confirmation first.
            if (!TextUtils.isEmpty(mArrivePresentClassFlag)) {
                if (TextUtils.equals(mArrivePresentClassFlag, "all")) {
                    Intent data = new Intent();
                    data.putExtra("class_name", bean.title);
                    data.putExtra("class_sn", bean.class_sn);
                    getActivity().setResult(0x11, data);
                    getActivity().finish();
                } else {
                    Intent createClassAct = new Intent(getActivity(), ArrivePresentClassActivity.class);
                    createClassAct.putExtra("course_name", mCourseName);
                    createClassAct.putExtra("class_name", bean.title);
                    createClassAct.putExtra("class_sn", bean.class_sn);
                    createClassAct.putExtra("course_sn", mCourseSn);
                    startActivity(createClassAct);
                    getActivity().finish();
                }
            } else defineDialog(bean.title, bean.class_sn);
        });
    }

    /**
     * Starts with an empty argument bundle; SelectClassActivity replaces it with one carrying
     * class_key and the course extras before the fragment is shown, and initView depends on those
     * keys.
     */
    public static ClassListFragment newInstance() {

        Bundle bundle = new Bundle();
        ClassListFragment fragment = new ClassListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getKeywords(int index, String title) {
        mkeywords = title;
        // Resetting to page 1 makes the next result replace the list rather than append to it.
        mPage = 1;
        // Index 0 queries own classes (menuType 1) and 1 all classes (menuType 2); other values
        // store the keyword without loading.
        switch (index) {
            case 0:
                mPresenter.getClassList(null, mkeywords, 1);
                break;
            case 1:
                mPresenter.getClassList(null, mkeywords, 2);
                break;
        }
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setAllClassData(ClassBean bean) {
        // On page 1 the old rows are dropped; later pages append to them.
        if (mPage == 1) {
            mListBean.clear();
        }
        mListBean.addAll(bean.data.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();

        // The refresh layout is touched only while it is bound.
        if (sry != null) {
            sry.finishLoadMore();
            // Load-more is switched off once the rows held equal the server's total, e.g. 20 rows
            // after two pages of 10 with total 20.
            if (mListBean.size() == bean.data.total) {
                sry.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        // Empty or null messages show no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getActivity(), msg);
        }
    }

    @Override
    public void setPresenter(ClassListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void setClassData(ClassBean bean) {
        // Follows the same paging rules as setAllClassData, for the own-class source.
        if (mPage == 1) {
            mListBean.clear();
        }
        mListBean.addAll(bean.data.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();

        if (sry != null) {
            sry.finishLoadMore();
            if (mListBean.size() == bean.data.total) {
                sry.setEnableLoadMore(false);
            }
        }
    }
}
