/*
 * Builds a combination question from two RecyclerViews that share state through srcList and
 * retList. setSrc shuffles the options into srcList and makes one empty answer slot per option.
 * Tapping an option either puts it in the first free slot or clears its slot, and flips its
 * checked flag. setResult restores an answer string into both lists. Both adapters hold these same
 * list objects and are refreshed after each change, so the lists must be edited in place and never
 * replaced. After each tap, the listener receives the completeness and the joined answer.
 */
package com.android.self.widget.combinationsubject;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.base_library.util.FlowLayoutManager;
import com.android.self.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 乱序组合题布局控件
 */
public class CombinationSubjectView extends RelativeLayout {

    private CombinationRetAdapter retAdapter;
    /**
     * One slot per option; a slot's position is the index of its option in srcList, or -1 when the
     * slot is empty or unmatched.
     */
    private List<CombinationRetBean> retList = new ArrayList<>();
    private CombinationSrcAdapter srcAdapter;
    private List<CombinationSrcBean> srcList = new ArrayList<>();


    /**
     * 是否可编辑
     */
    private boolean editable = true;

    /**
     * Returns the live list, so a caller's edits change the view's state without refreshing it.
     */
    public List<CombinationRetBean> getResult() {
        return retList;
    }

    /**
     * Joins slot contents with single spaces, skipping empty or unmatched slots; slots "d", "",
     * "a" give "d a".
     */
    public String getResultStr() {
        StringBuilder stringBuilder = new StringBuilder();

        for (CombinationRetBean bean : retList) {
            if (!TextUtils.isEmpty(bean.getContent())&&bean.getPosition()>=0) {
                stringBuilder.append(bean.getContent()).append(" ");
            }
        }
        return stringBuilder.toString().trim();
    }

    /**
     * True only when every slot holds a matched option; an empty retList yields true.
     */
    public boolean isComplete() {
        for (CombinationRetBean bean : retList) {
            if (bean.getPosition()<0) {
                return false;
            }
        }
        return true;
    }

    private CombinationChangeListener changeListener;

    public void setChangeListener(CombinationChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * 设置结果答案
     *
     * @param str 答案
     */
    public void setResult(String str) {
        // Splitting on a single space means the answer string must use the same separator that
        // getResultStr produces.
        List<String> result = Arrays.asList(str.split(" "));
        // An option is checked when its text appears anywhere in the answer.
        for (CombinationSrcBean srcBean : srcList) {
            srcBean.setChecked(result.contains(srcBean.getContent()));
        }
        for (int i = 0; i < retList.size(); i++) {
            if (i < result.size()) {
                // Slot i gets the i-th answer word and the index of the first option with that
                // exact text, or -1 if none matches.
                String value = result.get(i);
                retList.get(i).setContent(value);
                retList.get(i).setPosition(-1);
                for (int j = 0; j < srcList.size(); j++) {
                    if (srcList.get(j).getContent().equals(value)) {
                        retList.get(i).setPosition(j);
                        break;
                    }
                }
            } else {
                retList.get(i).setContent("");
                retList.get(i).setPosition(-1);
            }
        }
        srcAdapter.notifyDataSetChanged();
        retAdapter.notifyDataSetChanged();
    }

    /**
     * 设置选项字符串，按sort中的下标顺序打乱
     *
     * @param data 选项
     */
    public void setSrc(List<String> data) {
        // Clearing in place keeps the adapters bound to the same list objects.
        srcList.clear();
        retList.clear();
        List<String> temp = new ArrayList<>();
        // Options are taken in the order their indices appear in sort, and indices not listed
        // there are dropped. For five items a–e the indices below 5 appear as 3, 0, 4, 1, 2, so
        // the options show as d a e b c.
        for (int index : sort) {
            if (index < data.size()) {
                temp.add(data.get(index));
            }
        }
        for (int i = 0; i < temp.size(); i++) {
            srcList.add(new CombinationSrcBean(temp.get(i)));
            retList.add(new CombinationRetBean());
        }
        // setNewData is given the same lists that were just refilled.
        srcAdapter.setNewData(srcList);
        retAdapter.setNewData(retList);
    }

    public CombinationSubjectView(Context context) {
        this(context, null);
    }

    public CombinationSubjectView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CombinationSubjectView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_combination, this, true);
        RecyclerView rvRet = (RecyclerView) findViewById(R.id.rv_ret);
        RecyclerView rvSrc = (RecyclerView) findViewById(R.id.rv_src);
        rvRet.setLayoutManager(new FlowLayoutManager());
        rvSrc.setLayoutManager(new FlowLayoutManager());

        retAdapter = new CombinationRetAdapter(retList);
        retAdapter.bindToRecyclerView(rvRet);

        srcAdapter = new CombinationSrcAdapter(srcList);
        srcAdapter.bindToRecyclerView(rvSrc);

        srcAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When not editable, taps change nothing and the listener is not called.
                if(!editable){
                    return;
                }
                // The click position is an index into srcList, because srcAdapter displays that
                // list.
                String str = srcList.get(position).getContent();
                boolean isSet = !srcList.get(position).isChecked();
                if (isSet) {
                    // Selecting fills only the first slot with empty content, so answers build up
                    // in tap order.
                    for (CombinationRetBean bean : retList) {
                        if (TextUtils.isEmpty(bean.getContent())) {
                            bean.setContent(str);
                            bean.setPosition(position);
                            break;
                        }
                    }
                } else {
                    // Deselecting clears the first slot whose text equals this option's text.
                    for (CombinationRetBean bean : retList) {
                        if (TextUtils.equals(bean.getContent(), str)) {
                            bean.setContent("");
                            bean.setPosition(-1);
                            break;
                        }
                    }
                }
                retAdapter.notifyDataSetChanged();
                srcList.get(position).setChecked(isSet);
                srcAdapter.notifyDataSetChanged();
                if (changeListener != null) {
                    changeListener.onChange(isComplete(), getResultStr());
                }
            }
        });

    }


    /**
     * 乱序题：打乱选项顺序所用的下标序列
     */
    private int sort[] = {70, 43, 3, 60, 65, 96, 20, 97, 49, 99, 9, 77, 82, 46, 62, 84, 5, 23, 11, 22, 34, 88, 71,
            81, 31, 78, 14, 53, 59, 27, 86, 39, 48, 56, 57, 80, 90, 40, 0, 89, 4, 75, 98, 67, 32, 55, 21, 50,
            76, 10, 7, 44, 85, 24, 1, 74, 36, 26, 41, 2, 47, 17, 72, 8, 19, 68, 83, 95, 18, 92, 28, 38, 12,
            45, 61, 15, 42, 6, 25, 54, 37, 87, 93, 66, 69, 29, 91, 73, 30, 94, 16, 64, 35, 58, 51, 52, 13,
            79, 33, 63};
}
