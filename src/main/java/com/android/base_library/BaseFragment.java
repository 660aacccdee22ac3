package com.android.base_library;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.base_library.util.inject.ParamInject;

/**
 * Base of every fragment. onCreate fills the @Param fields from the arguments. onCreateView
 * inflates getLayoutId() (a layout id of 0 gives no view) and binds the ButterKnife fields.
 * onViewCreated then runs the set-up hooks initialize and initParams. The bindings are cleared
 * in onDestroyView, so callbacks arriving after that find the view fields null.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder mUnbinder;
    /**
     * The progress HUD, created on first use.
     */
    private ProgressDialog mHud;

    protected abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ParamInject.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getLayoutId() == 0) {
            return null;
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize(savedInstanceState);
        initParams(savedInstanceState);
    }

    /**
     * Set-up hooks for subclasses, run each time the view is created, after it is bound.
     */
    protected void initialize(@Nullable Bundle savedInstanceState) {
    }

    protected void initParams(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Shows the modal progress HUD. Does nothing while detached or while it is already up.
     */
    public void showHudMsg() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mHud == null) {
            mHud = new ProgressDialog(getActivity());
            mHud.setCanceledOnTouchOutside(false);
        }
        if (!mHud.isShowing()) {
            mHud.show();
        }
    }

    /**
     * Hides the HUD; harmless when none is showing.
     */
    public void dimissHudMsg() {
        if (mHud != null && mHud.isShowing()) {
            mHud.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        dimissHudMsg();
        mHud = null;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }
}
