/*
 * Supplies a RecyclerView adapter for TextBookLessonsBean.DataBean items, where every row uses the
 * same item layout and is wrapped in a ReadDetailViewHolder.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.read_detail_fragment.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.self.bean.TextBookLessonsBean;

public class ReadDetailAdapter extends SimpleRecyclerAdapter<TextBookLessonsBean.DataBean> {

    @NonNull
    @Override
    public SimpleViewHolder<TextBookLessonsBean.DataBean> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view-type argument i is ignored, so all rows share one layout. Inflating with
        // attachToRoot false leaves attaching to the RecyclerView. The adapter is passed to the
        // holder as its owner.
        return new ReadDetailViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_self_coueseware, viewGroup, false), this);
    }
}
