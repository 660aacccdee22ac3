/*
 * Shows the user's created works in a five-column grid with pull-to-refresh and load-more paging,
 * fed by a presenter through WorksListContract. Header buttons switch share and delete modes that
 * flip flags on every item, and a tap then deletes, shares or opens the detail screen depending on
 * those flags. The presenter answers through producesSuccend, deleteProduceSuccend and showMsg.
 * The refresh listeners, the item handler and these callbacks all share request and the static
 * data list. request must exist before initView runs, so initRefresh has to run before the first
 * onResume.
 */
package com.android.self.ui.creationWorks;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseActivity;
import com.android.base_library.BaseBean;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.share.ShareCallBack;
import com.android.base_library.util.share.ShareUtils;
import com.android.base_library.widget.head.HeadView;
import com.android.self.R;
import com.android.self.R2;
import com.android.self.bean.ProducesListBean;
import com.android.self.bean.RequestBaseBean;
import com.android.self.ui.creationWorks.adpater.CreationWorksAdapter;
import com.android.self.ui.creationWorks.contract.WorksListContract;
import com.android.self.ui.creationWorks.presenter.WorksListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 创作作品列表
 */
@Route(path = "/self/selfCreationWorksActivity")
public class WorksListActivity extends BaseActivity implements WorksListContract.View {

    /**
     * Extra key under which the tapped work's sn is passed to the detail screen.
     */
    public static final String KEY_FLAG = "KEY_FLAG";

    private WorksListContract.Presenter mPresenter;
    @BindView(R2.id.head_self)
    HeadView headSelf;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CreationWorksAdapter adapter;
    /**
     * Static, so the list is shared by every instance of this activity. The adapter is given this
     * same list, so clearing or adding to it changes what the grid shows once the adapter is
     * notified.
     */
    private static List<ProducesListBean.DataBean> data = new ArrayList<>();

    private RequestBaseBean request;
    /**
     * Track the header toggles so the button text and newly loaded items follow the current mode;
     * a reload never resets them.
     */
    private boolean isDelete = false;
    private boolean isShare = false;

    @Override
    protected void initListeners() {
        super.initListeners();
        initHead();
        initRefresh();
        initPresenter();
        initAdapter();

    }

