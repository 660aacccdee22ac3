package com.android.self.bean;

import com.android.base_library.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 精品课程（课本）列表。一个 DataBean 以 KEY_LESSON 传给课本详情页，所以它实现 Serializable；
 * 其它列表（课件、阅读区）也会拼一个 DataBean 来打开同一个详情页。
 */
public class TextBooksBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String sn;
        private String title;
        private String image;
        private String category;
        /**
         * 为 true 时卡片底部显示标签。
         */
        private boolean is_scalable;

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

        public void setCategory(String category) {
            this.category = category;
        }

        public boolean isIs_scalable() {
            return is_scalable;
        }

        public void setIs_scalable(boolean is_scalable) {
            this.is_scalable = is_scalable;
        }
    }
}
