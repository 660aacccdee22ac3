/*
 * Hosts the two My Works tabs. initView, run from initParams, puts a MyWorksAdapter into the view
 * pager and makes the delete text pass the current page index to it, so delete mode acts only on
 * the created-works page. The two tab labels switch pages through onClick, which also moves the
 * visible underline and the highlight color between the tabs.
 */
package com.android.dongfangzhizi.ui.personal_center.my_works;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseFragment;
import com.android.base_library.widget.NoAnimationViewPager;
import com.android.dongfangzhizi.R;

public class MyWorksFragment extends BaseFragment {


    @BindView(R.id.tv_create_works)
    TextView tvCreateWorks;
    @BindView(R.id.tv_sound_record)
    TextView tvSoundRecord;
    @BindView(R.id.view_sound_record)
    View viewSoundRecord;
    @BindView(R.id.view_create_works)
    View viewCreateWorks;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.vp)
    NoAnimationViewPager vp;

    @BindView(R.id.tv_seacher)
    TextView tvSeacher;

    private MyWorksAdapter mAdapter;

    /**
     * The child fragment manager is used because the pages live inside this fragment, so their
     * lifecycle follows it.
     */
    private void initView() {
        mAdapter = new MyWorksAdapter(getChildFragmentManager());
        vp.setAdapter(mAdapter);
        // The current item is read at click time; index 1 is the created-works page, which is the
        // only page MyWorksAdapter.deleteWorks acts on.
        tvDelete.setOnClickListener(view -> {
            mAdapter.deleteWorks(vp.getCurrentItem());
        });

    }

    /**
     * 创建实例
     */
    public static MyWorksFragment newInstance() {
        Bundle bundle = new Bundle();
        MyWorksFragment fragment = new MyWorksFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_works;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);

        initView();
    }

    @OnClick({R.id.tv_sound_record, R.id.tv_create_works,R.id.tv_delete,R.id.tv_seacher})
    public void onClick(View v) {
        switch (v.getId()) {
            // Index 0 is the sound-record fragment in MyWorksAdapter. The underline views and the
            // label colors are changed here, alongside the page switch, so the tab that looks
            // selected matches the page shown.
            case R.id.tv_sound_record:
                vp.setCurrentItem(0);
                viewSoundRecord.setVisibility(View.VISIBLE);
                viewCreateWorks.setVisibility(View.INVISIBLE);

                tvSoundRecord.setTextColor(ContextCompat.getColor(getActivity(), R.color.headMainColor));
                tvCreateWorks.setTextColor(ContextCompat.getColor(getActivity(), R.color.text33));
                break;
            case R.id.tv_create_works:
                vp.setCurrentItem(1);
                viewSoundRecord.setVisibility(View.INVISIBLE);
                viewCreateWorks.setVisibility(View.VISIBLE);

                tvSoundRecord.setTextColor(ContextCompat.getColor(getActivity(), R.color.text33));
                tvCreateWorks.setTextColor(ContextCompat.getColor(getActivity(), R.color.headMainColor));
                break;

        }
    }

}
