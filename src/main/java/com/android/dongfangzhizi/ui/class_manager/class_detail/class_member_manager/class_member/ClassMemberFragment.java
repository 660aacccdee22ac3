/*
 * Shows a class's members in a four-column grid with pull-to-refresh, load-more paging and a text
 * search, and opens a member's detail screen on tap. initParams builds the presenter, then the
 * views, then issues the first request. The presenter reads the page counter through page() and
 * answers with setData or showMsg. Those two methods replace or extend the list and close both
 * refresh indicators.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.adapter.ClassMemberAdapter;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.MemberMessageActivity;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

public class ClassMemberFragment extends BaseFragment implements ClassMemberContract.View {


    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private int mPage = 1;
    private ClassMemberAdapter mAdapter;
    private ClassMemberContract.Presenter mPresenter;
    /**
     * Holds every loaded page; setData clears it only when the counter is 1, so later pages
     * append.
     */
    private List<UserManageMentBean.DataBean.RowsBean> mListBean = new ArrayList<>();
    /**
     * Read from the "class_sn" argument in initView and sent with every request.
     */
    private String mClassSn;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher;
    }

    private void initData() {
        mPresenter.getClassMember(null, mClassSn);
    }

    private void initPresenter() {
        // The presenter's constructor calls setPresenter, which fills mPresenter before start()
        // runs on the next line.
        new ClassMemberPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // newInstance sets an empty Bundle, so mClassSn is null unless the caller puts a
        // "class_sn" string into the arguments.
        mClassSn = getArguments().getString("class_sn");
        tvHeadText.setText(getString(R.string.class_members));
        mAdapter = new ClassMemberAdapter();
        mAdapter.setOnItemClickListener((b, i) -> {
            Intent intent = new Intent(getActivity(), MemberMessageActivity.class);
            // The tapped row goes to the detail screen as a JSON string under "member_message".
            intent.putExtra("member_message", new Gson().toJson(b));
            startActivity(intent);
        });
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        rcy.setAdapter(mAdapter);
        srl.setOnRefreshListener(refreshLayout -> {
            // Going back to page 1 makes setData replace the list instead of appending, and the
            // request carries no name filter.
            mPage = 1;
            mPresenter.getClassMember(null, mClassSn);
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request so the presenter reads the next page; showMsg steps
            // it back if the load ends in an error.
            mPage++;
            mPresenter.getClassMember(null, mClassSn);
        });
    }

    public static ClassMemberFragment newInstance() {
        Bundle bundle = new Bundle();
        ClassMemberFragment classMemberFragment = new ClassMemberFragment();
        classMemberFragment.setArguments(bundle);
        return classMemberFragment;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // Order matters: initView and initData both use mPresenter, which initPresenter sets.
        initPresenter();
        initView();
        initData();
    }


    @OnClick({R.id.tv_head_text, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_head_text:

                break;
            case R.id.tv_search:
              // The entered text is sent as the name filter from page 1, so its results replace
              // the current list.
              DialogUtils.seachdialog(getActivity(), "请输入手机号或者昵称", s -> {
                  showHudMsg();
                  mPage = 1;
                  mPresenter.getClassMember(s, mClassSn);
              });
                break;
        }
    }


    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(UserManageMentBean.DataBean mRowsBeanList) {
        dimissHudMsg();
        // Page 1 means an initial load, refresh or search, so old rows are dropped; any other page
        // appends, e.g. 10 rows on page 1 plus 10 on page 2 leave 20.
        if (mPage == 1) {
            mListBean.clear();
        }
        mListBean.addAll(mRowsBeanList.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        // Both indicators are closed whichever one started the request.
        srl.finishRefresh();
        srl.finishLoadMore();
    }

    @Override
    public void showMsg(String s) {
        dimissHudMsg();
        // A load-more that ends here did not add its page, so the counter goes back.
        if (srl.getState() == RefreshState.Loading && mPage > 1) {
            mPage--;
        }
        srl.finishRefresh();
        srl.finishLoadMore();
        // A null or empty message closes the indicators without a toast.
        if (!TextUtils.isEmpty(s)) {
            ToastUtil.toastCenter(getActivity(), s);
        }
    }

    @Override
    public void setPresenter(ClassMemberContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
