/*
 * Lists the papers of a chosen catalog in a four-column grid, lets the user tick papers, and sends
 * the ticked ones as JSON to CreatePaperExeriseActivity. initListeners creates PaperPresenter and
 * then initView, which requests the catalogs. setPaperCataLogs fills the NavigationView and
 * requests the first catalog's papers. setPaperListData replaces or appends pages. The presenter
 * reads mPgae through page() for each request; the activity resets it to 1 on a catalog switch and
 * advances it after each page arrives. A result of 17 from the creation screen is passed back, and
 * this screen closes.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.paper_library;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.head.HeadRvOrderBean;
import com.android.base_library.widget.navigation.NavigationClickListener;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.PaperCataLogBean;
import com.android.dongfangzhizi.ui.practice.adm_practice.paper_library.adapter.PaperAdapter;
import com.android.dongfangzhizi.ui.practice.adm_practice.paper_library.create_paper_exerise.CreatePaperExeriseActivity;
import com.android.self.bean.PapersBean;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PaperActivity extends BaseActivity implements PaperContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.tv_head_text)
    TextView tvHeadText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Page number the next paper request asks for; it starts at 1 and is raised only in
     * setPaperListData.
     */
    private int mPgae = 1;
    private PaperAdapter adapter;
    /**
     * Every paper loaded for the current catalog, across pages; the adapter is given this same
     * list, and each item's flag is the selection that tvSearch reads.
     */
    private List<PapersBean.DataBean> data = new ArrayList<>();
    /**
     * Catalog titles for the NavigationView; setPaperCataLogs appends to this list without
     * clearing it first.
     */
    private List<HeadRvOrderBean> mDataList = new ArrayList<>();
    private PaperContract.Presenter mPresenter;
    /**
     * sn of the selected catalog; it stays null until catalogs arrive, and load-more sends it as
     * is.
     */
    private String mCatalogSn;

    /**
     * PaperPresenter's constructor calls setPresenter(this), which assigns mPresenter, so
     * mPresenter.start() on the next line only works because of that callback.
     */
    private void initPresenter() {
        new PaperPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        rcy.setLayoutManager(new GridLayoutManager(PaperActivity.this, 4));
        adapter = new PaperAdapter();
        rcy.setAdapter(adapter);
        ivBack.setOnClickListener(view -> finish());
        // Load-more reuses the current catalog; the page comes from page(), which the last
        // setPaperListData has already advanced.
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getPaperList(mCatalogSn);
            }
        });

        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<PapersBean.DataBean>() {
            @Override
            public void onItemClick(PapersBean.DataBean bean, int position) {
                // A tap flips the tapped paper's flag; the whole grid is then redrawn to show the
                // new state.
                if (bean.isFlag()) {
                    bean.setFlag(false);
                } else {
                    bean.setFlag(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is rebuilt on every tap. For example, with flags set on items 0
                // and 2 of five loaded papers, the extra "paper_exerise" holds a JSON array of
                // those two papers.
                mCreateExerisePaper.clear();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isFlag()) {
                        mCreateExerisePaper.add(data.get(i));
                    }
                }
                Intent intent = new Intent(PaperActivity.this, CreatePaperExeriseActivity.class);
                intent.putExtra("paper_exerise", new Gson().toJson(mCreateExerisePaper));
                startActivityForResult(intent, 16);
            }
        });
        mPresenter.getPaperCataLogs();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 16 returning result 17 is passed on with setResult(17) and closes this
        // screen; any other result leaves it open.
        if (requestCode == 16 && resultCode == 17) {
            setResult(17);
            finish();
        }
    }

    @Override
    public int page() {
        return mPgae;
    }

    /**
     * Holds the flagged papers collected for the creation screen; it is initialised with the
     * instance, so it exists before any click uses it.
     */
    private List<PapersBean.DataBean> mCreateExerisePaper = new ArrayList<>(); //create 要穿 创建试卷下的试卷

    @Override
    public void setPaperCataLogs(PaperCataLogBean bean) {
        // With no catalogs, it returns before the header, navigation or any paper request is
        // touched.
        if (bean.data.size() == 0) return;
        for (int i = 0; i < bean.data.size(); i++) {
            mDataList.add(new HeadRvOrderBean(bean.data.get(i).title));
        }
        tvHeadText.setText(bean.data.get(0).title);
        navigationView.listInit(mDataList, new NavigationClickListener() {
            @Override
            public void onClickItem(int position) {
                // mPgae is reset to 1 before the request, so the reply clears data instead of
                // appending to the previous catalog's papers.
                mCatalogSn = bean.data.get(position).sn;
                mPgae = 1;
                mPresenter.getPaperList(mCatalogSn);
            }
        });
        // The first catalog is selected and loaded automatically, matching the header text set
        // above.
        mCatalogSn = bean.data.get(0).sn;
        mPresenter.getPaperList(mCatalogSn);

    }

    @Override
    public void setPaperListData(PapersBean bean) {
        // Page 1 replaces the list and later pages append to it. For example, mPgae 1 clears data,
        // adds 10 papers and becomes 2; the next load-more asks for page 2 and appends.
        if (mPgae == 1) {
            data.clear();
        }
        data.addAll(bean.getData());
        adapter.setListData(data);
        adapter.notifyDataSetChanged();
        mPgae++;
        // srl is null once PaperActivity_ViewBinding.unbind has run, so a reply arriving after
        // that skips the refresh calls.
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void showMsg(String msg) {
        // An empty message shows no toast, but srl is still told to finish, so a failed load stops
        // the refresh and load-more indicators.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(PaperActivity.this, msg);
        }
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // initPresenter must come before initView, because initView calls
        // mPresenter.getPaperCataLogs and its listeners use mPresenter.
        initPresenter();
        initView();
    }

    @Override
    public void setPresenter(PaperContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paper_library;
    }
}
