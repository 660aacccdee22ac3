/*
 * Holds a list response of reading and teaching-material items, which
 * ReadAndTeachingDataSource.pageList delivers to its callback. Each DataBean carries display text
 * and an image string, the is_icon_scalable switch, and two more flags, isCollect and isSelect.
 */
package com.android.self.bean;

import com.android.base_library.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 教辅资料列表
 */

public class TeachingAndReadBean extends BaseBean implements Serializable {

    /**
     * Stays null until setData is called or the response fills it, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable, because the outer bean's list holds these items and a
     * non-serializable element would make serializing the outer bean throw.
     */
    public static class DataBean implements Serializable {
        private String category;
        private String image;
        private boolean is_icon_scalable;
        private String sn;
        private String title;
        private boolean isCollect;
        private boolean isSelect;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * This boolean getter uses the get prefix, while isCollect and isSelect use is, so callers
         * must match each name exactly.
         */
        public boolean getIs_icon_scalable() {
            return is_icon_scalable;
        }

        public void setIs_icon_scalable(boolean is_icon_scalable) {
            this.is_icon_scalable = is_icon_scalable;
        }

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

        public boolean isCollect() {
            return isCollect;
        }

        /**
         * The setters for isCollect and isSelect drop the is prefix from the field names.
         */
        public void setCollect(boolean collect) {
            isCollect = collect;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
