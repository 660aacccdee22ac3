/*
 * Holds a lesson list response that BookDataSource.lessons delivers to its callback. Each DataBean
 * describes one lesson: title and explanation text, video, image and audio strings, a sort key and
 * time values kept as strings, and a set of boolean switches that include five is_btn_ flags.
 * DataBean must stay Serializable, since the outer bean's list holds it and serializing the outer
 * bean serializes every element.
 */
package com.android.self.bean;

import com.android.base_library.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 课文列表
 */
public class TextBookLessonsBean extends BaseBean implements Serializable {

    /**
     * Null until setData is called or the response fills it, so check it before looping over
     * lessons.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String explain;
        private String title;
        private String video;
        private String image;
        private String audio;
        private String category;
        private String sn;
        private boolean is_icon_scalable;
        /**
         * Kept as a String, so any ordering done on it as text is not numeric: "10" sorts before
         * "9".
         */
        private String sort;
        /**
         * Like updated_at, this is stored as raw text and is not parsed or checked here.
         */
        private String last_view;
        private String updated_at;
        private String record;
        /**
         * Like every boolean field here, it is false unless the response or a setter sets it.
         */
        private boolean is_layer;

        /**
         * Boolean getters here take the form isIs_ because they are built from field names that
         * already begin with is_.
         */
        public boolean isIs_layer() {
            return is_layer;
        }

        public void setIs_layer(boolean is_layer) {
            this.is_layer = is_layer;
        }

        public String getRecord() {
            return record;
        }

        public void setRecord(String record) {
            this.record = record;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public boolean isIs_icon_scalable() {
            return is_icon_scalable;
        }

        public void setIs_icon_scalable(boolean is_icon_scalable) {
            this.is_icon_scalable = is_icon_scalable;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getLast_view() {
            return last_view;
        }

        public void setLast_view(String last_view) {
            this.last_view = last_view;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
        /**
         * Declared between the accessors rather than with the other fields; where a field is
         * placed does not change how it is read or written.
         */
        private boolean flag;

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        /**
         * Five independent per-lesson switches, each with a plain getter and setter and false by
         * default.
         */
        private boolean is_btn_explain;
        private boolean is_btn_read;
        private boolean is_btn_play;
        private boolean is_btn_record;
        private boolean is_btn_test;

        public boolean isIs_btn_explain() {
            return is_btn_explain;
        }

        public void setIs_btn_explain(boolean is_btn_explain) {
            this.is_btn_explain = is_btn_explain;
        }

        public boolean isIs_btn_read() {
            return is_btn_read;
        }

        public void setIs_btn_read(boolean is_btn_read) {
            this.is_btn_read = is_btn_read;
        }

        public boolean isIs_btn_play() {
            return is_btn_play;
        }

        public void setIs_btn_play(boolean is_btn_play) {
            this.is_btn_play = is_btn_play;
        }

        public boolean isIs_btn_record() {
            return is_btn_record;
        }

        public void setIs_btn_record(boolean is_btn_record) {
            this.is_btn_record = is_btn_record;
        }

        public boolean isIs_btn_test() {
            return is_btn_test;
        }

        public void setIs_btn_test(boolean is_btn_test) {
            this.is_btn_test = is_btn_test;
        }
    }
}
