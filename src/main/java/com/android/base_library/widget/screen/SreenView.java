/*
 * Vertical LinearLayout that shows a title and a single-choice list built from strings. The
 * constructor that takes attributes reads the title from the SreenView styleable. setRcyData then
 * displays that title and wraps each string in a RowsBean, with only the first flagged, before
 * creating the adapter. A tap clears every flag, sets the tapped one, redraws and then reports the
 * position through CallBack.
 */
package com.android.base_library.widget.screen;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base_library.R;
import com.android.base_library.SimpleRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SreenView extends LinearLayout {
    private TextView mTvTitle;
    private SreenAdapter mAdapter;
    /**
     * Rows shown by the adapter; setRcyData appends to this list without clearing it, so each call
     * adds further rows.
     */
    private List<SreenData.RowsBean> mList = new ArrayList<>();
    private SreenData.RowsBean mBean;
    private RecyclerView mRcy;
    private FragmentActivity activity;
    private String mTitle;

    public SreenView(Context context) {
        super(context);
        initView();
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SreenView);
        // Stays null when the attribute is absent, and also when the one-argument constructor is
        // used, since that path never calls initAttrs.
        mTitle = typedArray.getString(R.styleable.SreenView_title);
        typedArray.recycle();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_user_screen, this, true);
        mTvTitle = view.findViewById(R.id.tv_title);
        mRcy = view.findViewById(R.id.rcy);
    }

    public void setListData(List<String> rows) {
        mAdapter.notifyDataSetChanged();
    }

    public void setRcyData(List<String> rows, CallBack callBack) {
        mTvTitle.setText(mTitle);
        // A null or empty list still sets the title but creates no adapter.
        if (rows != null && rows.size() != 0 ){
            for (int i = 0; i < rows.size(); i++) {
                mBean = new SreenData.RowsBean();
                // For example, rows ["A","B","C"] give flags true, false, false, so the first row
                // shows as selected until a tap.
                if (i ==0){
                    mBean.flag = true;
                }else{
                    mBean.flag = false;
                }
                mBean.title = rows.get(i);
                mList.add(mBean);
        }
            mRcy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            mAdapter = new SreenAdapter();
            mAdapter.setOnItemClickListener((item, position) -> {
                //刷新选中状态
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).flag = false;
                }
                mList.get(position).flag = true;
                mAdapter.notifyDataSetChanged();
                // The callback runs after the redraw is requested. callBack is not null-checked,
                // so callers must pass one whenever rows are non-empty.
                callBack.itemClick(position);
            });
            mAdapter.setListData(mList);
            mRcy.setAdapter(mAdapter);
        }

    }

    public interface CallBack {
        void itemClick(int position);
    }

    public SreenView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initAttrs(attrs);
    }
}
