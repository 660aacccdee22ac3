/*
 * Fills each lesson row of the detail list: it loads the lesson's image into iv_self_item_img and
 * sets the visibility of the row's read and record sections.
 */
package com.android.self.ui.textbooks.courseware.detail;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.android.self.R;
import com.android.self.bean.LessonBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CoursewareDetailAdapter extends BaseQuickAdapter<LessonBean.DataBean, BaseViewHolder> {
    public CoursewareDetailAdapter(int layoutResId, @Nullable List<LessonBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LessonBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.iv_self_item_img);
        Glide.with(mContext).load(item.getImage()).into(imageView);
        helper.setGone(R.id.rl_self_read, true);
        helper.setGone(R.id.rl_self_record, true);
    }
}
