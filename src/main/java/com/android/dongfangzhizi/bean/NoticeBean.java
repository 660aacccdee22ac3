/*
 * Holds one page of notices. Each has content and identifier strings plus a nested class record
 * and a nested per-user read record. The nested ClassBean is its own type, separate from the
 * top-level ClassBean in this package.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class NoticeBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public int total;
        public List<RowsBean> rows;

        public static class RowsBean {
            public String title;
            public String image;
            public String school_sn;
            public String content;
            public String created_at;
            public String updated_at;
            public String sender_sn;
            public String data_sn;
            public String category;
            public String message_sn;
            /**
             * Inside RowsBean the name ClassBean resolves to the nested member type, which shadows
             * the top-level ClassBean of this package.
             */
            public ClassBean Class;
            public UserBean User;

            public static class ClassBean {

                public String class_sn;
                public String title;
                public String photo_url;
                public String invitation_code;
                public String created_at;
                public String school_sn;
                /**
                 * created_user_sn and created_user_name are typed Object, so check their runtime
                 * type before use.
                 */
                public Object created_user_sn;
                public Object created_user_name;
                public int id;
                /**
                 * user_is_exist is an int and reads 0 when unset.
                 */
                public int user_is_exist;
            }

            public static class UserBean {
                public String sn;
                public String message_sn;
                public String sender_sn;
                public String receiver_sn;
                /**
                 * read_at is typed Object, so its runtime type must be checked before it is used
                 * as a time.
                 */
                public Object read_at;
                public String created_at;
                public String updated_at;
            }
        }
    }
}
