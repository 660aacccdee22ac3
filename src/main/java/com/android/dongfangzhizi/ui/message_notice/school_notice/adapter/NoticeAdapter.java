/*
 * Supplies the notice list with rows of NoticeBean.DataBean.RowsBean, inflating item_notice for
 * each holder and handing every holder the same user, callback and category given to the
 * constructor, so all rows share one permission check, one click handler and one display mode.
 */
package com.android.dongfangzhizi.ui.message_notice.school_notice.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.user.User;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.NoticeBean;

public class NoticeAdapter extends SimpleRecyclerAdapter<NoticeBean.DataBean.RowsBean> {
    private User mUser;
    private NoticeViewHolder.CallBack mCallBack;
    private String mCategory;

    public NoticeAdapter(User user, NoticeViewHolder.CallBack callBack, String category) {
        mUser = user;
        mCallBack = callBack;
        mCategory = category;
    }

    @NonNull
    @Override
    public SimpleViewHolder<NoticeBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the list itself.
        return new NoticeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notice, parent, false), this, mUser, mCallBack, mCategory);
    }
}
