/*
 * Chooses one of two row layouts per item and builds the matching holder, passing both kinds the
 * same user and CallBack. Items with an empty article_sn use the plain dynamic layout; all others
 * use the article layout.
 */
package com.android.school_dynamics.ui.dynamic_list.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.user.User;
import com.android.school_dynamics.R;
import com.android.school_dynamics.bean.DynamicsBean;

public class SchoolDynamicListAdapter extends SimpleRecyclerAdapter<DynamicsBean.DataBean.RowsBean> {


    private SchoolDynamicListViewHolder.CallBack mCallback;
    /**
     * Shared by every holder this adapter creates and read for its model_id on every bind.
     */
    private User mUserBean;

    public SchoolDynamicListAdapter(User user, SchoolDynamicListViewHolder.CallBack callBack) {
        mUserBean = user;
        mCallback = callBack;
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty treats null and "" alike. Example: a null article_sn gives type 1, the
        // plain row, and any non-empty value gives 2, the article row.
        if (TextUtils.isEmpty(data.get(position).article_sn)) {
            return 1;
        }else {
            return 2;
        }
    }

    @NonNull
    @Override
    public SimpleViewHolder<DynamicsBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 1 falls through to the article holder.
        if (viewType == 1) {
            return new SchoolDynamicListViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dynamic_content, parent, false), this, mUserBean, mCallback);
        } else {
            return new SchoolDynamicArticleViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dynamic_article, parent, false), this, mUserBean, mCallback);
        }
    }
}
