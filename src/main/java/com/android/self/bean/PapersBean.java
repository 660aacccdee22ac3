/*
 * Lists exam papers; each DataBean row is Serializable so it can be passed on its own, while the
 * list wrapper is not.
 */
package com.android.self.bean;

import com.android.base_library.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 考试（试卷）列表。一个 DataBean 以 KEY_PAPER 传给试卷详情页，id 就是试卷的 sn。
 */
public class PapersBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String title;
        private String imgUrl;
        /**
         * 本地状态：在试卷库里是否被选中（服务端不返回）。
         */
        private boolean flag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public boolean isFlag() {
            return flag;
        }

        /**
         * flag starts false for every parsed row, so every paper begins unselected until
         * setFlag(true) is called.
         */
        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
