/*
 * Holds a fixed number of sorting slots in dataList and displays them through SortingAdapter. init
 * must run first to create the empty slots; until then, addValue and isComplete see an empty list.
 * The add and remove calls edit slots in place and refresh the adapter.
 */
package com.android.self.widget.sorting;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.base_library.util.FlowLayoutManager;
import com.android.self.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 排列组合题布局
 */
public class SortingView extends RelativeLayout {

    private SortingAdapter adapter;
    private List<String> dataList = new ArrayList<>();

    public SortingView(Context context) {
        this(context, null);
    }

    public SortingView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, -1);
    }

    public SortingView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_sorting, this, true);
        RecyclerView rvRet = (RecyclerView) view.findViewById(R.id.rv_ret);
        rvRet.setLayoutManager(new FlowLayoutManager());
        adapter = new SortingAdapter(dataList);
        adapter.bindToRecyclerView(rvRet);
    }

    /**
     * Fills the first empty slot and returns its index; returns -1 when every slot is filled.
     */
    public int addValue(String value) {
        for (int i = 0; i < dataList.size(); i++) {
            if (TextUtils.isEmpty(dataList.get(i))) {
                dataList.set(i, value);
                adapter.notifyDataSetChanged();
                return i;
            }
        }
        return -1;
    }

    /**
     * Clears the first slot equal to value and returns its index, or -1 if no slot matches.
     */
    public int removeValue(String value){
        for (int i = 0; i < dataList.size(); i++) {
            if (TextUtils.equals(dataList.get(i), value)) {
                dataList.set(i, "");
                adapter.notifyDataSetChanged();
                return i;
            }
        }
        return -1;
    }

    /**
     * Overwrites the slot directly; a position outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public void addValue(int position, String value){
        dataList.set(position, value);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the live slot list, not a copy.
     */
    public List<String> getResult() {
        return dataList;
    }

    /**
     * 是否完成
     */
    public boolean isComplete(){
        for(int i=0;i<dataList.size();i++){
            if(TextUtils.isEmpty(dataList.get(i))){
                return false;
            }
        }
        return true;
    }

    /**
     * Refills the same list object, so the adapter keeps sharing it.
     */
    public void init(int size) {
        dataList.clear();
        for (int i = 0; i < size; i++) {
            dataList.add("");
        }
        adapter.setNewData(dataList);
    }
}
