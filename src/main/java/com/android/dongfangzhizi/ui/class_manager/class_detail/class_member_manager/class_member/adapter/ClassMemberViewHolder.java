/*
 * Fills one member cell with the nickname, the avatar image loaded through Glide, and a teacher
 * label whose visibility depends on the row's model_id.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.UserManageMentBean;
import com.bumptech.glide.Glide;

import java.text.ParseException;

public class ClassMemberViewHolder extends SimpleViewHolder<UserManageMentBean.DataBean.RowsBean> {
    @BindView(R.id.img_class_pic)
    ImageView imgClassPic;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    public ClassMemberViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<UserManageMentBean.DataBean.RowsBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bindData(UserManageMentBean.DataBean.RowsBean data) throws ParseException {
        super.bindData(data);
        tvClassName.setText(data.nickname);
        // error() shows the default head image when the avatar cannot be loaded, so the cell never
        // keeps an empty image.
        Glide.with(getContext()).load(data.avatar).error(R.mipmap.default_head).into(imgClassPic);
        // model_id 3 marks a teacher
        if (data.model_id == 3){
            tvIdentity.setText(getContext().getString(R.string.teacher));
            tvIdentity.setVisibility(View.VISIBLE);
        }else {
            // Hiding the label here matters because holders are recycled: a cell that showed a
            // teacher label would otherwise keep it for another member's row.
            tvIdentity.setVisibility(View.GONE);
        }
    }
}
