/*
 * Shows one produce row: a cover image loaded by Glide, the title, and a position/total label
 * starting from 1. The views come from the id-annotated fields, which are filled when the row is
 * bound.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ExerciseDetailsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.ParseException;

public class ProduceViewHolder extends SimpleViewHolder<ExerciseDetailsBean.DataBean.ProduceBean> {

    @BindView(R.id.iv_self_item_img)
    ImageView mImg;

    @BindView(R.id.tv_self_item_name)
    TextView mName;
    @BindView(R.id.tv_self_item_sort)
    TextView mItemSort;
    /**
     * Denominator of the sort label. It is set once in the constructor and stays the same across
     * rebinds.
     */
    private int mCount;
    private CallBack mCallBack;

    public ProduceViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<ExerciseDetailsBean.DataBean.ProduceBean> adapter, CallBack callBack, int count) {
        super(itemView, adapter);
        mCallBack = callBack;
        mCount=count;
    }

    @Override
    protected void bindData(ExerciseDetailsBean.DataBean.ProduceBean produce) throws ParseException {
        super.bindData(produce);
        // The default book image covers both the loading state and a failed load, and
        // DiskCacheStrategy.ALL caches the source and the resized result.
        Glide.with(getContext()).load(produce.image).placeholder(R.mipmap.ic_self_default_book).error(R.mipmap.ic_self_default_book)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(mImg);
        mName.setText(produce.title);
        // The 0-based adapter position is shifted by one, so the third of eight items shows 3/8.
        mItemSort.setText(String.format("%s/%s", String.valueOf(getAdapterPosition() + 1), String.valueOf(mCount)));
    }

    /**
     * Passed from the adapter into each holder; it has no methods.
     */
    public interface CallBack {
    }
}
