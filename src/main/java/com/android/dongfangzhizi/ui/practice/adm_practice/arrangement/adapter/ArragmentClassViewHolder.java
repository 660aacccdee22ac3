/*
 * Shows one class in the class grid. bindData sets the title and a creator line built from the
 * founder string resource followed by created_user_name. It loads photo_url into the picture with
 * Glide, which falls back to a default class image on error.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ClassBean;
import com.bumptech.glide.Glide;

import java.text.ParseException;

public class ArragmentClassViewHolder extends SimpleViewHolder<ClassBean.DataBean.RowsBean> {

    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.img_class_pic)
    ImageView imgClassPic;
    @BindView(R.id.tv_adn)
    TextView tvAdn;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_creater)
    TextView tvCreater;
    @BindView(R.id.img_select)
    ImageView imgSelect;

    @Override
    protected void bindData(ClassBean.DataBean.RowsBean rowsBean) throws ParseException {
        super.bindData(rowsBean);
        tvClassName.setText(rowsBean.title);
        // The select mark and the tv_adn text are hidden on every bind, so this grid never shows
        // them, whatever the item's state.
        imgSelect.setVisibility(View.GONE);
        Glide.with(getContext()).load(rowsBean.photo_url)
                .error(R.mipmap.ic_self_default_class).into(imgClassPic);
        tvCreater.setText(getContext().getString(R.string.founder).concat(rowsBean.created_user_name));
        tvAdn.setVisibility(View.GONE);
    }

    /**
     * The adapter reference goes straight to SimpleViewHolder, and the annotation allows it to be
     * null.
     */
    public ArragmentClassViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<ClassBean.DataBean.RowsBean> simpleRecyclerAdapter) {
        super(itemView, simpleRecyclerAdapter);
    }


}
