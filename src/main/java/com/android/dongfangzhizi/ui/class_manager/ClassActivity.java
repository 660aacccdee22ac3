/*
 * Shows the class list screen: a ViewPager holding a my-class fragment, plus an all-class fragment
 * for users whose model_id is not 2, 3 or 6. The base activity's initListeners hook runs initView,
 * which picks one of two header views, fills the title and fragment lists, and wires the back and
 * search buttons on both headers. A page listener records the current page in index. The search
 * dialog then sends the typed keyword to the fragment at that index and dismisses itself.
 */
package com.android.dongfangzhizi.ui.class_manager;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.user.UserUtils;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.class_manager.class_list.adn_class_list.AdnMyClassListFragment;
import com.android.dongfangzhizi.ui.class_manager.class_list.all_class_list.AllClassListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：班级列表
 */
public class ClassActivity extends BaseActivity {
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.headview_tab)
    HeadView headviewTab;
    @BindView(R.id.headview_title)
    HeadView headviewTitle;
    /**
     * Both fragments are created on every start, even when only the my-class page is shown, so
     * seachDialog never calls a null fragment.
     */
    private AdnMyClassListFragment adnMyClassListFragment;
    private AllClassListFragment allClassListFragment;

    private List<String> mListTitle = new ArrayList<>();
    private List<Fragment> mListFragment = new ArrayList<>();
    /**
     * Page the search applies to. It stays 0 when only one page exists, so the search then goes to
     * the my-class fragment.
     */
    private int index;

    //model_id 为 2、3、6 时只显示标题和我的班级，其余显示两个 tab
    private void initView() {
        headviewTab.init(this);
        headviewTitle.init(this);
        headviewTab.getViewRightButton().setText(getString(R.string.search));
        headviewTitle.getViewRightButton().setText(getString(R.string.search));
        headviewTab.getViewRightButton().setVisibility(View.VISIBLE);
        headviewTitle.getViewRightButton().setVisibility(View.VISIBLE);
        adnMyClassListFragment = AdnMyClassListFragment.newInstance();
        allClassListFragment = AllClassListFragment.newInstance();
        if (UserUtils.getInstance().getUser().data.model_id == 2 || UserUtils.getInstance().getUser().data.model_id == 3 ||
                UserUtils.getInstance().getUser().data.model_id == 6) {
            mListTitle.add(getString(R.string.my_class));
            mListFragment.add(adnMyClassListFragment);
            headviewTab.setVisibility(View.GONE);
            headviewTitle.setVisibility(View.VISIBLE);
        } else {
            mListTitle.add(getString(R.string.my_class));
            mListTitle.add(getString(R.string.all_class));
            mListFragment.add(adnMyClassListFragment);
            mListFragment.add(allClassListFragment);
            headviewTab.setVisibility(View.VISIBLE);
            headviewTitle.setVisibility(View.GONE);
        }
        // tabInit receives the pager and both lists in either branch, so in the single-page case
        // it gets one title and one fragment while its header view is hidden.
        headviewTab.tabInit(vp, mListFragment, mListTitle);
        headviewTitle.getViewBack().setOnClickListener(view -> {
            finish();
        });
        headviewTab.getViewBack().setOnClickListener(view -> {
            finish();
        });
        headviewTab.getViewRightButton().setOnClickListener(view -> {
            seachDialog();
        });
        headviewTitle.getViewRightButton().setOnClickListener(view -> {
            seachDialog();
        });
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position here is the leftmost visible page; once a swipe settles it equals the
                // page on screen, which is why onPageSelected can stay empty.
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

    private void seachDialog() {
        DialogUtils.seachdialog(this, getString(R.string.please_enter_class_name), seach -> {
            // Position 0 is always the my-class fragment and 1 the all-class fragment, matching
            // the order both lists were filled in; any other index does nothing.
            switch(index){
                case 0: adnMyClassListFragment.getKeywords(seach);
                    break;
                case 1: allClassListFragment.getKeywords(seach);
                    break;
            }
            DialogUtils.dissmiss();
        });
    }
    @Override
    protected void initListeners() {
        super.initListeners();
        // initView dereferences the bound view fields, so this hook must run after they have been
        // bound.
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class;
    }


}
