/*
 * Holds one page of class rows. Each row has ids, an invitation code, creator details and two
 * booleans kept beside the other row fields.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

public class ClassBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public int total;
        public List<RowsBean> rows;

        public static class RowsBean {
           public int id;
            public String class_sn;
            public String title;
            public String photo_url;
            public int created_user_id;
            public String invitation_code;
            public String created_at;
            public int school_id;
            public String created_user_name;
            /**
             * user_is_exist is an int, not a boolean, and is 0 when unset.
             */
            public int user_is_exist;
            //是否选中
            public boolean selectFlag;
            /**
             * flag, like selectFlag, starts false for every new row object.
             */
            public boolean flag;
        }
    }
}
