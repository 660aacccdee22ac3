/*
 * Builds record rows for a list of exercise record beans. Each holder is inflated from
 * item_exercise_details and given this adapter, the shared callback and the current item count.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.record.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ExerciseDetailsBean;

public class RecordAdapter extends SimpleRecyclerAdapter<ExerciseDetailsBean.DataBean.RecordBean> {
    private RecordViewHolder.CallBack mCallback;

    public RecordAdapter(RecordViewHolder.CallBack callback) {
        this.mCallback = callback;
    }

    @Override
    @NonNull
    public SimpleViewHolder<ExerciseDetailsBean.DataBean.RecordBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemCount() is read when the holder is made, so its total stays fixed: a holder
        // created with 5 items still shows "x/5" after the list grows to 7.
        return new RecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exercise_details, parent, false), this, this.mCallback, getItemCount());
    }
}
