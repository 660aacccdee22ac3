/*
 * Holds the paged courseware list reply. Each entry gives a category string, several boolean
 * flags, an sn, a title and an image reference. The CATEGORY constants name the category strings
 * the app knows, and every type here only stores values through getters and setters.
 */
package com.android.self.bean;

import com.android.base_library.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CoursewaresBean extends BaseBean implements Serializable {

    /**
     * category is a plain String, so comparing it with these constants needs equals rather than
     * ==. A value outside this set is kept exactly as it arrives, and nothing here rejects it.
     */
    public static final String CATEGORY_UGC_LESSON = "ugc-lesson";
    public static final String CATEGORY_UGC_PPT = "ugc-ppt";
    public static final String CATEGORY_UGC_VIDEO = "ugc-video";
    public static final String CATEGORY_UGC_AUDIO = "ugc-audio";
    public static final String CATEGORY_EXPLAIN = "explain";
    public static final String CATEGORY_UGC_TEXTBOOK = "ugc-textbook";
    public static final String CATEGORY_APP_DRAWING = "app-drawing";
    public static final String CATEGORY_APP_SHOOT = "app-shoot";
    public static final String CATEGORY_APP_PHOTO = "app-photo";
    public static final String CATEGORY_APP_IMAGE = "app-image";
    public static final String CATEGORY_APP_TEXT = "app-text";
    public static final String CATEGORY_APP_AUDIO = "app-audio";
    public static final String CATEGORY_APP_VIDEO = "app-video";
    public static final String CATEGORY_DUB = "dub";

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable like its outer class, so the list can be serialized together with
     * its entries.
     */
    public static class DataBean implements Serializable {
        private String category;
        /**
         * Each flag is a primitive boolean, so a flag missing from the parsed data stays false and
         * cannot be told apart from an explicit false.
         */
        private boolean is_layer;
        private boolean is_btn_record;
        private boolean is_btn_explain;
        private boolean is_btn_read;
        private boolean is_btn_test;
        private boolean is_icon_scalable;
        private boolean is_btn_play;
        private String sn;
        private String title;
        /**
         * Here the image is a single String, not the ImageBean object with width and height that
         * CoursewareBean uses.
         */
        private String image;

        public String getCategory() {
            return category;
        }

        public boolean isIs_layer() {
            return is_layer;
        }

        public boolean isIs_btn_record() {
            return is_btn_record;
        }

        public boolean isIs_btn_explain() {
            return is_btn_explain;
        }

        public boolean isIs_btn_read() {
            return is_btn_read;
        }

        public boolean isIs_btn_test() {
            return is_btn_test;
        }

        public boolean isIs_icon_scalable() {
            return is_icon_scalable;
        }

        public boolean isIs_btn_play() {
            return is_btn_play;
        }

        public String getSn() {
            return sn;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setIs_layer(boolean is_layer) {
            this.is_layer = is_layer;
        }

        public void setIs_btn_record(boolean is_btn_record) {
            this.is_btn_record = is_btn_record;
        }

        public void setIs_btn_explain(boolean is_btn_explain) {
            this.is_btn_explain = is_btn_explain;
        }

        public void setIs_btn_read(boolean is_btn_read) {
            this.is_btn_read = is_btn_read;
        }

        public void setIs_btn_test(boolean is_btn_test) {
            this.is_btn_test = is_btn_test;
        }

        public void setIs_icon_scalable(boolean is_icon_scalable) {
            this.is_icon_scalable = is_icon_scalable;
        }

        public void setIs_btn_play(boolean is_btn_play) {
            this.is_btn_play = is_btn_play;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