    //初始化适配器
    private void initAdapter() {
        // Five cells per row; index 0 holds the add placeholder that every first-page load
        // inserts.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        adapter = new CreationWorksAdapter(R.layout.item_creation_works, data);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the add placeholder, so it always opens the create screen, even in
                // delete or share mode.
                if (position == 0) {
                    ARouter.getInstance().build("/self/selfCreationWorksHomeActivity").navigation();

                } else {

                    //选择删除
                    if (data.get(position).isDelete()) {
                        DialogUtils.sureAndCancelDialog(WorksListActivity.this, "提示", "确认删除作品", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The HUD stays up until deleteProduceSuccend or showMsg dismisses
                                // it.
                                showHudMsg();
                                mPresenter.deleteProduce(data.get(position).getSn());
                                DialogUtils.dissmiss();
                            }
                        });


                        //选择分享
                    } else if (data.get(position).isShare()) {
                        // Shares the fixed share_content text, not anything taken from the tapped
                        // item.
                        share();
                    } else {
                        // 查看作品详情
                        ARouter.getInstance().build("/self/selfCreationWorksDetailActivity")
                                .withString(KEY_FLAG, data.get(position).getSn())
                                .navigation();
                    }
                }
            }
        });
    }

    //头部分享、删除切换
    private void initHead() {
        headSelf.init(this);
        headSelf.setRightBt2ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored while the list is empty, so the mode and button text cannot change
                // before the first load.
                if (data == null || data.size() == 0) return;
                isShare = !isShare;
                for (ProducesListBean.DataBean bean : data) {
                    // Flipping each flag keeps the items in step with isShare because
                    // producesSuccend sets every loaded item to the current mode.
                    bean.setShare(!bean.isShare());
                }

                adapter.notifyDataSetChanged();
                headSelf.setRightBtn2Text(isShare ? "取消" : "分享");
            }
        });

        headSelf.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null || data.size() == 0) return;
                // Same toggle as share, applied to the delete overlay and the right button.
                isDelete = !isDelete;
                for (ProducesListBean.DataBean bean : data) {
                    bean.setDelete(!bean.isDelete());
                }
                adapter.notifyDataSetChanged();
                headSelf.setRightBtnText(isDelete ? "取消" : "删除");
            }
        });
    }

    //初始化presenter
    private void initPresenter() {
        // mPresenter is only assigned in setPresenter, so start() on the next line relies on the
        // WorksListPresenter constructor passing itself there.
        new WorksListPresenter(this);
        mPresenter.start();
    }

    //顶部刷新事件
    private void initRefresh() {
        // One request object is reused for every page; producesSuccend advances its page counter.
        request = new RequestBaseBean();
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                // Going back to page 1 makes producesSuccend clear the list and re-add the
                // placeholder.
                request.page = 1;
                mPresenter.produces(request);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshlayout) {
                // Sends the page already advanced by the previous success, for example page 2
                // after the first page of 10.
                mPresenter.produces(request);
            }
        });
    }

    /**
     * Reloads from the first page with 10 items per page; it runs on every resume and after each
     * delete.
     */
    private void initView() {
        request.page = 1;
        request.pagesize=10;
        mPresenter.produces(request);
    }

    @Override
    public void deleteProduceSuccend(BaseBean baseBean) {
        dimissHudMsg();
        // Reloading page 1 rebuilds the whole list without the deleted work, while delete mode
        // stays on.
        initView();
    }

    @Override
    public void shareProduceSuccend(BaseBean baseBean) {
    }

    //分享处理
    private void share() {
        // Each option shares to its WeChat target and closes the dialog at once; the share result
        // arrives later and is shown as a toast through showMsg.
        DialogUtils.shareEndDialog(this, new DialogUtils.shareEndCallBack() {
            @Override
            public void onWeChatClick() {
                new ShareUtils(WorksListActivity.this).shareText(SHARE_MEDIA.WEIXIN, getString(R.string.share_content), new ShareCallBack() {
                    @Override
                    public void shareStart() {

                    }

                    @Override
                    public void shareResult(String msg) {
                        showMsg(msg);
                    }
                });
                DialogUtils.dissmiss();
            }

            @Override
            public void onWeChatCollectionClick() {
                new ShareUtils(WorksListActivity.this).shareText(SHARE_MEDIA.WEIXIN_FAVORITE, getString(R.string.share_content), new ShareCallBack() {
                    @Override
                    public void shareStart() {

                    }

                    @Override
                    public void shareResult(String msg) {
                        showMsg(msg);
                    }
                });
                DialogUtils.dissmiss();
            }

            @Override
            public void onWeChatFriendClick() {
                new ShareUtils(WorksListActivity.this).shareText(SHARE_MEDIA.WEIXIN_CIRCLE, getString(R.string.share_content), new ShareCallBack() {
                    @Override
                    public void shareStart() {

                    }

                    @Override
                    public void shareResult(String msg) {
                        showMsg(msg);
                    }
                });
                DialogUtils.dissmiss();
            }
        });
    }

    @Override
    public void setPresenter(WorksListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creation_works;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so coming back from the detail or create screen
        // reloads page 1.
        initView();
    }

    @Override
    public void producesSuccend(ProducesListBean response) {
        // A first-page result replaces the list and puts the add placeholder back at index 0, and
        // later pages append after it. For example, page 1 with 10 works gives 11 entries, and
        // page 2 with 10 more gives 21.
        if (request.page == 1) {
            data.clear();
            ProducesListBean.DataBean bean = new ProducesListBean.DataBean();
            bean.setAdd(true);
            data.add(bean);
        }
        List<ProducesListBean.DataBean> bean = response.getData();
        if (bean != null && bean.size() > 0) {
            for (ProducesListBean.DataBean data : bean) {
                // New items follow the current delete and share modes, so they show the matching
                // overlay while it is on.
                data.setDelete(isDelete);
                data.setShare(isShare);
            }
            data.addAll(bean);
        }
        // Hands the same list back to the adapter so the grid redraws with it.
        adapter.setNewData(data);
        // The page advances even when the response is empty, so the next load-more asks for the
        // page after it.
        request.page++;
        // Both finish calls run because this one callback answers both a refresh and a load-more.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMsg(String msg) {
        // Also used for errors and share results, so it ends any HUD and any refresh or load-more
        // animation before the toast.
        dimissHudMsg();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        ToastUtil.toastCenter(this, msg);
    }
}
