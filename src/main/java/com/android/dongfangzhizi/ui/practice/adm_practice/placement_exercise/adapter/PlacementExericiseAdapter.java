/*
 * Supplies the placement-exercise list rows. Every row view is inflated from
 * item_placement_exericise and wrapped in a PlacementExericiseViewHolder that shares this adapter
 * and the one click callback given to the constructor.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.InClassPracticeBean;

public class PlacementExericiseAdapter extends SimpleRecyclerAdapter<InClassPracticeBean.DataBean> {

    private PlacementExericiseViewHolder.CallBack mCallback;

    public PlacementExericiseAdapter(PlacementExericiseViewHolder.CallBack callback) {
        this.mCallback = callback;
    }

    @NonNull
    @Override
    public SimpleViewHolder<InClassPracticeBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_placement_exericise,
                parent, false);
        return new PlacementExericiseViewHolder(view, this, mCallback);
    }
}
