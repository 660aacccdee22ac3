/*
 * Lets the user build a photo work on the rlWorkPhoto area by overlaying text from the writing
 * screen, drawing on a snapshot of the area, and recording a voice clip in a dialog. Results from
 * the child screens update imagePath, textJson and the overlay, and most of them post a
 * ProductCallbackBean on RxBus. uploadWork uploads the recording first when playMusicSrc is set,
 * then startSubmit snapshots rlWorkPhoto, uploads the image and hands a request to the presenter
 * to create or modify the work. The fields playMusicSrc, duration, textJson and addText carry
 * state between the dialog, the result handler and submission.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.produce.photo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.android.self.ui.creationWorks.works.WorkDrawingActivity;
import com.android.self.ui.creationWorks.works.WorkWritingActivity;
import com.android.self.utils.CropUtil;
import com.android.self.utils.ImageUtil;
import com.android.self.utils.ResourceHelper;
import com.android.self.utils.WorksDialogUtils;
import com.android.self.utils.upload.AliUploadManager;
import com.android.self.widget.view.RxBus;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 照片作品包括  照片，图片，绘画，文字
 */

public class ProducePhotoFragment extends BaseFragment implements ProducePhotoContract.View, AudioRecorder.OnRecordListener {
    /**
     * Used as the argument key for productType and also as the extra key for the intents sent to
     * the writing and drawing screens.
     */
    public static final String KEY_FLAG = "KEY_FLAG";
    @Param(key = KEY_FLAG)
    private String productType;
    /**
     * Null unless passed in; initParams takes the base image from its first page.
     */
    @Param(key = "KEY_FLAG2")
    private ProductDetailBean.DataBean dataBean;
    /**
     * "2" makes startSubmit modify the existing work; any other value, including null, creates a
     * new one.
     */
    @Param(key = "KEY_FLAG3")
    private String flag;
    @BindView(R.id.rl_work_photo)//需要编辑的区域,底部3个按钮
    RelativeLayout rlWorkPhoto;
    @BindView(R.id.ll_add_voice)//添加声音,是否隐藏
            LinearLayout llAddVoice;
    @BindView(R.id.ll_add_text)//添加文字
            LinearLayout llAddText;
    @BindView(R.id.ll_add_drawing)//添加绘画
            LinearLayout llAddDrawing;
    @BindView(R.id.ll_play)
    LinearLayout llPlay;
    @BindView(R.id.tv_record_duration)
    TextView tvRecordDuration;
    /**
     * Read in onActivityResult for RESULT_OK results whose request code is not 1001.
     */
    private Uri uri;
    private ProducePhotoContract.Presenter mPresenter;
    //添加文字的控件
    private TextView addTextView;
    //是否添加过
    private boolean addText = false;
    /**
     * The current base image path, taken from dataBean, a crop result, uri or the drawing screen,
     * and posted on RxBus as data3.
     */
    private String imagePath;
    /**
     * Folder handed to AudioRecorder.start when recording begins.
     */
    private String recordFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dong/record/";
    /**
     * An empty value means no recording, which skips the audio upload, hides llPlay and leaves out
     * the RECORD marker.
     */
    private String playMusicSrc = "";
    //时长
    private String duration;
    //文字
    private String textJson;

