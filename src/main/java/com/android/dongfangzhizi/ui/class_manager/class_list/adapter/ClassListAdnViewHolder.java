/*
 * Binds a class row in the managing layout. When the row is at adapter position 0 and its flag is
 * set, it shows a "create new class" tile. Otherwise it shows the class title, photo and creator.
 * The manage label hands the bound row to a CallBack.
 */
package com.android.dongfangzhizi.ui.class_manager.class_list.adapter;

import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ClassBean;
import com.bumptech.glide.Glide;

import java.text.ParseException;

public class ClassListAdnViewHolder extends SimpleViewHolder<ClassBean.DataBean.RowsBean> {
    @BindView(R.id.img_class_pic)
    ImageView imgClassPic;
    @BindView(R.id.tv_adn)
    TextView tvAdn;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_creater)
    TextView tvCreater;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    private CallBack mCallback;
    /**
     * Holds the title's colors as first inflated, so a real class row can go back to them after
     * this holder has shown the tile in color_b4.
     */
    private final ColorStateList mClassNameColors;

    public ClassListAdnViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<ClassBean.DataBean.RowsBean> adapter, CallBack callback) {
        super(itemView, adapter);
        mCallback = callback;
        mClassNameColors = ((TextView) itemView.findViewById(R.id.tv_class_name)).getTextColors();
    }

    @Override
    protected void bindData(ClassBean.DataBean.RowsBean data) throws ParseException {
        super.bindData(data);
        // The tile appears only when both conditions hold. A flagged row at any other position
        // binds as a normal class.
        if (getAdapterPosition() == 0 && data.flag) {
            imgAdd.setVisibility(View.VISIBLE);
            tvCreater.setVisibility(View.INVISIBLE);
            imgClassPic.setVisibility(View.INVISIBLE);
            tvClassName.setText(getContext().getString(R.string.creat_new_class));
            tvClassName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_b4));
            tvAdn.setVisibility(View.GONE);
        } else {
            // Every view's visibility and the title color are set again because holders are
            // recycled, and this one may last have shown the create tile.
            imgAdd.setVisibility(View.GONE);
            tvAdn.setVisibility(View.VISIBLE);
            imgClassPic.setVisibility(View.VISIBLE);
            tvCreater.setVisibility(View.VISIBLE);
            tvClassName.setTextColor(mClassNameColors);
            // With an empty title the text view is cleared.
            if (!TextUtils.isEmpty(data.title))
                tvClassName.setText(data.title);
            else
                tvClassName.setText("");
            Glide.with(getContext()).load(data.photo_url).placeholder(R.mipmap.ic_self_default_class).error(R.mipmap.ic_self_default_class).into(imgClassPic);
            tvCreater.setText(getContext().getString(R.string.founder).concat(data.created_user_name));
        }
        // The listener is replaced on each bind, so the callback gets the row bound now, not one
        // from an earlier use of this holder.
        tvAdn.setOnClickListener(v -> {
            mCallback.managerClick(data);
        });
    }

    /**
     * Implemented by the adapter's owner to handle the manage action for one class row.
     */
    public interface CallBack {
        void managerClick(ClassBean.DataBean.RowsBean rowsBean);
    }
}
