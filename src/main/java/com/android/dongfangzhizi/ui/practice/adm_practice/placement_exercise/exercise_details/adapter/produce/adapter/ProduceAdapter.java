/*
 * Feeds produce entries of the exercise details into a list. It reuses the item_exercise_details
 * row layout, and each new row becomes a ProduceViewHolder that gets the callback from
 * construction and the item count at that moment.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ExerciseDetailsBean;

public class ProduceAdapter extends SimpleRecyclerAdapter<ExerciseDetailsBean.DataBean.ProduceBean> {
    private ProduceViewHolder.CallBack mCallback;

    public ProduceAdapter(ProduceViewHolder.CallBack callback) {
        mCallback = callback;
    }

    @Override
    @NonNull
    public SimpleViewHolder<ExerciseDetailsBean.DataBean.ProduceBean> onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exercise_details, parent, false);
        // getItemCount is taken at creation time, so each holder's total matches the list size
        // when that holder was made.
        return new ProduceViewHolder(v,this, mCallback,getItemCount());
    }

}
