/*
 * Supplies the purchase grid's cells: each one is inflated from item_buy without being attached to
 * the parent and is wrapped in a MyBuyViewHolder that also holds this adapter. Storing and binding
 * the list data is left to SimpleRecyclerAdapter.
 */
package com.android.dongfangzhizi.ui.personal_center.my_buy.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.BuyBean;

public class MyBuyAdapter extends SimpleRecyclerAdapter<BuyBean.DataBean.RowsBean> {
    @NonNull
    @Override
    public SimpleViewHolder<BuyBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyBuyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy,parent,false),this);
    }
}
