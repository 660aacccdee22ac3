/*
 * Builds the list adapter for arranged exercises. Each row is inflated from
 * item_arranged_exercises and wrapped in an ArragedExerisesViewHolder that gets the same callback,
 * so every row's operation button reports to one listener.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.arranged_exercises.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ArragmentExerisesBean;

public class ArragedExerisesAdapter extends SimpleRecyclerAdapter<ArragmentExerisesBean.DataBean> {
    private ArragedExerisesViewHolder.CallBack mCallback;

    public ArragedExerisesAdapter(ArragedExerisesViewHolder.CallBack callback) {
        this.mCallback = callback;
    }

    @NonNull
    @Override
    public SimpleViewHolder<ArragmentExerisesBean.DataBean> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false as the attach flag leaves it to the RecyclerView to add the row. The
        // viewGroup only supplies layout params here.
        return new ArragedExerisesViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_arranged_exercises, viewGroup, false), mCallback);
    }

}
