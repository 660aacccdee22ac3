/*
 * Binds a row of icons from WorksWritingHeadBean items, drawing the selected icon larger and
 * placing a spacer after every item except the last.
 */
package com.android.self.ui.creationWorks.adpater;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.base_library.util.ViewUtils;
import com.android.self.R;
import com.android.self.bean.WorksWritingHeadBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorkWritingAdapter extends BaseQuickAdapter<WorksWritingHeadBean, BaseViewHolder> {
  public WorkWritingAdapter(int layoutResId, @Nullable List<WorksWritingHeadBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, WorksWritingHeadBean item) {
    ImageView view = helper.getView(R.id.iv_bg);
    view.setImageResource(item.getResId());

    // Selected icons are 25dp square and others 20dp, converted to pixels by ViewUtils.dip2px. New
    // params replace the old ones on each bind, so the size follows the selection when a row is
    // rebound.
    LinearLayout.LayoutParams like = item.isSelected() ? new LinearLayout.LayoutParams(ViewUtils.dip2px(mContext, 25), ViewUtils.dip2px(mContext, 25))
        : new LinearLayout.LayoutParams(ViewUtils.dip2px(mContext, 20), ViewUtils.dip2px(mContext, 20));
    view.setLayoutParams(like);
    // setGone hides the spacer when passed false, so the spacer shows only when the item is not
    // the last.
    helper.setGone(com.android.base_library.R.id.view_head_rv_space, item.isLast() ? false : true);
  }
}
