/*
 * Lists test papers from the catalog the user picks, in a four-column grid with pull-up paging.
 * Startup fetches the catalogs first; `setPaperCataLogs` fills the navigation view and requests
 * the first catalog's papers, and each page arrives in `setPaperListData`. `mPage` and
 * `mCatalogSn` are the state shared by the catalog clicks, the load-more listener and the
 * presenter, which reads the page through `page()`. Errors reach `showMsg`.
 */
package com.android.dongfangzhizi.ui.teaching_material_manager.paper;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.base_library.BaseActivity;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.head.HeadRvOrderBean;
import com.android.base_library.widget.navigation.NavigationClickListener;
import com.android.base_library.widget.navigation.NavigationView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.PaperCataLogBean;
import com.android.self.bean.PapersBean;
import com.android.self.ui.textbooks.testpaper.TestPaperAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/paperLibaryActivity")
public class PaperLibaryActivity extends BaseActivity implements PaperLibaryContract.View {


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
     * Next page to request; it starts at 1, grows by one after each page arrives and returns to 1
     * when a catalog is chosen.
     */
    private int mPage = 1;
    private PaperLibaryContract.Presenter mPresenter;
    private TestPaperAdapter adapter;
    private List<PapersBean.DataBean> data = new ArrayList<>();
    private List<HeadRvOrderBean> mDataList = new ArrayList<>();
    /**
     * Serial number of the selected catalog, used by both catalog clicks and load-more.
     */
    private String mCatalogSn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paper_library;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The presenter must exist before `initView`, which registers listeners calling
        // `mPresenter` and ends by fetching catalogs.
        initPresenter();
        initView();
    }

    private void initPresenter() {
        new PaperLibaryPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        rcy.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new TestPaperAdapter(R.layout.item_self_coueseware, data);
        adapter.bindToRecyclerView(rcy);
        ivBack.setOnClickListener(view -> finish());
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Requests the next page of the current catalog; `mPage` was already advanced by
                // the previous `setPaperListData`.
                mPresenter.getPaperList(mCatalogSn);
            }
        });
        mPresenter.getPaperCataLogs();
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setPaperCataLogs(final PaperCataLogBean bean) {
        // With no catalogs nothing is shown and no paper list is requested.
        if (bean.data.size() == 0) {
            return;
        }
        for (int i = 0; i < bean.data.size(); i++) {
            mDataList.add(new HeadRvOrderBean(bean.data.get(i).title));
        }
        tvHeadText.setText(bean.data.get(0).title);
        navigationView.listInit(mDataList, new NavigationClickListener() {
            @Override
            public void onClickItem(int position) {
                // Resetting `mPage` to 1 before the request makes the reply replace the grid
                // rather than append to the old catalog's papers.
                mCatalogSn = bean.data.get(position).sn;
                mPage = 1;
                mPresenter.getPaperList(mCatalogSn);
            }
        });
        // Preselects the first catalog, matching the header text set above.
        mCatalogSn = bean.data.get(0).sn;
        mPresenter.getPaperList(mCatalogSn);
    }

    @Override
    public void setPaperListData(PapersBean bean) {
        // Example: the first load arrives with `mPage` 1, clears and fills the grid, then `mPage`
        // becomes 2. A pull-up then requests page 2, its items are appended, and `mPage` becomes
        // 3.
        if (mPage == 1) {
            data.clear();
        }
        data.addAll(bean.getData());
        adapter.setNewData(data);
        // Incremented only on success, so a failed load-more retries the same page.
        mPage++;
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void showMsg(String s) {
        if (!TextUtils.isEmpty(s)) {
            ToastUtil.toastCenter(this, s);
        }
    }

    @Override
    public void setPresenter(PaperLibaryContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
