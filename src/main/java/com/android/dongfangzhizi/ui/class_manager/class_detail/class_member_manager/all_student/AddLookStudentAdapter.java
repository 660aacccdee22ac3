/*
 * Supplies the pager's single page: the all-student fragment, created on first request with the
 * class serial placed in its arguments. Later calls return the same instance, whatever index is
 * asked for.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.all_student;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class AddLookStudentAdapter extends FragmentPagerAdapter {

    private Bundle mBundle = new Bundle();
    private AllStudentFragment mAllStudentFragment;//所有学员
    private String mClassSn;

    public AddLookStudentAdapter(FragmentManager fm,String classSn) {
        super(fm);
        mClassSn = classSn;
    }

    @Override
    public Fragment getItem(int i) {
        if (mAllStudentFragment==null){
            mAllStudentFragment = AllStudentFragment.newInstance();
            mBundle.putString("class_sn",mClassSn);
            // Replaces the empty arguments bundle set by newInstance, so the fragment reads
            // "class_sn" from this one.
            mAllStudentFragment.setArguments(mBundle);
        }
        return mAllStudentFragment;
    }

    @Override
    public int getCount() {
        return 1;
    }


}
