/*
 * Renders one class row: the title, a creator line, a cover image loaded with Glide, and a round
 * selection marker whose visibility and colour follow the row data and the placement serial. The
 * view fields are filled through ButterKnife bindings, and bindData runs each time a row is bound.
 */
package com.android.dongfangzhizi.ui.user_management.dis_class.my_class.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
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

public class ClassViewHolder extends SimpleViewHolder<ClassBean.DataBean.RowsBean> {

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
    private String mPlacementSn;
    
    public ClassViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<ClassBean.DataBean.RowsBean> adapter,String placementSn) {
        super(itemView, adapter);
        this.mPlacementSn=placementSn;
    }

    @Override
    protected void bindData(ClassBean.DataBean.RowsBean bean) throws ParseException {
        super.bindData(bean);
       tvClassName.setText(bean.title);
        // A row with user_is_exist equal to 1 hides the marker only when no placement serial is
        // set; any other value shows it. For example, user_is_exist 1 with an empty serial gives
        // INVISIBLE, so the row keeps its layout space.
        if (bean.user_is_exist==1){
            if (TextUtils.isEmpty(mPlacementSn)){
                imgSelect.setVisibility(View.INVISIBLE);
            }else {
                imgSelect.setVisibility(View.VISIBLE);
            }
        }else {
            imgSelect.setVisibility(View.VISIBLE);
        }

        // Shows the default class image when the load fails.
        Glide.with(getContext()).load(bean.photo_url).error(R.mipmap.ic_self_default_class).into(imgClassPic);
        // The founder string is joined directly to the name, with no separator added here.
        tvCreater.setText(getContext().getString(R.string.founder).concat(bean.created_user_name));
        // tvAdn is hidden on every bind.
        tvAdn.setVisibility(View.GONE);
        // flag picks the colour, true for the main-colour circle and false for the gray one; it is
        // set even when the marker is invisible.
        if (bean.flag){
            imgSelect.setBackgroundResource(R.drawable.circle_main_color);
        }else {
            imgSelect.setBackgroundResource(R.drawable.circle_gray_color);
        }

    }
}
