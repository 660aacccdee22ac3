/*
 * Shows a paged, pull-to-refresh list of one class's dynamics and lets the user like, delete,
 * share, view media, open a detail screen or release a new dynamic. initParams first creates the
 * presenter, which registers itself through setPresenter, and only then builds the views and fires
 * the first load. The presenter reads mPage through page() and replies through setData, showMsg or
 * the like and delete callbacks. setData and the delete callback edit mListBean, the same list the
 * adapter shows, so row positions match list indices. Returns from the release and detail screens
 * reload from page 1.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_dynamic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseFragment;
import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.share.ShareCallBack;
import com.android.base_library.util.share.ShareUtils;
import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_dynamic.adapter.ClassDynamicAdapter;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_dynamic.adapter.ClassDynamicViewHolder;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_dynamic_detail.ClassDynamicDetailActivity;
import com.android.dongfangzhizi.ui.class_manager.class_detail.release_class_dynamic.ReleaseClassDynamicActivity;
import com.android.school_dynamics.bean.DynamicsBean;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class ClassDynamicFragment extends BaseFragment implements ClassDynamicContract.View {

    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    /**
     * 1-based page of the latest list request; refresh and reloads reset it to 1, and load-more
     * raises it.
     */
    private int mPage = 1;
    /**
     * Path segment placed between the share host and the dynamic's sn to form the shared link.
     */
    private String mShareH5 = "H5/feed/detail/";
    private ClassDynamicContract.Presenter mPresenter;
    private ClassDynamicAdapter mAdapter;
    /**
     * Rows shown by the adapter; it is handed to setListData, so edits here followed by a notify
     * call change what is displayed.
     */
    private List<DynamicsBean.DataBean.RowsBean> mListBean = new ArrayList<>();
    private String  mClassSn;

    /**
     * Only the confirm button sends the delete; the row is removed later, in deleteDynamicSuccend,
     * once the server replies.
     */
    private void deleteDynamicDialog(DynamicsBean.DataBean.RowsBean bean, int position) {
        DialogUtils.buyDialog(getContext(), getString(R.string.delete_dynamic), "确认删除此条动态?", getString(R.string.define), new DialogUtils.buyCallBack() {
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

    private void initPresenter() {
        // The constructor calls setPresenter on this fragment, which fills mPresenter; without it
        // start() would hit a null field.
        new ClassDynamicPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // Users whose model_id is 2 get no release button; all others see it.
        if (UserUtils.getInstance().getUser().data.model_id == 2){
            tvSearch.setVisibility(View.GONE);
        }else{
            tvSearch.setVisibility(View.VISIBLE);
        }
        srl.setBackgroundResource(R.color.color_f7);
        // Each row callback gets the row bean and its adapter position i, which travels through
        // the presenter so the reply updates that same index in mListBean.
        mAdapter = new ClassDynamicAdapter(new ClassDynamicViewHolder.CallBack() {
            @Override
            public void deleteDynamicClick(DynamicsBean.DataBean.RowsBean bean, int i) {
                deleteDynamicDialog(bean, i);
            }

            @Override
            public void dianzanClick(DynamicsBean.DataBean.RowsBean bean, int i) {
                showHudMsg();
                // The flag toggles the current state: a liked row sends 0 to unlike, an unliked
                // row sends 1 to like.
                if (bean.is_like) {
                    mPresenter.setFabulousDynamic("0", bean.sn, "feed", i);
                } else {
                    mPresenter.setFabulousDynamic("1", bean.sn, "feed", i);
                }
            }

            @Override
            public void lookPicClick(DynamicsBean.DataBean.RowsBean bean, int picPosition, int i) {
                // The whole media list is passed to the image viewer as one JSON string.
                ARouter.getInstance().build("/app/appLookPicActivity").withString("pic_list", new Gson().toJson(bean.media)).navigation();
            }

            @Override
            public void lookVideoClick(DynamicsBean.DataBean.RowsBean bean) {
                // The first media entry is used as the video id, so a video row needs at least one
                // media item.
                ARouter.getInstance().build("/self/selfPlayVideoActivity")
                        .withString("KEY_VIDEO_ID", bean.media.get(0))
                        .withString("KEY_VIDEO_TITLE", "")
                        .withString("KEY_VIDEO_FROM", ClassDynamicFragment.class.getSimpleName())
                        .withString("LOCAL_VIDEO", "4")
                        .navigation();
            }

            @Override
            public void shareDynamicClick(DynamicsBean.DataBean.RowsBean bean) {
                // Title falls back to an empty string when the content is empty; the description
                // likewise falls back from the author's nickname.
                String title = "";
                if (!TextUtils.isEmpty(bean.content)) {
                    title = bean.content;
                }

                String desc = "";
                if (!TextUtils.isEmpty(bean.user.nickname)) {
                    desc = bean.user.nickname;
                }
                // title and desc are reassigned above, so final copies are needed for capture by
                // the anonymous callbacks.
                String finalTitle = title;
                String finalDesc = desc;
                // The three share targets differ only in the SHARE_MEDIA channel; each builds the
                // link from mShareH5 and the row's sn, shares it and closes the dialog.
                DialogUtils.shareEndDialog(getActivity(), new DialogUtils.shareEndCallBack() {
                    @Override
                    public void onWeChatClick() {
                        ShareUtils mShareUtils = new ShareUtils(getActivity());
                        mShareUtils.shareH5(SHARE_MEDIA.WEIXIN, "http://api.share.example/" + mShareH5 + bean.sn, finalDesc + "发表的班级动态", finalTitle, new ShareCallBack() {
                            @Override
                            public void shareStart() {
                            }

                            @Override
                            public void shareResult(String msg) {
                            }
                        });
                        DialogUtils.dissmiss();
                    }

                    @Override
                    public void onWeChatCollectionClick() {
                        ShareUtils mShareUtils = new ShareUtils(getActivity());
                        mShareUtils.shareH5(SHARE_MEDIA.WEIXIN_FAVORITE, "http://api.share.example/" + mShareH5 + bean.sn, finalDesc + "发表的班级动态", finalTitle, new ShareCallBack() {
                            @Override
                            public void shareStart() {
                            }

                            @Override
                            public void shareResult(String msg) {
                            }
                        });
                        DialogUtils.dissmiss();
                    }

                    @Override
                    public void onWeChatFriendClick() {
                        ShareUtils mShareUtils = new ShareUtils(getActivity());
                        mShareUtils.shareH5(SHARE_MEDIA.WEIXIN_CIRCLE, "http://api.share.example/" + mShareH5 + bean.sn, finalDesc + "发表的班级动态", finalTitle, new ShareCallBack() {
                            @Override
                            public void shareStart() {
                            }

                            @Override
                            public void shareResult(String msg) {
                            }
                        });
                        DialogUtils.dissmiss();
                    }
                });
            }
        },UserUtils.getInstance().getUser());
        mAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<DynamicsBean.DataBean.RowsBean>() {
            @Override
            public void onItemClick(DynamicsBean.DataBean.RowsBean dataBean, int i) {
                // Request code 19 is matched in onActivityResult to reload after the detail screen
                // returns RESULT_OK.
                Intent intent = new Intent(getContext(), ClassDynamicDetailActivity.class);
                intent.putExtra("synamic_sn", dataBean.sn);
                startActivityForResult(intent,19);
            }
        });
        // Every list request is scoped to this class sn, read from the fragment's arguments.
        mClassSn = getArguments().getString("class_sn");
        tvHeadText.setText(getString(R.string.class_dynamic));
        tvSearch.setText(getString(R.string.release));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcy.setLayoutManager(layoutManager);
        rcy.setAdapter(mAdapter);
        // Pull-to-refresh restarts at page 1, so setData clears the list before adding the reply.
        srl.setOnRefreshListener(refreshlayout -> {
            mPage = 1;
            mPresenter.getSchoolDynamicList("class",mClassSn);
        });
        srl.setOnLoadMoreListener(refreshlayout -> {
            // The page is incremented before the request so the next page is fetched. A failed
            // request steps it back in showMsg.
            mPage++;
            mPresenter.getSchoolDynamicList("class",mClassSn);
        });
        tvSearch.setOnClickListener(view -> {
            // Request code 16 is matched in onActivityResult together with result code 17.
            Intent intent = new Intent(getContext(), ReleaseClassDynamicActivity.class);
            intent.putExtra("class_sn",mClassSn);
            startActivityForResult(intent,16);
        });
        // First load of page 1; the progress indicator is closed by setData or showMsg.
        showHudMsg();
        mPresenter.getSchoolDynamicList("class",mClassSn);
    }

    public static ClassDynamicFragment newInstance() {
        // Arguments start as an empty bundle; class_sn must be added before initParams runs,
        // because initView reads that key.
        Bundle bundle = new Bundle();
        ClassDynamicFragment classDynamicFragment = new ClassDynamicFragment();
        classDynamicFragment.setArguments(bundle);
        return classDynamicFragment;
    }

    @Override
    protected void initParams(@Nullable Bundle bundle) {
        super.initParams(bundle);
        // Presenter first, because initView ends by sending a list request through mPresenter.
        initPresenter();
        initView();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the four views bound in the view binding class.
        return R.layout.fragment_teacher;
    }

    @Override
    public void deleteDynamicSuccend(int position) {
        dimissHudMsg();
        // The whole list is rebound rather than one row removed, so rows after the deleted one are
        // redrawn with their new indices.
        mListBean.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from the release screen with result 17, or from the detail screen with
        // RESULT_OK after a delete, reloads the list, starting again from page 1.
        if (requestCode == 16 && resultCode == 17 || requestCode == 19 && resultCode == Activity.RESULT_OK) {
            showHudMsg();
            mPage = 1;
            mPresenter.getSchoolDynamicList("class",mClassSn);
        }
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(DynamicsBean.DataBean data) {
        dimissHudMsg();
        // Page 1 replaces the list and later pages append: 10 rows on page 1 then 10 on page 2
        // leave 20, while a refresh back to page 1 leaves 10.
        if (mPage == 1) {
            mListBean.clear();
        }
        mListBean.addAll(data.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        // srl is null once the bindings are cleared, so a reply arriving after the view is gone
        // only updates the data.
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void setFabulousDynamicSuccend(String flag, int position) {
        dimissHudMsg();
        // Flag 1 means a like succeeded, so the row becomes liked and its count rises by one; any
        // other flag is an unlike and lowers it by one.
        if (TextUtils.equals(flag, "1")) {
            mListBean.get(position).is_like = true;
            mListBean.get(position).thumbs_up_num++;
        } else {
            mListBean.get(position).is_like = false;
            mListBean.get(position).thumbs_up_num--;
        }
        // Only that row is redrawn, since the list length does not change.
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void showMsg(String msg) {
        // Called for errors from every request, including like and delete, so it always closes the
        // progress indicator.
        dimissHudMsg();
        if (srl != null) {
            // Only a failing load-more is undone: going from page 2 to 3 and failing leaves mPage
            // at 2, so the next load-more asks for page 3 again.
            if (srl.getState() == RefreshState.Loading && mPage > 1) {
                mPage--;
            }
            srl.finishRefresh();
            srl.finishLoadMore();
        }
        // An empty message just ends the loading state without a toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getContext(), msg);
        }
    }

    @Override
    public void setPresenter(ClassDynamicContract.Presenter presenter) {
        // Called from the presenter's constructor.
        this.mPresenter = presenter;
    }
}
