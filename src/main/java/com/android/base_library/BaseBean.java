package com.android.base_library;

import java.io.Serializable;

/**
 * Common part of every server reply. Gson fills code and msg by name; code 200 means success.
 */
public class BaseBean implements Serializable {

    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public boolean isOk() {
        return code == 200;
    }
}
