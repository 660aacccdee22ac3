/*
 * Supplies rows for the chosen textbook lessons. Each row is inflated from
 * item_create_exerise_succend and handed to a CreateReadTextBookExeriseViewHolder, together with
 * the shared AdapterCallBack that receives the row's delete taps.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.create_read_text_book_exerise.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.create_succend.AdapterCallBack;
import com.android.self.bean.TextBookLessonsBean;

public class CreateReadTextBookExeriseAdapter extends SimpleRecyclerAdapter<TextBookLessonsBean.DataBean> {

    /**
     * Every holder this adapter creates shares this callback. It must be non-null before a delete
     * is tapped, because the holder calls it without checking.
     */
    private AdapterCallBack mCallback;

    public CreateReadTextBookExeriseAdapter(AdapterCallBack callback) {
        this.mCallback = callback;
    }

    @NonNull
    @Override
    public SimpleViewHolder<TextBookLessonsBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CreateReadTextBookExeriseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_exerise_succend,parent,false),mCallback);
    }
}
