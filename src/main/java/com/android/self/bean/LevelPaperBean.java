/*
 * Carries a single value, data.sn; data stays null if never filled, so check it before calling
 * getSn.
 */
package com.android.self.bean;

import com.android.base_library.BaseBean;

/**
 * 水平测试试卷：只带出试卷的 sn，试卷内容再按 sn 获取。
 */
public class LevelPaperBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String sn;

        public String getSn() {
            return sn;
        }
    }
}
