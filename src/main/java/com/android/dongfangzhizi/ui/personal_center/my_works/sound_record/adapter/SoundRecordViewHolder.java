/*
 * Fills one record cell with the item's data. It loads the item's image center-cropped with
 * rounded corners, hides the header row, and shows the title and update time.
 */
package com.android.dongfangzhizi.ui.personal_center.my_works.sound_record.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.GlideRoundTransform;
import com.android.dongfangzhizi.R;
import com.android.self.bean.TextBookLessonsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.text.ParseException;

public class SoundRecordViewHolder extends SimpleViewHolder<TextBookLessonsBean.DataBean>{

    @BindView(R.id.tv_button)
    TextView tvButton;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_self_item_bottom_label)
    TextView tvSelfItemBottomLabel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    public SoundRecordViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<TextBookLessonsBean.DataBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void setData(TextBookLessonsBean.DataBean item) throws ParseException {
        super.setData(item);
        // The transforms run in order, so the corners are rounded on the already cropped bitmap.
        // The default book icon shows while the image loads and stays if the load fails.
        Glide.with(getContext())
                .load(item.getImage())
                .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext()))
                .placeholder(R.mipmap.ic_self_default_book)
                .error(R.mipmap.ic_self_default_book)
                .into(ivBg);
        // The header row is hidden for every record; tvButton and tvSelfItemBottomLabel are not
        // changed here.
        llHead.setVisibility(View.GONE);
        tvTitle.setText(item.getTitle());
        // The value from getUpdated_at goes into the create-time view as it is.
        tvCreateTime.setText(item.getUpdated_at());
    }
}
