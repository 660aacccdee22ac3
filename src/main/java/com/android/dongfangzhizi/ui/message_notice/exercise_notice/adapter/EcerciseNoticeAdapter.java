/*
 * Supplies the exercise-notice list with rows of type ExerciseNoticeBean.DataBean.RowsBean,
 * creating one EcerciseNoticeViewHolder per row view; the SimpleRecyclerAdapter base class handles
 * the rest.
 */
package com.android.dongfangzhizi.ui.message_notice.exercise_notice.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ExerciseNoticeBean;

/**
 * 作业通知adapter
 */
public class EcerciseNoticeAdapter extends SimpleRecyclerAdapter<ExerciseNoticeBean.DataBean.RowsBean> {

    @NonNull
    @Override
    public SimpleViewHolder<ExerciseNoticeBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument is ignored, so every row inflates item_exercise_notice and gets
        // the same holder; attachToRoot is false so that RecyclerView attaches the view itself.
        return new EcerciseNoticeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_exercise_notice, viewGroup,false));
    }
}
