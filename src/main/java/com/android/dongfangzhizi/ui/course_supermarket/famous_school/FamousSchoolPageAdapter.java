package com.android.dongfangzhizi.ui.course_supermarket.famous_school;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.android.dongfangzhizi.ui.course_supermarket.famous_school.famous_list.FamousListFragment;

import java.util.List;

/**
 * One page per school category. The pages are built by the activity, arguments included, and
 * shown in list order.
 */
public class FamousSchoolPageAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list itself, so getCount follows its current size.
     */
    private List<FamousListFragment> mList;

    public FamousSchoolPageAdapter(FragmentManager fm, List<FamousListFragment> list) {
        super(fm);
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }
}
