/*
 * Fills each grid cell with a class's title and image. Both class-picking screens use it, and the
 * list handed to the constructor becomes its backing data.
 */
package com.android.self.ui.selectclass;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.android.self.R;
import com.android.self.bean.ClassBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectClassAdapter extends BaseQuickAdapter<ClassBean.DataBean,BaseViewHolder> {


    public SelectClassAdapter(int layoutResId, @Nullable List<ClassBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassBean.DataBean item) {
        // The title goes into the name text view.
        helper.setText(R.id.tv_self_item_name,item.getTitle());
        ImageView img = helper.getView(R.id.iv_self_item_img);
        // Glide loads the image into the cell and shows the default class icon while it loads and
        // again if loading fails.
        Glide.with(mContext).load(item.getImage())
                .placeholder(R.mipmap.ic_self_default_class)
                .error(R.mipmap.ic_self_default_class)
                .into(img);
    }
}
