/*
 * Supplies rows of class data to a RecyclerView, each shown by a ClassListViewHolder built from
 * the item_select_class layout.
 */
package com.android.dongfangzhizi.ui.user_management.add_user.select_class.class_list.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ClassBean;

public class ClassListAdapter extends SimpleRecyclerAdapter<ClassBean.DataBean.RowsBean> {

    @NonNull
    @Override
    public SimpleViewHolder<ClassBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView, not the inflater, adds each row to its
        // parent; every viewType gets the same holder type.
        return new ClassListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_class,parent,false),this);
    }
}
