package com.android.self.bean;

import com.android.base_library.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 作品详情。DataBean 会放进 Bundle / ARouter 传给编辑页面的各个 Fragment，所以它和内部类都实现 Serializable。
 */
public class ProductDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String produceSn;
        private String title;
        /**
         * 作品类型，取值见 ProductTypenum（app-drawing、app-photo、app-audio ...）。
         */
        private String category;
        private UserBean user;
        private List<PagesBean> pages;

        public String getProduceSn() {
            return produceSn;
        }

        public String getTitle() {
            return title;
        }

        public String getCategory() {
            return category;
        }

        public UserBean getUser() {
            return user;
        }

        public List<PagesBean> getPages() {
            return pages;
        }

        public static class UserBean implements Serializable {
            private String real_name;
            private String avatar;

            public String getReal_name() {
                return real_name;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        /**
         * 作品的一页，字段与提交时的 ProducesPagesBean 相同。
         */
        public static class PagesBean implements Serializable {
            private String image;
            private String txt;
            private String audio;
            private String video;
            /**
             * 录音时长（秒），字符串形式。
             */
            private String expound_turning;

            public String getImage() {
                return image;
            }

            public String getTxt() {
                return txt;
            }

            public String getAudio() {
                return audio;
            }

            public String getVideo() {
                return video;
            }

            public String getExpound_turning() {
                return expound_turning;
            }
        }
    }
}
