/*
 * Fills one created-works row: it loads the image, formats the creation time, sets the title, and
 * shows the review state. The comment cell is hidden when model_id is 3, matching the list header.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.works.create_works.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.DateUtils;
import com.android.dongfangzhizi.R;
import com.android.self.bean.ProducesListBean;
import com.bumptech.glide.Glide;

import java.text.ParseException;

public class WorksViewHolder extends SimpleViewHolder<ProducesListBean.DataBean> {
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.tv_works_name)
    TextView tvWorksName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    private int mModelId;

    public WorksViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<ProducesListBean.DataBean> adapter, int model_id) {
        super(itemView, adapter);
        mModelId = model_id;
    }

    @Override
    protected void bindData(ProducesListBean.DataBean dataBean) throws ParseException {
        super.bindData(dataBean);
        if (mModelId == 3){
            tvComment.setVisibility(View.GONE);
        }else {
            tvComment.setVisibility(View.VISIBLE);
        }

        // Glide loads the image URL asynchronously into the row's image view.
        Glide.with(getContext()).load(dataBean.getImage()).into(imgPic);
        // Four separate format calls on the same created value build "MM/dd  HH:mm", with two
        // spaces before the hour.
        tvTime.setText(DateUtils.getDateWithString(dataBean.getCreated(),"MM").concat("/")
                .concat(DateUtils.getDateWithString(dataBean.getCreated(),"dd")).concat("  ")
                .concat(DateUtils.getDateWithString(dataBean.getCreated(),"HH")).concat(":")
                .concat(DateUtils.getDateWithString(dataBean.getCreated(),"mm"))
        );
        tvWorksName.setText(dataBean.getTitle());

        // A reviewed work shows the review label in the textf8 colour; otherwise it shows "- -" in
        // text66.
        if (dataBean.getIs_review()){
            tvComment.setText("有点评");
            tvComment.setTextColor(ContextCompat.getColor(getContext(), R.color.textf8));
        }else {
            tvComment.setText("- -");
            tvComment.setTextColor(ContextCompat.getColor(getContext(), R.color.text66));
        }
    }
}
