/*
 * Fills one row of the unpaid-order list and forwards pay taps to the callback supplied by
 * ToBePaidAdapter.
 */
package com.android.dongfangzhizi.ui.personal_center.my_order.to_be_paid.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.OrderBean;
import com.bumptech.glide.Glide;

import java.text.ParseException;

/**
 * Shows one unpaid order from the first entry of its goods list; an order without goods shows
 * blank name, price and picture.
 */
public class TobePaidViewHolder  extends SimpleViewHolder<OrderBean.DataBean.RowsBean>{
    public interface CallBack{
        /**
         * Receives the whole order rather than a single item, so the caller chooses what to read
         * from it.
         */
        void toPay(OrderBean.DataBean.RowsBean bean);


    }

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;

    private CallBack mCallBack;

    public TobePaidViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<OrderBean.DataBean.RowsBean> adapter, CallBack callBack){
        super(itemView, adapter);
        mCallBack = callBack;
    }

    @Override
    protected void bindData(OrderBean.DataBean.RowsBean data) throws ParseException {
        super.bindData(data);
        tvOrderNumber.setText(data.order_sn);
        // Only emptiness is checked, and an order with several items shows just the first.
        boolean hasGoods = !data.goodsList.isEmpty();
        tvName.setText(hasGoods ? data.goodsList.get(0).title : "");
        tvPrice.setText(hasGoods ? data.goodsList.get(0).price : "");
        // Each bind replaces the previous listener, so a recycled holder pays for the order it
        // currently shows.
        tvGoPay.setOnClickListener(v -> mCallBack.toPay(data));
        // Passing null makes Glide clear the image instead of leaving a previous order's picture
        // on a reused row.
        Glide.with(getContext()).load(hasGoods ? data.goodsList.get(0).img : null).into(imgPic);
    }
}
