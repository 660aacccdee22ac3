/*
 * Lists one student's exercises in a vertical RecyclerView. initParams first builds the presenter,
 * whose constructor sets mPresenter through setPresenter. It then reads "user_sn" from the
 * arguments and requests the current page with a null keyword. On page 1 each result replaces the
 * list; otherwise it is appended.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.student_exerise;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.AllExercisesBean;
import com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.student_exerise.adapter.StudentExeriseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class StudentExeriseFragment extends BaseFragment implements StudentExeriseContract.View {
    @BindView(R.id.tv_person_message)
    TextView tvPersonMessage;
    @BindView(R.id.view_person_message)
    View viewPersonMessage;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private StudentExeriseAdapter mAdapter;

    private int mPage = 1;
    private String mUserSn;

    private StudentExeriseContract.Presenter mPresenter;

    private List<AllExercisesBean.DataBean> mListBean = new ArrayList<>();

    private void initPresenter() {
        // The result is not kept here; the constructor calls setPresenter, which fills mPresenter
        // before start runs.
        new StudentExerisePresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // The arguments are the adapter's shared Bundle; newInstance ensures they are non-null
        // even if the adapter sets none.
        mUserSn = getArguments().getString("user_sn");

        mAdapter = new StudentExeriseAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        rcy.setAdapter(mAdapter);

        // Null is passed as the keyword, which the presenter forwards as the exercise type.
        mPresenter.getStudentExerise(null, mUserSn);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_student_exerise;
    }

    public static StudentExeriseFragment newInstance() {
        Bundle args = new Bundle();
        StudentExeriseFragment fragment = new StudentExeriseFragment();
        // Starts with an empty Bundle, so getArguments is non-null even before the adapter
        // replaces it.
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);

        // The presenter must exist before initView, because initView calls mPresenter right away.
        initPresenter();
        initView();
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setAllExercises(AllExercisesBean bean) {
        // On page 1 the list is emptied and handed to the adapter by reference, so later additions
        // show after notifyDataSetChanged. For example, a first page of 10 gives 10 rows, and a
        // later page of 5 would give 15.
        if (mPage == 1) {
            mListBean.clear();
            mAdapter.setListData(mListBean);
        }
        // bean and bean.data must be non-null, because addAll throws on a null collection.
        mListBean.addAll(bean.data);

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {
        // Null or empty messages are dropped without a toast.
        if (!TextUtils.isEmpty(msg))
            ToastUtil.toastCenter(getContext(), msg);
    }

    @Override
    public void setPresenter(StudentExeriseContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
