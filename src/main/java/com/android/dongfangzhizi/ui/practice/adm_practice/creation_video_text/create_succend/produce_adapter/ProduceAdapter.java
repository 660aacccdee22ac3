/*
 * Supplies RecyclerView rows for the produce entries of an exercise's details. Each row is
 * inflated from item_create_exerise_succend and held by a ProduceViewHolder. The AdapterCallBack
 * given at construction is handed unchanged to every holder, so a delete tap on any row reaches
 * the same listener.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.create_succend.produce_adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ExerciseDetailsBean;
import com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.create_succend.AdapterCallBack;

public class ProduceAdapter extends SimpleRecyclerAdapter<ExerciseDetailsBean.DataBean.ProduceBean> {
    private AdapterCallBack mCallBack;

    /**
     * The callback is stored without a check; a null here only fails later, inside a row's delete
     * click handler.
     */
    public ProduceAdapter(AdapterCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    @NonNull
    @Override
    public SimpleViewHolder<ExerciseDetailsBean.DataBean.ProduceBean> onCreateViewHolder(@NonNull ViewGroup parent,
                                                                                         int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // row still gets the parent's layout params.
        return new ProduceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_create_exerise_succend, parent, false), mCallBack);
    }
}
