/*
 * Supplies RecyclerView rows for test entries, each drawn by a TestViewHolder; the adapter keeps
 * the callback it is given and passes it to every holder it creates.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.test.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ExerciseDetailsBean;

public class TestAdapter extends SimpleRecyclerAdapter<ExerciseDetailsBean.DataBean.TestBean> {

    private TestViewHolder.CallBack mCallback;

    public TestAdapter(TestViewHolder.CallBack callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    public SimpleViewHolder<ExerciseDetailsBean.DataBean.TestBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches rows itself; the item
        // count is read at the moment this holder is built.
        return new TestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exercise_details, parent, false), this, mCallback, getItemCount());
    }

}
