/*
 * Bundles one LessonBean and one RecordBean; the constructor stores both arguments, null or not,
 * in public fields.
 */
package com.android.self.event;

import com.android.self.bean.LessonBean;
import com.android.self.bean.RecordBean;

public class RecordSuccessEvent {
    public LessonBean lesson;
    public RecordBean record;

    public RecordSuccessEvent(LessonBean mLesson, RecordBean mRecord) {
        lesson = mLesson;
        record = mRecord;
    }
}
