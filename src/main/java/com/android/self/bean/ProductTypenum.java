/*
 * Lists kinds of works, each holding a type string such as "app-drawing" that getType returns;
 * WorkCategoryEnum reuses several of these same strings.
 */
package com.android.self.bean;

/**
 * 类别：TAKING("拍照作品", "app-taking"), WRITING("写作作品", "app-text"), PHOTE("图片作品", "app-photo")
 */

public enum ProductTypenum {
    DRAWING("绘画作品", "app-drawing"),
    PHOTE("图片作品", "app-photo"),
    RECORD("音频作品", "app-audio"),
    TAKING("拍照作品", "app-taking"),
    VIDEO("视频作品", "app-video"),
    WRITING("写作作品", "app-text"),
    SHOOTING("拍摄作品", "app-shooting");

    private String type;

    private ProductTypenum(String name, String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
