/*
 * Lists the works a user created, in pages, with pull-to-refresh and load-more. initParams fixes
 * the order: the presenter is made first, then the request and listeners, then the arguments and
 * adapter, and finally the first load. The presenter answers through producesSuccend or showMsg.
 * The request field is shared by the first load and both listeners, and its page value decides
 * whether a result replaces or extends mListBean.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.works.create_works;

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
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.works.create_works.adapter.WorksAdapter;
import com.android.self.bean.ProducesListBean;
import com.android.self.bean.RequestBaseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CreateWorksFragment extends BaseFragment implements CreateWorksContract.View {

    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private CreateWorksContract.Presenter mPresenter;
    /**
     * Paging state sent with every request; created in initRefresh, so it is null until that runs.
     */
    private RequestBaseBean request;
    private String mUserSn;
    private int mModelId;
    private WorksAdapter mAdapter;
    /**
     * Accumulated rows across pages; the adapter is handed this same list on every result.
     */
    private List<ProducesListBean.DataBean> mListBean = new ArrayList<>();

    private void initData() {
        // Starts at page 1 with 25 rows a page, so the first result clears any old rows before
        // adding.
        request.page = 1;
        request.pagesize = 25;

        mPresenter.getUserCreateWorks(mUserSn, request);
    }

    private void initPresenter(){
        // The presenter's constructor calls setPresenter, which fills mPresenter, so the new
        // object needs no variable here.
        new CreateWorksPresenter(this);
        mPresenter.start();
    }

    private void initRefresh() {
        // Must run before initData, which writes page and pagesize into this object.
        request = new RequestBaseBean();
        srl.setEnableLoadMore(true);

        srl.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            // Resetting to page 1 makes producesSuccend clear the list, so a refresh replaces
            // rather than appends.
            request.page = 1;
            mPresenter.getUserCreateWorks(mUserSn, request);
        });
        srl.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            // Sends the request with its page value left as it is.
            mPresenter.getUserCreateWorks(mUserSn, request);
        });
    }

    private void initView() {
        mUserSn = getArguments().getString("user_sn");
        mModelId = getArguments().getInt("model_id");

        // model_id 3 hides the comment column header, matching the rows, which hide their comment
        // cell for the same value.
        if (mModelId == 3){
            tvComment.setVisibility(View.GONE);
        }else {
            tvComment.setVisibility(View.VISIBLE);
        }


        mAdapter = new WorksAdapter(mModelId);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(layoutManager);
        rcy.setAdapter(mAdapter);
    }

    public static CreateWorksFragment newInstance() {
        Bundle args = new Bundle();
        CreateWorksFragment fragment = new CreateWorksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        initRefresh();
        initView();
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_works_list;
    }

    @Override
    public void producesSuccend(ProducesListBean producesListBean) {
        // Page 1 means a first load or refresh, so old rows are dropped; any other page appends.
        if (request.page == 1){
            mListBean.clear();
        }

        mListBean.addAll(producesListBean.getData());

        mAdapter.setListData(mListBean);

        mAdapter.notifyDataSetChanged();
        // srl becomes null once the bindings are cleared, so a late result must not touch it.
        if (srl != null){
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void showMsg(String msg) {
        // A null or empty message shows no toast but still stops both spinners.
        if (!TextUtils.isEmpty(msg)){
            ToastUtil.toastCenter(getActivity(), msg);
        }
        if (srl != null){
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void setPresenter(CreateWorksContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
