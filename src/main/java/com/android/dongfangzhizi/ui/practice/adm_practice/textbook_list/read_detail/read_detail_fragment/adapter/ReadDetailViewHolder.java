/*
 * Binds one TextBookLessonsBean.DataBean to a list row. It shows the title, loads the image with
 * Glide, and shows or hides an add icon and a bottom label from two boolean flags on the bean. The
 * @BindView fields are filled by ReadDetailViewHolder_ViewBinding from the row view, so bindData
 * can use them directly.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.read_detail_fragment.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.self.bean.TextBookLessonsBean;
import com.bumptech.glide.Glide;

import java.text.ParseException;

public class ReadDetailViewHolder extends SimpleViewHolder<TextBookLessonsBean.DataBean> {

    @BindView(R.id.iv_self_item_img)
    ImageView ivSelfItemImg;
    @BindView(R.id.iv_self_item_collect)
    ImageView ivSelfItemCollect;
    @BindView(R.id.ll_self_item_collect)
    LinearLayout llSelfItemCollect;
    @BindView(R.id.tv_self_item_bottom_label)
    TextView tvSelfItemBottomLabel;
    @BindView(R.id.iv_self_item_top_label)
    ImageView ivSelfItemTopLabel;
    @BindView(R.id.tv_self_item_name)
    TextView tvSelfItemName;
    @BindView(R.id.iv_self_item_add)
    ImageView ivSelfItemAdd;
    @BindView(R.id.ll_self_item_read)
    LinearLayout llSelfItemRead;
    @BindView(R.id.ll_self_item_record)
    LinearLayout llSelfItemRecord;
    @BindView(R.id.ll_self_item_play)
    LinearLayout llSelfItemPlay;
    @BindView(R.id.ll_self_item_subject)
    LinearLayout llSelfItemSubject;

    public ReadDetailViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<TextBookLessonsBean.DataBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bindData(TextBookLessonsBean.DataBean bean) throws ParseException {
        super.bindData(bean);

        tvSelfItemName.setText(bean.getTitle());
        // The same default mipmap is used as the placeholder while loading and as the error image,
        // so a missing or failing image URL still leaves a picture in the row.
        Glide.with(getContext()).load(bean.getImage()).placeholder(R.mipmap.ic_self_default_test).error(R.mipmap.ic_self_default_test).into(ivSelfItemImg);

        // Both branches set visibility because holders are recycled. Without the GONE branch, a
        // row reused from a flagged item would keep showing the add icon.
        if (bean.isFlag()) {
            ivSelfItemAdd.setVisibility(View.VISIBLE);
        } else {
            ivSelfItemAdd.setVisibility(View.GONE);
        }
        // The label text is only set when it is shown. The Chinese text reads "has exercises", and
        // a hidden label keeps whatever text it had before.
        if(bean.isIs_btn_test()){
            tvSelfItemBottomLabel.setVisibility(View.VISIBLE);
            tvSelfItemBottomLabel.setText("有习题");
        }else{
            tvSelfItemBottomLabel.setVisibility(View.GONE);
        }
    }
}
