/*
 * Declares an empty contract type for the attendance summary screen.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.course.class_course_detail.attendance_summary;

public interface AttendanceSummaryContract {
}
