/*
 * Creates the holders for the unpaid-order list, inflating item_order_to_be_paid for each one and
 * giving every holder the same pay callback.
 */
package com.android.dongfangzhizi.ui.personal_center.my_order.to_be_paid.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.OrderBean;

public class ToBePaidAdapter  extends SimpleRecyclerAdapter<OrderBean.DataBean.RowsBean> {

    private TobePaidViewHolder.CallBack mCallback;
    /**
     * The callback is passed on to each TobePaidViewHolder and runs when that row's pay button is
     * tapped.
     */
    public ToBePaidAdapter(TobePaidViewHolder.CallBack callBack){
        mCallback =callBack;
    }
    @NonNull
    @Override
    public SimpleViewHolder<OrderBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new TobePaidViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_to_be_paid,parent,false),this,mCallback);
    }
}
