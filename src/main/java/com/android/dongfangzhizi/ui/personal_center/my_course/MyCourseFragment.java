/*
 * Shows the signed-in user's courses in a paged list with pull-to-refresh and load-more. The
 * fragment owns the page number: each gesture adjusts it before asking the presenter to fetch, and
 * the presenter reads it back through page(). Replies land in setTeacherLecture or showMessage,
 * and both callbacks close the refresh and load-more indicators.
 */
package com.android.dongfangzhizi.ui.personal_center.my_course;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.TeacherLectureBean;
import com.android.dongfangzhizi.ui.personal_center.my_course.adapter.MyCourseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

public class MyCourseFragment extends BaseFragment implements MyCourseContract.View {

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rcy)
    RecyclerView rcy;

    private MyCourseContract.Presenter mPresenter;
    private MyCourseAdapter mAdapter;
    private String mUserSn;
    /**
     * Page sent with every request, starting at 1. It is changed before each request and rolled
     * back after a failed load-more.
     */
    private int mPage = 1;
    /**
     * Collects rows across pages and is emptied only when page 1 arrives.
     */
    private List<TeacherLectureBean.DataBean.RowsBean> mListBean = new ArrayList<>();

    private void initPresenter() {
        // The presenter constructor calls setPresenter, so mPresenter is already set when start
        // runs on the next line.
        new MyCoursePresenter(this);
        mPresenter.start();
    }

    private void initView() {
        mUserSn = UserUtils.getInstance().getUser().data.user_sn;
        mAdapter = new MyCourseAdapter();
        rcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcy.setAdapter(mAdapter);
        srl.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request because the presenter reads it through
            // page() at the moment of the call.
            mPage += 1;
            mPresenter.getMyCurriculum(mUserSn, "all");
        });
        srl.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mPresenter.getMyCurriculum(mUserSn,"all");
        });
        mPresenter.getMyCurriculum(mUserSn,"all");
    }

    public static MyCourseFragment newInstance() {
        Bundle args = new Bundle();
        MyCourseFragment fragment = new MyCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        initView();
    }

    @Override
    public void setPresenter(MyCourseContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_course;
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setTeacherLecture(TeacherLectureBean teacherLectureBean) {
        // Page 1 replaces the list, as on the first load or a refresh, while later pages append.
        // For example, after page 2 the list holds the rows of pages 1 and 2.
        if (mPage == 1) {
            mListBean.clear();
        }
        mListBean.addAll(teacherLectureBean.data.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        // srl is checked because unbind sets it to null, and a reply can arrive after the view is
        // gone.
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.toastCenter(getActivity(), message);
        }
        if (srl != null) {
            // Only a failed load-more rolls the page back. If page 3 fails, the page returns to 2,
            // so the next load-more asks for 3 again.
            if (srl.getState() == RefreshState.Loading && mPage > 1) {
                mPage -= 1;
            }
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }
}
