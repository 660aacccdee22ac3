/*
 * Hosts the class picker. It reads course and user extras from the launching intent and builds one
 * or two ClassListFragment pages whose arguments differ only in class_key (1 or 2). It then hands
 * these pages to the tab header for the pager. A user whose model_id is 6 gets only the first page
 * under a plain title header; anyone else gets both pages under the tab header. The search button
 * opens a dialog and routes the entered text to the fragment at the pager index last seen in
 * onPageScrolled, so the two ClassListFragment fields must match pager positions 0 and 1.
 */
package com.android.dongfangzhizi.ui.user_management.add_user.select_class;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.user.User;
import com.android.base_library.util.user.UserUtils;
import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.user_management.add_user.select_class.class_list.ClassListFragment;

import java.util.ArrayList;
import java.util.List;

public class SelectClassActivity extends BaseActivity {
    @BindView(R.id.headview_tab)
    HeadView headviewTab;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.headview_title)
    HeadView headviewTitle;
    /**
     * Pager position last reported by onPageScrolled; searchDialog uses it to pick which fragment
     * receives the keyword, and it starts at 0 so a search before any scroll goes to the first
     * page.
     */
    private int index;

    private List<String> mListTitle = new ArrayList<>();
    private List<Fragment> mListFragment = new ArrayList<>();
    private ClassListFragment mClassFragment;
    /**
     * Arguments for the first page; class_key 1 makes ClassListPresenter load the user's own
     * classes.
     */
    private Bundle mBundle;
    private ClassListFragment mAllClassFragment;
    /**
     * Arguments for the second page; class_key 2 sends the presenter down its other branch,
     * getAllClassList.
     */
    private Bundle mAllBundle;
    private User mUser;
    private String mCourseSn;
    private String mUserSn;
    private String mCourseName;
    private String mArrivePresentClassFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class;
    }

    @Override
    protected void initialize() {
        super.initialize();
        initView();
    }




    private void initView() {
        // With at most two pages, a limit of one keeps both fragments alive while switching
        // between them.
        vp.setOffscreenPageLimit(1);
        mBundle = new Bundle();
        mAllBundle = new Bundle();
        mUser = UserUtils.getInstance().getUser();

        mUserSn = getIntent().getStringExtra("user_key");
        mCourseSn = getIntent().getStringExtra("course_sn");
        mArrivePresentClassFlag = getIntent().getStringExtra("arrivePresentClassFlag");
        mCourseName = getIntent().getStringExtra("class_name");
        mClassFragment = ClassListFragment.newInstance();
        mAllClassFragment = ClassListFragment.newInstance();

        // Both bundles carry the same course extras; only class_key differs, and ClassListFragment
        // reads it back as mFlag to choose the list source.
        mBundle.putInt("class_key", 1);
        mBundle.putString("course_name", mCourseName);
        mBundle.putString("arrivePresentClassFlag", mArrivePresentClassFlag);
        mBundle.putString("course_sn", mCourseSn);

        mAllBundle.putInt("class_key", 2);
        mAllBundle.putString("course_name", mCourseName);
        mAllBundle.putString("arrivePresentClassFlag", mArrivePresentClassFlag);
        mAllBundle.putString("course_sn", mCourseSn);

        headviewTab.init(this);
        headviewTitle.init(this);
        headviewTab.getViewRightButton().setText(getString(R.string.search));
        headviewTitle.getViewRightButton().setText(getString(R.string.search));
        headviewTab.getViewRightButton().setVisibility(View.VISIBLE);
        headviewTab.getViewRightButton().setVisibility(View.VISIBLE);
        headviewTitle.getViewRightButton().setVisibility(View.VISIBLE);

        // With model_id 6 only the own-class page is added, so the pager has a single position 0
        // and the tab header is hidden in favour of the title header.
        if (mUser.data.model_id == 6) {
            mListTitle.add(getString(R.string.my_class));
            mClassFragment.setArguments(mBundle);
            mListFragment.add(mClassFragment);
            headviewTab.setVisibility(View.GONE);
            headviewTitle.setVisibility(View.VISIBLE);
        } else{
            mListTitle.add(getString(R.string.my_class));
            mListTitle.add(getString(R.string.all_class));
            mClassFragment.setArguments(mBundle);
            mAllClassFragment.setArguments(mAllBundle);
            mListFragment.add(mClassFragment);
            mListFragment.add(mAllClassFragment);
            headviewTab.setVisibility(View.VISIBLE);
            headviewTitle.setVisibility(View.GONE);
        }


        // The title and fragment lists are filled in the same order, so entry i of each describes
        // the same page.
        headviewTab.tabInit(vp,mListFragment,mListTitle);

        headviewTitle.getViewBack().setOnClickListener(v-> finish());

        headviewTab.getViewBack().setOnClickListener(v-> finish());

        headviewTab.getViewRightButton().setOnClickListener(v-> searchDialog());

        headviewTitle.getViewRightButton().setOnClickListener(v->{});

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The position reported while scrolling is the leftmost displayed page, so index
                // ends up at the page the pager settles on.
                index=position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void searchDialog() {
        // The dialog hands back the typed text as title; index 0 sends it to the own-class
        // fragment and 1 to the all-class fragment, while any other value sends nothing but still
        // closes the dialog.
        DialogUtils.seachdialog(this, getString(R.string.please_enter_class_name), title -> {
            switch (index) {
                case 0:
                    mClassFragment.getKeywords(index, title);
                    break;
                case 1:
                    mAllClassFragment.getKeywords(index, title);
                    break;
            }
            DialogUtils.dissmiss();
        });
    }

}
