/*
 * Groups one page's image with its reading entries, reusing the nested image and reading types of
 * LessonBean. The setters store the given references directly, so the list is shared with whoever
 * passed it in.
 */
package com.android.self.bean;

import java.util.List;

public class BookDetailPageBean {
    private LessonBean.DataBean.PagesBean.ImageBean image;
    private List<LessonBean.DataBean.PagesBean.ReadingBean> reading;

    public LessonBean.DataBean.PagesBean.ImageBean getImage() {
        return image;
    }

    public List<LessonBean.DataBean.PagesBean.ReadingBean> getReading() {
        return reading;
    }

    public void setImage(LessonBean.DataBean.PagesBean.ImageBean image) {
        this.image = image;
    }

    public void setReading(List<LessonBean.DataBean.PagesBean.ReadingBean> reading) {
        this.reading = reading;
    }
}
