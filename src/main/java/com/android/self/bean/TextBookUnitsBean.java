package com.android.self.bean;

import com.android.base_library.BaseBean;

import java.util.List;

/**
 * 课本的单元列表。
 */
public class TextBookUnitsBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String sn;
        private String title;
        /**
         * 本地状态：是否为当前选中的单元（服务端不返回）。
         */
        private boolean current;

        public String getSn() {
            return sn;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isCurrent() {
            return current;
        }

        public void setCurrent(boolean current) {
            this.current = current;
        }
    }
}
