/*
 * Wraps a single data object whose one field is an invitation code string.
 */
package com.android.dongfangzhizi.bean;

import com.android.base_library.BaseBean;

public class InvitationCodeBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String invitation_code;
    }
}
