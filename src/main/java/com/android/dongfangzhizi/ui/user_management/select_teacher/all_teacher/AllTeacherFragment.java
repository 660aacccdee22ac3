/*
 * Page that lists all teachers in a four-column grid and lets the user pick one. initParams
 * creates the presenter, builds the filter and the list, and then requests the data. The presenter
 * calls setData or showMsg when the response arrives. Confirming a pick in a dialog returns the
 * teacher's name and user_sn to the host activity as result code 17 and closes that activity.
 */
package com.android.dongfangzhizi.ui.user_management.select_teacher.all_teacher;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.ui.user_management.official_user.ScreenData;
import com.android.dongfangzhizi.ui.user_management.select_teacher.adapter.TeacherAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 全体老师
 *
 */

public class AllTeacherFragment extends BaseFragment implements AllTeacherContract.View {

    @BindView(R.id.tv_head_text)
    TextView tvHeadText;

    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.rcy)
    RecyclerView rcy;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private AllTeacherContract.Presenter mPresenter;
    private ScreenData mScreenData;
    private TeacherAdapter mAdapter;


    /**
     * Stays at 1, because nothing in this fragment changes it. Only the first page of 25 rows is
     * ever requested.
     */
    private int mPage = 1;

    private void initData(){

        mPresenter.getAllTeacher(mScreenData);
    }

    private void initPresenter(){

        // The presenter's constructor calls setPresenter, which assigns mPresenter as well.
        mPresenter = new AllTeacherPresenter(this);

        mPresenter.start();

    }

    private void initView() {

        tvHeadText.setText(getString(R.string.all_teacher));

        // The filter sends model id "3" and active type "all" with every request.
        mScreenData = new ScreenData();
        mScreenData.modelId = String.valueOf(3);
        mScreenData.activeType = "all";

        mAdapter = new TeacherAdapter();

        // Four columns in a vertical staggered grid.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL);

        rcy.setLayoutManager(staggeredGridLayoutManager);

        rcy.setAdapter(mAdapter);

        // Tapping a row opens the confirmation dialog with that row's nickname and user_sn.
        mAdapter.setOnItemClickListener((itemData, position) -> {

            selectTeacherDialog(itemData.nickname,itemData.user_sn);
        });
    }

    /**
     * Arguments are an empty bundle, so initParams receives no values from here.
     */
    public static AllTeacherFragment newInstance(){

        Bundle bundle = new Bundle();
        AllTeacherFragment allTeacherFragment = new AllTeacherFragment();
        allTeacherFragment.setArguments(bundle);

        return allTeacherFragment;
    }

    private void selectTeacherDialog(String userName, String memberUserSn){

        // The dialog text joins the name inside brackets. For a nickname of Li, the text reads
        // 是否添加老师[Li].
        DialogUtils.sureAndCancelDialog(getActivity(), "添加老师", "是否添加老师[".concat(userName).concat("]"), view -> {

            DialogUtils.dissmiss();

            Intent intent = new Intent();
            // The extra keys are member_uer_name and member_user_sn, spelled as shown. The caller
            // must read the same keys after result code 17.
            intent.putExtra("member_uer_name",userName);
            intent.putExtra("member_user_sn",memberUserSn);
            // The result is set on the host activity, not on this fragment, and that activity then
            // finishes. Both pages of the chooser end the activity this way.
            getActivity().setResult(17,intent);

            getActivity().finish();

        });
    }

    /**
     * The order matters: initData uses both the presenter and mScreenData, so it must run after
     * initPresenter and initView.
     */
    @Override
    protected void initParams(@Nullable Bundle arguments) {
        super.initParams(arguments);

        initPresenter();

        initView();

        initData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher;
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(UserManageMentBean bean) {
        // The adapter's list is replaced with bean.data.rows, and the grid is redrawn in full.
        // This expects data to be non-null.
        mAdapter.setListData(bean.data.rows);

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {
        // Null or empty messages are dropped, so no blank toast appears.
        if (!TextUtils.isEmpty(msg)) {

            ToastUtil.toastCenter(getActivity(), msg);
        }
    }

    @Override
    public void setPresenter(AllTeacherContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
