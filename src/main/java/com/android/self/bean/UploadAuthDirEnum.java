/*
 * Lists upload directory categories, each mapped to the lowercase form of its name, which getValue
 * returns.
 */
package com.android.self.bean;

/**
 * 上传类别
 */

public enum UploadAuthDirEnum {
    COURSE("course"),
    PAPER("paper"),
    QUESTION("question"),
    SCHOOL("school"),
    USER("user"),
    UGC("ugc"),
    CLASS("class"),
    PUBILC("pubilc");

    private String value;

    private UploadAuthDirEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
