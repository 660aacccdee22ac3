/*
 * Fills one class row: the class title goes into a text view and Glide loads the class photo into
 * an image view, showing a default class icon while it loads or if it fails. Four views are bound
 * by id, but only the title and photo views are set for each item.
 */
package com.android.dongfangzhizi.ui.user_management.add_user.select_class.class_list.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ClassBean;
import com.bumptech.glide.Glide;

import java.text.ParseException;

public class ClassListViewHolder extends SimpleViewHolder<ClassBean.DataBean.RowsBean> {
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.img_class_pic)
    ImageView imgClassPic;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.card)
    RelativeLayout card;

    public ClassListViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<ClassBean.DataBean.RowsBean> simpleRecyclerAdapter) {
        super(itemView, simpleRecyclerAdapter);
    }

    @Override
    protected void refreshView(ClassBean.DataBean.RowsBean getItem) throws ParseException {
        // The base refreshView runs first, before the title and photo are set.
        super.refreshView(getItem);
        tvClassName.setText(getItem.title);
        // The same default icon is used as placeholder and error image, so a null or failing
        // photo_url still leaves a picture; calling into on a reused row view cancels the request
        // left from its previous item.
        Glide.with(getContext())
                .load(getItem.photo_url)
                .placeholder(R.mipmap.ic_self_default_class)
                .error(R.mipmap.ic_self_default_class)
                .into(imgClassPic);
    }
}
