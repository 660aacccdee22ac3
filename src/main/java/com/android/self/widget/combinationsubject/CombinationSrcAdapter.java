/*
 * Shows the shuffled option items of a combination question. The checked flag picks between two
 * backgrounds. CombinationSubjectView toggles that flag on click and refreshes the adapter.
 */
package com.android.self.widget.combinationsubject;

import android.support.annotation.Nullable;

import com.android.self.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 乱序组合题题干Adapter
 */
public class CombinationSrcAdapter extends BaseQuickAdapter<CombinationSrcBean, BaseViewHolder> {

    public CombinationSrcAdapter(@Nullable List<CombinationSrcBean> data) {
        super(R.layout.item_combination_src, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CombinationSrcBean item) {
        helper.setText(R.id.cb_combination, item.getContent())
        ;
        // The background alone marks an option as used in an answer slot; the text is unchanged.
        if (item.isChecked()) {
            helper.setBackgroundRes(R.id.cb_combination, R.drawable.shape_combination_src_checked);

        } else {
            helper.setBackgroundRes(R.id.cb_combination, R.drawable.shape_combination_src_default);

        }
    }


}
