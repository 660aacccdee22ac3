/*
 * Binds one purchased item to a grid cell by showing its title and hiding the bottom label.
 */
package com.android.dongfangzhizi.ui.personal_center.my_buy.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.BuyBean;

import java.text.ParseException;

public class MyBuyViewHolder extends SimpleViewHolder<BuyBean.DataBean.RowsBean> {
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_self_item_bottom_label)
    TextView tvSelfItemBottomLabel;

    public MyBuyViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<BuyBean.DataBean.RowsBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bindData(BuyBean.DataBean.RowsBean rowsBean) throws ParseException {
        super.bindData(rowsBean);
        tvSelfItemBottomLabel.setVisibility(View.GONE);
        tvName.setText(rowsBean.title);
    }
}
