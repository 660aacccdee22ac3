/*
 * Fills one notice row from a RowsBean. The delete icon appears only for users whose model_id is 4
 * or 5, the class label only for the "class" category, and the picture only when an image is
 * present. Taps on the delete icon and the picture go to the CallBack passed in through
 * NoticeAdapter, which decides what to do with them.
 */
package com.android.dongfangzhizi.ui.message_notice.school_notice.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.DateUtils;
import com.android.base_library.util.GlideRoundTransform;
import com.android.base_library.util.user.User;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.NoticeBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.text.ParseException;

public class NoticeViewHolder extends SimpleViewHolder<NoticeBean.DataBean.RowsBean> {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    private User mUser;
    private CallBack mCallBack;
    private String mCategory;


    public NoticeViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<NoticeBean.DataBean.RowsBean> adapter,
                            User user, CallBack callBack, String category) {
        super(itemView, adapter);
        mUser = user;
        mCallBack = callBack;
        mCategory = category;
    }

    @Override
    protected void bindData(NoticeBean.DataBean.RowsBean bean) throws ParseException {
        super.bindData(bean);
        // A modelID of 4 or 5 shows the delete icon, and any other value, such as 3, hides it;
        // mUser.data must be non-null or this line throws.
        int modelID = mUser.data.model_id;
        if (modelID == 5 || modelID == 4) {
            imgDelete.setVisibility(View.VISIBLE);
        } else {
            imgDelete.setVisibility(View.GONE);
        }

        // The class label is only shown for the "class" category. If Class is null, the label
        // stays visible with empty text.
        if (TextUtils.equals(mCategory, "class")) {
            tvClass.setVisibility(View.VISIBLE);
            NoticeBean.DataBean.RowsBean.ClassBean aClass = bean.Class;
            if (aClass != null) {
                tvClass.setText(aClass.title);
            } else {
                tvClass.setText("");
            }
        } else {
            tvClass.setVisibility(View.GONE);
        }
        tvContent.setText(bean.content);
        tvTime.setText(DateUtils.getDateWithString(bean.created_at, "yyyy-MM-dd HH:mm"));
        // getAdapterPosition is read when the icon is tapped, not when the row is bound, so
        // deleteNotice gets the row's position after any insertions or removals made since
        // binding.
        imgDelete.setOnClickListener(v -> mCallBack.deleteNotice(bean, getAdapterPosition()));
        // Holders are recycled, so both branches set visibility explicitly; otherwise a row
        // without an image could keep the picture slot of a row bound earlier.
        if (bean.image != null) {
            imgPic.setVisibility(View.VISIBLE);
            // The image is center-cropped first and then rounded, so the rounding applies to the
            // cropped bitmap.
            Glide.with(getContext())
                    .load(bean.image)
                    .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext()))
                    .into(imgPic);
        } else {
            imgPic.setVisibility(View.GONE);
        }
        // The listener is attached even when the picture is hidden, but a GONE view receives no
        // taps, so lookBigPic only ever gets the URL of a shown picture.
        imgPic.setOnClickListener(v -> mCallBack.lookBigPic(bean.image));

    }


    /**
     * Supplied through NoticeAdapter; it receives the image URL for full-size viewing, and the row
     * plus its current adapter position for deletion.
     */
    public interface CallBack {
        void lookBigPic(String imageUrl);

        void deleteNotice(NoticeBean.DataBean.RowsBean bean, int position);
    }
}
