/*
 * Lists the members with role "teacher" of the class whose serial comes in the "class_sn"
 * argument, and lets the user pick one. Setup in initParams runs in a fixed order: create the
 * presenter, then bind the list, then request data. The presenter must exist before initData calls
 * it, and initView must read mClassSn before initData passes it on. Results come back through
 * setData or showMsg. A confirmed tap returns the teacher's nickname and user_sn to the host
 * activity with result code 17 and closes it.
 */
package com.android.dongfangzhizi.ui.user_management.select_teacher.class_teacher;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.ui.user_management.select_teacher.adapter.TeacherAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Describe: 选择班级老师fragment
 */
public class ClassTeacherFragment extends BaseFragment implements ClassTeacherContract.View {


    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private TeacherAdapter mAdapter;
    private ClassTeacherContract.Presenter mPresenter;
    /**
     * Page number the presenter reads through page() for each request; it starts at 1.
     */
    private int mPage = 1;
    private String mClassSn;

    public ClassTeacherFragment() {
    }

    private void initData() {
        mPresenter.getTeaClasscher(null, "teacher", mClassSn);
    }

    private void initPresenter() {
        // The presenter's constructor calls setPresenter on this fragment, which fills mPresenter,
        // so the start() call on the next line depends on that side effect.
        new ClassTeacherPresenter(this);
        mPresenter.start();
    }

    private void initView() {

        tvSearch.setVisibility(View.GONE);
        // getArguments() is non-null when the fragment comes from newInstance, but "class_sn" is
        // read as null unless the caller adds it to that Bundle.
        mClassSn = getArguments().getString("class_sn");

        mAdapter = new TeacherAdapter();
        // Four columns, scrolling vertically; each teacher fills one cell.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        rcy.setAdapter(mAdapter);
        // The adapter hands back the tapped row's bean; only its nickname and user_sn are used.
        mAdapter.setOnItemClickListener((teacherBean, position) -> {
            selectTeacherDialog(teacherBean.nickname, teacherBean.user_sn);
        });

    }

    public static ClassTeacherFragment newInstance() {

        // Starts empty; the caller must add "class_sn" before the fragment is attached.
        Bundle args = new Bundle();

        ClassTeacherFragment fragment = new ClassTeacherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher;
    }


    private void selectTeacherDialog(String nickname, String user_sn) {
        // String.concat throws NullPointerException for a null argument, so nickname must be
        // non-null when the dialog is built.
        DialogUtils.sureAndCancelDialog(getActivity(),
                "添加老师",
                "是否添加老师[".concat(nickname).concat("]"), v -> {
                    DialogUtils.dissmiss();
                    Intent intent = new Intent();
                    intent.putExtra("member_uer_name", nickname);
                    intent.putExtra("member_user_sn", user_sn);
                    // The host reads "member_uer_name" and "member_user_sn" under result code 17;
                    // those keys and the code must match on both sides.
                    getActivity().setResult(17, intent);
                    getActivity().finish();
                });

    }

    @Override
    protected void initParams(@Nullable Bundle arguments) {
        super.initParams(arguments);
        initPresenter();
        initView();
        initData();

    }


    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(UserManageMentBean userManageMentBean) {
        // Replaces the whole list with the rows of this response, then redraws every item.
        mAdapter.setListData(userManageMentBean.data.rows);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String s) {
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(s))
            ToastUtil.toastCenter(getActivity(), s);
    }


    @Override
    public void setPresenter(ClassTeacherContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
