/*
 * Runs one screen of a multi-page photo work: it gets an image from the gallery or camera, lets
 * the user attach a voice recording, a text overlay or a drawing to the current page, and then
 * uploads every page and submits the work. Results from child screens come back through
 * onActivityResult and are posted on RxBus as ProductCallbackBean objects, and the host sends the
 * page list back through sendProductNum, which sets data, selectIndex and selectNavigation. The
 * current page's audio lives in shared fields (playMusicSrc, duration) that are mirrored into that
 * page's data2 and data4. The record dialog's state is read back from its icon and button texts,
 * and each click is turned into a code for updateRecordStatus. uploadWork resets the upload state,
 * then uploadPages and startSubmit handle one page at a time through asynchronous callbacks before
 * uploadLogic passes the request to the presenter.
 */
package com.android.self.ui.creationWorks.works.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.android.self.R2;
import com.android.self.bean.ProducesPagesBean;
import com.android.self.bean.ProducesSubmitRequest;
import com.android.self.bean.ProducesSubmitResponse;
import com.android.self.bean.ProductCallbackBean;
import com.android.self.bean.ProductDetailBean;
import com.android.self.bean.ProductTypenum;
import com.android.self.bean.WorkCategoryEnum;
import com.android.self.bean.WorkNavigation;
import com.android.self.ui.creationWorks.contract.CreateWorksContract;
import com.android.self.ui.creationWorks.presenter.CreateWorksPresenter;
import com.android.self.ui.creationWorks.works.WorkDrawingActivity;
import com.android.self.ui.creationWorks.works.WorkWritingActivity;
import com.android.self.utils.CropUtil;
import com.android.self.utils.ImageUtil;
import com.android.self.utils.ResourceHelper;
import com.android.self.utils.WorksDialogUtils;
import com.android.self.utils.upload.AliUploadManager;
import com.android.self.widget.view.MoveTextView;
import com.android.self.widget.view.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 拍照模式
 */
