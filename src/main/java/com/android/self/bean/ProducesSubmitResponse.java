package com.android.self.bean;

import com.android.base_library.BaseBean;

/**
 * 创建作品的返回：新作品的 sn（textbook_sn）和类型。
 */
public class ProducesSubmitResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String textbook_sn;
        private String category;

        public String getTextbook_sn() {
            return textbook_sn;
        }

        public String getCategory() {
            return category;
        }
    }
}
