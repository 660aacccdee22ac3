/*
 * Binds each unit title into a list row and colours it by whether the unit is the current one.
 */
package com.android.self.ui.textbooks.book.detail;

import android.support.annotation.Nullable;

import com.android.self.R;
import com.android.self.bean.TextBookUnitsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BookUnitAdapter extends BaseQuickAdapter<TextBookUnitsBean.DataBean,BaseViewHolder> {

    public BookUnitAdapter(int layoutResId, @Nullable List<TextBookUnitsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TextBookUnitsBean.DataBean item) {
        helper.setText(R.id.tv_unit,item.getTitle());
        // Current units use headMainColor and all others text66; the colour is set on every bind,
        // so a recycled row never keeps the previous unit's colour.
        helper.setTextColor(R.id.tv_unit,mContext.getResources().getColor(item.isCurrent()? R.color.headMainColor: R.color.text66));

    }
}
