/*
 * Supplies the unit pager with one ReadDetailFragment per unit sn; each fragment is given its unit
 * sn and the placement type through its arguments.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.read_detail_fragment.ReadDetailFragment;

import java.util.List;

/**
 * 课程列表Adapter
 */

public class ReadTextBookAdapter extends FragmentPagerAdapter {

    private List<String> mList;
    private String mPlacementType;

    public ReadTextBookAdapter(FragmentManager fm, List<String> list,String placementType) {
        super(fm);
        mList = list;
        mPlacementType = placementType;
    }


    @Override
    public int getCount() {
        // Page count is the size of the activity's unit sn list, read each time it is asked.
        return mList.size();
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls this only for a position whose fragment it has not already
        // added, so each page's arguments are set once.
        Fragment fragment = ReadDetailFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("text_book_unit_sn", mList.get(i));
        bundle.putString("placement_type",mPlacementType);
        fragment.setArguments(bundle);
        return fragment;
    }
}
