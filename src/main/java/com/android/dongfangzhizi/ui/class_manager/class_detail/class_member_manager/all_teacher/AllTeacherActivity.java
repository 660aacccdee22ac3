/*
 * Lets the user pick a teacher to add to a class. Users fetched by AllTeacherPresenter are listed
 * in a five-column grid, and after a confirmation dialog the presenter is asked to assign the
 * chosen user to the class named by the class_sn intent extra. initListeners sets things up in a
 * fixed order: presenter first, then views and filter, then the first load. On success the
 * activity returns result code 17 and closes. Errors arrive through showMsg, which hides the
 * progress and stops the refresh spinner.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.all_teacher;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.all_student.adapter.AllStudentAdapter;
import com.android.dongfangzhizi.ui.user_management.official_user.ScreenData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AllTeacherActivity extends BaseActivity implements AllTeacherContract.View {
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private AllStudentAdapter mAdapter;
    private String mClassSn;
    private ScreenData mScreenData;
    /**
     * Reported to the presenter through page(). Nothing in this class sets it to anything but 1,
     * so setData always clears the list before adding rows.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_teacher;
    }

    private void initData() {
        // The same ScreenData object is reused by every pull-to-refresh, so model id 3 and the
        // excluded class sn set here apply to all later loads as well.
        mScreenData.modelId = String.valueOf(3);
        mScreenData.excludeClassSn = mClassSn;
        mPresenter.getTeacher(mScreenData);
    }

    private void initPresenter() {
        // The constructor calls setPresenter, which fills mPresenter before start() is called on
        // it.
        new AllTeacherPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // The class sn is read here, before initData copies it into the filter; getStringExtra
        // returns null when the extra is absent.
        mClassSn = AllTeacherActivity.this.getIntent().getStringExtra("class_sn");
        headView.getViewBack().setOnClickListener(view -> AllTeacherActivity.this.finish());
        // The filter must be created here, because initData writes into it afterwards.
        mScreenData = new ScreenData();
        mAdapter = new AllStudentAdapter();
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        rcy.setLayoutManager(staggeredGridLayoutManager);
        rcy.setAdapter(mAdapter);
        // A refresh resets the page to 1 and re-sends the same filter.
        srl.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mPresenter.getTeacher(mScreenData);
        });
        // o is the tapped row: its nickname appears in the dialog and its user_sn is the user that
        // gets assigned.
        mAdapter.setOnItemClickListener((o, pos) -> {
            selectTeacherDialog(o.nickname, o.user_sn);
        });
    }

    //提示选择教师
    private void selectTeacherDialog(String teacherName, String sn) {
        // On confirm, the dialog is closed and a progress indicator is shown. That indicator is
        // hidden again by showMsg, which the presenter calls on both success and error.
        DialogUtils.sureAndCancelDialog(AllTeacherActivity.this, "添加老师", "是否添加老师[".concat(teacherName).concat("]"), view -> {
            DialogUtils.dissmiss();
            showHudMsg();
            mPresenter.assignClass(sn, mClassSn);
        });
    }


    @Override
    public void assignClassSuccend() {
        dimissHudMsg();
        // Result code 17 is handed back to the calling screen before this one closes.
        AllTeacherActivity.this.setResult(17);
        AllTeacherActivity.this.finish();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The presenter must exist before initView installs listeners that use it and before
        // initData sends the first request.
        initPresenter();
        initView();
        initData();
    }

    @Override
    public int page() {
        return mPage;
    }

    private List<UserManageMentBean.DataBean.RowsBean> mListBean = new ArrayList<>();

    @Override
    public void setData(UserManageMentBean bean) {
        // Stops the pull-to-refresh spinner for both the first load and later refreshes.
        srl.finishRefresh();
        if (mPage == 1) {
            mListBean.clear();
        }
        // The rows are appended to the list this activity keeps, which is then passed to the
        // adapter again and redrawn in full.
        mListBean.addAll(bean.data.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        srl.finishRefresh();
        // TextUtils.isEmpty treats null like an empty message: the indicators are stopped but no
        // toast is shown.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
    }

    private AllTeacherContract.Presenter mPresenter;

    @Override
    public void setPresenter(AllTeacherContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
