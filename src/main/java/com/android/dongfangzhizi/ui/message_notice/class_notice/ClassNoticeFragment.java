/*
 * Shows a paged, pull-to-refresh list of class notices and lets the user delete a notice or open
 * its picture full-screen. The fragment owns the list, the current page number and the refresh
 * widget. The presenter reads the page through page() and calls back with setData,
 * deleteNoticeSuccend or showMsg. initParams must create the presenter before initView, because
 * initView ends by requesting the first page. A refresh resets the page to 1 and replaces the
 * list, a load-more increments the page and appends, and a failed load-more steps the page back.
 */
package com.android.dongfangzhizi.ui.message_notice.class_notice;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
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

public class ClassNoticeFragment extends BaseFragment implements ClassNoticeContract.View {

    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    /**
     * 1-based page sent with the next request. The presenter reads it at call time, so it must be
     * updated before getClassNotice is called.
     */
    private int mPage = 1;
    private NoticeAdapter mAdapter;
    /**
     * Backing list handed to the adapter. It is cleared on page 1 and appended to otherwise, so
     * the positions passed to deletion index into it.
     */
    private List<NoticeBean.DataBean.RowsBean> mListBean = new ArrayList<>();
    private ClassNoticeContract.Presenter mPresenter;
    private User mUser;

    /**
     * Asks for confirmation first. Only sureClick shows the progress HUD and sends the delete, and
     * deleteNoticeSuccend or showMsg later dismisses that HUD.
     */
    private void deleteDialog(String message_sn,int position) {
        DialogUtils.buyDialog(getContext(), getString(R.string.prompt), "确定删除吗？删除后将不再显示", getString(R.string.define), new DialogUtils.buyCallBack() {
            @Override
            public void cancel() {
                DialogUtils.dissmiss();
            }

            @Override
            public void sureClick() {
                DialogUtils.dissmiss();
                showHudMsg();
                mPresenter.deleteNotice(message_sn,position);
            }
        });
    }

    private void initPresenter() {
        // The constructor calls setPresenter on this fragment, which assigns mPresenter, so the
        // next line can use it.
        new ClassNoticePresenter(this);
        mPresenter.start();
    }

    private void initView() {
        srl.setBackgroundResource(R.color.color_f7);
        mUser = UserUtils.getInstance().getUser();
        tvHeadText.setText(getString(R.string.class_notice));
        // With model_id 2 the create button is hidden. Any other value shows it, and it opens
        // CreateNoticeActivity with class_notice_flag 1.
        if (mUser.data.model_id == 2) {
            tvSearch.setVisibility(View.GONE);
        } else {
            tvSearch.setVisibility(View.VISIBLE);
            tvSearch.setText(getString(R.string.create));
        }
        tvSearch.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), CreateNoticeActivity.class);
            intent.putExtra("class_notice_flag", 1);
            startActivity(intent);
        });
        mAdapter = new NoticeAdapter(UserUtils.getInstance().getUser(), new NoticeViewHolder.CallBack() {
            @Override
            public void deleteNotice(NoticeBean.DataBean.RowsBean message, int position) {
                deleteDialog(message.message_sn,position);
            }

            @Override
            public void lookBigPic(String url) {
                List<String> listPhotoUrl = new ArrayList<>();
                listPhotoUrl.add(url);
                // The viewer takes a JSON array of URLs, so a single picture is wrapped in a
                // one-element list.
                ARouter.getInstance().build("/app/appLookPicActivity").withString("pic_list", new Gson().toJson(listPhotoUrl)).navigation();
            }
        }, "class");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        rcy.setAdapter(mAdapter);
        //设置刷新
        srl.setOnRefreshListener(refreshLayout -> {
            // Reset before the request so the presenter asks for page 1 and setData replaces the
            // list instead of appending to it.
            mPage = 1;
            mPresenter.getClassNotice("class");
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            mPresenter.getClassNotice("class");
        });
        mPresenter.getClassNotice("class");
    }

    public static ClassNoticeFragment newInstance() {
        Bundle args = new Bundle();

        ClassNoticeFragment fragment = new ClassNoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(NoticeBean.DataBean bean) {
        // Page 1 means a refresh, so earlier rows are dropped, while later pages append. Both the
        // refresh and load-more animations are stopped because either one may have triggered the
        // load, and srl is null-checked because unbinding sets it to null.
        if (mPage == 1) {
            mListBean.clear();
        }
        mListBean.addAll(bean.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        if (null != srl) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void deleteNoticeSuccend(int position) {
        dimissHudMsg();
        // Removes the row at the adapter position captured when delete was tapped. The list is not
        // reloaded from the server.
        mListBean.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        if (null != srl) {
            // A failed load-more undoes its increment so the next pull asks for the same page
            // again. For example, if page 3 fails, mPage returns to 2, while a failed refresh
            // keeps page 1.
            if (srl.getState() == RefreshState.Loading && mPage > 1) {
                mPage--;
            }
            srl.finishRefresh();
            srl.finishLoadMore();
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getContext(), msg);
        }
    }

    @Override
    public void setPresenter(ClassNoticeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher;
    }
}
