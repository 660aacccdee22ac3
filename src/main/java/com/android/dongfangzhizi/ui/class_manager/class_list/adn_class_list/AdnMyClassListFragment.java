/*
 * Shows a paged, searchable grid of classes with pull-to-refresh and load-more, and for some users
 * an extra first cell that opens a create-class dialog. initParams wires the presenter first, then
 * the views, then the first request, because the later two steps both call mPresenter. The
 * fragment owns mPage and the rows, and the presenter reads page() when it sends a request, so
 * mPage must hold the wanted page before getClassList is called. Replies come back through
 * setClassData on success or showMsg on failure, and each of these ends the refresh state and
 * hides the HUD.
 */
package com.android.dongfangzhizi.ui.class_manager.class_list.adn_class_list;

import android.app.Activity;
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
import com.android.base_library.util.user.User;
import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ClassBean;
import com.android.dongfangzhizi.ui.class_manager.class_detail.ClassDetailActivity;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.ClassManagerActivity;
import com.android.dongfangzhizi.ui.class_manager.class_list.adapter.ClassListAdapter;
import com.android.dongfangzhizi.ui.class_manager.class_list.adapter.ClassListAdnViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

public class AdnMyClassListFragment extends BaseFragment implements AdnMyClassListContract.View {

    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.sry)
    SmartRefreshLayout sry;

    private ClassListAdapter mAdapter;
    //搜索关键字
    private        String                             mkeywords    = "";
    /**
     * Page that the next request asks for, starting at 1. When it is 1, setClassData replaces the
     * list instead of appending to it.
     */
    private        int                                mPage        = 1;
    private        AdnMyClassListContract.Presenter   mPresenter;
    private        User                               mUser;
    /**
     * Placeholder row that sits at index 0 of mListBean whenever mFlagId is true. initView sets
     * its flag field, and it carries no class data.
     */
    private        ClassBean.DataBean.RowsBean        mFirseBean   = new ClassBean.DataBean.RowsBean();
    private        List<ClassBean.DataBean.RowsBean>  mListBean    = new ArrayList<>();
    // 是否显示新建班级布局
    private boolean mFlagId;

    public static AdnMyClassListFragment newInstance() {
        Bundle bundle = new Bundle();
        AdnMyClassListFragment fragment = new AdnMyClassListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    //新建班级弹框
    private void addClassDialog() {
        // An empty name shows a message and returns without dismissing the dialog. Otherwise the
        // HUD is shown, the create request is sent and the dialog closes. The reload happens
        // later, in addClassSuccend.
        DialogUtils.seachdialog(getActivity(), getString(R.string.creat_new_class), s -> {
            if (TextUtils.isEmpty(s)) {
                showMsg(getString(R.string.please_enter_class_name));
                return;
            }
            showHudMsg();
            mPresenter.addClass(s);
            DialogUtils.dissmiss();
        });
    }

    private void initData() {
        showHudMsg();
        mPresenter.getClassList(null);
    }

    private void initPresenter() {
        // 构造时通过 setPresenter 回传给本页面
        new AdnMyClassListPresenter(this);
        mPresenter.start();
    }

    /**
     * The same model_id check drives both the create-cell decision and the adapter choice: 2 or 3
     * gets neither the create cell nor the manage entry, and any other value gets both.
     */
    private void initView() {
        //根据身份决定是否添加新班级bean
        if (UserUtils.getInstance().getUser().data.model_id != 2 && UserUtils.getInstance().getUser().data.model_id != 3) {
            //false 普通用户不显示新建班级 true ;表示新建班级显示
            mFirseBean.flag = true;
            //为true新建班级
            mFlagId = true;
        } else {
            mFirseBean.flag = false;
            mFlagId = false;
        }

        //管理内容入口
        if (UserUtils.getInstance().getUser().data.model_id == 3 || UserUtils.getInstance().getUser().data.model_id == 2) {
            //只是展示班级列表
            mAdapter = new ClassListAdapter(false);
        } else {
            //其他身份 显示班级管理入口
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
        }


        StaggeredGridLayoutManager SGLM = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        rcy.setLayoutManager(SGLM);
        rcy.setAdapter(mAdapter);
        // Load more asks for the next page with the last search keywords. showMsg takes the
        // increment back if the request fails.
        sry.setOnLoadMoreListener(layout -> {
            mPage++;
            mPresenter.getClassList(mkeywords);
        });
        sry.setOnRefreshListener(layout -> {
            mPage = 1;
            mPresenter.getClassList(mkeywords);
        });
        //监听item事件
        mAdapter.setOnItemClickListener((bean, i) -> {

            // Index 0 is the placeholder only when mFlagId is true. Otherwise index 0 is a real
            // class and opens its detail like any other row.
            if (i == 0 && mFlagId) {
                addClassDialog();
            } else {
                Intent intent = new Intent(getActivity(), ClassDetailActivity.class);
                intent.putExtra("class_sn", bean.class_sn);
                intent.putExtra("class_pic", bean.photo_url);
                intent.putExtra("class_name", bean.title);
                startActivityForResult(intent, 0x10);
            }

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
    public void addClassSuccend() {
        // After a class is created the list restarts at page 1 with null keywords, while mkeywords
        // keeps its value for later refresh and load more.
        mPage = 1;
        mListBean.clear();
        mPresenter.getClassList(null);
    }

    @Override
    public void getKeywords(String keywords) {
        // Stored so that later refresh and load more reuse it. The request restarts at page 1.
        mkeywords = keywords;
        mPage = 1;
        mPresenter.getClassList(mkeywords);
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setClassData(ClassBean bean) {
        // On page 1 the old rows are dropped and the placeholder, if used, goes back in first, so
        // it always stays at index 0.
        if (mPage == 1) {
            mListBean.clear();
            //如果可以新建 则添加bean对象
            if (mFlagId) {
                //false 普通用户不显示新建班级 true ;表示新建班级显示
                mListBean.add(mFirseBean);
            }
        }
        mListBean.addAll(bean.data.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        if (sry != null) {
            sry.finishLoadMore();
            sry.finishRefresh();
        }
        //班级总长度 加上index0
        if (sry != null && mFlagId) {
            // Load more switches off once every row has arrived. The placeholder counts in size
            // but not in total, hence the minus one: with total 12 and 13 entries (placeholder
            // plus 12 rows), 12 == 12 turns it off, and with 11 entries it stays on.
            if (bean.data.total == mListBean.size() - 1) {
                sry.setEnableLoadMore(false);
            } else {
                sry.setEnableLoadMore(true);
            }
        } else if (sry != null) {
            // Without the placeholder the counts compare directly: total 12 with 12 rows turns
            // load more off.
            if (bean.data.total == mListBean.size()) {
                sry.setEnableLoadMore(false);
            } else {
                sry.setEnableLoadMore(true);
            }
        }
        dimissHudMsg();
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        if (sry != null) {
            // A failure during load more rolls mPage back, so the next pull asks for the same page
            // again. A failed page 3 leaves mPage at 2, and the next load more raises it to 3
            // again.
            if (sry.getState() == RefreshState.Loading) {
                mPage--;
            }
            sry.finishLoadMore();
            sry.finishRefresh();
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtil.toastCenter(getContext(), msg);
    }

    @Override
    public void setPresenter(AdnMyClassListContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
