/*
 * Renders each HeadRvOrderBean as one text button per list row, styled only by the item's selected
 * flag. NavigationView owns the list, changes the flags and hands the list back so the rows are
 * redrawn.
 */
package com.android.base_library.widget.navigation;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.android.base_library.R;
import com.android.base_library.widget.head.HeadRvOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NavigationAdapter extends BaseQuickAdapter<HeadRvOrderBean, BaseViewHolder> {
    public NavigationAdapter(int layoutResId, @Nullable List<HeadRvOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadRvOrderBean item) {
        TextView twBtn = helper.getView(R.id.tv_button);
        twBtn.setText(item.getTitle());
        // A selected row gets the white background with headMainColor text. Any other row gets the
        // transparent blue background with white text.
        twBtn.setBackgroundResource(item.isSelected() ? R.drawable.bg_white_4 : R.drawable.bg_s_blue_transparency);
        twBtn.setTextColor(mContext.getResources().getColor(item.isSelected() ? R.color.headMainColor : R.color.white));
    }
}
