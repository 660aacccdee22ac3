/*
 * Describes one lesson as a tree. DataBean holds the lesson's texts, its media addresses and an
 * ordered list of pages. Each PagesBean pairs a page picture (ImageBean) with its tap regions
 * (ReadingBean). Sizes, coordinates and clip times are strings; only the page start ts is a
 * double.
 */
package com.android.self.bean;

import com.android.base_library.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 课文详情。整棵对象树会以 Serializable 在页面之间传递（KEY_LESSON），所以每一层都实现 Serializable。
 */
public class LessonBean extends BaseBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Every nested type implements Serializable too; any one that did not would make serializing
     * the whole lesson throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String sn;
        private String title;
        private String image;
        /**
         * 整篇课文的音频地址，各页按 ImageBean.ts 切分。
         */
        private String audio;
        private String explain;
        private String video;
        /**
         * The lesson fields have getters only, and the one setter in the whole tree is
         * ImageBean.setUrl, so a page picture address is the only value that can be replaced.
         */
        private List<PagesBean> pages;

        public String getSn() {
            return sn;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getAudio() {
            return audio;
        }

        public String getExplain() {
            return explain;
        }

        public String getVideo() {
            return video;
        }

        public List<PagesBean> getPages() {
            return pages;
        }

        public static class PagesBean implements Serializable {
            private ImageBean image;
            private List<ReadingBean> reading;

            public ImageBean getImage() {
                return image;
            }

            public List<ReadingBean> getReading() {
                return reading;
            }

            public static class ImageBean implements Serializable {
                private String url;
                /**
                 * width/height 是字符串，用 NumberUtils.toFloat 解析。
                 */
                private String width;
                /**
                 * Example: width "750" and height "1000" parse to 750f and 1000f, an aspect ratio
                 * of 0.75.
                 */
                private String height;
                /**
                 * 这一页在整篇音频里的开始时间，单位秒（可带小数）。
                 */
                private double ts;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getWidth() {
                    return width;
                }

                public String getHeight() {
                    return height;
                }

                /**
                 * Example: a page that starts 12.5 s into the lesson audio has ts 12.5, which is
                 * 12500 ms; an unset ts reads as 0.0.
                 */
                public double getTs() {
                    return ts;
                }
            }

            /**
             * 一个点读区域：xs,ys 到 xe,ye 的矩形，audio_ts/audio_te 是它在音频里的起止秒数（字符串）。
             */
            public static class ReadingBean implements Serializable {
                private String keyword;
                /**
                 * Coordinates must be parsed before use; a region from xs "10", ys "20" to xe
                 * "110", ye "70" is 100 wide and 50 tall.
                 */
                private String xs;
                private String ys;
                private String xe;
                private String ye;
                /**
                 * Example: audio_ts "3.2" and audio_te "5.0" mark a clip 1.8 seconds long in the
                 * lesson audio.
                 */
                private String audio_ts;
                private String audio_te;

                public String getKeyword() {
                    return keyword;
                }

                public String getXs() {
                    return xs;
                }

                public String getYs() {
                    return ys;
                }

                public String getXe() {
                    return xe;
                }

                public String getYe() {
                    return ye;
                }

                public String getAudio_ts() {
                    return audio_ts;
                }

                public String getAudio_te() {
                    return audio_te;
                }
            }
        }
    }
}
