/*
 * Response shape for a single feed post from the detail endpoint: BaseBean's status fields plus a
 * data object with the post, its author and a linked article.
 */
package com.android.school_dynamics.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class DynamicDetailBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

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
         * A String here but an Object in DynamicsBean's rows, so code shared between the two beans
         * cannot read this field the same way.
         */
        public String class_sn;
        public String article_sn;
        public String created_at;
        public String updated_at;
        /**
         * Arrives as a list, while createSchoolDynamic uploads media as one string.
         */
        public List<String> media;
        public boolean is_like;
        public UserBean user;
        public ArticleBean article;

        /**
         * Holds the same four author fields as the author classes in CommentBean and DynamicsBean,
         * but it is a separate class and cannot be assigned to or from them.
         */
        public static class UserBean {

            public String user_sn;
            public String avatar;
            public String real_name;
            public String nickname;
        }

        /**
         * Has the same field set as DynamicsBean's article class, yet the two types are unrelated,
         * so converting between them means copying field by field.
         */
        public static class ArticleBean {

            public int id;
            public String school_sn;
            public String article_sn;
            public String title;
            public String description;
            public String content;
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
