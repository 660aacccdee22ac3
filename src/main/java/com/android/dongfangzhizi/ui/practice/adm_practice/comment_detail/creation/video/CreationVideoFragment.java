/*
 * Shows a video background and a play button. Tapping play opens a video player screen through
 * ARouter, passing an empty video id and the flag field as the local video. initParams creates the
 * presenter, which registers itself with the fragment before start is called. Messages from the
 * presenter are shown as centred toasts.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.video;

import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;

import java.io.File;

public class CreationVideoFragment extends BaseFragment implements CreationVideoContract.View {
    private CreationVideoContract.Presenter mPresenter;
    private File videoFile;
    private String flag;
    @BindView(R.id.video_bg)
    ImageView videoBg;
    private String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dong/video";

    /**
     * The presenter's constructor calls setPresenter on this fragment, so mPresenter is already
     * set when start runs on the next line.
     */
    private void initPresenter() {
        new CreationVideoPresenter(this);
        mPresenter.start();
    }

    public static CreationVideoFragment newInstance() {
        Bundle args = new Bundle();
        CreationVideoFragment fragment = new CreationVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_creation_video;
    }

    @Override
    public int page() {
        // Always reports page 0.
        return 0;
    }

    @OnClick(R.id.iv_play)
    public void onClick() {
        ARouter.getInstance()
                .build("/self/selfPlayVideoActivity")
                .withString("KEY_VIDEO_ID", "")
                .withString("LOCAL_VIDEO", flag)
                .navigation();
    }

    @Override
    public void showMsg(String msg) {
        // Null or empty messages are ignored, so no blank toast appears.
        if (!TextUtils.isEmpty(msg)) ToastUtil.toastCenter(getContext(), msg);
    }

    @Override
    public void setPresenter(CreationVideoContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
