/*
 * Binds a class row for the student/teacher layout: the class photo, loaded with the default class
 * image as placeholder and on error, and the title. It sets no visibility and no click handler.
 */
package com.android.dongfangzhizi.ui.class_manager.class_list.adapter;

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

public class ClassListStudentTeacherViewHolder extends SimpleViewHolder<ClassBean.DataBean.RowsBean> {
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.img_class_pic)
    ImageView imgClassPic;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;

    public ClassListStudentTeacherViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<ClassBean.DataBean.RowsBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bindData(ClassBean.DataBean.RowsBean data) throws ParseException {
        super.bindData(data);
        // The default image is shown while loading and again if the load fails, so a recycled row
        // does not keep the last class's photo.
        Glide.with(getContext()).load(data.photo_url).placeholder(R.mipmap.ic_self_default_class).error(R.mipmap.ic_self_default_class).into(imgClassPic);
        tvClassName.setText(data.title);
    }
}
