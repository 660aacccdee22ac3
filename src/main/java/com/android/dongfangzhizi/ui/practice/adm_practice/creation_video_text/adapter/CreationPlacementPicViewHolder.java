/*
 * Binds one string from the list into the row's ImageView by handing it to Glide as the image
 * source, using the holder's context.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.bumptech.glide.Glide;

import java.text.ParseException;

public class CreationPlacementPicViewHolder extends SimpleViewHolder<String> {

    @BindView(R.id.img)
    ImageView img;

    public CreationPlacementPicViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<String> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bindData(String s) throws ParseException {
        super.bindData(s);

        // Glide fetches and decodes the image asynchronously and sets it into img once it is
        // ready, so binding returns before the image appears.
        Glide.with(getContext())
                .load(s)
                .into(img);
    }
}
