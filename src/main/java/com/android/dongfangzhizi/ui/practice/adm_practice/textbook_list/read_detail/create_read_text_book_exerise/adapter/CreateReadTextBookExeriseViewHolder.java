/*
 * Shows one lesson's title and cover image in a row, and forwards taps on the delete label to the
 * AdapterCallBack with the row's current adapter position.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.create_read_text_book_exerise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.create_succend.AdapterCallBack;
import com.android.self.bean.TextBookLessonsBean;
import com.bumptech.glide.Glide;

import java.text.ParseException;

public class CreateReadTextBookExeriseViewHolder extends SimpleViewHolder<TextBookLessonsBean.DataBean> {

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

    private AdapterCallBack mCallBack;

    public CreateReadTextBookExeriseViewHolder(View itemView, AdapterCallBack callBack) {
        super(itemView);
        this.mCallBack = callBack;
    }

    @Override
    protected void bindData(TextBookLessonsBean.DataBean data) throws ParseException {
        super.bindData(data);
        tvSelfItemName.setText(data.getTitle());
        // Glide shows ic_self_default_test while the image loads, and also when loading fails.
        Glide.with(getContext()).load(data.getImage()).placeholder(R.mipmap.ic_self_default_test).error(R.mipmap.ic_self_default_test).into(ivSelfItemImg);

        //删除
        tvDelete.setOnClickListener(v -> mCallBack.deleteExeriseClick(getAdapterPosition()));
    }

}
