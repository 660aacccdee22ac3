/*
 * Creates item views for the records grid. For every view type it inflates item_creation_works
 * without attaching it to the parent and wraps it in a SoundRecordViewHolder that is given this
 * adapter.
 */
package com.android.dongfangzhizi.ui.personal_center.my_works.sound_record.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.self.bean.TextBookLessonsBean;

public class SoundRecordAdapter  extends SimpleRecyclerAdapter<TextBookLessonsBean.DataBean> {

    @NonNull
    @Override
    public SimpleViewHolder<TextBookLessonsBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SoundRecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_creation_works, parent, false), this);
    }
}
