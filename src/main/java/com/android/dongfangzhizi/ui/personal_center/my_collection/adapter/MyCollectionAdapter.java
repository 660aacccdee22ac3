/*
 * Builds row holders for the list of collected items: each row inflates item_my_collection, and
 * MyCollectionViewHolder fills it from one row bean.
 */
package com.android.dongfangzhizi.ui.personal_center.my_collection.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.MyFavoriteBean;

public class MyCollectionAdapter extends SimpleRecyclerAdapter<MyFavoriteBean.DataBean.RowsBean> {

    @NonNull
    @Override
    public SimpleViewHolder<MyFavoriteBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself once it is laid
        // out.
        return new MyCollectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collection, parent, false), this);
    }
}
