/*
 * Holds a class list reply: data is a list of DataBean rows, each with a serial number, title and
 * image address.
 */
package com.android.self.bean;

import com.android.base_library.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 班级列表。一个 DataBean 会通过 ARouter / Bundle 以 Serializable 传给教材页，所以它实现 Serializable。
 */
public class ClassBean extends BaseBean {

    /**
     * No setter is declared, so only reflective parsing can fill this; getData returns null if
     * nothing ever does.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String sn;
        private String title;
        private String image;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
