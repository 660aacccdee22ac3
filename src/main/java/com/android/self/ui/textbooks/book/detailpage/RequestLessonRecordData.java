/*
 * Holds lesson_sn for the lesson record request.
 */
package com.android.self.ui.textbooks.book.detailpage;

public class RequestLessonRecordData {
    public String lesson_sn;
}
