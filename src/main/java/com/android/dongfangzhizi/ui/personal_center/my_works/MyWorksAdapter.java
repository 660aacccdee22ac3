/*
 * Pages the My Works screen, with a sound-record list at position 0 and the created-works list at
 * position 1. The adapter keeps the position 1 fragment so deleteWorks, given the current page
 * index, can toggle delete mode there; for any other index it does nothing.
 */
package com.android.dongfangzhizi.ui.personal_center.my_works;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.android.dongfangzhizi.ui.personal_center.my_works.create_works.CreateWorksFragment;
import com.android.dongfangzhizi.ui.personal_center.my_works.sound_record.SoundRecordFragment;

public class MyWorksAdapter extends FragmentPagerAdapter {

    private CreateWorksFragment mCreateWorksFragment;

    public MyWorksAdapter(FragmentManager fm) {
        super(fm);
    }

    public void deleteWorks(int pos) {
        if (pos == 1) {
            mCreateWorksFragment.deleteWorks();
        }
    }


    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return SoundRecordFragment.newInstance();
        } else {
            if (mCreateWorksFragment == null) {
                mCreateWorksFragment = CreateWorksFragment.newInstance();
            }
            return mCreateWorksFragment;
        }
    }

    /**
     * The fragment manager may return an existing fragment found by tag instead of calling
     * getItem, so the cached reference is refreshed from the instance actually shown.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (position == 1) {
            mCreateWorksFragment = (CreateWorksFragment) item;
        }
        return item;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
