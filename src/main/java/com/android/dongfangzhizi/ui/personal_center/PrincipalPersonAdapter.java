/*
 * Supplies the four pages used for the principal and academic-affairs roles, in the order message
 * settings, works, courses, collection. getItem builds the fragments. instantiateItem records
 * whichever fragment sits at position 0, including one the FragmentManager reattached without
 * calling getItem, so onActivityResult can pass results to it.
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

public class PrincipalPersonAdapter extends FragmentPagerAdapter {

    private MessageSettingFragment mMessageSettingFragment;

    public PrincipalPersonAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            // Returns the cached fragment if getItem runs again for position 0.
            if (mMessageSettingFragment == null) {
                mMessageSettingFragment = MessageSettingFragment.newInstance();
            }
            return mMessageSettingFragment;
        } else if (position == 1) {
            return MyWorksFragment.newInstance();
        } else if (position == 2) {
            return MyCourseFragment.newInstance();
        } else {
            // Position 3, and any other unmatched index, gives the collection page.
            return MyCollectionFragment.newInstance();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // The cast relies on position 0 holding a MessageSettingFragment, which is what getItem
        // returns for 0.
        if (position == 0) {
            mMessageSettingFragment = (MessageSettingFragment) item;
        }
        return item;
    }

    /**
     * Needs page 0 to have been instantiated first, or the field is still null.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mMessageSettingFragment.onActivityResult(requestCode, resultCode, data);
    }
}
