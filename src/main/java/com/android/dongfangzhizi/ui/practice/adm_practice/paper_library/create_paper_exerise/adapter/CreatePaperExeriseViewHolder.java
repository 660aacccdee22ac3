/*
 * Binds one PapersBean.DataBean to a row: the title goes into the name text, and the image URL is
 * loaded with Glide into the picture view, falling back to ic_self_default_test.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.paper_library.create_paper_exerise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.self.bean.PapersBean;
import com.bumptech.glide.Glide;

import java.text.ParseException;

public class CreatePaperExeriseViewHolder extends SimpleViewHolder<PapersBean.DataBean> {
    @BindView(R.id.tv_self_item_sort)
    TextView tvSelfItemSort;
    @BindView(R.id.iv_self_item_img)
    ImageView ivSelfItemImg;
    @BindView(R.id.iv_self_item_play)
    ImageView ivSelfItemPlay;
    @BindView(R.id.tv_self_item_name)
    TextView tvSelfItemName;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    public CreatePaperExeriseViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refreshView(PapersBean.DataBean dataBean) throws ParseException {
        // The base refreshView runs before any field here is filled.
        super.refreshView(dataBean);
        tvSelfItemName.setText(dataBean.getTitle());
        // Using the same drawable as placeholder and error keeps the image slot filled while the
        // URL loads and after a failed load.
        Glide.with(getContext()).load(dataBean.getImgUrl()).placeholder(R.mipmap.ic_self_default_test).error(R.mipmap.ic_self_default_test).into(ivSelfItemImg);

    }

}
