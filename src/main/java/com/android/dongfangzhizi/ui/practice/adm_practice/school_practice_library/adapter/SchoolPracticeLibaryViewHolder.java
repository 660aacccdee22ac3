/*
 * Fills one library row from a practice item: the title and note go into two text views. A tap on
 * the arrangement view is forwarded through the CallBack interface, together with that item and
 * the tapped view. The callback comes from the adapter at construction and is kept for the
 * holder's whole life.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.school_practice_library.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.SimpleRecyclerAdapter;
import com.android.base_library.SimpleViewHolder;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.InClassPracticeBean;

import java.text.ParseException;

public class SchoolPracticeLibaryViewHolder extends SimpleViewHolder<InClassPracticeBean.DataBean> {

    private CallBack mCallback;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_arrangement)
    TextView tvArrangement;
    @BindView(R.id.lin_item)
    LinearLayout linItem;

    /**
     * 构造方法必须含有每个item的最外层视图与唯一的适配器
     *
     * @param itemView 每个item的最外层视图
     * @param adapter  唯一适配器
     */
    public SchoolPracticeLibaryViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<InClassPracticeBean.DataBean> adapter, CallBack mCallback) {
        super(itemView, adapter);
        this.mCallback = mCallback;
    }

    /**
     * 此处负责item的控件属性修改
     *
     * @param data 数据类
     */
    @Override
    protected void refreshView(InClassPracticeBean.DataBean data) throws ParseException {
        super.refreshView(data);


        // An empty or null value clears the text instead of skipping it, so a recycled row never
        // keeps the previous item's title or note.
        if (!TextUtils.isEmpty(data.title)){
            tvName.setText(data.title);
        }else {
            tvName.setText("");
        }

        if (!TextUtils.isEmpty(data.note)){
            tvRemarks.setText(data.note);
        }else {
            tvRemarks.setText("");
        }

        // The listener is replaced on every bind, so the lambda captures the item now shown rather
        // than one bound earlier to this recycled row.
        tvArrangement.setOnClickListener(view -> mCallback.arrangementClick(data,tvArrangement));

    }



    public interface CallBack {
        //安排点击
        void arrangementClick(InClassPracticeBean.DataBean dataBean, View view);
    }

}
