/*
 * Feeds paper entries of the exercise details into a list. It inflates the shared
 * item_exercise_details layout for each new row and wraps it in a PaperViewHolder, together with
 * the callback given at construction and the current item count.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.paper.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ExerciseDetailsBean;

public class PaperAdapter extends SimpleRecyclerAdapter<ExerciseDetailsBean.DataBean.PaperBean> {
    private PaperViewHolder.CallBack mCallback;

    public PaperAdapter(PaperViewHolder.CallBack callback) {
        mCallback = callback;
    }

    @Override
    @NonNull
    public SimpleViewHolder<ExerciseDetailsBean.DataBean.PaperBean> onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exercise_details, parent, false);
        // The count is read here, when the holder is created, and the holder keeps it for its
        // position/total label.
        return new PaperViewHolder(v, this, mCallback,getItemCount());
    }

}
