/*
 * Supplies comment rows to a RecyclerView. Each row holder is built from item_comment_list and is
 * given the current user's sn and the delete callback, which it uses to decide whether to show the
 * delete control and to handle a delete tap.
 */
package com.android.school_dynamics.ui.dynamic_detail.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.school_dynamics.R;
import com.android.school_dynamics.bean.CommentBean;

public class CommentListAdapter extends SimpleRecyclerAdapter<CommentBean.DataBean.RowsBean> {
    private String mUserSn;
    private CommentListViewHolder.CallBack mCallback;

    public CommentListAdapter(String userSn, CommentListViewHolder.CallBack callback) {
        mUserSn = userSn;
        mCallback = callback;
    }

    @NonNull
    @Override
    public SimpleViewHolder<CommentBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // used to build the row's layout params.
        CommentListViewHolder viewHolder = new CommentListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_list, parent, false), mUserSn, mCallback);
        return viewHolder;
    }
}
