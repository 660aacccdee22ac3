/*
 * Wraps a single data object holding an exercise's sn, title and note as strings.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

public class ModifyExerciseBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String sn;
        public String title;
        public String note;
    }
}
