/*
 * Lists the user's favourites in a four-column grid with refresh and paging, and opens a book
 * detail screen when an item is tapped. The fragment keeps the page counter that the presenter
 * reads on each request. Results for page 1 replace the list and later pages are appended. On
 * failure, the refresh layout's current state decides whether the counter is rolled back.
 */
package com.android.dongfangzhizi.ui.personal_center.my_collection;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.MyFavoriteBean;
import com.android.dongfangzhizi.ui.personal_center.my_collection.adapter.MyCollectionAdapter;
import com.android.self.bean.TextBooksBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionFragment extends BaseFragment implements MyCollectionContract.View {
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    private MyCollectionAdapter mAdapter;
    private MyCollectionContract.Presenter mPresenter;
    private List<MyFavoriteBean.DataBean.RowsBean> mListBean = new ArrayList<>();
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_collection;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // initPresenter must run first, since initView's listeners use mPresenter, which
        // setPresenter assigns during the MyCollectionPresenter constructor.
        initPresenter();
        initView();
    }

    private void initPresenter() {
        new MyCollectionPresenter(this);
        mPresenter.start();
        // The first request, for page 1, is made right after the presenter is attached.
        mPresenter.getMyFavorite();
    }

    private void initView() {
        mAdapter = new MyCollectionAdapter();
        rcy.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rcy.setAdapter(mAdapter);
        srl.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request so that page() reports the next page; showMessage
            // undoes it if the load fails.
            mPage++;
            mPresenter.getMyFavorite();
        });
        srl.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mPresenter.getMyFavorite();
        });
        // Copies the four fields the detail screen uses from the favourite's text_book into a
        // TextBooksBean.DataBean. The item's text_book must be present. The bean is then passed as
        // the serializable "KEY_LESSON" extra to the route path.
        mAdapter.setOnItemClickListener((bean, i) -> {
            TextBooksBean.DataBean dataBean = new TextBooksBean.DataBean();
            dataBean.setTitle(bean.text_book.title);
            dataBean.setSn(bean.text_book.sn);
            dataBean.setCategory(bean.text_book.category);
            dataBean.setImage(bean.text_book.image);
            ARouter.getInstance().build("/self/selfBookDetailActivity")
                    .withSerializable("KEY_LESSON", dataBean)
                    .navigation();
        });
    }


    @Override
    public void setMyFavorite(MyFavoriteBean myFavoriteBean) {
        // Page 1 clears the list and later pages append; e.g. two pages of 8 rows show 16, and a
        // refresh brings that back to 8.
        if (mPage == 1) {
            mListBean.clear();
        }
        // Reads data.rows directly, so both data and rows must be non-null in a successful
        // response.
        mListBean.addAll(myFavoriteBean.data.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();

        // srl is null-checked because unbinding clears it, and a result may arrive after that.
        if (srl != null) {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.toastCenter(getActivity(), message);
        }
        if (srl != null) {
            // The layout's state tells which gesture failed. A failed load-more (Loading)
            // decrements mPage so the same page is retried, e.g. 3 back to 2, and ends marked as
            // failed. A failed refresh only ends marked as failed. In any other state, such as the
            // initial load, the counter is left alone.
            if (srl.getState() == RefreshState.Loading) {
                mPage--;
                srl.finishLoadMore(false);
            } else if (srl.getState() == RefreshState.Refreshing) {
                srl.finishRefresh(false);
            }
        }
    }

    @Override
    public void setPresenter(MyCollectionContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    public static MyCollectionFragment newInstance() {
        Bundle args = new Bundle();
        MyCollectionFragment fragment = new MyCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int page() {
        return mPage;
    }
}
