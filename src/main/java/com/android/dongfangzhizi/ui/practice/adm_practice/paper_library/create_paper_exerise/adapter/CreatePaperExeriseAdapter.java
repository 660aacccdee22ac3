/*
 * Supplies the rows of the paper-exercise list. Every row, whatever its view type, is a
 * CreatePaperExeriseViewHolder over the item_create_exerise_succend layout, while list storage and
 * binding stay with SimpleRecyclerAdapter.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.paper_library.create_paper_exerise.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.self.bean.PapersBean;

public class CreatePaperExeriseAdapter extends SimpleRecyclerAdapter<PapersBean.DataBean> {

    @NonNull
    @Override
    public SimpleViewHolder<PapersBean.DataBean> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself.
        return new CreatePaperExeriseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_create_exerise_succend, viewGroup, false));
    }

}
