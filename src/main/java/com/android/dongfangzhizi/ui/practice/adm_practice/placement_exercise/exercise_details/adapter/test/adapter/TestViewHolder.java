/*
 * Binds one test entry to a row by loading its image with Glide, showing its title and writing a
 * position label of the form index/total. The total is the count the adapter passed in, and the
 * callback is only stored.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.test.adapter;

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

public class TestViewHolder extends SimpleViewHolder<ExerciseDetailsBean.DataBean.TestBean> {

    @BindView(R.id.iv_self_item_img)
    ImageView mImg;
    @BindView(R.id.tv_self_item_name)
    TextView mName;
    @BindView(R.id.tv_self_item_sort)
    TextView mItemSort;

    private CallBack mCallBack;
    /**
     * Total shown after the slash in the position label, as given to the constructor.
     */
    private int mCount;

    public TestViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<ExerciseDetailsBean.DataBean.TestBean> adapter, CallBack callback, int count) {
        super(itemView, adapter);
        mCallBack = callback;
        mCount = count;
    }

    @Override
    protected void bindData(ExerciseDetailsBean.DataBean.TestBean data) throws ParseException {
        super.bindData(data);
        // The default book icon shows while the image loads and also if loading fails;
        // DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
        Glide.with(getContext()).load(data.image).placeholder(R.mipmap.ic_self_default_book).error(R.mipmap.ic_self_default_book).diskCacheStrategy(DiskCacheStrategy.ALL).into(mImg);
        mName.setText(data.title);
        // The adapter position is zero-based, so the third row with a count of 10 reads "3/10".
        mItemSort.setText(String.format("%s/%s", String.valueOf((getAdapterPosition() + 1)), String.valueOf(mCount)));
    }

    public interface CallBack {
    }

}
