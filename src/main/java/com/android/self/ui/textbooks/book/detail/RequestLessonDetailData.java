/*
 * Holds lesson_sn and the is_icon_scalable flag for a lesson-detail request.
 */
package com.android.self.ui.textbooks.book.detail;

public class RequestLessonDetailData {

    public String lesson_sn;
    public boolean is_icon_scalable;
}
