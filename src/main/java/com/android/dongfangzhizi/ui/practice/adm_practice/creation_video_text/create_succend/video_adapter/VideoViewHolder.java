/*
 * Shows one video row: the fixed order label, the video's title and its image loaded by Glide. The
 * delete text is wired to the shared AdapterCallBack with the row's adapter position. Its view
 * fields are filled by VideoViewHolder_ViewBinding, which must run before refreshView touches
 * them.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.create_succend.video_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ExerciseDetailsBean;
import com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.create_succend.AdapterCallBack;
import com.bumptech.glide.Glide;

import java.text.ParseException;

public class VideoViewHolder extends SimpleViewHolder<ExerciseDetailsBean.DataBean.VideoBean> {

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

    /**
     * The constructor is package-private, so only classes in this package, such as VideoAdapter,
     * can create rows.
     */
    VideoViewHolder(View view,AdapterCallBack mCallBack) {
        super(view);
        this.mCallBack = mCallBack;
    }

    @Override
    protected void refreshView(ExerciseDetailsBean.DataBean.VideoBean bean)
            throws ParseException {
        super.refreshView(bean);
        // The label is always "1/1" here, independent of the bean or its position.
        tvSelfItemSort.setText("1/1");
        tvSelfItemName.setText(bean.title);
        // Glide uses ic_self_default_test both as the placeholder during loading and as the image
        // shown when loading bean.image fails.
        Glide.with(getContext())
                .load(bean.image)
                .placeholder(R.mipmap.ic_self_default_test)
                .error(R.mipmap.ic_self_default_test).into(ivSelfItemImg);

        // Rebinding a recycled row replaces its listener, so a click always belongs to the bean
        // most recently bound to that row.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is evaluated per click, so removals above this row are
                // reflected; it may be -1 (NO_POSITION) while the adapter has pending updates, and
                // the callback then receives -1.
                mCallBack.deleteExeriseClick(getAdapterPosition());
            }
        });
    }
}
