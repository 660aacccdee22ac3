/*
 * Displays one exercise record row: a cover image, a title, a position label out of a total count,
 * and a play icon shown only when the record's is_btn_video flag is set. ButterKnife binds the
 * views by field annotation, and refreshView fills them in each time the row is bound.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.record.adapter;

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

public class RecordViewHolder extends SimpleViewHolder<ExerciseDetailsBean.DataBean.RecordBean> {
    private RecordViewHolder.CallBack mCallBack;
    /**
     * The total taken from the adapter at creation; it is used only as the denominator of the
     * position label.
     */
    private int mCount;
    @BindView(R.id.iv_self_item_img)
    ImageView mImg;
    @BindView(R.id.tv_self_item_sort)
    TextView mItemSort;
    @BindView(R.id.iv_self_item_play)
    ImageView mIvItemPlay;
    @BindView(R.id.tv_self_item_name)
    TextView mName;

    public interface CallBack {
    }

    public RecordViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<ExerciseDetailsBean.DataBean.RecordBean> adapter, RecordViewHolder.CallBack callBack, int count) {
        super(itemView, adapter);
        this.mCallBack = callBack;
        this.mCount = count;
    }

    @Override
    protected void refreshView(ExerciseDetailsBean.DataBean.RecordBean recordBean) throws ParseException {
        super.refreshView(recordBean);
        // The default book image covers both the wait while loading and a failed load, and Glide
        // caches both the original and the resized images on disk.
        Glide.with(getContext()).load(recordBean.image).placeholder(R.mipmap.ic_self_default_book).error(R.mipmap.ic_self_default_book).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.mImg);
        this.mName.setText(recordBean.title);
        // Position label shown as "current/total"
        this.mItemSort.setText(String.format("%s/%s", String.valueOf(getAdapterPosition() + 1), String.valueOf(this.mCount)));
        // Both branches set visibility because holders are reused. GONE also frees the icon's
        // space in the layout.
        if (recordBean.is_btn_video) {
            this.mIvItemPlay.setVisibility(View.VISIBLE);
        } else {
            this.mIvItemPlay.setVisibility(View.GONE);
        }
    }
}
