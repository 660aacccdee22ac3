/*
 * Lists students not yet in a given class in a four-column grid, with pull-to-refresh, load-more
 * paging and keyword search, and adds a tapped student to the class after confirmation. It drives
 * an AllStudentPresenter through the contract: requests read the page from page() at call time,
 * and results come back through setData or showMsg. A successful add ends the host activity. The
 * mPage counter and the shared mScreenData filter are the state every request depends on.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.all_student;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.all_student.adapter.AllStudentAdapter;
import com.android.dongfangzhizi.ui.user_management.official_user.ScreenData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

public class AllStudentFragment extends BaseFragment implements AllStudentContract.View {

    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;


    /**
     * One-based page number; 1 means the next result replaces the list, higher values append to
     * it.
     */
    private int mPage = 1;
    private AllStudentContract.Presenter mPresenter;
    private AllStudentAdapter mAdapter;
    private List<UserManageMentBean.DataBean.RowsBean> mListBean = new ArrayList<>();
    private ScreenData mScreenData;
    private String mClassSn;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher;
    }

    public static AllStudentFragment newInstance() {
        Bundle args = new Bundle();
        AllStudentFragment fragment = new AllStudentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // Order matters: the presenter must exist before initView's listeners and initData use it,
        // and initView must set mScreenData and mClassSn before initData fills the filter.
        initPresenter();
        initView();
        initData();
    }

    /*
    * 分班提示dialog
    * */
    private void addHintDialog(String nickname, String userSn){
        DialogUtils.buyDialog(getActivity(), "提示", "添加学员" + "[" + nickname+ "]", getString(R.string.define), new DialogUtils.buyCallBack() {
            @Override
            public void cancel() {
                DialogUtils.dissmiss();
            }

            @Override
            public void sureClick() {
                DialogUtils.dissmiss();
                showHudMsg();
                // Passes the tapped student's serial with the class serial from the arguments; the
                // result arrives in showMsg and, on success, in assignClassSuccend.
                mPresenter.assignClass(userSn, mClassSn);
            }
        });
    }

    /*
    * 创建presenter
    * */
    private void initPresenter() {
        // The presenter's constructor calls setPresenter on this fragment, which is what assigns
        // mPresenter before start() is called.
        new AllStudentPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        mClassSn = getArguments().getString("class_sn");
        tvHeadText.setText("所有学员");
        mAdapter = new AllStudentAdapter();
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(4, RecyclerView.VERTICAL);
        rcy.setLayoutManager(mLayoutManager);
        rcy.setAdapter(mAdapter);
        mScreenData = new ScreenData();
        srl.setOnRefreshListener(refreshlayout -> {
            mPage = 1;
            mPresenter.getStudnet(mScreenData);
        });
        srl.setOnLoadMoreListener(refreshlayout -> {
            // Incremented before the request so the presenter reads the new number; for example,
            // from page 1 the load asks for page 2.
            mPage++;
            mPresenter.getStudnet(mScreenData);
        });

        mAdapter.setOnItemClickListener((UserManageMentBean.DataBean.RowsBean bean, int position) -> {
            addHintDialog(bean.nickname, bean.user_sn);
        });
    }

    private void initData() {
        // Filters out students already in this class; the same filter object is reused by refresh,
        // load more and search.
        mScreenData.excludeClassSn = mClassSn;
        mScreenData.modelId = String.valueOf(2);
        mPresenter.getStudnet(mScreenData);
    }

    @Override
    public void assignClassSuccend() {
        dimissHudMsg();
        // A single successful add closes the host activity, with result 17 for the students tab.
        getActivity().setResult(17);
        getActivity().finish();
    }

    @OnClick(R.id.tv_search)
    public void onClick() {
        DialogUtils.seachdialog(getActivity(), "请输入学员姓名", new DialogUtils.SeachCallBack() {
            @Override
            public void rightClick(String msg) {
                DialogUtils.dissmiss();
                showHudMsg();
                // The keyword stays in mScreenData, so later refreshes and loads keep this search
                // until it is replaced.
                mScreenData.keywords = msg;
                // Resetting to page 1 makes setData replace the list rather than append search
                // results to old rows.
                mPage = 1;
                mPresenter.getStudnet(mScreenData);
            }
        });
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(UserManageMentBean userManageMentBean) {
        dimissHudMsg();
        // Example: with 25 rows per request, page 1 leaves 25 rows and page 2 appends to make 50,
        // while a refresh clears back to the new 25.
        if (mPage == 1) mListBean.clear();
        mListBean.addAll(userManageMentBean.data.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        // Both finish calls end whichever spinner started the request, refresh or load more.
        srl.finishRefresh();
        srl.finishLoadMore();
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg)){
            ToastUtil.toastCenter(getActivity(),msg);
        }
        // A failed load more keeps the previous page, so the next attempt requests it again.
        if (srl.getState() == RefreshState.Loading && mPage > 1) mPage--;
        srl.finishRefresh();
        srl.finishLoadMore();
    }

    @Override
    public void setPresenter(AllStudentContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
