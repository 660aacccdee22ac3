/*
 * Lists level test records; each row gives the paper's sn as paperSN, the level reached and when
 * the record was created.
 */
package com.android.self.bean;

import com.android.base_library.BaseBean;

import java.util.List;

/**
 * 水平测试列表，提交水平测试答案也返回这个结构。
 */
public class LevelReportListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * paperSN is camel case, unlike snake_case names such as right_num elsewhere, so a field's
         * spelling must match its key exactly.
         */
        private String paperSN;
        private String level;
        private String created;

        public String getPaperSN() {
            return paperSN;
        }

        public String getLevel() {
            return level;
        }

        public String getCreated() {
            return created;
        }
    }
}
