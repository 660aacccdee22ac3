/*
 * Pager adapter with exactly two pages. Position 0 builds a ClassTeacherFragment whose arguments
 * carry the class_sn given to the constructor. Every other position builds an AllTeacherFragment.
 */
package com.android.dongfangzhizi.ui.user_management.select_teacher;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.android.dongfangzhizi.ui.user_management.select_teacher.all_teacher.AllTeacherFragment;
import com.android.dongfangzhizi.ui.user_management.select_teacher.class_teacher.ClassTeacherFragment;

/**
 * 选择老师Adapter
 *
 */

public class SelectTeacherAdapter extends FragmentPagerAdapter {

    /**
     * These hold the most recently created class-teacher fragment and its argument bundle. Each
     * call to getItem(0) replaces both.
     */
    private ClassTeacherFragment mClassTeacherFragment;
    private Bundle mBundle;
    private String mClassSn;

    public SelectTeacherAdapter(FragmentManager fm,String classSn) {

        super(fm);
        mClassSn = classSn;
    }

    @Override
    public Fragment getItem(int position) {

        // Position 0 gets a "class_sn" argument, which may be null. Position 1 gets only the empty
        // bundle from AllTeacherFragment.newInstance.
        if (position==0){

            mClassTeacherFragment = ClassTeacherFragment.newInstance();
            mBundle = new Bundle();
            mBundle.putString("class_sn",mClassSn);
            mClassTeacherFragment.setArguments(mBundle);
            return mClassTeacherFragment;
        }else {

            return AllTeacherFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        // This fixed count must stay equal to the number of tab labels the activity adds.
        return 2;
    }
}
