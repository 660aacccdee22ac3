/*
 * Supplies the eight student pages to the ViewPager and routes activity results to the
 * message-settings page. getItem creates each page's fragment and caches the one for page 0. When
 * the FragmentManager hands back an existing fragment at position 0, instantiateItem records it
 * too, so the cache follows the instance actually in the pager. onActivityResult forwards only
 * once that field is set.
 */
package com.android.dongfangzhizi.ui.personal_center;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.android.dongfangzhizi.ui.personal_center.message_setting.MessageSettingFragment;
import com.android.dongfangzhizi.ui.personal_center.my_buy.MyBuyFragment;
import com.android.dongfangzhizi.ui.personal_center.my_collection.MyCollectionFragment;
import com.android.dongfangzhizi.ui.personal_center.my_order.MyOrderFragment;
import com.android.dongfangzhizi.ui.personal_center.my_paper.MyPaperFragment;
import com.android.dongfangzhizi.ui.personal_center.my_test.MyTestFragment;
import com.android.dongfangzhizi.ui.personal_center.my_works.MyWorksFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.student_learning_situation.study_time_long.StudyTimeLongFragment;

/**
 * Eight pages, in the order of the student titles built in the activity. Page 0 is message
 * settings, page 6 is tests and page 7 is study time.
 */
public class StudentPersonAdapter extends FragmentPagerAdapter {

    /**
     * Holds the page 0 fragment. instantiateItem may replace it with a restored instance, and the
     * last one recorded wins.
     */
    private MessageSettingFragment mMessageSettingFragment;

    public StudentPersonAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 8;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            // Reuses the cached fragment instead of making a second one when position 0 is
            // requested again.
            if (mMessageSettingFragment == null) {
                mMessageSettingFragment = MessageSettingFragment.newInstance();
            }
            return mMessageSettingFragment;
        } else if (position == 1) {
            // Positions 1 to 6 give a new fragment on each call. FragmentPagerAdapter calls
            // getItem only when it has no fragment for that position.
            return MyWorksFragment.newInstance();
        } else if (position == 2) {
            return MyBuyFragment.newInstance();
        } else if (position == 3) {
            return MyOrderFragment.newInstance();
        } else if (position == 4) {
            return MyPaperFragment.newInstance();
        } else if (position == 5) {
            return MyCollectionFragment.newInstance();
        } else if (position == 6) {
            return MyTestFragment.newInstance();
        } else {
            // Position 7, and any other unmatched index, gives the study-time page.
            return StudyTimeLongFragment.newInstance();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super returns the fragment already attached for this position if there is one, and
        // otherwise the one from getItem.
        Object item = super.instantiateItem(container, position);
        // The instanceof check keeps the cast from failing if some other fragment type sits at
        // position 0.
        if (position == 0 && item instanceof MessageSettingFragment) {
            mMessageSettingFragment = (MessageSettingFragment) item;
        }
        return item;
    }

    /**
     * Works once page 0 has been built through getItem or restored by the FragmentManager.
     * Until then the field is null and the result is not forwarded.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mMessageSettingFragment != null) {
            mMessageSettingFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
