/*
 * Fills one plain dynamic row: author avatar, name, time, text, and like count and state. Its
 * media area shows up to three pictures for type 2, a cover with a video icon for type 1, or
 * nothing otherwise. Taps on the pictures, video icon, like icon, share and delete go to the
 * CallBack, together with the item and its adapter position read at tap time. The delete control
 * appears only when the user's model_id is 4 or 5.
 */
package com.android.school_dynamics.ui.dynamic_list.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.DateUtils;
import com.android.base_library.util.GlideRoundTransform;
import com.android.base_library.util.user.User;
import com.android.school_dynamics.R;
import com.android.school_dynamics.R2;
import com.android.school_dynamics.bean.DynamicsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;

public class SchoolDynamicListViewHolder extends SimpleViewHolder<DynamicsBean.DataBean.RowsBean> {
    @BindView(R2.id.img_head)
    CircleImageView imgHead;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.img_pic1)
    ImageView imgPic1;
    @BindView(R2.id.img_pic2)
    ImageView imgPic2;
    @BindView(R2.id.img_pic3)
    ImageView imgPic3;
    @BindView(R2.id.img_viewdeo)
    ImageView imgViewdeo;
    @BindView(R2.id.img_fabulous)
    ImageView imgFabulous;
    @BindView(R2.id.tv_fabulous_num)
    TextView tvFabulousNum;
    @BindView(R2.id.ll_share)
    LinearLayout llShare;
    @BindView(R2.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R2.id.ll_photo)
    RelativeLayout llPhoto;
    /**
     * Receives this row's taps; the adapter gives the same instance to every row.
     */
    private CallBack mCallback;
    private User mUserBean;

    public SchoolDynamicListViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<DynamicsBean.DataBean.RowsBean> adapter, User userBean, CallBack callBack) {
        super(itemView, adapter);
        mUserBean = userBean;
        mCallback = callBack;
    }

    @Override
    protected void bind(final DynamicsBean.DataBean.RowsBean item) throws ParseException {
        super.bind(item);
        // Same rule as article rows: model_id 4 or 5 shows delete, and any other value hides it
        // with GONE.
        int modelId = mUserBean.data.model_id;
        if (modelId == 4 || modelId == 5) {
            llDelete.setVisibility(View.VISIBLE);
        } else {
            llDelete.setVisibility(View.GONE);
        }
        tvName.setText(item.user.nickname);
        tvContent.setText(item.content);
        Glide.with(getContext()).load(item.user.avatar).transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext()))
                .placeholder(R.mipmap.default_head)
                .error(R.mipmap.default_head).into(imgHead);
        // bind lets any ParseException from this call propagate.
        tvTime.setText(DateUtils.getDateWithString(item.created_at, "yyyy-MM-dd HH:mm"));
        tvFabulousNum.setText(String.valueOf(item.thumbs_up_num));


        // Both branches set an icon, so a recycled row never shows the previous item's like state.
        if (item.is_like) {
            imgFabulous.setImageResource(R.mipmap.dianzan_dynamic);
        } else {
            imgFabulous.setImageResource(R.mipmap.dianzan);
        }


        // Every media size sets the three pictures' visibility. Sizes over 3 show the first
        // three, and an empty list hides all of them.
        if (item.type == 2 && item.media != null) {

            // INVISIBLE keeps the unused slots' space in the layout, unlike the GONE used in the
            // video branch.
            if (item.media.size() == 1) {
                imgPic1.setVisibility(View.VISIBLE);
                imgPic2.setVisibility(View.INVISIBLE);
                imgPic3.setVisibility(View.INVISIBLE);
            } else if (item.media.size() == 2) {
                imgPic1.setVisibility(View.VISIBLE);
                imgPic2.setVisibility(View.VISIBLE);
                imgPic3.setVisibility(View.INVISIBLE);

            } else if (item.media.size() >= 3) {
                imgPic1.setVisibility(View.VISIBLE);
                imgPic2.setVisibility(View.VISIBLE);
                imgPic3.setVisibility(View.VISIBLE);
            } else {
                imgPic1.setVisibility(View.INVISIBLE);
                imgPic2.setVisibility(View.INVISIBLE);
                imgPic3.setVisibility(View.INVISIBLE);
            }

            // Re-shown because an earlier item bound to this recycled row may have hidden it.
            llPhoto.setVisibility(View.VISIBLE);
            // Hides the video icon a type 1 item may have left on this row.
            imgViewdeo.setVisibility(View.GONE);

            // Only indexes 0 to 2 load. Example: five media URLs fill the three slots with the
            // first three and skip the last two.
            for (int i = 0; i < item.media.size(); i++) {
                if (i == 0) {
                    Glide.with(getContext()).load(item.media.get(i)).transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext())).into(imgPic1);
                }

                if (i == 1) {
                    Glide.with(getContext()).load(item.media.get(i)).transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext())).into(imgPic2);

                }
                if (i == 2) {
                    Glide.with(getContext()).load(item.media.get(i)).transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext())).into(imgPic3);

                }

            }

            // Each picture passes its slot index 0, 1 or 2 and its own ImageView, so the handler
            // knows which media entry was tapped and which view shows it.
            imgPic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.lookPicClick(item, getAdapterPosition(), 0, imgPic1);
                }

            });
            imgPic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.lookPicClick(item, getAdapterPosition(), 1, imgPic2);
                }

            });
            imgPic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.lookPicClick(item, getAdapterPosition(), 2, imgPic3);
                }

            });
        } else if (item.type == 1 && item.media != null && item.image != null) {
            // Type 1 needs both media and image to be non-null, yet the cover is loaded from
            // image, not media.
            llPhoto.setVisibility(View.VISIBLE);

            imgViewdeo.setVisibility(View.VISIBLE);
            imgPic1.setVisibility(View.VISIBLE);
            // setOnClickListener makes a view clickable even when given null, so
            // setClickable(false) follows to turn off taps on the cover; only the video icon
            // responds.
            imgPic1.setOnClickListener(null);
            imgPic1.setClickable(false);
            Glide.with(getContext()).load(item.image).transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext())).into(imgPic1);
            imgViewdeo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //看视频


                    mCallback.lookVideoClick(item);


                }
            });

            // GONE here, unlike type 2's INVISIBLE, so the unused slots give up their space.
            imgPic2.setVisibility(View.GONE);
            imgPic3.setVisibility(View.GONE);

        } else {
            // Covers any other type and a null media or image. The pictures keep whatever
            // visibility and listeners a past bind left them, but they are hidden inside the gone
            // container.
            llPhoto.setVisibility(View.GONE);

            imgViewdeo.setVisibility(View.GONE);

        }


        // Set on every bind so the listener captures this item, not one from an earlier use of the
        // row.
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除点击
                mCallback.deleteDuynamicClick(item, getAdapterPosition());
            }
        });

        imgFabulous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点赞点击
                mCallback.dianzanClick(item, getAdapterPosition());


            }
        });


        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享点击
                mCallback.shareDynamicClick(item);

            }
        });


    }


    /**
     * Tap handlers shared by both row kinds. Position arguments come from getAdapterPosition at
     * tap time, which returns NO_POSITION if the row was removed before the tap is handled.
     */
    public interface CallBack {


        void dianzanClick(DynamicsBean.DataBean.RowsBean item, int position);

        void shareDynamicClick(DynamicsBean.DataBean.RowsBean item);

        /**
         * position is the row; postion is the tapped picture's slot, 0 to 2, within the item's
         * media.
         */
        void lookPicClick(DynamicsBean.DataBean.RowsBean item, int position, int postion, ImageView img);

        void deleteDuynamicClick(DynamicsBean.DataBean.RowsBean item, int position);


        void lookVideoClick(DynamicsBean.DataBean.RowsBean item);
    }
}
