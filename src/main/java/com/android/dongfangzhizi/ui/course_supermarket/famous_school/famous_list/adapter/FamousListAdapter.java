/*
 * Supplies famous-school rows to a RecyclerView by inflating one item layout per holder. List
 * storage, click dispatch and binding come from SimpleRecyclerAdapter. The fragment fills it
 * through setListData.
 */
package com.android.dongfangzhizi.ui.course_supermarket.famous_school.famous_list.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.FamousSchoolListBean;

public class FamousListAdapter extends SimpleRecyclerAdapter<FamousSchoolListBean.DataBean.RowsBean> {


    @NonNull
    @Override
    public SimpleViewHolder<FamousSchoolListBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent for layout params but false for attach, since the RecyclerView
        // attaches the item itself. Passing this lets the holder reach the adapter.
        return new FamousListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_famous_list, viewGroup, false), this);
    }
}
