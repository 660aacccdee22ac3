/*
 * Feeds class rows to a recycler list, creating a ClassViewHolder from item_dis_class for each row
 * and handing each holder the placement serial fixed at construction.
 */
package com.android.dongfangzhizi.ui.user_management.dis_class.my_class.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ClassBean;

public class ClassAdapter extends SimpleRecyclerAdapter<ClassBean.DataBean.RowsBean> {


    /**
     * Shared by every holder; a null or empty value changes when the selection marker is shown.
     */
    private String mPlacementSn;

    public ClassAdapter(String placementSn){
        this.mPlacementSn=placementSn;
    }

    @NonNull
    @Override
    public SimpleViewHolder<ClassBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dis_class,parent,false),this,mPlacementSn);
    }

}
