/*
 * Supplies registered-user rows to a RecyclerView. Each row inflates item_registered_user into a
 * RegisteredUserViewHolder. Every holder receives the one callback given to the adapter, so
 * operation taps from all rows reach the same listener.
 */
package com.android.dongfangzhizi.ui.user_management.registered_user.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.RegisteredUserBean;

public class RegisteredUserAdapter extends SimpleRecyclerAdapter<RegisteredUserBean.DataBean.RowsBean> {

    private RegisteredUserViewHolder.CallBack mCallback;

    public RegisteredUserAdapter(RegisteredUserViewHolder.CallBack callBack) {
        mCallback = callBack;
    }

    @NonNull
    @Override
    public SimpleViewHolder<RegisteredUserBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while
        // passing the parent still applies the layout's own params.
        return new RegisteredUserViewHolder
                (LayoutInflater.from(parent.getContext()).inflate(R.layout.item_registered_user, parent, false)
                        , mCallback);
    }
}
