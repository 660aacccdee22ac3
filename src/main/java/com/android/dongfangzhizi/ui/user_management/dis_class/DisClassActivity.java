/*
 * Hosts one or two class-list pages in a pager and routes the header's confirm and search buttons
 * to whichever page is showing. The intent's user_key, placement_sn and placement_name are copied
 * into each page's arguments. The signed-in user's model_id picks the layout: 6 or 3 get a single
 * my-class page under a plain title header, and any other value gets my-class and all-class tabs
 * under a tab header. The search button alternates between asking for keywords and clearing them,
 * and a clear goes to the page that was searched.
 */
package com.android.dongfangzhizi.ui.user_management.dis_class;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.user.UserUtils;
import com.android.base_library.widget.NoScrollViewPager;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.user_management.dis_class.my_class.ClassFragment;

import java.util.ArrayList;
import java.util.List;

public class DisClassActivity extends BaseActivity {
    @BindView(R.id.headview_tab)
    HeadView headviewTab;
    @BindView(R.id.headview_title)
    HeadView headviewTitle;
    @BindView(R.id.vp)
    NoScrollViewPager vp;

    /**
     * Titles and fragments are added in the same order, so each title sits at its page's index: 0
     * for my classes, 1 for all classes.
     */
    private List<String> mListTitle = new ArrayList<>();
    private List<Fragment> mListFragment = new ArrayList<>();
    private ClassFragment mClassFragment;
    /**
     * Added to the pager only in the two-tab layout; in the single-page layout it gets no
     * class_key and nothing routes to it.
     */
    private ClassFragment mAllClassFragment;
    /**
     * Page index saved when a search is submitted; the clear branch uses it instead of the current
     * page, so switching tabs between search and clear still clears the page that was searched.
     */
    private int mVpPosition;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_class;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        initView();
    }

    private void initView() {
        // A limit of 1 keeps one page on each side of the current one alive, so with two tabs both
        // fragments stay in memory along with their pending selections.
        vp.setOffscreenPageLimit(1);
        // Two bundles are needed because each fragment gets its own class_key; setArguments keeps
        // the bundle itself, so a shared bundle would give both fragments the last value written.
        Bundle bundle = new Bundle();
        Bundle bundle2=new Bundle();
        Intent intent = getIntent();
        // Any of these extras may be absent and arrive as null; an empty placement_sn makes the
        // fragments assign classes to the user instead of arranging a placement.
        String userKey = intent.getStringExtra("user_key");
        String placementSn = intent.getStringExtra("placement_sn");
        String placmentName = intent.getStringExtra("placement_name");
        mClassFragment=ClassFragment.newInstance();
        mAllClassFragment=ClassFragment.newInstance();
        bundle.putString("user_key",userKey);
        bundle.putString("placement_sn",placementSn);
        bundle.putString("placement_name",placmentName);
        bundle2.putString("user_key",userKey);
        bundle2.putString("placement_sn",placementSn);
        bundle2.putString("placement_name",placmentName);
        headviewTab.init(this);
        headviewTitle.init(this);
        headviewTab.getViewRightButton2().setText(getString(R.string.search));
        headviewTitle.getViewRightButton().setText(getString(R.string.search));
        headviewTab.getViewRightButton().setText(getString(R.string.define));
        headviewTitle.getViewRightButton().setText(getString(R.string.define));
        headviewTab.getViewRightButton2().setVisibility(View.VISIBLE);
        headviewTab.getViewRightButton().setVisibility(View.VISIBLE);
        headviewTitle.getViewRightButton().setVisibility(View.VISIBLE);
        // model_id 6 or 3 gets only its own classes: one page with class_key 1, the tab header
        // hidden and the title header shown.
        if (UserUtils.getInstance().getUser().data.model_id==6||UserUtils.getInstance().getUser().data.model_id==3) {
            mListTitle.add(getString(R.string.my_class));
            bundle.putInt("class_key",1);
            mClassFragment.setArguments(bundle);
            mListFragment.add(mClassFragment);
            headviewTab.setVisibility(View.GONE);
            headviewTitle.setVisibility(View.VISIBLE);
        }else {
            mListTitle.add(getString(R.string.my_class));
            mListTitle.add(getString(R.string.all_class));
            // class_key 1 makes a page load my classes and 2 makes it load all classes, as
            // ClassFragment.initData reads it.
            bundle.putInt("class_key", 1);
            mClassFragment.setArguments(bundle);
            bundle2.putInt("class_key",2);
            mAllClassFragment.setArguments(bundle2);
            mListFragment.add(mClassFragment);
            mListFragment.add(mAllClassFragment);
            headviewTab.setVisibility(View.VISIBLE);
            headviewTitle.setVisibility(View.GONE);
        }

        // Runs after both lists are filled, so the pager receives every page and title together.
        headviewTab.tabInit(vp, mListFragment, mListTitle);
        // Both headers finish the activity on back, whichever one is visible.
        headviewTitle.getViewBack().setOnClickListener(view -> finish());
        headviewTab.getViewBack().setOnClickListener(view -> finish());
        // Confirm on the tab header acts on the visible page: index 0 is mClassFragment, any other
        // index mAllClassFragment.
        headviewTab.getViewRightButton().setOnClickListener(view -> {
            if (vp.getCurrentItem()==0){
                mClassFragment.assignClass();
            }else {
                mAllClassFragment.assignClass();
            }
        });
        headviewTab.getViewRightButton2().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's own text holds the search state: when it equals the literal that
                // the clear branch writes back, a keyword dialog opens; after a submitted search
                // the text is switched to the other literal, so the next click clears the search.
                if (TextUtils.equals(headviewTab.getViewRightButton2().getText().toString(),"搜索")){
                    DialogUtils.seachdialog(DisClassActivity.this, "请输入班级名称进行搜索", new DialogUtils.SeachCallBack() {
                        @Override
                        public void rightClick(String keywords) {
                            DialogUtils.dissmiss();
                            // Saved so the later clear goes to the same fragment even if the user
                            // changes tabs.
                            mVpPosition = vp.getCurrentItem();
                            if (mVpPosition==0){
                                mClassFragment.seachClass(keywords);
                            }else {
                                mAllClassFragment.seachClass(keywords);
                            }
                            headviewTab.getViewRightButton2().setText("取消");
                        }
                    });
                }else {
                    // Passing null removes the stored keywords and reloads that page from page 1.
                    if (mVpPosition==0){
                        mClassFragment.seachClass(null);
                    }else {
                        mAllClassFragment.seachClass(null);
                    }
                    headviewTab.getViewRightButton2().setText("搜索");
                }

            }
        });
        // The title header is visible only in the single-page layout, so its confirm always goes
        // to mClassFragment.
        headviewTitle.getViewRightButton().setOnClickListener(view -> {
            mClassFragment.assignClass();
        });
    }
}
