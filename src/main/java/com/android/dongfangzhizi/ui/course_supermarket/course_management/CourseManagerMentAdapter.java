/*
 * Supplies the three pages of the course management screen, building each fragment on first
 * request and handing back the same instance afterwards. It also forwards activity results to the
 * course management fragment, the only page that receives them.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course_management;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.android.dongfangzhizi.ui.course_supermarket.course_management.course_manager.CourseManagerFragment;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.schedul_progress.SchedulProgressFragment;
import com.android.dongfangzhizi.ui.course_supermarket.course_management.student_curriculum.StudentCurriculumFragment;

/**
 * CourseManagerMentAdapter.java
 *
 * 课程管理适配器
 */
public class CourseManagerMentAdapter extends FragmentPagerAdapter {
    /**
     * Cached page fragments, one per position; each stays null until getItem is first asked for
     * its position.
     */
    private CourseManagerFragment mCourseManagerFragment;
    private SchedulProgressFragment mSchedulProgressFragment;
    private StudentCurriculumFragment mStudentCurriculumFragment;

    public CourseManagerMentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Example: position 0 gives the course management fragment, 1 the schedule progress
        // fragment, and 2 or any higher value the student curriculum fragment.
        if(position == 0){
            if(mCourseManagerFragment == null){
                mCourseManagerFragment = CourseManagerFragment.newInstance();
            }

            return mCourseManagerFragment;
        }else if(position == 1){
            if(mSchedulProgressFragment == null){
                mSchedulProgressFragment = SchedulProgressFragment.newInstance();
            }

            return mSchedulProgressFragment;
        }else {
            if(mStudentCurriculumFragment == null){
                mStudentCurriculumFragment = StudentCurriculumFragment.newInstance();
            }

            return mStudentCurriculumFragment;
        }
    }

    @Override
    public int getCount() {
        // Fixed at three to match the three tabs the activity adds.
        return 3;
    }

    public void setFramgentActivityForResult(int requestCode, int resultCode, Intent data) {
        // The result reaches the instance cached by getItem(0).
        mCourseManagerFragment.onActivityResult(requestCode,resultCode,data);
    }
}
