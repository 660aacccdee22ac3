/*
 * Shows a class's textbooks in a four-column grid and opens a detail screen when one is tapped. On
 * setup, the presenter attaches itself to this fragment, the first-page request is built from the
 * "class_sn" argument, and the load starts. Each result then arrives through setData, which
 * appends to the shared list and moves the page forward.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.teaching_material.textbooks;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.self.bean.TextBooksBean;
import com.android.self.ui.textbooks.book.BookAdapter;
import com.android.self.ui.textbooks.book.RequestTextBooksData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TextBookFragment extends BaseFragment implements TextBookContract.View {
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.sry)
    SmartRefreshLayout sry;
    private TextBookContract.Presenter mPresenter;
    private List<TextBooksBean.DataBean> mListData = new ArrayList<>();
    private BookAdapter adapter;
    private String mClassSn;
    /**
     * Reused for every load, so its page field tracks the next page to ask for across calls.
     */
    private RequestTextBooksData mRequestTextBooksData;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    /**
     * The order matters. initPresenter fills mPresenter through setPresenter, and initView creates
     * mRequestTextBooksData. Only after both can initData send a request; run it earlier and it
     * would use a null presenter or a null request.
     */
    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        initView();
        initData();
    }

    private void initData() {
        mPresenter.getTextBook(mRequestTextBooksData);
    }

    private void initPresenter() {
        new TextBookPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        mRequestTextBooksData=new RequestTextBooksData();
        // Needs a non-null arguments Bundle holding "class_sn". newInstance supplies an empty
        // Bundle, so callers must add that key themselves.
        mClassSn = getArguments().getString("class_sn");
        mRequestTextBooksData.class_sn=mClassSn;
        mRequestTextBooksData.page=1;
        mRequestTextBooksData.pagesize=25;
        rcy.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter gets the same list object that setData changes, so clearing and appending to
        // mListData is what fills the grid.
        adapter = new BookAdapter(R.layout.item_self_coueseware, mListData);
        adapter.bindToRecyclerView(rcy);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped item to the detail screen.
                ARouter.getInstance().build("/self/selfBookDetailActivity").withSerializable("KEY_LESSON", mListData.get(position)).navigation();
            }
        });
    }

    @Override
    public void setPresenter(TextBookContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Returns a fragment whose arguments Bundle is empty.
     */
    public static TextBookFragment newInstance() {
        Bundle args = new Bundle();

        TextBookFragment fragment = new TextBookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setData(TextBooksBean textBooksBean) {
        // Page 1 is a fresh load, so old rows are dropped; later pages are appended. For example,
        // the first response at page 1 clears the list, appends its rows and sets page to 2, so
        // the next response is added after them.
        if (mRequestTextBooksData.page==1){
            mListData.clear();
        }
        mListData.addAll( textBooksBean.getData());
        adapter.setNewData(mListData);
        mRequestTextBooksData.page++;
        // The check covers sry being null, which happens once the ButterKnife binding has cleared
        // it.
        if (sry!=null) {
            sry.finishRefresh();
            sry.finishLoadMore();
        }
    }

    @Override
    public void showMsg(String msg) {
        // Error callbacks with a null or empty message show no toast.
        if (!TextUtils.isEmpty(msg)){
            ToastUtil.toastCenter(getActivity(),msg);
        }
    }
}
