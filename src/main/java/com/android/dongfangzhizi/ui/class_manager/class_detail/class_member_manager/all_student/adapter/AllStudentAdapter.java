/*
 * Adapter for a list of user rows. Each row is shown by an AllStudentViewHolder inflated from the
 * item_select_class layout, while list storage and item clicks are handled by
 * SimpleRecyclerAdapter.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.all_student.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.UserManageMentBean;

public class AllStudentAdapter extends SimpleRecyclerAdapter<UserManageMentBean.DataBean.RowsBean> {
    @NonNull
    @Override
    public SimpleViewHolder<UserManageMentBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder receives this adapter so the base holder can reach it; attachToRoot is false
        // because RecyclerView adds the row view itself.
        return new AllStudentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_class, parent, false), this);
    }
}
