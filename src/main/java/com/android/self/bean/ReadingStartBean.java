package com.android.self.bean;

import com.android.base_library.BaseBean;

/**
 * 开始阅读课文：返回这次阅读记录的 sn，结束阅读时作为 log_sn 传回去。
 */
public class ReadingStartBean extends BaseBean {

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
