/*
 * Binds each review item to a list row: the item's lit flag picks the oval background of the
 * review button, and its last flag sets the visibility of the spacer view.
 */
package com.android.self.utils.adapter;

import android.support.annotation.Nullable;

import com.android.self.R;
import com.android.self.bean.WatchWorkReviewBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WatchWorkReviewAdapter extends BaseQuickAdapter<WatchWorkReviewBean, BaseViewHolder> {
    public WatchWorkReviewAdapter(int layoutResId, @Nullable List<WatchWorkReviewBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, WatchWorkReviewBean item) {
        // A lit item gets the judge-style oval background; any other item gets the gray oval.
        helper.setBackgroundRes(R.id.ib_review,item.isLighted()? R.drawable.self_bg_oval_judge:R.drawable.self_bg_oval_gray);
        helper.setVisible(R.id.view_head_rv_space,item.isLast());
    }
}
