/*
 * Holds what video playback reads. data pairs a Url part, with base video facts and a list of play
 * entries, with a PlayAuth part, which holds a play credential and its own base video facts. The
 * two base-video types differ only in field order and in Duration being a Float in one and a
 * primitive double in the other.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class CoursePlayBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        /**
         * Url and PlayAuth are independent fields, so either can be null while the other is set.
         */
        public UrlBean Url;
        public PlayAuthBean PlayAuth;

        public static class UrlBean {
            public VideoBaseBean VideoBase;
            /**
             * PlayInfoList can hold several entries that differ by Definition, Format, Width and
             * Height, so a caller picks one from the list.
             */
            public List<PlayInfoListBean> PlayInfoList;

            public static class VideoBaseBean {
                //视频封面的URL
                public String CoverURL;
                //视频状态
                public String Status;
                //视频时长
                public Float Duration;
                //视频标题
                public String Title;
                //视频ID
                public String VideoId;
            }

            public static class PlayInfoListBean {
                //播放地址
                public String PlayURL;
                public int Width;
                public String Specification;
                public String StreamType;
                public String Definition;
                public String Format;
                public int Height;
            }
        }

        public static class PlayAuthBean {
            //播放凭证
            public String PlayAuth;
            public VideoBaseBeanX VideoBase;

            public static class VideoBaseBeanX {
                //视频封面的 URL
                public String CoverURL;
                //视频时长
                public double Duration;
                //视频状态
                public String Status;
                //视频标题
                public String Title;
                //视频 ID
                public String VideoId;
            }
        }
    }
}
