/*
 * Creates the row holders for a recycler list of paper entries. Each row inflates the shared
 * courseware item layout and is bound by a PaperViewHolder that is given this adapter.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.paper_library.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.self.bean.PapersBean;

public class PaperAdapter extends SimpleRecyclerAdapter<PapersBean.DataBean>{
    @NonNull
    @Override
    public SimpleViewHolder<PapersBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_self_coueseware, parent, false);
        return new PaperViewHolder(view, this);
    }
}
