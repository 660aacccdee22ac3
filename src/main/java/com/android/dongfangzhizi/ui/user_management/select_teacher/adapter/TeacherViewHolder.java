/*
 * Row holder for one teacher. It shows the teacher's nickname in the name text view and loads the
 * avatar into the picture view with Glide.
 */
package com.android.dongfangzhizi.ui.user_management.select_teacher.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.bumptech.glide.Glide;

import java.text.ParseException;

/**
 * 老师ViewHolder
 *
 */

public class TeacherViewHolder extends SimpleViewHolder<UserManageMentBean.DataBean.RowsBean> {

    @BindView(R.id.card)
    RelativeLayout card;

    @BindView(R.id.img_add)
    ImageView imgAdd;

    @BindView(R.id.img_class_pic)
    ImageView imgClassPic;

    @BindView(R.id.tv_class_name)
    TextView tvClassName;


    public TeacherViewHolder(View view, @Nullable SimpleRecyclerAdapter<UserManageMentBean.DataBean.RowsBean> adapter) {

        super(view, adapter);
    }

    /**
     * Glide needs getContext to return a usable context when this runs.
     */
    @Override
    protected void bindData(UserManageMentBean.DataBean.RowsBean rowsBean) throws ParseException {

        // The base class's bindData runs before the fields below are filled in.
        super.bindData(rowsBean);

        // The nickname goes into the view named for a class name, because the row layout is shared
        // with the class list.
        tvClassName.setText(rowsBean.nickname);

        // If the avatar fails to load, the default_head image is shown instead.
        Glide.with(getContext()).load(rowsBean.avatar).error(R.mipmap.default_head).into(imgClassPic);
    }
}
