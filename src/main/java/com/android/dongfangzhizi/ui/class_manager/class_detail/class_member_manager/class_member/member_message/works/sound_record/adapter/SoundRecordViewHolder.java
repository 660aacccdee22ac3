/*
 * Fills one records row with a cover image, a title and a short update time, and keeps the comment
 * view hidden.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.works.sound_record.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.DateUtils;
import com.android.dongfangzhizi.R;
import com.android.self.bean.TextBookLessonsBean;
import com.bumptech.glide.Glide;

import java.text.ParseException;

public class SoundRecordViewHolder extends SimpleViewHolder<TextBookLessonsBean.DataBean> {
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.tv_works_name)
    TextView tvWorksName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    public SoundRecordViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<TextBookLessonsBean.DataBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bindData(TextBookLessonsBean.DataBean dataBean) throws ParseException {
        super.bindData(dataBean);
        tvComment.setVisibility(View.GONE);
        // When the image fails to load, a bundled placeholder drawable is shown in its place.
        Glide.with(getContext()).load(dataBean.getImage()).error(R.mipmap.zuoping).into(imgPic);
        tvWorksName.setText(dataBean.getTitle());
        // updated_at is formatted four times, once for each field, with the patterns MM, dd, HH
        // and mm.
        String month = DateUtils.getDateWithString(dataBean.getUpdated_at(), "MM");
        String day = DateUtils.getDateWithString(dataBean.getUpdated_at(), "dd");
        String hour = DateUtils.getDateWithString(dataBean.getUpdated_at(), "HH");
        String min = DateUtils.getDateWithString(dataBean.getUpdated_at(), "mm");

        // The parts are joined as MM/dd, then two spaces, then HH:mm, so the month and day come
        // before a 24-hour time.
        tvTime.setText(month.concat("/").concat(day).concat("  ").concat(hour).concat(":").concat(min));
    }
}
