/*
 * Supplies the RecyclerView adapter for a list of user rows. Each item is inflated from the
 * item_select_class layout and handed to ArragmentStudentViewHolder, while SimpleRecyclerAdapter
 * keeps the rows and drives binding.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.arragment_student.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.UserManageMentBean;

public class ArragmentStudentAdapter extends SimpleRecyclerAdapter<UserManageMentBean.DataBean.RowsBean> {


    @NonNull
    @Override
    public SimpleViewHolder<UserManageMentBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself. The adapter
        // passes itself into the holder's constructor.
        return new ArragmentStudentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_class, parent, false), this);
    }
}
