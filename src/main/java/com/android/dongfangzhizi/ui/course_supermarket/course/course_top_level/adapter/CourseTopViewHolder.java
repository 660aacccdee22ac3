/*
 * Shows one top category row by writing the bean's title and picking the title colour from the
 * bean's selectFlag.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course.course_top_level.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.course_supermarket.course.course_top_level.CourseTopData;

import java.text.ParseException;

/**
 * CourseTopViewHolder.java
 * 课程顶部分类适配器布局
 */
public class CourseTopViewHolder extends SimpleViewHolder<CourseTopData.Bean> {

    /**
     * Bound from the row layout; it is the only view this holder changes.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public CourseTopViewHolder(View v, @Nullable SimpleRecyclerAdapter<CourseTopData.Bean> adapter) {
        super(v, adapter);
    }

    @Override
    protected void bindData(CourseTopData.Bean bean) throws ParseException {
        super.bindData(bean);

        tvTitle.setText(bean.title);

        // 选中项使用高亮颜色
        if(bean.selectFlag){
            // Both branches set a colour because rows are recycled: a row that last showed a
            // selected bean would otherwise keep color_32 when it shows an unselected one.
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_32));
        }else {
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.text33));
        }
    }
}
