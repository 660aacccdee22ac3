/*
 * Supplies the photo-picker list with view holders. Each String item is a photo path or empty, and
 * the delete callback given at construction is passed, together with this adapter, into every
 * holder it creates.
 */
package com.android.school_dynamics.ui.create_dynamic.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.school_dynamics.R;

public class SelectPhotoAdapter extends SimpleRecyclerAdapter<String> {
    private SelectPhotoViewHolder.CallBack mCallBack;

    public SelectPhotoAdapter(SelectPhotoViewHolder.CallBack callBcak) {
        mCallBack = callBcak;
    }

    @NonNull
    @Override
    public SimpleViewHolder<String> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView, while
        // parent still supplies its layout params.
        return new SelectPhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_photo, parent, false), this, mCallBack);
    }
}
