/*
 * Holds the single argument of the courseware request: the courseware's serial number.
 */
package com.android.self.ui.textbooks.courseware.detail;

public class RequestCoursewareDetailData {
    public String courseware_sn;
}
