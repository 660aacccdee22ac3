/*
 * Shows one paper row: a cover image loaded by Glide, the title, and a 1-based position/total
 * label. Views are bound by id through the annotated fields.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.paper.adapter;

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

public class PaperViewHolder extends SimpleViewHolder<ExerciseDetailsBean.DataBean.PaperBean> {

    @BindView(R.id.iv_self_item_img)
    ImageView mImg;

    @BindView(R.id.tv_self_item_name)
    TextView mName;

    @BindView(R.id.tv_self_item_sort)
    TextView mItemSort;


    private CallBack mCallBack;
    /**
     * Total shown after the slash. It is fixed when the holder is created and is not read again
     * when the holder is rebound to another item.
     */
    private int mCount;
    public PaperViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<ExerciseDetailsBean.DataBean.PaperBean> adapter, CallBack callBack, int count) {
        super(itemView, adapter);
        mCallBack = callBack;
        mCount=count;
    }

    @Override
    protected void bindData(ExerciseDetailsBean.DataBean.PaperBean paper) throws ParseException {
        super.bindData(paper);
        // The default book image shows while loading and also when loading fails, and disk caching
        // keeps both source and resized images.
        Glide.with(getContext()).load(paper.image).placeholder(R.mipmap.ic_self_default_book)
                .error(R.mipmap.ic_self_default_book).diskCacheStrategy(DiskCacheStrategy.ALL).into(mImg);
        mName.setText(paper.title);
        // Adapter positions start at 0, so with five papers the first row reads 1/5 and the last
        // 5/5.
        mItemSort.setText(String.format("%s/%s", String.valueOf(getAdapterPosition() + 1), String.valueOf(mCount)));
    }


    /**
     * Handed from the adapter to each holder; it declares no methods.
     */
    public interface CallBack {
    }
}
