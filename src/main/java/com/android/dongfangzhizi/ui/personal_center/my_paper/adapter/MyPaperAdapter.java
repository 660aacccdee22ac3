/*
 * Supplies the rows of a paper list, each built from the item_my_paper layout by
 * MyPaperViewHolder. Every holder receives this adapter and the click callback given to the
 * constructor, so a tap on any row reaches the same caller.
 */
package com.android.dongfangzhizi.ui.personal_center.my_paper.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.MyPapersBean;

public class MyPaperAdapter extends SimpleRecyclerAdapter<MyPapersBean.DataBean.RowsBean>{


    private MyPaperViewHolder.CallBack mCallback;

    /**
     * The callback is kept and handed unchanged to every holder created later.
     */
    public MyPaperAdapter(MyPaperViewHolder.CallBack callback) {
        super();
        mCallback = callback;
    }

    @NonNull
    @Override
    public SimpleViewHolder<MyPapersBean.DataBean.RowsBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated row is not attached to the parent (false), because RecyclerView attaches
        // rows itself.
        return new MyPaperViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_paper,
                        parent,false),this,mCallback);
    }
}
