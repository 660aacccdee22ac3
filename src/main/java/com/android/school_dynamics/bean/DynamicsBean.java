/*
 * Response shape for one page of the school feed: BaseBean's status fields plus data with the
 * total count and a list of rows, each row a post with its author and linked article. A row has
 * the same fields as DynamicDetailBean.DataBean, except that class_sn is typed differently, and it
 * keeps them in separate nested classes.
 */
package com.android.school_dynamics.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class DynamicsBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        /**
         * The server-side count over all pages; rows holds only the page that was requested, which
         * is 20 items at most as DataSource asks for them.
         */
        public int total;
        public List<RowsBean> rows;

        public static class RowsBean {

            public int id;
            public int type;
            public String school_sn;
            public String sn;
            public String category;
            public String content;
            public String user_sn;
            public String image;
            public int review_num;
            public int thumbs_up_num;
            /**
             * Declared Object rather than String, so its runtime type follows the JSON value;
             * convert it before use instead of casting it to String.
             */
            public Object class_sn;
            public String article_sn;
            public String created_at;
            public String updated_at;
            /**
             * A list here, while createSchoolDynamic sends media as a single string.
             */
            public List<String> media;
            public boolean is_like;
            public UserBean user;
            public ArticleBean article;

            public static class UserBean {

                public String user_sn;
                public String avatar;
                public String real_name;
                public String nickname;
            }

            public static class ArticleBean {

                public int id;
                public String school_sn;
                public String article_sn;
                public String content;
                public String title;
                public String description;
                public String user_sn;
                public String category_sn;
                public String image;
                public int status;
                public int review_num;
                public int view_num;
                public int favorite_num;
                public int thumbs_up_num;
                public int sort;
                public String created_at;
                public String updated_at;
            }
        }
    }
}
