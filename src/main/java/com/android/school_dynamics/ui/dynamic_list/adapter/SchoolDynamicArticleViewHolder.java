/*
 * Fills one list row that shows an article: author avatar and name, time, title, text, cover
 * image, like count and like state. It routes the delete, like and share taps to the shared
 * CallBack, together with the row's adapter position read at tap time. The delete control is shown
 * only for users whose model_id is 4 or 5. Fields marked @BindView are set by the matching binding
 * class before bind runs.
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

public class SchoolDynamicArticleViewHolder extends SimpleViewHolder<DynamicsBean.DataBean.RowsBean> {
    @BindView(R2.id.img_head)
    CircleImageView imgHead;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.img_content)
    ImageView imgContent;
    @BindView(R2.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R2.id.img_fabulous)
    ImageView imgFabulous;
    @BindView(R2.id.tv_fabulous_num)
    TextView tvFabulousNum;
    @BindView(R2.id.ll_fabulous)
    LinearLayout llFabulous;
    @BindView(R2.id.ll_share)
    LinearLayout llShare;
    @BindView(R2.id.ll_delete)
    LinearLayout llDelete;
    /**
     * Same CallBack type as the plain dynamic row, so one handler serves both row kinds.
     */
    private SchoolDynamicListViewHolder.CallBack mCallback;

    /**
     * Read on each bind for data.model_id, so it and its data must be non-null when bind runs.
     */
    private User mUserBean;

    public SchoolDynamicArticleViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<DynamicsBean.DataBean.RowsBean> adapter, User userBean, SchoolDynamicListViewHolder.CallBack callBack) {
        super(itemView, adapter);
        mUserBean = userBean;
        mCallback = callBack;
    }

    @Override
    protected void bind(final DynamicsBean.DataBean.RowsBean item) throws ParseException {
        super.bind(item);
        // Example: model_id 4 or 5 shows the delete control; 3 hides it with GONE so it takes no
        // space.
        int modelId = mUserBean.data.model_id;
        if (modelId == 4 || modelId == 5) {
            llDelete.setVisibility(View.VISIBLE);
        } else {
            llDelete.setVisibility(View.GONE);
        }
        tvTitle.setText(item.article.title);
        tvName.setText(item.user.nickname);
        tvContent.setText(item.article.content);
        Glide.with(getContext()).load(item.user.avatar).transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext()))
                .placeholder(R.mipmap.default_head)
                .error(R.mipmap.default_head).into(imgHead);
        // Reformats created_at as yyyy-MM-dd HH:mm; bind lets any ParseException from this call
        // propagate.
        tvTime.setText(DateUtils.getDateWithString(item.created_at, "yyyy-MM-dd HH:mm"));
        tvFabulousNum.setText(String.valueOf(item.thumbs_up_num));

        // The cover loads without placeholder or transform, unlike the avatar.
        Glide.with(getContext()).load(item.article.image).into(imgContent);


        // Both branches set an icon, so a recycled row never keeps the previous item's like state.
        if (item.is_like) {
            imgFabulous.setImageResource(R.mipmap.dianzan_dynamic);
        } else {
            imgFabulous.setImageResource(R.mipmap.dianzan);
        }

        // Listeners are reset on each bind so they capture the current item. getAdapterPosition is
        // read at tap time, so the position stays correct if rows shifted after binding.
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除点击
                mCallback.deleteDuynamicClick(item,getAdapterPosition());
            }
        });

        // Only the like icon reports a like tap, not the surrounding llFabulous layout.
        imgFabulous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点赞点击
                mCallback.dianzanClick(item,getAdapterPosition());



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
}
