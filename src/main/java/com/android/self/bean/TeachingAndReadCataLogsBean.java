package com.android.self.bean;

import com.android.base_library.BaseBean;

import java.util.List;

/**
 * 教材目录（部编版 / 阅读）：每个目录的 sn 用作分页列表的 category_sn。
 */
public class TeachingAndReadCataLogsBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String sn;
        private String title;

        public String getSn() {
            return sn;
        }

        public String getTitle() {
            return title;
        }
    }
}
