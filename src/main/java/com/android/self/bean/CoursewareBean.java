/*
 * Holds the reply of the courseware request in ApiService, whose data is a list of entries rather
 * than a single object. Each entry has a title, an sn and a video string, plus nested objects for
 * an image, an audio clip, an explain clip and a list of reading items. Every class here only
 * stores values through getters and setters and has no logic. All six types implement
 * Serializable, so a whole entry and its nested objects can go through Java serialization
 * together.
 */
package com.android.self.bean;

import com.android.base_library.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CoursewareBean extends BaseBean implements Serializable {
    /**
     * This stays null until it is set, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Any nested type added to this class must also implement Serializable; otherwise, serializing
     * an entry throws NotSerializableException once that field is non-null.
     */
    public static class DataBean implements Serializable{
        private String title;
        private String sn;
        /**
         * Image, audio and explain are objects, but the video is a bare String with no size or int
         * values attached.
         */
        private String video;
        private ImageBean image;
        private AudioBean audio;
        private ExplainBean explain;
        /**
         * Stored as received, and nothing in these classes reorders data by it. If the parsed data
         * never sets it, it keeps Java's default of 0.
         */
        private int sort;
        /**
         * This stays null until it is set. Each item pairs a keyword with six int values, and each
         * of those stays 0 when unset.
         */
        private List<ReadingBean> reading;

        public String getTitle() {
            return title;
        }

        public String getSn() {
            return sn;
        }

        public String getVideo() {
            return video;
        }

        public ImageBean getImage() {
            return image;
        }

        public AudioBean getAudio() {
            return audio;
        }

        public ExplainBean getExplain() {
            return explain;
        }

        public int getSort() {
            return sort;
        }

        public List<ReadingBean> getReading() {
            return reading;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setImage(ImageBean image) {
            this.image = image;
        }

        public void setAudio(AudioBean audio) {
            this.audio = audio;
        }

        public void setExplain(ExplainBean explain) {
            this.explain = explain;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setReading(List<ReadingBean> reading) {
            this.reading = reading;
        }

        public static class ImageBean implements Serializable{

            /**
             * Width and height are Strings, so any layout math must parse them first.
             * Integer.parseInt throws NumberFormatException on null or non-numeric text.
             */
            private String height;
            private String url;
            private String width;

            public String getHeight() {
                return height;
            }

            public String getUrl() {
                return url;
            }

            public String getWidth() {
                return width;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWidth(String width) {
                this.width = width;
            }
        }

        public static class AudioBean implements Serializable{
            private String sn;
            private String url;
            /**
             * Both int fields stay 0 when absent, so a clip whose values were missing cannot be
             * told apart from one whose values really are 0.
             */
            private int ts;
            private int te;

            public String getSn() {
                return sn;
            }

            public String getUrl() {
                return url;
            }

            public int getTs() {
                return ts;
            }

            public int getTe() {
                return te;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setTs(int ts) {
                this.ts = ts;
            }

            public void setTe(int te) {
                this.te = te;
            }
        }

        /**
         * Has the same shape as AudioBean without the sn: an explain clip has a url and two int
         * values but no identifier of its own.
         */
        public static class ExplainBean implements Serializable{
            private String url;
            private int ts;
            private int te;

            public String getUrl() {
                return url;
            }

            public int getTs() {
                return ts;
            }

            public int getTe() {
                return te;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setTs(int ts) {
                this.ts = ts;
            }

            public void setTe(int te) {
                this.te = te;
            }
        }

        public static class ReadingBean implements Serializable{
            private String keyword;
            private int xs;
            private int ys;
            private int xe;
            private int ye;
            /**
             * These are named like AudioBean's ts and te fields, but they are held on each reading
             * item rather than on the audio object.
             */
            private int audio_ts;
            private int audio_te;

            public String getKeyword() {
                return keyword;
            }

            public int getXs() {
                return xs;
            }

            public int getYs() {
                return ys;
            }

            public int getXe() {
                return xe;
            }

            public int getYe() {
                return ye;
            }

            public int getAudio_ts() {
                return audio_ts;
            }

            public int getAudio_te() {
                return audio_te;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public void setXs(int xs) {
                this.xs = xs;
            }

            public void setYs(int ys) {
                this.ys = ys;
            }

            public void setXe(int xe) {
                this.xe = xe;
            }

            public void setYe(int ye) {
                this.ye = ye;
            }

            public void setAudio_ts(int audio_ts) {
                this.audio_ts = audio_ts;
            }

            public void setAudio_te(int audio_te) {
                this.audio_te = audio_te;
            }
        }
    }
}
