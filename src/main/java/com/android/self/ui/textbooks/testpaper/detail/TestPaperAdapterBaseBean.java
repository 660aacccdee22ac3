/*
 * Wraps one row of a multi-type list. type chooses among the seven type_ constants and is returned
 * as the row's item type, while data holds the row's content. optionState, optionEnable and
 * judgeSelectedKey keep per-row answer state.
 */
package com.android.self.ui.textbooks.testpaper.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TestPaperAdapterBaseBean<T> implements MultiItemEntity {


    public static final int type_tips = 0;
    public static final int type_question = 1;
    public static final int type_option = 2;
    public static final int type_judge = 3;
    public static final int type_combination = 4;
    public static final int type_sorting = 5;
    public static final int type_blank = 6;

    public int type;
    public T data;

    public enum OptionState {
        DEFAULT, SELECTED, ERROR
    }

    /**
     * Starts at DEFAULT; SELECTED and ERROR are the only other states.
     */
    public OptionState optionState = OptionState.DEFAULT;

    public boolean optionEnable = true;

    public String  judgeSelectedKey;

    @Override
    public int getItemType() {
        return type;
    }
}
