/*
 * Shows the user's orders in two tabs, paid and to be paid, by handing the header view a list of
 * tab titles and a list of fragments along with the view pager. Setup runs once from initParams.
 * Titles and fragments are added in the same order, paid first and then to be paid, so index i in
 * each list refers to the same tab. The header's back button is hidden on this screen.
 */
package com.android.dongfangzhizi.ui.personal_center.my_order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.widget.NoAnimationViewPager;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.personal_center.my_order.paid.PaidFragment;
import com.android.dongfangzhizi.ui.personal_center.my_order.to_be_paid.ToBePaidFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends BaseFragment {
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.vp)
    NoAnimationViewPager vp;

    /**
     * Tab titles, filled in initView; each entry lines up by index with mListFragment.
     */
    private List<String> mListTitle = new ArrayList<>();//标题
    /**
     * 新建fragment
     */
    private List<Fragment> mListFragment = new ArrayList<>();


    private void initView() {
        headView.init(getActivity());
        // The back view is hidden, so this header shows no way to go back.
        headView.getViewBack().setVisibility(View.GONE);
        // Index 0 is the paid tab and index 1 is the to-be-paid tab, the same order as the
        // fragments below.
        mListTitle.add(getString(R.string.paid));
        mListTitle.add(getString(R.string.to_be_paid));

        //根据标题的个数添加相应的fragment
        mListFragment.add(PaidFragment.newInstance());
        mListFragment.add(ToBePaidFragment.newInstance());
        // The pager, both lists and this fragment go to the header view; a new tab must be added
        // to both lists at the same position.
        headView.tabInitFragment(vp, mListFragment, mListTitle, this);

    }

    /**
     * The bundle is empty and nothing in this class reads arguments, so any caller gets the same
     * fragment.
     */
    public static MyOrderFragment newInstance() {
        Bundle bundle = new Bundle();
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initParams(@Nullable Bundle bundle) {
        super.initParams(bundle);
        // Tabs are built here, after the base class has handled the bundle.
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order;
    }
}
