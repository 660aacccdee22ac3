/*
 * Holds the detail of one exercise. data gives its identifiers, title, index and note, plus six
 * lists, one per kind of item: video, test, record, reading, produce and paper. The test, record,
 * reading and paper item types implement Serializable, so single items of those kinds can go
 * through Java serialization on their own. Video and produce items do not implement it.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ExerciseDetailsBean extends BaseBean implements Serializable {

    public DataBean data;

    public static class DataBean {
        public String sn;
        public String title;
        /**
         * index is a String, so ordering by it compares text, not numbers.
         */
        public String index;
        public String note;
        /**
         * Each of the six lists is null when never set, so check before iterating.
         */
        public List<VideoBean> video;
        public List<TestBean> test;
        public List<RecordBean> record;
        public List<ReadingBean> reading;
        public List<ProduceBean> produce;
        public List<PaperBean> paper;

        public static class ProduceBean {
            /**
             * ProduceBean and VideoBean share the image, title and the text, media and audio
             * description fields, and VideoBean adds an sn.
             */
            public String image;
            public String title;
            public String description_txt;
            public String description_media;
            public String description_audio;
        }

        public static class VideoBean {
            public String image;
            public String sn;
            public String title;
            public String description_txt;
            public String description_media;
            public String description_audio;
        }

        public static class TestBean implements Serializable {
            public String title;
            public String sn;
            public String image;
        }

        public static class RecordBean implements Serializable {
            public String title;
            public String sn;
            public String image;
            /**
             * is_btn_video defaults to false, as the same field in ReadingBean does.
             */
            public boolean is_btn_video;
        }

        public static class ReadingBean implements Serializable {
            public String title;
            public String sn;
            public String image;
            public boolean is_btn_video;
        }

        public static class PaperBean implements Serializable {
            public String title;
            public String sn;
            public String image;
        }
    }
}
