/*
 * Lists four work categories, each holding a category string that getCategory returns; each string
 * is also a ProductTypenum type.
 */
package com.android.self.bean;

/**
 * 作品类别
 */

public enum WorkCategoryEnum {
    DRAWING("绘画","app-drawing"),
    TEXT("写作","app-text"),
    VIDEO("视频","app-video"),
    AUDIO("音频","app-audio");

    private String category;

    private WorkCategoryEnum(String name,String category){
        this.category = category;
    }

    public String getCategory() {
        return category;
    }
}
