/*
 * Builds the rows of the school practice library list. Each row is inflated from one item layout
 * and wrapped in a view holder. The holder gets this adapter and the callback passed in at
 * construction, so every row reports its arrangement taps to the same listener.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.school_practice_library.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.InClassPracticeBean;

public class SchoolPracticeLibaryAdapter extends SimpleRecyclerAdapter<InClassPracticeBean.DataBean> {

    private SchoolPracticeLibaryViewHolder.CallBack mCallback;

    public SchoolPracticeLibaryAdapter(SchoolPracticeLibaryViewHolder.CallBack callBack) {
        this.mCallback = callBack;
    }

    @NonNull
    @Override
    public SimpleViewHolder<InClassPracticeBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SchoolPracticeLibaryViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_school_oractice_libary, parent, false), this,mCallback);
    }
}
