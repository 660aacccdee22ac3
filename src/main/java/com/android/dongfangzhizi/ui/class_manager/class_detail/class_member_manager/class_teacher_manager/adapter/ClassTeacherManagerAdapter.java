/*
 * Builds the list rows for a class's teacher members: each row is a ClassTeacherManagerViewHolder
 * inflated from item_class_teacher_manager, and the callback given to the constructor is handed to
 * every holder it creates, so a row's operation click reaches the screen that owns the list.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_teacher_manager.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.UserManageMentBean;

public class ClassTeacherManagerAdapter extends SimpleRecyclerAdapter<UserManageMentBean.DataBean.RowsBean> {

    private ClassTeacherManagerViewHolder.CallBack mCallback;

    public ClassTeacherManagerAdapter(ClassTeacherManagerViewHolder.CallBack callBack){
        this.mCallback = callBack;
    }

    @NonNull
    @Override
    public SimpleViewHolder<UserManageMentBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassTeacherManagerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_teacher_manager,parent,false),mCallback);
    }
}
