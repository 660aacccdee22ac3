/*
 * Renders each textbook as a grid cell with title, Glide-loaded cover, a bottom label and a
 * favourite icon. The icon image depends on a set of favourited serial numbers that the fragment
 * fills.
 */
package com.android.self.ui.textbooks.book;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.android.self.R;
import com.android.self.bean.TextBooksBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BookAdapter extends BaseQuickAdapter<TextBooksBean.DataBean, BaseViewHolder> {


    /**
     * Serial numbers of favourited books; it only grows, and duplicates are absorbed by the set.
     */
    private Set<String> likes = new HashSet<>();
    private boolean showLike;

    public BookAdapter(int layoutResId, @Nullable List<TextBooksBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TextBooksBean.DataBean item) {
        helper.setText(R.id.tv_self_item_name, item.getTitle());
        ImageView imageView = helper.getView(R.id.iv_self_item_img);
        Glide.with(mContext)
                .load(item.getImage())
                .placeholder(R.mipmap.ic_self_default_book)
                .error(R.mipmap.ic_self_default_book)
                .into(imageView);

        // setGone's flag means visible, so the bottom label shows only for scalable books and the
        // add icon only in favourite mode.
        helper.setGone(R.id.tv_self_item_bottom_label, item.isIs_scalable());
        helper.setGone(R.id.iv_self_item_add, showLike);
        ImageView likeImg = helper.getView(R.id.iv_self_item_add);
        if (likes.contains(item.getSn())) {
            likeImg.setImageResource(R.mipmap.ic_like_added);
        } else {
            likeImg.setImageResource(R.mipmap.ic_self_like_add);
        }

    }

    /**
     * Changes appear only after the caller notifies the adapter, as BookFragment does.
     */
    public void addLike(String like_sn) {
        likes.add(like_sn);
    }

    public void showLike(boolean showLike) {
        this.showLike = showLike;
    }
}
