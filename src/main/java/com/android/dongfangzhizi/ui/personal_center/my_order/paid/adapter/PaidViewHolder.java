/*
 * Fills one paid-order row with the order number, the amount, the pay time formatted by DateUtils,
 * and the title and image of the first goods item.
 */
package com.android.dongfangzhizi.ui.personal_center.my_order.paid.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.DateUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.OrderBean;
import com.bumptech.glide.Glide;

import java.text.ParseException;

public class PaidViewHolder extends SimpleViewHolder<OrderBean.DataBean.RowsBean> {
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;

    public PaidViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<OrderBean.DataBean.RowsBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bindData(OrderBean.DataBean.RowsBean bean) throws ParseException {
        // The base bindData runs first, before this row's fields are set.
        super.bindData(bean);
        tvOrderNumber.setText(bean.order_sn);
        // Only the first goods entry is shown. With an empty goods list the name is set to blank,
        // so a reused holder does not keep the title of the order it showed before.
        if (bean.goodsList.size() != 0) {
            tvName.setText(bean.goodsList.get(0).title);
        } else {
            tvName.setText("");
        }
        tvPrice.setText(bean.order_amount);
        // pay_at and the pattern go to DateUtils.stringtodate; a ParseException from it leaves
        // bindData through the throws clause.
        tvPayTime.setText(DateUtils.stringtodate(bean.pay_at, "yyyy/MM/dd HH:mm:ss"));
        if (bean.goodsList.size() != 0) {
            Glide.with(getContext()).load(bean.goodsList.get(0).img).into(imgPic);
        } else {
            // Loading null still goes through Glide, so the image view does not keep the picture
            // from the row this holder showed before.
            Glide.with(getContext()).load((String) null).into(imgPic);
        }
    }
}
