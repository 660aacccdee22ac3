/*
 * Binds each test-paper item to a grid cell, setting its title text and loading its image with
 * Glide.
 */
package com.android.self.ui.textbooks.testpaper;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.android.self.R;
import com.android.self.bean.PapersBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TestPaperAdapter extends BaseQuickAdapter<PapersBean.DataBean, BaseViewHolder> {

    public TestPaperAdapter(int layoutResId, @Nullable List<PapersBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PapersBean.DataBean item) {
        helper.setText(R.id.tv_self_item_name, item.getTitle());
        ImageView imageView = helper.getView(R.id.iv_self_item_img);
        // The default test icon is shown both while the image loads and when the load fails, so an
        // item with a missing or broken image URL still gets a picture.
        Glide.with(mContext).load(item.getImgUrl()).placeholder(R.mipmap.ic_self_default_test).error(R.mipmap.ic_self_default_test).into(imageView);
    }
}
