/*
 * Drives an audio-recording work screen: a dialog steps the shared AudioRecorder through record,
 * pause, resume, finish and preview, then the fragment shows replay and restart controls and
 * finally uploads the audio and a background image before asking the presenter to create or modify
 * the work. The dialog's state lives in WorksDialogUtils and is read back from its current image
 * id and button texts, so each click handler picks its next step from what is shown. playMusicSrc
 * holds the current audio location and duration holds its length in milliseconds. Results and
 * dialog closings reach other screens as beans posted on RxBus.
 */
package com.android.self.ui.creationWorks.works.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.base_library.BaseBean;
import com.android.base_library.BaseFragment;
import com.android.base_library.util.AudioPlayer;
import com.android.base_library.util.AudioRecorder;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.util.inject.Param;
import com.android.base_library.util.share.ShareCallBack;
import com.android.base_library.util.share.ShareUtils;
import com.android.self.R;
import com.android.self.bean.ProducesPagesBean;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;
import com.android.self.bean.ProductCallbackBean;
import com.android.self.bean.ProductDetailBean;
import com.android.self.bean.ProductTypenum;
import com.android.self.bean.RxMsgType;
import com.android.self.bean.WorkCategoryEnum;
import com.android.self.ui.creationWorks.contract.CreateWorksContract;
import com.android.self.ui.creationWorks.presenter.CreateWorksPresenter;
import com.android.self.utils.ImageUtil;
import com.android.self.utils.ResourceHelper;
import com.android.self.utils.WorksDialogUtils;
import com.android.self.utils.upload.AliUploadManager;
import com.android.self.widget.view.RxBus;
import com.google.gson.Gson;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/***
 * Function: 创作作品 - 录音模版
 */
@RuntimePermissions
public class RecordFragment extends BaseFragment implements CreateWorksContract.View, AudioRecorder.OnRecordListener, View.OnClickListener {

    /**
     * Argument key for the stored work; a null value makes initParams start a fresh recording.
     */
    public static final String KEY_FLAG = "KEY_FLAG";
    /**
     * Argument key for the mode string; initParams and uploadWork also treat "3" as re-record,
     * which records anew but submits as a modification of the stored work.
     */
    public static final String KEY_FLAG2 = "KEY_FLAG2";//1：创建作品  2：从我的作品中获取

    @Param(key = KEY_FLAG)
    private ProductDetailBean.DataBean dataBean;
    @Param(key = KEY_FLAG2)
    private String flag;

