/*
 * Wraps a single data object that carries a user name and a mobile number as strings.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

public class CheckRegisterUserBean extends BaseBean {


    public DataBean data;

    public static class DataBean {
        public String user_name;
        public String mobile;
    }
}
