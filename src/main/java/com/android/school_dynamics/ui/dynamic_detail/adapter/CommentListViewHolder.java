/*
 * Binds one comment row: the author's name, the text and a formatted time. It also shows a delete
 * control only for comments written by the current user. A tap on that control hands the comment's
 * sn to a CallBack supplied by the adapter, so the actual delete request is left to the owner of
 * the list.
 */
package com.android.school_dynamics.ui.dynamic_detail.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.DateUtils;
import com.android.school_dynamics.R;
import com.android.school_dynamics.bean.CommentBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;

public class CommentListViewHolder extends SimpleViewHolder<CommentBean.DataBean.RowsBean> {
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    private CallBack mCallBack;
    private String mUserSn;

    CommentListViewHolder(View itemView, String userSn, CallBack callBack) {
        super(itemView);
        mUserSn = userSn;
        mCallBack = callBack;
    }

    @Override
    protected void bindData(CommentBean.DataBean.RowsBean bean) throws ParseException {
        super.bindData(bean);
        tvName.setText(bean.user.nickname);
        tvContent.setText(bean.content);
        // INVISIBLE rather than GONE keeps the control's space, so every row has the same layout.
        // Matching is exact string equality, and two null sns also count as equal.
        if (TextUtils.equals(bean.user_sn, mUserSn)) {
            llDelete.setVisibility(View.VISIBLE);
        } else {
            llDelete.setVisibility(View.INVISIBLE);
        }
        // The listener is set again on every bind, so a recycled holder deletes the comment it is
        // showing now, not one it showed earlier.
        llDelete.setOnClickListener(v -> {
            mCallBack.deleteCommentClick(bean.comment_sn);
        });

        // An empty created_at clears tvTime; only non-empty times are parsed as "MM/dd
        // HH:mm".
        if (!TextUtils.isEmpty(bean.created_at)) {
            tvTime.setText(DateUtils.stringtodate(bean.created_at, "MM/dd HH:mm"));
        } else {
            tvTime.setText("");
        }
    }

    /**
     * Implemented by the screen that owns the list; it receives the sn of the comment to delete.
     */
    public interface CallBack {
        void deleteCommentClick(String commentSn);
    }
}
