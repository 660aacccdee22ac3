/*
 * Supplies the rows of a dynamics list, inflating item_class_dynamic for each. Every holder gets
 * the same callback and user passed in at construction, so each row decides its own delete
 * visibility and forwards its own taps.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_dynamic.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.base_library.util.user.User;
import com.android.dongfangzhizi.R;
import com.android.school_dynamics.bean.DynamicsBean;

public class ClassDynamicAdapter extends SimpleRecyclerAdapter<DynamicsBean.DataBean.RowsBean> {
    private ClassDynamicViewHolder.CallBack mCallBack;
    private User mUser;

    public ClassDynamicAdapter(ClassDynamicViewHolder.CallBack callBack, User user) {
        mCallBack=callBack;
        mUser=user;
    }

    @NonNull
    @Override
    public SimpleViewHolder<DynamicsBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        return new ClassDynamicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_dynamic, parent, false),this,mCallBack,mUser);
    }
}
