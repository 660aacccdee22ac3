/*
 * Binds reading-area books into grid cells. The select flag shows the collect overlay, whose icon
 * depends on the collect flag, and Glide loads the cover, using a default book image while loading
 * or on error.
 */
package com.android.self.ui.readingArea;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.android.self.R;
import com.android.self.bean.TeachingAndReadBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReadingAreaAdapter extends BaseQuickAdapter<TeachingAndReadBean.DataBean, BaseViewHolder> {

    public ReadingAreaAdapter(int layoutResId, @Nullable List<TeachingAndReadBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeachingAndReadBean.DataBean item) {
        // Both flags are set by the activity's liked-list callback; outside collect mode the
        // overlay is hidden whatever the collect flag says.
        if (item.isSelect()) {
            helper.setVisible(R.id.ll_self_item_collect, true);
            if (!item.isCollect()) {
                helper.setImageResource(R.id.iv_self_item_collect, R.mipmap.ic_add_icon);
            } else {
                helper.setImageResource(R.id.iv_self_item_collect, R.mipmap.ic_white_tick);
            }
        } else {
            helper.setVisible(R.id.ll_self_item_collect, false);
        }

        // The bottom label is visible only when is_icon_scalable is true.
        helper.setVisible(R.id.tv_self_item_bottom_label, item.getIs_icon_scalable()).setText(R.id.tv_self_item_name, item.getTitle());
        ImageView view = helper.getView(R.id.iv_self_item_img);
        Glide.with(mContext)
                .load(item.getImage())
                .placeholder(R.mipmap.ic_self_default_book)
                .error(R.mipmap.ic_self_default_book)
                .into(view);

    }

}
