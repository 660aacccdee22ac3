/*
 * Screen for composing a titled post from a horizontal strip of pictures, text, one optional
 * description picture or video and an optional voice recording, then uploading the media and
 * submitting the result through the presenter. Pictures from the gallery or camera go into
 * mListSourceMaterial, the single description item into mPicDes, and a finished recording into
 * playMusicSrc. Submitting runs a callback chain: strip pictures upload one at a time, then the
 * description picture or video, then the audio, and only the last step calls createHomeWorks with
 * the JSON of mCreationVideoTextData. The placement type extra decides whether the Produce or the
 * Video bean is filled. A recording dialog drives the shared AudioRecorder and AudioPlayer
 * singletons through numbered status codes.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.base_library.BaseActivity;
import com.android.base_library.util.AudioPlayer;
import com.android.base_library.util.AudioRecorder;
import com.android.base_library.util.DialogUtils;
import com.android.base_library.util.MatissePhotoHelper;
import com.android.base_library.util.ToastUtil;
import com.android.base_library.widget.head.HeadView;
import com.android.dongfangzhizi.R;
import com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text.adapter.CreatindPlacementPicAdapter;
import com.android.self.bean.ProductCallbackBean;
import com.android.self.bean.ProductTypenum;
import com.android.self.bean.UploadAuthBean;
import com.android.self.bean.UploadAuthDirEnum;
import com.android.self.utils.ResourceHelper;
import com.android.self.utils.WorksDialogUtils;
import com.android.self.utils.upload.AliUploadManager;
import com.android.self.widget.view.RxBus;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.umeng.socialize.utils.ContextUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * The annotation has PermissionsDispatcher generate
 * CreationVideoTextActivityPermissionsDispatcher, which the strip camera option and
 * onRequestPermissionsResult call into.
 */
