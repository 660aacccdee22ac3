/*
 * Fills one row of the paper list from a RowsBean. The view fields are assigned by
 * MyPaperViewHolder_ViewBinding before bindData runs. bindData shows the image, title, origin,
 * correct/total count, score and creation date. A tap on the lock text is reported through
 * CallBack together with the bean of that row.
 */
package com.android.dongfangzhizi.ui.personal_center.my_paper.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.DateUtils;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.MyPapersBean;
import com.bumptech.glide.Glide;

import java.text.ParseException;

public class MyPaperViewHolder extends SimpleViewHolder<MyPapersBean.DataBean.RowsBean> {
    @BindView(R.id.iv_image)
    ImageView mIvImage;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_source)
    TextView mTvSource;
    @BindView(R.id.tv_correct)
    TextView mTvCorrect;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_lock)
    TextView mTvLock;

    public CallBack mCallback;

    public MyPaperViewHolder(View view, @Nullable SimpleRecyclerAdapter<MyPapersBean.DataBean.RowsBean> adapter,
                             CallBack callback) {
        super(view, adapter);
        mCallback = callback;
    }

    @Override
    protected void bindData(MyPapersBean.DataBean.RowsBean bean) throws ParseException {
        super.bindData(bean);

        // While the image loads, or if it fails, the color_38 placeholder fills the view.
        Glide.with(getContext()).load(bean.image).placeholder(R.color.color_38).into(mIvImage);
        mTvTitle.setText(bean.title);
        mTvSource.setText(bean.origin);
        // Shows correct answers over total questions, e.g. right_num 7 and question_num 10 give
        // "7/10".
        mTvCorrect.setText(String.format("%s/%s", bean.right_num, bean.question_num));
        mTvScore.setText(String.valueOf(bean.score));
        // Reformats created_at to year-month-day; a date it cannot parse raises the declared
        // ParseException.
        mTvTime.setText(DateUtils.getDateWithString(bean.created_at, "yyyy-MM-dd"));
        // The listener is replaced on every bind, so a recycled row always reports the bean it
        // currently shows rather than an earlier one.
        mTvLock.setOnClickListener(v -> mCallback.lookClick(bean));
    }

    /**
     * Implemented by the list's owner to react when the lock text of a row is tapped.
     */
    public interface CallBack {
       void lookClick(MyPapersBean.DataBean.RowsBean bean);
    }
}
