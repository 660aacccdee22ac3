/*
 * Shows the course classes of one lecture series as a paged, pull-to-refresh list in which each
 * row can be deleted after confirmation. initParams sets up the presenter, then the views, then
 * the first load, because initData needs both mPresenter and mlecturesSn. Refresh resets mPage to
 * 1 and load-more increments it before asking the presenter, which reads page() back. setData then
 * replaces or appends rows according to that counter, and errors arrive through showMsg, which
 * also ends the refresh animations.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.course.class_course_detail.class_list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ClassListCourseBean;
import com.android.dongfangzhizi.ui.class_manager.class_detail.course.class_course_detail.class_list.adapter.ClassListCourseAdapter;
import com.android.dongfangzhizi.ui.class_manager.class_detail.course.class_course_detail.class_list.adapter.ClassListCourseViewHolder;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ClassListFragment extends BaseFragment implements ClassListContract.View {

    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private ClassListContract.Presenter mPresenter;
    /**
     * Page to request next; a value of 1 means the next result replaces the list instead of
     * extending it.
     */
    private int mPage = 1;


    private ClassListCourseAdapter mAdapter;
    /**
     * Holds every row loaded so far across pages. The adapter is handed this same list, and
     * deletes and delete-flag changes act on it.
     */
    private List<ClassListCourseBean.DataBean.RowsBean> mListBean = new ArrayList<>();
    private String mlecturesSn;

    /**
     * The message is the delete label, a colon, the row title and a question mark. Only the
     * confirm button calls the presenter, passing the row's sn and the position captured at click
     * time.
     */
    private void deleteDialog(String title, String sn, final int position) {
        DialogUtils.buyDialog(getActivity(), getString(R.string.delete_course), getString(R.string.delete_course).concat(":").concat(title).concat("?"), getString(R.string.define), new DialogUtils.buyCallBack() {
            @Override
            public void cancel() {
                DialogUtils.dissmiss();
            }

            @Override
            public void sureClick() {
                DialogUtils.dissmiss();
                mPresenter.deleteCourseClass(sn, position);
            }
        });
    }

    private void initData() {
        mPresenter.getClassList(mlecturesSn);
    }

    /**
     * The presenter's constructor calls setPresenter on this view, so mPresenter is already set
     * when start() runs.
     */
    private void initPresenter() {
        new ClassListPresenter(this);
        mPresenter.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_list;
    }

    @Override
    protected void initParams(@Nullable Bundle bundle) {
        super.initParams(bundle);
        initPresenter();
        initView();
        initData();
    }

    private void initView() {
        mlecturesSn = getArguments().getString("course_sn_key");
        mAdapter = new ClassListCourseAdapter(new ClassListCourseViewHolder.CallBack() {
            @Override
            public void deleteClick(ClassListCourseBean.DataBean.RowsBean bean, int position) {
                deleteDialog(bean.title, bean.sn, position);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        rcy.setAdapter(mAdapter);
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances before the request so that page() returns the new page; showMsg steps
                // back if the load fails.
                mPage++;
                mPresenter.getClassList(mlecturesSn);
            }
        });
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset so that setData clears the old rows when this result arrives.
                mPage = 1;
                mPresenter.getClassList(mlecturesSn);
            }
        });
    }

    public static ClassListFragment newInstance() {

        Bundle args = new Bundle();
        ClassListFragment fragment = new ClassListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(ClassListCourseBean.DataBean data) {
        // After a refresh mPage is 1, so the old rows are dropped and the new page replaces them.
        // With mPage at 2 the rows are appended after the first page.
        if (mPage == 1) {
            mListBean.clear();
        }
        mListBean.addAll(data.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        srl.finishLoadMore();
        srl.finishRefresh();
    }

    @Override
    public void deleteCourseClassSuccend(int position) {
        showMsg("删除成功");
        // Removes the row at the position captured when the dialog opened, then redraws the whole
        // list.
        mListBean.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Turns the delete icon on or off for every row loaded so far; each view holder reads
     * deleteflag when it is rebound.
     */
    public void setDelete(boolean deleteflag) {
        if (deleteflag) {
            for (int i = 0; i < mListBean.size(); i++) {
                mListBean.get(i).deleteflag = true;
            }
        } else {
            for (int i = 0; i < mListBean.size(); i++) {
                mListBean.get(i).deleteflag = false;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {
        // The null check lets a message arrive while srl is unbound. The toast is skipped when the
        // message is null or empty.
        if (srl != null) {
            // A load-more that ends here did not add its page, so the counter goes back.
            if (srl.getState() == RefreshState.Loading && mPage > 1) {
                mPage--;
            }
            srl.finishRefresh();
            srl.finishLoadMore();
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getActivity(), msg);
        }
    }


    @Override
    public void setPresenter(ClassListContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
