/*
 * Supplies the rows of the records list. Each holder is inflated from the works item layout and
 * given this adapter, and the list itself is set through the base class's setListData.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.works.sound_record.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.self.bean.TextBookLessonsBean;

public class SoundRecordAdapter extends SimpleRecyclerAdapter<TextBookLessonsBean.DataBean> {
    @NonNull
    @Override
    public SimpleViewHolder<TextBookLessonsBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SoundRecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_works, parent, false), this);
    }
}
