/*
 * Supplies the completed-order list with rows. Every view holder inflates item_order_paid without
 * attaching it to the parent, and gets a reference to this adapter. viewType is ignored, so all
 * rows share one layout.
 */
package com.android.dongfangzhizi.ui.personal_center.my_order.paid.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.OrderBean;

public class PaidAdapter extends SimpleRecyclerAdapter<OrderBean.DataBean.RowsBean> {
    @NonNull
    @Override
    public SimpleViewHolder<OrderBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for the attach flag leaves adding the row to the parent to the
        // RecyclerView.
        return new PaidViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_paid, parent, false), this);
    }
}
