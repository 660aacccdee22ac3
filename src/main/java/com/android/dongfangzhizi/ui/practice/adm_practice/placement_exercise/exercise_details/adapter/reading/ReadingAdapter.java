/*
 * Turns a list of reading items into item_exercise_details rows. Each row is shown by a
 * ReadingViewHolder that receives the shared callback and the list size.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.reading;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ExerciseDetailsBean;

public class ReadingAdapter extends SimpleRecyclerAdapter<ExerciseDetailsBean.DataBean.ReadingBean> {
    private ReadingViewHolder.CallBack mCallback;

    public ReadingAdapter(ReadingViewHolder.CallBack callBack) {
        mCallback = callBack;
    }

    @NonNull
    @Override
    public SimpleViewHolder<ExerciseDetailsBean.DataBean.ReadingBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exercise_details, parent, false);
        // The item count is read when the holder is created, so a row's "n/total" label keeps that
        // total even if the list later changes size.
        return new ReadingViewHolder(v, this,mCallback,getItemCount());
    }

}
