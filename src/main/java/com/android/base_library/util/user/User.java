/*
 * Gson target for the stored user JSON read by UserUtils, with the details under a nested data
 * object; field names must match the JSON keys.
 */
package com.android.base_library.util.user;

import com.android.base_library.BaseBean;

public class User extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String user_sn;
        public String mobile;
        public String real_name;
        public String school_sn;
        public String user_name;
        public String gender;
        public String token;
        public String token_type;
        public int expires_in;
        public String created_at;
        public int model_id;
        public String avatar;
    }
}
