/*
 * Shows a four-column grid of textbooks fetched page by page through the presenter and opens a
 * reader screen when one is tapped. Setup creates the presenter before building the views, because
 * the presenter's constructor hands itself back through setPresenter. Each successful response
 * appends to mListData and advances mPage, which the presenter reads back through page() for the
 * next request.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.homemade_teach_mater.homemade_text_book;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.ReadTextBookActivity;
import com.android.self.bean.TextBooksBean;
import com.android.self.ui.textbooks.book.BookAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeMadeTextBookFragment extends BaseFragment implements HomeMadeTextBookContract.View{
    private HomeMadeTextBookContract.Presenter mPresenter;
    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.card)
    CardView card;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private BookAdapter adapter;
    private List<TextBooksBean.DataBean> mListData = new ArrayList<>();
    private int mPage = 1;

    private void initPresenter() {
        new HomeMadeTextBookPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // Only an argument value of 25 hides the card; with the empty bundle from newInstance,
        // getInt yields 0 and the card stays shown.
        if(getArguments().getInt("placement_key") == 25)
            card.setVisibility(View.GONE);
        tvHeadText.setText(getString(R.string.textbook));
        tvSearch.setText(getString(R.string.collect));
        rcy.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new BookAdapter(R.layout.item_self_coueseware,mListData);
        adapter.bindToRecyclerView(rcy);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent mIntent = new Intent(getContext(), ReadTextBookActivity.class);
            mIntent.putExtra("course_sn",mListData.get(position).getSn());
            mIntent.putExtra("placement_type",getArguments().getString("placement_type"));
            // onActivityResult checks for request code 16, together with result 17, before closing
            // the host activity.
            startActivityForResult(mIntent, 16);
        });

        // The progress indicator opened here is dismissed by setData or showMsg, whichever one the
        // presenter calls.
        showHudMsg();
        mPresenter.getBackStageBooks();
    }

    public static HomeMadeTextBookFragment newInstance() {
        Bundle args = new Bundle();
        HomeMadeTextBookFragment fragment = new HomeMadeTextBookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParams(@Nullable Bundle bundle) {
        super.initParams(bundle);
        initPresenter();
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 16 && resultCode == 17) {
            getActivity().setResult(17);
            getActivity().finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher;
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(TextBooksBean bean) {
        dimissHudMsg();
        // mPage still names the page just fetched, so only page 1 clears earlier items. It is
        // incremented after the items are added: after the first response it becomes 2, and the
        // next request asks for page 2.
        if(mPage == 1){
            mListData.clear();
        }
        mListData.addAll(bean.getData());
        adapter.setNewData(mListData);
        mPage++;
        // srl is nulled on unbind, so the refresh and load-more indicators are only stopped while
        // the views are still bound.
        if(srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void showMsg(String msg) {
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getContext(),msg);
        }
    }

    @Override
    public void setPresenter(HomeMadeTextBookContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
