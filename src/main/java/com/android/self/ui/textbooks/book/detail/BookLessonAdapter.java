/*
 * Binds one lesson row per TextBookLessonsBean.DataBean: it shows a "position/total" counter, the
 * title and an image loaded with Glide, and uses the item's boolean flags to show or hide labels
 * and action buttons. Taps on the read, record, test and play buttons go to the single
 * OnBtnClickListener set through setBtnClickListener, with the row's adapter position, so the host
 * screen maps the position back to its lesson data.
 */
package com.android.self.ui.textbooks.book.detail;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.self.R;
import com.android.self.bean.TextBookLessonsBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BookLessonAdapter extends BaseQuickAdapter<TextBookLessonsBean.DataBean, BaseViewHolder> {
    /**
     * Optional; when null, button taps on rows are ignored.
     */
    private OnBtnClickListener btnClickListener;

    public BookLessonAdapter(int layoutResId, @Nullable List<TextBookLessonsBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setBtnClickListener(OnBtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder holder, TextBookLessonsBean.DataBean item) {
        // The counter is one-based, so with 5 lessons the first row shows "1/5" and the last
        // "5/5".
        holder.setText(R.id.tv_self_item_sort, holder.getAdapterPosition() + 1 + "/" + getData().size());
        holder.setText(R.id.tv_self_item_name, item.getTitle());
        ImageView imageView = holder.getView(R.id.iv_self_item_img);
        Glide.with(mContext)
                .load(item.getImage())
                .into(imageView);
        // setGone shows the view when the flag is true and hides it as GONE when false, so each
        // is_* flag from the item decides whether that control appears.
        holder.setGone(R.id.tv_self_item_bottom_label, item.isIs_icon_scalable());
        holder.setGone(R.id.tv_self_item_top_label, item.isIs_btn_explain());
        holder.setGone(R.id.iv_self_item_play, item.isIs_btn_play());
        holder.setGone(R.id.rl_self_read, item.isIs_btn_read());
        holder.setGone(R.id.rl_self_record, item.isIs_btn_record());
        holder.setGone(R.id.rl_self_test, item.isIs_btn_test());

        //是否显示录音读码图标
        holder.setGone(R.id.iv_self_record, !TextUtils.isEmpty(item.getRecord()));
        // The read icon appears only when last_view is non-empty, just as the record icon follows
        // record.
        holder.setGone(R.id.iv_self_read, !TextUtils.isEmpty(item.getLast_view()));
        // Listeners are set again on every bind and read getAdapterPosition at tap time, so a
        // reused holder reports the row it now shows rather than the one it was first bound to.
        holder.getView(R.id.rl_self_read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnClickListener != null) {
                    btnClickListener.onClickRead(holder.getAdapterPosition());
                }
            }
        });

        holder.getView(R.id.rl_self_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnClickListener != null) {
                    btnClickListener.onClickRecord(holder.getAdapterPosition());
                }
            }
        });

        holder.getView(R.id.rl_self_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnClickListener != null) {
                    btnClickListener.onClickTest(holder.getAdapterPosition());
                }
            }
        });

        holder.getView(R.id.iv_self_item_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnClickListener != null) {
                    btnClickListener.onClickVideo(holder.getAdapterPosition());
                }
            }
        });
    }

    public interface OnBtnClickListener {

        void onClickRead(int position);

        void onClickRecord(int position);

        void onClickTest(int position);

        void onClickVideo(int position);
    }
}
