/*
 * Supplies the five fragments of the textbook pager, creating each one on first request and
 * returning the same instance afterwards. The two catalog sns and the placement type given at
 * construction go into the fragments' arguments. The first two pages can later be pointed at
 * another catalog through the refresh methods.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.class_material.ClassMaterialFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.colleaction_content.CollectionContentFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.homemade_teach_mater.HomeMadeTeachMaterFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.public_textbooks.PublicTextBooksFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_are.ReadAreaFragment;

public class TextBookListAdapter extends FragmentPagerAdapter {
    //阅读区
    private ReadAreaFragment mReadAreaFragment;
    /**
     * Each page has its own Bundle, filled once, just before its fragment is first created.
     */
    private Bundle mReadAreaBundle = new Bundle();
    //公共读本
    private PublicTextBooksFragment mPublicTextBooksFragment;
    private Bundle mPublicTextBookBundle = new Bundle();

    /**
     * May be null when the activity found that catalog empty; the null is passed on unchanged in
     * the arguments.
     */
    private String mReadAreaCataSn;
    private String mPublicTextBooksCataSn;
    //自制教材
    private HomeMadeTeachMaterFragment mHomeMadeTeachMaterFragment;
    private Bundle mHomeMadeTeachMaterBundle = new Bundle();
    //班级教材
    private ClassMaterialFragment mClassMaterialFragment;
    private Bundle mClassMateralBundle = new Bundle();
    //收藏内容
    private CollectionContentFragment mCollectionContentFragment;
    private Bundle mCollectionContentBundle = new Bundle();

    private String mPlacementType;

    public TextBookListAdapter(FragmentManager fm, String readAreaCataSn,
                               String publicTextBooksCataSn,
                               String placementType) {
        super(fm);
        mReadAreaCataSn = readAreaCataSn;
        mPublicTextBooksCataSn = publicTextBooksCataSn;
        mPlacementType = placementType;
    }

    @Override
    public Fragment getItem(int position) {

        // Page order must match the tab order built in the activity: 0 reading area, 1 public
        // books, 2 homemade materials, 3 class materials, and any other position the collection
        // page.
        if (position == 0) {//阅读区
            if (mReadAreaFragment == null) {
                // Values are put before setArguments so the fragment sees both of them from its
                // first start.
                mReadAreaBundle.putString("category_content_sn_ley", mReadAreaCataSn);
                mReadAreaBundle.putString("placement_type", mPlacementType);
                mReadAreaFragment = ReadAreaFragment.newInstance();
                mReadAreaFragment.setArguments(mReadAreaBundle);
            }
            return mReadAreaFragment;
        } else if (position == 1) {//公共读本
            if (mPublicTextBooksFragment == null) {
                mPublicTextBookBundle.putString("category_content_sn_ley", mPublicTextBooksCataSn);
                mPublicTextBookBundle.putString("placement_type", mPlacementType);
                mPublicTextBooksFragment = PublicTextBooksFragment.newInstance();
                mPublicTextBooksFragment.setArguments(mPublicTextBookBundle);
            }

            return mPublicTextBooksFragment;
        } else if (position == 2) {//自制教材
            if (mHomeMadeTeachMaterFragment == null) {
                // Pages 2 to 4 receive only placement_type and no catalog sn.
                mHomeMadeTeachMaterBundle.putString("placement_type", mPlacementType);
                mHomeMadeTeachMaterFragment = HomeMadeTeachMaterFragment.newInstance();
                mHomeMadeTeachMaterFragment.setArguments(mHomeMadeTeachMaterBundle);
            }
            return mHomeMadeTeachMaterFragment;
        } else if (position == 3) {
            if (mClassMaterialFragment == null) {
                mClassMateralBundle.putString("placement_type", mPlacementType);
                mClassMaterialFragment = ClassMaterialFragment.newInstance();
                mClassMaterialFragment.setArguments(mClassMateralBundle);
            }
            return mClassMaterialFragment;
        } else {
            // Any position other than 0 to 3 lands here; with getCount at 5, the pager only asks
            // for 4.
            if (mCollectionContentFragment == null) {
                mCollectionContentBundle.putString("placement_type", mPlacementType);
                mCollectionContentFragment = CollectionContentFragment.newInstance();
                mCollectionContentFragment.setArguments(mCollectionContentBundle);
            }
            return mCollectionContentFragment;
        }

    }

    /**
     * Uses the cached public-books fragment directly, so getItem(1) must have created it first;
     * the given sn is passed to that fragment's refreshData.
     */
    public void refreshPubText(String mReadAreaCataSn) {

        mPublicTextBooksFragment.refreshData(mReadAreaCataSn);
    }

    /**
     * Same for the reading-area page, which needs getItem(0) to have run first.
     */
    public void refreshReadAre(String mReadAreCataSn) {

        mReadAreaFragment.refreshData(mReadAreCataSn);
    }

    @Override
    public int getCount() {
        // Fixed at five to match the five tabs; changing it means changing the branches in getItem
        // and the activity's tab list with it.
        return 5;
    }
}
