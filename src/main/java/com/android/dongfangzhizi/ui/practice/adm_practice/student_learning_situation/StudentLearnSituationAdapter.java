/*
 * Supplies the pager's three fragments, creating each one on its first request and caching it so
 * later requests return the same instance. Each fragment receives the user serial under "user_sn"
 * in its arguments. All three fragments are given the same Bundle object, so a change to one
 * fragment's arguments is visible to the others.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.student_exerise.StudentExeriseFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.student_message.StudentMessageFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.study_time_long.StudyTimeLongFragment;

public class StudentLearnSituationAdapter extends FragmentPagerAdapter {
    private StudentMessageFragment mStudentMessageFragment;
    private StudentExeriseFragment mStudentExeriseFragment;
    private StudyTimeLongFragment mStudyTimeLongFragment;

    private String mUserSn;
    /**
     * Shared by every fragment this adapter creates; it is never copied.
     */
    private Bundle mBundle = new Bundle();

    public StudentLearnSituationAdapter(FragmentManager fm, String userSn) {
        super(fm);

        mUserSn = userSn;
    }

    /**
     * Any position other than 0 or 1 falls through to the study-time page, so position 2, and any
     * out-of-range value, returns that fragment.
     */
    @Override
    public Fragment getItem(int position) {
        // Position 0 gets the student message fragment
        if (position == 0){
            // The arguments are set only when the fragment is first built; a cached fragment is
            // returned unchanged.
            if (mStudentMessageFragment == null) {
                mStudentMessageFragment = StudentMessageFragment.newInstance();

                mBundle.putString("user_sn", mUserSn);
                // Replaces the empty Bundle that newInstance already attached.
                mStudentMessageFragment.setArguments(mBundle);
            }

            return mStudentMessageFragment;
        }else if (position == 1) {
            if (mStudentExeriseFragment == null) {
                mStudentExeriseFragment = StudentExeriseFragment.newInstance();

                mBundle.putString("user_sn", mUserSn);
                mStudentExeriseFragment.setArguments(mBundle);
            }

            return mStudentExeriseFragment;
        }else {
            if (mStudyTimeLongFragment == null){
                mStudyTimeLongFragment = StudyTimeLongFragment.newInstance();

                mBundle.putString("user_sn", mUserSn);
                mStudyTimeLongFragment.setArguments(mBundle);
            }

            return mStudyTimeLongFragment;
        }

    }

    @Override
    public int getCount() {
        // Must equal the number of labels the activity adds, so every label maps to a page.
        return 3;
    }
}
