/*
 * Supplies the three class-detail pages to the pager, creating each fragment on its first request
 * and returning the same instance afterwards. Each fragment receives the shared Bundle holding the
 * class serial number as its arguments.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.android.dongfangzhizi.ui.class_manager.class_detail.class_dynamic.ClassDynamicFragment;
import com.android.dongfangzhizi.ui.class_manager.class_detail.course.ClassCourseFragment;
import com.android.dongfangzhizi.ui.class_manager.class_detail.teaching_material.TeachingMaterialFragment;

public class ClassDetailAdapter extends FragmentPagerAdapter {

    private TeachingMaterialFragment mTeachingMaterialFragment;
    private ClassCourseFragment mClassCourseFragment;
    private ClassDynamicFragment mClassDynamicFragment;
    /**
     * One Bundle instance is handed to all three fragments, so a change made through one
     * fragment's arguments is seen by the others.
     */
    private Bundle mBundle = new Bundle();


    public ClassDetailAdapter(FragmentManager fm, String mClassSn) {
        super(fm);
        mBundle.putString("class_sn", mClassSn);
    }

    @Override
    public Fragment getItem(int position) {

        // Position 0 is teaching material, 1 is course, and any other value is the dynamic page;
        // getCount keeps positions within 0 to 2.
        if (position == 0) {
            if (mTeachingMaterialFragment == null) {
                mTeachingMaterialFragment = TeachingMaterialFragment.newInstance();
                // Arguments are set only once, right after newInstance and before the fragment is
                // attached.
                mTeachingMaterialFragment.setArguments(mBundle);
            }
            return mTeachingMaterialFragment;
        } else if (position == 1) {
            if (mClassCourseFragment == null) {
                mClassCourseFragment = ClassCourseFragment.newInstance();
                mClassCourseFragment.setArguments(mBundle);
            }
            return mClassCourseFragment;
        } else {
            if (mClassDynamicFragment == null) {
                mClassDynamicFragment = ClassDynamicFragment.newInstance();
                mClassDynamicFragment.setArguments(mBundle);
            }
            return mClassDynamicFragment;
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
