/*
 * Shows one member's works as two tabs in a pager. It reads "model_id" and "user_sn" from its
 * arguments and passes both, in one shared Bundle, to a sound-record list and a created-works
 * list. It picks the first tab's title from model_id, and the header's tab setup then wires the
 * fragments, titles and pager together. initParams is the only caller of initView.
 */
package com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.works;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.android.base_library.BaseFragment;
import com.android.base_library.widget.NoAnimationViewPager;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.works.create_works.CreateWorksFragment;
import com.android.dongfangzhizi.ui.class_manager.class_detail.class_member_manager.class_member.member_message.works.sound_record.SoundRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class WorksFragment extends BaseFragment {
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.vp)
    NoAnimationViewPager vp;

    private List<String> mListTitle = new ArrayList<>();
    private List<Fragment> mListFragment = new ArrayList<>();

    private void initView() {
        headView.init(getActivity());

        // newInstance puts nothing in the arguments, so the caller must add these keys; a missing
        // int reads as 0 and a missing string as null.
        int model_id = getArguments().getInt("model_id");
        String user_sn = getArguments().getString("user_sn");
        headView.getViewBack().setVisibility(View.GONE);
        // Both child fragments receive this same Bundle object, so they always see identical
        // user_sn and model_id values.
        Bundle arg = new Bundle();
        Fragment soundRecordFragment = SoundRecordFragment.newInstance();
        Fragment createWorksFragment = CreateWorksFragment.newInstance();

        arg.putString("user_sn", user_sn);
        arg.putInt("model_id", model_id);

        soundRecordFragment.setArguments(arg);
        createWorksFragment.setArguments(arg);

        // Fragment order must match title order below: index 0 is the sound-record list and index
        // 1 is the created-works list.
        mListFragment.add(soundRecordFragment);
        mListFragment.add(createWorksFragment);

        // Only model_id 3 gets the explain-works title; every other value, including 0 when the
        // key is absent, gets the sound-recording title.
        if (model_id == 3){
            mListTitle.add(getString(R.string.explain_works));
        }else {
            mListTitle.add(getString(R.string.sound_recording_works));
        }

        mListTitle.add(getString(R.string.create_works));

        headView.tabInitFragment(vp, mListFragment, mListTitle, this);
    }

    public static WorksFragment newInstance() {
        Bundle args = new Bundle();
        WorksFragment fragment = new WorksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_works;
    }
}
