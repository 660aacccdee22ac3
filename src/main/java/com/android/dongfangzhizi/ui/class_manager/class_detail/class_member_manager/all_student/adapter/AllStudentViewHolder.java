/*
 * Shows one user row. The image and text fields are filled by the binding class when the holder is
 * built, and refreshView then loads the row's avatar into imgClassPic and shows the row's nickname
 * in tvClassName.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.all_student.adapter;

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

public class AllStudentViewHolder extends SimpleViewHolder<UserManageMentBean.DataBean.RowsBean> {


    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.img_class_pic)
    ImageView imgClassPic;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.card)
    RelativeLayout card;

    public AllStudentViewHolder(View view, @Nullable SimpleRecyclerAdapter<UserManageMentBean.DataBean.RowsBean> adapter) {
        super(view, adapter);
    }


    @Override
    protected void refreshView(UserManageMentBean.DataBean.RowsBean dataBean) throws ParseException {
        super.refreshView(dataBean);
        // Glide loads the avatar asynchronously into the view and shows the default_head image
        // when that load fails.
        Glide.with(getContext()).load(dataBean.avatar).error(R.mipmap.default_head).into(imgClassPic);
        // The nickname is shown as it comes from the row, with no formatting.
        tvClassName.setText(dataBean.nickname);
    }
}
