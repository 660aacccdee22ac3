/*
 * Records an audio answer, lets the user replay it, and uploads it as an audio work. When no
 * existing work is passed in, a recording dialog drives a small state machine: the icon and button
 * labels currently shown choose the next AudioRecorder or AudioPlayer action. When a work is
 * passed in, its saved audio is either kept for replay or played at once. Submitting uploads the
 * audio file and then a snapshot of the content layout, and only after both succeed does it build
 * the request for the presenter, which calls back into this view. playMusicSrc is the shared state
 * that links recording, replay and upload.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.sound;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.AudioPlayer;
import com.android.base_library.util.AudioRecorder;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.inject.Param;
import com.android.dongfangzhizi.R;
import com.android.self.bean.ProducesPagesBean;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;
import com.android.self.bean.ProductCallbackBean;
import com.android.self.bean.ProductDetailBean;
import com.android.self.bean.ProductTypenum;
import com.android.self.bean.WorkCategoryEnum;
import com.android.self.utils.ImageUtil;
import com.android.self.utils.ResourceHelper;
import com.android.self.utils.WorksDialogUtils;
import com.android.self.utils.upload.AliUploadManager;
import com.android.self.widget.view.RxBus;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;

/**
 * 录音功能
 */

public class SoundFragment extends BaseFragment implements SoundContract.View, View.OnClickListener, AudioRecorder.OnRecordListener {

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Folder passed to AudioRecorder.start when a recording begins; it sits under the external
     * storage root.
     */
    private String recordFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dong/record/";
    /**
     * Holds the source for replay and upload. After a finished take it is the recorder's local
     * path; in flag "2" mode it is the remote address; after a cancel or restart it is empty, and
     * uploadWork stops in that case.
     */
    private String playMusicSrc;
    /**
     * Latest elapsed-time label written by onUpdate. It is copied into tvRecordDuration only when
     * the dialog's submit button is pressed.
     */
    private String duration;

    @BindView(R.id.ll_restart)
    LinearLayout llRestart;
    @BindView(R.id.ll_play)
    LinearLayout llPlay;
    @BindView(R.id.tv_record_duration)
    TextView tvRecordDuration;


    /**
     * Optional listener that receives the new work's textbook serial and category after a create
     * succeeds. It stays null until setOnCallback is called.
     */
    private Callback mCallback;

    /**
     * Existing work injected from the arguments under KEY_FLAG. When it is null the fragment
     * treats this as a fresh recording and opens the dialog straight away.
     */
    @Param(key = KEY_FLAG)
    private ProductDetailBean.DataBean dataBean;
    public static final String KEY_FLAG = "KEY_FLAG";

    /**
     * Mode string from the arguments. "2" shows the saved audio for replay, and "1" makes
     * uploadWork modify the existing work instead of creating a new one.
     */
    @Param(key = KEY_FLAG2)
    private String flag;
    public static final String KEY_FLAG2 = "KEY_FLAG2";

    /**
     * Filled by setPresenter from inside the SoundPresenter constructor, so it is non-null by the
     * time initPresenter calls start.
     */
    private SoundContract.Presenter mPresenter;


