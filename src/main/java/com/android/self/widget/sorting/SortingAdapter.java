/*
 * Shows the numbered slots of a sorting question, each with its value or an empty placeholder.
 */
package com.android.self.widget.sorting;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.android.self.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 排列组合Adapter
 */
public class SortingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public SortingAdapter(@Nullable List<String> data) {
        super(R.layout.item_sorting, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The label is one-based: the slot at adapter position 0 shows "1".
        helper.setText(R.id.tv_sort_index, (helper.getAdapterPosition() + 1) + "");
        helper.setText(R.id.tv_sort_value, item);
        // An empty string marks an unfilled slot and uses the empty background.
        if (TextUtils.isEmpty(item)) {
            helper.setBackgroundRes(R.id.tv_sort_value, R.drawable.shape_sort_value_empty);

        } else {
            helper.setBackgroundRes(R.id.tv_sort_value, R.drawable.shape_sort_value);

        }
    }


}
