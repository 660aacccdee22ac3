/*
 * Binds one RowsBean to a row whose views ButterKnife fills through SreenViewHolder_ViewBinding. A
 * flagged row gets the color_d5 background and a visible check image. An unflagged row gets white
 * and an invisible image, which keeps its space so the titles stay aligned.
 */
package com.android.base_library.widget.screen;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;

import java.text.ParseException;

public class SreenViewHolder extends SimpleViewHolder<SreenData.RowsBean> {
    @BindView(R.id.ll_item)
    RelativeLayout llItem;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_select)
    ImageView imgSelect;
    public SreenViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<SreenData.RowsBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bindData(SreenData.RowsBean bean) throws ParseException {
        super.bindData(bean);
        // flag is a Boolean that is unboxed here, so each bean needs it set; SreenView sets it for
        // every bean it creates.
        if (bean.flag) {
            llItem.setBackgroundColor(ContextCompat.getColor(getContext(), com.android.base_library.R.color.color_d5));
            imgSelect.setVisibility(View.VISIBLE);
        } else {
            llItem.setBackgroundColor(ContextCompat.getColor(getContext(), com.android.base_library.R.color.white));
            imgSelect.setVisibility(View.INVISIBLE);
        }
        tvTitle.setText(bean.title);
    }
}
