/*
 * Fills one reading row with a cover image, a title, an "n/total" position label and a play icon
 * shown only for video items. The total and the callback come from the adapter at construction.
 * CallBack declares the video-start method that callers implement.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.reading;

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

public class ReadingViewHolder extends SimpleViewHolder<ExerciseDetailsBean.DataBean.ReadingBean> {
    @BindView(R.id.tv_self_item_sort)
    TextView mItemSort;
    @BindView(R.id.iv_self_item_img)
    ImageView mImg;
    @BindView(R.id.tv_self_item_name)
    TextView mName;
    @BindView(R.id.iv_self_item_play)
    ImageView mIvItemPlay;

    private CallBack callBack;
    private int mCount;


    /**
     * num is the list size at creation and becomes the denominator of the position label.
     */
    public ReadingViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<ExerciseDetailsBean.DataBean.ReadingBean> adapter,CallBack callBack,int num) {
        super(itemView, adapter);
        this.callBack = callBack;
        mCount = num;
    }


    @Override
    protected void bindData(ExerciseDetailsBean.DataBean.ReadingBean model) throws ParseException {
        super.bindData(model);
        // The default book image is shown both while the cover loads and if the load fails. ALL
        // caches both the original data and the resized image on disk.
        Glide.with(getContext()).load(model.image).placeholder(R.mipmap.ic_self_default_book).error(R.mipmap.ic_self_default_book)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(mImg);

        mName.setText(model.title);
        // The adapter position is zero-based, so the third row of five reads "3/5".
        mItemSort.setText(String.format("%s/%s",String.valueOf(getAdapterPosition()+1), String.valueOf(mCount)));


        // The play icon is shown only for items flagged with a video. A tap on it falls through to
        // the row, whose click opens the video.
        if (model.is_btn_video) {//视频引介播放按钮
            mIvItemPlay.setVisibility(View.VISIBLE);
        } else {
            mIvItemPlay.setVisibility(View.GONE);

        }


    }

    /**
     * 回调
     */
    public interface CallBack {

        /**
         * 开始视频播放
         */
        void onStartVideoClick(ExerciseDetailsBean.DataBean.ReadingBean pagesBean);
    }
}
