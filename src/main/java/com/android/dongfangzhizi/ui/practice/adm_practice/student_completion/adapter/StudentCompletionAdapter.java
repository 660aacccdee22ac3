/*
 * Creates completion rows from one item layout, with this adapter as each holder's owner. There is
 * no callback here, so row taps reach the fragment through the base adapter's item click listener.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_completion.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.StudentCompletionBean;

public class StudentCompletionAdapter extends SimpleRecyclerAdapter<StudentCompletionBean.DataBean> {
    @NonNull
    @Override
    public SimpleViewHolder<StudentCompletionBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StudentCompletionViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_student_completion, parent, false), this);
    }
}
