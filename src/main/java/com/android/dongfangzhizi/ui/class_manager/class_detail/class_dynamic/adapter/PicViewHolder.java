/*
 * Shows one image URL in a strip item and shows the rl_video overlay only when the adapter's type
 * is 1.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_dynamic.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.GlideRoundTransform;
import com.android.dongfangzhizi.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.text.ParseException;

public class PicViewHolder extends SimpleViewHolder<String> {
    private int mType;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;

    public PicViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<String> adapter,int type) {
        super(itemView, adapter);
        mType=type;
    }

    @Override
    protected void refreshView(String s) throws ParseException {
        super.refreshView(s);
        // Transforms apply in order, so the image is cropped to the view's bounds before
        // GlideRoundTransform rounds it.
        Glide.with(getContext()).load(s).transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext())).into(img);
        // Both branches set visibility because a recycled holder keeps its previous state.
        if(mType==1){
            rlVideo.setVisibility(View.VISIBLE);
        }else{
            rlVideo.setVisibility(View.GONE);
        }
    }
}
