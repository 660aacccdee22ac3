/*
 * Shows one famous-school row: it loads the row's image URL into the logo with Glide and sets the
 * title text. Its two view fields are filled by the generated FamousListViewHolder_ViewBinding,
 * and the base holder calls bindData for each row.
 */
package com.android.dongfangzhizi.ui.course_supermarket.famous_school.famous_list.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.FamousSchoolListBean;
import com.bumptech.glide.Glide;

import java.text.ParseException;

public class FamousListViewHolder extends SimpleViewHolder<FamousSchoolListBean.DataBean.RowsBean> {


    @BindView(R.id.img_school_logo)
    ImageView imgSchoolLogo;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;

    public FamousListViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<FamousSchoolListBean.DataBean.RowsBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bindData(FamousSchoolListBean.DataBean.RowsBean data) throws ParseException {
        // The base bindData runs first, before the views are filled.
        super.bindData(data);
        // Glide loads the image asynchronously into the ImageView, tied to the holder's context.
        Glide.with(getContext()).load(data.img).into(imgSchoolLogo);
        tvSchoolName.setText(data.title);

    }
}
