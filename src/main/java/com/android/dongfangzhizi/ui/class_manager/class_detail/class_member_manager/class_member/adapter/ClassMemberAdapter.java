/*
 * Builds grid cells for class member rows: each holder is inflated from item_class_member without
 * attaching to the parent, since the RecyclerView attaches it itself, and is given this adapter.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.UserManageMentBean;

public class ClassMemberAdapter extends SimpleRecyclerAdapter<UserManageMentBean.DataBean.RowsBean> {
    @NonNull
    @Override
    public SimpleViewHolder<UserManageMentBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassMemberViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_member, parent, false),ClassMemberAdapter.this);
    }
}