    /**
     * Builds the recording dialog and wires its three controls. The shown image and button texts
     * are the only record of the current state, so each handler reads them back to decide the next
     * step and then writes the new state with setRecordOperator.
     */
    private void initDialog() {
        WorksDialogUtils.createWorkRecord(getContext(), "", "", R.mipmap.ic_self_initial_mic);

        // Centre icon: the initial mic starts recording, the start-play icon plays the finished
        // take, and the pause-play icon pauses it. The ongoing-mic icon matches no branch, so
        // tapping it during recording does nothing.
        WorksDialogUtils.setRecordStatusListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int imageRes = WorksDialogUtils.getRecordStatusImage();

                //开始录制
                if (R.mipmap.ic_self_initial_mic == imageRes) {
                    setRecordOperator(R.mipmap.ic_self_ongoing_mic, getString(R.string.record_suspended), getString(R.string.record_finish));
                    updateRecordStatus("1");
                    //开始播放
                } else if (R.mipmap.ic_self_start_play == imageRes) {
                    setRecordOperator(R.mipmap.ic_self_pause_play, getString(R.string.cancel), getString(R.string.self_submit));
                    updateRecordStatus("5");
                    //暂停播放
                } else if (R.mipmap.ic_self_pause_play == imageRes) {
                    setRecordOperator(R.mipmap.ic_self_start_play, getString(R.string.cancel), getString(R.string.self_submit));
                    updateRecordStatus("6");
                }
            }
        });

        // Right button: "finish" stops the recording and switches to the replay state. "Submit"
        // closes the dialog, reveals the replay controls with the final duration, and posts a
        // RECORD-type ProductCallbackBean on RxBus.
        WorksDialogUtils.setRightButtonListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String text = WorksDialogUtils.getRightButtonText();
                //提交
                if (TextUtils.equals(text, getString(R.string.self_submit))) {
                    llRestart.setVisibility(View.VISIBLE);
                    llPlay.setVisibility(View.VISIBLE);
                    tvRecordDuration.setText(duration);
                    WorksDialogUtils.dismiss();
                    ProductCallbackBean productCallbackBean = new ProductCallbackBean();
                    productCallbackBean.setData1(ProductTypenum.RECORD.getType());
                    RxBus.getInstance().post(productCallbackBean);
                    //完成
                } else if (TextUtils.equals(text, getString(R.string.record_finish))) {
                    setRecordOperator(R.mipmap.ic_self_start_play, getString(R.string.cancel), getString(R.string.self_submit));
                    updateRecordStatus("4");
                }
            }
        });


        // Left button: "cancel" closes the dialog and discards the recording, "suspend" pauses it
        // and relabels the button "continue", and "continue" resumes it.
        WorksDialogUtils.setLeftButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String leftText = WorksDialogUtils.getLeftButtonText();
                //取消
                if (TextUtils.equals(leftText, getString(R.string.cancel))) {
                    WorksDialogUtils.dismiss();
                    updateRecordStatus("7");
                    //暂停录制
                } else if (TextUtils.equals(leftText, getString(R.string.record_suspended))) {
                    // Unlike the other transitions, this one passes isLeft as false to
                    // WorksDialogUtils.setRecordStatusImage.
                    setRecordOperator(R.mipmap.ic_self_initial_mic, getString(R.string.record_continue), getString(R.string.record_finish), false);
                    updateRecordStatus("2");
                    //继续录制
                } else if (TextUtils.equals(leftText, getString(R.string.record_continue))) {
                    setRecordOperator(R.mipmap.ic_self_ongoing_mic, getString(R.string.record_suspended), getString(R.string.record_finish));
                    updateRecordStatus("3");
                }
            }
        });
    }

    /**
     * Applies one dialog state: the status image plus the left and right labels, which the
     * listeners later compare against string resources.
     */
    private void setRecordOperator(int resId, String leftText, String rightText) {
        WorksDialogUtils.setRecordStatusImage(resId);
        WorksDialogUtils.setLeftButtonText(leftText);
        WorksDialogUtils.setRightButtonText(rightText);
    }

    private void setRecordOperator(int resId, String leftText, String rightText, boolean isLeft) {
        WorksDialogUtils.setRecordStatusImage(resId, isLeft);
        WorksDialogUtils.setLeftButtonText(leftText);
        WorksDialogUtils.setRightButtonText(rightText);
    }

    /**
     * Turns the listeners' status codes into recorder and player calls. Only codes "4" and "7"
     * change playMusicSrc, and any code not listed falls through with no effect.
     */
    private void updateRecordStatus(String status) {
        switch (status) {
            //开始录音
            case "1":
                AudioRecorder.getInstance().start(recordFolder);
                // Registering the listener after start lets onUpdate feed the duration label;
                // onDestroyView clears it again.
                AudioRecorder.getInstance().setRecordListener(this);
                break;
            //暂停录音
            case "2":
                AudioRecorder.getInstance().pause();
                break;
            //继续录音
            case "3":
                AudioRecorder.getInstance().resume();
                break;
            //完成
            case "4":
                AudioRecorder.getInstance().stop();
                // Keeps the finished file's path so that later replay and upload use this take.
                playMusicSrc = AudioRecorder.getInstance().getAudioPath();
                break;
            //播音
            case "5":
                AudioPlayer.getInstance().prepare(playMusicSrc);
                break;
            //暂停播音
            case "6":
                AudioPlayer.getInstance().pause();
                break;
            //取消
            case "7":
                AudioRecorder.getInstance().cancel();
                // An empty path makes uploadWork ask the user to record again.
                playMusicSrc = "";
                break;
        }
    }

    /**
     * The SoundPresenter constructor calls setPresenter on this view, which fills mPresenter;
     * calling start before constructing it would hit a null field.
     */
    private void initPresenter() {
        new SoundPresenter(this);
        mPresenter.start();
    }


    public static SoundFragment newInstance(ProductDetailBean.DataBean dataBean, String flag) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_FLAG, dataBean);
        args.putString(KEY_FLAG2, flag);
        SoundFragment fragment = new SoundFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO})
    public void handlerBtn() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_record;
    }

    /**
     * Sets up the presenter and the click listeners on the bound views, then picks a mode from
     * dataBean and flag.
     */
    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        initPresenter();
        llRestart.setOnClickListener(this);
        llPlay.setOnClickListener(this);
        if (dataBean != null) {
            // Expects the work to have at least one page, and uses only the first page's audio.
            String audio = dataBean.getPages().get(0).getAudio();
            if (TextUtils.equals("2", flag)) {
                llRestart.setVisibility(View.VISIBLE);
                llPlay.setVisibility(View.VISIBLE);
                tvRecordDuration.setVisibility(View.VISIBLE);

                // In flag "2" mode the remote audio is only remembered, so it plays when ll_play
                // is tapped.
                playMusicSrc = String.format("%s%s", "http://oss.example/", audio);
            } else {
                // With any other flag the saved audio starts at once and playMusicSrc stays unset.
                String src = String.format("%s%s", "http://oss.example/", audio);
                AudioPlayer.getInstance().prepare(src);
            }


        } else {
            initDialog();
        }

    }


    @Override
    public void onClick(View view) {
        // Restart discards the current take and reopens the dialog in its initial mic state; play
        // replays whatever playMusicSrc holds.
        if (view.getId() == R.id.ll_restart) {
            playMusicSrc = "";
            AudioRecorder.getInstance().cancel();
            initDialog();
        } else if (view.getId() == R.id.ll_play) {
            AudioPlayer.getInstance().prepare(playMusicSrc);
        }

    }


    /**
     * 上传作品
     */
    public void uploadWork(String title) {
        // The empty path covers three cases: never recorded, cancelled, or restarted. Nothing is
        // uploaded in any of them.
        if (TextUtils.isEmpty(playMusicSrc)) {
            ToastUtil.toastCenter(getContext(), "请重新录音");
            return;
        }
        // Shows the progress HUD. Both upload error callbacks and produceSuccess dismiss it;
        // showMsg does not.
        showHudMsg();
        AudioPlayer.getInstance().stop();
        AudioRecorder.getInstance().cancel();
        // The audio file is uploaded first. Inside its success callback a snapshot image is
        // uploaded, and the request is built only after both uploads have reported success.
        AliUploadManager.uploadImage(getActivity(), new File(playMusicSrc), new AliUploadManager.UploadImageListener() {
            @Override
            public void onError(String error) {
                dimissHudMsg();
                ToastUtil.toastCenter(getContext(), error);
            }

            @Override
            public void onGetAuth(String audio) {
                // Renders llContent to a bitmap and writes it at quality 100 into a file from
                // ResourceHelper; this file becomes the work's cover image.
                Uri imageUri = new ResourceHelper(getContext()).generateProfileImageUri();
                File file = new File(imageUri.getPath());
                ImageUtil.compressImageToFile(ImageUtil.getViewBp(llContent), 100, file);
                AliUploadManager.uploadImage(getActivity(), file, new AliUploadManager.UploadImageListener() {
                    @Override
                    public void onError(String error) {
                        dimissHudMsg();
                        ToastUtil.toastCenter(getContext(), error);
                    }

                    @Override
                    public void onGetAuth(String image) {
                        // The outer request carries the title, the category and the whole work
                        // serialized as JSON in ugcs. request1 repeats the title and category and
                        // adds the cover image and a single page holding the image, a timestamp
                        // and the audio string returned by the first upload.
                        ProducesSubmitRequest producesSubmitRequest = new ProducesSubmitRequest();
                        producesSubmitRequest.title = title;
                        producesSubmitRequest.category = WorkCategoryEnum.AUDIO.getCategory();

                        ProducesSubmitRequest request1 = new ProducesSubmitRequest();
                        request1.title = title;
                        request1.category = WorkCategoryEnum.AUDIO.getCategory();
                        request1.image = image;
                        List<ProducesPagesBean> list = new ArrayList<>();
                        ProducesPagesBean pagesBean = new ProducesPagesBean();
                        pagesBean.image = image;
                        // Seconds since the epoch, printed as a whole number. For example,
                        // 1700000123456 ms gives "1700000123".
                        pagesBean.expound_turning = String.valueOf(System.currentTimeMillis() / 1000);
                        pagesBean.audio = audio;
                        list.add(pagesBean);
                        request1.pages = list;
                        Gson gson = new Gson();
                        producesSubmitRequest.ugcs = gson.toJson(request1);
                        // Flag "1" edits the existing work identified by its produce serial, which
                        // needs the dataBean passed to newInstance. Every other flag creates a new
                        // work.
                        if (TextUtils.equals("1", flag)) {
                            producesSubmitRequest.textbook_sn = dataBean.getProduceSn();
                            mPresenter.modifyProduces(producesSubmitRequest);
                        } else {
                            mPresenter.createProduces(producesSubmitRequest);
                        }
                    }
                });
            }
        });

    }


    /**
     * Stores the listener used by createProducesSuccend; passing null turns the notification off.
     */
    public void setOnCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Called by AudioRecorder while recording; the decibel value is ignored.
     */
    @Override
    public void onUpdate(double db, long time) {
        // The long division truncates to whole seconds. For example, 65432 ms
        // gives "65''".
        duration = String.format("%d''", time / 1000);
    }

    @Override
    public void showMsg(String errorMsg) {
        // Empty messages are dropped without a toast.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.toastCenter(getContext(), errorMsg);
        }
    }

    /**
     * Closes the HUD and the dialog, then hands the new work's textbook serial and category to the
     * callback if one is set.
     */
    @Override
    public void createProducesSuccend(ProducesSubmitResponse response) {
        produceSuccess();
        if (mCallback != null) {
            mCallback.onTextBookSnClick(response.getData().getTextbook_sn(), response.getData().getCategory());
        }
    }

    private void produceSuccess() {
        dimissHudMsg();
        WorksDialogUtils.dismiss();
    }

    @Override
    public void modifyProducesSuccend(BaseBean response) {
        produceSuccess();
    }

    @Override
    public void setPresenter(SoundContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        // AudioRecorder.getInstance returns a shared recorder, so the listener is cleared to stop
        // it from calling into this fragment after its views are gone.
        AudioRecorder.getInstance().setRecordListener(null);
        super.onDestroyView();
    }

    /**
     * Implemented by the host to receive the textbook serial and category of a newly created work.
     */
    public interface Callback {
        void onTextBookSnClick(String textbookSn, String category);
    }
}
