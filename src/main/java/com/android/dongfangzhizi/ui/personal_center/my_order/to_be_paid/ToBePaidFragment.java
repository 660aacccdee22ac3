/*
 * Lists the user's unpaid orders in a refreshable, load-more list and sends a chosen order to the
 * course order screen for payment. The fragment creates ToBePaidPresenter, which registers itself
 * through setPresenter. Each fetch asks for status "unpaid" at the page this fragment reports, and
 * the reply comes back through setData or showMsg. The page counter is the shared state: refresh
 * and a returned payment reset it to 1, and only setData advances it.
 */
package com.android.dongfangzhizi.ui.personal_center.my_order.to_be_paid;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.OrderBean;
import com.android.dongfangzhizi.ui.course_supermarket.course.course_detail.course_order.CourseOrderActivity;
import com.android.dongfangzhizi.ui.personal_center.my_order.to_be_paid.adapter.ToBePaidAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @Description:我的订单-待支付
 */
public class ToBePaidFragment extends BaseFragment implements ToBePaidContract.View{

    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_pay_tag)
    TextView tvPayTag;

    private ToBePaidContract.Presenter mPresenter;
    private ToBePaidAdapter mAdapter;

    /**
     * Page the next fetch asks for. Example: the first load asks for 1 and setData moves it to 2;
     * a load-more asks for 2 and moves it to 3; a refresh sets it back to 1.
     */
    private int mPage = 1;
    /**
     * Rows from all loaded pages; setData hands this same list to the adapter.
     */
    private List<OrderBean.DataBean.RowsBean> mListBean = new ArrayList<>();

    private void initPresenter(){
        new ToBePaidPresenter(this);
        mPresenter.start();
    }

    private void initView(){
        tvPayTag.setText(getString(R.string.operation));
        // A pay tap opens the order screen with the first item's title, price, crowd and goods_sn,
        // and an order without goods is ignored. Request code 16 is matched in onActivityResult.
        mAdapter = new ToBePaidAdapter(bean -> {
            if (bean.goodsList.isEmpty()) return;
            Intent intent = new Intent(getContext(), CourseOrderActivity.class);
            intent.putExtra("course_name_key" , bean.goodsList.get(0).title);
            intent.putExtra("course_price_key" , bean.goodsList.get(0).price);
            intent.putExtra("course_crowd_key" , bean.goodsList.get(0).crowd);
            intent.putExtra("goods_sn_KEY" , bean.goodsList.get(0).goods_sn);
            startActivityForResult(intent,16);
        });
        LinearLayoutManager manager =new LinearLayoutManager(getActivity());
        manager.setOrientation(OrientationHelper.VERTICAL);
        rcy.setLayoutManager(manager);
        rcy.setAdapter(mAdapter);
        mPresenter.getOrderList("unpaid");
        // Load-more does not touch mPage, because setData already advanced it past the last page.
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getOrderList("unpaid");
            }
        });
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                mPage = 1;
                mPresenter.getOrderList("unpaid");
            }
        });
    }

    public static ToBePaidFragment newInstance() {
        Bundle args = new Bundle();
        ToBePaidFragment fragment = new ToBePaidFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);

        // initPresenter must run first: initView calls mPresenter, which stays null until the
        // presenter's constructor registers itself.
        initPresenter();
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paid;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 17 for request 16 reloads from page 1.
        if (requestCode == 16 && resultCode == 17){
            //刷新数据
            mPage = 1;
            mPresenter.getOrderList("unpaid");
        }
    }

    @Override
    public int page() {
        return mPage;
    }

    @Override
    public void setData(OrderBean.DataBean data) {
        // Page 1 replaces the list and later pages append. Since the counter moves only here, a
        // failed fetch retries the same page.
        if (mPage == 1)
            mListBean.clear();
        mPage++;
        mListBean.addAll(data.rows);
        mAdapter.setListData(mListBean);
        mAdapter.notifyDataSetChanged();
        // srl is null after the bindings are cleared, so a late reply skips the indicators.
        if (srl!=null){
            srl.finishLoadMore();
            srl.finishRefresh();
        }
    }

    @Override
    public void showMsg(String msg) {
        if (!TextUtils.isEmpty(msg)){
            ToastUtil.toastCenter(getContext(),msg);
        }
        if (srl!=null){
            srl.finishLoadMore();
            srl.finishRefresh();
        }
    }

    @Override
    public void setPresenter(ToBePaidContract.Presenter presenter) {
        mPresenter = presenter;
    }

}
