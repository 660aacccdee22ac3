/*
 * Shows the fragment_creation_reading layout with a presenter attached; initParams creates that
 * presenter, which registers itself through setPresenter before start runs. Messages arrive
 * through showMsg, and this fragment loads no data.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.reading;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;

public class CreationReadingFragment extends BaseFragment implements CreationReadingContract.View {

    private CreationReadingContract.Presenter mPresenter;

    private void initPresenter() {
        new CreationReadingPresenter(this);
        mPresenter.start();
    }

    public static CreationReadingFragment newInstance() {
        Bundle args = new Bundle();
        CreationReadingFragment fragment = new CreationReadingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();

    }

    @Override
    public void showMsg(String s) {
        // Null or empty messages produce no toast.
        if (!TextUtils.isEmpty(s)) ToastUtil.toastCenter(getContext(), s);
    }

    @Override
    public void setPresenter(CreationReadingContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_creation_reading;
    }

    @Override
    public int page() {
        return 0;
    }

}
