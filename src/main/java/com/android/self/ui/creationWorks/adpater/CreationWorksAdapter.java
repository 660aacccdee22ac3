/*
 * Binds each work to a grid cell. The add placeholder shows only its head area, and other works
 * show their title, creation time and cover image. The share and delete overlays follow each
 * item's flags, so notifyDataSetChanged after a header toggle redraws them.
 */
package com.android.self.ui.creationWorks.adpater;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.android.self.R;
import com.android.self.bean.ProducesListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 创作作品列表适配器
 */
public class CreationWorksAdapter extends BaseQuickAdapter<ProducesListBean.DataBean, BaseViewHolder> {

  public CreationWorksAdapter(int layoutResId, @Nullable List<ProducesListBean.DataBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, ProducesListBean.DataBean item) {
    //分享删除
    helper.setVisible(R.id.ll_delete, item.isDelete());
    helper.setVisible(R.id.ll_share, item.isShare());

    // The placeholder from producesSuccend carries only the add flag, so it shows ll_head in place
    // of the content area.
    if (item.isAdd()) {
      helper.setVisible(R.id.ll_head, true);
      helper.setVisible(R.id.rl_content, false);
    } else {
      helper.setVisible(R.id.ll_head, false);
      helper.setVisible(R.id.rl_content, true);
    }

    // The bottom label is hidden for every item.
    helper.setVisible(R.id.tv_self_item_bottom_label, false);
    helper.setText(R.id.tv_title,  item.getTitle());//标题
    helper.setText(R.id.tv_create_time, item.getCreated()); // 创作时间

    //图片
    ImageView view = helper.getView(R.id.iv_bg);
    // The default book picture shows while the image loads and replaces it if the load fails.
    Glide.with(mContext)
        .load(item.getImage())
        .placeholder(R.mipmap.ic_self_default_book)
        .error(R.mipmap.ic_self_default_book)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(view);
  }
}
