/*
 * Supplies the comment-record list with view holders that all share one click callback.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_exercise.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.CommentBean;

public class CommentExeriseAdapter extends SimpleRecyclerAdapter<CommentBean.DataBean> {
    private CommentExeriseViewHolder.CallBack mCallback;

    public CommentExeriseAdapter(CommentExeriseViewHolder.CallBack callBack) {
        mCallback = callBack;
    }

    @NonNull
    @Override
    public SimpleViewHolder<CommentBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same item layout. Inflating with the parent but attachToRoot
        // false takes layout params from the parent and lets the RecyclerView attach the row
        // itself.
        return new CommentExeriseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_exerise, parent, false), mCallback);
    }
}
