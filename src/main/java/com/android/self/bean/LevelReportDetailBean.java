/*
 * Holds a level test report's nickname, creation time and level, all as strings under data.
 */
package com.android.self.bean;

import com.android.base_library.BaseBean;

/**
 * 水平等级测试报告。
 */
public class LevelReportDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * No setters exist, so the values can only come from reflective filling; any that are unset
     * read as null.
     */
    public static class DataBean {
        private String nickname;
        private String created;
        private String level;

        public String getNickname() {
            return nickname;
        }

        public String getCreated() {
            return created;
        }

        public String getLevel() {
            return level;
        }
    }
}
