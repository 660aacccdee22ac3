/*
 * Shows the school dynamics feed with pull-to-refresh and load-more paging, and handles the like,
 * delete, share, image and video actions from each row. The presenter fetches each page using
 * page() and answers through setData, deleteDynamicSuccend, setFabulousDynamicSuccend or showMsg.
 * mListBean is the shared list that these answers edit before they notify mAdapter. mPage is the
 * only paging state: refresh resets it to 1, load more increments it, and a failed load more rolls
 * it back. Creating a dynamic and opening a detail both use request code 19, and a RESULT_OK from
 * either one reloads the first page.
 */
package com.android.school_dynamics.ui.dynamic_list;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseActivity;
import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.share.ShareCallBack;
import com.android.base_library.util.share.ShareUtils;
import com.android.base_library.util.user.User;
import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.R;
import com.android.school_dynamics.bean.DynamicsBean;
import com.android.school_dynamics.ui.create_dynamic.CreateDynamicActivity;
import com.android.school_dynamics.ui.dynamic_detail.DynamicDetailActivity;
import com.android.school_dynamics.ui.dynamic_list.adapter.SchoolDynamicListAdapter;
import com.android.school_dynamics.ui.dynamic_list.adapter.SchoolDynamicListViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this path so other modules can open the screen through ARouter without
 * referring to the class.
 */
@Route(path = "/schooldynamic/schoolDynamicListActivity")
public class SchoolDynamicListActivity extends BaseActivity implements SchoolDynamicListContract.View {