    @BindView(R.id.iv_self_record)
    ImageView ivSelfRecord;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_restart)
    LinearLayout llRestart;
    @BindView(R.id.ll_play)
    LinearLayout llPlay;
    @BindView(R.id.tv_record_duration)
    TextView tvRecordDuration;

    /**
     * Audio source for preview, replay and upload: empty means nothing usable, a local path after
     * recording finishes, or a remote prefix plus the stored page path when editing. The dialog's
     * dismiss handler and uploadWork both test it for emptiness.
     */
    private String playMusicSrc;
    /**
     * Folder handed to AudioRecorder.start, built once from external storage when the fragment
     * object is constructed.
     */
    private String recordFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dong/record/";
    /**
     * True only when a stored work is opened with a flag other than "2" or "3"; then a stop or end
     * of playback posts STOP_AUDIO instead of resetting the local animation.
     */
    private boolean initPaly = false;//初始化 没有播放内容

    /**
     * Frame animation of the record image: frame 1 is the idle frame, and frame 0 plus start()
     * runs while replaying.
     */
    private AnimationDrawable recordDrawable;

    private AudioPlayer.OnPlayListener playListener;
    /**
     * Milliseconds, taken from onUpdate while recording or from the stored page's expound_turning
     * seconds times 1000; replay does nothing while it is zero or less.
     */
    private long duration;

    private CreateWorksContract.Presenter mPresenter;

    /**
     * Packs the work and mode into the arguments bundle; passing a null work starts a fresh
     * recording.
     */
    public static RecordFragment newInstance(ProductDetailBean.DataBean dataBean, String flag) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_FLAG, dataBean);
        args.putString(KEY_FLAG2, flag);
        RecordFragment fragment = new RecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_record;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // mPresenter is assigned only in setPresenter, and uploadWork calls it, so the presenter
        // has to hand itself back there.
        new CreateWorksPresenter(this).start();

        llRestart.setOnClickListener(this);
        llPlay.setOnClickListener(this);

        // The image's drawable must be an AnimationDrawable or this cast throws; selecting frame 1
        // shows the idle frame without starting the animation.
        recordDrawable = (AnimationDrawable) ivSelfRecord.getDrawable();
        recordDrawable.selectDrawable(1);

        // Registers this fragment so onUpdate keeps duration current while recording.
        AudioRecorder.getInstance().setRecordListener(this);

        if (dataBean == null) {//创建作品 => 初始化页面
            // The dialog opens at once while storage, camera and microphone permissions are
            // requested alongside it.
            initDialog();
            //开启权限管理器
            RecordFragmentPermissionsDispatcher.handlerBtnWithPermissionCheck(this);
        } else {
            // Re-record: same as a new work, and the stored page is not read.
            if (TextUtils.equals("3", flag)) {//重新录制
                initDialog();
                //开启权限管理器
                RecordFragmentPermissionsDispatcher.handlerBtnWithPermissionCheck(this);
            } else {
                // Only the first page is read; a stored work with no pages makes this throw.
                String audioPath = dataBean.getPages().get(0).getAudio();
                // expound_turning holds seconds as text: "12.5" becomes 12.5 * 1000 = 12500 ms. A
                // non-numeric value throws NumberFormatException.
                duration = (long) (Double.valueOf(dataBean.getPages().get(0).getExpound_turning()) * 1000);
                if (TextUtils.equals("2", flag)) {//2：作品修改
                    llRestart.setVisibility(View.VISIBLE);
                    llPlay.setVisibility(View.VISIBLE);
                    tvRecordDuration.setVisibility(View.VISIBLE);
                    // Shows whole seconds: 12500 / 1000 is 12 in long division, so the label reads
                    // 12''.
                    tvRecordDuration.setText(String.format("%s''", (int) Math.floor(duration / 1000)));

                    // The stored path is joined to a fixed remote prefix; uploadWork later
                    // recognises it by its http scheme and reuses the stored path.
                    this.playMusicSrc = String.format("%s%s", "http://media.example/", audioPath);
                } else {//1：创建作品
                    // Any other flag with a stored work keeps restart and play hidden and only
                    // fills the duration label.
                    tvRecordDuration.setText(String.format("%s''", (int) Math.floor(duration / 1000)));

                    this.playMusicSrc = String.format("%s%s", "http://media.example/", audioPath);
                    // The stored audio goes straight to the shared player; initPaly records that
                    // so recordStopOperate posts STOP_AUDIO when it stops or ends.
                    AudioPlayer.getInstance().prepare(playMusicSrc);
                    initPaly = true;
                }
            }
        }

        // The listener is added to the shared player on every initParams and removed with the
        // view. Both stop and end send the UI back through recordStopOperate.
        playListener = new AudioPlayer.OnPlayListener() {
            @Override
            public void onPrepared() {

            }

            @Override
            public void onPlay() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStop() {
                recordStopOperate();
            }

            @Override
            public void onEnd() {
                recordStopOperate();
            }

            @Override
            public void onError(String msg, Exception e) {

            }
        };
        AudioPlayer.getInstance().addPlayListener(playListener);
    }

    @Override
    public void onDestroyView() {
        // The shared player drops the listener that initParams added for this view.
        AudioPlayer.getInstance().removePlayListener(playListener);
        super.onDestroyView();
    }

    /**
     * Builds the recording dialog as a small state machine: each listener reads the dialog's
     * current image or button text, swaps in the next image and texts through setRecordOperator,
     * and passes a step code to updateRecordStatus. Path: initial mic, recording ("1"), pause and
     * continue ("2", "3"), finish ("4"), preview play and pause ("5", "6"), then submit or cancel
     * ("7").
     */
    private void initDialog() {
        WorksDialogUtils.createWorkRecord(getContext(), "", "", R.mipmap.ic_self_initial_mic);
        WorksDialogUtils.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing the dialog with no audio kept, after cancel or a tap outside before
                // recording starts, posts a callback with flag true.
                if (TextUtils.isEmpty(playMusicSrc)) {
                    ProductCallbackBean callbackBean = new ProductCallbackBean();
                    callbackBean.setFlag(true);
                    RxBus.getInstance().post(callbackBean);
                }
            }
        });
        // Tapping outside closes the dialog only until recording starts; step "1" turns it off.
        WorksDialogUtils.setCanceledTouchOutside(true);
        WorksDialogUtils.setRecordStatusListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current image decides the transition; the ongoing-mic image matches no
                // branch, so tapping it while recording does nothing.
                int image = WorksDialogUtils.getRecordStatusImage();
                if (R.mipmap.ic_self_initial_mic == image) {//初始状态 => 记录中
                    setRecordOperator(R.mipmap.ic_self_ongoing_mic, getString(R.string.record_suspended), getString(R.string.record_finish));
                    updateRecordStatus("1");
                } else if (R.mipmap.ic_self_start_play == image) {//开始播放 => 播放中
                    setRecordOperator(R.mipmap.ic_self_pause_play, getString(R.string.cancel), getString(R.string.self_submit));
                    updateRecordStatus("5");
                } else if (R.mipmap.ic_self_pause_play == image) {//播放中 => 开始播放
                    setRecordOperator(R.mipmap.ic_self_start_play, getString(R.string.cancel), getString(R.string.self_submit));
                    updateRecordStatus("6");
                }
            }
        });
        WorksDialogUtils.setRightButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String right = WorksDialogUtils.getRightButtonText();
                // Submit shows the replay and restart controls, fills the duration label, closes
                // the dialog and announces a RECORD-type work; playMusicSrc is still set, so the
                // dismiss handler posts nothing.
                if (TextUtils.equals(right, getString(R.string.self_submit))) {//开始正式创作
                    llRestart.setVisibility(View.VISIBLE);
                    llPlay.setVisibility(View.VISIBLE);
                    tvRecordDuration.setText(String.format("%s''", (int) Math.floor(duration / 1000)));

                    WorksDialogUtils.dismiss();
                    ProductCallbackBean productCallbackBean = new ProductCallbackBean();
                    productCallbackBean.setData1(ProductTypenum.RECORD.getType());
                    RxBus.getInstance().post(productCallbackBean);
                } else if (TextUtils.equals(right, getString(R.string.record_finish))) {//录音结束 => 开始播放
                    setRecordOperator(R.mipmap.ic_self_start_play, getString(R.string.cancel), getString(R.string.self_submit));
                    updateRecordStatus("4");
                }
            }
        });
        WorksDialogUtils.setLeftButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String left = WorksDialogUtils.getLeftButtonText();
                // Cancel clears playMusicSrc before dismissing, so the dismiss handler sees it
                // empty and posts the flagged callback; the recording is then discarded.
                if (TextUtils.equals(left, getString(R.string.cancel))) {//取消
                    playMusicSrc = "";
                    WorksDialogUtils.dismiss();
                    updateRecordStatus("7");
                } else if (TextUtils.equals(left, getString(R.string.record_suspended))) {//录音暂停
                    // The pause transition is the only one using the four-argument overload,
                    // passing false for the image.
                    setRecordOperator(R.mipmap.ic_self_initial_mic, getString(R.string.record_continue), getString(R.string.record_finish), false);
                    updateRecordStatus("2");
                } else if (TextUtils.equals(left, getString(R.string.record_continue))) {//录音继续
                    setRecordOperator(R.mipmap.ic_self_ongoing_mic, getString(R.string.record_suspended), getString(R.string.record_finish));
                    updateRecordStatus("3");
                }
            }
        });
    }

    /***
     * 作品制作方式的提交结果反馈成功
     *
     * @param response
     */
    @Override
    public void createProducesSuccend(ProducesSubmitResponse response) {
        produceSuccess();
    }

    /***
     * 作品更改反馈成功
     *
     * @param base
     */
    @Override
    public void modifyProducesSuccend(BaseBean base) {
        produceSuccess();
    }

    /***
     * 作品制作/修改成功的提示
     */
    private void produceSuccess() {
        // Hides the progress shown by uploadWork and replaces the open dialog with the success
        // dialog; its first button opens sharing, the second posts an empty ProductCallbackBean.
        dimissHudMsg();
        WorksDialogUtils.dismiss();
        WorksDialogUtils.createWorkSuccess(getContext(), getString(R.string.create_get_star_30), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WorksDialogUtils.dismiss();
                share();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WorksDialogUtils.dismiss();
                RxBus.getInstance().post(new ProductCallbackBean());
            }
        });
    }

    /***
     * 初始化分享的dialog
     */
    private void share() {
        // Each of the three targets shares the same text and closes the share dialog right after
        // starting; the share result arrives later through showMsg.
        DialogUtils.shareEndDialog(getActivity(), new DialogUtils.shareEndCallBack() {
            @Override
            public void onWeChatFriendClick() {
                new ShareUtils(getActivity()).shareText(SHARE_MEDIA.WEIXIN_CIRCLE, getString(R.string.share_content), new ShareCallBack() {
                    @Override
                    public void shareResult(String result) {
                        showMsg(result);
                    }

                    @Override
                    public void shareStart() {

                    }
                });
                DialogUtils.dissmiss();
            }

            @Override
            public void onWeChatCollectionClick() {
                new ShareUtils(getActivity()).shareText(SHARE_MEDIA.WEIXIN_FAVORITE, getString(R.string.share_content), new ShareCallBack() {
                    @Override
                    public void shareResult(String result) {
                        showMsg(result);
                    }

                    @Override
                    public void shareStart() {

                    }
                });
                DialogUtils.dissmiss();
            }

            @Override
            public void onWeChatClick() {
                new ShareUtils(getActivity()).shareText(SHARE_MEDIA.WEIXIN, getString(R.string.share_content), new ShareCallBack() {
                    @Override
                    public void shareResult(String result) {
                        showMsg(result);
                    }

                    @Override
                    public void shareStart() {

                    }
                });
                DialogUtils.dissmiss();
            }
        });
    }

    /***
     * 更新录音的状态（录音/播放）
     *
     * @param index 状态
     */
    private void updateRecordStatus(String index) {
        // Step codes: "1" start recording into recordFolder, "2" pause, "3" resume, "4" stop and
        // keep the file path, "5" preview playback, "6" pause preview, "7" discard the recording;
        // any other code does nothing.
        switch (index) {
            case "1":
                AudioRecorder.getInstance().start(recordFolder);
                AudioRecorder.getInstance().setRecordListener(this);
                WorksDialogUtils.setCanceledTouchOutside(false);
                break;
            case "2":
                AudioRecorder.getInstance().pause();
                break;
            case "3":
                AudioRecorder.getInstance().resume();
                break;
            case "4":
                AudioRecorder.getInstance().stop();
                this.playMusicSrc = AudioRecorder.getInstance().getAudioPath();
                break;
            case "5":
                AudioPlayer.getInstance().prepare(playMusicSrc);
                break;
            case "6":
                AudioPlayer.getInstance().pause();
                break;
            case "7":
                AudioRecorder.getInstance().cancel();
                break;
            default:
                break;
        }
    }

    /***
     * 播放停止后的操作
     */
    private void recordStopOperate() {
        // With initPaly the stop is announced on RxBus as STOP_AUDIO; otherwise the local replay
        // animation is stopped and reset to idle frame 1.
        if (initPaly) {
            RxMsgType rxMsgType = new RxMsgType();
            rxMsgType.setMsgType("STOP_AUDIO");
            RxBus.getInstance().post(rxMsgType);
        } else {
            recordDrawable.stop();
            recordDrawable.selectDrawable(1);
        }
    }

    /***
     * @param imgId   录音按钮
     * @param left    左按钮的显示文本
     * @param nextstr 右按钮的显示文本
     */
    private void setRecordOperator(int imgId, String left, String nextstr, boolean cancleFlag) {
        // cancleFlag goes straight through to the dialog's image setter.
        WorksDialogUtils.setRecordStatusImage(imgId, cancleFlag);
        WorksDialogUtils.setLeftButtonText(left);
        WorksDialogUtils.setRightButtonText(nextstr);
    }

    /***
     * @param imgId   录音按钮
     * @param left    左按钮的显示文本
     * @param nextstr 右按钮的显示文本
     */
    private void setRecordOperator(int imgId, String left, String nextstr) {
        WorksDialogUtils.setRecordStatusImage(imgId);
        WorksDialogUtils.setLeftButtonText(left);
        WorksDialogUtils.setRightButtonText(nextstr);
    }

    @Override
    public void onClick(View v) {
        // Restart discards the recording and clears playMusicSrc, so closing the new dialog
        // without recording reports the flagged callback and uploadWork refuses to submit.
        if (v.getId() == R.id.ll_restart) {//重新录制
            playMusicSrc = "";
            AudioRecorder.getInstance().cancel();
            initDialog();
        } else if (v.getId() == R.id.ll_play) {//开始播放
            // No replay without a known length: a new work that was opened but never recorded
            // keeps duration at 0.
            if (this.duration <= 0) return;
            // Frame 0 plus start() runs the animation; recordStopOperate resets it when the player
            // stops or ends.
            recordDrawable.selectDrawable(0);
            recordDrawable.start();
            AudioPlayer.getInstance().prepare(playMusicSrc);
        }
    }

    @Override
    public void setPresenter(CreateWorksContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showMsg(String msg) {
        // Any pending progress indicator is hidden before the toast, since share results and
        // upload messages can arrive here.
        dimissHudMsg();
        ToastUtil.toastCenter(getContext(), msg);
    }

    /**
     * Called by the dispatcher once storage, camera and microphone permissions are held; its body
     * does nothing.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO})
    public void handlerBtn() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can call handlerBtn when every permission was
        // granted.
        RecordFragmentPermissionsDispatcher.onHandlerBtnPermissionResult(this, requestCode, grantResults);
    }


    /***
     * 音频播放暂停
     *
     * @param startPlay false:开始播放   true:暂停
     */
    public void playAudio(boolean startPlay) {
        if (!startPlay) {
            AudioPlayer.getInstance().prepare(playMusicSrc);
        } else {
            AudioPlayer.getInstance().pause();
        }
    }

    /***
     * 上传作品
     *
     * @param title 项目名称
     */
    public void uploadWork(final String title) {
        // Nothing recorded, or a cancelled or restarted recording, leaves playMusicSrc empty, so
        // submission stops here.
        if (TextUtils.isEmpty(playMusicSrc)) {
            ToastUtil.toastCenter(getContext(), "请重新录音");
            return;
        }

        showHudMsg();

        AudioPlayer.getInstance().stop();
        AudioRecorder.getInstance().cancel();
        // Upload chain: the audio (or its stored path), then the fixed background image, then one
        // request to the presenter; an error at either upload hides the progress and shows a
        // toast.
        AliUploadManager.UploadImageListener audioListener = new AliUploadManager.UploadImageListener() {
            @Override
            public void onError(String errorMsg) {
                dimissHudMsg();
                ToastUtil.toastCenter(getContext(), errorMsg);
            }

            @Override
            public void onGetAuth(final String audioPath) {
                // The background drawable is written as a JPEG to a fresh local file so it can be
                // uploaded like any image.
                Uri uri = new ResourceHelper(getContext()).generateProfileImageUri();
                File file = new File(uri.getPath());
                ImageUtil.convertBitmap2Jpg(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_self_works_record_bg), file);
                //上传录音背景
                AliUploadManager.uploadImage(getActivity(), file, new AliUploadManager.UploadImageListener() {
                    @Override
                    public void onGetAuth(String path) {
                        // Two requests are built: the outer one carries title, category and the
                        // inner one serialised as JSON in ugcs; the inner one holds the image and
                        // a single page.
                        ProducesSubmitRequest request = new ProducesSubmitRequest();
                        request.title = title;
                        request.category = WorkCategoryEnum.AUDIO.getCategory();

                        ProducesSubmitRequest request2 = new ProducesSubmitRequest();
                        request2.title = title;
                        request2.category = WorkCategoryEnum.AUDIO.getCategory();
                        request2.image = path;
                        List<ProducesPagesBean> list = new ArrayList<>();
                        ProducesPagesBean bean = new ProducesPagesBean();
                        bean.image = path;
                        // Page length goes out in whole seconds, so 12500 ms becomes "12";
                        // initParams multiplies it back by 1000 when the work is edited.
                        bean.expound_turning = String.valueOf((int) Math.floor(duration / 1000));
                        bean.audio = audioPath;
                        list.add(bean);
                        request2.pages = list;

                        request.ugcs = new Gson().toJson(request2);

                        // Modes "2" and "3" need the stored work for its produce serial, so
                        // dataBean must not be null there; other modes create a new work.
                        if (TextUtils.equals("2", flag) || TextUtils.equals("3", flag)) {//修改单次作品
                            request.textbook_sn = dataBean.getProduceSn();
                            mPresenter.modifyProduces(request);
                        } else {
                            mPresenter.createProduces(request);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        dimissHudMsg();
                        ToastUtil.toastCenter(getContext(), errorMsg);
                    }
                });
            }
        };
        // A stored remote audio is reused by its stored path instead of being uploaded again.
        if (dataBean != null && "http".equals(Uri.parse(playMusicSrc).getScheme())) {
            audioListener.onGetAuth(dataBean.getPages().get(0).getAudio());
        } else {
            // A local recording is uploaded as a file, and its remote path arrives in
            // audioListener's onGetAuth.
            AliUploadManager.uploadImage(getActivity(), new File(playMusicSrc), audioListener);
        }
    }

    @Override
    public void onUpdate(double db, long time) {
        duration = time;
    }
}
