/*
 * Shows one practice entry read from a JSON string in its arguments: a read-only title and text, a
 * preview picture, and a recording link. newInstance stores the JSON under "dataBean", and
 * initParams then builds the presenter and fills the views from it. Tapping the play image routes
 * to a video page with the stored media path. Tapping the recording text plays the description
 * audio from a URL. The presenter reaches the fragment only through setPresenter, which its
 * constructor calls.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.creative_practice.fragment.exercises;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.AudioPlayer;
import com.android.base_library.util.ToastUtil;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.bean.ExerciseDetailsBean;
import com.android.dongfangzhizi.ui.practice.student_practice.creative_practice.fragment.exercises.adapter.ExercisesAdapter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

public class ExercisesFragment extends BaseFragment implements ExercisesContract.View {


    @BindView(R.id.et_exercise_title)
    EditText mExerciseTitle;

    @BindView(R.id.et_exercise_text_description)
    EditText mExerciseText;
    @BindView(R.id.img_pic_des)
    ImageView mPictureVideo;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.tv_recording)
    TextView mRecording;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;


    private ExercisesAdapter mExercisesAdapter;

    private ExercisesContract.Presenter mPresenter;
    /**
     * Full audio URL, built only when the recording text is tapped and a description audio path is
     * present.
     */
    private String playMusicSrc;
    //  练习视频地址
    private String videoPath;
    //  传给播放页面的 LOCAL_VIDEO 参数
    private String flag = "1";

    //  描述音频地址
    private String descriptionAudio;

    //  初始化P层
    private void initPresenter() {
        // The presenter's constructor calls setPresenter, which assigns mPresenter before start()
        // runs on the next line.
        new ExercisesPresenter(this);
        mPresenter.start();
    }

    private void initView() {


        if (getArguments() != null) {
            // Only the first entry of the produce list is read, so the JSON must hold at least
            // one. Each text is set only when it is non-empty.
            String dataBean = getArguments().getString("dataBean");

            ExerciseDetailsBean exerciseDetailsBean = new Gson().fromJson(dataBean, ExerciseDetailsBean.class);
            if (!TextUtils.isEmpty(exerciseDetailsBean.data.produce.get(0).title)) {
                mExerciseTitle.setText(exerciseDetailsBean.data.produce.get(0).title);
            }
//            练习简介
            if (!TextUtils.isEmpty(exerciseDetailsBean.data.produce.get(0).description_txt)) {
                mExerciseText.setText(exerciseDetailsBean.data.produce.get(0).description_txt);
            }
            if (!TextUtils.isEmpty(exerciseDetailsBean.data.produce.get(0).description_media)) {
                Glide.with(getActivity()).load(exerciseDetailsBean.data.produce.get(0).description_media).into(mPictureVideo);
            }
//            练习视频地址
            if (!TextUtils.isEmpty(exerciseDetailsBean.data.produce.get(0).description_media)) {

                // The same description_media string is both the preview image and the video path.
                // When it is empty or the arguments are missing, videoPath stays null.
                videoPath = exerciseDetailsBean.data.produce.get(0).description_media;
            }
//            练习描述音频地址
            descriptionAudio = exerciseDetailsBean.data.produce.get(0).description_audio;


        }


        // Both EditTexts are made unfocusable, so the shown title and text cannot be edited.
        mExerciseTitle.setFocusable(false);
        mExerciseTitle.setFocusableInTouchMode(false);

        mExerciseText.setFocusable(false);
        mExerciseText.setFocusableInTouchMode(false);
        // The adapter is given a null callback and no list data here.
        mExercisesAdapter = new ExercisesAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mExercisesAdapter);

        mRecording.setOnClickListener(view -> {
            // Nothing plays when the JSON carried no description audio. Otherwise the path is
            // appended to a fixed base URL and handed to the shared player.
            if (!TextUtils.isEmpty(descriptionAudio)) {
                playMusicSrc = String.format("%s%s", "http://media-bucket.example/", descriptionAudio);
                AudioPlayer.getInstance().prepare(playMusicSrc);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exercises;
    }

    /**
     * 通过newInstance初始化此Fragment传递的参数
     */

    public static ExercisesFragment newInstance(String dataBeanList) {
        Bundle args = new Bundle();
        ExercisesFragment fragment = new ExercisesFragment();
        args.putString("dataBean", dataBeanList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        initView();
    }


    @Override
    public int page() {
        return 0;
    }

    @Override
    public void showMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(getContext(), msg);
        }
    }

    @Override
    public void setPresenter(ExercisesContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @OnClick({R.id.iv_play})
    public void onClick() {

        // Sends the video path and the fixed flag "1" as LOCAL_VIDEO. videoPath is null if no
        // media was given.
        ARouter.getInstance().build("/self/selfPlayVideoActivity")
                .withString("KEY_VIDEO_ID", videoPath)
                .withString("LOCAL_VIDEO", flag)
                .navigation();
    }
}