    @BindView(R.id.iv_head_back)
    ImageView ivHeadBack;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_create_dynamic)
    TextView tvCreateDynamic;
    /**
     * The current user, read in initView; its model_id decides whether the create button is shown.
     */
    private User mUserBean;

    private SchoolDynamicListContract.Presenter mPresenter;
    private SchoolDynamicListAdapter mAdapter;
    /**
     * The backing list for mAdapter. Page 1 replaces its contents, later pages are appended, and
     * delete and like results edit it by position.
     */
    private List<DynamicsBean.DataBean.RowsBean> mListBean = new ArrayList<>();
    /**
     * The page number, starting at 1, that the presenter reads through page().
     */
    private int mPage = 1;
    /**
     * Path segment placed between the share host and a dynamic's sn to build the shared web link.
     */
    private String mShareH5 = "H5/feed/detail/";

    @Override
    protected int getLayoutId() {
        return com.android.school_dynamics.R.layout.activity_school_dynamic;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The presenter is created before initView, because initView ends by requesting the first
        // page through mPresenter.
        initPresenter();
        initView();
    }


    @OnClick({R.id.iv_head_back, R.id.tv_create_dynamic})
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.android.school_dynamics.R.id.iv_head_back) {
            finish();
        } else if (id == com.android.school_dynamics.R.id.tv_create_dynamic) {
            Intent intent = new Intent(this, CreateDynamicActivity.class);
            // Request code 19 is shared with the detail screen, and onActivityResult handles both
            // the same way.
            startActivityForResult(intent, 19);
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        mAdapter = new SchoolDynamicListAdapter(UserUtils.getInstance().getUser(), new SchoolDynamicListViewHolder.CallBack() {
            @Override
            public void lookPicClick(DynamicsBean.DataBean.RowsBean bean, int position, int picNums, ImageView view) {
                // The preview receives the dynamic's whole media list and opens at index 0.
                ImagePreview.getInstance().setContext(SchoolDynamicListActivity.this).setIndex(0).setImageList(bean.media).start();
            }

            @Override
            public void lookVideoClick(DynamicsBean.DataBean.RowsBean bean) {
                // The first media entry is sent as the video id, so a video dynamic must have at
                // least one media item.
                ARouter.getInstance().build("/self/selfPlayVideoActivity")
                        .withString("KEY_VIDEO_ID", bean.media.get(0))
                        .withString("KEY_VIDEO_TITLE", "")
                        .withString("KEY_VIDEO_FROM", SchoolDynamicListActivity.class.getSimpleName())
                        .withString("LOCAL_VIDEO", "4")
                        .navigation();
            }

            /**
             * 点赞
             */
            @Override
            public void dianzanClick(DynamicsBean.DataBean.RowsBean bean, int position) {
                // The hud stays up until setFabulousDynamicSuccend or showMsg dismisses it.
                showHudMsg();
                // The request asks for the opposite of the current state: "0" unlikes a liked
                // dynamic and "1" likes an unliked one. position is carried through so the result
                // updates the right row.
                if (bean.is_like) {
                    mPresenter.setFabulousDynamic("0", bean.sn, "feed", position);
                } else {
                    mPresenter.setFabulousDynamic("1", bean.sn, "feed", position);
                }
            }

            /**
             * 删除动态
             * @param bean
             * @param position
             */
            @Override
            public void deleteDuynamicClick(DynamicsBean.DataBean.RowsBean bean, int position) {
                deleteDynamicDialog(bean, position);
            }

            /**
             * 分享动态
             * @param bean
             */
            @Override
            public void shareDynamicClick(DynamicsBean.DataBean.RowsBean bean) {
                String content;
                String userName;
                // TextUtils.isEmpty is also true for null, so a missing text or nickname becomes
                // "" instead of the word null in the share title and body.
                if (!TextUtils.isEmpty(bean.content)) {
                    content = bean.content;
                } else {
                    content = "";
                }
                if (!TextUtils.isEmpty(bean.user.nickname)) {
                    userName = bean.user.nickname;
                } else {
                    userName = "";
                }
                // These copies are what the three share callbacks below capture.
                String finalUserName = userName;
                String finalContent = content;
                DialogUtils.shareEndDialog(SchoolDynamicListActivity.this, new DialogUtils.shareEndCallBack() {
                    /**
                     * 微信好友
                     */
                    @Override
                    public void onWeChatClick() {
                        // Each share option builds the same link from the host, mShareH5 and the
                        // dynamic's sn, with a title made of the author's nickname and a fixed
                        // suffix. Only the SHARE_MEDIA target differs between them, and the dialog
                        // is dismissed after shareH5 returns.
                        new ShareUtils(SchoolDynamicListActivity.this).shareH5(SHARE_MEDIA.WEIXIN, "http://api.dynamics.example/" + mShareH5 + bean.sn, finalUserName + "发表的学校动态", finalContent, new ShareCallBack() {
                            @Override
                            public void shareResult(String s) {

                            }

                            @Override
                            public void shareStart() {

                            }
                        });
                        DialogUtils.dissmiss();
                    }

                    /**
                     * 微信收藏
                     */
                    @Override
                    public void onWeChatCollectionClick() {
                        new ShareUtils(SchoolDynamicListActivity.this).shareH5(SHARE_MEDIA.WEIXIN_FAVORITE, "http://api.dynamics.example/" + mShareH5 + bean.sn, finalUserName + "发表的学校动态", finalContent, new ShareCallBack() {
                            @Override
                            public void shareResult(String s) {

                            }

                            @Override
                            public void shareStart() {

                            }
                        });
                        DialogUtils.dissmiss();
                    }

                    /**
                     * 微信朋友圈
                     */
                    @Override
                    public void onWeChatFriendClick() {
                        new ShareUtils(SchoolDynamicListActivity.this).shareH5(SHARE_MEDIA.WEIXIN_CIRCLE, "http://api.dynamics.example/" + mShareH5 + bean.sn, finalUserName + "发表的学校动态", finalContent, new ShareCallBack() {
                            @Override
                            public void shareResult(String s) {

                            }

                            @Override
                            public void shareStart() {

                            }
                        });
                        DialogUtils.dissmiss();
                    }
                });
            }

        });

        // Tapping a row opens its detail with the sn under the extra key "synamic_sn" and request
        // code 19, so a RESULT_OK from the detail screen reloads page 1.
        mAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<DynamicsBean.DataBean.RowsBean>() {
            @Override
            public void onItemClick(DynamicsBean.DataBean.RowsBean item, int position) {
                Intent intent = new Intent(SchoolDynamicListActivity.this, DynamicDetailActivity.class);
                intent.putExtra("synamic_sn", item.sn);
                startActivityForResult(intent, 19);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(layoutManager);
        rcy.setAdapter(mAdapter);
        mUserBean = UserUtils.getInstance().getUser();
        // Only model_id 4 and 5 show the create button; any other value hides it with GONE so it
        // takes no space.
        switch (mUserBean.data.model_id) {
            case 5:
            case 4:
                tvCreateDynamic.setVisibility(View.VISIBLE);
                break;
            default:
                tvCreateDynamic.setVisibility(View.GONE);
                break;
        }

        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request because the presenter reads it
                // through page(); showMsg undoes the increment if the load fails.
                mPage = mPage + 1;
                mPresenter.getSchoolDynamicList("school");
            }
        });

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset to 1 so that setData clears mListBean before adding the fresh rows.
                mPage = 1;
                mPresenter.getSchoolDynamicList("school");
            }
        });

        // Only the first load shows the hud; refresh and load more use the refresh layout's own
        // indicator.
        showHudMsg();
        mPresenter.getSchoolDynamicList("school");
    }

    /**
     * 删除动态dialog
     */
    private void deleteDynamicDialog(DynamicsBean.DataBean.RowsBean bean, int position) {
        // Nothing is deleted until the user confirms. On confirm, the dialog closes, the hud
        // shows, and the presenter receives the position so the success callback can remove the
        // right row.
        DialogUtils.buyDialog(this, getString(com.android.school_dynamics.R.string.delete_dynamic), "确认删除此条动态?", getString(com.android.school_dynamics.R.string.define), new DialogUtils.buyCallBack() {
            @Override
            public void cancel() {
                DialogUtils.dissmiss();
            }

            @Override
            public void sureClick() {
                DialogUtils.dissmiss();
                showHudMsg();
                mPresenter.deleteDynamic(bean.sn, position);
            }
        });

    }

    /**
     * 初始化P
     */
    private void initPresenter() {
        SchoolDynamicListPresenter schoolDynamicListPresenter = new SchoolDynamicListPresenter(this);
        // mPresenter is assigned only in setPresenter, so it must already be set while the
        // presenter above is being constructed, before start() is called here.
        mPresenter.start();
    }

    /**
     *
     * 删除动态
     * @param position
     */
    @Override
    public void deleteDynamicSuccend(int position) {
        dimissHudMsg();
        mListBean.remove(position);
        // notifyDataSetChanged rebinds every row, so the rows after the removed one pick up their
        // shifted positions.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result that is not RESULT_OK, leaves the list as it is.
        if (requestCode == 19 && resultCode == RESULT_OK) {
            showHudMsg();
            mPage = 1;
            mPresenter.getSchoolDynamicList("school");
        }
    }

    /**
     * 成功
     */
    @Override
    public void setData(DynamicsBean.DataBean bean) {
        dimissHudMsg();
        // Page 1 replaces the list, so a refresh or a return from create or detail does not
        // duplicate rows. For example, a refresh that returns 10 rows while 30 are shown leaves
        // 10.
        if (mPage == 1) {
            mListBean.clear();
        }
        this.mListBean.addAll(bean.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        // Both indicators are stopped because this one callback serves the first load, refresh and
        // load more.
        if (srl != null) {
            srl.finishLoadMore();
            srl.finishRefresh();
        }
    }

    /**
     * 点赞成功
     *
     * @param type 0取消点赞,1点赞
     */
    @Override
    public void setFabulousDynamicSuccend(String type, int position) {
        dimissHudMsg();
        // Any type other than "1" is treated as an unlike. For example, a row with is_like false
        // and 5 likes is sent "1" by dianzanClick; on success it becomes true with 6 likes, and
        // only that row is redrawn.
        if (TextUtils.equals(type, "1")) {
            mListBean.get(position).is_like = true;
            mListBean.get(position).thumbs_up_num = mListBean.get(position).thumbs_up_num + 1;
        } else {
            mListBean.get(position).is_like = false;
            mListBean.get(position).thumbs_up_num = mListBean.get(position).thumbs_up_num - 1;
        }
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        // Every error ends loading; an empty message only skips the toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
        }
        if (srl != null) {
            // Only a failed load more rolls the page back. For example, onLoadMore moves page 2 to
            // 3, and a failure returns it to 2 here, so the next pull asks for page 3 again.
            if (srl.getState() == RefreshState.Loading) {
                mPage = mPage - 1;
            }
            srl.finishLoadMore();
            srl.finishRefresh();
        }
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setPresenter(SchoolDynamicListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's resources held for this activity.
        UMShareAPI.get(this).release();
    }
}