@RuntimePermissions
public class CreationVideoTextActivity extends BaseActivity implements CreationVideoTextContract.View, AudioRecorder.OnRecordListener {

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.img_add_pic)
    ImageView imgAddPic;
    @BindView(R.id.rcy_pic)
    RecyclerView rcyPic;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_text_des)
    EditText etTextDes;
    @BindView(R.id.img_pic_des)
    ImageView imgPicDes;
    @BindView(R.id.img_delete_pic_des)
    ImageView imgDeletePicDes;
    @BindView(R.id.tv_sound_recording)
    TextView tvSoundRecording;

    /**
     * Exactly "placment_creation" fills mProduce and prefixes titles with 创作：; any other value,
     * null included, fills mVideo and uses 视频：.
     */
    private String mPlacementType;//placment_creation發布創作，其他發布視頻
    /**
     * Local paths of the strip pictures, appended by onActivityResult and uploaded by index in
     * uploadProduce.
     */
    private List<String> mListSourceMaterial = new ArrayList<>();//选择图片列表
    /**
     * URLs returned so far in the current picture batch; when its size reaches the size of
     * mListSourceMaterial the batch is complete.
     */
    private List<String> mListSourceMaterialUrl = new ArrayList<>();//图片存储地址列表
    private CreationVideoTextContract.Presenter mPresenter;
    private CreatindPlacementPicAdapter mAdapter;
    /**
     * Comma-joined picture URLs, written to the image field of whichever bean is filled.
     */
    private String mMedia = "";//用于拼接的字符串地址
    /**
     * mProduce or mVideo is added by reference to a fresh list in mCreationVideoTextData, so
     * fields that the description and audio uploads set on it later still reach the JSON built at
     * submit time.
     */
    private CreationVideoTextData.Produce mProduce;
    private CreationVideoTextData.Video mVideo;
    private CreationVideoTextData mCreationVideoTextData;
    /**
     * Index of the next strip picture to upload; advanced after each success and reset to 0 when a
     * batch completes or showMsg gets a message.
     */
    private int mPositionPhoto = 0;//上传图片的位置
    /**
     * Local path of the single description picture or video; null means none, and the picker only
     * opens while it is empty.
     */
    private String mPicDes;
    /**
     * 24 routes a picker or camera result to the strip list, 23 to mPicDes.
     */
    private int mSelectType;//图片选择类型标志
    /**
     * "pic" sends mPicDes through uploadPicDes; anything else, as set by the video option, through
     * uploadVideoDes.
     */
    private String mVideoOrPicFlag;//图片视频选择标志

    /**
     * Directory handed to AudioRecorder.start when recording begins.
     */
    private String recordFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dong/record/";
    /**
     * Set when recording finishes and cleared on cancel; a non-empty value makes every submit path
     * upload the audio before createHomeWorks.
     */
    private String playMusicSrc;//录音地址
    private String duration;//录音时长

    /**
     * Camera output target; its path is read back when the camera returns, because the result
     * Intent is not used for the photo.
     */
    private Uri uri;

    /**
     * Picker for the description item; each option sets mSelectType to 23 so the result lands in
     * mPicDes, and the flag records whether a picture or a video was chosen. The shot option does
     * nothing.
     */
    private void dialogSelectMedia() {
        DialogUtils.selectMedia(this, new DialogUtils.SelectMediaCallBack() {
            @Override
            public void photographClick() {
                mSelectType = 23;
                mVideoOrPicFlag = "pic";
                // Replaces the VM policy with one that has no detections, so StrictMode VM checks
                // do not apply when the Uri is handed to the camera app.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                ResourceHelper helper = new ResourceHelper(ContextUtil.getContext());
                uri = helper.generateProfileImageUri();
                // The string is the standard image capture action and "output" is the extra
                // telling the camera where to write the full image; 1003 marks the description
                // capture.
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.putExtra("output", uri);
                startActivityForResult(intent, 1003);
            }

            @Override
            public void selectPhotoClick() {
                mSelectType = 23;
                mVideoOrPicFlag = "pic";
                // Limits the picker to one image; onActivityResult takes only the first path.
                MatissePhotoHelper.selectPhoto(CreationVideoTextActivity.this, 1, MimeType.ofImage());
            }

            @Override
            public void selectVideoClick() {
                mSelectType = 23;
                mVideoOrPicFlag = "video";
                MatissePhotoHelper.selectPhoto(CreationVideoTextActivity.this, 1, MimeType.ofVideo());
            }

            @Override
            public void shotClick() {

            }
        });
    }

    @Override
    public void showMsg(String msg) {
        // Dismisses the progress HUD first, since errors from the upload chain and the presenter
        // arrive here; an empty message only hides the HUD.
        dimissHudMsg();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastCenter(this, msg);
            mListSourceMaterialUrl.clear();
            mMedia = "";
            mPositionPhoto = 0;
        }
    }

    //上传成功
    @Override
    public void uploadCuccend() {
        // Reports success through showMsg, which also resets upload progress, then returns result
        // code 17 to the launching activity and closes.
        dimissHudMsg();
        showMsg("创建成功");
        setResult(17);
        finish();
    }

    private void initPresenter() {
        // mPresenter is assigned only in setPresenter, so this constructor must call it before
        // start() runs on the next line.
        new CreationVideoTextPresenter(this);
        mPresenter.start();
    }

    private void initView() {
        // New beans for this screen; uploadProduce fills them and places them in new lists on each
        // submit.
        mProduce = new CreationVideoTextData.Produce();
        mVideo = new CreationVideoTextData.Video();
        mPlacementType = getIntent().getStringExtra("placement_type");
        mCreationVideoTextData = new CreationVideoTextData();
        headView.init(this);
        headView.getViewBack().setOnClickListener(view -> finish());
        mAdapter = new CreatindPlacementPicAdapter();
        LinearLayoutManager linearLayoutManager;
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyPic.setLayoutManager(linearLayoutManager);
        // The adapter is given mListSourceMaterial; onActivityResult appends to that list and then
        // calls notifyDataSetChanged.
        mAdapter.setListData(mListSourceMaterial);
        rcyPic.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        headView.getViewRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty title stops the submit before the HUD appears, and the message goes
                // through showMsg.
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    showMsg("请输入标题");
                    return;
                }
                showHudMsg();
                // Starts at mPositionPhoto, not 0. A failed picture upload leaves the index and
                // the collected URLs in place, so a retry resumes at the picture that failed.
                // showMsg with a non-empty message, or a completed picture batch, resets them.
                uploadProduce(mPositionPhoto);
            }

        });
        // A long press reveals the delete icon; tapping that icon clears mPicDes and restores the
        // add placeholder.
        imgPicDes.setOnLongClickListener(view -> {
            imgDeletePicDes.setVisibility(View.VISIBLE);
            return true;
        });
    }

    /**
     * The strip button and the description image open different pickers, which differ in the
     * mSelectType they set.
     */
    @OnClick({R.id.img_add_pic, R.id.tv_sound_recording, R.id.img_pic_des, R.id.img_delete_pic_des})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_add_pic:
                selectPhotodialog();
                break;
            case R.id.tv_sound_recording:
                initDialog();
                break;
            case R.id.img_pic_des:
                // The picker opens only while no description item is set; to replace it, the user
                // deletes it first through the long-press icon.
                if (TextUtils.isEmpty(mPicDes)) {
                    dialogSelectMedia();
                }
                break;
            case R.id.img_delete_pic_des:
                // Setting null rather than empty matters: uploadProduce tests mPicDes against null
                // to choose its branch.
                mPicDes = null;
                Glide.with(this).load(R.mipmap.small_add).into(imgPicDes);
                imgDeletePicDes.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Picker for strip pictures; both options set mSelectType to 24 so results are appended to
     * mListSourceMaterial.
     */
    private void selectPhotodialog() {
        DialogUtils.selectPhotoDialog(this, new DialogUtils.SelectPhotoCallBack() {
            @Override
            public void photographClick() {
                mSelectType = 24;
                // The camera option goes through the generated permission dispatcher instead of
                // opening the camera directly.
                CreationVideoTextActivityPermissionsDispatcher.handleBtnWithPermissionCheck(CreationVideoTextActivity.this);
            }

            @Override
            public void selectPhotoClick() {
                mSelectType = 24;
                // Allows up to 15 images in one pick; every returned path is appended.
                MatissePhotoHelper.selectPhoto(CreationVideoTextActivity.this, 15, MimeType.ofImage());
            }
        });
    }

    @Override
    public void setPresenter(CreationVideoTextContract.Presenter presenter) {
        this.mPresenter = presenter;
    }


    @Override
    protected void onDestroy() {
        // AudioPlayer and AudioRecorder are shared singletons; stopping them and clearing the
        // listener keeps them from playing, recording or calling back into this activity after it
        // is gone.
        AudioPlayer.getInstance().stop();
        AudioRecorder.getInstance().cancel();
        AudioRecorder.getInstance().setRecordListener(null);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creation_video_text;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        initPresenter();
        initView();

    }

    /**
     * The record dialog keeps its state only in the status image resource and the button texts, so
     * each listener reads them back to pick the transition. Example: tapping the idle mic starts
     * recording, finish stops it and shows play, play and pause toggle playback, submit keeps the
     * file, cancel discards it.
     */
    private void initDialog() {
        WorksDialogUtils.createWorkRecord(this, "", "", R.mipmap.ic_self_initial_mic);
        WorksDialogUtils.setRecordStatusListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentImageRes = WorksDialogUtils.getRecordStatusImage();
                //开始录音
                if (R.mipmap.ic_self_initial_mic == currentImageRes) {
                    // Idle microphone: start recording and offer pause and finish.
                    setRecordOperator(R.mipmap.ic_self_ongoing_mic, getString(R.string.record_suspended), getString(R.string.record_finish));
                    updateRecordStatus("1");
                } else if (R.mipmap.ic_self_start_play == currentImageRes) {
                    // Play icon: prepare playback of the finished file and switch to the pause
                    // icon.
                    setRecordOperator(R.mipmap.ic_self_pause_play, getString(R.string.cancel), getString(R.string.self_submit));
                    updateRecordStatus("5");
                } else if (R.mipmap.ic_self_pause_play == currentImageRes) {
                    // Pause icon: pause playback and show the play icon again.
                    setRecordOperator(R.mipmap.ic_self_start_play, getString(R.string.cancel), getString(R.string.self_submit));
                    updateRecordStatus("6");
                }
            }
        });
        WorksDialogUtils.setRightButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = WorksDialogUtils.getRightButtonText();
                // Submit closes the dialog and posts a RECORD callback on RxBus; playMusicSrc is
                // kept, so the next submit uploads it.
                if (TextUtils.equals(text, getString(R.string.self_submit))) {
                    WorksDialogUtils.dismiss();
                    ProductCallbackBean callback = new ProductCallbackBean();
                    callback.setData1(ProductTypenum.RECORD.getType());
                    RxBus.getInstance().post(callback);
                } else if (TextUtils.equals(text, getString(R.string.record_finish))) {
                    // Finish stops the recorder, which fixes playMusicSrc, and switches the dialog
                    // to playback controls.
                    setRecordOperator(R.mipmap.ic_self_start_play, getString(R.string.cancel), getString(R.string.self_submit));
                    updateRecordStatus("4");
                }
            }
        });
        WorksDialogUtils.setLeftButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = WorksDialogUtils.getLeftButtonText();
                // Cancel closes the dialog and discards the recording, so no audio is uploaded.
                if (TextUtils.equals(text, getString(R.string.cancel))) {
                    WorksDialogUtils.dismiss();
                    updateRecordStatus("7");
                } else if (TextUtils.equals(text, getString(R.string.record_suspended))) {
                    // Pause halts recording, shows the idle microphone icon and offers continue.
                    setRecordOperator(R.mipmap.ic_self_initial_mic, getString(R.string.record_continue), getString(R.string.record_finish), false);
                    updateRecordStatus("2");
                } else if (TextUtils.equals(text, getString(R.string.record_continue))) {
                    // Continue resumes the same recording and restores the pause and finish
                    // buttons.
                    setRecordOperator(R.mipmap.ic_self_ongoing_mic, getString(R.string.record_suspended), getString(R.string.record_finish));
                    updateRecordStatus("3");
                }
            }
        });
    }

    /**
     * Variant that also passes an enable flag for the left button to the dialog.
     */
    private void setRecordOperator(int resId, String leftText, String rightText, boolean isLeftButtonEnable) {
        WorksDialogUtils.setRecordStatusImage(resId, isLeftButtonEnable);
        WorksDialogUtils.setLeftButtonText(leftText);
        WorksDialogUtils.setRightButtonText(rightText);
    }

    private void setRecordOperator(int resId, String leftText, String rightText) {
        WorksDialogUtils.setRecordStatusImage(resId);
        WorksDialogUtils.setLeftButtonText(leftText);
        WorksDialogUtils.setRightButtonText(rightText);
    }

    /**
     * Maps the dialog's status codes to recorder and player calls: 1 start, 2 pause, 3 resume, 4
     * stop and keep the path, 5 play, 6 pause playback, 7 cancel and forget the path. Other codes
     * do nothing.
     */
    private void updateRecordStatus(String operatorStatus) {
        switch (operatorStatus) {
            case "1":
                AudioRecorder.getInstance().start(recordFolder);
                // The listener set here is what feeds onUpdate, and onDestroy clears it again.
                AudioRecorder.getInstance().setRecordListener(this);
                break;
            case "2":
                AudioRecorder.getInstance().pause();
                break;
            case "3":
                AudioRecorder.getInstance().resume();
                break;
            case "4":
                AudioRecorder.getInstance().stop();
                // Read after stop so the path refers to the finished file.
                playMusicSrc = AudioRecorder.getInstance().getAudioPath();
                break;
            case "5":
                AudioPlayer.getInstance().prepare(playMusicSrc);
                break;
            case "6":
                AudioPlayer.getInstance().pause();
                break;
            case "7":
                AudioRecorder.getInstance().cancel();
                playMusicSrc = null;
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results to the generated dispatcher so the pending camera request can
        // go on or be dropped.
        CreationVideoTextActivityPermissionsDispatcher.onHandlerBtnPermissionResult(this, requestCode, grantResults);
    }

    /**
     * Camera capture for the strip: request 1002 returns to onActivityResult, where mSelectType 24
     * appends the photo to the strip list.
     */
    @SuppressLint({"ObsoleteSdkInt"})
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO})
    protected void takePhoto() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        ResourceHelper helper = new ResourceHelper(ContextUtil.getContext());
        uri = helper.generateProfileImageUri();
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("output", uri);
        startActivityForResult(intent, 1002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 23 carries Matisse picker paths, and mSelectType, not the request code, decides
        // whether they join the strip or replace mPicDes. Cancelled or other results change
        // nothing.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            if (mSelectType == 24) {
                for (int i = 0; i < Matisse.obtainPathResult(data).size(); i++) {
                    mListSourceMaterial.add(Matisse.obtainPathResult(data).get(i));
                }
                mAdapter.notifyDataSetChanged();
            } else {
                // Only the first path is used, since the description pickers allow one item.
                mPicDes = Matisse.obtainPathResult(data).get(0);
                Glide.with(this).load(mPicDes).into(imgPicDes);
            }
        } else if ((requestCode == 1002 || requestCode == 1003) && resultCode == RESULT_OK) {
            if (mSelectType == 24) {
                // Both camera codes write to uri, so its path is used instead of the result
                // Intent; adding at size() is a plain append.
                mListSourceMaterial.add(mListSourceMaterial.size(), uri.getPath());
                mAdapter.notifyDataSetChanged();
            } else {
                mPicDes = uri.getPath();
                Glide.with(this).load(mPicDes).into(imgPicDes);
            }
        }
    }

    /**
     * Last step of every upload chain that has a recording. On success the URL goes into
     * description_audio of the bean chosen by mPlacementType and the whole data is submitted; on
     * error the HUD closes and a toast shows, with no submit.
     */
    private void uploadAudio() {
        AudioPlayer.getInstance().stop();
        AudioRecorder.getInstance().cancel();
        // uploadImage is used for the audio file too; its callback receives the stored URL.
        AliUploadManager.uploadImage(this, new File(playMusicSrc), new AliUploadManager.UploadImageListener() {
            @Override
            public void onError(String msg) {
                dimissHudMsg();
                ToastUtil.toastCenter(ContextUtil.getContext(), msg);
            }

            @Override
            public void onGetAuth(String url) {
                if (TextUtils.equals(mPlacementType, "placment_creation")) {
                    mProduce.description_audio = url;
                } else {
                    mVideo.description_audio = url;
                }
                // The bean was already added to its list, so the audio URL set just above is
                // included in this JSON.
                mPresenter.createHomeWorks(new Gson().toJson(mCreationVideoTextData));
            }
        });
    }

    @Override
    public void onUpdate(double db, long time) {
        // time is in milliseconds; time / 1000 is integer division and Math.floor returns a
        // double, so 65400 ms gives "65.0''".
        duration = String.format("%s''", Math.floor(time / 1000));
    }

    /**
     * 上传图片
     */
    private void uploadPicDes() {
        // Uploads mPicDes to the SCHOOL directory; on success its URL becomes description_media,
        // then the audio uploads if there is a recording, otherwise the data is submitted.
        AliUploadManager.uploadUserImage(this, new File(mPicDes), UploadAuthDirEnum.SCHOOL.getValue(), new AliUploadManager.UploadImageListener() {
            @Override
            public void onError(String msg) {
                dimissHudMsg();
                ToastUtil.toastCenter(ContextUtil.getContext(), msg);
            }

            @Override
            public void onGetAuth(String url) {
                if (TextUtils.equals(mPlacementType, "placment_creation")) {
                    mProduce.description_media = url;
                } else {
                    mVideo.description_media = url;
                }
                if (TextUtils.isEmpty(playMusicSrc)) {
                    //提交数据
                    mPresenter.createHomeWorks(new Gson().toJson(mCreationVideoTextData));
                } else { //上传录音
                    uploadAudio();
                }
            }
        });
    }

    /**
     * 上传视频
     */
    private void uploadVideoDes() {
        // Video path: the upload reports an auth object first and success later, so the video id
        // is read from the auth kept in this callback's own field.
        AliUploadManager.uploadFile(new File(mPicDes), new AliUploadManager.UploadListener() {
            @Override
            public void onError(String msg) {
                // Goes through showMsg, which also hides the HUD and resets picture progress.
                showMsg(msg);
            }

            @Override
            public void onProgress(long current, long target) {

            }

            // Set in onGetAuth; onSucceed depends on it having arrived first.
            private UploadAuthBean mUploadAuthBean;

            @Override
            public void onGetAuth(UploadAuthBean auth) {
                mUploadAuthBean = auth;
            }

            @Override
            public void onSucceed() {
                if (TextUtils.equals(mPlacementType, "placment_creation")) {
                    // The media field holds the video id from the auth data, not a URL.
                    mProduce.description_media = mUploadAuthBean.getData().getVideoId();
                } else {
                    mVideo.description_media = mUploadAuthBean.getData().getVideoId();
                }
                if (TextUtils.isEmpty(playMusicSrc)) {
                    //提交数据
                    mPresenter.createHomeWorks(new Gson().toJson(mCreationVideoTextData));
                } else { //上传录音
                    uploadAudio();
                }

            }
        });
    }


    /**
     * 上传图片
     */
    private void uploadProduce(int position) {

        // Three cases: nothing to upload, strip pictures with the description item handled after
        // them, or only a description item. Each builds a new list holding the bean, so repeated
        // submits do not stack copies of it.
        if (mListSourceMaterial.size() == 0 && mPicDes == null) {
            if (TextUtils.equals(mPlacementType, "placment_creation")) {
                mCreationVideoTextData.produce = new ArrayList<>();
                // The top-level title and the bean title carry the same prefix; a title "Trip"
                // becomes "创作：Trip".
                mCreationVideoTextData.title = "创作：" + etTitle.getText().toString();
                mProduce.title = "创作：" + etTitle.getText().toString();
                mProduce.description_txt = etTextDes.getText().toString();
                mCreationVideoTextData.produce.add(mProduce);
            } else {
                mCreationVideoTextData.video = new ArrayList<>();
                mCreationVideoTextData.title = "视频：" + etTitle.getText().toString();
                mVideo.description_txt = etTextDes.getText().toString();
                mVideo.title = "视频：" + etTitle.getText().toString();
                mCreationVideoTextData.video.add(mVideo);
            }

            //提交数据
            if (TextUtils.isEmpty(playMusicSrc)) {
                mPresenter.createHomeWorks(new Gson().toJson(mCreationVideoTextData));
            } else { //上传录音
                uploadAudio();
            }
        } else if (mListSourceMaterial.size() != 0) {
            // Uploads only the picture at position; the next one starts from this callback, so
            // pictures go up strictly one after another in list order.
            AliUploadManager.uploadUserImage(this, new File(mListSourceMaterial.get(position)),
                    UploadAuthDirEnum.SCHOOL.getValue(), new AliUploadManager.UploadImageListener() {
                        @Override
                        public void onError(String msg) {
                            dimissHudMsg();
                            ToastUtil.toastCenter(ContextUtil.getContext(), msg);
                        }

                        @Override
                        public void onGetAuth(String url) {
                            // Example with three pictures: after the first URL the sizes are 3 and
                            // 1, so the index moves to 1 and the next picture uploads; after the
                            // third they match and the batch completes.
                            mListSourceMaterialUrl.add(url);
                            if (mListSourceMaterial.size() == mListSourceMaterialUrl.size()) {
                                // Joins the URLs with commas and no trailing comma. For example,
                                // ["a", "b", "c"] becomes "a,b,c". mMedia is rebuilt from "" here,
                                // and the progress is then reset so a later submit starts over.
                                mMedia = "";
                                for (int i = 0; i < mListSourceMaterialUrl.size(); i++) {
                                    if (i == mListSourceMaterialUrl.size() - 1) {
                                        mMedia = mMedia.concat(mListSourceMaterialUrl.get(i));
                                    } else {
                                        mMedia = mMedia.concat(mListSourceMaterialUrl.get(i)).concat(",");
                                    }
                                }
                                mListSourceMaterialUrl.clear();
                                mPositionPhoto = 0;
                                if (TextUtils.equals(mPlacementType, "placment_creation")) {
                                    mCreationVideoTextData.title = "创作：" + etTitle.getText().toString();
                                    mCreationVideoTextData.produce = new ArrayList<>();
                                    mProduce.description_txt = etTextDes.getText().toString();
                                    mProduce.title = "创作：" + etTitle.getText().toString();
                                    mProduce.image = mMedia;
                                    mCreationVideoTextData.produce.add(mProduce);
                                } else {
                                    mCreationVideoTextData.video = new ArrayList<>();
                                    mCreationVideoTextData.title = "视频：" + etTitle.getText().toString();
                                    mVideo.description_txt = etTextDes.getText().toString();
                                    mVideo.title = "视频：" + etTitle.getText().toString();
                                    mVideo.image = mMedia;
                                    mCreationVideoTextData.video.add(mVideo);
                                }
                                // With the strip done, the description item, if any, uploads next
                                // and leads on to audio and submit; otherwise the chain goes
                                // straight to audio or submit.
                                if (TextUtils.isEmpty(mPicDes)) {
                                    //提交数据
                                    if (TextUtils.isEmpty(playMusicSrc)) {
                                        mPresenter.createHomeWorks(new Gson().toJson(mCreationVideoTextData));
                                    } else { //上传录音
                                        uploadAudio();
                                    }
                                } else {
                                    if (TextUtils.equals(mVideoOrPicFlag, "pic")) {
                                        uploadPicDes();
                                    } else {
                                        uploadVideoDes();
                                    }
                                }
                            } else {
                                mPositionPhoto++;
                                uploadProduce(mPositionPhoto);
                            }
                            // Runs after the branch above, so the logged index may already be
                            // reset to 0.
                            Log.e("head_img" + mPositionPhoto, url);
                        }
                    });
        } else if (mPicDes != null && mListSourceMaterial.size() == 0) {
            // Description item only: the bean is built first, with image copied from mMedia as it
            // stands, and the upload then adds description_media to it.
            if (TextUtils.equals(mPlacementType, "placment_creation")) {
                mCreationVideoTextData.title = "创作：" + etTitle.getText().toString();
                mCreationVideoTextData.produce = new ArrayList<>();
                mProduce.description_txt = etTextDes.getText().toString();
                mProduce.title = "创作：" + etTitle.getText().toString();
                mProduce.image = mMedia;
                mCreationVideoTextData.produce.add(mProduce);
            } else {
                mCreationVideoTextData.video = new ArrayList<>();
                mCreationVideoTextData.title = "视频：" + etTitle.getText().toString();
                mVideo.description_txt = etTextDes.getText().toString();
                mVideo.title = "视频：" + etTitle.getText().toString();
                mVideo.image = mMedia;
                mCreationVideoTextData.video.add(mVideo);
            }
            if (TextUtils.equals(mVideoOrPicFlag, "pic")) {
                uploadPicDes();
            } else {
                uploadVideoDes();
            }
        }
    }

}