@RuntimePermissions
public class PhotoFragment extends BaseFragment implements AudioRecorder.OnRecordListener,
        CreateWorksContract.View {

    /**
     * Intent extra key. skipToDrawing writes the same literal string with the value "1" when the
     * drawing screen should open without a snapshot of this screen.
     */
    public final static String PHOTO_SRC = "PHOTO_SRC";
    /**
     * Used as the argument key for the product type, as the extra that tells the writing screen it
     * was opened from "photo", and as the extra that carries the snapshot file path to the drawing
     * screen.
     */
    public final static String KEY_FLAG = "KEY_FLAG";

    /**
     * Assigned in setPresenter and used only by uploadLogic to create or modify the work.
     */
    private CreateWorksContract.Presenter mPresenter;

    /**
     * Rebuilt by each uploadWork call. Its ugcs field ends up holding the JSON of the ugcs object,
     * which carries the pages.
     */
    private ProducesSubmitRequest request;// 文本信息相关
    /* 语音录制的目录 */
    private String recordFolder = Environment.getExternalStorageDirectory().getAbsolutePath() +
            "/dong/record/";
    /*播放语音的File*/
    private String playMusicSrc = "";

    /**
     * Audio length of the current page, taken from onUpdate while recording or from the page's
     * data4. It is divided by 1000 for display as whole seconds. A value of zero or less makes a
     * tap on the play bar do nothing.
     */
    private long duration = 0;

    /**
     * Taken from ivSelfRecord. Frame 1 is shown at rest, and frame 0 is selected and the animation
     * started while audio plays; the player listener stops it.
     */
    private AnimationDrawable recordDrawable;

    /**
     * Created on the first tap on play and registered once with the shared AudioPlayer. The null
     * check keeps repeated taps from adding more listeners.
     */
    private AudioPlayer.OnPlayListener playListener;

    /**
     * Set after the camera is launched. The camera writes to EXTRA_OUTPUT and may return a null
     * Intent, so this flag keeps that case from being handled as a cancel.
     */
    private boolean taking = false;
    // 记录选中的图片
    private ImageView selectImageView;

    /**
     * Latest image for the work. It comes from the gallery, the camera file, the drawing result or
     * the first page of an existing work, and it is posted as data3.
     */
    private String imagePath;
    /**
     * Target file for the camera. Any OK result with a request code other than 1001 reads its path
     * back.
     */
    private Uri uri;

    /**
     * Backing list for the adapter. sendProductNum replaces the reference, so it also hands the
     * new list to the adapter with setNewData.
     */
    private List<WorkNavigation> data = new ArrayList<>();
    private BaseQuickAdapter<WorkNavigation, BaseViewHolder> adapter;
    /**
     * Page that audio, text and cancel actions write into. Only the scroll listener and
     * sendProductNum set it, so one of them must have run before those handlers are used.
     */
    private WorkNavigation selectNavigation;
    /**
     * One-based page number kept as a string. It is sent as data4 when a drawing result comes
     * back.
     */
    private String selectIndex;

    /**
     * initParams casts this view's drawable to AnimationDrawable, so the layout must give it an
     * animation-list drawable.
     */
    @BindView(R2.id.iv_self_record)
    ImageView ivSelfRecord;
    @BindView(R2.id.tv_product_size)
    TextView tvProductSize;
    @BindView(R2.id.ll_add_voice)
    LinearLayout llAddVoice;
    @BindView(R2.id.ll_add_text)
    LinearLayout llAddText;
    @BindView(R2.id.ll_add_drawing)
    LinearLayout llAddDrawing;
    @BindView(R2.id.recyclerView)
    RecyclerViewPager recyclerView;
    @BindView(R2.id.tv_record_duration)
    TextView tvRecordDuration;
    @BindView(R2.id.ll_play)
    LinearLayout llPlay;
    @BindView(R2.id.rl_work_photo)
    RelativeLayout rlWorkPhoto;

    /* 上传多页使用的参数*/
    private ProducesSubmitRequest ugcs;
    /**
     * Collects one ProducesPagesBean for each page, in page order, during a single upload run.
     */
    private List<ProducesPagesBean> pages;
    /**
     * Index of the page being uploaded. It advances only after that page's image step completes,
     * so pages are handled strictly one after another.
     */
    private int currentPages = 0;
    /**
     * Injected from the arguments. The value "photo" opens the gallery in handlerBtn, and any
     * other value opens the camera.
     */
    @Param(key = KEY_FLAG)
    private String productType;
    /**
     * Injected mode for an existing work. "3" picks a new image and "4" opens drawing directly;
     * with "2", "3" or "4" the work is submitted as a modification.
     */
    @Param(key = "KEY_FLAG3")
    private String flag;
    /**
     * Existing work to edit. Null means a new work, and initParams then goes straight to picking
     * or capturing an image.
     */
    @Param(key = "KEY_FLAG2")
    private ProductDetailBean.DataBean dataBean;

    public static PhotoFragment newInstance(String type, ProductDetailBean.DataBean dataBean, String
            flag) {
        Bundle b = new Bundle();
        b.putString(KEY_FLAG, type);
        b.putSerializable("KEY_FLAG2", dataBean);
        b.putString("KEY_FLAG3", flag);
        PhotoFragment fragment = new PhotoFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Builds the record dialog and wires its three controls. No separate state is kept: each click
     * reads the current status image or button text to work out the next state. For example, a
     * first tap on the initial mic switches to the ongoing mic with "suspend"/"finish" buttons and
     * sends code "1" to start recording.
     */
    private void initDialog() {
        WorksDialogUtils.createWorkRecord(getContext(), "", "", R.mipmap.ic_self_initial_mic);
        WorksDialogUtils.setRecordStatusListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                int recordStatusImage = WorksDialogUtils.getRecordStatusImage();

                // From the initial mic the tap starts recording. From start_play it begins
                // playback and shows pause, and from pause_play it pauses and shows start_play
                // again. Any other image does nothing.
                if (R.mipmap.ic_self_initial_mic == recordStatusImage) {

                    setRecordOperator(R.mipmap.ic_self_ongoing_mic,
                            getString(R.string.record_suspended),
                            getString(R.string.record_finish));

                    // Code "1" starts the recorder and also turns off cancel-on-outside-touch, so
                    // the dialog cannot be closed by accident once recording has begun.
                    updateRecordStatus("1");
                } else if (R.mipmap.ic_self_start_play == recordStatusImage) {
                    setRecordOperator(R.mipmap.ic_self_pause_play,
                            getString(R.string.cancel),
                            getString(R.string.self_submit));
                    // Code "5" prepares the player with the file just recorded (playMusicSrc).
                    updateRecordStatus("5");
                } else if (R.mipmap.ic_self_pause_play == recordStatusImage) {
                    setRecordOperator(R.mipmap.ic_self_start_play,
                            getString(R.string.cancel),
                            getString(R.string.self_submit));
                    updateRecordStatus("6");
                }
            }
        });
        // Outside touches may close the dialog only until recording starts.
        WorksDialogUtils.setCanceledTouchOutside(true);
        WorksDialogUtils.setRightButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String rightButtonText = WorksDialogUtils.getRightButtonText();
                // Submit closes the dialog. Only when a recording exists does it post a
                // PHOTE+RECORD callback with the current imagePath and show the play bar, for
                // example 4500 ms as 4''.
                if (TextUtils.equals(rightButtonText, getString(R.string.self_submit))) {
                    WorksDialogUtils.dismiss();
                    if (!TextUtils.isEmpty(playMusicSrc)) {
                        ProductCallbackBean callbackBean = new ProductCallbackBean();
                        callbackBean.setData1(ProductTypenum.PHOTE.getType());
                        callbackBean.setData2(ProductTypenum.RECORD.getType());
                        callbackBean.setData3(imagePath);
                        RxBus.getInstance().post(callbackBean);
                        llPlay.setVisibility(View.VISIBLE);
                        tvRecordDuration.setText(String.format("%s''", (int) Math.floor(duration /
                                1000)));
                    }

                } else if (TextUtils.equals(rightButtonText, getString(R.string.record_finish))) {
                    // Finish switches the dialog to playback mode. Code "4" stops the recorder and
                    // stores the audio path and the last reported duration on the current page.
                    setRecordOperator(R.mipmap.ic_self_start_play, getString(R.string.cancel),
                            getString(R
                                    .string.self_submit));
                    updateRecordStatus("4");
                }
            }
        });

        WorksDialogUtils.setLeftButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String leftButtonText = WorksDialogUtils.getLeftButtonText();
                // Cancel discards the recording with code "7" and clears the page's audio (data2
                // empty, data4 "0"), so scrolling and uploading treat the page as silent.
                if (TextUtils.equals(leftButtonText, getString(R.string.cancel))) {
                    WorksDialogUtils.dismiss();

                    updateRecordStatus("7");
                    playMusicSrc = "";
                    duration = 0;
                    selectNavigation.setData2("");
                    selectNavigation.setData4("0");
                    llPlay.setVisibility(View.GONE);
                } else if (TextUtils.equals(leftButtonText, getString(R.string.record_suspended))) {
                    // Suspend goes through the overload that also passes isEnabled false with the
                    // mic image, and the left button then offers continue.
                    setRecordOperator(R.mipmap.ic_self_initial_mic,
                            getString(R.string.record_continue),
                            getString(R.string.record_finish), false);

                    updateRecordStatus("2");

                } else if (TextUtils.equals(leftButtonText, getString(R.string.record_continue))) {

                    // Continue brings back the ongoing state and resumes the recorder with code
                    // "3".
                    setRecordOperator(R.mipmap.ic_self_ongoing_mic,
                            getString(R.string.record_suspended),
                            getString(R.string.record_finish));

                    updateRecordStatus("3");
                }
            }
        });
    }

    /**
     * Horizontal pager showing one thumbnail per WorkNavigation. The adapter keeps the list it is
     * given, so later list changes must be pushed with setNewData or notifyDataSetChanged.
     */
    private void initRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager
                .HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new BaseQuickAdapter<WorkNavigation, BaseViewHolder>(R.layout
                .item_product_pages, data) {
            @Override
            protected void convert(BaseViewHolder helper, WorkNavigation item) {
                // Reassigned on every bind, so it ends up pointing at whichever row was bound
                // last.
                selectImageView = helper.getView(R.id.iv_product);
                // Skips the disk cache and transformations, so each bind loads the thumbnail from
                // its current path or URL as it is.
                Glide.with(getContext())
                        .load(item.getThumbnailUrl())
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(selectImageView);
            }
        };
        adapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_photo;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // Creates the presenter before the views are set up.
        new CreateWorksPresenter(this).start();

        /*初始化 recycleView*/
        initRecycleView();
        // Frame 1 is the still frame shown until playback starts.
        recordDrawable = ((AnimationDrawable) ivSelfRecord.getDrawable());
        recordDrawable.selectDrawable(1);

        // New work: ask for permissions and pick or capture. Existing work: attach the scroll
        // listener, then flag "3" picks again, flag "4" opens drawing right away, and any other
        // value lists the saved pages.
        if (dataBean == null) {
            // The generated dispatcher calls handlerBtn only after the storage and audio
            // permissions are granted.
            PhotoFragmentPermissionsDispatcher.handlerBtnWithPermissionCheck(this);
        } else {
            initScrollListener(); // 滑动listener
            if (TextUtils.equals("3", flag)) {
                PhotoFragmentPermissionsDispatcher.handlerBtnWithPermissionCheck(this);
            } else if (TextUtils.equals("4", flag)) {
                skipToDrawing(true);
            } else {
                // The first saved page supplies imagePath, so an existing work is expected to have
                // at least one page.
                imagePath = dataBean.getPages().get(0).getImage();
                for (ProductDetailBean.DataBean.PagesBean bean : dataBean.getPages()) {
                    WorkNavigation workNavigation = new WorkNavigation();
                    workNavigation.setThumbnailUrl(bean.getImage());
                    data.add(workNavigation);
                }
                // The counter starts at the first page, for example "1/3" for three pages.
                tvProductSize.setText(String.format("%s/%s", 1, data.size()));
                adapter.setNewData(data);
            }
        }
    }

    /**
     * The first visible item is treated as the current page. The counter and selectIndex are
     * 1-based, while RxBus receives the 0-based position. A page with audio loads its audio
     * state, and a silent page clears playMusicSrc and hides the play bar.
     */
    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findFirstVisibleItemPosition();
                tvProductSize.setText(String.format("%s/%s", lastVisibleItem + 1,
                        data.size()));
                selectIndex = String.valueOf(lastVisibleItem + 1);
                // Tells the RxBus subscribers which zero-based position is now showing.
                RxBus.getInstance().post(lastVisibleItem);
                selectNavigation = data.get(lastVisibleItem);
                if (!TextUtils.isEmpty(selectNavigation.getData2())) {
                    playMusicSrc = selectNavigation.getData2();
                    // data4 must hold a decimal number of milliseconds; the cancel path writes
                    // "0".
                    duration = Long.valueOf(selectNavigation.getData4());
                    llPlay.setVisibility(TextUtils.isEmpty(playMusicSrc) ? View.GONE : View
                            .VISIBLE);
                    tvRecordDuration.setText(String.format("%s''", (int) Math.floor(duration /
                    1000)));
                } else {
                    playMusicSrc = "";
                    duration = 0;
                    llPlay.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R2.id.ll_add_voice, R2.id.ll_add_text, R2.id.ll_add_drawing,
            R2.id.ll_play})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_add_voice) {
             // A new record dialog is built on each tap.
             initDialog();
        } else if (view.getId() == R.id.ll_add_text) {
             Intent intent = new Intent(getActivity(), WorkWritingActivity.class);
             intent.putExtra(KEY_FLAG, "photo");
             // The writing screen answers with result code 10000 and a "text" extra, which
             // onActivityResult handles.
             startActivityForResult(intent, 1000);

        } else if (view.getId() == R.id.ll_add_drawing) {
             // Passing false makes skipToDrawing send a snapshot of the current photo area.
             skipToDrawing(false);
        } else if (view.getId() == R.id.ll_play) {
            // With no recorded length there is nothing to play.
            if (duration <= 0) {
                return;
            }
            recordDrawable.selectDrawable(0);
            recordDrawable.start();
            // Each tap prepares the player again with the current page's audio file.
            AudioPlayer.getInstance().prepare(playMusicSrc);
            // The listener is added to the shared player once; onDestroyView removes it.
            if (playListener == null) {
            playListener = new AudioPlayer.OnPlayListener() {
                @Override
                public void onPrepared() {

                }

                @Override
                public void onPlay() {

                }

                @Override
                public void onStop() {
                    // Stopping or reaching the end halts the animation.
                    recordDrawable.stop();
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onEnd() {
                    recordDrawable.stop();
                }
                @Override
                public void onError(String info, Exception e) {

                }
            };
            AudioPlayer.getInstance().addPlayListener(playListener);
            }
        }
    }

    /**
     * Opens the drawing screen with request code 2000; its result comes back with code 20000 and
     * an imagePath extra. With needTempUrl it only sends PHOTO_SRC "1". Otherwise it saves a
     * bitmap of rlWorkPhoto to a new file and sends that path.
     */
    private void skipToDrawing(boolean needTempUrl) {
        // The controls are hidden first so they do not show up in the snapshot.
        showBottomButton(false);
        if (needTempUrl) {
            Intent intent = new Intent(getActivity(), WorkDrawingActivity.class);
            intent.putExtra("PHOTO_SRC", "1");
            startActivityForResult(intent, 2000);
        } else {
            ResourceHelper rh = new ResourceHelper(getContext());
            Uri downloadd = rh.generateProfileImageUri();
            File f = new File(downloadd.getPath());
            Bitmap origin = ImageUtil.getViewBp(rlWorkPhoto);
            // Written at quality 100 to the file the drawing screen will open.
            ImageUtil.compressImageToFile(origin, 100, f);
            Intent intent = new Intent(getActivity(), WorkDrawingActivity.class);
            intent.putExtra(KEY_FLAG,
                    f.getAbsolutePath());
            startActivityForResult(intent, 2000);
        }
        // startActivityForResult returns right away, so the controls are shown again as soon as
        // the launch has been requested.
        showBottomButton(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to the generated dispatcher, which then runs or skips
        // handlerBtn.
        PhotoFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 从相册选择图片或拍照
     */
    @SuppressLint("ObsoleteSdkInt")
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO})
    protected void handlerBtn() {
        // "photo" opens the picker with request 1001; any other type opens the camera with request
        // 1002.
        if (TextUtils.equals(productType, "photo")) {
            Intent intent = new Intent();
            // Below KitKat a GET_CONTENT image request is used; newer versions pick straight from
            // the external media store.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
            } else {
                intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            }
            startActivityForResult(Intent.createChooser(intent, "选择图片"), 1001);
        } else {
            // Replaces the VM policy with an empty one, so passing the file-scheme uri below to
            // the camera does not trigger StrictMode's file URI exposure check on newer Android
            // versions.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

            ResourceHelper rh = new ResourceHelper(getContext());
            uri = rh.generateProfileImageUri();
            // The joined string is the standard image capture action.
            Intent getImageByCamera = new Intent("android.media" + ".action.IMAGE_CAPTURE");
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(getImageByCamera, 1002);
            // Marks that a camera result may arrive with a null Intent.
            taking = true;

        }
    }

    /**
     * Works mainly by result code: OK for gallery or camera, 10000 for text, 20000 for drawing,
     * and any other code is posted as a flagged callback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent without a pending camera capture counts as a cancel, and the flagged
        // callback tells the host nothing was picked.
        if (!taking && data == null) {
            ProductCallbackBean callbackBean = new ProductCallbackBean();
            callbackBean.setFlag(true);
            RxBus.getInstance().post(callbackBean);
            return;
        }
        // A gallery result's uri is resolved to a file path with CropUtil; any other OK result
        // uses the camera output file.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 1001) {
                Uri uri = data.getData();
                imagePath = CropUtil.getPath(getContext(), uri);
            } else {
                imagePath = this.uri.getPath();
            }
            ProductCallbackBean callbackBean = new ProductCallbackBean();
            callbackBean.setData1(ProductTypenum.PHOTE.getType());
            callbackBean.setData3(imagePath);
            RxBus.getInstance().post(callbackBean);

        } else if (resultCode == 10000) {
            // Text result: the raw JSON is saved on the current page first, so it is kept and
            // later uploaded as txt even when it parses to nothing.
            String jsonMap = data.getStringExtra("text");
            // 更新datas
            selectNavigation.setData3(jsonMap);
            Gson gson = new Gson();
            // Parsed into a plain Map; addText reads its "text" and "color" entries.
            Map map = gson.fromJson(jsonMap, Map.class);
            if (map == null || map.size() == 0) {
                return;
            }
            addText(map);
            // Brings back the play bar state for the current page after the text step.
            llPlay.setVisibility(TextUtils.isEmpty(playMusicSrc) ? View.GONE : View
                    .VISIBLE);
        } else if (resultCode == 20000) {
            // Drawing result: the edited image path is posted together with the one-based page
            // index, and RECORD is included only when the page has audio.
            imagePath = data.getStringExtra("imagePath");
            ProductCallbackBean callbackBean = new ProductCallbackBean();
            callbackBean.setData1(ProductTypenum.PHOTE.getType());
            if (!TextUtils.isEmpty(playMusicSrc)) {
                callbackBean.setData2(ProductTypenum.RECORD.getType());
            }
            callbackBean.setData3(imagePath);
            callbackBean.setData4(selectIndex);
            RxBus.getInstance().post(callbackBean);

        } else {
            // Any other result code is passed on as a flagged callback.
            ProductCallbackBean callbackBean = new ProductCallbackBean();
            callbackBean.setFlag(true);
            RxBus.getInstance().post(callbackBean);
        }
    }

    /**
     * 文字添加完成自动处理
     */
    @SuppressLint("ClickableViewAccessibility")
    private void addText(final Map textMap) {
        // Shows the current page with a movable text overlay. Confirm saves a bitmap of the dialog
        // root to a new file, makes that file the page's thumbnail and refreshes the list.
        final Dialog dialog = new Dialog(getContext(), com.android.base_library.R.style
                .transdialog);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout
                .dialog_photo_work_add_text, null);
        TextView define = inflate.findViewById(R.id.tv_define);
        TextView cancel = inflate.findViewById(R.id.tv_cancel);
        ImageView image = inflate.findViewById(R.id.image);
        final MoveTextView text = inflate.findViewById(R.id.text);
        final RelativeLayout rl_dialog_root = inflate.findViewById(R.id.rl_dialog_root);

        Glide.with(getContext())
                .load(selectNavigation.getThumbnailUrl())
                .asBitmap()
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean
                            isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model,
                                                   Target<Bitmap> target, boolean isFromMemoryCache,
                                                   boolean
                                                           isFirstResource) {
                        // Once the bitmap loads, the bitmap's size becomes the area the text may
                        // move in. Returning false lets Glide still set the image.
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        text.setScreenWidth(width);
                        text.setScreenHeight(height);
                        return false;
                    }
                })
                .into(image);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        define.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResourceHelper rh = new ResourceHelper(getContext());
                Uri downloadd = rh.generateProfileImageUri();
                File f = new File(downloadd.getPath());
                Bitmap origin = ImageUtil.loadBitmapFromView(rl_dialog_root);
                ImageUtil.compressImageToFile(origin, 100, f);
                // The thumbnail is now a local path, so startSubmit will upload it instead of
                // reusing a remote URL.
                selectNavigation.setThumbnailUrl(f.getAbsolutePath());
                adapter.notifyDataSetChanged();
                dialog.dismiss();

            }
        });
        text.setTextSize(17);
        text.setText((String) textMap.get("text"));
        // Color.parseColor throws IllegalArgumentException if "color" is not a parseable color
        // string.
        text.setTextColor(Color.parseColor((String) textMap.get("color")));
        // The inflated root has not been laid out yet, so these sizes are 0 until onResourceReady
        // replaces them.
        text.setScreenHeight(rl_dialog_root.getHeight());
        text.setScreenWidth(rl_dialog_root.getWidth());
        // 创建dialog 控制dialog宽高
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Window attributes are changed after show so the dialog fills the screen.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    /**
     * Shows or hides the bottom controls together. The play bar appears only when they are shown
     * and the current page has audio.
     */
    private void showBottomButton(boolean flag) {
        llAddVoice.setVisibility(flag ? View.VISIBLE : View.GONE);
        llAddText.setVisibility(flag ? View.VISIBLE : View.GONE);
        llAddDrawing.setVisibility(flag ? View.VISIBLE : View.GONE);
        tvProductSize.setVisibility(flag ? View.VISIBLE : View.GONE);
        llPlay.setVisibility(TextUtils.isEmpty(playMusicSrc) || !flag ? View.GONE : View
                .VISIBLE);

    }

    @Override
    public void onDestroyView() {
        // The shared player drops the listener of this view; the next play adds a new one.
        AudioPlayer.getInstance().removePlayListener(playListener);
        playListener = null;
        super.onDestroyView();
    }

    /**
     * 上传整个作品
     */
    public void uploadWork(String title) {
        // Starts a fresh run: the outer request carries the title and category, while ugcs carries
        // the same title and category plus the pages. uploadLogic later puts the ugcs JSON into
        // the outer request.
        showHudMsg();
        // Controls stay hidden during the upload.
        showBottomButton(false);
        request = new ProducesSubmitRequest();
        request.title = title;
        request.category = WorkCategoryEnum.DRAWING.getCategory();

        ugcs = new ProducesSubmitRequest();
        ugcs.title = title;
        ugcs.category = WorkCategoryEnum.DRAWING.getCategory();
        pages = new ArrayList<>();
        currentPages = 0;
        // Begins at page 0; the list must be non-empty because uploadPages reads data.get(0).
        uploadPages();
    }

    /**
     * 上传本地的时候调用这个
     */
    private void uploadPages() {
        // A page with audio first uploads its file and passes the returned URL to startSubmit; a
        // silent page goes on with null. On error the hud is dismissed, a toast is shown and no
        // later page runs.
        if (!TextUtils.isEmpty(data.get(currentPages).getData2())) {
            //上传语音
            AliUploadManager.uploadImage(getActivity(),
                    new File(data.get(currentPages).getData2()), new AliUploadManager.UploadImageListener() {
                        @Override
                        public void onError(String msg) {
                            dimissHudMsg();
                            ToastUtil.toastCenter(getContext(), msg);
                        }

                        @Override
                        public void onGetAuth(String audiourl) {
                            startSubmit(audiourl);
                        }
                    });
        } else {

            startSubmit(null);
        }

    }

    /**
     * Adds one page entry for the current index, then either moves on to the next page or finishes
     * with uploadLogic. For three pages the calls go page 0, 1, 2 and then uploadLogic.
     */
    private void startSubmit(final String audiourl) {

        String thumbnailUrl = data.get(currentPages).getThumbnailUrl();
        // A duration is read from data4 only when the page has an audio path.
        final long pageDuration = TextUtils.isEmpty(data.get(currentPages).getData2()) ? 0 :
                Long.valueOf(data.get(currentPages).getData4());
        // A page without an image stops the run with a message, and the entries collected so far
        // stay in pages until the next uploadWork.
        if (TextUtils.isEmpty(thumbnailUrl)) {
            showMsg("请上传图片");
            return;
        }
        // An http prefix means the image is already remote, so its URL is reused without
        // uploading.
        if (thumbnailUrl.startsWith("http")) {
            //说明 是后台传过来的图片
            if (currentPages == 0) {
                // The first page's image becomes the work's cover.
                ugcs.image = thumbnailUrl;
            }
            ProducesPagesBean pagesBean = new ProducesPagesBean();
            pagesBean.image = thumbnailUrl;
            // Uses the whole seconds of this page's recorded duration, for example 4500 ms gives
            // "4". A zero duration falls back to a value taken from the clock.
            pagesBean.expound_turning =
                    pageDuration == 0 ? String.valueOf(System.currentTimeMillis() / 1000) :
                            String.valueOf((int) Math.floor(pageDuration / 1000));
            // The original and graffiti fields get the same URL as image.
            pagesBean.originalImage = thumbnailUrl;
            pagesBean.graffitiImage = thumbnailUrl;
            pagesBean.audio = audiourl;
            // data3 holds the text JSON from the writing screen, or null when none was added.
            pagesBean.txt = data.get(currentPages).getData3();
            pages.add(pagesBean);
            currentPages++;
            // Recursion rather than a loop keeps this branch in step with the asynchronous upload
            // branch below.
            if (currentPages < data.size()) {
                uploadPages();
            } else {
                uploadLogic();
            }


        } else {
            //说明 是本地拍的图片
            File imageFile = new File(thumbnailUrl);
            // Local file: the page entry is built only after the upload returns its URL.
            AliUploadManager.uploadImage(getActivity(), imageFile, new AliUploadManager.UploadImageListener() {

                @Override
                public void onError(String msg) {
                    dimissHudMsg();
                    ToastUtil.toastCenter(getContext(), msg);
                }

                @Override
                public void onGetAuth(String url) {
                    // currentPages still points at this page here, because it advances only inside
                    // this callback.
                    if (currentPages == 0) {
                        ugcs.image = url;
                    }
                    ProducesPagesBean pagesBean = new ProducesPagesBean();
                    pagesBean.image = url;
                    pagesBean.expound_turning =
                            pageDuration == 0 ? String.valueOf(System.currentTimeMillis() / 1000) :
                                    String.valueOf((int) Math.floor(pageDuration / 1000));
                    pagesBean.originalImage = url;
                    pagesBean.graffitiImage = url;
                    pagesBean.audio = audiourl;
                    pagesBean.txt = data.get(currentPages).getData3();
                    pages.add(pagesBean);
                    currentPages++;
                    if (currentPages < data.size()) {
                        uploadPages();
                    } else {
                        uploadLogic();
                    }
                }
            });
        }

    }

    /**
     * 上传推送逻辑
     */
    private void uploadLogic() {
        // The pages go into ugcs first, so the JSON built on the next line includes them.
        ugcs.pages = pages;
        request.ugcs = new Gson().toJson(ugcs);
        // 标识为 2、3、4 时添加 textbook_sn 并修改作品，否则新建作品
        if (TextUtils.equals("2", flag) || TextUtils.equals("3", flag) || TextUtils.equals("4", flag)) {
            // These flags work on an existing work, so dataBean must be present to supply its
            // produce number.
            request.textbook_sn = dataBean.getProduceSn();
            mPresenter.modifyProduces(request);
        } else {
            mPresenter.createProduces(request);
        }
    }

    @Override
    public void setPresenter(CreateWorksContract.Presenter presenter) {
        // Stores the presenter that uploadLogic calls.
        mPresenter = presenter;
    }

    /**
     * 根据录音或播放的操作，更改状态
     */
    private void updateRecordStatus(String flag) {
        // Performs the recorder or player action for a code from the record dialog. Unknown codes
        // are ignored.
        switch (flag) {
            case "1":
                AudioRecorder.getInstance().start(recordFolder);
                // Registering this fragment lets onUpdate keep duration current while recording.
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
                // The recorder's file path and the duration reported last are stored on the
                // current page as data2 and data4.
                playMusicSrc = AudioRecorder.getInstance().getAudioPath();
                selectNavigation.setData2(playMusicSrc);
                selectNavigation.setData4(String.valueOf(duration));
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

    @Override
    public void showMsg(String msg) {
        // Also used for upload errors, so the progress hud is dismissed before the toast.
        dimissHudMsg();
        ToastUtil.toastCenter(getContext(), msg);
    }

    @Override
    public void onUpdate(double db, long currentTime) {
        // Keeps the elapsed time from the latest update; the level in db is not used.
        duration = currentTime;
    }

    @Override
    public void createProducesSuccend(ProducesSubmitResponse producesSubmitResponse) {
        // Creating and modifying both end in the same success dialog.
        productSuccess();
    }

    /**
     * Success dialog: the first button opens sharing, and the second closes it and posts an empty
     * ProductCallbackBean to the host.
     */
    private void productSuccess() {
        dimissHudMsg();
        WorksDialogUtils.dismiss();
        WorksDialogUtils.createWorkSuccess(getContext(), getString(R.string
                .create_get_star_30), new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                WorksDialogUtils.dismiss();
                share();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorksDialogUtils.dismiss();
                RxBus.getInstance().post(new ProductCallbackBean());
            }
        });
    }

    /**
     * Each target shares the same text. The share dialog is dismissed as soon as sharing starts,
     * and shareResult shows its message through showMsg.
     */
    private void share() {
        DialogUtils.shareEndDialog(getActivity(), new DialogUtils.shareEndCallBack() {
            @Override
            public void onWeChatClick() {
                new ShareUtils(getActivity()).shareText(SHARE_MEDIA.WEIXIN,
                        getString(R.string.share_content), new ShareCallBack() {
                            @Override
                            public void shareStart() {

                            }

                            @Override
                            public void shareResult(String erro) {
                                showMsg(erro);
                            }
                        });
                DialogUtils.dissmiss();
            }

            @Override
            public void onWeChatCollectionClick() {
                new ShareUtils(getActivity()).shareText(SHARE_MEDIA.WEIXIN_FAVORITE,
                        getString(R.string.share_content), new ShareCallBack() {
                            @Override
                            public void shareStart() {

                            }

                            @Override
                            public void shareResult(String erro) {
                                showMsg(erro);
                            }
                        });
                DialogUtils.dissmiss();
            }

            @Override
            public void onWeChatFriendClick() {
                new ShareUtils(getActivity()).shareText(SHARE_MEDIA.WEIXIN_CIRCLE,
                        getString(R.string.share_content), new ShareCallBack() {
                            @Override
                            public void shareStart() {

                            }

                            @Override
                            public void shareResult(String erro) {
                                showMsg(erro);
                            }
                        });
                DialogUtils.dissmiss();
            }
        });
    }

    @Override
    public void modifyProducesSuccend(BaseBean baseBean) {

        productSuccess();
    }

    /**
     * 操作一起变化
     */
    private void setRecordOperator(int imageName, String leftContent, String rightContent) {
        WorksDialogUtils.setRecordStatusImage(imageName);
        WorksDialogUtils.setLeftButtonText(leftContent);
        WorksDialogUtils.setRightButtonText(rightContent);
    }

    /**
     * Same as the three-argument form, but also passes isEnabled to the status image.
     */
    private void setRecordOperator(int imageName, String leftContent, String rightContent, boolean
            isEnabled) {
        WorksDialogUtils.setRecordStatusImage(imageName, isEnabled);
        WorksDialogUtils.setLeftButtonText(leftContent);
        WorksDialogUtils.setRightButtonText(rightContent);
    }

    /**
     * 更新作品页列表并定位到选中的页
     */
    public void sendProductNum(List<WorkNavigation> data, String num) {
        // An empty or null list is ignored, so the current pages stay in place.
        if (data == null || data.size() == 0) {
            return;
        }

        // Both the field and the adapter switch to the caller's list.
        this.data = data;
        this.selectIndex = num;
        tvProductSize.setText(String.format("%s/%s", num, data.size()));
        adapter.setNewData(data);
        // num is one-based and values below 1 are clamped to 0; for example "3" selects index 2. A
        // non-numeric num throws NumberFormatException.
        selectNavigation = data.get(Integer.valueOf(num) - 1 < 0 ? 0 : Integer.valueOf(num) - 1);
        recyclerView.scrollToPosition(Integer.valueOf(num) - 1 < 0 ? 0 : Integer.valueOf(num) - 1);
        adapter.notifyDataSetChanged();
        // Only a page with audio updates playMusicSrc, duration and the play bar here; otherwise
        // they keep their current values.
        if (!TextUtils.isEmpty(selectNavigation.getData2())) {
            playMusicSrc = selectNavigation.getData2();
            duration = Long.valueOf(selectNavigation.getData4());
            llPlay.setVisibility(TextUtils.isEmpty(playMusicSrc) ? View.GONE : View
                    .VISIBLE);
            tvRecordDuration.setText(String.format("%s''", (int) Math.floor(duration /
                    1000)));
        }
    }

}
