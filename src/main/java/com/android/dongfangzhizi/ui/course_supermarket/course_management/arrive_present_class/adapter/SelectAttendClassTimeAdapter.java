/*
 * Builds the rows of a list of ArrangeTimes entries. Each row is shown by a
 * SelectAttendClassTimeViewHolder that receives this adapter and the shared callback for add and
 * delete clicks.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.arrive_present_class.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.SelectAttendClassBean;

public class SelectAttendClassTimeAdapter extends SimpleRecyclerAdapter<SelectAttendClassBean.ArrangeTimes> {
    private SelectAttendClassTimeViewHolder.CallBack mCallBack;

    public SelectAttendClassTimeAdapter(SelectAttendClassTimeViewHolder.CallBack callBack) {
        this.mCallBack = callBack;
    }

    @NonNull
    @Override
    public SimpleViewHolder<SelectAttendClassBean.ArrangeTimes> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout. Inflating with attachToRoot
        // false leaves it to the RecyclerView to attach the row.
        return new SelectAttendClassTimeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_attend_classtime, parent, false), this, mCallBack);
    }

}
