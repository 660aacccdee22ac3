/*
 * Binds one dynamics post to its row: author name, avatar, time, text, like icon and count, and a
 * horizontal strip of pictures built with a fresh PicAdapter. Whether the delete button shows
 * depends on the current user's model_id and on whether the post's user_sn matches theirs. Taps on
 * pictures, the thumbnail, like, share and delete go out through CallBack, with row positions read
 * when the tap happens.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_dynamic.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.DateUtils;
import com.android.base_library.util.user.User;
import com.android.dongfangzhizi.R;
import com.android.school_dynamics.bean.DynamicsBean;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ClassDynamicViewHolder extends SimpleViewHolder<DynamicsBean.DataBean.RowsBean> {

    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rcy_pic)
    RecyclerView rcyPic;
    @BindView(R.id.img_fabulous)
    ImageView imgFabulous;
    @BindView(R.id.tv_fabulous_num)
    TextView tvFabulousNum;
    @BindView(R.id.ll_fabulous)
    LinearLayout llFabulous;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    /**
     * Read on every bind; it and its data must be non-null because refreshView dereferences both
     * directly.
     */
    private User mUser;

    private CallBack mCallBack;

    public ClassDynamicViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<DynamicsBean.DataBean.RowsBean> adapter, CallBack callBack, User user) {
        super(itemView, adapter);
        mCallBack=callBack;
        mUser=user;
    }

    @Override
    protected void refreshView(DynamicsBean.DataBean.RowsBean rowsBean) throws ParseException {
        super.refreshView(rowsBean);
        tvName.setText(rowsBean.user.nickname);
        tvContent.setText(rowsBean.content);
        User.DataBean dataBean=mUser.data;
        // The checks run in order, so model_id 2 hides delete even on the user's own post, while 4
        // or 5 shows it everywhere. For example, model_id 3 with an equal user_sn shows it. Each
        // branch sets a value because a recycled row keeps the last one.
        if(dataBean.model_id==2){
            //不显示删除
            llDelete.setVisibility(View.GONE);
        }else if(dataBean.model_id==5||dataBean.model_id==4){
            //可删除所有动态
            llDelete.setVisibility(View.VISIBLE);
        }else if(TextUtils.equals(dataBean.user_sn, rowsBean.user_sn)){
            //只能删除本人的动态
            llDelete.setVisibility(View.VISIBLE);
        }else {
            llDelete.setVisibility(View.GONE);
        }

        if(rowsBean.is_like){
            imgFabulous.setImageResource(R.mipmap.dianzan_dynamic);
        }else {
            imgFabulous.setImageResource(R.mipmap.dianzan);
        }

        Glide.with(getContext()).load(rowsBean.user.avatar).placeholder(R.mipmap.default_head).error(R.mipmap.default_head).into(imgHead);
        // Shows created_at to the minute. A parse failure propagates as the ParseException that
        // refreshView declares.
        tvTime.setText(DateUtils.getDateWithString(rowsBean.created_at,"yyyy-MM-dd HH:mm"));
        // Passes text rather than a number, since setText with an int looks up a string resource
        // id.
        tvFabulousNum.setText(String.valueOf(rowsBean.thumbs_up_num));
        // Type 2 fills the strip from media, but only when the list is non-empty. Type 1 shows one
        // image. Any other case hides the strip with INVISIBLE, which keeps its space in the
        // layout.
        if(rowsBean.type==2){
            if(rowsBean.media!=null&&rowsBean.media.size()>0) {
                rcyPic.setVisibility(View.VISIBLE);
                // A new adapter and layout manager replace whatever this recycled row held before.
                PicAdapter mImageUrlAdapter = new PicAdapter(rowsBean.type);
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
                linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
                rcyPic.setLayoutManager(linearLayoutManager2);
                rcyPic.setAdapter(mImageUrlAdapter);
                mImageUrlAdapter.setListData(rowsBean.media);
                mImageUrlAdapter.notifyDataSetChanged();

                mImageUrlAdapter.setOnItemClickListener((view, position) -> {
                    // getAdapterPosition is read at tap time, so it stays correct after rows above
                    // are added or removed. position is the picture's index within media.
                    mCallBack.lookPicClick(rowsBean,getAdapterPosition(),position);
                });
            }else {
                rcyPic.setVisibility(View.INVISIBLE);
            }
        }else  if(rowsBean.type==1){
            //视频状态 显示缩略图
            rcyPic.setVisibility(View.VISIBLE);
            // Wraps the single image in a one-item list so PicAdapter, built with type 1, draws it
            // with its overlay.
            List<String> list=new ArrayList<>();
            list.add(rowsBean.image);
            PicAdapter mImageUrlAdapter = new PicAdapter(rowsBean.type);
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
            linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
            rcyPic.setLayoutManager(linearLayoutManager2);
            rcyPic.setAdapter(mImageUrlAdapter);
            mImageUrlAdapter.setListData(list);
            mImageUrlAdapter.notifyDataSetChanged();
            mImageUrlAdapter.setOnItemClickListener((view, position) -> {
                mCallBack.lookVideoClick(rowsBean);
            });
        }else {
            rcyPic.setVisibility(View.INVISIBLE);
        }

        llDelete.setOnClickListener(v->{
            mCallBack.deleteDynamicClick(rowsBean,getAdapterPosition());
        });
        llShare.setOnClickListener(v -> {
            mCallBack.shareDynamicClick(rowsBean);
        });
        imgFabulous.setOnClickListener(v-> {
            mCallBack.dianzanClick(rowsBean,getAdapterPosition());
        });

    }



    /**
     * Implemented by the list's owner. Row positions come from getAdapterPosition when tapped,
     * which returns NO_POSITION while the row is being removed.
     */
    public interface CallBack{
        void lookPicClick(DynamicsBean.DataBean.RowsBean bean,int position,int position1);
        void lookVideoClick(DynamicsBean.DataBean.RowsBean bean);
        void dianzanClick(DynamicsBean.DataBean.RowsBean bean,int position1);
        void shareDynamicClick(DynamicsBean.DataBean.RowsBean bean);
        void deleteDynamicClick(DynamicsBean.DataBean.RowsBean bean,int position1);
    }
}
