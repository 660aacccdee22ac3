/*
 * Loads one image from a URL string, cropped to fill and with rounded corners, and reports taps by
 * adapter position so the owner can open a larger view.
 */
package com.android.school_dynamics.ui.dynamic_detail.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.GlideRoundTransform;
import com.android.school_dynamics.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.text.ParseException;

public class PicViewHolder extends SimpleViewHolder<String> {
    @BindView(R.id.img)
    ImageView img;
    private CallBack mCallBack;

    public PicViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<String> adapter, CallBack callBack) {
        super(itemView, adapter);
        mCallBack = callBack;
    }

    @Override
    protected void bindData(String s) throws ParseException {
        super.bindData(s);
        // CenterCrop is listed before GlideRoundTransform, so the corners are rounded on the
        // bitmap after it has been cropped.
        Glide.with(getContext()).load(s)
                .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext())).into(img);

        // The position is read when the tap happens, not at bind time, so it reflects moves made
        // since binding; during a pending layout update it can be RecyclerView.NO_POSITION (-1).
        img.setOnClickListener(v -> mCallBack.lookBigPic(getAdapterPosition()));
    }

    public interface CallBack {
        void lookBigPic(int position);
    }
}
