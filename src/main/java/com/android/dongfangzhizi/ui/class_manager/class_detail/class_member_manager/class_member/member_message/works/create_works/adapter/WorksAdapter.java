/*
 * Supplies created-works rows: each holder gets the item layout and the screen's model_id.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.works.create_works.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.self.bean.ProducesListBean;

public class WorksAdapter extends SimpleRecyclerAdapter<ProducesListBean.DataBean> {
    private int mModelId;

    public WorksAdapter(int model_id){
        this.mModelId = model_id;
    }

    @NonNull
    @Override
    public SimpleViewHolder<ProducesListBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, so the RecyclerView adds the row itself; model_id is passed
        // on to control the comment cell.
        return new WorksViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_works, parent, false), this, mModelId);
    }
}
