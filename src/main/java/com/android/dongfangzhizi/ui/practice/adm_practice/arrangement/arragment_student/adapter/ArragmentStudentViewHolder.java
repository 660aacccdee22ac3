/*
 * Binds one user row to its views. The nickname goes into the name text, Glide loads the avatar
 * with a default head image on error, and a selection dot is always shown and coloured by the
 * row's flag.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arrangement.arragment_student.adapter;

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

public class ArragmentStudentViewHolder extends SimpleViewHolder<UserManageMentBean.DataBean.RowsBean> {

    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.img_class_pic)
    ImageView imgClassPic;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.card)
    RelativeLayout card;
    @BindView(R.id.img_select)
    ImageView imgSelect;


    public ArragmentStudentViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<UserManageMentBean.DataBean.RowsBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bindData(UserManageMentBean.DataBean.RowsBean bean) throws ParseException {
        super.bindData(bean);
        tvClassName.setText(bean.nickname);
        // The select indicator is shown for every row whatever the flag; only its background
        // changes below.
        imgSelect.setVisibility(View.VISIBLE);

        // Glide loads asynchronously, so the avatar may appear after bindData has returned. The
        // error image covers a failed or empty load.
        Glide.with(getContext())
                .load(bean.avatar)
                .error(R.mipmap.default_head)
                .into(imgClassPic);
        // Both branches set the background, so a recycled holder never keeps the previous row's
        // colour. A true flag gives the main-colour circle and a false flag gives the grey one.
        if (bean.flag) {

            imgSelect.setBackgroundResource(R.drawable.circle_main_color);
        } else {
            imgSelect.setBackgroundResource(R.drawable.circle_gray_color);
        }
    }

}
