/*
 * Renders each step of a horizontal numbered step strip. Each row shows its one-based position and
 * is styled by the item's status, and the error state swaps the number for an icon. Selection,
 * completion and error state all live in HeadRvOrderBean and are only read here, so callers change
 * the beans and then refresh the adapter to redraw.
 */
package com.android.base_library.widget.head;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.base_library.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HeadAdapter extends BaseQuickAdapter<HeadRvOrderBean, BaseViewHolder> {

    public HeadAdapter(int layoutResId, @Nullable List<HeadRvOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadRvOrderBean item) {
        RelativeLayout rlItem = helper.getView(R.id.rl_head_rv_item);
        ImageView ivImage = helper.getView(R.id.iv_head_rv_item);
        TextView tvText = helper.getView(R.id.tv_head_rv_item);
        // The label is the adapter position plus one, so the first row shows 1 and the third shows
        // 3; the bean's title is not used.
        tvText.setText(String.valueOf(helper.getAdapterPosition() + 1));
        // Every branch sets both the image and text visibility and the row background, because
        // rows are recycled and would otherwise keep the look of the item they last showed.
        if (item.getStatus() == HeadRvOrderBean.status_error) {
            rlItem.setBackgroundResource(R.drawable.shape_base_head_order_error);
            ivImage.setVisibility(View.VISIBLE);
            tvText.setVisibility(View.GONE);
        } else if (item.getStatus() == HeadRvOrderBean.status_selected) {
            tvText.setBackgroundResource(R.drawable.shape_base_head_order_selected);
            tvText.setTextColor(mContext.getResources().getColor(R.color.headMainColor));
            rlItem.setBackgroundColor(Color.TRANSPARENT);
            tvText.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);
        } else if (item.getStatus() == HeadRvOrderBean.status_complete) {
            // A completed step keeps its own selected flag, since setSelected leaves
            // status_complete unchanged, and that flag alone picks the selected or completed
            // background.
            if (item.isSelected()) {
                tvText.setBackgroundResource(R.drawable.shape_base_head_order_selected);
            } else {
                tvText.setBackgroundResource(R.drawable.shape_base_head_order_complete);
            }
            tvText.setTextColor(mContext.getResources().getColor(R.color.headMainColor));
            rlItem.setBackgroundColor(Color.TRANSPARENT);
            tvText.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);
        } else {
            tvText.setBackgroundResource(R.drawable.shape_base_head_order_unselected);
            tvText.setTextColor(mContext.getResources().getColor(R.color.text33));
            rlItem.setBackgroundColor(Color.TRANSPARENT);
            tvText.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);
        }
        // The trailing spacer is shown only on the row flagged last.
        helper.setGone(R.id.view_head_rv_space, !item.isLast());
    }
}
