/*
 * Wraps a single data object whose only field is the avatar string.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

public class AvatarBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String avatar;
    }
}
