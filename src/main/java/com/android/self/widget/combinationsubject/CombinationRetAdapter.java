/*
 * Shows the answer slots of a combination question: each row displays its bean's content,
 * including empty slots. CombinationSubjectView owns the list and fills or clears the beans, then
 * calls notifyDataSetChanged.
 */
package com.android.self.widget.combinationsubject;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.android.self.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 乱序组合题选项Adapter
 */
public class CombinationRetAdapter extends BaseQuickAdapter<CombinationRetBean, BaseViewHolder> {


    public CombinationRetAdapter(@Nullable List<CombinationRetBean> data) {
        super(R.layout.item_combination_ret, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CombinationRetBean item) {
        TextView tvAlternative = helper.getView(R.id.tv_combination);
        // Empty content still binds a row, so the slot count stays fixed.
        tvAlternative.setText(item.getContent());
    }


}
