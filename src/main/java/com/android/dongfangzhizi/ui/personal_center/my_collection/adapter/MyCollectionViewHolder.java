/*
 * Shows one collected item as a row with the textbook cover image, its title and a small badge for
 * the content kind. MyCollectionViewHolder_ViewBinding fills in the three view fields. bindItem
 * runs each time the adapter binds a row, and it rewrites all three views from that row's
 * text_book.
 */
package com.android.dongfangzhizi.ui.personal_center.my_collection.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.MyFavoriteBean;
import com.bumptech.glide.Glide;

import java.text.ParseException;

public class MyCollectionViewHolder extends SimpleViewHolder<MyFavoriteBean.DataBean.RowsBean> {

    @BindView(R.id.img_class_pic)
    ImageView mIvClassPic;
    @BindView(R.id.tv_class_name)
    TextView mTvClassName;
    @BindView(R.id.img_type)
    ImageView mImgType;

    public MyCollectionViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<MyFavoriteBean.DataBean.RowsBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bindItem(MyFavoriteBean.DataBean.RowsBean item) throws ParseException {
        super.bindItem(item);
        Glide.with(getContext())
                .load(item.text_book.image)
                .into(mIvClassPic);
        mTvClassName.setText(item.text_book.title);
        // The badge is made visible first because a recycled row may have been hidden by an
        // earlier item whose category matched none of the cases.
        mImgType.setVisibility(View.VISIBLE);
        // TextUtils.equals accepts a null category, and a null category takes the else branch like
        // any unmatched value. For example, "ugc-image" hides the badge.
        if (TextUtils.equals(item.text_book.category, "ugc-lesson")) {
            mImgType.setImageResource(R.mipmap.ic_self_item_lable_artical);
        } else if (TextUtils.equals(item.text_book.category, "ugc-audio")) {
            mImgType.setImageResource(R.mipmap.ic_self_item_lable_audio);
        } else if (TextUtils.equals(item.text_book.category, "ugc-video")) {
            mImgType.setImageResource(R.mipmap.ic_self_item_lable_video);
        } else if (TextUtils.equals(item.text_book.category, "ugc-ppt")) {
            mImgType.setImageResource(R.mipmap.ic_self_item_lable_ppt);
        } else {
            mImgType.setVisibility(View.GONE);
        }
    }
}
