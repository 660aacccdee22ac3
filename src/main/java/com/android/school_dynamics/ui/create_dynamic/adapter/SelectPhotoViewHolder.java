/*
 * Shows one cell of the photo picker from a String. An empty value shows an add icon with the
 * delete button hidden. Anything else is loaded by Glide as a cropped, rounded image with a
 * visible delete button. Delete clicks go to the CallBack handed in through the adapter.
 */
package com.android.school_dynamics.ui.create_dynamic.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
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

public class SelectPhotoViewHolder extends SimpleViewHolder<String> {

    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.img_delete_pic)
    ImageView imgDeletePic;

    private CallBack mCallBack;

    public SelectPhotoViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<String> adapter, CallBack callBack) {
        super(itemView, adapter);
        mCallBack = callBack;
    }

    @Override
    protected void bindData(String data) throws ParseException {
        super.bindData(data);
        // TextUtils.isEmpty treats both null and "" as the add cell.
        if (TextUtils.isEmpty(data)) {
            imgPhoto.setScaleType(ImageView.ScaleType.CENTER);
            imgPhoto.setImageResource(R.mipmap.small_add);
            imgDeletePic.setVisibility(View.GONE);
        } else {
            // CenterCrop runs before GlideRoundTransform, so the corners are rounded on the
            // already cropped image.
            imgPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext())
                    .load(data)
                    .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext()))
                    .into(imgPhoto);
            imgDeletePic.setVisibility(View.VISIBLE);
        }

        // The listener is set again on every bind and reads getAdapterPosition at click time, so a
        // reused or shifted cell reports its current index. During layout changes that can be
        // RecyclerView.NO_POSITION, which is passed on unchanged.
        imgDeletePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.deletePic(getAdapterPosition());
            }
        });
    }

    /**
     * Receives the adapter position of the photo whose delete button was pressed.
     */
    public interface CallBack{
        void deletePic(int position);
    }
}
