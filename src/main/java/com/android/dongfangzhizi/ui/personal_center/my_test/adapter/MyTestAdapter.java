/*
 * Supplies rows for the test-record list. Each row is inflated from the item_my_collection layout
 * and bound by MyTestViewHolder, which receives this adapter as its owner.
 */
package com.android.dongfangzhizi.ui.personal_center.my_test.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.MyTestBean;

public class MyTestAdapter extends SimpleRecyclerAdapter<MyTestBean.DataBean.RowsBean> {


    @NonNull
    @Override
    public SimpleViewHolder<MyTestBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves adding it to the RecyclerView.
        return new MyTestViewHolder(
                LayoutInflater
                        .from(viewGroup.getContext())
                        .inflate(R.layout.item_my_collection, viewGroup, false),
                this);
    }


}
