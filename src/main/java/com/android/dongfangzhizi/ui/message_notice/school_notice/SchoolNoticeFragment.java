/*
 * Shows a paged list of school notices with pull-to-refresh and load-more, and lets users with
 * model_id 4 or 5 open the create screen. Refresh and load-more change mPage and then ask the
 * presenter for a list. The presenter reads page() and answers through setData or showMsg. setData
 * appends to mListBean, or replaces it when on page 1. Deleting a row goes through a confirmation
 * dialog and the presenter; on success the row at the same position is removed from mListBean. A
 * progress HUD is shown before each request and dismissed in every callback.
 */
package com.android.dongfangzhizi.ui.message_notice.school_notice;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.user.User;
import com.android.base_library.util.user.UserUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.NoticeBean;
import com.android.dongfangzhizi.ui.message_notice.create_notice.CreateNoticeActivity;
import com.android.dongfangzhizi.ui.message_notice.school_notice.adapter.NoticeAdapter;
import com.android.dongfangzhizi.ui.message_notice.school_notice.adapter.NoticeViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

/**
 * 校园公告
 */

public class SchoolNoticeFragment extends BaseFragment implements SchoolNoticeContract.View {

    /**
     * Set not here but through setPresenter, which the SchoolNoticePresenter constructor calls.
     */
    private SchoolNoticeContract.Presenter mPresenter;
    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private NoticeAdapter mAdapter;
    /**
     * Starts at 1; load-more raises it, refresh resets it, and showMsg lowers it again after a
     * failed load-more.
     */
    private int mPage = 1; //分页页码
    private User mUser;
    /**
     * Holds the rows of every page loaded so far, and is passed to the adapter in setData.
     */
    private List<NoticeBean.DataBean.RowsBean> mListBean = new ArrayList<>();

    /**
     * newInstance
     *
     * @return
     */
    public static SchoolNoticeFragment newInstance() {
        Bundle bundle = new Bundle();
        SchoolNoticeFragment fragment = new SchoolNoticeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher;
    }


    /**
     * initParams
     *
     * @param savedInstanceState
     */
    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        initView();
    }

    /**
     * presenter
     */
    private void initPresenter() {
        // The instance is not stored here; its constructor calls setPresenter, so mPresenter is
        // already assigned by the next line.
        new SchoolNoticePresenter(this);
        mPresenter.start();
    }

    /**
     * init view
     */
    private void initView() {
        srl.setBackgroundResource(R.color.color_f7);
        mUser = UserUtils.getInstance().getUser();
        tvHeadText.setText(getString(R.string.school_notice));
        // Only model_id values 4 and 5 show the header button, relabelled as create; for any other
        // value it is hidden.
        switch (mUser.data.model_id) {
            case 4:
            case 5:
                tvSearch.setVisibility(View.VISIBLE);
                tvSearch.setText(getString(R.string.create));
                break;
            default:
                tvSearch.setVisibility(View.GONE);
                break;
        }
        tvSearch.setOnClickListener(view -> {
            //发布公告
            startActivity(new Intent(getContext(), CreateNoticeActivity.class));
        });

        // The callback connects row actions back to this fragment: delete goes through the
        // confirmation dialog, and image taps open the picture viewer.
        mAdapter = new NoticeAdapter(UserUtils.getInstance().getUser(), new NoticeViewHolder.CallBack() {
            @Override
            public void deleteNotice(NoticeBean.DataBean.RowsBean bean, int pos) {
                deleteDialog(bean.message_sn, pos);
            }

            @Override
            public void lookBigPic(String urlS) {
                // The viewer takes a JSON array of URLs, so the single URL is wrapped in a
                // one-element list, such as ["u"].
                List<String> list = new ArrayList<>();
                list.add(urlS);
                ARouter.getInstance().build("/app/appLookPicActivity").withString("pic_list", new Gson().toJson(list)).navigation();
            }
        }, "school");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(linearLayoutManager);
        rcy.setAdapter(mAdapter);

        //上拉加载监听
        srl.setOnLoadMoreListener(refreshLayout -> {
            // The increment happens before the request because the presenter reads page() while
            // building it, so a second pull asks for page 2.
            mPage++;
            mPresenter.getSchoolNotice("school", null);
        });
        //下拉刷新监听
        srl.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes setData clear the old rows instead of appending to them.
            mPage = 1;
            mPresenter.getSchoolNotice("school", null);
        });
        // The HUD is dismissed by whichever callback comes back, setData or showMsg.
        showHudMsg();
        mPresenter.getSchoolNotice("school", null);
    }

    /**
     * 删除的时候提示对话框
     *
     * @param noticeSn
     * @param pos
     */
    private void deleteDialog(final String noticeSn, final int pos) {
        DialogUtils.buyDialog(getContext(), getString(R.string.prompt), "确定删除吗？删除后将不再显示",
                getString(R.string.define), new DialogUtils.buyCallBack() {
                    @Override
                    public void cancel() {
                        DialogUtils.dissmiss();
                    }

                    @Override
                    public void sureClick() {
                        // The dialog is dismissed first; the HUD then covers the request until
                        // deleteNoticeSuccend or showMsg arrives.
                        DialogUtils.dissmiss();
                        showHudMsg();
                        mPresenter.deleteNotice(noticeSn, pos);
                    }
                }
        );
    }


    /**
     * 删除成功回调
     *
     * @param pos
     */
    @Override
    public void deleteNoticeSuccend(int pos) {
        dimissHudMsg();
        // pos is the adapter position captured when delete was tapped; it must still index the
        // same row in mListBean, or a different row is removed.
        mListBean.remove(pos);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 分页
     *
     * @return
     */
    @Override
    public int page() {
        return mPage;
    }

    /**
     * 公告列表
     *
     * @param data
     */
    @Override
    public void setData(NoticeBean.DataBean data) {
        dimissHudMsg();
        // Page 1 replaces the list, for example after a refresh; later pages append to what is
        // already shown.
        if (mPage == 1)
            mListBean.clear();
        mListBean.addAll(data.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();

        // srl is null once the view bindings have been cleared, so a late response skips the
        // refresh-layout calls.
        if (null != srl) {
            srl.finishLoadMore();
            srl.finishRefresh();
        }
    }


    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        if (null != srl) {
            // A load-more that ends here did not load its page, so the next pull asks for it again.
            if (srl.getState() == RefreshState.Loading && mPage > 1)
                mPage--;
            srl.finishLoadMore();
            srl.finishRefresh();
        }
        // A null or empty message only ends the loading state, with no toast.
        if (!TextUtils.isEmpty(msg))
            ToastUtil.toastCenter(getContext(), msg);
    }

    /**
     * 设置 Presenter
     *
     * @param presenter
     */
    @Override
    public void setPresenter(SchoolNoticeContract.Presenter presenter) {
        // Called from the presenter's constructor, before initPresenter calls start.
        mPresenter = presenter;
    }
}
