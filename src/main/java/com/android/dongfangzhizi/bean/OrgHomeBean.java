/*
 * Wraps a single data object whose one field is a site URL string.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

public class OrgHomeBean extends BaseBean {



    public DataBean data;

    public static class DataBean {
        public String site_url;
    }
}
