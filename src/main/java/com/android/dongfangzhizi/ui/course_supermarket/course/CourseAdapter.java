/*
 * Supplies the pager with one course-list fragment per category row. The page count is the size of
 * the rows list passed to the constructor.
 */
package com.android.dongfangzhizi.ui.course_supermarket.course;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.android.dongfangzhizi.bean.CourseClassBean;
import com.android.dongfangzhizi.ui.course_supermarket.course.course_top_level.CourseTopLecelFragment;

import java.util.List;

public class CourseAdapter extends FragmentPagerAdapter {
    private List<CourseClassBean.DataBean.RowsBean> mCount;
    private Bundle mBundle;
    private String mType;

    public CourseAdapter(FragmentManager fm, List<CourseClassBean.DataBean.RowsBean> data, String type) {
        super(fm);
        mCount = data;
        mType = type;

    }

    @Override
    public int getCount() {
        return mCount.size();
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment exists yet for the position. Each new
     * fragment gets the list type and the category_sn of its own row; for example, position 1 gets
     * rows.get(1).category_sn.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment courseListFragment = CourseTopLecelFragment.newInstance();
        mBundle = new Bundle();
        mBundle.putString("all_or_my_key", mType);
        mBundle.putString("category_content_sn_ley", mCount.get(position).category_sn);
        courseListFragment.setArguments(mBundle);
        return courseListFragment;
    }

}