    public static ProducePhotoFragment newInstance(String productType, ProductDetailBean.DataBean dataBean, String flag) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FLAG, productType);
        bundle.putSerializable("KEY_FLAG2", dataBean);
        bundle.putString("KEY_FLAG3", flag);
        ProducePhotoFragment producePhotoFragment = new ProducePhotoFragment();
        producePhotoFragment.setArguments(bundle);
        return producePhotoFragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void addText(Map map) {
        addTextView = new TextView(getActivity());
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addTextView.setLayoutParams(textParams);
        addTextView.setTextSize(17);
        addTextView.setText((String) map.get("text"));
        addTextView.setTextColor(Color.parseColor((String) map.get("color")));
        rlWorkPhoto.addView(addTextView);
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        new ProducePhotoPresenter(this).start();
        if (null != dataBean) {
            imagePath = dataBean.getPages().get(0).getImage();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_photo;
    }

    @Override
    public void setPresenter(ProducePhotoContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showMsg(String message) {
        // Called by the presenter when create or modify fails, so the hidden buttons come back for
        // another try.
        dimissHudMsg();
        ToastUtil.toastCenter(getContext(), message);
        showBottomButton(true);
    }

    /**
     * 完成，编辑上传作品
     */
    public void uploadWork(String title) {
        // The bottom buttons are hidden so they don't appear in the snapshot of rlWorkPhoto taken
        // in startSubmit. A failed upload or submit shows them again.
        showHudMsg();
        showBottomButton(false);
        // Audio is uploaded before the snapshot so that its URL can be stored in the page. With no
        // recording, music is null.
        if (!TextUtils.isEmpty(playMusicSrc)) {
            AliUploadManager.uploadImage(getActivity(), new File(playMusicSrc), new AliUploadManager.UploadImageListener() {
                @Override
                public void onError(String msg) {
                    dimissHudMsg();
                    ToastUtil.toastCenter(getContext(), msg);
                    showBottomButton(true);
                }

                @Override
                public void onGetAuth(String url) {
                    Log.e("upload", "cccccc");
                    startSubmit(title, url);
                }
            });
        } else {
            startSubmit(title, null);
        }
    }


    /**
     * music is the uploaded audio URL or null. The snapshot is compressed at quality 100 into a
     * new file from ResourceHelper and uploaded, and the request is built only after that upload
     * succeeds.
     */
    private void startSubmit(String title, String music) {
        Uri uri = new ResourceHelper(getContext()).generateProfileImageUri();
        File file = new File(uri.getPath());
        Bitmap bp = ImageUtil.getViewBp(rlWorkPhoto);
        ImageUtil.compressImageToFile(bp, 100, file);
        AliUploadManager.uploadImage(getActivity(), file, new AliUploadManager.UploadImageListener() {
            @Override
            public void onError(String msg) {
                dimissHudMsg();
                ToastUtil.toastCenter(getContext(), msg);
                showBottomButton(true);
            }

            @Override
            public void onGetAuth(String url) {
                // The outer request carries only title, category and, for edits, textbook_sn. The
                // page data sits in ugcRequest, which is sent as a JSON string in ugcs.
                ProducesSubmitRequest baseRequest = new ProducesSubmitRequest();
                baseRequest.title = title;
                baseRequest.category = WorkCategoryEnum.DRAWING.getCategory();
                ProducesSubmitRequest ugcRequest = new ProducesSubmitRequest();
                ugcRequest.title = title;
                ugcRequest.category = WorkCategoryEnum.DRAWING.getCategory();
                ugcRequest.image = url;
                List<ProducesPagesBean> pages = new ArrayList<>();
                ProducesPagesBean pagesBean = new ProducesPagesBean();
                pagesBean.image = url;
                // Both a recorded duration and the epoch seconds (integer division) are whole
                // numbers, e.g. "12" or "1700000123".
                pagesBean.expound_turning = TextUtils.isEmpty(duration) ? String.valueOf(System.currentTimeMillis() / 1000) : duration;
                // The single snapshot URL fills image, originalImage and graffitiImage.
                pagesBean.originalImage = url;
                pagesBean.graffitiImage = url;
                pagesBean.audio = music;
                pagesBean.txt = textJson;
                pages.add(pagesBean);
                ugcRequest.pages = pages;
                baseRequest.ugcs = new Gson().toJson(ugcRequest);
                // The edit path reads dataBean, so flag "2" depends on a dataBean having been
                // passed in.
                if (TextUtils.equals("2", flag)) {
                    baseRequest.textbook_sn = dataBean.getProduceSn();
                    mPresenter.modifyProduces(baseRequest);
                } else {
                    mPresenter.createProduces(baseRequest);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode != 10000) {
            addText = false;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                //裁剪返回
                Uri uri = data.getData();
                imagePath = CropUtil.getPath(getContext(), uri);
            } else {
                imagePath = this.uri.getPath();
            }
            ProductCallbackBean productCallback = new ProductCallbackBean();
            // Only PHOTE is set here, with no RECORD marker, even when a recording exists.
            productCallback.setData1(ProductTypenum.PHOTE.getType());
            productCallback.setData3(imagePath);
            RxBus.getInstance().post(productCallback);

        } else if (resultCode == 10000) {
            textJson = data.getStringExtra("text");
            // Gson gives null for empty input. A null or empty map adds nothing, and addText is
            // reset.
            Map map = new Gson().fromJson(textJson, Map.class);
            if (map == null || map.size() == 0) {
                addText = false;
                return;
            }
            addText(map);
            // After new text is added, llPlay is shown again only if a recording exists.
            llPlay.setVisibility(TextUtils.isEmpty(playMusicSrc) ? View.GONE : View.VISIBLE);
        } else if (resultCode == 20000) {
            // The drawing screen returns the path of the finished image under "imagePath".
            imagePath = data.getStringExtra("imagePath");
            ProductCallbackBean productCallback = new ProductCallbackBean();
            productCallback.setData1(ProductTypenum.PHOTE.getType());
            // The RECORD marker is added only when a recording exists, e.g. after step "4" of the
            // dialog.
            if (!TextUtils.isEmpty(playMusicSrc)) {
                productCallback.setData2(ProductTypenum.RECORD.getType());
            }
            productCallback.setData3(imagePath);
            RxBus.getInstance().post(productCallback);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only forwards to the superclass; nothing here reacts to permission results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick({R.id.ll_add_voice, R.id.ll_add_text, R.id.ll_add_drawing, R.id.ll_play})
    public void onClick(View view) {
        switch (view.getId()) {
            //添加语音
            case R.id.ll_add_voice:
                initDialog();
                break;
            case R.id.ll_add_text:
                // addText turns true as soon as the writing screen opens, not when text comes
                // back. A cancelled or empty result resets it in onActivityResult.
                if (addText) {
                    rlWorkPhoto.removeView(addTextView);
                    addText = false;
                } else {
                    //添加文字
                    Intent intent = new Intent(getActivity(), WorkWritingActivity.class);
                    intent.putExtra(KEY_FLAG, "photo");
                    startActivityForResult(intent, 1000);
                    addText = true;
                }
                break;
            case R.id.ll_add_drawing:
                skipToDrawing();
                break;
            case R.id.ll_play:
                // Plays the saved recording. With no recording, llPlay stays hidden, so this is
                // not reached.
                AudioPlayer.getInstance().prepare(playMusicSrc);
                break;
            default:
                break;
        }
    }

    /**
     * The buttons are hidden only while the snapshot is taken. The snapshot file's absolute path
     * goes to the drawing screen under KEY_FLAG, and its result comes back with request code 2000.
     */
    private void skipToDrawing() {
        showBottomButton(false);
        Uri uri = new ResourceHelper(getContext()).generateProfileImageUri();
        File file = new File(uri.getPath());
        Bitmap bp = ImageUtil.getViewBp(rlWorkPhoto);
        ImageUtil.compressImageToFile(bp, 100, file);
        Intent intent = new Intent(getActivity(), WorkDrawingActivity.class);
        intent.putExtra(KEY_FLAG, file.getAbsolutePath());
        startActivityForResult(intent, 2000);
        showBottomButton(true);
    }

    /**
     * Runs the record dialog as a state machine. Each tap reads the dialog's current image or
     * button text to choose the next state. For example, the initial mic starts recording (1),
     * Suspend pauses (2), Continue resumes (3), Finish stops and stores the path (4), the play
     * image plays (5) and pauses (6), Submit posts the result, and Cancel discards (7).
     */
    private void initDialog() {
        WorksDialogUtils.createWorkRecord(getContext(), "", "", R.mipmap.ic_self_initial_mic);
        WorksDialogUtils.setRecordStatusListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int resId = WorksDialogUtils.getRecordStatusImage();
                if (R.mipmap.ic_self_initial_mic == resId) {
                    setRecordOperator(R.mipmap.ic_self_ongoing_mic, getString(R.string.record_suspended), getString(R.string.record_finish));
                    updateRecordStatus("1");
                } else if (R.mipmap.ic_self_start_play == resId) {
                    setRecordOperator(R.mipmap.ic_self_pause_play, getString(R.string.cancel), getString(R.string.self_submit));
                    updateRecordStatus("5");
                } else if (R.mipmap.ic_self_pause_play == resId) {
                    setRecordOperator(R.mipmap.ic_self_start_play, getString(R.string.cancel), getString(R.string.self_submit));
                    updateRecordStatus("6");
                }
            }
        });

        WorksDialogUtils.setRightButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String rightText = WorksDialogUtils.getRightButtonText();
                // The right button's meaning comes from comparing its current text with string
                // resources, so changing those strings changes behaviour.
                if (TextUtils.equals(rightText, getString(R.string.self_submit))) {
                    WorksDialogUtils.dismiss();
                    // With no finished recording, Submit only closes the dialog.
                    if (!TextUtils.isEmpty(playMusicSrc)) {
                        //录音结束，回显
                        ProductCallbackBean productCallback = new ProductCallbackBean();
                        productCallback.setData1(ProductTypenum.PHOTE.getType());
                        productCallback.setData2(ProductTypenum.RECORD.getType());
                        productCallback.setData3(imagePath);
                        RxBus.getInstance().post(productCallback);
                        llPlay.setVisibility(View.VISIBLE);
                        tvRecordDuration.setText(duration);
                    }
                } else if (TextUtils.equals(rightText, getString(R.string.record_finish))) {
                    setRecordOperator(R.mipmap.ic_self_start_play, getString(R.string.cancel), getString(R.string.self_submit));
                    updateRecordStatus("4");
                }
            }
        });
        WorksDialogUtils.setLeftButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String leftText = WorksDialogUtils.getLeftButtonText();
                if (TextUtils.equals(leftText, getString(R.string.cancel))) {
                    WorksDialogUtils.dismiss();
                    // Cancel discards the current recording and clears playMusicSrc.
                    updateRecordStatus("7");
                } else if (TextUtils.equals(leftText, getString(R.string.record_suspended))) {
                    // The four-argument overload passes isVisible as false for the status image
                    // while paused.
                    setRecordOperator(R.mipmap.ic_self_initial_mic, getString(R.string.record_continue), getString(R.string.record_finish), false);
                    updateRecordStatus("2");
                } else if (TextUtils.equals(leftText, getString(R.string.record_continue))) {
                    setRecordOperator(R.mipmap.ic_self_ongoing_mic, getString(R.string.record_suspended), getString(R.string.record_finish));
                    updateRecordStatus("3");
                }
            }
        });
    }

    //show改为false,底部3个按钮show都为false
    private void showBottomButton(boolean show) {
        // The views are null once unbound, and an upload callback can arrive after that.
        if (llAddVoice == null) return;
        llAddVoice.setVisibility(show ? View.VISIBLE : View.GONE);
        llAddText.setVisibility(show ? View.VISIBLE : View.GONE);
        llAddDrawing.setVisibility(show ? View.VISIBLE : View.GONE);
        // llPlay is shown only when a recording exists and show is true.
        llPlay.setVisibility(TextUtils.isEmpty(playMusicSrc) ? View.GONE : (show ? View.VISIBLE : View.GONE));
    }

    /**
     * Sets the status image and both button texts together, since the dialog's listeners use them
     * to tell which state it is in.
     */
    private void setRecordOperator(int recordStart, String leftButtonText, String rightButtonText) {
        WorksDialogUtils.setRecordStatusImage(recordStart);
        WorksDialogUtils.setLeftButtonText(leftButtonText);
        WorksDialogUtils.setRightButtonText(rightButtonText);
    }

    private void updateRecordStatus(String status) {
        switch (status) {
            //1开始, 2暂停, 3继续, 4完成, 5播放, 6暂停播放, 7取消录音
            case "1":
                AudioRecorder.getInstance().start(recordFolder);
                // The listener is set after start so that onUpdate keeps duration current while
                // recording.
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
                // playMusicSrc is set here and cleared on cancel.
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
                playMusicSrc = "";
                break;
            default:
                break;
        }
    }

    /**
     * Same as the three-argument overload, but also passes isVisible to the status image.
     */
    private void setRecordOperator(int recordStart, String leftButtonText, String rightButtonText, boolean isVisible) {
        WorksDialogUtils.setRecordStatusImage(recordStart, isVisible);
        WorksDialogUtils.setLeftButtonText(leftButtonText);
        WorksDialogUtils.setRightButtonText(rightButtonText);
    }

    @Override
    public void onUpdate(double db, long time) {
        // time is in milliseconds and is truncated to whole seconds, so 12345 ms gives "12",
        // which is shown in tvRecordDuration and submitted as expound_turning.
        duration = String.valueOf(time / 1000);
    }

    @Override
    public void createProducesSuccess(ProducesSubmitResponse response) {
        dimissHudMsg();
        if (mCallback != null) {
            mCallback.onTextBookSnClick(response.getData().getTextbook_sn(), response.getData().getCategory());
        }
    }

    @Override
    public void modifyProducesSuccess(BaseBean baseBean) {
        dimissHudMsg();
    }

    @Override
    public void onDestroyView() {
        // AudioRecorder is a shared instance, so the listener is detached here to stop onUpdate
        // reaching this fragment after its views are gone.
        AudioRecorder.getInstance().setRecordListener(null);
        super.onDestroyView();
    }

    /**
     * Null until setOnCallback is called; while null, a successful create reports to no one.
     */
    private Callback mCallback;

    public void setOnCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Receives the sn and category of a newly created work.
     */
    public interface Callback {
        void onTextBookSnClick(String textbook_sn, String category);
    }
}
