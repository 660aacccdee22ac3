/*
 * RecyclerView adapter for teacher rows. It inflates item_select_class for each item and wraps it
 * in a TeacherViewHolder linked back to this adapter.
 */
package com.android.dongfangzhizi.ui.user_management.select_teacher.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.UserManageMentBean;

/**
 * 选择老师Adapter
 *
 */

public class TeacherAdapter extends SimpleRecyclerAdapter<UserManageMentBean.DataBean.RowsBean> {


    @NonNull
    @Override
    public SimpleViewHolder<UserManageMentBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false lets the layout params resolve while
        // RecyclerView attaches the view itself.
        return new TeacherViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_class,parent,false),this);

    }
}
