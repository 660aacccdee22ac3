/*
 * Shows the user's created works in a four-column grid with pull to refresh and load more. The
 * presenter fetches pages into the data list, and page 1 results start with an add cell. A tap
 * opens the creation screen or a work's detail; while delete mode is on, it deletes that work
 * instead. MyWorksAdapter switches delete mode through deleteWorks, and a successful delete
 * reloads from page 1.
 */
package com.android.dongfangzhizi.ui.personal_center.my_works.create_works;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseBean;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.self.bean.ProducesListBean;
import com.android.self.bean.RequestBaseBean;
import com.android.self.ui.creationWorks.adpater.CreationWorksAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CreateWorksFragment extends BaseFragment implements CreateWorksContract.View {


    @BindView(R.id.rcy)
    RecyclerView rcy;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;


    private CreateWorksContract.Presenter mPresenter;
    /**
     * Paging state shared by every fetch: refresh and delete reset page to 1, and each successful
     * load advances it by one.
     */
    private RequestBaseBean request;


    private CreationWorksAdapter adapter;

    private static List<ProducesListBean.DataBean> data = new ArrayList<>();

    private boolean isDelete = false;

    /**
     * Constructing the presenter calls setPresenter back on this fragment, which fills mPresenter
     * before start is called.
     */
    private void initPresenter() {
        new CreateWorksPresenter(this);
        mPresenter.start();
    }

    private void initRefresh() {
        request = new RequestBaseBean();
        srl.setEnableLoadMore(true);
        srl.setOnRefreshListener(refreshLayout -> {
            request.page = 1;
            mPresenter.produces(request);
        });
        // Load more reuses the request unchanged, because producesSuccend has already moved page
        // to the next one.
        srl.setOnLoadMoreListener(refreshLayout -> mPresenter.produces(request));
    }


    private void initView() {
        rcy.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new CreationWorksAdapter(R.layout.item_creation_works, data);
        adapter.bindToRecyclerView(rcy);
        adapter.setOnItemClickListener(((adapter, view, position) -> {
            // Position 0 holds the add cell that producesSuccend inserts, so it opens the creation
            // home screen instead of a work.
            if (position == 0) {
                ARouter.getInstance()
                        .build("/self/selfCreationWorksHomeActivity")
                        .navigation();
            } else {

                // In delete mode a tap deletes the work by sn and shows the hud until
                // deleteProduceSuccend or showMsg dismisses it.
                if (data.get(position).isDelete()) {
                    showHudMsg();
                    mPresenter.deleteProduce(data.get(position).getSn());
                    return;
                }

                ARouter.getInstance()
                        .build("/self/selfCreationWorksDetailActivity")
                        .withString("KEY_FLAG", data.get(position).getSn())
                        .navigation();
            }

        }));

        request.page = 1;
        request.pagesize = 10;
        mPresenter.produces(request);

    }

    /**
     * 创建实例
     */
    public static CreateWorksFragment newInstance() {
        Bundle bundle = new Bundle();
        CreateWorksFragment fragment = new CreateWorksFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);

        // Order matters: mPresenter must exist before any fetch, and initRefresh creates the
        // request that initView sets to page 1, size 10.
        initPresenter();
        initRefresh();
        initView();
    }

    @Override
    public void deleteProduceSuccend(BaseBean bean) {
        dimissHudMsg();
        request.page = 1;
        mPresenter.produces(request);
    }

    /**
     * 删除作品
     */
    public void deleteWorks() {
        // With an empty list nothing toggles; otherwise each item's flag is flipped, including the
        // add cell at index 0.
        if (data != null && data.size() != 0) {
            isDelete = !isDelete;
            for (ProducesListBean.DataBean item : data) {
                item.setDelete(!item.isDelete());
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void producesSuccend(ProducesListBean res) {

        // Page 1 clears the list and puts the add cell first. With 10 results the list then holds
        // 11 cells and page becomes 2, so the next load more appends page 2.
        if (request.page == 1) {

            data.clear();

            // the first cell is the "add new work" entry
            ProducesListBean.DataBean bean = new ProducesListBean.DataBean();
            bean.setAdd(true);
            data.add(bean);
        }

        List<ProducesListBean.DataBean> items = res.getData();
        if (items != null && items.size() > 0) {

            for (ProducesListBean.DataBean item : items) {
                item.setDelete(isDelete);
            }

            data.addAll(items);
        }


        adapter.setNewData(data);
        adapter.setNewData(data);
        request.page++;
        if (null != srl) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }


    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        // An empty or null message returns before stopping the refresh animations or showing a
        // toast; the hud is already dismissed.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        if (null != srl) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }

        ToastUtil.toastCenter(getActivity(), msg);

    }


    @Override
    public void setPresenter(CreateWorksContract.Presenter presenter) {
        this.mPresenter = presenter;
    }


}
