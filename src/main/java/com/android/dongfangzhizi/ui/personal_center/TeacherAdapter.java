/*
 * Supplies the four pages for the teacher and teaching-research roles: message settings, works,
 * courses and collection, matching the activity's title order. It caches the position 0 fragment
 * both from getItem and from instantiateItem, so onActivityResult can reach it.
 */
package com.android.dongfangzhizi.ui.personal_center;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.android.dongfangzhizi.ui.personal_center.message_setting.MessageSettingFragment;
import com.android.dongfangzhizi.ui.personal_center.my_collection.MyCollectionFragment;
import com.android.dongfangzhizi.ui.personal_center.my_course.MyCourseFragment;
import com.android.dongfangzhizi.ui.personal_center.my_works.MyWorksFragment;

public class TeacherAdapter extends FragmentPagerAdapter {

    private MessageSettingFragment mMessageSettingFragment;

    public TeacherAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Four pages. With the activity's offscreen limit of 4, none is detached while the pager
        // lives.
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            // Reuses the cached fragment if position 0 is requested again.
            if (mMessageSettingFragment == null) {
                mMessageSettingFragment = MessageSettingFragment.newInstance();
            }
            return mMessageSettingFragment;
        } else if (position == 1) {
            return MyWorksFragment.newInstance();
        } else if (position == 2) {
            // Position 2 is courses, and 3 or any other unmatched index is collection, the same
            // layout as the principal pages.
            return MyCourseFragment.newInstance();
        } else {
            return MyCollectionFragment.newInstance();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // Points the field at the fragment actually placed at position 0, including one restored
        // by the FragmentManager.
        if (position == 0) {
            mMessageSettingFragment = (MessageSettingFragment) item;
        }
        return item;
    }

    /**
     * instantiateItem(0) must have run first, or this dereferences null.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mMessageSettingFragment.onActivityResult(requestCode, resultCode, data);
    }
}
