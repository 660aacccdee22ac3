/*
 * Supplies seven fixed pages to a ViewPager through FragmentPagerAdapter. getItem maps positions 0
 * to 6 to fragments and keeps the page 0 MessageSettingFragment in a field, so onActivityResult
 * can forward results to it. Every other position gets a fresh instance each time getItem runs.
 */
package com.android.dongfangzhizi.ui.personal_center;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.android.dongfangzhizi.ui.personal_center.message_setting.MessageSettingFragment;
import com.android.dongfangzhizi.ui.personal_center.my_buy.MyBuyFragment;
import com.android.dongfangzhizi.ui.personal_center.my_collection.MyCollectionFragment;
import com.android.dongfangzhizi.ui.personal_center.my_course.MyCourseFragment;
import com.android.dongfangzhizi.ui.personal_center.my_order.MyOrderFragment;
import com.android.dongfangzhizi.ui.personal_center.my_paper.MyPaperFragment;
import com.android.dongfangzhizi.ui.personal_center.my_works.MyWorksFragment;

public class PersonCenterAdapter extends FragmentPagerAdapter {

    /**
     * Set only by getItem(0), and onActivityResult needs it non-null.
     */
    private MessageSettingFragment mMessageSettingFragment;

    public PersonCenterAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 7;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            // Reuses the cached fragment if getItem is asked for position 0 again.
            if (mMessageSettingFragment == null) {
                mMessageSettingFragment = MessageSettingFragment.newInstance();
            }
            return mMessageSettingFragment;
        } else if (position == 1) {
            return MyWorksFragment.newInstance();
        } else if (position == 2) {
            return MyBuyFragment.newInstance();
        } else if (position == 3) {
            return MyOrderFragment.newInstance();
        } else if (position == 4) {
            return MyPaperFragment.newInstance();
        } else if (position == 5) {
            return MyCollectionFragment.newInstance();
        } else {
            // Position 6, and any other index not matched above, gets a course page.
            return MyCourseFragment.newInstance();
        }
    }

    /**
     * Forwards straight to the page 0 fragment, so getItem(0) must have run before this call.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mMessageSettingFragment.onActivityResult(requestCode, resultCode, data);
    }
}
