/*
 * Binds one paper entry to a row view. The base holder runs its own binding first, then the title,
 * cover image and add marker are filled from the entry. The view fields are set by the matching
 * binding class before bindData runs.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.paper_library.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.self.bean.PapersBean;
import com.bumptech.glide.Glide;

import java.text.ParseException;

public class PaperViewHolder extends SimpleViewHolder<PapersBean.DataBean>{


    @BindView(R.id.iv_self_item_add)
    ImageView ivSelfItemAdd;
    @BindView(R.id.iv_self_item_top_label)
    ImageView ivSelfItemTopLabel;
    @BindView(R.id.iv_self_item_img)
    ImageView ivSelfItemImg;
    @BindView(R.id.tv_self_item_name)
    TextView tvSelfItemName;
    @BindView(R.id.tv_self_item_bottom_label)
    TextView tvSelfItemBottomLabel;
    @BindView(R.id.ll_self_item_collect)
    LinearLayout llSelfItemCollect;
    @BindView(R.id.ll_self_item_read)
    LinearLayout llSelfItemRead;
    @BindView(R.id.ll_self_item_play)
    LinearLayout llSelfItemPlay;
    @BindView(R.id.ll_self_item_record)
    LinearLayout llSelfItemRecord;

    public PaperViewHolder(View view, @Nullable SimpleRecyclerAdapter<PapersBean.DataBean> simpleRecyclerAdapter) {
        super(view, simpleRecyclerAdapter);
    }

    @Override
    protected void bindData(PapersBean.DataBean o) throws ParseException {
        super.bindData(o);
        tvSelfItemName.setText(o.getTitle());
        // Glide loads the cover asynchronously. The default test image shows while it loads and
        // stays if the load fails.
        Glide.with(getContext()).load(o.getImgUrl()).placeholder(R.mipmap.ic_self_default_test).error(R.mipmap.ic_self_default_test).into(ivSelfItemImg);
        // Visibility is set in both branches because a recycled row would otherwise keep the
        // marker state of the entry it showed before.
        if (o.isFlag()){
            ivSelfItemAdd.setVisibility(View.VISIBLE);
        }else {
            ivSelfItemAdd.setVisibility(View.GONE);
        }
    }
}
