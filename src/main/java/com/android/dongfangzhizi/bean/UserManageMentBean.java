/*
 * Holds one page of user records. data gives total, activated and unactivated counts beside the
 * rows, and each row is one user's profile, contact, status and expiry fields.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

import java.util.List;

/**
 * 用户管理界面
 */
public class UserManageMentBean extends BaseBean {


    public DataBean data;

    public static class DataBean {

        public int total;
        public int activated;
        public int unactivated;
        public List<RowsBean> rows;

        public static class RowsBean {

            public String user_sn;
            /**
             * flag defaults to false on each new row, since nothing here assigns it.
             */
            public boolean flag;
            public int model_id;
            public String birth_date;
            public int gender;
            public String avatar;
            public String expire_at;
            public String last_visit;
            public String created_at;
            public String mobile;
            public String expire_text;
            public String user_status;
            public int id;
            public String real_name;
            public String user_name;
            public String nickname;


        }
    }
}
