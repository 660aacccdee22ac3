/*
 * Hosts three tabs, textbook, PPT and video, in a ViewPager under a HeadView whose back button is
 * hidden. Each child fragment gets the same Bundle, carrying placement_key 25 and the
 * placement_type string taken from this fragment's own arguments.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.homemade_teach_mater;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.homemade_teach_mater.home_ppt.HomePPTFragment;
import com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.homemade_teach_mater.homemade_text_book.HomeMadeTextBookFragment;
import com.android.dongfangzhizi.ui.teaching_material_manager.backstage_textbooks.video.VideoFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeMadeTeachMaterFragment extends BaseFragment {

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.vp)
    ViewPager vp;

    private VideoFragment mVideoFragment;
    private Bundle mBundle = new Bundle();

    private List<String> mListStrTitle = new ArrayList<>();
    private List<Fragment> mListFragment = new ArrayList<>();

    private void initView() {
        headView.getViewBack().setVisibility(View.GONE);
        headView.init(getActivity());
        //设置 placement_key
        mBundle.putInt("placement_key", 25);
        // Needs arguments to be set, as newInstance does; a missing placement_type is passed on as
        // null.
        mBundle.putString("placement_type", getArguments().getString("placement_type"));
        HomeMadeTextBookFragment homeMadeTextBookFragment = HomeMadeTextBookFragment.newInstance();
        HomePPTFragment homePPTFragment = HomePPTFragment.newInstance();
        mVideoFragment = VideoFragment.newInstance();

        // All three children receive the same Bundle instance, already holding both keys.
        homeMadeTextBookFragment.setArguments(mBundle);
        homePPTFragment.setArguments(mBundle);
        mVideoFragment.setArguments(mBundle);

        // Fragment order must match the title order below: index 0 textbook, 1 PPT, 2 video.
        mListFragment.add(homeMadeTextBookFragment);
        mListFragment.add(homePPTFragment);
        mListFragment.add(mVideoFragment);

        mListStrTitle.add(getString(R.string.textbook));
        mListStrTitle.add("PPT");
        mListStrTitle.add(getString(R.string.video));

        // Both lists must be fully built before this call.
        headView.tabInitFragment(vp, mListFragment, mListStrTitle, this);


    }

    public static HomeMadeTeachMaterFragment newInstance() {
        Bundle args = new Bundle();
        HomeMadeTeachMaterFragment fragment = new HomeMadeTeachMaterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_teach_mater;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // initView reads getArguments and the bound views, so it runs after the base setup.
        initView();

    }
}
