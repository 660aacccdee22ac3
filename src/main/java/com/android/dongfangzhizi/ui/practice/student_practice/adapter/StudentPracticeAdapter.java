/*
 * Adapts a list of exercise records into RecyclerView rows. Each row holder is inflated from
 * item_student_practice and receives the one callback passed in when the adapter is built.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.AllExercisesBean;

public class StudentPracticeAdapter extends SimpleRecyclerAdapter<AllExercisesBean.DataBean> {
    private StudentPracticeViewHolder.CallBack mCallback;

    public StudentPracticeAdapter(StudentPracticeViewHolder.CallBack callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    public SimpleViewHolder<AllExercisesBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView, not the inflater, adds the row to parent.
        return new StudentPracticeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_practice, parent, false), this, mCallback);
    }
}
