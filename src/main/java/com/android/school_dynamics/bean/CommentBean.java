/*
 * Response shape for one page of comments: BaseBean's code and msg plus a data object holding the
 * total count and that page's rows, each row with its author.
 */
package com.android.school_dynamics.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class CommentBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        /**
         * The server's count across all pages, which can exceed rows.size() because rows holds
         * only the requested page.
         */
        public int total;
        public List<RowsBean> rows;

        public static class RowsBean {

            public String comment_sn;
            public String school_sn;
            public String data_sn;
            /**
             * Declared Object, so its runtime type depends on the JSON value that arrives.
             */
            public Object reply_comment_sn;
            public String category;
            public String user_sn;
            public String content;
            public int status;
            public String created_at;
            public UserBean user;

            public static class UserBean {

                public String user_sn;
                public String avatar;
                public String real_name;
                public String nickname;
            }
        }
    }
}
