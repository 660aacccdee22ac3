/*
 * Feeds official-user rows into a RecyclerView. The adapter stores one callback from its creator
 * and gives that same instance to every view holder it creates, so all rows report taps to one
 * listener. Binding each row's data is left to OfficialUserViewHolder.bindData.
 */
package com.android.dongfangzhizi.ui.user_management.official_user.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.UserManageMentBean;

public class OfficialUserAdapter extends SimpleRecyclerAdapter<UserManageMentBean.DataBean.RowsBean> {
    private OfficialUserViewHolder.CallBack mCallBack;

    public OfficialUserAdapter(OfficialUserViewHolder.CallBack call) {
        this.mCallBack = call;
    }
    @NonNull
    @Override
    public SimpleViewHolder<UserManageMentBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item is inflated against the parent so it gets the parent's layout params.
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_official_user, parent, false);
        return new OfficialUserViewHolder(view,mCallBack);
    }
}
