/*
 * Shows each level report entry as a list row. BaseQuickAdapter calls convert() once for each
 * bound row, and it fills the test-date and level text views from the entry.
 */
package com.android.self.ui.levelTest.adapter;

import android.support.annotation.Nullable;

import com.android.self.R;
import com.android.self.bean.LevelReportListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LevelTestListAdapter extends BaseQuickAdapter<LevelReportListBean.DataBean, BaseViewHolder> {
    /**
     * The layout must contain tv_test_date and tv_level views; the data list may be null.
     */
    public LevelTestListAdapter(int layoutResId, @Nullable List<LevelReportListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelReportListBean.DataBean item) {
        helper.setText(R.id.tv_test_date, item.getCreated());
        helper.setText(R.id.tv_level, item.getLevel());
        helper.setText(R.id.tv_test_date, item.getCreated());
    }
}
