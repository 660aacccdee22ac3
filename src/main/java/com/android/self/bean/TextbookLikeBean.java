package com.android.self.bean;

import com.android.base_library.BaseBean;

/**
 * 收藏的课本：data 是已收藏课本的 sn 列表。
 */
public class TextbookLikeBean extends BaseBean {

    private String[] data;

    public String[] getData() {
        return data;
    }
}
