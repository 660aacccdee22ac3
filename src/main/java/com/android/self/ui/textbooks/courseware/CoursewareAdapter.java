/*
 * Binds each courseware entry to a grid cell. It sets the title and loads the cover image from the
 * network with Glide, falling back to a default image while loading and on failure. It then shows
 * a bottom label for scalable-icon items and picks a top badge from the item's category string.
 */
package com.android.self.ui.textbooks.courseware;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.android.self.R;
import com.android.self.bean.CoursewaresBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CoursewareAdapter extends BaseQuickAdapter<CoursewaresBean.DataBean, BaseViewHolder> {

    /**
     * Badge images indexed by category: 0 for ugc-lesson, 1 ugc-audio, 2 explain, 3 ugc-ppt, 4
     * ugc-video, as chosen in convert.
     */
    private static final int[] topLable = new int[]{R.mipmap.ic_self_item_lable_artical,
            R.mipmap.ic_self_item_lable_audio, R.mipmap.ic_self_item_lable_explain,
            R.mipmap.ic_self_item_lable_ppt, R.mipmap.ic_self_item_lable_video};

    public CoursewareAdapter(int layoutResId, @Nullable List<CoursewaresBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursewaresBean.DataBean item) {
        helper.setText(R.id.tv_self_item_name, item.getTitle());
        ImageView image = helper.getView(R.id.iv_self_item_img);
        Glide.with(mContext).load(item.getImage())
                .placeholder(R.mipmap.ic_self_default_courseware)
                .error(R.mipmap.ic_self_default_courseware)
                .into(image);
        // In BaseQuickAdapter, setGone takes a visible flag: true shows the view and false sets it
        // GONE. So the bottom label appears only when isIs_icon_scalable is true.
        helper.setGone(R.id.tv_self_item_bottom_label, item.isIs_icon_scalable());
        // The top badge is made visible first because cells are recycled and may still carry a
        // hidden badge from an earlier item. The final else hides it again for any category not
        // listed, including null.
        helper.setGone(R.id.iv_self_item_top_label, true);
        if ("explain".equals(item.getCategory())) {                 //讲解课
            helper.setImageResource(R.id.iv_self_item_top_label, topLable[2]);
        } else if ("ugc-lesson".equals(item.getCategory())) {       //UGC课
            helper.setImageResource(R.id.iv_self_item_top_label, topLable[0]);
        } else if ("ugc-audio".equals(item.getCategory())) {        //UGC音频
            helper.setImageResource(R.id.iv_self_item_top_label, topLable[1]);
        } else if ("ugc-ppt".equals(item.getCategory())) {          //UGCppt
            helper.setImageResource(R.id.iv_self_item_top_label, topLable[3]);
        } else if ("ugc-video".equals(item.getCategory())) {        //UGC视频
            helper.setImageResource(R.id.iv_self_item_top_label, topLable[4]);
        } else {
            helper.setGone(R.id.iv_self_item_top_label, false);
        }
    }
}
