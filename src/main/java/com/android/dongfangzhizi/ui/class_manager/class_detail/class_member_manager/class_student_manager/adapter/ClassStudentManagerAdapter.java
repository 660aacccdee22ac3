/*
 * Recycler adapter for student rows; it inflates the same item layout for each holder and passes
 * the shared operation callback to each holder, which does the binding.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_student_manager.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.UserManageMentBean;

/**
 * 功能模块：班级管理
 * 类功能：班级管理(学生)的Adapter
 */

public class ClassStudentManagerAdapter extends SimpleRecyclerAdapter<UserManageMentBean.DataBean.RowsBean> {
  /**
   * Set once and handed to every holder this adapter creates.
   */
  private ClassStudentManagerViewHolder.CallBack mCallback;

  public ClassStudentManagerAdapter(ClassStudentManagerViewHolder.CallBack callBack) {
    this.mCallback = callBack;
  }

  @NonNull
  @Override
  public SimpleViewHolder<UserManageMentBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row itself; viewType is ignored, so all
    // rows share one layout.
    return new ClassStudentManagerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_student_manager,parent,false),this,mCallback);
  }
}
