/*
 * Shows a paged list of students' completion rates with pull-to-refresh and load-more. initParams
 * creates the presenter before wiring the views, because the presenter's constructor hands itself
 * back through setPresenter and initView ends by requesting the first page. The presenter reads
 * page() for each request and answers through setData or showMsg, and both of these end the
 * refresh state. Tapping a row opens the learning-situation screen for that student.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_completion;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.StudentCompletionBean;
import com.android.dongfangzhizi.ui.practice.adm_practice.student_completion.adapter.StudentCompletionAdapter;
import com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.StudentLearnSituationActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class StudentCompletionFragment extends BaseFragment implements StudentCompletionContract.View {

    private StudentCompletionContract.Presenter mPresenter;

    private StudentCompletionAdapter mAdapter;
    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    //页数
    private int mPage = 1;

    /**
     * Holds the rows of every loaded page; the adapter gets this same list after each load.
     */
    private List<StudentCompletionBean.DataBean> mListBean = new ArrayList<>();

    private void initPresenter() {
        // The constructor calls setPresenter, so mPresenter is already set when start() is called
        // on the next line.
        new StudentCompletionPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        mAdapter = new StudentCompletionAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        rcy.setAdapter(mAdapter);

        srl.setOnLoadMoreListener(refreshLayout -> mPresenter.getStudentCompletion());

        // Resetting to 1 makes the next setData clear the list first, so a refresh replaces the
        // rows instead of adding to them.
        srl.setOnRefreshListener(refreshlayout -> {
            mPage = 1;
            mPresenter.getStudentCompletion();

        });

        srl.setOnLoadMoreListener(refreshlayout -> mPresenter.getStudentCompletion());

        mAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<StudentCompletionBean.DataBean>() {
            @Override
            public void onItemClick(StudentCompletionBean.DataBean data, int position) {
                Intent intent = new Intent(getContext(), StudentLearnSituationActivity.class);
                intent.putExtra("user_sn", data.userSN);
                startActivity(intent);
            }
        });

        mPresenter.getStudentCompletion();
    }

    public static StudentCompletionFragment newInstance() {
        Bundle args = new Bundle();
        StudentCompletionFragment fragment = new StudentCompletionFragment();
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
    protected int getLayoutId() {
        return R.layout.fragment_student_completion;
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(StudentCompletionBean bean) {
        // Example: after the first load mPage is 2. A load-more then adds the second page's rows
        // and moves it to 3, while a refresh sets it back to 1 and clears the list before adding.
        if (mPage == 1) {
            mListBean.clear();
        }
        mListBean.addAll(bean.data);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        mPage++;

        // The null check covers a response that arrives after the binding has cleared the views.
        if (srl != null) {
            srl.finishLoadMore();
            srl.finishRefresh();
        }



    }

    @Override
    public void showMsg(String msg) {
        // An empty or null message shows no toast, but the spinners are still stopped so a failed
        // request does not leave loading running.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getContext(), msg);
        }
        if (srl != null) {
            srl.finishLoadMore();
            srl.finishRefresh();
        }
    }

    @Override
    public void setPresenter(StudentCompletionContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
