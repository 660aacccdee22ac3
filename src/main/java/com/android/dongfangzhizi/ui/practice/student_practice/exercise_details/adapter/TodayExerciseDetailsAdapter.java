/*
 * Builds list rows for TodayExerciseDetailsBean.DataBean items. Each row is inflated from
 * item_student_practice and handed to a TodayExerciseDetailsViewHolder, together with this adapter
 * and the callback given at construction.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.exercise_details.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.TodayExerciseDetailsBean;

public class TodayExerciseDetailsAdapter extends SimpleRecyclerAdapter<TodayExerciseDetailsBean.DataBean> {

    private TodayExerciseDetailsViewHolder.Callback mCallback;

    public TodayExerciseDetailsAdapter(TodayExerciseDetailsViewHolder.Callback callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    public SimpleViewHolder<TodayExerciseDetailsBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params but leaves the
        // RecyclerView to attach the row itself.
        return new TodayExerciseDetailsViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_student_practice, parent, false), this, mCallback);
    }
}
