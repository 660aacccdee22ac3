/*
 * Holds one page of notice messages. Each row carries message, sender and data identifiers, a
 * three-line content object, a per-user read record, and a read status held both as a boolean and
 * as a label.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class ExerciseNoticeBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public int total;
        public List<RowsBean> rows;

        public static class RowsBean {
            public String message_sn;
            public String school_sn;
            public String category;
            public String data_sn;
            public String title;
            public String image;
            public String sender_sn;
            public String updated_at;
            public String created_at;
            /**
             * content splits the text into row1, row2 and row3, and any of them can be null.
             */
            public ContentBean content;
            /**
             * User holds the record tying this message to one receiver, with its own sender and
             * receiver sn values.
             */
            public UserBean User;
            public String read_status_label;
            /**
             * read_status is false by default, so a row where it was never set counts as false.
             */
            public boolean read_status;

            public static class ContentBean {
                public String row1;
                public String row2;
                public String row3;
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
