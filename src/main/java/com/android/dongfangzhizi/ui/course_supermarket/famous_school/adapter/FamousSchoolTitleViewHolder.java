/*
 * Renders one category title and, below it, an indicator view whose visibility follows the item's
 * flag. After a tap, FamousSchoolActivity sets flag on the tapped item alone and redraws the list,
 * so only that title shows the indicator.
 */
package com.android.dongfangzhizi.ui.course_supermarket.famous_school.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.FamousSchoolBean;

import java.text.ParseException;

public class FamousSchoolTitleViewHolder extends SimpleViewHolder<FamousSchoolBean.DataBean> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view)
    View view;
    public FamousSchoolTitleViewHolder(View view, @Nullable SimpleRecyclerAdapter<FamousSchoolBean.DataBean> adapter) {
        super(view, adapter);
    }

    @Override
    protected void bindData(FamousSchoolBean.DataBean dataBean) throws ParseException {
        super.bindData(dataBean);
        tvTitle.setText(dataBean.title);
        // The indicator under the title is shown only for the selected item
        if (dataBean.flag){
            view.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the indicator's space, so the row keeps its size
            // when the selection moves.
            view.setVisibility(View.INVISIBLE);
        }
    }
}
