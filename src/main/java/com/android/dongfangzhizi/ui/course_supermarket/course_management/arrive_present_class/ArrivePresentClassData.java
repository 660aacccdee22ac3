/*
 * Plain request holder that the activity fills before passing it to updata; arrangeTimes holds a
 * JSON array.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management.arrive_present_class;

public class ArrivePresentClassData {

	public String classSn;
	public String teacherUserSn;
	public String classPeriod;
	public String lectureTitle;
	public String startAt;
	public String arrangeTimes;
	public String number;
	public String lectureSn;
	public String lectureType;
}
