/*
 * Shows uploaded textbooks in a four-column grid with pull-to-refresh and load-more, and opens a
 * detail screen for a tapped book. The fragment builds its presenter in initParams, then sets up
 * the list and starts the first request with a progress HUD. Each successful response goes to
 * setData, which adds to the shared mListData list and moves mPage on by one, and each error goes
 * to showMsg. Both paths close the HUD and the refresh indicators.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks.textbook;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.self.bean.TextBooksBean;
import com.android.self.ui.textbooks.book.BookAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TextBookFramgent extends BaseFragment implements TextBookContract.View {

    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.card)
    CardView cardView;

    private TextBookContract.Presenter mPresenter;

    private List<TextBooksBean.DataBean> mListData = new ArrayList<>();

    /**
     * Next page to request; it starts at 1, goes up after each successful load, and goes back to 1
     * on refresh.
     */
    private int mPage = 1;

    private BookAdapter adapter;

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);

        initPresenter();
        initView();
    }

    private void initPresenter() {
        // The presenter constructor assigns mPresenter through setPresenter, so it must run before
        // start() and before initView uses the presenter.
        new TextBookPresenter(this);
        mPresenter.start();
    }

    private void initView() {

        // getArguments() must not be null; with the empty Bundle from newInstance getInt returns
        // 0, so the card stays visible.
        if (getArguments().getInt("placement_key") == 25) {
            cardView.setVisibility(View.GONE);
        }
        tvHeadText.setText(getString(R.string.textbook));
        tvSearch.setText(getString(R.string.collect));
        rcy.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new BookAdapter(R.layout.item_self_coueseware, mListData);
        adapter.bindToRecyclerView(rcy);

        // Sends the tapped book from mListData as-is; the adapter shows this same list, so the
        // position matches.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/self/selfBookDetailActivity")
                    .withSerializable("KEY_LESSON", mListData.get(position))
                    .navigation();
        });

        // Load-more sends the current mPage, which already points past the last loaded page.
        srl.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getBackStageBooks();
        });
        // Refresh goes back to page 1, so setData clears the old items before adding the new ones.
        srl.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mPresenter.getBackStageBooks();
        });

        // The HUD is hidden again by setData on success or by showMsg on failure.
        showHudMsg();
        mPresenter.getBackStageBooks();
    }

    public static TextBookFramgent newInstance() {
        Bundle bundle = new Bundle();
        TextBookFramgent framgent = new TextBookFramgent();
        framgent.setArguments(bundle);
        return framgent;
    }


    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(TextBooksBean textBooksBean) {
        dimissHudMsg();

        // Only a page-1 response clears the list; later pages are added after what is already
        // there.
        if (mPage == 1) {
            mListData.clear();
        }

        mListData.addAll(textBooksBean.getData());

        adapter.setNewData(mListData);
        // For example, after page 1 loads mPage becomes 2, so the next load-more asks for page 2.
        // An error does not change mPage, so a retry asks for the same page again.
        mPage++;

        // srl is null after unbinding, so a response that arrives after the view is gone skips
        // this step.
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }

    }

    @Override
    public void showMsg(String msg) {

        dimissHudMsg();
        // Stops both indicators on failure as well, so the refresh or load-more spinner does not
        // keep running.
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getContext(), msg);
        }
    }

    @Override
    public void setPresenter(TextBookContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher;
    }
}
