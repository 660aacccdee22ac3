/*
 * Shows one course row in an item_card view. The annotated fields are filled by the matching
 * binding class when the holder is built, and bindData then writes the row's title and image into
 * them.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.course_list.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.CourseListBean;
import com.bumptech.glide.Glide;

import java.text.ParseException;

public class CourseListViewHolder extends SimpleViewHolder<CourseListBean.DataBean.RowsBean> {
    /**
     * Each annotated id must exist in item_card with the field's view type, or building the
     * binding fails.
     */
    @BindView(R.id.ll_self_item_collect)
    LinearLayout llSelfItemCollect;
    @BindView(R.id.iv_self_item_img)
    ImageView ivSelfItemImg;
    @BindView(R.id.tv_self_item_bottom_label)
    TextView tvSelfItemBottomLabel;
    @BindView(R.id.iv_self_item_top_label)
    ImageView ivSelfItemTopLabel;
    @BindView(R.id.tv_self_item_name)
    TextView tvSelfItemName;
    @BindView(R.id.ll_self_item_read)
    LinearLayout llSelfItemRead;
    @BindView(R.id.ll_self_item_record)
    LinearLayout llSelfItemRecord;
    @BindView(R.id.ll_self_item_play)
    LinearLayout llSelfItemPlay;
    @BindView(R.id.ll_self_item_subject)
    LinearLayout llSelfItemSubject;


    /**
     * The adapter may be null, as the annotation allows; both arguments go straight to the base
     * holder.
     */
    public CourseListViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<CourseListBean.DataBean.RowsBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bindData(CourseListBean.DataBean.RowsBean item) throws ParseException {
        super.bindData(item);
        tvSelfItemName.setText(item.title);
        Glide.with(getContext()).load (item.img).into(ivSelfItemImg);
    }
}
